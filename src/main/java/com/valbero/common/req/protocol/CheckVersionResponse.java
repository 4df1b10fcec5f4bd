/*
 * Version-check reply: Gson maps the "data" object to an AppEntity and reads an "originResult"
 * string next to the inherited result and msg.
 */
package com.valbero.common.req.protocol;

import com.valbero.common.req.entity.AppEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 检查版本响应 bean
 *
 *
 */

public class CheckVersionResponse extends BaseResponse{
	
	@Expose
	@SerializedName("data")
	private AppEntity app;

    /**
     * Filled only when the JSON has an "originResult" key; otherwise it stays null until
     * setOriginResult is called.
     */
    @Expose
    @SerializedName("originResult")
    private String originResult;

	public AppEntity getApp() {
		return app;
	}

	public void setApp(AppEntity app) {
		this.app = app;
	}

	public String getOriginResult() {
		return originResult;
	}

	public void setOriginResult(String originResult) {
		this.originResult = originResult;
	}
}
