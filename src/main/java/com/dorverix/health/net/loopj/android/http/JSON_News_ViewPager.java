/*
 * Builds the list of News_ViewPager_Info entries from a reply whose result flag ends in Y, taking
 * an int news_id plus create_time and image_path strings from each element of the value array.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.News_ViewPager_Info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON_News_ViewPager {
	/**
	 * Reassigned on every successful parse and returned directly, so callers share this list
	 * object.
	 */
	static List<News_ViewPager_Info> lists = null;

	public static List<News_ViewPager_Info> getJSON(String strResult) {

		try {
			JSONObject jso = new JSONObject(strResult);
			String result = jso.getString("result");
			if (!result.endsWith("Y")) {
				return null;
			}
			JSONArray jsarray = jso.getJSONArray("value");

			lists = new ArrayList<News_ViewPager_Info>();
			for (int i = 0; i < jsarray.length(); i++) {
				JSONObject jsobj = jsarray.getJSONObject(i);
				int newsid = jsobj.getInt("news_id");
				String create_time = jsobj.getString("create_time");
				String image_path = jsobj.getString("image_path");
				News_ViewPager_Info classinfo = new News_ViewPager_Info(newsid,
						create_time, image_path);

				lists.add(classinfo);

			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Any JSONException, including a non-numeric news_id, yields null instead of the
			// entries parsed so far.
			return null;
		}
		return lists;
	}
}
