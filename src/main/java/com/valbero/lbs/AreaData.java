/*
 * Holds the county list that Gson fills from the JSON "data" array, and answers name-list and
 * name-lookup queries over it. The list stays null until Gson or setCountyList sets it.
 */
package com.valbero.lbs;

import com.valbero.lbs.entities.CountyData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.brisarex.log.Logging;

public class AreaData {

	private static final String TAG = AreaData.class.getSimpleName();

	@Expose
	@SerializedName("data")
	private List<CountyData> mCountyList;
	
	public AreaData() {
	}	

	public List<CountyData> getCountyList() {
		return mCountyList;
	}

	public void setCountyList(List<CountyData> mCountyList) {
		this.mCountyList = mCountyList;
	}
	
	/**
	 * Throws if the list is null or the index is out of range. Indexes count from the county list
	 * itself, while getCountyNameList is shifted by one: name position 1 is county 0.
	 */
	public CountyData getCountyData(int index){
		return mCountyList.get(index);
	}
	
	public List<String> getCountyNameList(){
		List<String> result = new ArrayList<String>();
		// A fixed placeholder label always comes first, so the result is never empty. Null
		// counties are skipped, which shifts every later position further.
		result.add("县区");
		if(mCountyList == null || mCountyList.size() == 0){		
			return result;
		}
		
		for(CountyData data: mCountyList){
			if(data != null){
				result.add(data.getName());
			}	
		}			
		return result;
	}
	
	/**
	 * 根据区县名称寻找县区
	 * @param countyName
	 * @return
	 */
	public CountyData findCounty(String countyName){
		Logging.d(TAG, "findCounty() | countyName= " + countyName);		
		if(countyName == null || mCountyList == null){
			return null;
		}
		
		for(CountyData data:mCountyList){			
			if(data != null && countyName.equals(data.getName())){
				return data;
			}
		}
		
		return null;
	}

	@Override
	public String toString() {
		return "AreaData [mCountyList=" + mCountyList + "]";
	}
}
