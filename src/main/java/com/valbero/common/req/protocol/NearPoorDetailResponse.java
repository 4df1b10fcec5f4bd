/*
 * Wraps the detail reply: Gson reads the "data" object into a NearPoorDetailData, so a missing or
 * null "data" makes the getter return null, and toString shows only that object, not result or
 * msg.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearPoorDetailResponse extends BaseResponse{

	@Expose
	@SerializedName("data")
	private NearPoorDetailData NearPoorDetailData;

	public NearPoorDetailData getNearPoorDetailData() {
		return NearPoorDetailData;
	}

	public void setNearPoorDetailData(NearPoorDetailData NearPoorDetailData) {
		this.NearPoorDetailData = NearPoorDetailData;
	}

	@Override
	public String toString() {
		return "NearPoorDetailResponse [NearPoorDetailData="
				+ NearPoorDetailData + "]";
	}
	
	
}
