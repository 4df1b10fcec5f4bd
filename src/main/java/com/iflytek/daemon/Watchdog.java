/*
 * Keeps a native watchdog process running next to the app. startWatch binds a fixed local server
 * socket name. The process that gets it accepts connections on a background thread, launches the
 * bundled binary three seconds later and schedules a heartbeat alarm. A process that finds the
 * name taken connects as a client and broadcasts a check request when that link breaks. Each
 * heartbeat reschedules itself, relaunches the binary if ps stops listing it, and broadcasts a
 * heartbeat.
 */
package com.iflytek.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.iflytek.daemon.util.DateUtils;
import com.iflytek.daemon.util.IOUtils;
import com.iflytek.daemon.util.InternalConstant;
import com.iflytek.daemon.util.Logging;
import com.iflytek.daemon.util.ThreadPoolManager;
import com.iflytek.daemon.util.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

public class Watchdog {

	private static final String TAG = "Watchdog";
	/**
	 * Keeps the context from the first getInstance call; later contexts are ignored.
	 */
	private static Watchdog instance;
	
	private Context context;

	private final String LIB_NAME = "libcwatchdog.so";
	/**
	 * Default heartbeat period: 360000 ms, six minutes.
	 */
	private final int HEART_BEAT_INTERVAL =  360000;
	private String watchdogPath;
	
	/**
	 * Bound to the looper of the thread that first calls getInstance, where the delayed launch
	 * runs.
	 */
	private Handler handler = new Handler();
	private LocalSocket localSocket = null;
	private boolean done;
	private boolean stopped = false;
	
    /**
     * Binding this abstract name fails while another process holds it, which makes it a
     * cross-process single-instance lock.
     */
    private final String SERVER_NAME = "com.iflytek.daemon.singelinstance";
    private final String ACTION_MESSAGE = "com.iflytek.daemon.action.MESSAGE";
    /**
     * Non-null while this process is the server; initWatch then does nothing.
     */
    private LocalServerSocket localServerSocket;
    
	private Runnable delayTask = new Runnable() {
		
		@Override
		public void run() {
			createDaemon();
		}
	};
	
	private Watchdog(Context context) {
		this.context = context;
	}

	public static Watchdog getInstance(Context context) {
		// 当第一次初始化时
		if (instance == null) {
			synchronized (Watchdog.class) {
				// Rechecked under the lock so that two threads which both saw null create only one
				// instance.
				if (instance == null) {
					instance = new Watchdog(context);
				}
			}
		}
		return instance;
	}
	
	public boolean startWatch(){
		boolean running = false;
		if(context == null){
			Logging.d(TAG, "start | context is null");
			running = false;
		}else{
			running = initWatch();
			Logging.d(TAG, "start | running = " + running);
		}
		return running;
	}
	
	/**
	 * Returns true at once while a server socket is held; a missing context or lib returns false
	 * before binding.
	 */
	public boolean initWatch(){
		Logging.d(TAG, "initWatch");
		boolean ret = true;
		if(localServerSocket == null){
			if(context == null){
				ret = false;
				Logging.d(TAG, "initWatch | context is null");
			}else if(!loadWatchdog()){
				Logging.d(TAG, "initWatch | watchdog lib is not existed");
				ret = false;
			}else{
				try {
					localServerSocket = new LocalServerSocket(getLocalServerName());
					Logging.d(TAG, "initWatch | Main PushService is " + context.getPackageName());
					startLocalServerSocket();
					
					// The launch and the alarm follow only a successful bind and a started accept
					// loop.
					startDaemon();
					setHeartbeatAlarm();
				} catch (Exception e) {
					Logging.e(TAG, "", e);
					// A failed bind means another process is the server, so this one watches it as
					// a client and returns false.
					startLocalClientSocket();
					ret = false;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Accepts until accept throws. The socket is then closed and nulled so that initWatch can bind
	 * again, and unless stopped, a check broadcast is sent.
	 */
	private void startLocalServerSocket(){
		Thread localServerThread = new Thread(new Runnable(){
			@Override
			public void run(){
                try {
                	Logging.d(TAG, "startLocalServerSocket | run");
                	while(true){
                		LocalSocket receiver = localServerSocket.accept();
                		Logging.d(TAG, "startLocalServerSocket | localServerSocket.accept()");
                		handleLocalSocketConnect(receiver);
                	}
					
				} catch (Exception e) {
					Logging.e(TAG, "startLocalServerSocket | error", e);
				}finally{
					IOUtils.closeQuietly(localServerSocket);
					localServerSocket = null;
					if(!(stopped)){
						//check the push service when service is crash 
						sendCheckMainPushService();
					}
				}
			}
		});
		localServerThread.setName("LocalServerThread");
		localServerThread.start();
	}

	//handle client socket
    private void handleLocalSocketConnect(final LocalSocket receiver){
    	Logging.d(TAG, "handleLocalSocketConnect");
    	ThreadPoolManager.EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				 if(receiver != null){
					try {
						// The socket is left open, so the client's read blocks until this process
						// or socket goes away, which is how it notices the server's death.
						String msg = "hello world";
						receiver.getOutputStream().write(msg.getBytes());
					} catch (Exception e) {
						Logging.d(TAG, "handleLocalSocketConnect error", e);
					}
				 }
			}
		});
    }
	
	private String getLocalServerName(){
		return SERVER_NAME;
	}
	
	/**
	 * Fixed path /data/data/<package>/lib/libcwatchdog.so, used both to launch the binary and to
	 * find it in ps output.
	 */
	private String getLibPath(){
		return "/data/data/" + context.getPackageName() + "/lib/" + LIB_NAME;
	}
	
	//start watchdog
	private void startDaemon(){
		// Removing first merges calls made within three seconds into one launch.
		handler.removeCallbacks(delayTask);
		handler.postDelayed(delayTask, 3000);
	}
	
	//start watchdog
	private void createDaemon(){
		Logging.d(TAG, "createDaemon");
		
		// Runs the lib file as an executable with the package name, the service as package/class,
		// the socket name and the user serial, which stays empty below API 17.
		String libWatchdog = getLibPath();
    	
    	String mainPushService = context.getPackageName();
    	String mainActivity = mainPushService + "/" + DaemonService.class.getName();
    	String localServerName = getLocalServerName();
    	String userSerial = "";
    	
    	File filesDir = context.getFilesDir();
		if(!filesDir.exists()){
			filesDir.mkdirs();
		}
    	
    	try {
    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
    			userSerial = Utility.getUserSerial(context);
    		}
			Runtime.getRuntime().exec(new String[]{
					libWatchdog,
					mainPushService,
					mainActivity,
					localServerName,
					userSerial
			});
		} catch (Exception e) {
			Logging.e(TAG, "createDaemon | error", e);
		}
	}
	
	//the path of watchdog 
	private boolean loadWatchdog(){
		// A cached path skips the check; a missing file leaves the cache empty, so each call
		// checks again.
		boolean success = false;
		if(!TextUtils.isEmpty(this.watchdogPath)){
			success = true;
		}else{
			watchdogPath = "";
			try{
				File libWatchDog = new File(getLibPath());
				success = libWatchDog.exists();
				if(success){
					watchdogPath = libWatchDog.getAbsolutePath();
				}
			} catch (Exception e) {
				Logging.e(TAG, "loadWatchdog | error", e);
				success = false;
			} 
		}
		return success;
	}
	
	/**
	 * ALARM_ALERT=OK is the value onStartCommand tests. AlarmManager.cancel matches by intent
	 * equality, so a freshly built sender still cancels an earlier alarm.
	 */
	private PendingIntent getAlarmSender() {
		Intent intent = new Intent();
        intent.putExtra(InternalConstant.ALARM_ALERT, "OK");
		intent.setClass(context, DaemonService.class);
		PendingIntent sender = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		return sender;
	}

	//schedule the next heartbeat alarm
	private void setHeartbeatAlarm(){
		cancelAlarm();
		int interval = Utility.getSPInt(context, WatchdogHelper.CDEAMON_HEART_BEAT_INTERVAL);
		// A stored 0 falls back to six minutes.
		if(interval == 0){
			interval = HEART_BEAT_INTERVAL;
		}
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient: 250 ms plus 360000 rolls over into minutes, giving now plus six
        // minutes.
        calendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND) + interval);
        long startTime = calendar.getTimeInMillis();
        
		AlarmManager mgr = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// RTC does not wake the device; an alarm due during sleep fires at the next wake.
		mgr.set(AlarmManager.RTC, startTime, getAlarmSender());
		Logging.d(TAG, "setHeartbeatAlarm | next alarm time = " + DateUtils.formatTime(startTime));
	}

	private void cancelAlarm() {
		Logging.d(TAG, "cancelAlarm");
		AlarmManager mgr = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		mgr.cancel(getAlarmSender());
	}
	
	/**
	 * Rescheduling comes first so the chain goes on even if later steps fail.
	 */
	public void handleHeartbeatAlarm(){
		Logging.d(TAG, "handleHeartbeatAlarm");
		//set next alarm
		setHeartbeatAlarm();
		
		//daemon is not running, the watchdog had crashed
		if(!isDaemonRunning()){
			//start daemon
			Logging.d(TAG, "handleHeartbeatAlarm | daemon progress is not exists");
			startDaemon();
		}
		
		//send heartbeat broadcast
		sendHeartBeatAlarm();
	}
	
	/**
	 * Scans ps output for a line containing the lib path; any failure counts as not running and
	 * leads to a relaunch.
	 */
	private boolean isDaemonRunning(){
		boolean running = false;
		InputStream in = null;
		BufferedReader reader = null;
		String ps = "ps";
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(ps);
			in = process.getInputStream();
			if(in != null){
				reader = new BufferedReader(new InputStreamReader(in));
				String line;
				while((line = reader.readLine())!= null){
					if(!TextUtils.isEmpty(line)){
						if(line.contains(getLibPath())){
							running = true;
							break;
						}
					}
				}
				
				reader.close();
				in.close();
			}
		} catch (Exception e) {
			Logging.d(TAG, "isDaemonRunning error", e);
		}finally{
			IOUtils.closeQuietly(reader);
			IOUtils.closeQuietly(in);
			if(process != null){
				process.destroy();
			}
		}
		return running;
	}
	
	private Thread localClientThread;
	//connect to the running watchdog server as a client
	private void startLocalClientSocket(){
		done = false;
		// Starts at most one client: skipped while its thread lives or an open socket exists.
		if(localClientThread != null && localClientThread.isAlive()){
			Logging.d(TAG, "startLocalClientSocket | localClientSocket is alive-->return!");
		}else if(localSocket != null && !localSocket.isClosed()){
			Logging.d(TAG, "startLocalClientSocket | localSocket is work--->return!");
		}else{
			Logging.d(TAG, "startLocalClientSocket | create localClientSocket");
			localClientThread = new Thread(localSocketTask);
			localClientThread.setName("localClientSocket");
			localClientThread.start();
		}
    }
    
    /**
     * Reads from the server until end of stream. A -1 and any error, such as no listener, end in
     * the catch, which broadcasts a check request while done is false; the socket is then closed.
     */
    private Runnable localSocketTask = new Runnable() {    	
		public void run() {
			try {
				Logging.d(TAG, "localSocketTask.run");
				localSocket = new LocalSocket();
				LocalSocketAddress lsa = new LocalSocketAddress(SERVER_NAME);
				localSocket.connect(lsa);
				
				int len;
				byte[] buffer;
				do{
					if(localSocket.getInputStream() == null){
						Logging.d(TAG, "localSocketTask.run | connect to " + SERVER_NAME);
						return;
					}else{
						buffer = new byte[512];
						// Content is ignored; only -1 ends the loop.
						len = localSocket.getInputStream().read(buffer);
						Logging.d(TAG, "localSocketTask.run | read length = " + len);
					}
				}while(len >= 0);

				throw new IOException("the reader return -1");
			} catch (Exception e) {
				Logging.d(TAG, "localSocketTask.run | error", e);
				if(!done){
					handleLocalSocketError();
				}
			} finally {
				closeLocalSocket();
			}
		}
	};
	
	private void handleLocalSocketError(){
		//check the push service when service is crash 
		sendCheckMainPushService();
	}
	
	private void closeLocalSocket(){
		if(localSocket != null){
			try {
				localSocket.close();
				localSocket = null;
			} catch (IOException e) {
				Logging.e(TAG, "localSocketTask.run | close localSocket error");
			}
		}
	}
	
	//send a broadcast asking to check the main push service
	private void sendCheckMainPushService(){
		Logging.d(TAG, "sendCheckMainPushService");
		try{
			// DaemonService answers METHOD_CHECK_PUSHSERVICE by retrying startWatch when not
			// running.
			Intent i = new Intent(InternalConstant.ACTION_METHOD);
			i.putExtra(InternalConstant.EXTRA_METHOD, InternalConstant.METHOD_CHECK_PUSHSERVICE);
			context.sendBroadcast(i);
		} catch (Exception e) {
			Logging.e(TAG, "onPushAppRemoved | error", e);
		}
	}
	
	//send heart beat broadcast
	private void sendHeartBeatAlarm(){
		Logging.d(TAG, "sendHeartBeatAlarm");
		try{
			Intent i = new Intent(InternalConstant.ACTION_METHOD);
			i.putExtra(InternalConstant.EXTRA_METHOD, InternalConstant.METHOD_HEART_BEAT);
			// Lets receivers in stopped apps get the broadcast.
			i.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			context.sendBroadcast(i);
		} catch (Exception e) {
			Logging.e(TAG, "onPushAppRemoved | error", e);
		}
	}
}
