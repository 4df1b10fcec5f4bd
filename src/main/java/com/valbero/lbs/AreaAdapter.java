package com.valbero.lbs;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over plain area-name strings; every constructor passes straight through to ArrayAdapter.
 */
public class AreaAdapter extends ArrayAdapter<String> {

	private ArrayList<String> mList = new ArrayList<String>();

	@SuppressWarnings("unused")
	private Context mContext;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param resource
	 * @param textViewResourceId
	 * @param objects
	 */
	public AreaAdapter(Context context, int resource, int textViewResourceId,
			List<String> objects) {
		super(context, resource, textViewResourceId, objects);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param resource
	 * @param textViewResourceId
	 * @param objects
	 */
	public AreaAdapter(Context context, int resource, int textViewResourceId,
			String[] objects) {
		super(context, resource, textViewResourceId, objects);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param resource
	 * @param textViewResourceId
	 */
	public AreaAdapter(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public AreaAdapter(Context context, int resource,
			List<String> objects) {
		super(context, resource, objects);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public AreaAdapter(Context context, int resource, String[] objects) {
		super(context, resource, objects);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param resource
	 */
	public AreaAdapter(Context context, int resource) {
		super(context, resource);
	}


	/**
	 * 设置地区列表
	 * 
	 * @param list
	 */
	public void setList(List<String> list) {
		// A null list leaves the adapter empty rather than keeping the old items.
		super.clear();
		if (list != null)
			super.addAll(list);
		// clear() and addAll() already notify unless setNotifyOnChange(false) was called; this
		// call still refreshes the view in that case.
		notifyDataSetChanged();
	}
}
