/*
 * Callback pair for this search: a NearPoorHouseResponse on success, or a message text on failure.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.NearPoorHouseResponse;

public interface NearPoorHouseListener {

	public abstract void onSuccess(NearPoorHouseResponse response);

	public abstract void onFailed(String message);

}
