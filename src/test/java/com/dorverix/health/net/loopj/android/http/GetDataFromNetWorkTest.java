/*
 * Checks GetDataFromNetWork and the banner fetch-and-parse pair against a local HTTP server that
 * records the last posted form and answers with a chosen status and body. Each test sets status
 * and body before its call, because the handler reads them at request time. Assertions then check
 * the posted form and the parsed fields. The error cases expect null from the list and raw methods
 * and an empty string from getRequestServer.
 */
package com.dorverix.health.net.loopj.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorverix.health.until.Collection_ZX_InFo;
import com.dorverix.health.until.News_ViewPager_Info;
import com.dorverix.health.until.News_info;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GetDataFromNetWorkTest {
	private HttpServer server;
	private String url;
	/**
	 * JUnit builds a new instance per test, so status starts at 200 in each one; errorPaths
	 * changes it partway through.
	 */
	private int status = 200;
	private String body;
	private String posted;
	private HashMap<String, String> parameter = new HashMap<String, String>();

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back when url is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The root context catches every path, so the /news in url does not change which handler
		// answers.
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream form = new ByteArrayOutputStream();
			for (int b; (b = in.read()) != -1;) {
				form.write(b);
			}
			posted = form.toString("UTF-8");
			// Test bodies use single quotes to avoid escaping, and every one becomes a double
			// quote, so a body cannot hold a literal apostrophe.
			byte[] reply = body.replace('\'', '"').getBytes("UTF-8");
			exchange.sendResponseHeaders(status, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/news";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void newsList() {
		parameter.put("page", "1 2");
		// One news_id is a JSON number and the other a string; both are expected back as int ids.
		body = "{'result':'Y','value':[{'news_id':1,'title':'标题','content':'c1','image_path':'p1'},"
				+ "{'news_id':'2','title':'t2','content':'c2','image_path':'p2'}]}";
		List<News_info> news = new GetDataFromNetWork().parseActivitList(parameter, url);
		// The space in "1 2" must arrive form-encoded as "+".
		assertEquals("page=1+2", posted);
		assertEquals(2, news.size());
		News_info first = news.get(0);
		assertEquals("p1 标题 c1 1", first.getImagepath() + " " + first.getTitle() + " " + first.getContent()
				+ " " + first.getNewsid());
		assertEquals(2, news.get(1).getNewsid());
	}

	@Test
	public void collectedNews() {
		parameter.put("user_id", "7");
		body = "{'result':'Y','value':[{'user_id':7,'news_id':'1','content':'c','collection_time':'t','image_path':'p'},"
				+ "{'user_id':'7','news_id':'3','content':'c3','collection_time':'t3','image_path':'p3'}]}";
		List<Collection_ZX_InFo> items = new GetDataFromNetWork().collparseActivitlist(parameter, url);
		assertEquals("user_id=7", posted);
		assertEquals(2, items.size());
		Collection_ZX_InFo first = items.get(0);
		assertEquals("7 1 c t p", first.getUserid() + " " + first.getNews_id() + " " + first.getContent() + " "
				+ first.getCollection_time() + " " + first.getImage_path());
	}

	@Test
	public void rawReply() {
		body = "{'result':'Y','value':[]}";
		// The raw method is expected to return the reply exactly as served, after the handler's
		// quote swap.
		assertEquals("{\"result\":\"Y\",\"value\":[]}", new GetDataFromNetWork().goodsParseActivitList(parameter, url));
	}

	@Test
	public void bannerNews() {
		body = "{'result':'Y','value':[{'news_id':4,'create_time':'d4','image_path':'p4'},"
				+ "{'news_id':5,'create_time':'d5','image_path':'p5'}]}";
		List<News_ViewPager_Info> items = JSON_News_ViewPager.getJSON(Request_News_ViewPager.getRequestServer(url));
		assertEquals(2, items.size());
		News_ViewPager_Info first = items.get(0);
		assertEquals("4 d4 p4", first.getNewsid() + " " + first.getCreate_time() + " " + first.getImage_path());
	}

	@Test
	public void errorPaths() {
		GetDataFromNetWork network = new GetDataFromNetWork();
		status = 500;
		body = "{'result':'Y','value':[]}";
		assertNull(network.goodsParseActivitList(parameter, url));
		assertNull(network.parseActivitList(parameter, url));
		assertEquals("", Request_News_ViewPager.getRequestServer(url));
		status = 200;
		// A body with result Y but an extra ok:false key is still expected to give null.
		body = "{'result':'Y','value':[],'ok':false}";
		assertNull(network.parseActivitList(parameter, url));
		body = "{'result':'N','value':[]}";
		assertNull(network.collparseActivitlist(parameter, url));
		// getJSON takes text directly and the handler is never involved, so the quote swap is done
		// here by hand.
		assertNull(JSON_News_ViewPager.getJSON(body.replace('\'', '"')));
	}
}
