/*
 * Nearby reply: Gson fills the inherited result and msg and reads the "data" array as a list of
 * BasePoorEntity; if "data" is absent, the list stays null.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearPoorHouseResponse extends BaseResponse{
	
	@Expose
	@SerializedName("data")
	private List<BasePoorEntity> poorHouseList;

	public List<BasePoorEntity> getPoorHouseList() {
		return poorHouseList;
	}

	public void setPoorHouseList(List<BasePoorEntity> poorHouseList) {
		this.poorHouseList = poorHouseList;
	}
	
	
}
