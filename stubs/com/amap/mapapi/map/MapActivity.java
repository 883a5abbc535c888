package com.amap.mapapi.map;

import android.app.Activity;

/**
 * Stand-in for the map library's MapActivity, the base of the screens that hold a MapView. The
 * library (a tile renderer and its tile server) is not rebuilt; a plain Activity lets the
 * project's map screens open.
 */
public class MapActivity extends Activity {
}
