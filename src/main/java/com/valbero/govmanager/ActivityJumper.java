/*
 * Static helpers that open the update dialog, the village selection screen and Home, each doing
 * nothing when given a null context (or a null entity).
 */
package com.valbero.govmanager;

import android.content.Context;
import android.content.Intent;

import com.valbero.common.req.entity.AppEntity;

public class ActivityJumper {
	
	public static void startUpdateDialog(Context context, AppEntity entity) {
		if (context!=null && entity!=null) {
			Intent updateIntent = new Intent(context, UpdateDialog.class);
			// NEW_TASK lets a non-Activity context start the dialog; the other two helpers set no
			// flag and need an Activity.
			updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			updateIntent.putExtra("key_app_entity", entity);
			context.startActivity(updateIntent);
		}
	}

	public static void startVillageSelectActivity(Context context) {
		if (context!=null) {
			Intent intent = new Intent(context, VillageSelectActivity.class);
			context.startActivity(intent);
		}
	}
	
	public static void startHome (Context context) {
		if (context!=null) {
			Intent intent = new Intent(context, Home.class);
			context.startActivity(intent);
		}
	}
}
