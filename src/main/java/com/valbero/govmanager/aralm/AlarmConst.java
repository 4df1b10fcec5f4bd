package com.valbero.govmanager.aralm;

/**
 * 
 * 定时器常量
 * 
 */
public class AlarmConst {

	/**
	 * 开始定位Action
	 */
	public static final String ACTION_START_LOCATE = ".action_start_locate";
}
