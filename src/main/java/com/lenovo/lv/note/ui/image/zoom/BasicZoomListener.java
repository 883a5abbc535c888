/*
 * Touch listener that turns single-finger drags into ZoomController calls. A press records the
 * anchor point; each move converts the step since the previous event into fractions of the view
 * size and either zooms around the anchor or pans. The constructor fixes the mode at ZOOM, and
 * setController must be called before a move arrives or the call throws on null.
 */
package com.lenovo.lv.note.ui.image.zoom;

import android.view.MotionEvent;
import android.view.View;

public final class BasicZoomListener
		implements android.view.View.OnTouchListener
{

	private BasicZoomListener$ControlType controlType;
	private float lastX;
	private float lastY;
	private ZoomController controller;
	private float startX;
	private float startY;

	public BasicZoomListener()
	{
		controlType = BasicZoomListener$ControlType.ZOOM;
	}

	public final void setController( ZoomController zoomcontroller )
	{
		controller = zoomcontroller;
	}

	public final boolean onTouch( View view, MotionEvent motionevent )
	{
		int action = motionevent.getAction();
		float x = motionevent.getX();
		float y = motionevent.getY();
		switch(action)
		{
		// Action 0 is ACTION_DOWN; lastX and lastY are also set after the switch, so the first
		// move measures from the press point.
		case 0:
			startX = x;
			startY = y;
			break;
		// Action 2 is ACTION_MOVE.
		case 2:
			// Movement since the last event, relative to the view size
			float d = ( x - lastX ) / view.getWidth();
			float d2 = ( y - lastY ) / view.getHeight();
			// Dragging up (negative d2) zooms in: a drag of one full view height upward gives
			// factor 20^1 = 20, downward gives 1/20; panning negates both deltas so the content
			// follows the finger.
			if ( controlType == BasicZoomListener$ControlType.ZOOM )
				controller.zoom( ( float ) Math.pow( 20D, -d2 ), startX / view.getWidth(), startY / view.getHeight() );
			else
			controller.pan( -d, -d2 );
			break;
		// Other actions, including ACTION_UP, return early without updating the last position.
		default:
			return true;
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
