/*
 * Update prompt activity: it reads an AppEntity from the Intent extra key_app_entity, shows its
 * content text and waits for one of three buttons. The ok button opens the download URL, the
 * ignore button stores the version in Settings, and cancel only closes; every button then finishes
 * the activity.
 */
package com.valbero.govmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valbero.common.req.entity.AppEntity;

import org.brisarex.Settings;

/**
 * 版本更新提示：立即更新、忽略此版本、以后再说
 */
public class UpdateDialog extends Activity implements View.OnClickListener {

	private AppEntity mAppEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_dialog);
		// The starter must put an AppEntity under this key; without it the next line throws a
		// NullPointerException.
		mAppEntity = (AppEntity) getIntent().getSerializableExtra("key_app_entity");
		((TextView) findViewById(R.id.update_content)).setText(mAppEntity.getContent());
		findViewById(R.id.update_id_ok).setOnClickListener(this);
		findViewById(R.id.update_id_ignore).setOnClickListener(this);
		findViewById(R.id.update_id_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_id_ok:
			// The download URL goes to whatever app handles ACTION_VIEW for it, such as a browser.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mAppEntity.getDownloadUrl())));
			break;
		case R.id.update_id_ignore:
			// UpdateManager stays quiet about the version stored here.
			Settings.getInstance(this).setSetting("update_ignore_version", mAppEntity.getVersion());
			break;
		default:
			break;
		}
		// Reached for all three buttons, so each tap closes the prompt.
		finish();
	}
}
