/*
 * Declares an empty interface with no methods to implement.
 */
package com.lenovo.lv.note.ui.view;

public interface WaveEditViewV2$PlayListener {}
