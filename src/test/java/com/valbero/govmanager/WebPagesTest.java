/*
 * Checks the web-page side of the app: each of Home's five entries opens BrowserActivity on its
 * own page under BASE, with a timestamp and, as key, the logged-in user's JSON, Base64-encoded and
 * then URL-encoded; with no user, only the timestamp is added. The second test drives the WebView
 * client by hand to check which links stay in the WebView. It also drives the JavaScript object
 * registered as "API" for dialling, uploading a position and reporting a fix back to the page, and
 * that last path must go quiet once the activity is destroyed.
 */
package com.valbero.govmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.valbero.TestSupport;
import com.valbero.common.req.RequestManager;
import com.valbero.common.req.listener.NearPoorHouseListener;
import com.valbero.common.req.protocol.NearPoorHouseResponse;
import com.valbero.user.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	private static final String BASE = "http://203.0.113.10:8082/bzfp_client/anon/";
	@Rule
	public final TestSupport.Backend backend = new TestSupport.Backend();

	@Test
	public void homeEntriesOpenPagesWithKeyAndProgress() {
		// The key check below assumes the stored user info is this login reply exactly as written
		// here, so both uses must stay the same string.
		String login = "{\"result\":1,\"data\":{\"id\":1,\"name\":\"张三\"}}";
		UserManager.getInstance(null).setUserInfo(null, login);
		Home home = Robolectric.setupActivity(Home.class);
		int[] ids = { R.id.txtview_pinkunhuguanli, R.id.txtview_luoshiwentihu, R.id.txtview_cuoshidaquan,
				R.id.txtview_tupinxiangmu, R.id.txtview_pinkuncundingwei };
		String[] pages = { "poorUser/list", "impleUser/list", "cuoshidaquan/list", "outPovertyProject/list",
				"outPovertyProject/gps" };
		// Standard Base64 with padding; because the expected URL is built with URLEncoder, any
		// '+', '/' or '=' in the key is compared in escaped form.
		String key = Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8));
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
			BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
			String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
			// The timestamp is only checked to be digits, since it changes per call; the page
			// prefix is quoted so its dots and slashes match literally.
			assertTrue(url, url.matches(java.util.regex.Pattern.quote(BASE + pages[i]) + "\\?t=\\d+&key=.*"));
			assertTrue(url.endsWith("&key=" + URLEncoder.encode(key, StandardCharsets.UTF_8)));
		}
		// Logging out first lets the next check show that, with no user, the URL ends after the
		// timestamp and carries no key parameter.
		UserManager.getInstance(null).loginout();
		BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent("x")).setup().get();
		WebView web = page.findViewById(R.id.webview);
		assertTrue(shadowOf(web).getLastLoadedUrl().matches("http://x/p\\?t=\\d+"));
		View bar = page.findViewById(R.id.progressBar);
		ShadowWebView sw = shadowOf(web);
		sw.getWebViewClient().onPageStarted(web, "u", null);
		assertEquals(View.VISIBLE, bar.getVisibility());
		sw.getWebViewClient().onPageFinished(web, "u");
		assertEquals(View.GONE, bar.getVisibility());
		// An error after a page start must hide the bar as well, not only a finished load.
		sw.getWebViewClient().onPageStarted(web, "u", null);
		sw.getWebViewClient().onReceivedError(web, -2, "down", "u");
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void bridgeDialsLocatesUploadsAndDetaches() throws Exception {
		TestSupport.setNetworkConnected(true);
		ActivityController<BrowserActivity> c = Robolectric.buildActivity(BrowserActivity.class, intent("x")).setup();
		WebView web = c.get().findViewById(R.id.webview);
		APIAbility api = (APIAbility) shadowOf(web).getJavascriptInterface("API");
		// A link on the page's own host is loaded in place, while a link on another host is handed
		// to a new activity with that URL as data and leaves the WebView's last URL unchanged.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://x/q");
		assertEquals("http://x/q", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://y/q");
		assertEquals("http://x/q", shadowOf(web).getLastLoadedUrl());
		assertEquals("http://y/q", shadowOf(c.get()).getNextStartedActivity().getDataString());
		api.dial("10086");
		Intent dial = shadowOf(c.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10086", dial.getDataString());
		// An empty id gets a toast back instead of a location request.
		api.locate("", "0");
		TestSupport.waitFor(() -> "参数为空".equals(ShadowToast.getTextOfLatestToast()));
		api.locate("101", "0");
		// The fix is fed only after locate, so the upload has to wait for a position; the success
		// toast names the user id that was passed in.
		TestSupport.fix(40.0, 120.0);
		TestSupport.waitFor(() -> "上传用户101位置成功".equals(ShadowToast.getTextOfLatestToast()));
		// A one-element array lets the anonymous listener hand its result out to the waiting test;
		// finding entity 101 around the uploaded point shows that the upload changed its stored
		// position.
		NearPoorHouseResponse[] found = new NearPoorHouseResponse[1];
		RequestManager.getInstance(c.get()).searchNearPoorHouse(1, "40.0", "120.0", null, 100,
				new NearPoorHouseListener() {
					public void onSuccess(NearPoorHouseResponse r) { found[0] = r; }
					public void onFailed(String m) { fail(m); }
				});
		TestSupport.waitFor(() -> found[0] != null);
		assertEquals(101, found[0].getPoorHouseList().get(0).getId());
		api.locateForPage();
		TestSupport.fix(30.5, 117.25);
		// The fix reaches the page as a javascript: URL calling onLocateInfo with latitude and
		// longitude as quoted strings; 30.5 and 117.25 print exactly in decimal, so the text can
		// be compared as is.
		assertEquals("javascript:onLocateInfo('30.5', '117.25')", shadowOf(web).getLastLoadedUrl());
		// This second request is still pending when the activity is destroyed, so the later fix
		// must not reach the page, and the last URL stays the earlier one.
		api.locateForPage();
		c.destroy();
		TestSupport.fix(31.0, 118.0);
		assertEquals("javascript:onLocateInfo('30.5', '117.25')", shadowOf(web).getLastLoadedUrl());
	}

	private static Intent intent(String host) {
		Intent intent = new Intent();
		intent.putExtra("url", "http://" + host + "/p");
		return intent;
	}
}
