/*
 * Callback pair for the version check: a parsed CheckVersionResponse on success, or a message on
 * failure.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.CheckVersionResponse;

public interface CheckVersionListener {
	
   void onSuccess(CheckVersionResponse response);
   
   void onFailed(String message);

	
}
