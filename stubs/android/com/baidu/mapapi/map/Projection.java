// Stand-in for the Baidu map SDK's Projection: screen point to LatLng, web-mercator style,
// with the map status target at the centre of the MapView.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
	private final BaiduMap map;

	Projection(BaiduMap map) {
		this.map = map;
	}

	public LatLng fromScreenLocation(Point point) {
		MapStatus s = map.status;
		if (s == null) return null;
		double cos = Math.cos(Math.toRadians(s.target.latitude));
		double mpp = 156543.03392 * cos / Math.pow(2, s.zoom);
		double dx = (point.x - map.view.getWidth() / 2.0) * mpp;
		double dy = (point.y - map.view.getHeight() / 2.0) * mpp;
		return new LatLng(s.target.latitude - dy / 111320, s.target.longitude + dx / (111320 * cos));
	}
}
