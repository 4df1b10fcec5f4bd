/*
 * Process-wide singleton whose Context argument is not used. setUserInfo replaces the user and the
 * raw login reply together, and loginout clears both, so getUserInfo returns null until the next
 * login.
 */
package com.valbero.user;

import android.content.Context;

import com.valbero.common.req.entity.UserInfo;

/**
 * Holds the logged-in user and the login result it came from, for this process.
 */
public class UserManager {

	private static UserManager instance;
	private UserInfo mUserInfo;
	private String mLoginOriginResult;

	public static synchronized UserManager getInstance(Context context) {
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	public void setUserInfo(UserInfo userInfo, String loginOriginResult) {
		mUserInfo = userInfo;
		mLoginOriginResult = loginOriginResult;
	}

	public UserInfo getUserInfo() {
		return mUserInfo;
	}

	public String getLoginOriginResult() {
		return mLoginOriginResult;
	}

	/**
	 * Both values become null, which is how ChangePasswordActivityTest detects the logged-out
	 * state.
	 */
	public void loginout() {
		setUserInfo(null, null);
	}
}
