/*
 * Robolectric checks of Utility: metadata lookups with trimming, SharedPreferences access,
 * string-to-int parsing, package lookups and activity launches. Metadata is installed by changing
 * the shadow package info in place, so the empty results have to be asserted before that.
 */
package com.iflytek.daemon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final String pkg = app.getPackageName();

	@Test
	public void metaDataAppIdAndChannel() {
		// With no metadata both values read as empty strings, not null.
		assertEquals("", Utility.getAppid(app));
		assertEquals("", Utility.getChannelId(app));
		Bundle meta = new Bundle();
		meta.putString("IFLYTEK_APPKEY", " 'abc' ");
		meta.putString("IFLYTEK_CHANNEL", " ch1 ");
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData = meta;
		assertEquals(" ch1 ", Utility.getMetaData(app, pkg, "IFLYTEK_CHANNEL"));
		assertNull(Utility.getMetaData(app, "no.such.pkg", "IFLYTEK_CHANNEL"));
		// Spaces and single quotes are stripped from the appkey and spaces from the channel, while
		// getMetaData returns the raw value.
		assertEquals("abc", Utility.getAppid(app));
		assertEquals("ch1", Utility.getChannelId(app));
	}

	@Test
	public void settingsAndString2Int() {
		Utility.putSPString(app, "k", "v");
		assertEquals("v", Utility.getSPString(app, "k"));
		assertEquals(0, Utility.getSPInt(app, "absent"));
		// A null Context gives -1, a missing key 0.
		assertEquals(-1, Utility.getSPInt(null, "absent"));
		// 4294967297 is 2^32 + 1, and the expected 1 is its low 32 bits.
		assertEquals(1, Utility.string2Int("4294967297"));
		// Unparseable and null input both give 0.
		assertEquals(0, Utility.string2Int("x"));
		assertEquals(0, Utility.string2Int(null));
	}

	@Test
	public void packageUserAndLaunches() {
		assertEquals("1.0.1402", Utility.getPackageInfo(app, pkg).versionName);
		assertNull(Utility.getPackageInfo(app, "no.such.pkg"));
		assertNotNull(Utility.getUserSerial(app));
		// Launching its own package starts the launcher activity, LoginActivity; the unknown
		// package next starts nothing, so the following started activity is the URL view.
		Utility.launchApp(app, pkg);
		assertEquals("com.valbero.govmanager.LoginActivity",
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		Utility.launchApp(app, "no.such.pkg");
		Utility.openUrl(app, "http://example.com/a");
		Intent url = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, url.getAction());
		assertEquals("http://example.com/a", url.getDataString());
		Utility.launchCustomAction(app, "intent:#Intent;action=my.ACTION;launchFlags=0x10000000;end");
		assertEquals("my.ACTION", shadowOf(app).getNextStartedActivity().getAction());
		// A malformed intent URI starts nothing and does not throw.
		Utility.launchCustomAction(app, "intent:#Intent;bad");
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
