/*
 * A compound LinearLayout that inflates a query form with three linked spinners for county, town
 * and village, a radio group and a query button. The county list is loaded from the shared area
 * data when the view is built. Choosing a county fills the town spinner with that county's towns
 * and resets the villages. Choosing a town fills the village spinner. On a click, the current
 * selections and the checked radio button become a QueryArea and a query type, which are handed to
 * the registered OnQueryListener.
 */
package com.valbero.lbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.valbero.common.req.CommonConstant;
import com.valbero.lbs.entities.CountyData;
import com.valbero.lbs.entities.QueryArea;
import com.valbero.lbs.entities.TownData;
import com.luan.poor.R;

import java.util.ArrayList;

import org.brisarex.log.Logging;

public class LocalMapQueryView extends LinearLayout {

	protected static final String TAG = "LocalMapQueryView";

	/**
	 * These single-entry placeholder lists are shared by every instance. They are shown when no
	 * parent area can be resolved. Their only element sits at position 0, which the query button
	 * treats as no choice.
	 */
	private static final ArrayList<String> EMPTY_LIST_COUNTY = new ArrayList<String>();
	private static final ArrayList<String> EMPTY_LIST_TOWN = new ArrayList<String>();
	private static final ArrayList<String> EMPTY_LIST_VILLAGE = new ArrayList<String>();
	static {
		EMPTY_LIST_COUNTY.add("县区");
		EMPTY_LIST_TOWN.add("乡镇");
		EMPTY_LIST_VILLAGE.add("村");
	}

	private AreaAdapter mAdapterCounty;
	private AreaAdapter mAdapterTown;
	private AreaAdapter mAdapterVillage;
	private Spinner mSpinnerCounty;
	private Spinner mSpinnerTown;
	private Spinner mSpinnerVillage;
	private View mBtnQuery;
	private RadioGroup mRadioGroupQueryBy;

	private AreaData mAreaData;
	private OnQueryListener mQueryListener;

	public LocalMapQueryView(Context context) {
		this(context, null);
	}

	public LocalMapQueryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must be loaded before initView, because initView reads it to fill the county spinner.
		mAreaData = AreaDataManager.getInstance().getAreaData();
		initView(context);
	}

	/**
	 * Can be set or replaced at any time, since the click handler reads it on each click.
	 */
	public void setListener(OnQueryListener listener) {
		mQueryListener = listener;
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_query_condition,
				this);

		mSpinnerCounty = (Spinner) findViewById(R.id.spinner_county);
		mSpinnerTown = (Spinner) findViewById(R.id.spinner_town);
		mSpinnerVillage = (Spinner) findViewById(R.id.spinner_village);
		// init county spinner
		mAdapterCounty = new AreaAdapter(context,
				R.layout.simple_spinner_item,
				new ArrayList());
		mAdapterCounty
				.setDropDownViewResource(R.layout.my_drop_down_item);
		// Only the county list is filled here. The town and village adapters start empty and are
		// filled by the selection listeners below.
		mAdapterCounty.setList(mAreaData.getCountyNameList());
		mSpinnerCounty.setAdapter(mAdapterCounty);

		mAdapterTown = new AreaAdapter(context, R.layout.simple_spinner_item,
				new ArrayList());
		mAdapterTown.setDropDownViewResource(R.layout.my_drop_down_item);
		mSpinnerTown.setAdapter(mAdapterTown);

		mAdapterVillage = new AreaAdapter(context,
				R.layout.simple_spinner_item,
				new ArrayList());
		mAdapterVillage
				.setDropDownViewResource(R.layout.my_drop_down_item);
		mSpinnerVillage.setAdapter(mAdapterVillage);

		mRadioGroupQueryBy = (RadioGroup) findViewById(R.id.radiogroup_query_poor_by);

		mSpinnerCounty
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// The county is looked up by the selected label, not by position. A label
						// with no matching county, such as a placeholder, falls to the null branch
						// and resets both child lists.
						CountyData countyData = mAreaData
								.findCounty((String) mSpinnerCounty
										.getSelectedItem());
						if (countyData == null) {
							Logging.d(TAG, "county data is null");
							mAdapterTown.setList(EMPTY_LIST_TOWN);
							mAdapterVillage.setList(EMPTY_LIST_VILLAGE);
						} else {
							mAdapterTown.setList(countyData.getTownNameList());
							mAdapterVillage.setList(EMPTY_LIST_VILLAGE);
							// Setting the child selections back to 0 stops a stale town or village
							// index from pointing into the new list.
							mSpinnerTown.setSelection(0);
							mSpinnerVillage.setSelection(0);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						mAdapterTown.setList(EMPTY_LIST_TOWN);
						mAdapterVillage.setList(EMPTY_LIST_VILLAGE);
						mSpinnerTown.setSelection(0);
						mSpinnerVillage.setSelection(0);

					}
				});

		mSpinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The county is looked up again from the county spinner because the town list
				// holds only names. The town is then matched by name within that county.
				CountyData countyData = mAreaData
						.findCounty((String) mSpinnerCounty.getSelectedItem());
				if (countyData == null) {
					Logging.d(TAG, "countyData is null");
					mAdapterTown.setList(EMPTY_LIST_TOWN);
					mAdapterVillage.setList(EMPTY_LIST_VILLAGE);
				} else {
					TownData townData = countyData
							.findTown((String) mSpinnerTown.getSelectedItem());
					if (townData == null) {
						Logging.d(TAG, "townData is null");
						mAdapterVillage.setList(EMPTY_LIST_VILLAGE);
						mSpinnerVillage.setSelection(0);
					} else {
						mAdapterVillage.setList(townData.getVillageList());
						mSpinnerVillage.setSelection(0);
					}

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				mAdapterVillage.setList(EMPTY_LIST_VILLAGE);
				mSpinnerVillage.setSelection(0);
			}
		});

		mBtnQuery = findViewById(R.id.btn_query);
		mBtnQuery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Position 0 in each spinner is sent as an empty string, so a placeholder label
				// never reaches the query. For example, a chosen county with the town left at its
				// placeholder gives a QueryArea whose town and village are both empty.
				QueryArea qryArea = new QueryArea(
						(mSpinnerCounty.getSelectedItemPosition() == 0) ? ""
								: (String) mSpinnerCounty.getSelectedItem(),
						(mSpinnerTown.getSelectedItemPosition() == 0) ? "" : (String) mSpinnerTown
								.getSelectedItem(),
						(mSpinnerVillage.getSelectedItemPosition() == 0) ? ""
								: (String) mSpinnerVillage.getSelectedItem());
				int queryBy = getQueryType();
				// With no listener registered, the click has no effect.
				if (mQueryListener != null) {
					mQueryListener.onQuery(qryArea, queryBy);
				}
			}
		});
	}

	/**
	 * Maps the checked radio button to a query type. Any other id falls to TYPE_POOR_USER,
	 * including the -1 that RadioGroup returns when no button is checked.
	 */
	public int getQueryType() {
		int queryType;
		switch (mRadioGroupQueryBy.getCheckedRadioButtonId()) {
		case R.id.radio_poor_project:
			queryType = CommonConstant.TYPE_POOR_PROJECT;
			break;
		case R.id.radio_poor_village:
			queryType = CommonConstant.TYPE_POOR_VILLAGE;
			break;
		default:
			queryType = CommonConstant.TYPE_POOR_USER;
			break;
		}
		return queryType;
	}

	/**
	 * Receives the area built from the spinners and the value returned by getQueryType.
	 */
	public interface OnQueryListener {
		public void onQuery(QueryArea query_area, int query_type);
	}
}
