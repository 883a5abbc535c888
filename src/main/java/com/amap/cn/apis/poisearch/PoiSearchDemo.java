package com.amap.cn.apis.poisearch;

import android.app.SearchManager;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.lenovo.lv.R;

/**
 * Map screen that TaskViewMap opens with Intent.ACTION_SEARCH and the spoken place as
 * SearchManager.QUERY. The project holds no place search service, so it shows the place asked
 * for above the map.
 */
public class PoiSearchDemo extends MapActivity {
	private MapController mapController;
	private GeoPoint centerPoint;

	MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poisearch);
		mapView = (MapView) findViewById(R.id.poisearch_mapview);
		mapView.m();
		mapController = mapView.f();
		centerPoint = new GeoPoint(39909230, 116397428);
		mapController.a(centerPoint);
		mapController.a(12);

		((TextView) findViewById(R.id.tv_poisearch_query)).setText(getIntent().getStringExtra(SearchManager.QUERY));
	}
}
