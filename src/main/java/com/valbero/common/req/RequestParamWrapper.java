/*
 * Records each body parameter as "key=value&" text while still adding it normally; for two
 * parameters toString gives "a=1&b=2&".
 */
package com.valbero.common.req;

import com.lidroid.xutils.http.RequestParams;

public class RequestParamWrapper extends RequestParams {

	private StringBuffer buffer = new StringBuffer();
	
	@Override
	public void addBodyParameter(String key, String value) {
		buffer.append(key).append("=").append(value).append("&");
		super.addBodyParameter(key, value);
	}
	
	@Override
	public String toString() {
		return buffer.toString();
	}
}
