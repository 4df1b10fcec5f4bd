/*
 * Robolectric tests of the daemon service. Starting through WatchdogHelper reaches DaemonService,
 * and a broadcast delivered on the main looper leads to a second start carrying the METHOD action.
 * Debug logs appear only when setDebuggable(true) was in force as the service was created.
 * onStartCommand's stickiness depends on the Intent. Singletons are reset before each test so
 * Watchdog state does not carry over.
 */
package com.iflytek.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.iflytek.daemon.util.Utility;
import com.valbero.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DaemonServiceTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		TestSupport.resetSingletons();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void startReachesServiceAndReceiverForwardsBroadcast() {
		WatchdogHelper.setHeartbeatInterval(app, 60000);
		// The interval is read back as an int under CDEAMON_HEART_BEAT_INTERVAL.
		assertEquals(60000, Utility.getSPInt(app, WatchdogHelper.CDEAMON_HEART_BEAT_INTERVAL));
		WatchdogHelper.start(app);
		assertEquals(DaemonService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Running the main looper delivers the pending broadcast, whose receiver starts the
		// service again.
		shadowOf(Looper.getMainLooper()).idle();
		Intent forwarded = shadowOf(app).getNextStartedService();
		assertEquals(DaemonService.class.getName(), forwarded.getComponent().getClassName());
		assertEquals("com.iflytek.daemon.action.METHOD", forwarded.getAction());
	}

	@Test
	public void debugLoggingFollowsSetDebuggable() {
		WatchdogHelper.setDebuggable(false);
		Robolectric.buildService(DaemonService.class).create();
		// The first service was created with debugging off, so nothing tagged DaemonService has
		// been logged yet.
		assertFalse(hasDebugLog());
		WatchdogHelper.setDebuggable(true);
		Robolectric.buildService(DaemonService.class).create();
		// Reset before asserting, so debug logging is off for later tests even if the assertion
		// fails.
		WatchdogHelper.setDebuggable(false);
		assertTrue(hasDebugLog());
	}

	private boolean hasDebugLog() {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only DEBUG entries tagged DaemonService count.
			if (item.type == Log.DEBUG && "DaemonService".equals(item.tag)) return true;
		}
		return false;
	}

	@Test
	public void withoutWatchdogBinaryOnlyPlainStartsStaySticky() {
		DaemonService service = Robolectric.buildService(DaemonService.class).create().get();
		// A null Intent and the check-pushservice method both give START_NOT_STICKY, a plain
		// Intent gives START_STICKY, and startWatch returns false with no watchdog binary in the
		// test environment.
		assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
		Intent check = new Intent().putExtra("method", "method_check_pushservice");
		assertEquals(Service.START_NOT_STICKY, service.onStartCommand(check, 0, 2));
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 3));
		assertFalse(Watchdog.getInstance(app).startWatch());
	}
}
