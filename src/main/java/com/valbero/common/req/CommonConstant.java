/*
 * Picks the drawable resource used as a map item's icon from its type code and, for households,
 * from its category text; each category is matched by exact string equality with the constants
 * defined here.
 */
package com.valbero.common.req;

import com.luan.poor.R;

public class CommonConstant {
	public static final int TYPE_NONE = -1;
	public static final int TYPE_POOR_USER = 0;
	public static final int TYPE_POOR_PROJECT = 1;
	public static final int TYPE_POOR_VILLAGE = 2;
	
	// 低保贫困户		五保贫困户		一般贫困户
	public static final String ATTR_POOR_USER_DIBAO = "低保贫困户";
	public static final String ATTR_POOR_USER_WUBAO = "五保贫困户";
	public static final String ATTR_POOR_USER_YIBAN = "一般贫困户";
	
	public static int getDrawable(int type, String attribute) {
		int drawable;
		switch (type) {
		case TYPE_POOR_PROJECT: // 脱贫项目
			drawable = R.drawable.project;
			break;
			
		case TYPE_POOR_VILLAGE: // 脱贫村
			drawable = R.drawable.home;
			break;
			
		case TYPE_POOR_USER: // 农户家庭信息列表
		// Any type not listed above, TYPE_NONE included, takes this household branch. Because
		// equals is called on the constant, a null attribute simply reaches the final else.
		default:
			if (ATTR_POOR_USER_DIBAO.equals(attribute)) { // 低保贫困户
				drawable = R.drawable.icon3;
				
			} else if (ATTR_POOR_USER_YIBAN.equals(attribute)) { // 一般贫困户
				drawable = R.drawable.icon2;
				
			} else { // 五保贫困户及其他
				drawable = R.drawable.icon1;
			}
			break;
		}
		return drawable;
	}
	
}
