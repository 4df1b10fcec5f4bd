/*
 * Thin wrapper over android.util.Log for the daemon library: info, warning and error lines always
 * go through, while debug lines depend on one process-wide switch.
 */
package com.iflytek.daemon.util;

import android.util.Log;

/**
 * The library's log; debug lines are written only after setDebugLogging(true).
 */
public class Logging {

	/**
	 * Static, so a single setDebugLogging call affects every caller in the process; it starts as
	 * false.
	 */
	private static boolean sDebugLogging = false;

	public static void setDebugLogging(boolean debugLogging) {
		sDebugLogging = debugLogging;
	}

	public static void d(String tag, String msg) {
		d(tag, msg, null);
	}

	/**
	 * Both debug overloads end here; tr may be null, which the two-argument form passes.
	 */
	public static void d(String tag, String msg, Throwable tr) {
		if (sDebugLogging) {
			Log.d(tag, msg, tr);
		}
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void i(String tag, String msg, Throwable tr) {
		Log.i(tag, msg, tr);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
