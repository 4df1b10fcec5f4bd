/*
 * Main menu shown after login: eight views share one click listener, which opens five pages in
 * BrowserActivity, the map screen or the password change screen, or logs out back to
 * LoginActivity. onCreate prepares the shared LBS instance and the Baidu map SDK before inflating
 * the layout, wires the views, then starts a version check.
 */
package com.valbero.govmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.valbero.common.req.UpdateManager;
import com.valbero.lbs.LBS;
import com.valbero.lbs.LocalMapActivity;
import com.valbero.user.UserManager;
import com.baidu.mapapi.SDKInitializer;

public class Home extends Activity {

	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Each of the eight views registered in initView has its own case, so the default
			// toast appears only if another view is given this listener.
			switch (v.getId()) {
			case R.id.txtview_pinkunhuguanli:// 贫困户管理
				BrowserActivity.gotoBrowserActivity(Home.this, "http://203.0.113.10:8082/bzfp_client/anon/poorUser/list");
				break;
			case R.id.txtview_luoshiwentihu:// 落实问题户
				BrowserActivity.gotoBrowserActivity(Home.this, "http://203.0.113.10:8082/bzfp_client/anon/impleUser/list");
				break;
			case R.id.txtview_cuoshidaquan:// 措施大全
				BrowserActivity.gotoBrowserActivity(Home.this, "http://203.0.113.10:8082/bzfp_client/anon/cuoshidaquan/list");
				break;
			case R.id.txtview_tupinxiangmu:// 脱贫项目
				BrowserActivity.gotoBrowserActivity(Home.this, "http://203.0.113.10:8082/bzfp_client/anon/outPovertyProject/list");
				break;
			case R.id.txtview_tuopinkunnanhufenbu:// 脱贫困难户分布
				// This case opens LocalMapActivity directly instead of a web page.
				Intent intentToMap = new Intent(Home.this, LocalMapActivity.class);
				Home.this.startActivity(intentToMap);
				break;
			case R.id.txtview_pinkuncundingwei:// 脱贫项目定位
				BrowserActivity.gotoBrowserActivity(Home.this, "http://203.0.113.10:8082/bzfp_client/anon/outPovertyProject/gps");
				break;
			case R.id.txtview_help:// 帮助
				// This view opens ChangePasswordActivity.
				Intent intentToModifyPsw = new Intent(Home.this, ChangePasswordActivity.class);
				Home.this.startActivity(intentToModifyPsw);
				break;
			case R.id.txtview_tuichu:// 退出登录
				// Clears the session before opening LoginActivity, and finishing Home keeps Back
				// from returning to the menu.
				UserManager.getInstance(Home.this).loginout();
				Intent intent = new Intent(Home.this, LoginActivity.class);
				Home.this.startActivity(intent);
				Home.this.finish();
				break;

			default:
				Toast.makeText(Home.this, "正在开发中", Toast.LENGTH_SHORT).show();
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Called only to obtain the shared LBS instance early; the result is not kept.
		LBS.getInstance(getApplicationContext());
		// The Baidu SDK is initialised with the application context before the layout is inflated
		// and before LocalMapActivity can open.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_home);
		initView(this);
		checkVersion();
	}
	

	private void initView(Context context) {

		View helpBtnView = findViewById(R.id.txtview_help);
		View pinkunhuguanliView = findViewById(R.id.txtview_pinkunhuguanli);
		View tuopinkunnanhuView = findViewById(R.id.txtview_tuopinkunnanhufenbu);
		View luoshiwentihuView = findViewById(R.id.txtview_luoshiwentihu);
		View tupinxiangmuView = findViewById(R.id.txtview_tupinxiangmu);
		View cuoshidaquanView = findViewById(R.id.txtview_cuoshidaquan);
		View exitView = findViewById(R.id.txtview_tuichu);
		View pinkuncundingwei = findViewById(R.id.txtview_pinkuncundingwei);

		
		helpBtnView.setOnClickListener(mClickListener);
		pinkunhuguanliView.setOnClickListener(mClickListener);
		tuopinkunnanhuView.setOnClickListener(mClickListener);
		luoshiwentihuView.setOnClickListener(mClickListener);
		tupinxiangmuView.setOnClickListener(mClickListener);
		cuoshidaquanView.setOnClickListener(mClickListener);
		exitView.setOnClickListener(mClickListener);
		pinkuncundingwei.setOnClickListener(mClickListener);

	}

	private void checkVersion() {
		// The check runs on every creation of Home.
		UpdateManager updateManager = new UpdateManager(getApplicationContext(), false);
		updateManager.checkVersion();
	}

}
