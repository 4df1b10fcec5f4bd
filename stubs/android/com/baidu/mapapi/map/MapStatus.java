// Stand-in for the Baidu map SDK's MapStatus: centre, zoom, tilt and rotation of the map.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
	public final LatLng target;
	public final float zoom;
	public final float overlook;
	public final float rotate;
	public final Point targetScreen;

	MapStatus(LatLng target, float zoom, float overlook, float rotate, Point targetScreen) {
		this.target = target;
		this.zoom = zoom;
		this.overlook = overlook;
		this.rotate = rotate;
		this.targetScreen = targetScreen;
	}

	public static class Builder {
		private LatLng target;
		private float zoom;
		private float overlook;
		private float rotate;
		private Point targetScreen;

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public Builder overlook(float overlook) {
			this.overlook = overlook;
			return this;
		}

		public Builder rotate(float rotate) {
			this.rotate = rotate;
			return this;
		}

		public Builder targetScreen(Point targetScreen) {
			this.targetScreen = targetScreen;
			return this;
		}

		public MapStatus build() {
			return new MapStatus(target, zoom, overlook, rotate, targetScreen);
		}
	}
}
