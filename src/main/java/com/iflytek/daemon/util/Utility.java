/*
 * Static helpers for an Android app that read manifest meta-data, package info and the current
 * user's serial number, store values in system settings, parse numbers, and start activities from
 * a package name, URL or intent URI. The methods share no state apart from a log tag, and none
 * calls another. Most catch their own exceptions, log them, and return a fallback such as null, an
 * empty string, 0 or -1 instead of throwing.
 */
package com.iflytek.daemon.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class Utility {
	private static final String TAG = "Utility";

	/**
	 * 获取MetaData
	 */
	public static String getMetaData(Context context, String packageName,
			String key) {
		// A null context, an unknown package, a package with no meta-data bundle and an absent key
		// all end in a null result.
		if ( null == context ) {
			Logging.i(TAG, "getMetaData context == null");
			return null;
		}
		
	    String metaData = null;
	    try {
	        PackageManager pm = context.getPackageManager();
	        // Without GET_META_DATA the returned ApplicationInfo carries no metaData bundle.
	        ApplicationInfo ai = pm.getApplicationInfo( packageName, PackageManager.GET_META_DATA );
	        if ( ai != null 
	        	&& ai.metaData != null )
		        {
		            // getString gives null when the stored value is not a String, such as a
		            // numeric manifest value kept as an Integer.
		            metaData = ai.metaData.getString( key );
		        }		        
	    } catch ( PackageManager.NameNotFoundException e ) {
	    	Logging.e(TAG, "getMetaData | "+packageName+" GetMetaData Exception:\r\n", e );
	    }
	    
	    return metaData;
	}

	/**
	 * SP获取String
	 */
	public static String getSPString(Context context, String key) {
		// Reads from the Settings.System table, not from SharedPreferences; a null context gives
		// an empty string, while an absent key gives the null that Settings.System.getString
		// returns.
		if (null == context) {
			Logging.w(TAG, "getSPString | context == null");
			return "";
		}
		
		String value = "";
		try {
			value = Settings.System.getString(context.getContentResolver(), key);

		} catch (Exception e) {
			Logging.e(TAG, "getSPString | " + key + "not found");
		}
		return value;
	}

	/**
	 * SP存值
	 */
	public static void putSPString(Context context, String key, String content) {
		if (null == context) {
			Logging.w(TAG, "putSPString | context is null");
			return;
		}
		
		try {
			// Writing system settings needs the WRITE_SETTINGS grant; any failure, including a
			// SecurityException, is only logged, so the caller is not told whether the write
			// happened.
			Settings.System.putString(context.getContentResolver(), key, content);

		} catch (Exception e) {
			Logging.e(TAG, "putSPString | " + key + "not found");
		}
	}

	public static void putSPInt(Context context, String key, int value) {
		if (null == context) {
			Logging.w(TAG, "putSPString | context is null");
			return;
		}
		
		try {
			Settings.System.putInt(context.getContentResolver(), key, value);
		} catch (Exception e) {
			Logging.e(TAG, "putSPString | " + key + "not found");
		}
	}

	/**
	 * SP获取int值
	 */
	public static int getSPInt(Context context, String key) {
		// A null context gives -1, while a missing key gives the default 0, so the two cases
		// return different values.
		if (null == context) {
			Logging.w(TAG, "getSPInt | context == null");
			return -1;
		}
		
		int value = 0;
		try {
			value = Settings.System.getInt(context.getContentResolver(), key, 0);

		} catch (Exception e) {
			Logging.e(TAG, "getSPInt | " + key + "not found");
		}
		return value;
	}
	
	/**
	 * String转换成Int
	 */
	public static int string2Int(String data) {
	    int value = 0;
	    try {
	        // Parsing as a long and then narrowing keeps only the low 32 bits, so "3000000000"
	        // becomes -1294967296; null, empty or non-numeric text falls into the catch and yields
	        // 0.
	        value = (int) Long.parseLong(data);
	    } catch(Exception e) {
	        Logging.e(TAG, "string2Int | error", e);
	    }
	    
	    return value;
	}

	/**
	 * 获取PackageInfo
	 */
	public static PackageInfo getPackageInfo(Context context, String pkgName) {
		PackageInfo packageInfo = null;
		
		// An empty or null name returns null before the context is used; flags 0 ask for no extra
		// detail such as activities or signatures.
		if (TextUtils.isEmpty(pkgName)) {
			return packageInfo;
		}
		
		PackageManager pm = context.getPackageManager();
		try {
			packageInfo = pm.getPackageInfo(pkgName, 0);
		} catch (Exception e) {
		    Logging.e(TAG, "getPackageInfo | error", e);
		}
		
		return packageInfo;
	}

	/**
	 * 获取当前用户id
	 */
	public static String getUserSerial(Context context) {
		if (context == null)
			return null;
		
		// Process.myUserHandle and UserManager.getSerialNumberForUser are reached by reflection; a
		// failed lookup or invocation lands in the catch and yields null. myUserHandle is static,
		// so the receiver passed to invoke is ignored.
		Object userManager = context.getSystemService(Context.USER_SERVICE);
		if (userManager == null) {
			Logging.e(TAG, "userManager not exsit !!!");
			return null;
		}
		
		long userSerial = -1;
		try {
			Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle");
			Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class);

			Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser",myUserHandle.getClass());
			userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
			
			String id = String.valueOf(userSerial);
			Logging.d(TAG, "getUserSerial | userSerial = " + id);
			return id;

		} catch (Exception e) {
			Logging.e(TAG, "", e);
		}

		return null;
	}
	
	/**
	 * 启动APP
	 */
	public static void launchApp(Context context, String packageName) {
	    if (context == null || TextUtils.isEmpty(packageName)) {
	        return;
	    }
	    
	    try {
	        PackageManager localPackageManager = context.getPackageManager();
	        // getLaunchIntentForPackage gives null for a package with no launcher entry; addFlags
	        // then throws into the catch, and nothing is started.
	        Intent intent = localPackageManager.getLaunchIntentForPackage(packageName);
	        // NEW_TASK is required when an activity is started from a non-Activity context such as
	        // a service or the application context.
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        context.startActivity(intent);
	    } catch (Exception e) {
	        Logging.e(TAG, "launchApp error", e);
	    }
	}
	
	/**
	 * 启动url
	 */
	public static void openUrl(Context context, String url) {
	    if (context == null || TextUtils.isEmpty(url)) {
	        return;
	    }
	    
	    try {
	        Intent intent = new Intent();
	        // The VIEW action lets the system choose any app that handles the URL; if there is
	        // none, startActivity throws ActivityNotFoundException, which is only logged.
	        intent.setAction("android.intent.action.VIEW");
	        Uri content_url = Uri.parse(url);
	        intent.setData(content_url);
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        context.startActivity(intent);
	    } catch (Exception e) {
	        Logging.e(TAG, "launchApp error", e);
	    }
	}
	
	/**
	 * 自定义启动
	 */
	public static void launchCustomAction(Context context,String intentUri) {
	    if (context == null || TextUtils.isEmpty(intentUri)) {
	        return;
	    }
	    
	    try {
	        // A malformed URI makes parseUri throw URISyntaxException, which is only logged; no
	        // NEW_TASK flag is added here, so any flags the intent needs must be encoded in the
	        // URI.
	        Intent intent = Intent.parseUri(intentUri, 0);
	        context.startActivity(intent);
	    } catch (Exception e) {
	        Logging.e(TAG, "launchCustom error", e);
	    }
	}
	
	/**
	 * 获取appid
	 */
    public static String getAppid(Context context) {
        String appid = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != appInfo && null != appInfo.metaData) {
                // Bundle.get returns the raw object because the manifest value may be stored as a
                // number, and toString turns it into text. An absent key gives null, toString then
                // throws, and the catch leaves appid empty.
                Object ai = appInfo.metaData.get("IFLYTEK_APPKEY");
                String os_appid = ai.toString();
                if (!TextUtils.isEmpty(os_appid)) {
                    appid = os_appid.trim();
                    // Single quotes are removed, so '12345' becomes 12345; the untrimmed value
                    // contains a quote exactly when the trimmed one does.
                    if (os_appid.contains("'")) {
                        appid = appid.replace("'", "");
                    }
                }
            }

            if (TextUtils.isEmpty(appid)) {
    			Logging.e(TAG,"Can not find IFLYTEK_APPKEY meta-data from AndroidManifest.xml.");
            }

        } catch (Exception e) {
            Logging.e(TAG,"Can not find IFLYTEK_APPKEY meta-data from AndroidManifest.xml.",e);
            
        }
        return appid;
    }
    
    /**
     * 获取渠道号
     */
    public static String getChannelId(Context context) {
        String channelId = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != appInfo && null != appInfo.metaData) {
                // Same lookup as getAppid but without quote stripping; a missing entry is logged
                // at info level rather than as an error.
                Object ai = appInfo.metaData.get("IFLYTEK_CHANNEL");
                String os_channelid = ai.toString();
                if (!TextUtils.isEmpty(os_channelid)) {
                    channelId = os_channelid.trim();
                }
            }

            if (TextUtils.isEmpty(channelId)) {
    			Logging.i(TAG, "Can not find IFLYTEK_CHANNEL meta-data from AndroidManifest.xml.");

            }

        } catch (Exception e) {
            Logging.i(TAG, "Can not find IFLYTEK_CHANNEL meta-data from AndroidManifest.xml.",e);
        }
        return channelId;
    }

}
