// Stand-in for xUtils 2's HttpUtils: sends the request with HttpURLConnection on a background
// thread and reports the result to the callback on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HttpUtils {
	/** No cache here: the expiry is not used. */
	public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
		return this;
	}

	public HttpHandler send(final HttpRequest.HttpMethod method, final String url, RequestParams params,
			final RequestCallBack<String> callBack) {
		final HttpHandler handler = new HttpHandler();
		final Handler main = new Handler(Looper.getMainLooper());
		final byte[] body = encode(params);
		// Each call gets a new thread in this stub, whereas xUtils runs its requests on a shared,
		// size-limited pool.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Runnable result;
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					conn.setRequestMethod(method.name());
					if (method == HttpRequest.HttpMethod.POST) {
						conn.setDoOutput(true);
						conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						OutputStream out = conn.getOutputStream();
						out.write(body);
						out.close();
					}
					final int code = conn.getResponseCode();
					final String message = conn.getResponseMessage();
					InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
					final String text = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
					if (in != null) in.close();
					result = new Runnable() {
						@Override
						public void run() {
							if (code >= 200 && code < 300) {
								callBack.onSuccess(new ResponseInfo<String>(text));
							} else {
								callBack.onFailure(new HttpException(code + " " + message), text);
							}
						}
					};
				} catch (final IOException e) {
					result = new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(new HttpException(e.toString(), e), e.getMessage());
						}
					};
				} finally {
					if (conn != null) conn.disconnect();
				}
				final Runnable deliver = result;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (!handler.isCancelled()) deliver.run();
					}
				});
			}
		}).start();
		return handler;
	}

	private static byte[] encode(RequestParams params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			try {
				for (String[] p : params.getBodyParams()) {
					if (sb.length() > 0) sb.append('&');
					sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
							.append(URLEncoder.encode(p[1] == null ? "" : p[1], "UTF-8"));
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}
}
