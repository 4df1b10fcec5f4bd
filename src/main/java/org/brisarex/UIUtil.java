/*
 * Checks whether a touch event's raw screen coordinates fall inside a view's visible on-screen
 * rectangle, edges included; a null view or event gives false.
 */
package org.brisarex;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class UIUtil {
	public static boolean isInView(View v,MotionEvent event){
		boolean isIn=false;
		if(null==v||null==event)
			return isIn;
		Rect rect=new Rect();
		v.getGlobalVisibleRect(rect);
		float x=event.getRawX();
		float y=event.getRawY();
		if(rect.left<=x&&x<=rect.right){
			if(rect.top<=y&&y<=rect.bottom)
				isIn=true;
		}
		return isIn;
	}
}
