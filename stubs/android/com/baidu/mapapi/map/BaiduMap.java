// Stand-in for the Baidu map SDK's BaiduMap: keeps the map status, the markers and the listeners.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	final MapView view;
	MapStatus status;
	final List<Marker> markers = new ArrayList<Marker>();
	OnMarkerClickListener markerClickListener;
	private OnMapStatusChangeListener statusListener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	/**
	 * Ignored in this stub, whereas the SDK turns its location layer on or off.
	 */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public MapStatus getMapStatus() {
		return status;
	}

	/** Like the SDK, reports the change afterwards on the main thread. */
	public void setMapStatus(MapStatusUpdate update) {
		final MapStatus old = status;
		final MapStatus now = update.status;
		status = now;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (statusListener != null) {
					statusListener.onMapStatusChangeStart(old != null ? old : now);
					statusListener.onMapStatusChange(now);
					statusListener.onMapStatusChangeFinish(now);
				}
			}
		});
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		statusListener = listener;
	}

	public Projection getProjection() {
		return new Projection(this);
	}

	public Overlay addOverlay(OverlayOptions options) {
		// Non-marker options give null in this stub, while the SDK adds those overlays too.
		if (!(options instanceof MarkerOptions)) return null;
		Marker marker = new Marker(((MarkerOptions) options).position);
		markers.add(marker);
		return marker;
	}

	public void clear() {
		markers.clear();
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}
}
