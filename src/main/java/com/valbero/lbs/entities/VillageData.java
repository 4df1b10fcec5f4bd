package com.valbero.lbs.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Village node read by Gson from the JSON key "areaName".
 */
public class VillageData {

	@Expose
	@SerializedName(value="areaName")
	private String areaName;

	public String getAreaName() {
		return areaName;
	}
}
