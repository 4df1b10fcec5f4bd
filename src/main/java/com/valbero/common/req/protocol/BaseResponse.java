/*
 * Holds the result and msg fields that every response class here inherits; parser builds a bare
 * BaseResponse from JSON text with org.json and reads only these two keys.
 */
package com.valbero.common.req.protocol;

import android.text.TextUtils;

import com.valbero.common.req.constant.TagDefine;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.brisarex.log.Logging;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有请求的基类  必须要有的字段
 * 
 * 
 */

public class BaseResponse{

	@Expose
	@SerializedName("result")
	private int result;

	@Expose
	@SerializedName("msg")
	private String msg;

	private static final String TAG = "BaseResponse";
	
	public BaseResponse() {
	}
	
	public BaseResponse(int result, String msg){
		this.result = result;
		this.msg = msg;
	}
	
	/**
	 * Returns null for null or empty text, and also, after logging the error, for text that is not
	 * a JSON object; missing keys fall back to 0 and "", so {"msg":"x"} gives result 0 and
	 * isSuccess false.
	 */
	public static BaseResponse parser(String strJson) {
		if(TextUtils.isEmpty(strJson))
			return null;
		
		BaseResponse response = null;
		try {
			JSONObject json = new JSONObject(strJson);
			
			int result = json.optInt(TagDefine.RESULT);
			String msg = json.optString(TagDefine.MSG);
				    
			response = new BaseResponse(result,msg);
			
		} catch (JSONException e) {
			Logging.e(TAG, "BaseResponse error",e);
		}
		return response;
	}

	public int getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isSuccess(){
		return 1 == result;
	}
	
}
