/*
 * Callback pair for this search: a NearPoorProjectResponse on success, or a message text on
 * failure.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.NearPoorProjectResponse;

public interface NearPoorProjectListener {

	public abstract void onSuccess(NearPoorProjectResponse response);

	public abstract void onFailed(String message);

}
