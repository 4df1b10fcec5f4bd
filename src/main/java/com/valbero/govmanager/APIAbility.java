/*
 * Exposes device actions to a web page's JavaScript: BrowserActivity registers an instance under
 * the name API, so the page can open the dialer, upload a user's position, or receive its own
 * position back. Both locate calls install a listener on the shared LBS instance and start
 * locating. A listener removes itself once it gets a non-null address, and its result goes either
 * to the server through RequestManager or back into the page through onLocateInfo. onDestroy
 * detaches the listener and drops the LBS reference when the hosting activity is destroyed.
 */
package com.valbero.govmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.valbero.common.req.RequestManager;
import com.valbero.common.req.listener.BaseListener;
import com.valbero.common.req.protocol.BaseResponse;
import com.valbero.lbs.LBS;
import com.valbero.lbs.entities.XAddress;

import org.brisarex.CommonHelper;

public class APIAbility {
	private static final String TAG = "APIAbility";
	private Context mContext;
	private LBS mLBS;
	private WebView mWebView;

	public APIAbility(Context context, WebView webView) {
		super();
		this.mContext = context;
		this.mWebView = webView;
		this.mLBS = LBS.getInstance(mContext.getApplicationContext());

	}

	@JavascriptInterface
	public void dial(String telNumber) {
		try {
			// ACTION_DIAL only opens the dialer with the number filled in, so no call is placed;
			// the catch turns a failure to start it, such as no dialer app, into a toast.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + telNumber));
			mContext.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(mContext, "拨号失败", Toast.LENGTH_SHORT).show();
		}
	}

	@JavascriptInterface
	public void locate(String userId, String type) {
		if (CommonHelper.isEmpty(userId)) {
			CommonHelper.textToast(mContext, "参数为空");
		} else {
			// Each call replaces the listener, so only the most recent userId and type get the
			// next location result.
			mLBS.setLocateListener(new PoorLocateListener(mContext, new PoorParam(userId, type)));
			mLBS.locating();
		}

	}

	@JavascriptInterface
	public void locateForPage() {
		mLBS.setLocateListener(new PageLocateListener());
		mLBS.locating();
	}

	private static class PoorParam {
		String id;
		String type;

		public PoorParam(String id, String type) {
			super();
			this.id = id;
			this.type = type;
		}
	}

	private class PoorLocateListener implements LBS.LocateListener {
		private PoorParam mParam;

		public PoorLocateListener(Context context, PoorParam poorParam) {
			this.mParam = poorParam;
		}

		@Override
		public void locateSuccess(XAddress address) {
			if (address == null) {
				CommonHelper.textToast(mContext, "定位失败");
			} else {
				// Detached before uploading so later location updates do not upload again; a null
				// address leaves the listener set.
				mLBS.setLocateListener(null);
				final String id = mParam.id;
				String type = mParam.type;
				// Coordinates are sent as decimal strings, e.g. 30.5 becomes "30.5".
				RequestManager.getInstance(mContext).uploadGps(id, type, address.getLatitude() + "", address.getLongitude() + "", new BaseListener() {

					@Override
					public void onSuccess(BaseResponse response) {
						// A null or unsuccessful response goes through onFailed, so every failure
						// shows the same message with the reason appended.
						if (response == null) {
							onFailed("结果为空");
						} else if (!response.isSuccess()) {
							onFailed(response.getMsg());
						} else {
							CommonHelper.textToast(mContext, "上传用户"+id+"位置成功");
						}
					}

					@Override
					public void onFailed(String msg) {
						CommonHelper.textToast(mContext, "上传用户"+id+"位置失败，"+msg);
					}
				});
			}
		}

		@Override
		public void locateError(String errorTip) {
			Log.d(TAG, "PoorLocateListener.locateError() errorTip= " + errorTip);
			CommonHelper.textToast(mContext, errorTip);
		}

	}

	private class PageLocateListener implements LBS.LocateListener {

		@Override
		public void locateSuccess(XAddress address) {
			if (address == null) {
				CommonHelper.textToast(mContext, "定位失败");
			} else {
				mLBS.setLocateListener(null);
				String str = "";
				if(mWebView!=null){
					// With latitude 30.5 and longitude 114.3 this builds
					// javascript:onLocateInfo('30.5', '114.3'), so the page receives both values
					// as strings.
					str = "javascript:onLocateInfo('" + (address.getLatitude()) + "', '" + (address.getLongitude()) + "')";
					Log.d(TAG, "PageLocateListener.locateSuccess() str= " + str);
					mWebView.loadUrl(str);
				}
			}

		}

		@Override
		public void locateError(String errorTip) {
			Log.d(TAG, "PageLocateListener.locateError() errorTip= " + errorTip);
			CommonHelper.textToast(mContext, errorTip);
		}
	}

	protected void onDestroy() {
		if (mLBS != null) {
			mLBS.setLocateListener(null);
			mLBS = null;
		}
	}

}
