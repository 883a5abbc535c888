package com.amap.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.amap.mapapi.core.GeoPoint;

/**
 * Stand-in for the map library's MapView, which draws map tiles fetched from the map company's
 * tile server; neither is rebuilt. It keeps the centre, zoom and traffic layer that the screens
 * set, under the short names the screens call, and shows them as one line of text on a solid
 * ground: grey, or orange while the traffic layer is on.
 */
public class MapView extends View {
	GeoPoint center;
	int zoom;
	private final MapController controller = new MapController(this);
	private final Paint paint = new Paint();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setTextSize(24);
		a(false);
	}

	/** The library's set-up call made before f(); the stand-in has nothing to set up. */
	public void m() {
	}

	/** The controller that centres and zooms this map. */
	public MapController f() {
		return controller;
	}

	/** Switches the traffic layer on or off. */
	public void a(boolean traffic) {
		setBackgroundColor(traffic ? Color.rgb(255, 165, 0) : Color.LTGRAY);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawText(center + " zoom " + zoom, 10, 30, paint);
	}
}
