/*
 * Custom view that draws a bitmap cropped and scaled according to a ZoomState. It owns an
 * AspectRatio that it recomputes and broadcasts whenever the image is set or the layout changes,
 * and it observes the current ZoomState so each notified change triggers a redraw. onDraw maps the
 * zoom center and scale to a source rectangle in bitmap pixels, then trims that rectangle and the
 * matching target rectangle wherever the source runs outside the bitmap.
 */
package com.lenovo.lv.note.ui.image.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

public class ImageZoomView extends View
		implements Observer
{
	public ImageZoomView( Context context, AttributeSet attributeset )
	{
		super( context, attributeset );
		// Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap when it is drawn scaled.
		paint = new Paint( 2 );
		sourceRect = new Rect();
		targetRect = new Rect();
		aspectRatio = new AspectRatio();
	}

	public final AspectRatio getAspectRatio()
	{
		return aspectRatio;
	}

	public final void setImage( Bitmap bitmap1 )
	{
		bitmap = bitmap1;
		// Before the first layout the view size is 0x0, making the view aspect 0/0 and the ratio
		// NaN; onLayout recomputes it once real sizes exist.
		aspectRatio.updateAspect( getWidth(), getHeight(), bitmap.getWidth(), bitmap.getHeight() );
		aspectRatio.notifyObservers();
		invalidate();
	}

	public final void setZoomState( ZoomState zoomstate )
	{
		// Detaches from the previous state so its changes no longer redraw this view.
		if ( zoomState != null )
			zoomState.deleteObserver( this );
		zoomState = zoomstate;
		zoomState.addObserver( this );
		invalidate();
	}

	protected void onDraw( Canvas canvas )
	{
		if ( bitmap != null && zoomState != null )
		{
			float f1 = aspectRatio.getAspect();
			int i = getWidth();
			int j = getHeight();
			int k = bitmap.getWidth();
			int l = bitmap.getHeight();
			float f2 = zoomState.getCenterX();
			float f3 = zoomState.getCenterY();
			// f4 and f6 are screen pixels per bitmap pixel; e.g. a 400-wide view, 200-wide image,
			// aspect 1 and scale 2 give f4 = 400 * 2 / 200 = 4.
			float f4 = ( ( float ) i * zoomState.getHorizontalRatio( f1 ) ) / ( float ) k;
			float f6 = ( ( float ) j * zoomState.getVerticalRatio( f1 ) ) / ( float ) l;
			// The source rectangle is centered on the zoom center in bitmap pixels and spans the
			// view size divided by that pixel ratio; continuing the example with centerX 0.5, left
			// = 100 - 400 / 8 = 50 and right = 400 / 4 + 50 = 150.
			sourceRect.left = ( int ) ( f2 * ( float ) k - ( float ) i / ( 2.0F * f4 ) );
			sourceRect.top = ( int ) ( f3 * ( float ) l - ( float ) j / ( 2.0F * f6 ) );
			sourceRect.right = ( int ) ( ( float ) i / f4 + ( float ) sourceRect.left );
			sourceRect.bottom = ( int ) ( ( float ) j / f6 + ( float ) sourceRect.top );
			targetRect.left = 0;
			targetRect.top = 0;
			targetRect.right = i;
			targetRect.bottom = j;
			// Where the source passes an edge, the overflow in bitmap pixels times the pixel ratio
			// is removed from the matching target edge, so the visible part keeps its scale and
			// the uncovered strip of the view stays blank.
			if ( sourceRect.left < 0 )
			{
				Rect rect = targetRect;
				rect.left = ( int ) ( ( float ) rect.left + ( float ) ( 0 - sourceRect.left ) * f4 );
				sourceRect.left = 0;
			}
			if ( sourceRect.right > k )
			{
				Rect rect1 = targetRect;
				rect1.right = ( int ) ( ( float ) rect1.right - f4 * ( float ) ( sourceRect.right - k ) );
				sourceRect.right = k;
			}
			if ( sourceRect.top < 0 )
			{
				Rect rect2 = targetRect;
				rect2.top = ( int ) ( ( float ) rect2.top + ( float ) ( 0 - sourceRect.top ) * f6 );
				sourceRect.top = 0;
			}
			if ( sourceRect.bottom > l )
			{
				Rect rect3 = targetRect;
				rect3.bottom = ( int ) ( ( float ) rect3.bottom - f6 * ( float ) ( sourceRect.bottom - l ) );
				sourceRect.bottom = l;
			}
			canvas.drawBitmap( bitmap, sourceRect, targetRect, paint );
		}
	}

	protected void onLayout( boolean flag, int i, int j, int k, int l )
	{
		super.onLayout( flag, i, j, k, l );
		if ( bitmap == null )
			return;
		// k - i and l - j are the new width and height; observers such as a ZoomController reclamp
		// against the new ratio when it changed.
		aspectRatio.updateAspect( k - i, l - j, bitmap.getWidth(), bitmap.getHeight() );
		aspectRatio.notifyObservers();
	}

	/**
	 * Called when the observed ZoomState notifies; it only schedules a redraw.
	 */
	public void update( Observable observable, Object obj )
	{
		invalidate();
	}

	private final Paint paint;
	private final Rect sourceRect;
	private final Rect targetRect;
	private ZoomState zoomState;
	private final AspectRatio aspectRatio;
	private Bitmap bitmap;
}
