/*
 * Stand-in for the app's REST backend (the server behind URLConstants.SERVER_URL), which can't be
 * had: a small HTTP server on 127.0.0.1 that answers the app's calls from in-memory data loaded
 * from stubs/server/data.json at each start. Its "SMS" codes are lines on its console, and tests
 * read them with codeFor(phone).
 *
 * Start: mvn -q test-compile exec:java (or java qns.server.QnsServer), port from -Dqns.server.port (default 8866), data file from
 * -Dqns.server.data (default stubs/server/data.json). In a test: QnsServer.start(port) ... stop().
 */
package qns.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Answers every request on one synchronized handler: paths under files/ come from the data's
 * "files" object, as UTF-8 text or, after a "base64:" prefix, decoded bytes. Other paths go to a
 * route registered with on(), keyed by method and path; the full path is tried first, then the
 * same path with up to two trailing segments as "*", and those segments become the request's args.
 * Routes outside PUBLIC need a "token" header that auth/token issued. A code sent by
 * comp/sendMessage is dropped from codes once used to log in but stays readable through codeFor.
 * Each answer is wrapped as success, statusMsg and data; a Fail sets its own status, and any other
 * runtime error gives 500.
 */
public class QnsServer extends Endpoints {
    /** Calls answered without the "token" header. */
    static final Set<String> PUBLIC = Set.of("POST comp/sendMessage", "GET auth/token", "GET auth/getUserInfoByToken");

    private final HttpServer http;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sent = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Random random = new Random();

    public static void main(String[] args) throws IOException {
        QnsServer server = start(Integer.getInteger("qns.server.port", 8866));
        System.out.println("Backend stand-in listening on " + server.base);
        for (JsonObject u : server.rows("users")) {
            System.out.println("  login " + s(u, "phoneNumber") + " (" + s(u, "userType") + ", " + s(u, "name") + ")");
        }
    }

    /** Starts a stand-in with fresh data on 127.0.0.1 (port 0 picks a free one). */
    public static QnsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        QnsServer server = new QnsServer(http, System.getProperty("qns.server.data", "stubs/server/data.json"));
        http.start();
        return server;
    }

    private QnsServer(HttpServer http, String dataFile) throws IOException {
        super("http://127.0.0.1:" + http.getAddress().getPort() + "/", dataFile);
        this.http = http;
        http.createContext("/", this::handle);
        on("POST comp/sendMessage", r -> {
            String phone = r.s("phoneNumber");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号码");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            sent.put(phone, code);
            System.out.println("[SMS] to " + phone + ": 您的验证码是 " + code);
            return "验证码已发送";
        });
        on("GET auth/token", r -> {
            if (!"qns".equals(r.s("application"))) throw fail("应用不存在");
            if (where("users", u -> s(u, "userType").equals(r.s("userType"))).isEmpty()) throw fail("用户类型不存在");
            String phone = r.s("phoneNumber");
            if (phone == null || r.s("verificationCode") == null || !r.s("verificationCode").equals(codes.get(phone))) {
                throw fail("验证码错误或已失效");
            }
            List<JsonObject> users = where("users", u -> phone.equals(s(u, "phoneNumber")));
            if (users.isEmpty()) throw fail("该手机号码未注册");
            codes.remove(phone);
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject user = users.get(0);
            tokens.put(token, user);
            List<JsonObject> menus = where("menus", m -> user.getAsJsonArray("menuIds").contains(m.get("id")));
            return o("token", token, "userId", i(user, "id"), "menus", menus);
        });
        on("GET auth/getUserInfoByToken", r -> {
            JsonObject u = tokens.get(r.s("token"));
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            return o("id", i(u, "id"), "name", s(u, "name"), "phoneNumber", s(u, "phoneNumber"),
                    "tenantId", i(u, "tenantId"), "userType", s(u, "userType"), "customerId", has(u, "customerId") ? i(u, "customerId") : null);
        });
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to the phone (its "SMS"), or null. */
    public synchronized String codeFor(String phone) {
        return sent.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").substring(1);
        if (path.startsWith("files/")) {
            serveFile(ex, path.substring(6));
            return;
        }
        int status = 200;
        JsonObject answer;
        try {
            Req r = new Req();
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : q == null ? new String[0] : q.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) r.body = JsonParser.parseString(body);
            String[] seg = path.split("/");
            String key = null;
            for (int n = 0; n <= 2 && n < seg.length && key == null; n++) {
                String k = ex.getRequestMethod() + " " + String.join("/", Arrays.copyOf(seg, seg.length - n)) + "/*".repeat(n);
                if (routes.containsKey(k)) {
                    key = k;
                    r.args = Arrays.asList(seg).subList(seg.length - n, seg.length);
                }
            }
            if (key == null) throw new Fail(404, "接口不存在: " + ex.getRequestMethod() + " " + path);
            if (!PUBLIC.contains(key)) {
                r.user = tokens.get(ex.getRequestHeaders().getFirst("token"));
                if (r.user == null) throw new Fail(401, "登录已失效，请重新登录");
            }
            answer = o("success", true, "statusMsg", "操作成功", "data", routes.get(key).run(r));
        } catch (Fail f) {
            status = f.status;
            answer = o("success", false, "statusMsg", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = o("success", false, "statusMsg", "服务器错误: " + e);
        }
        System.out.println("[qns-server] " + ex.getRequestMethod() + " /" + path + " -> " + status
                + (answer.get("success").getAsBoolean() ? "" : " " + s(answer, "statusMsg")));
        send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        String content = s(data.getAsJsonObject("files"), name);
        if (content == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = content.startsWith("base64:") ? Base64.getDecoder().decode(content.substring(7))
                : content.getBytes(StandardCharsets.UTF_8);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "text/plain; charset=utf-8";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
