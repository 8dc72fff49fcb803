/*
 * Parses a reply shaped like {result, value:[...]} into Collection_ZX_InFo objects, one per array
 * element, reading user id, news id, content, collection time and image path as strings.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.Collection_ZX_InFo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON_Collection_ZX {

	/**
	 * Shared by every call and replaced with a new list once the result flag passes; the returned
	 * list is this same object, so the field always points at the newest list.
	 */
	static List<Collection_ZX_InFo> lists = null;

	public static List<Collection_ZX_InFo> getJSON(String strResult) {

		try {
			JSONObject jso = new JSONObject(strResult);
			String result = jso.getString("result");
			if (!result.endsWith("Y")) {
				return null;
			}
			JSONArray jsarray = jso.getJSONArray("value");

			lists = new ArrayList<Collection_ZX_InFo>();
			for (int i = 0; i < jsarray.length(); i++) {
				JSONObject jsobj = jsarray.getJSONObject(i);

				String userid = jsobj.getString("user_id");
				String news_id = jsobj.getString("news_id");
				String content = jsobj.getString("content");
				String collection_time = jsobj.getString("collection_time");
				String image_path = jsobj.getString("image_path");
				Collection_ZX_InFo classinfo = new Collection_ZX_InFo(userid,
						news_id, content, collection_time, image_path);
				lists.add(classinfo);

			}

		} catch (JSONException e) {
			e.printStackTrace();
			// A missing key or non-object element aborts the whole parse, so the caller gets null
			// rather than a partial list; an empty value array gives an empty list.
			return null;
		}
		return lists;
	}
}
