/*
 * Observable ratio of image aspect (width/height) to view aspect, flagged changed only when the
 * value differs; callers then call notifyObservers.
 */
package com.lenovo.lv.note.ui.image.zoom;

import java.util.Observable;

public final class AspectRatio extends Observable
{

	public AspectRatio()
	{
	}

	public final float getAspect()
	{
		return aspect;
	}

	public final void updateAspect( float f, float f1, float f2, float f3 )
	{
		// E.g. view 200x100 and image 100x100: (100/100) / (200/100) = 0.5.
		float f4 = ( f2 / f3 ) / ( f / f1 );
		if ( f4 != aspect )
		{
			aspect = f4;
			setChanged();
		}
	}

	private float aspect;
}
