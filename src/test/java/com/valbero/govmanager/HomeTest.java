/*
 * Robolectric tests of the screens around Home: the village list contents and tap, the update
 * prompt and its ignore choice, and logout.
 */
package com.valbero.govmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.valbero.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Rule
	public final TestSupport.Backend backend = new TestSupport.Backend();
	private ShadowApplication application;

	@Before
	public void setUp() {
		application = shadowOf(RuntimeEnvironment.getApplication());
	}

	@Test
	public void villageListTapOpensHome() {
		VillageSelectActivity activity = Robolectric.buildActivity(VillageSelectActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.lv_listview);
		// Nine villages remain after each town's placeholder is dropped, and 双河村 comes first.
		assertEquals(9, list.getAdapter().getCount());
		assertEquals("双河村", list.getAdapter().getItem(0));
		// Tapping any row, here the second, opens Home.
		shadowOf(list).performItemClick(1);
		assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newerVersionOpensUpdateDialogUntilIgnored() throws Exception {
		Robolectric.buildActivity(Home.class).setup();
		Intent[] started = new Intent[1];
		// Home checks for a newer version in the background; waitFor polls until that starts
		// UpdateDialog.
		TestSupport.waitFor(() -> (started[0] = application.getNextStartedActivity()) != null);
		assertEquals(UpdateDialog.class.getName(), started[0].getComponent().getClassName());

		UpdateDialog update = Robolectric.buildActivity(UpdateDialog.class, started[0]).setup().get();
		update.findViewById(R.id.update_id_ok).performClick();
		assertEquals("http://203.0.113.10:8082/download/poor.apk", shadowOf(update).getNextStartedActivity().getDataString());
		// A second dialog is built from the same Intent because the first one finished after its
		// click.
		UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class, started[0]).setup().get();
		dialog.findViewById(R.id.update_id_ignore).performClick();
		assertTrue(dialog.isFinishing());

		// After ignoring, a new Home is watched for 1.5 seconds and must start nothing, since the
		// stored version matches the one offered.
		Robolectric.buildActivity(Home.class).setup();
		long end = System.currentTimeMillis() + 1500;
		TestSupport.waitFor(() -> System.currentTimeMillis() > end);
		assertNull(application.getNextStartedActivity());
	}

	@Test
	public void logoutOpensLogin() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// The logout link opens LoginActivity and finishes Home.
		home.findViewById(R.id.txtview_tuichu).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}
