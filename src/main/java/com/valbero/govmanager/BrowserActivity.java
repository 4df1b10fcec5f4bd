/*
 * Shows the web page named by the url extra in a full-screen WebView with a progress bar, and
 * gives the page the APIAbility bridge as API. Loading adds a t parameter with the current time
 * and, when a login result is stored, that result encoded as key; links to other hosts leave the
 * app. onDestroy lets APIAbility detach its location listener.
 */
package com.valbero.govmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.valbero.user.UserManager;

import org.brisarex.Base64Coder;
import org.brisarex.log.Logging;

public class BrowserActivity extends Activity {

	protected static final String TAG = "BrowserActivity";
	private ProgressBar mProgressView;
	private WebView mWebView;
	private WebChromeClient mWebChromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Progress runs 0 to 100, matching the bar's default maximum.
			mProgressView.setProgress(newProgress);
			super.onProgressChanged(view, newProgress);
		};
	};
	private WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			mProgressView.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
		};

		@Override
		public void onPageFinished(WebView view, String url) {
			mProgressView.setVisibility(View.GONE);
			super.onPageFinished(view, url);

		};
		
		public void injectUserInfo(WebView view) {
			UserManager userManager = UserManager.getInstance(getApplicationContext());
			String jsoninfo = userManager.getLoginOriginResult();
			if (!TextUtils.isEmpty(jsoninfo)) {
				String cmd = "javascript:onUserInfo('" + jsoninfo + "')";
				view.loadUrl(cmd);
				Logging.d(TAG, "loadData() | onUserInfo");
			}
		};
		
		// Hides the bar on a load error as well as on finish.
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			mProgressView.setVisibility(View.GONE);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Only pages of the host this screen was opened for load here, beside the API bridge;
			// other links open outside the app.
			if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("url")).getHost())) {
				// getHost() leaves out the port, so a link to the same host on another port still
				// loads here; returning true means the WebView never loads the url on its own.
				view.loadUrl(url);
			} else {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
			return true;
		}
		
	};
	private APIAbility mAPIAbility;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_browser);
		initView(this);
		// Runs after initView, because parseIntent loads into mWebView.
		parseIntent(getIntent());
	}

	@SuppressLint("NewApi")
	private void initView(Context context) {
		mProgressView = (ProgressBar) findViewById(R.id.progressBar);
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.setWebChromeClient(mWebChromeClient);
		mWebView.setWebViewClient(mWebViewClient);
		mAPIAbility = new APIAbility(context, mWebView);
		// Page scripts reach the bridge as window.API; on API 17 and later only
		// @JavascriptInterface methods are callable.
		mWebView.addJavascriptInterface(mAPIAbility, "API");
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		// setAllowContentAccess exists from API 11 and the two file-URL settings from API 16;
		// older versions skip them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			settings.setAllowContentAccess(true);
		}
		settings.setAllowFileAccess(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			settings.setAllowFileAccessFromFileURLs(false);
			settings.setAllowUniversalAccessFromFileURLs(false);
		}
		settings.setAppCacheEnabled(true);
		settings.setBuiltInZoomControls(false);
		settings.setDatabaseEnabled(true);
		settings.setSupportZoom(false);
		settings.setUseWideViewPort(false);
		settings.setDomStorageEnabled(true);
        
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
	}
	
	private void parseIntent(Intent intent) {
		String url = intent.getStringExtra("url");
		if (url != null) {
			String urlLoad = url;
			String jsoninfo = UserManager.getInstance(getApplicationContext()).getLoginOriginResult();
			// A cache-busting time in milliseconds: "/list" becomes "/list?t=<millis>" and
			// "/list?a=1" becomes "/list?a=1&t=<millis>"; since a query now always exists, key is
			// appended with &.
			urlLoad = urlLoad + (urlLoad.contains("?") ? "&t=" : "?t=") + System.currentTimeMillis();
			// the log line leaves out the encoded login result
			Logging.d(TAG, "load url: " + urlLoad);
			if (!TextUtils.isEmpty(jsoninfo)) {
				// Uri.encode escapes any characters of the encoded result that would break the
				// query string.
				urlLoad = urlLoad + "&key=" + Uri.encode(Base64Coder.encodeString(jsoninfo));
			}
			mWebView.loadUrl(urlLoad);
		}
	}

	public static void gotoBrowserActivity(Context context, String url) {
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra("url", url);
		// NEW_TASK lets callers pass a non-Activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mAPIAbility!=null) {
			// Clears the listener on the shared LBS so a late location result does not reach this
			// destroyed page.
			mAPIAbility.onDestroy();
			mAPIAbility = null;
		}
	}

}
