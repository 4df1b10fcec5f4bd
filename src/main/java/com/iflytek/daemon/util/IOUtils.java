/*
 * Closes a Closeable while swallowing any exception it throws; the failure is only written as a
 * debug line, and null is ignored.
 */
package com.iflytek.daemon.util;

import java.io.Closeable;

public class IOUtils {

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				Logging.d("IOUtils", "closeQuietly error", e);
			}
		}
	}
}
