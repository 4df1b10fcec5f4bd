package com.valbero;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the app's tests share: the back-end stand-in on the proxy port that surefire sets, the
 * main looper run until an answer arrives, the network state, and singletons reset.
 */
public final class TestSupport {

	/** A test rule: singletons reset and the back-end stand-in running for each test. */
	public static class Backend extends ExternalResource {
		public BackendServer server;

		@Override
		protected void before() throws Exception {
			resetSingletons();
			server = new BackendServer(Integer.parseInt(System.getProperty("http.proxyPort")),
					"stubs/server/backend/backend-data.txt");
			server.start();
		}

		@Override
		protected void after() {
			server.stop();
		}
	}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** The network provider reports a fix; the main looper delivers it. */
	public static void fix(double lat, double lng) {
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void setNetworkConnected(boolean connected) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0,
				true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	/** Singletons outlive a test; each test starts without them. */
	public static void resetSingletons() throws Exception {
		clear("com.valbero.common.req.RequestManager", "instance");
		clear("com.valbero.lbs.LBS", "mInstance");
		clear("com.valbero.lbs.LBS", "mAddress");
		clear("com.valbero.user.UserManager", "instance");
		clear("com.iflytek.daemon.Watchdog", "instance");
	}

	private static void clear(String className, String fieldName) throws Exception {
		Field field = Class.forName(className).getDeclaredField(fieldName);
		field.setAccessible(true);
		field.set(null, null);
	}
}
