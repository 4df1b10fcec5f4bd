package com.valbero.govmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Test
	public void launcherShowsLoginFields() {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		EditText name = activity.findViewById(R.id.input_name);
		assertNotNull(name);
		assertEquals("", name.getText().toString());
		assertNotNull(activity.findViewById(R.id.login_btn));
	}
}
