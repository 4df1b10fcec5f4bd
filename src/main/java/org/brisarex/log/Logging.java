/*
 * Pass-through to android.util.Log with no debug switch, unlike the daemon library's Logging.
 */
package org.brisarex.log;

import android.util.Log;

public class Logging {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
