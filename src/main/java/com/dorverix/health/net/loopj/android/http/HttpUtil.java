/*
 * Posts a map as a UTF-8 URL-encoded form and returns the reply text. It builds a fresh client for
 * each call and shuts it down afterwards. Any exception or non-200 status yields "POST_ERROR"
 * instead.
 */
package com.dorverix.health.net.loopj.android.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * <p>
 * 以POST方式提交表单参数
 * </p>
 */
public class HttpUtil {

	/**
	 * <p>
	 * Posts the parameters as a UTF-8 form.
	 * </p>
	 * 
	 * @return the body on status 200, else "POST_ERROR"
	 */
	public String post(String url, HashMap<String, String> parameter) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpParams httppar = httpclient.getParams();
		try {
			// Connecting may take 3000 ms, and the wait between reply bytes may take 5000 ms; a
			// timeout throws, and the catch turns that into "POST_ERROR".
			HttpConnectionParams.setConnectionTimeout(httppar, 3000);
			HttpConnectionParams.setSoTimeout(httppar, 5000);
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			// A null map throws here, inside the try, so it also ends as "POST_ERROR".
			for (Map.Entry<String, String> entry : parameter.entrySet()) {
				pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
			HttpPost httppost = new HttpPost(url);
			httppost.setEntity(new UrlEncodedFormEntity(pairs, "utf-8"));
			HttpResponse response = httpclient.execute(httppost);
			// Only exactly 200 counts; a 201 or 204 falls through to "POST_ERROR" and its body is
			// dropped.
			if (response.getStatusLine().getStatusCode() == 200) {
				return EntityUtils.toString(response.getEntity(), "utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return "POST_ERROR";
	}
}
