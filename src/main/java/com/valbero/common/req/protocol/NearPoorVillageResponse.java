/*
 * Nearby reply whose "data" array Gson reads into a list of BasePoorEntity beside the inherited
 * result and msg; if "data" is absent, the list stays null.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearPoorVillageResponse extends BaseResponse{
	
	@Expose
	@SerializedName("data")
	private List<BasePoorEntity> poorVillageList;

	public List<BasePoorEntity> getPoorVillageList() {
		return poorVillageList;
	}

	public void setPoorVillageList(List<BasePoorEntity> poorVillageList) {
		this.poorVillageList = poorVillageList;
	}
	
	
}
