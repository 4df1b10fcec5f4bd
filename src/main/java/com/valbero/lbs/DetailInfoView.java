/*
 * Bottom panel that shows details for a selected map item. showData records the item as current
 * and asks RequestManager for its details. The inner listener then fills one of three sections
 * (poor household, aid project or poor village) once the reply arrives. Replies for an item that
 * is no longer current are dropped by reference comparison, so quick repeated taps show only the
 * latest item. Failures are shown as short toasts posted to the view.
 */
package com.valbero.lbs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valbero.common.req.CommonConstant;
import com.valbero.common.req.ErrorMsg;
import com.valbero.common.req.RequestManager;
import com.valbero.common.req.listener.NearPoorDetailListener;
import com.valbero.common.req.protocol.BasePoorEntity;
import com.valbero.common.req.protocol.NearPoorDetailData;
import com.valbero.common.req.protocol.NearPoorDetailResponse;
import com.luan.poor.R;

import org.brisarex.log.Logging;

/**
 * 底部信息view
 * 
 */
public class DetailInfoView extends FrameLayout {

	private static final String TAG = "DetailInfoView";

	private View mPoorHousePart; // 贫困农户部分
	private TextView huzhuName;
	private TextView huzhuContact;
	private TextView poorReason;
	private TextView helperName;
	private TextView helperContact;
	private TextView helperMethod;

	private View mPoorProjectPart; // 帮扶项目部分
	private TextView xiangmuName;
	private TextView xiangmuContent;
	private TextView xiangmuFinishTime;

	private View mPoorVillagePart; // 贫困村部分
	private TextView villageName;
	private TextView villageOutPoorTime;
	private TextView villageBaseInfo;

	/**
	 * Last item passed to showData. Each listener compares its own item against this by reference
	 * to discard stale replies.
	 */
	private BasePoorEntity mCurrentItem;

	public DetailInfoView(Context context) {
		this(context, null);
	}

	public DetailInfoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DetailInfoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView(context);
	}

	private void initView(Context context) {
		// Inflates into this frame itself, so the lookups below search that layout. Any id missing
		// from it leaves a null field, and later setText calls on that field would throw.
		LayoutInflater.from(context).inflate(R.layout.view_poor_info, this);

		// 贫困农户
		mPoorHousePart = findViewById(R.id.view_poor_house_info);
		huzhuName = (TextView) findViewById(R.id.txtview_huzhu_name);
		huzhuContact = (TextView) findViewById(R.id.txtview_huzhu_contact);
		poorReason = (TextView) findViewById(R.id.txtview_poor_reason);
		helperName = (TextView) findViewById(R.id.txtview_helper_name);
		helperContact = (TextView) findViewById(R.id.txtview_helper_contact);
		helperMethod = (TextView) findViewById(R.id.txtview_help_method);

		// 帮扶项目
		mPoorProjectPart = findViewById(R.id.view_poor_project_info);
		xiangmuName = (TextView) findViewById(R.id.txtview_xiangmu_name);
		xiangmuContent = (TextView) findViewById(R.id.txtview_xiangmu_content);
		xiangmuFinishTime = (TextView) findViewById(R.id.txtview_xiangmu_finish_time);

		// 贫困村
		mPoorVillagePart = findViewById(R.id.view_poor_village_info);
		villageName = (TextView) findViewById(R.id.txtview_village_name);
		villageOutPoorTime = (TextView) findViewById(R.id.txtview_village_out_poor_time);
		villageBaseInfo = (TextView) findViewById(R.id.txtview_village_base_info);
	}

	/**
	 * A null item is ignored and the previous item stays current. Each call starts a new request,
	 * and the listener captures the item so its reply can be matched later.
	 */
	public void showData(BasePoorEntity item) {
		if (item != null) {
			mCurrentItem = item;

			// 请求数据
			RequestManager.getInstance(getContext()).queryMapDetail(item.getId(),
					item.getType(), new MyNearPoorDetailListener(item));

		}
	}

	private void clearText() {
		huzhuName.setText("");
		huzhuContact.setText("");
		poorReason.setText("");
		helperName.setText("");
		helperContact.setText("");
		helperMethod.setText("");
		xiangmuName.setText("");
		xiangmuContent.setText("");
		xiangmuFinishTime.setText("");
	}

	/**
	 * Null or empty text shows a fixed placeholder instead of a blank, e.g. a null phone number
	 * shows the placeholder.
	 */
	private static void setText(TextView textview, String text) {
		textview.setText(TextUtils.isEmpty(text) ? "暂无" : text);
	}

	private class MyNearPoorDetailListener implements NearPoorDetailListener {

		private BasePoorEntity mPoorEntity;

		public MyNearPoorDetailListener(BasePoorEntity item) {
			super();
			mPoorEntity = item;
		}

		@Override
		public void onSuccess(NearPoorDetailResponse response) {
			// This check comes before the staleness check, so a null response is toasted even for
			// an item the user has already left.
			if (response == null) {
				onFailed(ErrorMsg.NET_EXCEPTION);
				return;
			}

			if (mCurrentItem != mPoorEntity) {
				// 已经点到其他项
				Logging.d(TAG, "item not equal, do nothing");
				return;
			}

			// This runs before the error check, so even a failed response blanks these fields.
			clearText();

			// 请求错误
			if (!response.isSuccess()) {
				onFailed("请求失败->" + response.getMsg());
				return;
			}

			if (mPoorEntity == null) {
				onFailed("数据异常");
				return;
			}

			NearPoorDetailData data = response.getNearPoorDetailData();

			// All three sections are hidden first so that only the one for this type becomes
			// visible. An unknown type leaves all of them hidden.
			mPoorHousePart.setVisibility(GONE);
			mPoorProjectPart.setVisibility(GONE);
			mPoorVillagePart.setVisibility(GONE);

			Logging.d(TAG, "show view for type= " + mPoorEntity.getType());

			// The section is chosen from the type of the requested item, not from anything in the
			// response.
			switch (mPoorEntity.getType()) {
			case CommonConstant.TYPE_POOR_USER:
				Logging.d(TAG, "show poor user view");
				// 显示贫困农户信息
				mPoorHousePart.setVisibility(VISIBLE);
				// A successful response without data still shows the empty section and toasts a
				// warning.
				if (data == null) {
					// 警告
					onFailed("未请求到数据");
				} else {
					setText(huzhuName, data.getAliaseName());
					setText(huzhuContact, data.getTelphone());
					
					
					// This field gets a label prefix, so the placeholder is substituted by hand
					// instead of through setText. An empty reason shows the label, a newline and
					// then the placeholder.
					String poorReasonStr = data.getMainPoorAttr();
					if(TextUtils.isEmpty(poorReasonStr)) {
						poorReasonStr = "暂无";
					}
					
					poorReason.setText("致贫原因：\n" + poorReasonStr);
					setText(helperName, data.getHelpName());
					setText(helperContact, data.getHelpPhone());
					setText(helperMethod, data.getHelpMethod());					
				}
				break;

			case CommonConstant.TYPE_POOR_PROJECT:
				Logging.d(TAG, "show poor project view");
				// 显示帮扶项目
				mPoorProjectPart.setVisibility(VISIBLE);
				if (data == null) {
					// 警告
					onFailed("未请求到数据");
				} else {
					setText(xiangmuName, data.getAliaseName());
					setText(xiangmuContent, data.getProjectContent());
					setText(xiangmuFinishTime, data.getOutPoverItems());
				}
				break;

			case CommonConstant.TYPE_POOR_VILLAGE:
				Logging.d(TAG, "show poor village view");
				// 显示贫困村
				mPoorVillagePart.setVisibility(VISIBLE);
				if (data == null) {
					// 警告
					onFailed("未请求到数据");
				} else {
					setText(villageName, data.getAliaseName());
					setText(villageOutPoorTime, data.getOutPoorTime());
					setText(villageBaseInfo, data.getBaseInfo());
				}
				break;

			default:
				Logging.d(TAG, "type not right");
				break;
			}
		}

		@Override
		public void onFailed(final String msg) {

			// post queues the toast on the view's UI thread, so onFailed works from whichever
			// thread delivers the callback.
			post(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT)
							.show();
				}
			});

		}

	}
}
