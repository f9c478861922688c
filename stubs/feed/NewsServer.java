package feed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the news server, which can't be had here. It answers the pages' feed requests,
 * GET /others/index.php?m=home&v=FEED&a=getpagelist&page=N, from the articles in DIR/FEED.json,
 * ten to a page, and serves the pictures in DIR/pics. The JVM settings http.proxyHost and
 * http.proxyPort send the feed host's requests here.
 */
public class NewsServer {
	private static final int PAGE_SIZE=10;

	/**
	 * Starts the server on a free port of this machine and returns the port.
	 */
	public static int start(final String dir) throws IOException {
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/others/index.php", ex -> feed(ex, dir));
		server.createContext("/pics/", ex -> {
			File pic=new File(dir+"/pics", new File(ex.getRequestURI().getPath()).getName());
			send(ex, pic.isFile() ? 200 : 404, "image/png", pic.isFile() ? Files.readAllBytes(pic.toPath()) : new byte[0]);
		});
		server.start();
		return server.getAddress().getPort();
	}

	private static void feed(HttpExchange ex, String dir) throws IOException {
		String name="";
		int page=1;
		for (String pair : ex.getRequestURI().getQuery().split("&")) {
			String[] kv=pair.split("=", 2);
			if (kv[0].equals("v")) {
				name=kv[1];
			}else if (kv[0].equals("page")) {
				page=Integer.parseInt(kv[1]);
			}
		}
		File file=new File(dir, name+".json");
		if (!name.matches("[a-z]+") || !file.isFile()) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		JsonArray articles=JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray();
		JsonArray info=new JsonArray();
		for (int k=(page-1)*PAGE_SIZE; k>=0 && k<Math.min(page*PAGE_SIZE, articles.size()); k++) {
			info.add(articles.get(k));
		}
		JsonObject data=new JsonObject();
		data.add("info", info);
		data.addProperty("pages", (articles.size()+PAGE_SIZE-1)/PAGE_SIZE);
		JsonObject root=new JsonObject();
		root.add("data", data);
		send(ex, 200, "application/json; charset=utf-8", root.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length==0 ? -1 : body.length);
		try (OutputStream out=ex.getResponseBody()) {
			out.write(body);
		}
	}
}
