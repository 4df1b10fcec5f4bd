// Stand-in for the app's back end (the relief HTTP server, bzfp_client and bzfp/savePosition),
// reached as an HTTP proxy; data from a tab-separated file, changes kept in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
	static class Entity {
		int kind;
		long id;
		String name, area, attr;
		double lat, lng;
		Map<String, String> detail = new LinkedHashMap<>();
	}

	private final HttpServer server;
	private final List<String[]> users = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<String[]> saved = new CopyOnWriteArrayList<>();
	private String[] version;

	public BackendServer(int port, String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) continue;
			String[] f = line.split("\t", -1);
			if (f[0].equals("user")) {
				users.add(new String[] { f[1], f[2], f[3], f[4] });
			} else if (f[0].equals("version")) {
				if (version == null || Integer.parseInt(f[1]) > Integer.parseInt(version[0])) {
					version = new String[] { f[1], f[2], f[3], f[4] };
				}
			} else if (f[0].equals("entity")) {
				Entity e = new Entity();
				e.kind = Integer.parseInt(f[1]);
				e.id = Long.parseLong(f[2]);
				e.name = f[3];
				e.area = f[4];
				e.attr = f[5];
				e.lat = Double.parseDouble(f[6]);
				e.lng = Double.parseDouble(f[7]);
				for (int i = 8; i < f.length; i++) {
					int eq = f[i].indexOf('=');
					e.detail.put(f[i].substring(0, eq), f[i].substring(eq + 1));
				}
				entities.add(e);
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** Positions recorded by savePosition: {userId, latitude, longitude}. */
	public List<String[]> savedPositions() {
		return Collections.unmodifiableList(saved);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> p = new HashMap<>();
		parse(ex.getRequestURI().getRawQuery(), p);
		parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		String body;
		if (path.endsWith("/anon/loginUser/login")) {
			body = login(p.get("loginname"), p.get("password"));
		} else if (path.endsWith("/anon/loginUser/updatePwd")) {
			body = updatePwd(p.get("key"), p.get("new_pwd"));
		} else if (path.endsWith("/anon/poorSoftVersion/newVersion")) {
			body = "{\"result\":1,\"msg\":\"\",\"data\":{\"version\":" + q(version[0]) + ",\"versionName\":" + q(version[1])
					+ ",\"downloadUrl\":" + q(version[2]) + ",\"content\":" + q(version[3]) + "}}";
		} else if (path.endsWith("/anon/map/searchNearPoorUser")) {
			body = search(0, p);
		} else if (path.endsWith("/anon/map/searchNearProject")) {
			body = search(1, p);
		} else if (path.endsWith("/anon/map/searchNearVillage")) {
			body = search(2, p);
		} else if (path.endsWith("/anon/map/toMapDetail")) {
			Entity e = find(p.get("type"), p.get("poorId"));
			if (e == null) {
				body = fail("未找到");
			} else {
				StringBuilder sb = new StringBuilder();
				for (Map.Entry<String, String> d : e.detail.entrySet()) {
					sb.append(sb.length() == 0 ? "" : ",").append(q(d.getKey())).append(':').append(q(d.getValue()));
				}
				body = "{\"result\":1,\"msg\":\"\",\"data\":{" + sb + "}}";
			}
		} else if (path.endsWith("/anon/poorUser/gps")) {
			Entity e = find(p.get("type"), p.get("id"));
			if (e == null) {
				body = fail("未找到");
			} else {
				e.lat = Double.parseDouble(p.get("latitude"));
				e.lng = Double.parseDouble(p.get("longitude"));
				body = ok("上传成功");
			}
		} else if (path.endsWith("/bzfp/tb_bfzrpostion/savePosition")) {
			saved.add(new String[] { p.get("userId"), p.get("latitude"), p.get("longitude") });
			body = ok("保存成功");
		} else {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] out = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private String login(String name, String pwd) {
		for (String[] u : users) {
			if (u[1].equals(name) && pwd != null && u[2].equals(md5(pwd))) {
				return "{\"result\":1,\"msg\":\"登录成功\",\"data\":{\"id\":" + u[0] + ",\"loginName\":" + q(u[1])
						+ ",\"name\":" + q(u[3]) + "}}";
			}
		}
		return fail("用户名或密码错误");
	}

	private String updatePwd(String key, String newPwd) {
		try {
			String json = new String(Base64.getDecoder().decode(key), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(json);
			if (m.find() && newPwd != null) {
				for (String[] u : users) {
					if (u[0].equals(m.group(1))) {
						u[2] = newPwd;
						return ok("修改成功");
					}
				}
			}
		} catch (RuntimeException e) {
			// bad key: fall through
		}
		return fail("用户不存在");
	}

	private String search(int kind, Map<String, String> p) {
		boolean byArea = "0".equals(p.get("type"));
		double lat = Double.parseDouble(p.get("lat")), lng = Double.parseDouble(p.get("lng"));
		StringBuilder sb = new StringBuilder();
		for (Entity e : entities) {
			if (e.kind != kind) continue;
			if (byArea ? !e.area.contains(p.get("area"))
					: distance(lat, lng, e.lat, e.lng) > Double.parseDouble(p.get("scope"))) continue;
			sb.append(sb.length() == 0 ? "" : ",").append("{\"id\":").append(e.id).append(",\"type\":").append(kind)
					.append(",\"name\":").append(q(e.name)).append(",\"poorAttr\":").append(q(e.attr))
					.append(",\"latitude\":").append(e.lat).append(",\"longitude\":").append(e.lng).append('}');
		}
		return "{\"result\":1,\"msg\":\"\",\"data\":[" + sb + "]}";
	}

	private Entity find(String kind, String id) {
		for (Entity e : entities) {
			if (String.valueOf(e.kind).equals(kind) && String.valueOf(e.id).equals(id)) return e;
		}
		return null;
	}

	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	static void parse(String s, Map<String, String> p) {
		if (s == null || s.isEmpty()) return;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
			p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static String q(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static String ok(String msg) {
		return "{\"result\":1,\"msg\":" + q(msg) + "}";
	}

	static String fail(String msg) {
		return "{\"result\":0,\"msg\":" + q(msg) + "}";
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
		String file = args.length > 1 ? args[1] : "stubs/server/backend/backend-data.txt";
		new BackendServer(port, file).start();
		System.out.println("BackendServer on 127.0.0.1:" + port);
	}
}
