/*
 * Version record read by Gson from the keys version, downloadUrl and content; it is Serializable
 * so it can travel as an Intent extra, as UpdateDialog receives it.
 */
package com.valbero.common.req.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 最新版本信息
 */
public class AppEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 版本号 (version code) */
	@Expose
	@SerializedName("version")
	private String version;

	/**
	 * Opened by UpdateDialog with ACTION_VIEW.
	 */
	@Expose
	@SerializedName("downloadUrl")
	private String downloadUrl;

	/**
	 * Text shown in UpdateDialog's update_content view.
	 */
	@Expose
	@SerializedName("content")
	private String content;

	public String getVersion() {
		return version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getContent() {
		return content;
	}
}
