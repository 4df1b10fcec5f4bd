/*
 * Lazily creates one instance; the first getAreaData call parses the embedded JSON into AreaData,
 * and later calls return that same object.
 */
package com.valbero.lbs;

import com.valbero.common.req.json.JsonSerializer;

/**
 * Parses the area data of AreaJsonData once and keeps it.
 */
public class AreaDataManager {

	private static AreaDataManager instance;
	private AreaData mAreaData;

	public static synchronized AreaDataManager getInstance() {
		if (instance == null) {
			instance = new AreaDataManager();
		}
		return instance;
	}

	/**
	 * Synchronized so two first callers cannot parse twice; if parsing yields null, the next call
	 * tries again.
	 */
	public synchronized AreaData getAreaData() {
		if (mAreaData == null) {
			mAreaData = JsonSerializer.json2bean(AreaJsonData.AREA_JSON, AreaData.class);
		}
		return mAreaData;
	}
}
