// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement backend, on loopback, data in memory. Requests come as POST
 * /index.php?s=/api/... or /index.php/api/...; the route ("api/user/login") picks the endpoint
 * case-insensitively, and the answer is the JSON {"code", "message", "data"} with code "200" on
 * success. Stored files are served back by GET under the path putFile gives.
 *
 * Each area keeps its endpoints and data in its own class, made by one field below; its
 * constructor registers the endpoints with route().
 */
public class FuelServer {

    public static final String PLAIN_OK = "操作成功";
    public static final String PLEASE_LOGIN = "请先登录";
    private static final Gson GSON = new Gson();

    /** What an endpoint does: it answers the call with ok(...) or fail(...). */
    public interface Endpoint {
        JsonObject answer(Call call);
    }

    /** Thrown by an endpoint (or Call.user()) to end the call with this answer. */
    public static class Answer extends RuntimeException {
        final JsonObject reply;

        public Answer(JsonObject reply) {
            super(reply.toString());
            this.reply = reply;
        }
    }

    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileCount = new AtomicInteger();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** Every user, by tel. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private HttpServer http;
    /** Routes, e.g. "api/user/login", that answer HTTP 503 as an unreachable backend would (tests set it). */
    public final Set<String> down = ConcurrentHashMap.newKeySet();

    // the areas, one line each
    public final AccountApi account = new AccountApi(this);
    public final RechargeApi recharge = new RechargeApi(this);
    public final CashApi cash = new CashApi(this);
    public final AgentApi agent = new AgentApi(this);
    public final OilcardApi oilcard = new OilcardApi(this);
    public final HomeApi home = new HomeApi(this);
    public final TuanyouApi tuanyou = new TuanyouApi(this);

    public static FuelServer start(int port) {
        FuelServer server = new FuelServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public static void main(String[] args) {
        FuelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FuelServer: " + server.url());
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint under its route, e.g. "api/user/login". */
    public void route(String route, Endpoint endpoint) {
        routes.put(route.toLowerCase(Locale.ROOT), endpoint);
    }

    // ---- users and SMS

    public User addUser(String tel, String pwd) {
        User user = new User(tel, pwd, UUID.randomUUID().toString().replace("-", ""));
        users.put(tel, user);
        return user;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** Stand-in SMS gateway: makes a 6-digit code for tel, keeps it and prints it. */
    public String sendSms(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        System.out.println("SMS to " + tel + ": 验证码 " + code);
        return code;
    }

    /** The last code sent to tel, null when none. */
    public String smsCode(String tel) {
        return smsCodes.get(tel);
    }

    /** True when code is the one last sent to tel; a matching code is used up. */
    public boolean useSmsCode(String tel, String code) {
        return !code.isEmpty() && smsCodes.remove(tel, code);
    }

    // ---- files

    /** Keeps bytes and answers the path ("/uploads/N/name") a GET fetches them back from. */
    public String putFile(String name, byte[] bytes) {
        String path = "/uploads/" + fileCount.incrementAndGet() + "/" + name;
        files.put(path, bytes);
        return path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    // ---- answers

    public static JsonObject ok(Object data) {
        return ok(PLAIN_OK, data);
    }

    public static JsonObject ok(String message, Object data) {
        return reply("200", message, data);
    }

    public static JsonObject fail(String message) {
        return reply("400", message, null);
    }

    public static JsonObject fail(String message, Object data) {
        return reply("400", message, data);
    }

    /** A JSON object from key, value, key, value...; values go through Gson. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    /** Rows a page holds. */
    public static final int PAGE_SIZE = 10;

    /** The rows of the call's page `page` (from 1) of list; [] past the last. */
    public static <T> List<T> page(List<T> list, Call call) {
        int page = call.str("page").matches("\\d+") ? Integer.parseInt(call.str("page")) : 1;
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    /** The rows of list that filter takes, newest (last added) first. */
    public static <T> List<T> newestFirst(List<T> list, Predicate<T> filter) {
        List<T> rows = new ArrayList<>(list);
        rows.removeIf(filter.negate());
        Collections.reverse(rows);
        return rows;
    }

    /** A time as the app shows it, e.g. "2026-12-17 10:30:00". */
    public static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** Money as the app shows it, e.g. "12.50". */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject reply(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", GSON.toJsonTree(data));
        }
        return o;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && file(path) != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
                send(ex, 200, file(path));
                return;
            }
            String route = route(path, ex.getRequestURI().getRawQuery());
            Endpoint endpoint = route == null ? null : routes.get(route.toLowerCase(Locale.ROOT));
            if (route != null && down.contains(route.toLowerCase(Locale.ROOT))) {
                sendJson(ex, 503, fail("down"));
                return;
            }
            if (endpoint == null) {
                sendJson(ex, 404, fail("没有这个接口: " + path));
                return;
            }
            Call call = new Call(this, new JsonObject(), ex.getRequestHeaders().getFirst("token"));
            readBody(ex, call);
            JsonObject reply;
            try {
                reply = endpoint.answer(call);
            } catch (Answer a) {
                reply = a.reply;
            }
            sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail(e.toString()));
        }
    }

    /** "api/user/login" from /index.php?s=/api/user/login or /index.php/api/user/login. */
    private static String route(String path, String rawQuery) throws UnsupportedEncodingException {
        if (path.startsWith("/index.php/")) {
            return path.substring("/index.php/".length());
        }
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("s=")) {
                    return URLDecoder.decode(pair.substring(2), "UTF-8").replaceFirst("^/", "");
                }
            }
        }
        return null;
    }

    private static void readBody(HttpExchange ex, Call call) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (bytes.length > 0 && bytes[0] == '{') {
            JsonElement json = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                call.body.add(e.getKey(), e.getValue());
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(bytes, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), call);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    call.body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private static void readMultipart(byte[] data, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(data, delimiter, start);
            int head = indexOf(data, headEnd, start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(data, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, head + headEnd.length, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    call.files.put(name.group(1), new Call.Upload(fileName.group(1), content));
                } else {
                    call.body.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
