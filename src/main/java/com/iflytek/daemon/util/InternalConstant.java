/*
 * Defines string constants for an intent action, an extra key and method names, with the action
 * strings built by appending suffixes to one shared prefix.
 */
package com.iflytek.daemon.util;

public final class InternalConstant {
    /** 推送服务心跳进程配置 */
    public static final String PUSH_FRONT = "com.iflytek.daemon";

    // 发送的action
    public static final String ACTION_METHOD = PUSH_FRONT + ".action.METHOD";
    // 获取的具体的method
    public static final String EXTRA_METHOD = "method";
    public static final String ALARM_ALERT = PUSH_FRONT + ".ALARM_ALERT";
    // 具体的method
    public static final String METHOD_HEART_BEAT = "method_heart_beat";
    public static final String METHOD_CHECK_PUSHSERVICE = "method_check_pushservice";
}
