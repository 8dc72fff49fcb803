/*
 * Turns a reply whose result flag ends in Y into News_info objects, one per element of its value
 * array, reading news_id as an int and title, content and image path as strings.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.News_info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON_News {

	/**
	 * Static, so each call overwrites it with a fresh list that is also the value returned.
	 */
	static List<News_info> lists = null;

	public static List<News_info> getJSON(String strResult) {

		try {
			JSONObject jso = new JSONObject(strResult);
			String result = jso.getString("result");
			if (!result.endsWith("Y")) {
				return null;
			}
			JSONArray jsarray = jso.getJSONArray("value");

			lists = new ArrayList<News_info>();
			for (int i = 0; i < jsarray.length(); i++) {
				JSONObject jsobj = jsarray.getJSONObject(i);
				// getInt throws if news_id isn't numeric, and then null is returned.
				int newsid = jsobj.getInt("news_id");

				String title = jsobj.getString("title");
				String content = jsobj.getString("content");

				String imagepath = jsobj.getString("image_path");
				News_info classinfo = new News_info(imagepath, title, content,
						newsid);

				lists.add(classinfo);

			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Unparseable text or any missing key ends here, discarding the elements already read.
			return null;
		}
		return lists;
	}
}
