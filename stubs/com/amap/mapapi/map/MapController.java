package com.amap.mapapi.map;

import com.amap.mapapi.core.GeoPoint;

/**
 * Stand-in for the map library's MapController (see MapView): centres and zooms its map view.
 */
public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/** Centres the map on the point. */
	public void a(GeoPoint point) {
		mapView.center = point;
		mapView.show();
	}

	/** Sets the zoom level. */
	public void a(int zoom) {
		mapView.zoom = zoom;
		mapView.show();
	}
}
