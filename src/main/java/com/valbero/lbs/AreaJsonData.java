package com.valbero.lbs;

/**
 * Json辅助数据
 */
public class AreaJsonData {
}
