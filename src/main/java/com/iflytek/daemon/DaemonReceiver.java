/*
 * Relays any received broadcast to DaemonService by retargeting the same intent, so its extras,
 * such as the method name, reach the service; start errors are only logged.
 */
package com.iflytek.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iflytek.daemon.util.Logging;

public class DaemonReceiver extends BroadcastReceiver{
	private final String TAG = "DaemonReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(context != null && intent != null){
			try{
				intent.setClass(context, DaemonService.class);
				context.startService(intent);
			}catch(Exception e){
				Logging.e(TAG, "start error", e);
			}
		}
	}

}
