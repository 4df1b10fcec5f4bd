/*
 * Robolectric tests of password change. Each test logs in through LoginActivity against the local
 * back end, opens ChangePasswordActivity from Home's help link, fills the three fields and clicks
 * confirm. A valid change stores the new password, clears the logged-in user and opens login,
 * after which only the new password works. Invalid input shows the matching toast, the server
 * rejects a wrong current password, and a logged-out user is sent to login.
 */
package com.valbero.govmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valbero.TestSupport;
import com.valbero.user.UserManager;

import org.brisarex.Settings;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

	@Rule
	public final TestSupport.Backend backend = new TestSupport.Backend();


	/**
	 * Returns whether login succeeded: the activity finishes on success and shows a toast on
	 * failure; clearing toasts first keeps an old one from ending the wait early.
	 */
	private static boolean login(String name, String password) throws Exception {
		ShadowToast.reset();
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		LoginActivityTest.login(activity, name, password, true);
		TestSupport.waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
		return activity.isFinishing();
	}

	private static String change(ChangePasswordActivity activity, String current, String next, String confirm) {
		((EditText) activity.findViewById(R.id.edittext_current_psw)).setText(current);
		((EditText) activity.findViewById(R.id.edittext_new_psw)).setText(next);
		((EditText) activity.findViewById(R.id.edittext_confirm_psw)).setText(confirm);
		activity.findViewById(R.id.btn_confirm).performClick();
		// Local checks show their toast during the click; a server reply arrives later and needs
		// waitFor.
		return ShadowToast.getTextOfLatestToast();
	}

	private static ChangePasswordActivity openFromHome() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.txtview_help).performClick();
		// The Intent Home started is replayed to build ChangePasswordActivity as the app would.
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
	}

	@Test
	public void validChangeReachesServerAndLoginNeedsNewPassword() throws Exception {
		assertTrue(login("lisi", "888888"));
		ChangePasswordActivity activity = openFromHome();
		assertFalse(activity.isFinishing());
		change(activity, "888888", "666666", "666666");
		TestSupport.waitFor(activity::isFinishing);
		assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
		// The saved login password now holds the new value.
		assertEquals("666666", Settings.getInstance(activity).getString("LOGIN_PASSWORD"));
		assertNull(UserManager.getInstance(activity).getUserInfo());
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(login("lisi", "888888"));
		assertTrue(login("lisi", "666666"));
	}

	@Test
	public void inputChecksShowTheirMessagesAndNotLoggedInOpensLogin() throws Exception {
		assertTrue(login("zhangsan", "123456"));
		ChangePasswordActivity activity = openFromHome();
		assertEquals("请输入你的当前密码", change(activity, "", "1", "1"));
		assertEquals("请输入你的新密码", change(activity, "123456", "", "1"));
		assertEquals("请输入确认密码", change(activity, "123456", "1", ""));
		// Checks run in this order: current password, new password, confirm, match, then differs
		// from the old one.
		assertEquals("输入的新密码不一致", change(activity, "123456", "1", "2"));
		assertEquals("新密码不能与老密码相同", change(activity, "123456", "123456", "123456"));
		// Passes every local check, so only the server can reject it.
		change(activity, "654321", "1", "1");
		TestSupport.waitFor(() -> "当前密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());

		// With no user, opening the screen finishes it at once and starts login.
		UserManager.getInstance(activity).loginout();
		ChangePasswordActivity loggedOut = openFromHome();
		assertTrue(loggedOut.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
	}
}
