/*
 * Login screen: the remembered name, password and remember flag are read from Settings to prefill
 * the form. The login button validates input, saves or clears the remembered credentials according
 * to the checkbox, then sends a login request. A successful response stores the user in
 * UserManager and opens VillageSelectActivity, while any failure shows a toast. AUTO_LOGIN is
 * package-visible because ChangePasswordActivity reads the same flag.
 */
package com.valbero.govmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valbero.common.req.RequestManager;
import com.valbero.common.req.entity.UserInfo;
import com.valbero.common.req.listener.LoginListener;
import com.valbero.common.req.protocol.LoginResponse;
import com.valbero.govmanager.view.ClearEditText;
import com.valbero.user.UserManager;

import org.brisarex.Settings;

public class LoginActivity extends Activity {

	static final String AUTO_LOGIN= "AUTO_LOGIN";

	private View mForgotPswBtn;

	private String mLastUserName;

	private CheckBox savePasswordCheckBox;

	private String mLastPassword;

	private ClearEditText inputName;

	private EditText inputPassword;


	private boolean mLastAutoLogin;

	private Settings settings;

	private TextView loginBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		settings = Settings.getInstance(this);
		mLastAutoLogin = settings.getBoolean(AUTO_LOGIN, false);
		mLastUserName = settings.getString("LOGIN_USERNAME");
		mLastPassword = settings.getString("LOGIN_PASSWORD");
		inputName = (ClearEditText) findViewById(R.id.input_name);
		inputPassword = (EditText) findViewById(R.id.input_password);
		inputName.setText(mLastUserName);
		inputPassword.setText(mLastPassword);
		loginBtn = (TextView) findViewById(R.id.login_btn);

		// The handler reads savePasswordCheckBox, which is assigned further down in onCreate; a
		// click can only arrive after onCreate returns, so it is set by then.
		loginBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String userName = inputName.getText().toString().trim();
				if (TextUtils.isEmpty(userName)) {
					showToast("请输入账户");
				} else {
					String password = inputPassword.getText().toString().trim();
					if (TextUtils.isEmpty(password)) {
						showToast("请输入密码");
					} else {
						mLastAutoLogin = savePasswordCheckBox.isChecked();
						// The flag and credentials are saved before the request, so they change
						// even if the login then fails.
						settings.setSetting(AUTO_LOGIN, mLastAutoLogin);
						if (mLastAutoLogin) {// 记住密码
							settings.setSetting("LOGIN_USERNAME", userName);
							settings.setSetting("LOGIN_PASSWORD", password);
						} else {
							// Overwrites any earlier remembered name and password when remembering
							// is off.
							settings.setSetting("LOGIN_USERNAME", "");
							settings.setSetting("LOGIN_PASSWORD", "");
						}
						RequestManager.getInstance(getApplicationContext()).login(userName, password, mLoginListener);
					}
				}
			}
		});

		savePasswordCheckBox = (CheckBox) findViewById(R.id.cb_login_auto);
		savePasswordCheckBox.setChecked(mLastAutoLogin);
		mForgotPswBtn = findViewById(R.id.tv_login_forget_pw);
		mForgotPswBtn.setVisibility(View.GONE);
		mForgotPswBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
				startActivity(intent);
			}
		});
	}

	private void showToast(String toast) {
		Toast.makeText(LoginActivity.this, toast, Toast.LENGTH_LONG).show();
	}

	/**
	 * Opens VillageSelectActivity rather than Home, and finishing keeps Back from returning to the
	 * login form.
	 */
	private void gotoHome() {
		ActivityJumper.startVillageSelectActivity(this);
		finish();
	}

	private LoginListener mLoginListener = new LoginListener() {
		public void onSuccess(LoginResponse response) {
			// Responses arriving while the activity is finishing are ignored.
			if (!isFinishing()) {
				if (response == null) {
					onFailed("登陆失败");
				} else if (!response.isSuccess()) {
					onFailed("登陆失败");
				} else {
					final UserManager userManager = UserManager.getInstance(getApplicationContext());
					final UserInfo userInfo = response.getUserInfo();
					final String userInfoOriginResult = response.getUserInfoOriginResult();
					// The raw result stored here is what BrowserActivity later appends as key, and
					// the UserInfo is what ChangePasswordActivity checks for.
					userManager.setUserInfo(userInfo, userInfoOriginResult);
					// The toast is posted to the UI thread, since this callback may not run on it.
					LoginActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("登陆成功");
						}
					});
					gotoHome();
				}
			}

		};

		public void onFailed(final String msg) {
			if (!isFinishing()) {
				LoginActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast(msg);
					}
				});
			}
		};
	};

}
