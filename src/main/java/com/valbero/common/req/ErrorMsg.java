/*
 * Holds the user-facing text reported for any network failure.
 */
package com.valbero.common.req;

public class ErrorMsg {
	public static final String NET_EXCEPTION = "网络异常";
}
