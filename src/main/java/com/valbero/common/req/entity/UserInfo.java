/*
 * Logged-in user read by Gson from the keys id, loginName and name; only loginName has a getter.
 */
package com.valbero.common.req.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 登录用户信息
 */
public class UserInfo {

	@Expose
	@SerializedName("id")
	private long id;

	@Expose
	@SerializedName("loginName")
	private String loginName;

	@Expose
	@SerializedName("name")
	private String name;

	public String getLoginName() {
		return loginName;
	}
}
