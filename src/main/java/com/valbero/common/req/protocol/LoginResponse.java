/*
 * Login reply: the "data" object becomes a UserInfo, and the three-argument constructor builds one
 * directly from result, msg and a UserInfo.
 */
package com.valbero.common.req.protocol;

import com.valbero.common.req.entity.UserInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 登录的响应bean
 *
 *
 */
public class LoginResponse extends BaseResponse{

    @Expose
	@SerializedName("data")
	private UserInfo userInfo;

    private String originResult;
    
    public LoginResponse() {
    }
    
	public LoginResponse(int result, String msg , UserInfo userInfo) {
		super(result, msg);
		this.userInfo = userInfo;
	}
	
	public UserInfo getUserInfo() {
		return userInfo;
	}

    public void setOriginResult(String originResult) {
        this.originResult = originResult;
    }

	public String getUserInfoOriginResult() {
		return originResult;
	}
}
