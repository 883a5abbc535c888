package com.amap.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;

/**
 * Stand-in for the map library's MapView, which draws map tiles fetched from the map company's
 * tile server; neither is rebuilt. It keeps the centre, zoom and traffic layer that the screens
 * set, under the short names the screens call, and shows them as one line of text on a solid
 * ground: grey, or orange (and the word 路况) while the traffic layer is on.
 */
public class MapView extends TextView {
	GeoPoint center;
	int zoom;
	private boolean traffic;
	private final MapController controller = new MapController(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTextColor(Color.BLACK);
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
		this.traffic = traffic;
		setBackgroundColor(traffic ? Color.rgb(255, 165, 0) : Color.LTGRAY);
		show();
	}

	void show() {
		setText(center + " zoom " + zoom + (traffic ? " 路况" : ""));
	}
}
