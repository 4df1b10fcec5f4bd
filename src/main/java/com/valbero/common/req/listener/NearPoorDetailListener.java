/*
 * Receives either a NearPoorDetailResponse that carries a NearPoorDetailData, or a failure
 * message.
 */
package com.valbero.common.req.listener;

import com.valbero.common.req.protocol.NearPoorDetailResponse;

/**
 * 根据贫困户id查询详细信息的listener
 *
 *
 */
public interface NearPoorDetailListener {

	public abstract void onSuccess(NearPoorDetailResponse response);

	public abstract void onFailed(String message);

}
