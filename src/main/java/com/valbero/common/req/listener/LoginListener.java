/*
 * Login callback: onSuccess gets the parsed LoginResponse, and onFailed gets a message.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.LoginResponse;

public interface LoginListener {

	void onSuccess(LoginResponse response);
	
	void onFailed(String message);
}
