/*
 * Immutable banner record, fixed at construction: an int news id plus the create time and image
 * path as text.
 */
package com.dorverix.health.until;

public class News_ViewPager_Info {
	private int newsid;
	private String create_time;
	private String image_path;

	public News_ViewPager_Info(int newsid, String create_time, String image_path) {
		this.newsid = newsid;
		this.create_time = create_time;
		this.image_path = image_path;
	}

	public int getNewsid() {
		return newsid;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getImage_path() {
		return image_path;
	}
}
