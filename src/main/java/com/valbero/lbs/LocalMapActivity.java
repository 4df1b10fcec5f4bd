/*
 * Shows a map of nearby poverty-relief records (households, projects or villages) fetched from a
 * server around the user's position, around the visible map centre, or within a chosen area. A
 * timer asks LBS for a location every three minutes. Each non-null location recentres the map,
 * redraws the markers and calls sendRequestForLocate, which sends a request only when
 * mSubsequentQueryType has been set by a user query or a finished map move. Responses arrive
 * through three listeners that share handleResult, which rebuilds mHouseList with a "我的位置" entry
 * first and redraws through showOverlay on the UI thread. An area query sets mQueryByAreaFlag,
 * which stops map moves from sending position queries until the next non-area query.
 */
package com.valbero.lbs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valbero.common.req.CommonConstant;
import com.valbero.common.req.RequestManager;
import com.valbero.common.req.constant.TagDefine;
import com.valbero.common.req.listener.NearPoorHouseListener;
import com.valbero.common.req.listener.NearPoorProjectListener;
import com.valbero.common.req.listener.NearPoorVillageListener;
import com.valbero.common.req.protocol.BasePoorEntity;
import com.valbero.common.req.protocol.NearPoorHouseResponse;
import com.valbero.common.req.protocol.NearPoorProjectResponse;
import com.valbero.common.req.protocol.NearPoorVillageResponse;
import com.valbero.common.req.protocol.PoorHouseEntity;
import com.valbero.lbs.LocalMapQueryView.OnQueryListener;
import com.valbero.lbs.entities.QueryArea;
import com.valbero.lbs.entities.XAddress;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.luan.poor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.brisarex.CommonHelper;
import org.brisarex.UIUtil;
import org.brisarex.log.Logging;

public class LocalMapActivity extends Activity implements View.OnClickListener, LBS.LocateListener {

	protected static final String TAG = "LocalMapActivity";
	private static final boolean NEED_FAKE_DATA = false;
	
	// 地图导航组件  
	private MapView mMapView;  
	// 地图图片展示、操作的总控制器  
	private BaiduMap mBaiduMap;  
	private LBS mLBS;

	/**
	 * Entities currently drawn as markers: index 0 holds mPosition when a location is known,
	 * followed by the last non-empty server result.
	 */
	private List<BasePoorEntity> mHouseList = new ArrayList<BasePoorEntity>();
	
	/**
	 * The "我的位置" entity built from the latest location, kept so it can be removed from mHouseList
	 * before a newer one is inserted.
	 */
	private PoorHouseEntity mPosition; // 实际坐标
	
	private boolean mFirstTimeLocate = true;
	/**
	 * Search radius in meters from the last finished map move: the distance from the screen's
	 * top-left corner to the map centre. It starts at 0, so requests before any map move use the
	 * 1000 floor in sendRequestForLocate.
	 */
	private int mDistance;
	
	private DetailInfoView mDetailInfoView;
	/**
	 * True after an area query; while set, finished map moves send no position queries.
	 */
	private boolean mQueryByAreaFlag = false;
	/**0: 贫困户， 1: 贫困项目， 2: 贫困村 */
	private int mLastQueriedType = CommonConstant.TYPE_POOR_USER;
	/**
	 * One-shot type for the next sendRequestForLocate, which resets it to TYPE_NONE after use;
	 * timer-driven locates that find TYPE_NONE send nothing.
	 */
	private int mSubsequentQueryType = CommonConstant.TYPE_NONE;
	private LocalMapQueryView mLocalMapQueryView;
	private View mBtnLocateQuery;
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	/**
	 * Looked up by getScale at index 19 - zoom, so zoom 19 gives 20 and zoom 3 gives 2000000; a
	 * zoom outside 3..19 falls outside the 17 entries and throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] SCALES = {
		20,
		50,
		100,
		200,
		500,
		1000, 
		2000,
		5000,
		10000,
		20000,
		25000,
		50000,
		100000,
		200000,
		500000,
		1000000,
		2000000
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_map);
		View backBtn = findViewById(R.id.top_goback_ibtn);
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(this); 
		TextView backText = (TextView) findViewById(R.id.top_goback_text);
		backText.setVisibility(View.VISIBLE);
		backText.setText("扶贫地图");
		backText.setOnClickListener(this); 
		
		mDetailInfoView = (DetailInfoView) findViewById(R.id.detail_info_view);
		mLocalMapQueryView = (LocalMapQueryView) findViewById(R.id.query_condition_view);
		mLocalMapQueryView.setListener(mOnQueryListener);
		
		mBtnLocateQuery = findViewById(R.id.btn_show_near);
		mBtnLocateQuery.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null area makes queryData do a position query: it stores the type and asks LBS
				// to locate, and the request goes out later from locateSuccess.
				queryData(null, mLocalMapQueryView.getQueryType());
			}
		});
		
		// The map is set up before LBS is obtained and the timer started, so mBaiduMap exists
		// before any location callback calls setMapCenter.
		initMap();
		mLBS = LBS.getInstance(getApplicationContext());
		mLBS.setLocateListener(this);
		startTimer();
	}
	
   /**
    * Runs locating at once and then every 180000 ms (3 × 60 × 1000) on the Timer's own thread. A
    * TimerTask can be scheduled only once, so a second call needs stopTimer in between.
    */
   private void startTimer() {
      if (mTimer == null) {
         mTimer = new Timer();
      }
      if (mTimerTask == null) {
         mTimerTask = new TimerTask() {
            
            @Override
            public void run() {
               Logging.d(TAG, "try locate");
               if (mLBS != null) {
                  mLBS.locating();
               }
            }
         };
      }
      if (mTimer != null && mTimerTask != null)
         mTimer.schedule(mTimerTask, 0,  3 * 60 * 1000);
   }
   
   /**
    * Both are cancelled and nulled, so a later startTimer builds a fresh Timer and task; a
    * cancelled Timer accepts no new tasks.
    */
   private void stopTimer() {
      if (mTimerTask != null) {
        mTimerTask.cancel();  
        mTimerTask = null;
      }  
      if (mTimer != null) {
        mTimer.cancel();  
        mTimer = null;
      }  
   }
	
	private void initMap() {
		mMapView = (MapView) findViewById(R.id.bmapView);  
		mBaiduMap = mMapView.getMap();  
		
		//开启定位图层  
		mBaiduMap.setMyLocationEnabled(true);
		
		mMapView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mDetailInfoView.setVisibility(View.GONE);
			}
		});
		
		mBaiduMap.setOnMapStatusChangeListener(new OnMapStatusChangeListener() {  
		    /** 
		     * 手势操作地图，设置地图状态等操作导致地图状态开始改变。 
		     * @param status 地图状态改变开始时的地图状态 
		     */  
		    @Override  
		    public void onMapStatusChangeStart(MapStatus status) {  
		    }  
		      
		    /**
		     * 地图状态变化中
		     * @param status 当前地图状态
		     */  
		    @Override  
		    public void onMapStatusChange(MapStatus status) {  
		    }  
		  
		    /** 
		     * 地图状态改变结束 
		     * @param status 地图状态改变结束后的地图状态 
		     */  
		    @Override  
		    public void onMapStatusChangeFinish(MapStatus status) {
		        // The distance from the top-left screen point to the centre is half the visible
		        // diagonal, and it becomes the radius for the next position query.
		        LatLng first = mBaiduMap.getProjection().fromScreenLocation(new Point(0, 0));
		        LatLng second = status.target;
		        mDistance = getDistance(first, second);
		        Logging.d(TAG, "distance = " + mDistance);
		        // Only outside area mode does a finished pan or zoom reuse mLastQueriedType to
		        // query around the new centre.
		        if (!mQueryByAreaFlag) {
	               mSubsequentQueryType = mLastQueriedType;
		           sendRequestForLocate(second.latitude, second.longitude);
		        }
		    }  
		});
		// Gives the map a fixed starting centre until a real location arrives.
		showBaiduLocation();
	}
	
	
	/**
	 * 两点间的球面距离（米）
	 */
	public int getDistance(LatLng first, LatLng second) {
		// Uses the spherical law of cosines with radius 6371 km and truncates to whole meters.
		// Example: two points on one meridian, one degree of latitude apart, give an angle of
		// π/180 ≈ 0.017453 rad; times 6371 that is ≈ 111.195 km, returned as 111194.
		double rad = Math.PI / 180.0;
		double radLat1 = rad * first.latitude;
		double radLat2 = rad * second.latitude;
		double radLon1 = rad * first.longitude;
		double radLon2 = rad * second.longitude;
		int EARTH_RADIUS = 6371;
		double s = Math.acos(Math.sin(radLat1) * Math.sin(radLat2)
				+ Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(radLon2 - radLon1)) * EARTH_RADIUS;
		return (int)(s * 1000);
	}
    
    /**
     * Example: zoom 16 gives index 3, which getScale turns into 200.
     */
    private static int getScaleIndex(int zoom) {
       return 19 - zoom;
    }
    
    public static int getScale(int zoomLevel) {
      return SCALES[getScaleIndex(zoomLevel)];
    }
    
	private void showBaiduLocation() {
		double latitude = 31.73D;
		double longitude = 116.49D;
		LatLng center = new LatLng(latitude, longitude);
		setMapCenter(center);
	}
	
	/**
	 * 显示所有需要在地图上标记的信息，包括我的位置和查询到的扶贫数据
	 */
	private void showOverlay() {
		// An empty list leaves the markers already on the map untouched.
		if (!CommonHelper.isEmpty(mHouseList)) {
			try {
				// A failure while clearing overlays is swallowed and the redraw continues.
				mBaiduMap.clear(); // 清除地图上的坐标点
			} catch (Exception e) {
			}

			// A fresh map is built for each redraw; the click listener reads the field at click
			// time, so lookups always hit the markers of the latest drawing.
			markerEntityMap = new HashMap<Marker, BasePoorEntity>();
			for (BasePoorEntity item : mHouseList) {
				View view = createView(item.getName(), item.getType(), item.getPoorAttr());
				// Each entity's label-and-icon view is rendered to a bitmap; an entity whose
				// bitmap comes back null gets no marker.
				BitmapDescriptor bd = BitmapDescriptorFactory.fromView(view);
				if (bd != null) {
					LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
					OverlayOptions option = new MarkerOptions().position(point).icon(bd).zIndex(5).draggable(true);
					Marker marker = (Marker) mBaiduMap.addOverlay(option);
					markerEntityMap.put(marker, item);
					// The descriptor is recycled only after addOverlay has used it to build the
					// marker.
					bd.recycle();
				}
			}
			mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					boolean onMarker = false;
					BasePoorEntity item = markerEntityMap.get(marker);

					// Returning false for the "我的位置" marker or an unmapped marker leaves the click
					// unconsumed, and no detail panel opens.
					if ((item != null) && !"我的位置".equals(item.getName())) {
						onMarker = true;
                  mDetailInfoView.setVisibility(View.VISIBLE);
						mDetailInfoView.showData(item);
					}
				  
					return onMarker;
				}
			});
		}
	}
	
	private HashMap<Marker, BasePoorEntity> markerEntityMap;

	/**
	 * 自定义布局，带名称的标记
	 * 
	 * @param text
	 * @return
	 */
	private View createView(String text, int type, String poorAttr) {
		LinearLayout viewLayout = new LinearLayout(this);
		viewLayout.setOrientation(LinearLayout.VERTICAL);
		Button button = new Button(getApplicationContext());
		button.setBackgroundResource(R.drawable.popup);
		button.setText(text);
		button.setTextSize(17);
		button.setGravity(Gravity.CENTER);
		button.setTextColor(Color.BLACK);
		viewLayout.addView(button);

		ImageView imageView = new ImageView(this);
		// The "我的位置" entry gets a fixed icon; every other entity gets the drawable that
		// CommonConstant.getDrawable picks from its type and poorAttr.
		if ("我的位置".equals(text)) imageView.setImageResource(R.drawable.icon_gcoding);
		else{
			imageView.setImageResource(CommonConstant.getDrawable(type, poorAttr));
		}

		viewLayout.addView(imageView);
		return viewLayout;
	}
	
	private void setMapCenter(LatLng cenpt) {
		MapStatus oldMapStatus = mBaiduMap.getMapStatus();
		MapStatus newMapStatus;

		// With no current status, zoom 16 is used; otherwise zoom, overlook, rotation and
		// targetScreen carry over, so only the centre moves.
		if (oldMapStatus == null) {
			newMapStatus = new MapStatus.Builder().target(cenpt).zoom(16f).build();
		} else {
			newMapStatus = new MapStatus.Builder().target(cenpt).zoom(oldMapStatus.zoom).overlook(oldMapStatus.overlook).rotate(oldMapStatus.rotate)
					.targetScreen(oldMapStatus.targetScreen).build();
		}
		
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(newMapStatus);
		// Errors from setMapStatus are logged rather than thrown, so a failed recentre does not
		// abort the caller, e.g. locateSuccess.
		try {
			mBaiduMap.setMapStatus(mapStatusUpdate);
		} catch (Exception ex) {
			Log.d(TAG, "setMapCenter() error happened", ex);
		}
	}
   
   @Override
   protected void onPause() {
      super.onPause();
      mMapView.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
      mMapView.onResume();
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // Any touch inside the map hides the detail panel before normal dispatch; a marker tap then
      // shows it again through onMarkerClick.
      if (UIUtil.isInView(mMapView, ev)) {
         Logging.d(TAG, "hide detail view");
         if (mDetailInfoView != null)
            mDetailInfoView.setVisibility(View.GONE);
      }
      return super.dispatchTouchEvent(ev);
   }

	@Override
	public void locateSuccess(final XAddress address) {
		Log.d(TAG, "locateSuccess() address= " + address);
		
		if (address != null) {
			// Drops the previous own-position entry; on the first location mPosition is null and
			// nothing is removed.
			mHouseList.remove(mPosition);
			if (address != null) {
				mPosition = new PoorHouseEntity();
				mPosition.setName("我的位置");
				mPosition.setPersonName("我的位置");
				mPosition.setLongitude(address.getLongitude());
				mPosition.setLatitude(address.getLatitude());
				// Inserted at index 0 so the own-position marker is drawn before the query
				// results.
				mHouseList.add(0, mPosition);
			}
			mFirstTimeLocate = false;
			
			LatLng center = new LatLng(address.getLatitude(), address.getLongitude());
			setMapCenter(center);
			
			// The marker redraw builds views, so it is posted to the UI thread.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showOverlay();
				}
			});
			
			// Sends a query only if mSubsequentQueryType was set: after the near button it holds
			// the chosen type, but after a timer tick it is TYPE_NONE and nothing is sent.
			sendRequestForLocate(address.getLatitude(), address.getLongitude());
		}
	}
	
	
	/**
	 * The three listeners work alike: a non-null response has its list passed to handleResult, a
	 * null response is ignored, and a failure message is toasted through handleError.
	 */
	private NearPoorHouseListener mQueryNearPoorListener = new NearPoorHouseListener() {
		
		@Override
		public void onSuccess(NearPoorHouseResponse response) {
		   if (response != null) {
		      List<BasePoorEntity> list = response.getPoorHouseList();
		      list = fakeList(list, CommonConstant.TYPE_POOR_USER);
		      handleResult(list);
		   }
		}
		
		@Override
		public void onFailed(String msg) {
			handleError(msg);
		}
	};
	
	private NearPoorProjectListener mNearPoorProjectListener = new NearPoorProjectListener() {
		
		@Override
		public void onSuccess(NearPoorProjectResponse response) {
            if (response != null) {
                List<BasePoorEntity> list = response.getPoorProjectList();
                list = fakeList(list, CommonConstant.TYPE_POOR_PROJECT);
                handleResult(list);
            }
		}
		
		@Override
		public void onFailed(String msg) {
			handleError(msg);
		}
	};
	
	private NearPoorVillageListener mNearPoorVillageListener = new NearPoorVillageListener() {
		
		@Override
		public void onSuccess(NearPoorVillageResponse response) {
	        if (response != null) {
	            List<BasePoorEntity> list = response.getPoorVillageList();
	            list = fakeList(list, CommonConstant.TYPE_POOR_VILLAGE);
	            handleResult(list);
	        }
		}
		
		@Override
		public void onFailed(String msg) {
			handleError(msg);
		}
	};
	
	/**
	 * Coordinates go out as decimal strings built by concatenation. The radius is mDistance with a
	 * floor of 1000: 400 becomes 1000, 3500 stays 3500. The chosen type is stored in
	 * mLastQueriedType so later map moves repeat it.
	 */
	private void sendRequestForLocate(double lat, double lng) {
	    String localLat = "" + lat;
	    String localLon = "" + lng;
	    Logging.d(TAG, "sendRequestForLocate() lat= " + lat + " lng= " + lng);
        switch (mSubsequentQueryType) {
        case CommonConstant.TYPE_POOR_USER:
            mLastQueriedType = CommonConstant.TYPE_POOR_USER;
            RequestManager.getInstance(getApplicationContext()).searchNearPoorHouse(TagDefine.QUERY_TYPE_BY_POS, localLat, localLon, 
                    null, Math.max(mDistance, 1000), mQueryNearPoorListener);
            break;
        case CommonConstant.TYPE_POOR_PROJECT:
            mLastQueriedType = CommonConstant.TYPE_POOR_PROJECT;
            RequestManager.getInstance(getApplicationContext()).searchNearPoorProject(TagDefine.QUERY_TYPE_BY_POS, localLat, localLon, 
                    null, Math.max(mDistance, 1000), mNearPoorProjectListener);
            break;
        case CommonConstant.TYPE_POOR_VILLAGE:
            mLastQueriedType = CommonConstant.TYPE_POOR_VILLAGE;
            RequestManager.getInstance(getApplicationContext()).searchNearPoorVillage(TagDefine.QUERY_TYPE_BY_POS, localLat, localLon, 
                    null, Math.max(mDistance, 1000), mNearPoorVillageListener);
            break;
        default:
            break;
        }
        // Reset so the stored type drives exactly one request.
        mSubsequentQueryType = CommonConstant.TYPE_NONE;
	}

	@Override
	public void locateError(String errorTip) {
		Log.d(TAG, "locateError() errorTip= " + errorTip);
	}
	
	
	private void handleResult(List<BasePoorEntity> list) {
		// A null or empty result leaves mHouseList and the map unchanged.
		if (list != null && list.size() != 0) {
			mHouseList.clear();
			mHouseList.remove(mPosition);
			// The own position comes from LBS.getLastKnownAddress; if none is known, the list
			// holds only the results.
			XAddress address = LBS.getLastKnownAddress();
			if (address != null) {
				mPosition = new PoorHouseEntity();
				mPosition.setName("我的位置");
				mPosition.setPersonName("我的位置");
				mPosition.setLongitude(address.getLongitude());
				mPosition.setLatitude(address.getLatitude());
				mHouseList.add(0, mPosition);
			}
			mHouseList.addAll(list);

			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showOverlay();
				}
			});
		}
	}
	
	/**
	 * The message is toasted from the UI thread through runOnUiThread, whatever thread the failure
	 * callback arrived on.
	 */
	private void handleError(final String msg) {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
    private List<BasePoorEntity> fakeList(List<BasePoorEntity> list, int type) {
        return list;
    }
    
	private OnQueryListener mOnQueryListener = new OnQueryListener() {
		
		@Override
		public void onQuery(QueryArea queryArea, int queryType) {
			queryData(queryArea, queryType);
		}
	};

	private void queryData(QueryArea queryArea, int queryType) {
	    Logging.d(TAG, "queryData() queryArea= " + queryArea + " queryType= " + queryType);
	    
	    // The flag stays set until a non-area query, so map moves stay inert after an area search.
	    mQueryByAreaFlag = (queryArea != null);
	    
	    if (mQueryByAreaFlag) {
            XAddress currAddress = LBS.getLastKnownAddress();
            // With no known location, a locate is started and an error toast shown, but the area
            // request is not sent; the user has to query again.
            if (currAddress == null) {
               mLBS.locating();
               Toast.makeText(getApplicationContext(), "定位失败，请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
               // Area requests send the last known coordinates, queryArea.toString() and a radius
               // of 0.0. An unknown type sends nothing and resets mLastQueriedType to
               // TYPE_POOR_USER.
               mLastQueriedType = queryType;
               switch (queryType) {
               case CommonConstant.TYPE_POOR_USER:
                  RequestManager.getInstance(getApplicationContext()).searchNearPoorHouse(TagDefine.QUERY_TYPE_BY_AREA, currAddress.getLatitude() + "", currAddress.getLongitude() + "",
                        queryArea.toString(), 0.0, mQueryNearPoorListener);
                  break;
               case CommonConstant.TYPE_POOR_PROJECT:
                  RequestManager.getInstance(getApplicationContext()).searchNearPoorProject(TagDefine.QUERY_TYPE_BY_AREA, currAddress.getLatitude() + "", currAddress.getLongitude() + "",
                        queryArea.toString(), 0.0, mNearPoorProjectListener);
                  break;
               case CommonConstant.TYPE_POOR_VILLAGE:
                  RequestManager.getInstance(getApplicationContext()).searchNearPoorVillage(TagDefine.QUERY_TYPE_BY_AREA, currAddress.getLatitude() + "", currAddress.getLongitude() + "",
                        queryArea.toString(), 0.0, mNearPoorVillageListener);
                  break;
               default:
                  mLastQueriedType = CommonConstant.TYPE_POOR_USER;
                  break;
               }
            }
	    } else {
	       // The position query is deferred: the type is stored and a locate requested, and
	       // locateSuccess sends the request.
	       mSubsequentQueryType = queryType;
	       mLBS.locating();
	    }
	}

   @Override
   protected void onDestroy() {
      super.onDestroy();
		try {
			mMapView.onDestroy();
		} catch (Exception e) {
			Logging.e(TAG, "onDestroy error", e);
		}
      // Stopping the timer and detaching the listener keeps later locate results from calling back
      // into this finished activity.
      stopTimer();
      if (mLBS != null) {
         mLBS.setLocateListener(null);
         mLBS = null;
      }
   }

	@Override
	public void onClick(View view) {
		// The back button and the title text both close the activity.
		switch (view.getId()) {
			case R.id.top_goback_ibtn:
			case R.id.top_goback_text:
				finish();
				break;
	
			default:
				break;
		}
	}
}
