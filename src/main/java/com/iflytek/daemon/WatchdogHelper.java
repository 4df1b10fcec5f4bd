/*
 * Public entry points that start the daemon service and fire a method broadcast, toggle debug
 * logging, and store the heartbeat interval that Watchdog reads.
 */
package com.iflytek.daemon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.iflytek.daemon.util.InternalConstant;
import com.iflytek.daemon.util.Logging;
import com.iflytek.daemon.util.Utility;

public class WatchdogHelper {
	
	private static final String TAG = "WatchdogHelper";
	/**
	 * Shared-preference key read by Watchdog.setHeartbeatAlarm; a stored 0 means the six-minute
	 * default.
	 */
	public static final String CDEAMON_HEART_BEAT_INTERVAL = "com.iflytek.daemon.cdaemon_heart_beat_interval"; 
	
	
	public static final boolean isOverLollipop(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}
	
	/**
	 * Starts DaemonService directly, then sends ACTION_METHOD without a method extra, including
	 * stopped packages; errors are only logged.
	 */
	public static void start(Context context){
		try {
			Intent i = new Intent();
			i.setClass(context, DaemonService.class);
			context.startService(i);
			
			Intent broadcast = new Intent(InternalConstant.ACTION_METHOD);
			broadcast.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			context.sendBroadcast(broadcast); 
		} catch (Exception e) {
			Logging.e(TAG, "start error", e);
		}
	}
	
	public static void setDebuggable(boolean debuggable){
		Logging.setDebugLogging(debuggable);
	}
	
	/**
	 * 
	 * @param context
	 * @param heartBeatInterval the heartbeat interval in ms
	 */
	public static void setHeartbeatInterval(Context context, int heartBeatInterval){
		// Takes effect when Watchdog next schedules a heartbeat.
		Utility.putSPInt(context, CDEAMON_HEART_BEAT_INTERVAL, heartBeatInterval);
	}
}
