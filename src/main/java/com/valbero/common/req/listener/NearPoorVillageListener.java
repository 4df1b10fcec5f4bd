/*
 * Callback pair for this search: a NearPoorVillageResponse on success, or a message text on
 * failure.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.NearPoorVillageResponse;

public interface NearPoorVillageListener {

	public abstract void onSuccess(NearPoorVillageResponse response);

	public abstract void onFailed(String message);

}
