/*
 * Sends form parameters by POST through HttpUtil and turns the reply into one of three things: the
 * raw JSON text, a news list parsed by JSON_News, or a collected-news list parsed by
 * JSON_Collection_ZX. All three methods share the same gate. A reply equal to "POST_ERROR", or one
 * containing "false" after its first character, yields null instead of data.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.Collection_ZX_InFo;
import com.dorverix.health.until.News_info;

import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 把POST方式的数据处理完成
 * </p>
 */
public class GetDataFromNetWork {
	public String goodsParseActivitList(HashMap<String, String> parameter,
			String url) {

		String storeString = new HttpUtil().post(url, parameter);
		// indexOf returns -1 when "false" is absent and 0 when the reply starts with it, so both
		// pass; a body like {"ok":false} gives a positive index and null.
		if (!storeString.equals("POST_ERROR")
				&& storeString.indexOf("false") <= 0) {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + storeString);
				return storeString;
			} catch (Exception e) {
				System.out.println(e);
			}

		}
		return null;

	}

	// 新闻列表的请求
	public List<News_info> parseActivitList(HashMap<String, String> parameter,
			String url) {

		String storeString = new HttpUtil().post(url, parameter);
		if (!storeString.equals("POST_ERROR")
				&& storeString.indexOf("false") <= 0) {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + storeString);
				System.out.println("解析出的storeList数据"
						+ JSON_News.getJSON(storeString));
				// getJSON parses the body a second time here after the log line; it returns null
				// itself on malformed JSON or a result flag not ending in Y, so null can come from
				// either layer.
				return JSON_News.getJSON(storeString);
			} catch (Exception e) {
				System.out.println(e);
			}

		}
		return null;

	}

	// 解析收藏的新闻列表
	public List<Collection_ZX_InFo> collparseActivitlist(
			HashMap<String, String> parameter, String url) {
		String storeString = new HttpUtil().post(url, parameter);
		if (!storeString.equals("POST_ERROR")
				&& storeString.indexOf("false") <= 0) {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + storeString);
				System.out.println("解析出的storeList数据"
						+ JSON_Collection_ZX.getJSON(storeString));
				return JSON_Collection_ZX.getJSON(storeString);
			} catch (Exception e) {
				System.out.println(e);
			}

		}
		return null;
	}

}
