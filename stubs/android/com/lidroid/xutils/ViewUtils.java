// Stand-in for xUtils 2's ViewUtils: injects @ViewInject fields and @OnClick methods of an activity.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {
	public static void inject(final Activity activity) {
		try {
			for (Field f : activity.getClass().getDeclaredFields()) {
				ViewInject vi = f.getAnnotation(ViewInject.class);
				if (vi != null) {
					f.setAccessible(true);
					f.set(activity, activity.findViewById(vi.value()));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		for (final Method m : activity.getClass().getDeclaredMethods()) {
			OnClick oc = m.getAnnotation(OnClick.class);
			View view = oc == null ? null : activity.findViewById(oc.value());
			if (view == null) continue;
			m.setAccessible(true);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						m.invoke(activity, v);
					} catch (InvocationTargetException e) {
						Throwable c = e.getCause();
						throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			});
		}
	}
}
