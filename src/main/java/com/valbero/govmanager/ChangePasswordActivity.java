/*
 * Lets a logged-in user change their password: three fields are checked locally, the current
 * password is verified with a login request, and only then is the new one sent with
 * modifyPassword. On success the stored password is replaced if the user chose to be remembered,
 * the session is ended and the login screen opens. Opening this screen without stored user info
 * redirects to LoginActivity at once.
 */
package com.valbero.govmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.valbero.common.req.ErrorMsg;
import com.valbero.common.req.RequestManager;
import com.valbero.common.req.entity.UserInfo;
import com.valbero.common.req.listener.BaseListener;
import com.valbero.common.req.listener.LoginListener;
import com.valbero.common.req.protocol.BaseResponse;
import com.valbero.common.req.protocol.LoginResponse;
import com.valbero.user.UserManager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.brisarex.Settings;

public class ChangePasswordActivity extends Activity {

	private static final String TAG = ChangePasswordActivity.class.getSimpleName();
	@ViewInject(R.id.top_goback_ibtn)
	private ImageButton btnBack;
	@ViewInject(R.id.top_title_text)
	private TextView titleContent;
	@ViewInject(R.id.top_gonext_text)
	private TextView titleRight;

	@ViewInject(R.id.edittext_current_psw)
	private EditText viewCurrentPassword;

	@ViewInject(R.id.edittext_new_psw)
	private EditText viewNewPassword;
	
	@ViewInject(R.id.edittext_confirm_psw)
	private EditText viewConfirmPassword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		// Fills the @ViewInject fields and binds the @OnClick methods, so it must follow
		// setContentView and precede initUI.
		ViewUtils.inject(this);
		initUI();
		
		UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
		// onClickChangePsw reads getUserInfo() without a null check, so this redirect keeps that
		// click handler from running without a user.
		if(userInfo == null){
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	private void initTitle(){
		btnBack.setVisibility(View.VISIBLE);
		titleContent.setText("修改密码");
		titleContent.setVisibility(View.VISIBLE);
		titleRight.setVisibility(View.GONE);
	}
	
	protected void initUI() {
		initTitle();
	}
	

	@OnClick(R.id.top_goback_ibtn)
	protected void onClickTitleBack(View v) {
		finish();
	}

	@OnClick(R.id.btn_confirm)
	protected void onClickChangePsw(View v) {
		// Trimmed like the login screen's input, so surrounding spaces never count as part of a
		// password.
		String currentPsw = viewCurrentPassword.getText().toString().trim();
		final String newPsw = viewNewPassword.getText().toString().trim();
		String confirmPsw = viewConfirmPassword.getText().toString().trim();
		// The first failing check wins: new "abc" with confirm "abd" reports a mismatch; a new
		// password equal to the current one is rejected even when confirm matches.
		if(TextUtils.isEmpty(currentPsw)){
			showToast("请输入你的当前密码");
		}else if(TextUtils.isEmpty(newPsw)){
			showToast("请输入你的新密码");
		}else if(TextUtils.isEmpty(confirmPsw)){
			showToast("请输入确认密码");
		}else if(!newPsw.equals(confirmPsw)){
			showToast("输入的新密码不一致");
		}else if(newPsw.equals(currentPsw)){
			showToast("新密码不能与老密码相同");
		}else{
			// The server takes the current password as proof only at login, so it is checked there
			// before the change is sent.
			String loginName = UserManager.getInstance(this).getUserInfo().getLoginName();
			RequestManager.getInstance(this).login(loginName, currentPsw, new LoginListener(){

				@Override
				public void onSuccess(LoginResponse loginResponse) {
					if(loginResponse==null){
						onFailed(ErrorMsg.NET_EXCEPTION);
					}else if(!loginResponse.isSuccess()){
						// Any unsuccessful login is reported as a wrong current password; the
						// server's message is not shown.
						onFailed("当前密码错误");
					}else{
						// Nested so the change is sent only after the current password was
						// accepted.
						RequestManager.getInstance(ChangePasswordActivity.this).modifyPassword(newPsw, new BaseListener(){

							@Override
							public void onSuccess(BaseResponse response) {
								if(response==null){
									onFailed(ErrorMsg.NET_EXCEPTION);
								}else if(!response.isSuccess()){
									onFailed("修改失败：" + response.getMsg());
								}else{
									showToast("修改密码成功");
									Settings settings = Settings.getInstance(ChangePasswordActivity.this);
									// AUTO_LOGIN is the same flag LoginActivity writes; the new
									// password replaces the remembered one only when remembering
									// is on, so the login form is prefilled with the new password.
									if(settings.getBoolean(LoginActivity.AUTO_LOGIN, false)){
										settings.setSetting("LOGIN_PASSWORD", newPsw);
									}
									// Ends the session so the user logs in again with the new
									// password.
									UserManager.getInstance(ChangePasswordActivity.this).loginout();
									Intent intent = new Intent(ChangePasswordActivity.this,LoginActivity.class);
									startActivity(intent);
									finish();
								}
							}

							@Override
							public void onFailed(String msg) {
								showToast(msg);
							}});
					}
				}

				@Override
				public void onFailed(String msg) {
					showToast(msg);
				}});
		}
	}
	
	private void showToast(String text){
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
