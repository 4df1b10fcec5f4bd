/*
 * Background service that starts the watchdog once on creation and then reacts to each start
 * intent: while watching is active, heartbeat alarms go to Watchdog, and while it is not, a
 * check-push-service request retries startup. Its return value decides whether the system
 * recreates it after a kill.
 */
package com.iflytek.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.iflytek.daemon.util.InternalConstant;
import com.iflytek.daemon.util.Logging;

public class DaemonService extends Service{

	private static final String TAG = "DaemonService";
	/**
	 * True once Watchdog.startWatch succeeded in this process; it selects which extra
	 * onStartCommand reads.
	 */
	private boolean running = false;

	@Override
	public void onCreate() {
		super.onCreate();
		Logging.d(TAG, "onCreate");
		running = Watchdog.getInstance(getApplicationContext()).startWatch();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logging.d(TAG, "onStartCommand");
		boolean flag_service_needed = false;
		// A null intent arrives when the system recreates a sticky service; this returns
		// START_NOT_STICKY.
		if(intent == null){
			Logging.d(TAG, "onStartCommand | intent is null");
			flag_service_needed = false;
		}else{
			flag_service_needed = true;
			if(running){
				String alarm = intent.getStringExtra(InternalConstant.ALARM_ALERT);
				if ("OK".equals(alarm)) {
					Logging.d(TAG, "onStartCommand | heart beat trigger");
					handleHeartbeatAlarm();
				}
				flag_service_needed = true;
			}else{
				String method = intent.getStringExtra(InternalConstant.EXTRA_METHOD);
				if(InternalConstant.METHOD_CHECK_PUSHSERVICE.equals(method)){
					flag_service_needed = handleCheckPushService(intent);
				}
			}
		}
		
		// Every non-null intent stays sticky except a check request whose startWatch failed.
		if(flag_service_needed){
			return START_STICKY;
		}else{
			return START_NOT_STICKY;
		}
	}
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	private void handleHeartbeatAlarm(){
		//check the watchdog
		Watchdog.getInstance(getApplicationContext()).handleHeartbeatAlarm();
	}
	
	private boolean handleCheckPushService(Intent intent){
		Logging.d(TAG, "handleCheckPushService");
		running = Watchdog.getInstance(getApplicationContext()).startWatch();
		return running;
	}
}
