/*
 * Holds one town as read through Gson, with its villages, and exposes the village names as a label
 * list for a spinner.
 */
package com.valbero.lbs.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.brisarex.CommonHelper;

public class TownData {
	@Expose
	@SerializedName(value="id")
	private int id;

	@Expose
	@SerializedName(value="village")
	private List<VillageData> mVillageList;
	
	@Expose
	@SerializedName(value="areaName")
	private String mName;

	/**
	 * Returns names, not VillageData objects. The new list starts with the placeholder label, then
	 * the area name of each non-null village. When CommonHelper.isEmpty reports the list empty,
	 * only the placeholder is returned.
	 */
	public List<String> getVillageList() {
		ArrayList<String> listVillages = new ArrayList<String>();
		listVillages.add("村");
		if (CommonHelper.isEmpty(mVillageList)) {
			return listVillages;
		}
	
		for (VillageData data : mVillageList) {
			if (data == null) {
				continue;
			}
			listVillages.add(data.getAreaName());
		}
		return listVillages;
	}

	public void setVillageList(List<VillageData> mVillageList) {
		this.mVillageList = mVillageList;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	@Override
	public String toString() {
		return "TownData [id=" + id  + ", mVillageList"
				+ ", mName=" + mName + "]";
	}
	
	
}
