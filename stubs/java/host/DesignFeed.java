/*
 * Stand-in for the app's design feed servers, which can't be had here. It serves one folder of
 * image files: GET /mahendi_json.php lists the folder's images in name order as the JSON array
 * "logos", each with an "id" and with "thumb" and "image_file" URLs on the host it was asked
 * for, and GET /NAME serves the image NAME; anything else is 404. The app's fixed feed hosts
 * reach it through the JVM's own HTTP proxy setting (see useAsProxy).
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class DesignFeed {
	private final File folder;
	private final HttpServer server;

	public DesignFeed(File folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Sends the JVM's plain HTTP requests, to any host but this machine, to this feed. */
	public DesignFeed useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	private List<String> images() {
		String[] names = folder.list((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|gif|webp|bmp)"));
		names = names == null ? new String[0] : names;
		Arrays.sort(names);
		return Arrays.asList(names);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String host = exchange.getRequestHeaders().getFirst("Host");
		List<String> images = images();
		byte[] body = null;
		if (path.equals("/mahendi_json.php")) {
			StringBuilder json = new StringBuilder("{\"logos\":[");
			for (int i = 0; i < images.size(); i++) {
				String url = url(host, images.get(i));
				json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1)
						.append("\",\"thumb\":\"").append(url)
						.append("\",\"image_file\":\"").append(url).append("\"}");
			}
			body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
		} else if (images.contains(path.substring(1))) {
			body = Files.readAllBytes(new File(folder, path.substring(1)).toPath());
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null)
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		exchange.close();
	}

	private static String url(String host, String name) throws IOException {
		try {
			return new URI("http", host, "/" + name, null, null).toASCIIString();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}
}
