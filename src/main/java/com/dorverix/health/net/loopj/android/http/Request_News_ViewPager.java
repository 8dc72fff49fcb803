/*
 * Posts a request with no body to the given URL using a fresh DefaultHttpClient and returns the
 * response body decoded as UTF-8. On status 200 the result is that body, on any other status an
 * empty string, and null when execute throws a protocol or I/O error.
 */
package com.dorverix.health.net.loopj.android.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class Request_News_ViewPager {

	/**
	 * <p>
	 * 获得网络请求SERVER
	 * </p>
	 * 
	 * @return 获得网络请求SERVER
	 */
	public static String getRequestServer(String url) {
		String strResult = null;
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		// Timeouts go into the client's own parameters before execute, so they govern this
		// request: 3000 ms to connect and 5000 ms waiting on the socket.
		HttpParams httppar = httpclient.getParams();
		try {
			// 设置超时
			HttpConnectionParams.setConnectionTimeout(httppar, 3000);
			// 读取超时
			HttpConnectionParams.setSoTimeout(httppar, 5000);
			HttpResponse response = httpclient.execute(httppost);
			if (response.getStatusLine().getStatusCode() == 200) {
				strResult = EntityUtils.toString(response.getEntity(), "utf-8");
				System.out
						.println("strResult**********************************"
								+ strResult);
			} else {
				strResult = "";
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike; each call builds and shuts down its own client,
			// so no connections carry over between calls.
			httpclient.getConnectionManager().shutdown();
		}
		return strResult;
	}
}
