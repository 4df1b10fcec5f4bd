/*
 * Drives the login screen under Robolectric against the back end supplied by the
 * TestSupport.Backend rule, entering name, password and remember flag through the login helper.
 * The success test expects the activity to finish, a user to be stored and VillageSelectActivity
 * to be started, and then expects a fresh LoginActivity to come up with the remembered name,
 * password and checkbox. The error test runs empty name, blank password, wrong password and a
 * stopped server on one activity, in that order, and expects each to show its own toast, with no
 * user stored and the activity still open.
 */
package com.valbero.govmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.valbero.TestSupport;
import com.valbero.user.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Rule
	public final TestSupport.Backend backend = new TestSupport.Backend();


	/**
	 * Fills all three inputs before clicking, so the click handler reads exactly these values; the
	 * checkbox is set on every call, so passing false clears a flag left by an earlier call.
	 */
	static void login(LoginActivity activity, String name, String password, boolean remember) {
		((EditText) activity.findViewById(R.id.input_name)).setText(name);
		((EditText) activity.findViewById(R.id.input_password)).setText(password);
		((CheckBox) activity.findViewById(R.id.cb_login_auto)).setChecked(remember);
		activity.findViewById(R.id.login_btn).performClick();
	}

	private static String text(LoginActivity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void loginStoresUserOpensVillageSelectionAndIsRemembered() throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("", text(activity, R.id.input_name));
		login(activity, "zhangsan", "123456", true);
		// The login reply arrives asynchronously, so the test polls until the activity finishes
		// instead of asserting right after the click.
		TestSupport.waitFor(activity::isFinishing);
		assertNotNull(UserManager.getInstance(activity).getUserInfo());
		assertEquals(VillageSelectActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// A second activity built from scratch can only show these values through state kept
		// outside the first activity, so this checks that remembering outlives the screen.
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("zhangsan", text(next, R.id.input_name));
		assertEquals("123456", text(next, R.id.input_password));
		assertTrue(((CheckBox) next.findViewById(R.id.cb_login_auto)).isChecked());
	}

	@Test
	public void loginErrorsShowTheirMessages() throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login(activity, "", "123456", false);
		assertEquals("请输入账户", ShadowToast.getTextOfLatestToast());
		// The test expects a password of one space to get the same toast as an empty one.
		login(activity, "zhangsan", " ", false);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		login(activity, "zhangsan", "654321", false);
		// The wrong-password reply is asynchronous, hence the wait instead of a direct assertion.
		TestSupport.waitFor(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
		// Stopping the server turns the next, correct login into a network failure rather than a
		// rejected login, so the last toast differs from the previous one.
		backend.server.stop();
		login(activity, "zhangsan", "123456", false);
		TestSupport.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(UserManager.getInstance(activity).getUserInfo());
		assertFalse(activity.isFinishing());
	}
}
