/*
 * One shared cached thread pool: threads are created on demand and reused once idle.
 */
package com.iflytek.daemon.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

	public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
