/*
 * Searches for a place named in the launching intent and lets the user pick one of the results.
 * onCreate prepares the map and starts a background request. onPostExecute stores the returned
 * JSON array in places, then either shows the no-match text or opens dialog 5000. onCreateDialog
 * builds the pick list from places, which is the only state shared between the request and the
 * dialog.
 */
package com.amap.cn.apis.poisearch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.lenovo.lv.R;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Map screen that TaskViewMap opens with Intent.ACTION_SEARCH and the spoken place as
 * SearchManager.QUERY. It asks the place search service for that place, lists the places found,
 * and centres the map on the one picked.
 */
public class PoiSearchDemo extends MapActivity {
	private MapController mapController;
	private GeoPoint centerPoint;
	private TextView queryText;

	/** The places found: each with its name, address, lat and lng. */
	JSONArray places = new JSONArray();

	MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poisearch);
		mapView = (MapView) findViewById(R.id.poisearch_mapview);
		mapView.m();
		mapController = mapView.f();
		// Latitude then longitude, in millionths of a degree, the same form the click handler
		// builds, so 39909230 means 39.909230.
		centerPoint = new GeoPoint(39909230, 116397428);
		mapController.a(centerPoint);
		mapController.a(12);

		// If the extra is missing, query is null, URLEncoder.encode throws, and the catch leads to
		// the no-match text.
		final String query = getIntent().getStringExtra(SearchManager.QUERY);
		queryText = (TextView) findViewById(R.id.tv_poisearch_query);
		queryText.setText(query);
		new AsyncTask<Void, Void, JSONArray>() {
			@Override
			protected JSONArray doInBackground(Void... params) {
				try {
					return new JSONArray(HttpHelper.get(ServerAddress.of("http://search.map.example/place/search?keywords="
							+ URLEncoder.encode(query, "UTF-8")), new HashMap(), new HashMap()));
				} catch (Exception e) {
					e.printStackTrace();
					return new JSONArray();
				}
			}

			@Override
			protected void onPostExecute(JSONArray found) {
				// places must be set before showDialog, because onCreateDialog reads it;
				// onCreateDialog runs only on the first show of id 5000, after which the dialog is
				// reused.
				places = found;
				if (places.length() == 0) {
					queryText.setText(getString(R.string.poisearch_none, query));
				} else {
					showDialog(5000);
				}
			}
		}.execute();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// the places found
		String[] labels = new String[places.length()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = places.optJSONObject(i).optString("name");
		}
		return new AlertDialog.Builder(this).setTitle(R.string.poisearch_dialog_title).setItems(labels,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						JSONObject place = places.optJSONObject(which);
						// Degrees are scaled by 1E6 and truncated, so 39.9092308 becomes 39909230;
						// a missing lat or lng is NaN, which the cast turns into 0.
						centerPoint = new GeoPoint((int) (place.optDouble("lat") * 1E6), (int) (place.optDouble("lng") * 1E6));
						mapController.a(centerPoint);
						queryText.setText(place.optString("name") + "  " + place.optString("address"));
					}
				}).create();
	}
}
