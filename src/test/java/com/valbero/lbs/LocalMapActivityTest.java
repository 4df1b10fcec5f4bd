/*
 * Exercises the local map screen against the stubbed map classes. start builds the activity, takes
 * the stub BaiduMap's marker list and waits for the first three markers, and the helpers read
 * marker names through the activity's markerEntityMap, tap markers through the registered click
 * listener and pan the map. The tests check that each fix centres the map with the own-position
 * marker first, and that the checked radio kind drives nearby and area queries, with a pan asking
 * again. They also check that the county, town and village spinners chain, and that the detail
 * panel shows the last tapped marker until the map is touched.
 */
package com.valbero.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.luan.poor.R;
import com.valbero.TestSupport;
import com.valbero.common.req.CommonConstant;
import com.valbero.common.req.json.JsonSerializer;
import com.valbero.common.req.protocol.BasePoorEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalMapActivityTest {
	@Rule
	public final TestSupport.Backend backend = new TestSupport.Backend();
	private ActivityController<LocalMapActivity> controller;
	private LocalMapActivity activity;
	private BaiduMap map;
	private List<Marker> markers;


	/**
	 * Every test must call this first, since the helpers use the controller, activity, map and
	 * markers it sets; markers is the stub's own live list, so later waits see markers as they are
	 * cleared and re-added.
	 */
	@SuppressWarnings("unchecked")
	private void start() throws Exception {
		TestSupport.setNetworkConnected(true);
		controller = Robolectric.buildActivity(LocalMapActivity.class).setup();
		activity = controller.get();
		map = ((MapView) activity.findViewById(R.id.bmapView)).getMap();
		markers = (List<Marker>) field(map, "markers");
		// the start centre's households
		TestSupport.waitFor(() -> markers.size() == 3);
	}

	/**
	 * Lists marker names in the order the markers were added, so the first entry shows which
	 * marker came first; a marker with no entry in markerEntityMap throws a NullPointerException
	 * here.
	 */
	private String shown() {
		List<String> names = new ArrayList<>();
		for (Marker m : markers) {
			names.add(((Map<?, BasePoorEntity>) field(activity, "markerEntityMap")).get(m).getName());
		}
		return names.toString();
	}

	/**
	 * Calls the listener the activity registered with the map, as a tap on the map would, and
	 * returns its answer; the index counts from the first added marker.
	 */
	private boolean tap(int i) {
		return ((BaiduMap.OnMarkerClickListener) field(map, "markerClickListener")).onMarkerClick(markers.get(i));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Zoom 16 is given because the stub projection turns screen points into coordinates from the
	 * zoom: at latitude 31.7 one pixel spans about 156543 × 0.851 / 65536 ≈ 2.03 m. The status
	 * change itself is reported only later, on the main looper.
	 */
	private void pan(double lat, double lng) {
		map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(16).build()));
	}

	/**
	 * Sleeps so background replies can arrive, then runs whatever they posted to the main looper;
	 * the assertions that follow show that nothing more changed after the wait.
	 */
	private static void settle() throws InterruptedException {
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads a private field declared directly on the object's own class; a field inherited from a
	 * superclass is not found and ends in a RuntimeException.
	 */
	private static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void periodicFixCentresMapWithOwnMarkerFirstUntilLeaving() throws Exception {
		start();
		// Waits until locating is running before feeding a fix, so the fix is not lost.
		TestSupport.waitFor(() -> LBS.getInstance(activity).isLocating());
		TestSupport.fix(31.733, 116.492);
		// The own-position marker has to be added before the households for its name to come
		// first.
		TestSupport.waitFor(() -> shown().startsWith("[我的位置,"));
		assertEquals(31.733, map.getMapStatus().target.latitude, 1e-9);
		assertEquals(116.492, markers.get(0).getPosition().longitude, 1e-9);

		// With the network off, asking for nearby entries only logs under the activity's tag
		// rather than sending a request.
		TestSupport.setNetworkConnected(false);
		click(R.id.btn_show_near);
		assertTrue(ShadowLog.getLogsForTag("LocalMapActivity").stream().anyMatch(i -> i.msg.contains("网络未连接")));

		// The task is taken before leaving; cancel returning false afterwards means no run was
		// still scheduled, so going back and destroying stopped the timer.
		TimerTask task = (TimerTask) field(activity, "mTimerTask");
		click(R.id.top_goback_ibtn);
		controller.pause().stop().destroy();
		assertFalse(task.cancel());
	}

	@Test
	public void nearbyAsksForCheckedKindAndPanAsksAgain() throws Exception {
		start();
		((RadioButton) activity.findViewById(R.id.radio_poor_project)).setChecked(true);
		click(R.id.btn_show_near);
		TestSupport.fix(31.733, 116.492);
		// 201 lies 575 m away, beyond the screen's radius here but within 1000 m
		TestSupport.waitFor(() -> shown().equals("[我的位置, 双河村光伏电站]"));
		// Panning to another centre must send a new query for the same checked kind, replacing the
		// markers.
		pan(31.596, 116.311);
		TestSupport.waitFor(() -> shown().equals("[我的位置, 陶洪集茶叶基地]"));

		// getDrawable picks the icon from the kind and, for kind 0, from the household attribute;
		// kinds 1 and 2 are checked only with an empty attribute.
		assertEquals(R.drawable.icon3, CommonConstant.getDrawable(0, "低保贫困户"));
		assertEquals(R.drawable.icon2, CommonConstant.getDrawable(0, "一般贫困户"));
		assertEquals(R.drawable.icon1, CommonConstant.getDrawable(0, "五保贫困户"));
		assertEquals(R.drawable.project, CommonConstant.getDrawable(1, ""));
		assertEquals(R.drawable.home, CommonConstant.getDrawable(2, ""));
	}

	@Test
	public void spinnersChainAndQueryAsksForKindInArea() throws Exception {
		start();
		Spinner county = activity.findViewById(R.id.spinner_county);
		Spinner town = activity.findViewById(R.id.spinner_town);
		Spinner village = activity.findViewById(R.id.spinner_village);
		// Spinner selection is handled through the main looper, so it is idled before the next
		// spinner's items are read.
		county.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("独山镇", town.getItemAtPosition(2));
		assertEquals(3, town.getCount());
		town.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("陶洪集村", village.getItemAtPosition(2));
		// AreaData must cope with a missing data list and with a null county entry, returning null
		// instead of throwing.
		assertNull(JsonSerializer.<AreaData>json2bean("{}", AreaData.class).findCounty("县区"));
		assertNull(JsonSerializer.<AreaData>json2bean("{\"data\":[null]}", AreaData.class).findCounty("县区"));
		((RadioButton) activity.findViewById(R.id.radio_poor_project)).setChecked(true);

		click(R.id.btn_query);
		// Querying before any fix gives this toast, because no address is known yet.
		assertEquals("定位失败，请稍后重试", ShadowToast.getTextOfLatestToast());
		TestSupport.fix(31.733, 116.492);
		TestSupport.waitFor(() -> LBS.getLastKnownAddress() != null);
		click(R.id.btn_query);
		TestSupport.waitFor(() -> shown().equals("[我的位置, 陶洪集茶叶基地]"));
		pan(31.7289, 116.4957);
		shadowOf(Looper.getMainLooper()).idle();
		// a re-query for this pan would be answered by the time the detail is
		tap(1);
		TestSupport.waitFor(() -> text(R.id.txtview_xiangmu_content).equals("新建茶园200亩"));
		// The wait gives a possible re-query time to land; the unchanged list shows that the area
		// result is not replaced by the pan.
		settle();
		assertEquals("[我的位置, 陶洪集茶叶基地]", shown());
	}

	@Test
	public void markerTapShowsDetailOfLastTapUntilMapTouched() throws Exception {
		start();
		click(R.id.btn_show_near);
		TestSupport.fix(31.73, 116.49);
		// With no radio changed, the nearby query returns the households.
		TestSupport.waitFor(() -> shown().equals("[我的位置, 王大山, 李秀英, 赵春花]"));
		View panel = activity.findViewById(R.id.detail_info_view);
		// Tapping the own-position marker is not handled and opens no panel.
		assertFalse(tap(0));
		assertEquals(View.GONE, panel.getVisibility());
		// Two quick taps in a row: the wait and settle below show that the first tap's reply, even
		// if it arrives later, does not overwrite the detail of the second.
		tap(1);
		tap(2);
		TestSupport.waitFor(() -> text(R.id.txtview_huzhu_name).equals("李秀英"));
		settle();
		assertEquals("李秀英", text(R.id.txtview_huzhu_name));
		// A helper with no contact shows the placeholder text rather than an empty field.
		assertEquals("暂无", text(R.id.txtview_helper_contact));

		((RadioButton) activity.findViewById(R.id.radio_poor_village)).setChecked(true);
		click(R.id.btn_show_near);
		TestSupport.fix(31.73, 116.49);
		TestSupport.waitFor(() -> shown().equals("[我的位置, 双河村]"));
		tap(1);
		TestSupport.waitFor(() -> text(R.id.txtview_village_base_info).equals("全村812户，贫困户46户"));
		// A village detail uses the same panel but hides its household section.
		assertEquals(View.GONE, activity.findViewById(R.id.view_poor_house_info).getVisibility());
		assertEquals(View.VISIBLE, panel.getVisibility());

		Rect r = new Rect();
		activity.findViewById(R.id.bmapView).getGlobalVisibleRect(r);
		// A touch at the centre of the map view, dispatched through the activity, must close the
		// panel.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
		assertEquals(View.GONE, panel.getVisibility());
	}
}
