/*
 * Process-wide entry point for locating. A lazily created singleton wraps one location manager,
 * registers itself as that manager's observer, and relays each outcome to a single listener.
 * locating starts the manager only when the network is connected and otherwise reports an error at
 * once. Successful addresses are also cached in a static field that getLastKnownAddress reads.
 */
package com.valbero.lbs;

import android.content.Context;
import android.util.Log;

import com.valbero.lbs.entities.XAddress;

import java.util.Observable;
import java.util.Observer;

import org.brisarex.CommonHelper;
import org.brisarex.log.Logging;

public final class LBS implements Observer{

	private static final String TAG = "LBS_MapLbs";	
	
	/** 定位间隔时间(2分钟) */
	public static final long INTERVAL_TIME = 2 * 60 * 1000L;

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed
	 * instance.
	 */
	private volatile static LBS mInstance;

	private Context mContext;
	
	private ILocateManager mLocateManager;

	private static XAddress mAddress;

	private LocateListener mListener;

	/**
	 * 定位结果监听器
	 */
	public interface LocateListener {

		/**
		 * 定位成功
		 * 
		 * @param address
		 */
		void locateSuccess(XAddress address);

		/**
		 * 定位失败
		 * 
		 * @param msg
		 */
		void locateError(String msg);
	}
	
	private LBS(Context context){
		// Only the first caller's context is used, and only its application context is kept.
		mContext = context.getApplicationContext();
		//默认百度定位
		initLocateManager();
		mLocateManager.addObserver(this);		
	}
	
    private void initLocateManager(){
    	mLocateManager = new BaiduLocateManager(mContext);    	
    }

	public static LBS getInstance(Context context) {
		if (mInstance == null) {
			synchronized (LBS.class) {
				if (mInstance == null) {
					mInstance = new LBS(context);
				}
			}
		}
		return mInstance;
	}
	
	public void stop(){
		Logging.d(TAG, "stop() ");
		mLocateManager.stop();
	}

	/**
	 * 
	 * 开始定位
	 */
	public synchronized void locating() {
		Logging.d(TAG, "locating()");
        if(CommonHelper.isNetworkConnected(mContext)){
        	Logging.d(TAG, "---------------->>> Network is Connected!");
        	//有网就直接启动定位
    		mLocateManager.start();		
        }else{
        	if(mListener != null){
        		mListener.locateError("网络未连接");
        	}
        }
	}
	
	/**
	 * Only one listener is held, and a new one replaces the old. A null listener silences all
	 * callbacks.
	 */
	public void setLocateListener(LocateListener listener){
		mListener = listener;
	}
	
	public boolean isLocating(){
		return mLocateManager != null ? mLocateManager
				.isStarted(): false;
	}
	
	public static XAddress getLastKnownAddress(){
		return mAddress;
	}
	
	@Override
	public void update(Observable observable, Object data) {		
		Log.d(TAG, "update() data= " + data);
		// A null result counts as failure. A non-null result that is not an XAddress is ignored
		// with no callback.
		if(data != null){
			if (data instanceof XAddress) {
				XAddress address = (XAddress) data;				
				mAddress = address;
				if (mListener != null){
					mListener.locateSuccess(address);
				}
			}
		}else{
			if(mListener != null){
				mListener.locateError("定位失败，请稍后重试");
			}
		}	
	}
}
