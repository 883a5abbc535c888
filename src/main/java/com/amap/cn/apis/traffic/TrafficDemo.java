/*
 * Shows a map screen with one switchable traffic option. onCreate loads the layout, hands the
 * static trafficEnabled flag to the map view, and sets a fixed center and zoom through its
 * controller. It also makes an image button open dialog 4000. That dialog offers one checkbox
 * seeded from trafficEnabled; a click passes the new value to the map view, stores it in the flag,
 * redraws and closes the dialog. Method tracing starts in onCreate and stops in onStop.
 */
package com.amap.cn.apis.traffic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Debug;
import android.view.View;
import android.widget.ImageButton;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;

public class TrafficDemo extends MapActivity {
	private MapController mapController;
	private GeoPoint centerPoint;
	private ImageButton trafficButton;
	
	/**
	 * Static so the chosen state outlives the activity instance; each onCreate passes it to the
	 * newly inflated map view, and the dialog uses it as its initial check state.
	 */
	static boolean trafficEnabled = false;
	
	MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so the whole setup is recorded; onStop ends it.
		Debug.startMethodTracing();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traffic);
		mapView = (MapView) findViewById(R.id.traffic_mapview);
		mapView.m();
		mapView.a(trafficEnabled);
		mapController = mapView.f();
		centerPoint = new GeoPoint(39909230, 116397428);
		mapController.a(centerPoint);
		mapController.a(12);
		
		trafficButton = (ImageButton) findViewById(R.id.ib_traffic_query);
		trafficButton.setOnClickListener(new View.OnClickListener() {          
            public void onClick(View v) {
            	showDialog(4000);
            }
        });
		
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog retDialog = null;
		switch(id) {
		// traffic layer dialog
		case 4000:
			String[] maplayerLabels = new String[] { getResources().getString(
					R.string.traffic_dialog_show_traffic) };

			// The checked array lines up one-to-one with maplayerLabels, so both hold exactly one
			// entry and index 0 is the traffic checkbox.
			boolean[] currentTrafficMapView = new boolean[] { trafficEnabled };
			
			retDialog = new AlertDialog.Builder(this).setTitle(
					R.string.traffic_dialog_query_title).setMultiChoiceItems(
					maplayerLabels, currentTrafficMapView,
					new DialogInterface.OnMultiChoiceClickListener() {

						public void onClick(DialogInterface dialog,
								int which, boolean isChecked) {

							switch (which) {
								case 0:{
									if(isChecked){
										mapView.a(true);
									}
									else{
										mapView.a(false);
									}
									// The flag is written after the map view is updated, so the
									// next onCreate restores the same state.
									trafficEnabled = isChecked;
								}break;
								default:
									break;
							}
							mapView.postInvalidate();
							// showDialog reuses the dialog built on its first call, so the checked
							// array above is read from trafficEnabled only once; later checkbox
							// state is kept by the dialog itself.
							dismissDialog(4000);
						}

					}).setPositiveButton(R.string.traffic_dialog_quit_query,
					new android.content.DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog,
								int whichButton) {
							
							dismissDialog(4000);
						}
					}).create();
			break;
		}
		
		// Ids other than 4000 leave retDialog null and fall through to the superclass.
		return retDialog != null ? retDialog : super.onCreateDialog(id);
	}
	
	@Override
	protected void onStop() {
		Debug.stopMethodTracing();
		super.onStop();
	}
}
