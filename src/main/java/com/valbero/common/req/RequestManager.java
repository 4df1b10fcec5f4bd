/*
 * Builds form-encoded POST requests and sends them all through one shared xUtils HttpUtils. The
 * requests cover login, location upload, nearby household, project and village searches, map
 * detail, version check, password change and position saving. Most public methods check their
 * inputs first; on bad input they call the listener's onFailed at once and return null instead of
 * a handler. Valid requests go through post, which returns the HttpHandler a caller can cancel.
 * Inner wrapper classes receive the raw reply text, parse it with JsonSerializer into the matching
 * response class and forward it, while any transport failure reaches the listener only as the
 * generic network-error text.
 */
package com.valbero.common.req;

import android.content.Context;
import android.text.TextUtils;

import com.valbero.common.req.constant.TagDefine;
import com.valbero.common.req.constant.UrlConstant;
import com.valbero.common.req.json.JsonSerializer;
import com.valbero.common.req.listener.BaseListener;
import com.valbero.common.req.listener.CheckVersionListener;
import com.valbero.common.req.listener.LoginListener;
import com.valbero.common.req.listener.NearPoorDetailListener;
import com.valbero.common.req.listener.NearPoorHouseListener;
import com.valbero.common.req.listener.NearPoorProjectListener;
import com.valbero.common.req.listener.NearPoorVillageListener;
import com.valbero.common.req.protocol.BaseResponse;
import com.valbero.common.req.protocol.CheckVersionResponse;
import com.valbero.common.req.protocol.LoginResponse;
import com.valbero.common.req.protocol.NearPoorDetailResponse;
import com.valbero.common.req.protocol.NearPoorHouseResponse;
import com.valbero.common.req.protocol.NearPoorProjectResponse;
import com.valbero.common.req.protocol.NearPoorVillageResponse;
import com.valbero.user.UserManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.brisarex.Base64Coder;
import org.brisarex.CommonHelper;
import org.brisarex.Md5Helper;
import org.brisarex.log.Logging;

public class RequestManager {
	private final String TAG = "RequestManager";
	/**
	 * Single shared instance. It keeps the Context passed on the first getInstance call and
	 * ignores contexts passed later.
	 */
	private static RequestManager instance;
	private HttpUtils httpUtils;
	private Context context;

	/**
	 * The HttpUtils built here is reused by every request, so its configuration applies to all
	 * calls.
	 */
	private RequestManager(Context context) {
		this.context = context;
		httpUtils = new HttpUtils();
		// Sets the HTTP cache expiry of this HttpUtils to 30 * 1000 ms, that is 30 seconds.
		httpUtils.configCurrentHttpCacheExpiry(30 * 1000); 
	}

	public static RequestManager getInstance(Context context) {
		// Checked once without the lock and again inside it, so two threads racing on the first
		// call still construct only one instance.
		if (instance == null) {
			synchronized (RequestManager.class) {
				if (instance == null) {
					instance = new RequestManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 登录
	 * @param loginName
	 * @param password
	 * @param listener callback
	 */
	public HttpHandler login(String loginName, String password, LoginListener listener) {
		// Stays null when the inputs are rejected, so callers must null-check the returned handler
		// before cancelling it.
		HttpHandler handler = null;
		// Both name and password must be non-empty according to CommonHelper.isEmpty; otherwise no
		// request is sent and the listener is told synchronously.
		if (!CommonHelper.isEmpty(loginName) && !CommonHelper.isEmpty(password)) {
			RequestParams params = new RequestParams();
			params.addBodyParameter(TagDefine.LOGIN_NAME, loginName);
			params.addBodyParameter(TagDefine.PASSWORD, password);
			// Only the login name is logged; the password is left out of the log.
			Logging.d(TAG, "login | loginname=" + loginName);
			// LoginListenerWrapper attaches the raw reply text to the parsed LoginResponse.
			handler = post(UrlConstant.URL_LOGIN, params, new LoginListenerWrapper(listener));
			
		} else {
			Logging.d(TAG, "login | name or password is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
		}
		return handler;
	}
	
	/**
	 * 上传位置
	 * @param userId
	 * @param type
	 * @param latitude
	 * @param longitude
	 */
	public HttpHandler uploadGps(String userId, String type, String latitude, 
			String longitude, BaseListener listener) {
		HttpHandler handler = null;
		// User id and both coordinates are required; type is sent as given without a check.
		if (!(CommonHelper.isEmpty(userId) || CommonHelper.isEmpty(latitude) || CommonHelper.isEmpty(longitude))) {
			RequestParams params = new RequestParams();
			params.addBodyParameter(TagDefine.ID, userId);
			params.addBodyParameter(TagDefine.TYPE, type);
			params.addBodyParameter(TagDefine.LATITUDE, latitude);
			params.addBodyParameter(TagDefine.LONGITUDE, longitude);
			Logging.d(TAG, "uploadGps | id=" + userId +"&type=" + type +"&latitude=" + latitude + "&longitude=" + longitude);
			handler = post(UrlConstant.URL_UPLOAD_GPS, params, new BaseListenerWrapper(listener));
			
		} else {
			Logging.d(TAG, "uploadGps | param is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
		}
		return handler;
	}
	
	/**
	 * 搜索附近帮扶农户
	 * @param type
	 * @param latitude
	 * @param longitude
	 * @param area
	 * @param scope
	 * @param listener
	 */
	public HttpHandler searchNearPoorHouse(int type, String latitude, String longitude, 
			String area, double scope, NearPoorHouseListener listener) {
		HttpHandler handler = null;
		// Only the coordinates are required here; area and scope receive defaults below.
		boolean isPosIllegal = CommonHelper.isEmpty(latitude) || CommonHelper.isEmpty(longitude);
		if (isPosIllegal) {
			Logging.d(TAG, "searchNearPoorHouse | param is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
			
		} else {
			// An empty area falls back to a fixed city name.
			if (CommonHelper.isEmpty(area)) { // 默认定位在**市
				area = "六安市";
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter(TagDefine.TYPE, "" + type);
			// Area queries send lat, lng and area. Every other type sends lat, lng and a search
			// scope instead, so area is only transmitted on this branch.
			if (type == TagDefine.QUERY_TYPE_BY_AREA) {
				params.addBodyParameter(TagDefine.LAT, latitude);
				params.addBodyParameter(TagDefine.LNG, longitude);
				params.addBodyParameter(TagDefine.AREA, area);
				
			} else {
				// A zero or negative scope becomes 500. Because scope is a double it is sent as
				// decimal text: 0 becomes "500.0" and 1200 becomes "1200.0".
				scope = (scope <= 0) ? 500 : scope;
				params.addBodyParameter(TagDefine.LAT, latitude);
				params.addBodyParameter(TagDefine.LNG, longitude);
				params.addBodyParameter(TagDefine.SCOPE, "" + scope);
			}
			// The log prints area even on the scope branch, where area is not sent.
			Logging.d(TAG, "searchNearPoorHouse | area=" + area + "&lat=" + latitude + "&lng=" + longitude);
			handler = post(UrlConstant.SEARCH_NEAR_POOR_HOUSE, params, new NearPoorHouseListenerWrapper(listener));
		}
		return handler;
	}
	
	/**
	 * 搜索附近脱贫项目
	 * @param type
	 * @param latitude
	 * @param longitude
	 * @param area		具体城市，type为0时传此参数
	 * @param listener
	 */
	public HttpHandler searchNearPoorProject(int type, String latitude, String longitude, 
			String area, double scope, NearPoorProjectListener listener) {
		HttpHandler handler = null;
		// Uses the same validation, defaults and parameter layout as searchNearPoorHouse; only the
		// fixed default city name, the URL and the response wrapper are its own.
		boolean isPosIllegal = CommonHelper.isEmpty(latitude) || CommonHelper.isEmpty(longitude);
		if (isPosIllegal) {
			Logging.d(TAG, "searchNearProject | param is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
			
		} else {
			if (CommonHelper.isEmpty(area)) {
				area = "亳州市";
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter(TagDefine.TYPE, "" + type);
			if (type == TagDefine.QUERY_TYPE_BY_AREA) {
				params.addBodyParameter(TagDefine.LAT, latitude);
				params.addBodyParameter(TagDefine.LNG, longitude);
				params.addBodyParameter(TagDefine.AREA, area);
				
			} else {
				scope = (scope <= 0) ? 500 : scope;
				params.addBodyParameter(TagDefine.LAT, latitude);
				params.addBodyParameter(TagDefine.LNG, longitude);
				params.addBodyParameter(TagDefine.SCOPE, "" + scope);
			}
			Logging.d(TAG, "searchNearProject | area=" + area + "&lat=" + latitude + "&lng=" + longitude);
			handler = post(UrlConstant.SEARCH_NEAR_POOR_PROJECT, params, new NearPoorProjectListenerWrapper(listener));
		}
		return handler;
	}
	
	/**
	 * 搜索附近脱贫村
	 * @param type
	 * @param latitude
	 * @param longitude
	 * @param area
	 * @param listener
	 */
	public HttpHandler searchNearPoorVillage(int type, String latitude, String longitude,
			 String area, double scope, NearPoorVillageListener listener) {
		HttpHandler handler = null;
		// Mirrors searchNearPoorProject, including its default city, but posts to the village URL
		// and parses a village response.
		boolean isPosIllegal = CommonHelper.isEmpty(latitude) || CommonHelper.isEmpty(longitude);
		if (isPosIllegal) {
			Logging.d(TAG, "searchNearPoorVillage | param is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
			
		} else {
			if (CommonHelper.isEmpty(area)) {
				area = "亳州市";
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter(TagDefine.TYPE, "" + type);
			if (type == TagDefine.QUERY_TYPE_BY_AREA) {
				params.addBodyParameter(TagDefine.LAT, latitude);
				params.addBodyParameter(TagDefine.LNG, longitude);
				params.addBodyParameter(TagDefine.AREA, area);
				
			} else {
				scope = (scope <= 0) ? 500 : scope;
				params.addBodyParameter(TagDefine.LAT, latitude);
				params.addBodyParameter(TagDefine.LNG, longitude);
				params.addBodyParameter(TagDefine.SCOPE, "" + scope);
			}
			Logging.d(TAG, "searchNearPoorVillage | area=" + area + "&lat=" + latitude + "&lng=" + longitude);
			handler = post(UrlConstant.SEARCH_NEAR_POOR_VILLAGE, params, new NearPoorVillageListenerWrapper(listener));
		}
		return handler;
	}
	
	/**
	 * 查询附近信息详情
	 * @param poorId
	 * @param type
	 * @param listener
	 */
	public HttpHandler queryMapDetail(long poorId, int type, NearPoorDetailListener listener) {
		// No input is checked here. The id and type are sent as decimal text, and a handler from
		// post is returned on every call.
		RequestParams params = new RequestParams();
		params.addBodyParameter(TagDefine.POORID, "" + poorId);
		params.addBodyParameter(TagDefine.TYPE, "" + type);
		Logging.d(TAG, "queryMapDetail | poorId=" + poorId +"&type=" + type);
		return post(UrlConstant.TO_MAP_DETAIL, params, new NearPoorDetailListenerWrapper(listener));
	}
	
	/**
	 * 检查更新
	 * @param listener
	 */
	public HttpHandler checkVersion(String currentVersion, CheckVersionListener listener) {
		HttpHandler handler = null;
		// An empty version stops the call before any network use, so the returned handler is null.
		if (CommonHelper.isEmpty(currentVersion)) {
			Logging.d(TAG, "checkVersion | currentVersion is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
			
		} else {
			RequestParams params = new RequestParams();
			params.addBodyParameter(TagDefine.CURRENT_VERSION, currentVersion);
			Logging.d(TAG, "checkVersion | currentVersion=" + currentVersion);
			handler = post(UrlConstant.URL_CHECK_VERSION, params, new CheckVersionListenerWrapper(listener));
		}
		return handler;
	}
	
	/**
	 * 修改密码
	 * @param newPassword
	 * @param listener
	 */
	public HttpHandler modifyPassword(String newPassword, BaseListener listener) {
		HttpHandler handler = null;
		if (CommonHelper.isEmpty(newPassword)) {
			Logging.d(TAG, "modifyPassword | newPassword is null");
			if (listener != null) {
				listener.onFailed("参数不合法");
			}
			
		} else {
			String urlLoad = UrlConstant.URL_MODIFY_PSW;
			// The request is authorized with the raw login reply text held by UserManager; without
			// it the change fails as "not logged in".
			String loginOriginResult = UserManager.getInstance(context).getLoginOriginResult();
			if (TextUtils.isEmpty(loginOriginResult)) {
				if (listener != null) {
					listener.onFailed("用户未登录");
				}
				
			} else {
				Logging.d(TAG, "modifyPassword | " + urlLoad);
				RequestParams params = new RequestParams();
				// The stored login text is Base64-encoded into the key field, and the new password
				// is sent as its MD5 hash rather than as plain text.
				params.addBodyParameter(TagDefine.KEY, Base64Coder.encodeString(loginOriginResult));
				params.addBodyParameter("new_pwd", Md5Helper.GetMD5Code(newPassword));
				handler = post(urlLoad, params, new BaseListenerWrapper(listener));
			}
		}
		return handler;
	}
	
	/**
	 * 发送位置信息给后台服务器
	 * @param userId
	 * @param latitude
	 * @param longitude
	 * @param listener
	 */
	public HttpHandler savePosition(String userId, String latitude, String longitude, BaseListener listener) {
		// Unlike uploadGps, nothing is validated here, and the user id goes under USER_ID2; the
		// values are posted as given.
		String urlLoad = UrlConstant.SAVE_POSITION;
		RequestParams params = new RequestParams();
		params.addBodyParameter(TagDefine.USER_ID2, userId);
		params.addBodyParameter(TagDefine.LATITUDE, latitude);
		params.addBodyParameter(TagDefine.LONGITUDE, longitude);
		Logging.d(TAG, "savePosition | " + String.format("userId=%s&latitude=%s&longitude=%s", userId, latitude, longitude));
		Logging.d(TAG, "savePosition | " + urlLoad);
		return post(urlLoad, params, new BaseListenerWrapper(listener));
	}

	/**
	 * Every request funnels through here as a POST on the shared HttpUtils. The returned
	 * HttpHandler is what callers such as UpdateManager cancel.
	 */
	private HttpHandler post(String url, RequestParams params, RequestCallBack<String> callBack) {
		// Only the part before the first '?' is logged, so query values stay out of the log; for
		// "a/b?k=1" it writes "a/b".
		String logUrl = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
		Logging.d(TAG, "post | url = " + logUrl);
		return httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
	}
	
	/**
	 * Parses a login reply and attaches the unparsed text to it with setOriginResult, so that text
	 * stays available after parsing.
	 */
	class LoginListenerWrapper extends RequestCallBack<String> {
		private LoginListener mListener;
		
		public LoginListenerWrapper(LoginListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "LoginListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				// The library's message is only logged; the listener receives the generic
				// network-error text instead.
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "LoginListenerWrapper.onSuccess | " + strResp);
			LoginResponse resp = JsonSerializer.json2bean(strResp, LoginResponse.class);
			// A null parse result is still passed to onSuccess, so the login listener must handle
			// a null response.
			if (resp != null) {
				resp.setOriginResult(strResp);
			}
			if (mListener != null) {
				mListener.onSuccess(resp);
			}
		}
	}
	
	/**
	 * Unlike the other wrappers, this one reports an unparseable reply as a failure instead of
	 * passing null to onSuccess.
	 */
	class CheckVersionListenerWrapper extends RequestCallBack<String> {
		private CheckVersionListener mListener;
		
		public CheckVersionListenerWrapper(CheckVersionListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "LoginListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "CheckVersionListenerWrapper.onSuccess | " + strResp);
			CheckVersionResponse resp = JsonSerializer.json2bean(strResp, CheckVersionResponse.class);
			if (resp != null) {
				resp.setOriginResult(strResp);
				if (mListener != null) {
					mListener.onSuccess(resp);
				}
				
			} else {
				if (mListener != null) {
					mListener.onFailed(ErrorMsg.NET_EXCEPTION);
				}
			}
		}
	}
	
	/**
	 * Parses a household search reply into NearPoorHouseResponse and forwards it to onSuccess even
	 * when the parse result is null.
	 */
	class NearPoorHouseListenerWrapper extends RequestCallBack<String> {
		private NearPoorHouseListener mListener;
		
		public NearPoorHouseListenerWrapper(NearPoorHouseListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "NearPoorHouseListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}
		
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "NearPoorListenerWrapper.onSuccess | " + strResp);
			NearPoorHouseResponse resp = JsonSerializer.json2bean(strResp, NearPoorHouseResponse.class);
			if (mListener != null) {
				mListener.onSuccess(resp);
			}
		}
	}
	
	/**
	 * Follows the same pattern for project search replies: it parses into NearPoorProjectResponse
	 * and forwards the result, null included.
	 */
	class NearPoorProjectListenerWrapper extends RequestCallBack<String> {
		private NearPoorProjectListener mListener;
		
		public NearPoorProjectListenerWrapper(NearPoorProjectListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "NearPoorListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "NearPoorListenerWrapper.onSuccess | " + strResp);
			NearPoorProjectResponse resp = JsonSerializer.json2bean(strResp, NearPoorProjectResponse.class);
			if (mListener != null) {
				mListener.onSuccess(resp);
			}
		}
	}
	
	/**
	 * Follows the same pattern for village search replies, forwarding a NearPoorVillageResponse
	 * that may be null.
	 */
	class NearPoorVillageListenerWrapper extends RequestCallBack<String> {
		private NearPoorVillageListener mListener;
		
		public NearPoorVillageListenerWrapper(NearPoorVillageListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "NearPoorListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "NearPoorListenerWrapper.onSuccess | " + strResp);
			NearPoorVillageResponse resp = JsonSerializer.json2bean(strResp, NearPoorVillageResponse.class);
			if (mListener != null) {
				mListener.onSuccess(resp);
			}
		}
	}
	
	/**
	 * Parses a map detail reply into NearPoorDetailResponse and forwards it unchecked to the
	 * detail listener.
	 */
	class NearPoorDetailListenerWrapper extends RequestCallBack<String> {
		private NearPoorDetailListener mListener;
		
		public NearPoorDetailListenerWrapper(NearPoorDetailListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "NearPoorDetailListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "NearPoorDetailListenerWrapper.onSuccess | " + strResp);
			NearPoorDetailResponse resp = JsonSerializer.json2bean(strResp, NearPoorDetailResponse.class);
			if (mListener != null) {
				mListener.onSuccess(resp);
			}
		}
	}
	
	/**
	 * Serves uploadGps, modifyPassword and savePosition, whose replies are parsed only into the
	 * common BaseResponse.
	 */
	class BaseListenerWrapper extends RequestCallBack<String> {
		private BaseListener mListener;
		
		public BaseListenerWrapper(BaseListener listener) {
			this.mListener = listener;
		}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			Logging.d(TAG, "BaseListenerWrapper.onFailure | " + msg);
			if (mListener != null) {
				mListener.onFailed(ErrorMsg.NET_EXCEPTION);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			String strResp = responseInfo.result;
			Logging.d(TAG, "BaseListenerWrapper.onSuccess | " + strResp);
			BaseResponse resp = JsonSerializer.json2bean(strResp, BaseResponse.class);
			if (mListener != null) {
				mListener.onSuccess(resp);
			}
		}
	}
}
