/*
 * Holds one county as read through Gson (id, name and towns). It turns its towns into the label
 * list and the name lookup that the town spinner relies on.
 */
package com.valbero.lbs.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.brisarex.log.Logging;

public class CountyData {

	private static final String TAG = "CountyData";

	@Expose
	@SerializedName(value="id")
	private int id;
	
	@Expose
	@SerializedName(value="town")
	private List<TownData> mTownList;
	
	@Expose
	@SerializedName(value="areaName")
	private String mName;

	public List<TownData> getTownList() {
		return mTownList;
	}

	public void setTownList(List<TownData> townList) {
		this.mTownList = townList;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	/**
	 * Returns a new list whose first element is the placeholder label, followed by the town names
	 * in order, skipping null entries. For example, towns A, null, B give placeholder, A, B. A
	 * null or empty town list still returns the placeholder alone.
	 */
	public List<String> getTownNameList() {
		List<String> townNameList = new ArrayList<String>();
		townNameList.add("乡镇");
		if (mTownList == null || mTownList.size() == 0) {
			return townNameList;
		}
		for (TownData townData : mTownList) {
			if (townData == null) {
				continue;
			}
			townNameList.add(townData.getName());
		}
		return townNameList;
	}

	/**
	 * Searches linearly by exact name and returns the first match. It returns null for a null
	 * name, a null town list or no match.
	 */
	public TownData findTown(String townName) {
		Logging.d(TAG, "findTown()| townName= " + townName);
		if (townName == null || mTownList == null) {
			return null;
		}
		for (TownData data : mTownList) {
			if (data == null) {
				continue;
			}
			Logging.d(TAG, "data = " + data);
			if (townName.equals(data.getName())) {
				return data;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "CountyData [id=" + id + ", mTownList" + ", mName="
				+ mName + "]";
	}
}
