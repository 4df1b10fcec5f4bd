/*
 * Endpoint addresses for the server calls; every one except SAVE_POSITION is BASE_URL followed by
 * a path.
 */
package com.valbero.common.req.constant;

public class UrlConstant {
    /**
     * host地址
     */
	public static final String BASE_URL = "http://203.0.113.1:8082/bzfp_client/";
	
	
	//查询最新版本
	public static final String URL_CHECK_VERSION = BASE_URL + "/anon/poorSoftVersion/newVersion";
	
	//登录
	public static final String URL_LOGIN = BASE_URL + "/anon/loginUser/login";
	
	//修改密码
	public static final String URL_MODIFY_PSW = BASE_URL + "/anon/loginUser/updatePwd";
    //查询附近的贫困人员
	public static final String URL_QUERY_NEAR_POOR = BASE_URL + "/anon/poorUser/queryNearList";
	
	//上传轨迹
	public static final String URL_UPLOAD_GPS = BASE_URL + "/anon/poorUser/gps";
	
	
	/**
	 * SAVE_POSITION holds its own full address, so changing BASE_URL does not change it.
	 */
	public static final String SAVE_POSITION = "http://203.0.113.2:8080/bzfp/tb_bfzrpostion/savePosition";
	
	//查询附近贫困户
	public static final String SEARCH_NEAR_POOR_HOUSE = BASE_URL + "/anon/map/searchNearPoorUser";
	
	//查询附近贫困村
	public static final String SEARCH_NEAR_POOR_VILLAGE = BASE_URL + "/anon/map/searchNearVillage";
	
	//查询附近扶贫项目
	public static final String SEARCH_NEAR_POOR_PROJECT = BASE_URL + "/anon/map/searchNearProject";
	
	
	//查看贫困户详细信息
	public static final String TO_MAP_DETAIL = BASE_URL + "/anon/map/toMapDetail";
	

}
