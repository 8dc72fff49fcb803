/*
 * Immutable holder for one collected news item: the constructor sets all five values and the
 * getters only read them back. Every field is a String, the ids included.
 */
package com.dorverix.health.until;

public class Collection_ZX_InFo {
	private String userid;
	private String news_id;
	private String content;
	private String collection_time;
	private String image_path;

	public Collection_ZX_InFo(String userid, String news_id, String content,
			String collection_time, String image_path) {
		this.userid = userid;
		this.news_id = news_id;
		this.content = content;
		this.collection_time = collection_time;
		this.image_path = image_path;
	}

	public String getUserid() {
		return userid;
	}

	public String getNews_id() {
		return news_id;
	}

	public String getContent() {
		return content;
	}

	public String getCollection_time() {
		return collection_time;
	}

	public String getImage_path() {
		return image_path;
	}
}
