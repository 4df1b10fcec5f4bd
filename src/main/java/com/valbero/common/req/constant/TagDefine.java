/*
 * Shared constants for the JSON keys and query-type codes used in request and response bodies;
 * BaseResponse.parser reads the RESULT and MSG keys from here.
 */
package com.valbero.common.req.constant;

public interface TagDefine {
	
	public static final int QUERY_TYPE_BY_AREA = 0;
	public static final int QUERY_TYPE_BY_POS = 1;
	
	public static final String TYPE = "type";
	public static final String KEY = "key";
	public static final String LOGIN_NAME = "loginname";
	public static final String AREA = "area";
	
	public static final String STATE = "state";
	public static final String PASSWORD = "password";

	
	public static final String ID = "id";
	/**
	 * USER_ID and USER_ID2 differ only in the case of the last letter, and JSON keys are
	 * case-sensitive, so use the one the endpoint reads.
	 */
	public static final String USER_ID = "userID";
	public static final String USER_ID2 = "userId";
	public static final String POORID = "poorId";

	public static final String NICK_NAME = "nickName";
	public static final String RESULT = "result";
	/**
	 * CODE holds the same key text as RESULT, so both refer to the same field of a reply.
	 */
	public static final String CODE = "result";
	
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String SCOPE = "scope";
	public static final String LEVEL = "level";
	
	public static final String LNG = "lng";
	public static final String LAT = "lat";
	
	public static final String LOCATIONX = "locationX";
	public static final String LOCATIONY = "locationY";
	
	
	public static final String CURRENT_VERSION = "currentVersion";
	
	public static final String USER_TYPE = "userType";
	
	public static final String MSG = "msg";
	public static final String CONTACT_PHONE = "contactPhone";

}
