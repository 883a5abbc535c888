/*
 * Callback a drawer calls to ask its button to repaint.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.simple;

public interface SimpleSoundButton$IRedraw {
	void redraw();
}
