/*
 * Calls each job of the library once, as a screen would.
 * Run: java -cp "target/classes:target/dependency/*" example/NewsExample.java http://127.0.0.1:8080 7
 */
import com.dorverix.health.net.loopj.android.http.GetDataFromNetWork;
import com.dorverix.health.net.loopj.android.http.JSON_News_ViewPager;
import com.dorverix.health.net.loopj.android.http.Request_News_ViewPager;
import com.dorverix.health.until.Collection_ZX_InFo;
import com.dorverix.health.until.News_ViewPager_Info;
import com.dorverix.health.until.News_info;

import java.util.HashMap;

public class NewsExample {

	public static void main(String[] args) {
		// args[0] is the server base with no trailing slash, since each path such as "/news" is
		// appended to it directly.
		String server = args[0];
		GetDataFromNetWork network = new GetDataFromNetWork();
		// An empty map posts an empty form, so the request carries no fields.
		for (News_info news : network.parseActivitList(new HashMap<String, String>(), server + "/news")) {
			System.out.println("news " + news.getNewsid() + " " + news.getTitle() + ": " + news.getContent() + " ["
					+ news.getImagepath() + "]");
		}
		HashMap<String, String> user = new HashMap<String, String>();
		// The second argument is posted as the only form field, user_id.
		user.put("user_id", args[1]);
		for (Collection_ZX_InFo item : network.collparseActivitlist(user, server + "/collection")) {
			System.out.println("collected by " + item.getUserid() + ": news " + item.getNews_id() + " at "
					+ item.getCollection_time() + " " + item.getContent() + " [" + item.getImage_path() + "]");
		}
		// This hits the same /news endpoint as the first call, but goodsParseActivitList hands
		// back the reply text unparsed, so this prints the JSON itself.
		System.out.println("raw " + network.goodsParseActivitList(new HashMap<String, String>(), server + "/news"));
		// Banners take two steps: getRequestServer fetches the reply text, and getJSON turns that
		// text into News_ViewPager_Info items.
		for (News_ViewPager_Info banner : JSON_News_ViewPager
				.getJSON(Request_News_ViewPager.getRequestServer(server + "/viewpager"))) {
			System.out.println("banner news " + banner.getNewsid() + " of " + banner.getCreate_time() + " ["
					+ banner.getImage_path() + "]");
		}
	}
}
