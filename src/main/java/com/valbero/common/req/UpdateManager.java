/*
 * Runs the app update check. It asks RequestManager for the latest version, compares the returned
 * version code with the installed one, and opens the update dialog unless that version is marked
 * as ignored. Checks are skipped when updates are turned off in Settings. isShow decides whether
 * the user sees toasts for "no update" and for network errors. httpHandler marks a request in
 * flight, and canceled lets cancel drop a late reply.
 */
package com.valbero.common.req;

import android.content.Context;
import android.widget.Toast;

import com.valbero.common.req.entity.AppEntity;
import com.valbero.common.req.listener.CheckVersionListener;
import com.valbero.common.req.protocol.CheckVersionResponse;
import com.valbero.govmanager.ActivityJumper;
import com.lidroid.xutils.http.HttpHandler;
import com.luan.poor.R;

import org.brisarex.Environment;
import org.brisarex.Settings;
import org.brisarex.log.Logging;

public class UpdateManager {
	public static final boolean UPDATE_BY_UMENG = false; 
	private static final String TAG = "UpdateManager";
	private static final String TYPE_ANDROID = "0";
	private Context context;
	private boolean isShow;
	
	private HttpHandler httpHandler;
	private AppEntity appEntity;
	
	private volatile boolean canceled = false;
	private volatile boolean finished = false;

	public UpdateManager(Context context, boolean isShow) {
		this.context = context;
		this.isShow = isShow;
		canceled = false;
	}

	public void checkVersion() {
		// A non-null handler means a request is still pending, so repeat calls are ignored until a
		// callback clears it.
		if (httpHandler != null) {
			Logging.d(TAG, "checkVersion | it's in requesting!");
			return;
		}
		if (isUpdateOpen()) {
			Logging.d(TAG, "checkVersion");
			// Reset so that a check made after an earlier cancel is handled again.
			canceled = false;
			String currentVersion = Environment.getMyVersionName(context);
			// With an empty version name the listener fails synchronously inside this call, and
			// the returned null leaves httpHandler clear for a retry.
			httpHandler = RequestManager.getInstance(context).checkVersion(currentVersion, new CheckVersionListener() {
				@Override
				public void onFailed(String msg) {
					finished = true;
					httpHandler = null;
					handleError();
				}

				@Override
				public void onSuccess(CheckVersionResponse response) {
					finished = true;
					httpHandler = null;
					handleResponse(response);
				}
			});
			
		} else {
			Logging.d(TAG, "checkVersion | update is closed");
		}
	}
	
	private boolean isUpdateOpen() {
		// Updates are on unless the stored flag has been set to false.
		return Settings.getInstance(context).getBoolean("push_setting_update", true);
	}
	
	private void handleResponse(CheckVersionResponse resp) {
		// A reply that arrives after cancel is dropped here.
		if (canceled) {
			return;
		}
		
		if (resp != null && resp.isSuccess()) {
			appEntity = resp.getApp();
			if (appEntity == null) {
				return;
			}
			
			boolean hasNewVersion = hasNew(appEntity);
			if (hasNewVersion) {
				if (appEntity != null) {
					if (isIgnoreVersion(appEntity.getVersion())) {
						Logging.d(TAG, "handleResponse | it's ignore version");
					} else {
						ActivityJumper.startUpdateDialog(context, appEntity);
					}
				}
				
			} else {
				Logging.d(TAG, "no need to update");
				if (isShow) {
					Toast.makeText(context, R.string.tip_no_need_update, Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	
	/**
	 * return true,if here is a new version of app to update
	 * @param respUpdateApp
	 */
	private boolean hasNew(AppEntity respUpdateApp) {
		if (respUpdateApp == null) {
			return false;
		}
		
		boolean result = false;
		try {
			int currentVersionCode = Environment.getVersionCode(context);
			// The server version must be a whole-number code. With installed 12 and server "13"
			// the result is true; a value such as "1.3" throws, is caught and counts as no update.
			int updateVersion = Integer.valueOf(respUpdateApp.getVersion());
			result = currentVersionCode < updateVersion;
		} catch (Exception e) {
			Logging.d(TAG, "hasNew | error");
		}
		return result;
	}
	
	private void handleError() {
		if (isShow) {
			Toast.makeText(context, R.string.tip_network_exception, Toast.LENGTH_LONG).show();
		}
	}
	
	private boolean isIgnoreVersion(String currentVersion) {
		String versionIgnore = Settings.getInstance(context).getString("update_ignore_version");
		// Compared as strings against the stored ignored-version text; with nothing stored, no
		// version is ignored.
		return versionIgnore != null && versionIgnore.equals(currentVersion);
	}

	public void cancel() {
		if (canceled) {
			return;
		}
		// Set before the handler is cancelled, so any reply that still gets through is ignored by
		// handleResponse.
		canceled = true;
		if (httpHandler != null) {
			httpHandler.cancel();
			httpHandler = null;
		}
	}
}
