/*
 * Nearby reply whose "data" array Gson reads into a list of BasePoorEntity beside the inherited
 * result and msg; if "data" is absent, the list stays null.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearPoorProjectResponse extends BaseResponse{
	
	@Expose
	@SerializedName("data")
	private List<BasePoorEntity> poorProjectList;

	public List<BasePoorEntity> getPoorProjectList() {
		return poorProjectList;
	}

	public void setPoorProjectList(List<BasePoorEntity> poorProjectList) {
		this.poorProjectList = poorProjectList;
	}	
	
	
}
