package com.valbero.lbs;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.valbero.lbs.entities.XAddress;

import org.brisarex.log.Logging;

/**
 * Takes position fixes from Android's LocationManager: each start asks for one fix, which goes to
 * update as an XAddress; a failed request goes to update as null.
 */
public class BaiduLocateManager extends ILocateManager implements LocationListener {

	private static final String TAG = "BaiduLocateManager";
	private LocationManager mLocationManager;
	private boolean mStarted;

	public BaiduLocateManager(Context context) {
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	@Override
	public synchronized boolean isStarted() {
		return mStarted;
	}

	@Override
	public synchronized void start() {
		if (mStarted) {
			return;
		}
		try {
			// The main looper delivers the fix, whichever thread asked for it.
			mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
			mStarted = true;
		} catch (Exception e) {
			Logging.e(TAG, "start error", e);
			update(null);
		}
	}

	@Override
	public synchronized void stop() {
		mLocationManager.removeUpdates(this);
		mStarted = false;
	}

	@Override
	public void update(Object object) {
		setChanged();
		notifyObservers(object);
	}

	@Override
	public void onLocationChanged(Location location) {
		synchronized (this) {
			mStarted = false;
		}
		update(new XAddress(location.getLatitude(), location.getLongitude()));
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
