/*
 * Each getInstance call returns a new wrapper over the same SharedPreferences file named settings,
 * so a value written through one wrapper is seen by the others.
 */
package org.brisarex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class Settings {

	private final SharedPreferences mPreferences;

	private Settings(Context context) {
		mPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static Settings getInstance(Context context) {
		return new Settings(context);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPreferences.getBoolean(key, defValue);
	}

	/**
	 * null when the key was never set.
	 */
	public String getString(String key) {
		return mPreferences.getString(key, null);
	}

	/**
	 * apply updates memory at once and writes to disk in the background, so a read right after
	 * sees the new value.
	 */
	public void setSetting(String key, String value) {
		mPreferences.edit().putString(key, value).apply();
	}

	public void setSetting(String key, boolean value) {
		mPreferences.edit().putBoolean(key, value).apply();
	}
}
