// Stand-in for xUtils 2's HttpHandler: a cancel flag checked before the callback is delivered.
package com.lidroid.xutils.http;

public class HttpHandler {
	private volatile boolean cancelled;

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
