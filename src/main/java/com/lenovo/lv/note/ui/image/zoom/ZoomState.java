/*
 * Observable zoom position: a scale plus a center given as fractions of the image, all starting at
 * 0. Setters mark it changed only for a different value, so a later notifyObservers reaches
 * observers only when something actually moved.
 */
package com.lenovo.lv.note.ui.image.zoom;

import java.util.Observable;

public final class ZoomState extends Observable
{

	public ZoomState()
	{
	}

	public final float getCenterX()
	{
		return centerX;
	}

	/**
	 * When the aspect is below 1 the horizontal ratio is reduced; e.g. scale 2 and aspect 0.5 give
	 * min(2, 1) = 1.
	 */
	public final float getHorizontalRatio( float f )
	{
		return Math.min( scale, scale * f );
	}

	public final float getCenterY()
	{
		return centerY;
	}

	public final float getVerticalRatio( float f )
	{
		return Math.min( scale, scale / f );
	}

	public final float getScale()
	{
		return scale;
	}

	public final void setCenterX( float f )
	{
		if ( f != centerX )
		{
			centerX = f;
			setChanged();
		}
	}

	public final void setCenterY( float f )
	{
		if ( f != centerY )
		{
			centerY = f;
			setChanged();
		}
	}

	public final void setScale( float f )
	{
		if ( f != scale )
		{
			scale = f;
			setChanged();
		}
	}

	private float scale;
	private float centerX;
	private float centerY;
}
