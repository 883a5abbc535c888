package com.amap.mapapi.core;

/**
 * Stand-in for the map library's GeoPoint (see com.amap.mapapi.map.MapView): a latitude and a
 * longitude in millionths of a degree.
 */
public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	@Override
	public String toString() {
		return latitudeE6 / 1E6 + "," + longitudeE6 / 1E6;
	}
}
