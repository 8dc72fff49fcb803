/*
 * Immutable news record set only by the constructor, which takes image path, title and content as
 * three Strings in that order, then the int id.
 */
package com.dorverix.health.until;

public class News_info {
	private String imagepath;
	private String title;
	private String content;
	private int newsid;

	public News_info(String imagepath, String title, String content, int newsid) {
		this.imagepath = imagepath;
		this.title = title;
		this.content = content;
		this.newsid = newsid;
	}

	public String getImagepath() {
		return imagepath;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public int getNewsid() {
		return newsid;
	}
}
