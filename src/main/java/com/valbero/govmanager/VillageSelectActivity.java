/*
 * Collects village names from every county and town in the parsed area data, leaving out each
 * town's first entry, and shows them in a list. Tapping any row opens the home screen and closes
 * this one; the tapped position is not used.
 */
package com.valbero.govmanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valbero.lbs.AreaDataManager;
import com.valbero.lbs.entities.CountyData;
import com.valbero.lbs.entities.TownData;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择村：列出地区数据中的村，点击进入首页
 */
public class VillageSelectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_village_select);
		List<String> villages = new ArrayList<String>();
		// Rows keep the area data's order: county, then town, then village.
		for (CountyData county : AreaDataManager.getInstance().getAreaData().getCountyList()) {
			for (TownData town : county.getTownList()) {
				// subList needs at least one entry; a town whose list holds only the placeholder
				// adds nothing.
				List<String> names = town.getVillageList();
				// Position 0 is the "not chosen" placeholder.
				villages.addAll(names.subList(1, names.size()));
			}
		}
		ListView listView = (ListView) findViewById(R.id.lv_listview);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.adapter_village_item, R.id.tv_village_name, villages));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// finish removes this screen, so Back from Home does not return to it.
				ActivityJumper.startHome(VillageSelectActivity.this);
				finish();
			}
		});
	}
}
