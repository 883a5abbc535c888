/*
 * Applies pan and zoom requests to a ZoomState it owns, keeping scale within 1 to 16 and the
 * center where the visible window stays inside the image. The math uses the ratio from an
 * AspectRatio given to setAspectRatio, which must happen before pan or zoom; the controller also
 * observes it and reclamps when it changes. pan and zoom call notifyObservers on the state after
 * clamping.
 */
package com.lenovo.lv.note.ui.image.zoom;

import java.util.Observable;
import java.util.Observer;

public final class ZoomController
		implements Observer
{

	public ZoomController()
	{
		zoomState = new ZoomState();
	}

	/**
	 * Half-width of the allowed center range for ratio r: the visible part is 1/r of the image, so
	 * the center may move (1 - 1/r) / 2 from 0.5; r = 2 gives 0.25, i.e. center in [0.25, 0.75],
	 * and any r at or below 1 gives 0, pinning the center at 0.5.
	 */
	private static float getPanBound( float f )
	{
		return Math.max( 0.0F, ( 1.0F / 2.0F ) * ( ( f - 1.0F ) / f ) );
	}

	private void clampPosition()
	{
		float f = aspectRatio.getAspect();
		float f1 = zoomState.getHorizontalRatio( f );
		float f2 = zoomState.getVerticalRatio( f );
		float f3 = 0.5F - getPanBound( f1 );
		float f4 = 0.5F + getPanBound( f1 );
		float f5 = 0.5F - getPanBound( f2 );
		float f6 = 0.5F + getPanBound( f2 );
		if ( zoomState.getCenterX() < f3 )
			zoomState.setCenterX( f3 );
		if ( zoomState.getCenterX() > f4 )
			zoomState.setCenterX( f4 );
		if ( zoomState.getCenterY() < f5 )
			zoomState.setCenterY( f5 );
		if ( zoomState.getCenterY() > f6 )
			zoomState.setCenterY( f6 );
	}

	private void clampScale()
	{
		// A fresh ZoomState has scale 0, which this raises to 1.
		if ( zoomState.getScale() < 1.0F )
			zoomState.setScale( 1.0F );
		else
			if ( zoomState.getScale() > 16F )
				zoomState.setScale( 16F );
	}

	public final ZoomState getZoomState()
	{
		return zoomState;
	}

	public final void pan( float f, float f1 )
	{
		float f2 = aspectRatio.getAspect();
		// Deltas are fractions of the view; dividing by the ratio turns them into fractions of the
		// image, so panning moves less as zoom grows.
		zoomState.setCenterX( zoomState.getCenterX() + f / zoomState.getHorizontalRatio( f2 ) );
		zoomState.setCenterY( zoomState.getCenterY() + f1 / zoomState.getVerticalRatio( f2 ) );
		clampPosition();
		zoomState.notifyObservers();
	}

	public final void setAspectRatio( AspectRatio aspectratio )
	{
		if ( aspectRatio != null )
			aspectRatio.deleteObserver( this );
		aspectRatio = aspectratio;
		aspectRatio.addObserver( this );
	}

	/**
	 * Reclamps scale before position because the position bounds depend on the scale.
	 */
	public final void update( Observable observable, Object obj )
	{
		clampScale();
		clampPosition();
	}

	public final void zoom( float f, float f1, float f2 )
	{
		float f3 = aspectRatio.getAspect();
		float f4 = zoomState.getHorizontalRatio( f3 );
		float f5 = zoomState.getVerticalRatio( f3 );
		// The scale is clamped before the new ratios are read, so the center shift reflects the
		// zoom actually applied.
		zoomState.setScale( f * zoomState.getScale() );
		clampScale();
		// E.g. ratio 1 to 2 with the touch at the right edge (f1 = 1): centerX moves by (1 - 0.5)
		// * 0.5 = 0.25 to 0.75, and the view's right edge still shows image x = 1.
		float f6 = zoomState.getHorizontalRatio( f3 );
		float f7 = zoomState.getVerticalRatio( f3 );
		// Shift the center so the touched point stays in place while zooming
		zoomState.setCenterX( zoomState.getCenterX() + ( ( 1.0F / f4 ) - ( 1.0F / f6 ) ) * ( f1 - 0.5F ) );
		zoomState.setCenterY( zoomState.getCenterY() + ( ( 1.0F / f5 ) - ( 1.0F / f7 ) ) * ( f2 - 0.5F ) );
		clampPosition();
		zoomState.notifyObservers();
	}

	private AspectRatio aspectRatio;
	private final ZoomState zoomState;
}
