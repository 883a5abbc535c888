/*
 * Shows a map and two lines of text naming a route's start and end, read from the intent's
 * "startPos" and "endPos" extras. The map view and its controller are set up with fixed values
 * before either text is filled, so the map opens the same way for every route.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;

/**
 * Route screen that TaskViewRoute and HistoryOwnerRoute open with the "startPos" and "endPos"
 * extras. An empty start is the driver's own position.
 */
public class LVRouteActivity extends MapActivity {
	private MapController mapController;
	private GeoPoint centerPoint;

	MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lv_route);
		mapView = (MapView) findViewById(R.id.route_mapview);
		mapView.m();
		mapController = mapView.f();
		// A fixed point that comes from neither extra, so the map does not follow the route it
		// labels.
		centerPoint = new GeoPoint(39909230, 116397428);
		mapController.a(centerPoint);
		mapController.a(12);

		String startPos = getIntent().getStringExtra("startPos");
		// isEmpty covers both a missing extra (null) and an empty string, and either one shows the
		// route_my_location string as the start. The end has no such fallback.
		if (TextUtils.isEmpty(startPos)) {
			startPos = getString(R.string.route_my_location);
		}
		((TextView) findViewById(R.id.tv_route_start)).setText(getString(R.string.route_start, startPos));
		((TextView) findViewById(R.id.tv_route_end)).setText(getString(R.string.route_end, getIntent().getStringExtra("endPos")));
	}
}
