/*
 * Selects whether drags handled by BasicZoomListener zoom the image or pan it.
 */
package com.lenovo.lv.note.ui.image.zoom;

public enum BasicZoomListener$ControlType
{
	PAN,
	ZOOM
}
