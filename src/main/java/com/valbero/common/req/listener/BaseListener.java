/*
 * Callback pair: onSuccess receives the parsed BaseResponse, and onFailed receives a message text.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.BaseResponse;

public interface BaseListener {
	
   void onSuccess(BaseResponse response);
   
   void onFailed(String message);
}
