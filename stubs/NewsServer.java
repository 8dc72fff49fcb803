/*
 * Stand-in for the app's news server, for trying the library here; not the real server.
 * Run: java -cp "target/dependency/*" stubs/NewsServer.java PORT DATA.json
 * Each top-level array of the data file is served at /<its name>: a post's form fields pick the rows whose
 * field of the same name holds the same value (no fields pick every row); the reply is {"result":"Y","value":[rows]}.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsServer {

	public static void main(String[] args) throws Exception {
		JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(args[1])), "UTF-8"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		for (Iterator<?> names = data.keys(); names.hasNext();) {
			String name = (String) names.next();
			JSONArray table = data.optJSONArray(name);
			if (table == null) {
				continue;
			}
			server.createContext("/" + name, exchange -> {
				String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				JSONArray rows = new JSONArray();
				for (int i = 0; i < table.length(); i++) {
					JSONObject row = table.optJSONObject(i);
					boolean match = row != null;
					for (String field : form.isEmpty() ? new String[0] : form.split("&")) {
						String[] pair = field.split("=", 2);
						String key = URLDecoder.decode(pair[0], "UTF-8");
						String value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
						match = match && row.has(key) && row.optString(key).equals(value);
					}
					if (match) {
						rows.put(row);
					}
				}
				byte[] reply = ("{\"result\":\"Y\",\"value\":" + rows + "}").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				exchange.getResponseBody().write(reply);
				exchange.close();
			});
		}
		server.start();
		System.out.println("news server stand-in on 127.0.0.1:" + args[0]);
	}
}
