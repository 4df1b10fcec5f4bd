package com.valbero.lbs;

/**
 * Json辅助数据
 */
public class AreaJsonData {
	/** 六安市的县区、乡镇和村 */
	public static final String AREA_JSON = "{\"data\":["
			+ "{\"id\":1,\"areaName\":\"金安区\",\"town\":["
			+ "{\"id\":11,\"areaName\":\"三十铺镇\",\"village\":[{\"areaName\":\"双河村\"},{\"areaName\":\"合心村\"}]},"
			+ "{\"id\":12,\"areaName\":\"椿树镇\",\"village\":[{\"areaName\":\"椿树村\"},{\"areaName\":\"龙井村\"}]}"
			+ "]},"
			+ "{\"id\":2,\"areaName\":\"裕安区\",\"town\":["
			+ "{\"id\":21,\"areaName\":\"苏埠镇\",\"village\":[{\"areaName\":\"南楼村\"},{\"areaName\":\"陶洪集村\"}]},"
			+ "{\"id\":22,\"areaName\":\"独山镇\",\"village\":[{\"areaName\":\"龙门冲村\"}]}"
			+ "]},"
			+ "{\"id\":3,\"areaName\":\"霍邱县\",\"town\":["
			+ "{\"id\":31,\"areaName\":\"城关镇\",\"village\":[{\"areaName\":\"城西村\"},{\"areaName\":\"花园村\"}]}"
			+ "]}]}";
}
