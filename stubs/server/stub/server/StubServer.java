// Stand-in for the app's backend (not reachable here): a small HTTP server on 127.0.0.1 that answers
// the calls of app.voice.core.net.ApiService in the {code,msg,data} envelope. Voices, categories and
// VIP packages come from voices.json, covers and clips from media/ (both in stubs/server-data);
// accounts, tokens and likes live in memory. Nothing here ever marks a user VIP.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Folder the data is read from when it is not on the classpath (main run from the project root). */
    private static final Path DATA_DIR = Paths.get("stubs", "server-data");

    private final HttpServer server;
    private final ExecutorService executor;
    /** http://127.0.0.1:<port>/, put in front of every media path the answers carry. */
    private final String base;
    private final Data data;
    private final Map<String, Category> categoriesByTypeId = new HashMap<>();
    private final Map<String, Voice> voicesById = new HashMap<>();
    private final Map<String, Category> categoryOfVoice = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> visitorsByDevice = new HashMap<>();
    private final Map<String, Account> usersByCode = new HashMap<>();
    private int nextUserId = 100001;
    private int nextOrderNo = 1;
    private volatile boolean verbose;

    private StubServer(HttpServer server, ExecutorService executor, Data data) {
        this.server = server;
        this.executor = executor;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.data = data;
        for (Tab tab : data.tabs) {
            for (Category category : tab.categories) {
                category.tabId = tab.id;
                categoriesByTypeId.put(category.typeId, category);
                for (Voice voice : category.voices) {
                    voicesById.put(voice.id, voice);
                    categoryOfVoice.put(voice.id, category);
                }
            }
        }
    }

    /** Binds 127.0.0.1:port and starts answering (port 0 picks a free port). */
    public static StubServer start(int port) {
        Data data = GSON.fromJson(new String(read("voices.json"), StandardCharsets.UTF_8), Data.class);
        try {
            HttpServer httpServer = bind(port);
            ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            });
            StubServer stub = new StubServer(httpServer, executor, data);
            httpServer.createContext("/", stub::handle);
            httpServer.setExecutor(executor);
            httpServer.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Another run on this machine may hold the port for a while (parallel test runs): wait up to
     * two minutes for it.
     */
    private static HttpServer bind(int port) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (java.net.BindException e) {
                if (attempt >= 240) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs until killed; the port is args[0], 8089 by default. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = start(port);
        stub.verbose = true;
        System.out.println("Stub server listening on " + stub.base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (verbose) {
            System.out.println(method + " /" + path);
        }
        try {
            if (path.startsWith("media/") && method.equals("GET")) {
                sendMedia(exchange, path.substring("media/".length()));
                return;
            }
            Object answer;
            try {
                synchronized (this) {
                    answer = route(method + " " + path, exchange);
                }
            } catch (Fail fail) {
                send(exchange, fail.status, envelope(fail.code, fail.getMessage(), null));
                return;
            }
            send(exchange, 200, envelope(0, "ok", answer));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, "server error", null));
        } finally {
            exchange.close();
        }
    }

    private Object route(String route, HttpExchange exchange) throws IOException {
        switch (route) {
            case "GET api/voice/categories":
                return categories(query(exchange).get("id"));
            case "POST api/voice/list":
                return voiceList(body(exchange), accountOrNull(exchange));
            case "POST api/voice/like":
                return like(body(exchange), account(exchange));
            case "POST api/voice/likeList":
                return likeList(body(exchange), account(exchange));
            case "GET api/vip/packages":
                return data.vipPackages;
            case "POST api/user/visitor":
                return visitorLogin(body(exchange));
            case "POST api/user/wechatLogin":
                return wechatLogin(body(exchange));
            case "GET api/user/info":
                return userInfo(account(exchange));
            case "POST api/order/create":
                return createOrder(body(exchange), account(exchange));
            case "POST api/user/cancel":
                return cancel(account(exchange));
            default:
                throw new Fail(404, 404, "not found");
        }
    }

    private List<Map<String, Object>> categories(String tabId) {
        for (Tab tab : data.tabs) {
            if (tab.id.equals(tabId)) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Category category : tab.categories) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("id", category.id);
                    map.put("type", category.tabId);
                    map.put("title", category.title);
                    map.put("theme", category.theme);
                    map.put("imgUrl", base + category.imgUrl);
                    map.put("typeId", category.typeId);
                    list.add(map);
                }
                return list;
            }
        }
        throw tabId == null ? new Fail(400, "id is required") : new Fail(404, "unknown category tab " + tabId);
    }

    private Map<String, Object> voiceList(JsonObject body, Account account) {
        String typeId = string(body, "resourcesType");
        if (typeId == null) {
            throw new Fail(400, "resourcesType is required");
        }
        Category category = categoriesByTypeId.get(typeId);
        if (category == null) {
            throw new Fail(404, "unknown resourcesType " + typeId);
        }
        return page(category.voices, number(body, "page", 1), number(body, "pageSize", 10), account);
    }

    private Object like(JsonObject body, Account account) {
        // opeartionType is the voice's current state: 0 (not liked yet) likes it, 1 removes the like
        int operation = number(body, "opeartionType", -1);
        String resId = string(body, "resId");
        if ((operation != 0 && operation != 1) || resId == null) {
            throw new Fail(400, "opeartionType (0 or 1) and resId are required");
        }
        if (!voicesById.containsKey(resId)) {
            throw new Fail(404, "unknown resId " + resId);
        }
        if (operation == 0) {
            account.likes.add(resId);
        } else {
            account.likes.remove(resId);
        }
        return null;
    }

    private Map<String, Object> likeList(JsonObject body, Account account) {
        // newest like first
        List<Voice> voices = new ArrayList<>();
        for (String id : account.likes) {
            voices.add(voicesById.get(id));
        }
        Collections.reverse(voices);
        return page(voices, number(body, "page", 1), number(body, "pageSize", 10), account);
    }

    /** One page of a VoiceListData; page is 1-based, and a page past the end is empty. */
    private Map<String, Object> page(List<Voice> voices, int page, int pageSize, Account account) {
        if (page < 1 || pageSize < 1) {
            throw new Fail(400, "page and pageSize must be at least 1");
        }
        int total = voices.size();
        long from = (long) (page - 1) * pageSize;
        List<Map<String, Object>> soundlist = new ArrayList<>();
        for (long i = from; i < Math.min(total, from + pageSize); i++) {
            Voice voice = voices.get((int) i);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("audioImg", base + voice.audioImg);
            map.put("audioUrl", base + voice.audioUrl);
            map.put("title", voice.title);
            map.put("audioText", voice.audioText);
            map.put("id", voice.id);
            map.put("type", categoryOfVoice.get(voice.id).typeId);
            map.put("isLike", account != null && account.likes.contains(voice.id));
            soundlist.add(map);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("isLastPage", from + pageSize >= total);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("total", String.valueOf(total));
        map.put("soundlist", soundlist);
        return map;
    }

    private Map<String, Object> visitorLogin(JsonObject body) {
        // a device keeps its visitor account until that account is cancelled
        String deviceId = string(body, "deviceId");
        Account account = deviceId == null || deviceId.isEmpty() ? null : visitorsByDevice.get(deviceId);
        if (account == null) {
            account = newAccount(true);
            if (deviceId != null && !deviceId.isEmpty()) {
                visitorsByDevice.put(deviceId, account);
            }
        }
        return loginInfo(account);
    }

    private Map<String, Object> wechatLogin(JsonObject body) {
        String code = string(body, "code");
        if (!"2".equals(string(body, "channel")) || code == null || code.isEmpty()) {
            throw new Fail(400, "channel \"2\" and code are required");
        }
        Account account = usersByCode.get(code);
        if (account == null) {
            account = newAccount(false);
            usersByCode.put(code, account);
        }
        return loginInfo(account);
    }

    private Account newAccount(boolean visitor) {
        Account account = new Account();
        account.userId = String.valueOf(nextUserId++);
        account.visitor = visitor;
        account.nikeName = (visitor ? "游客" : "微信用户") + account.userId;
        return account;
    }

    /** A fresh token for the account; its earlier tokens stay valid until the account is cancelled. */
    private Map<String, Object> loginInfo(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        accountsByToken.put(token.toString(), account);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("authorization", token.toString());
        map.put("userId", account.userId);
        return map;
    }

    private Map<String, Object> userInfo(Account account) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", account.userId);
        map.put("nikeName", account.nikeName);
        map.put("iconPath", base + "media/avatar.png");
        map.put("isVip", false);
        map.put("isVisitor", account.visitor);
        return map;
    }

    private Map<String, Object> createOrder(JsonObject body, Account account) {
        int type = number(body, "type", -1);
        String payType = string(body, "payType");
        if (!"alipay".equals(payType) && !"wechat".equals(payType)) {
            throw new Fail(400, "payType must be alipay or wechat");
        }
        VipPackage vipPackage = null;
        for (VipPackage candidate : data.vipPackages) {
            if (candidate.type == type) {
                vipPackage = candidate;
            }
        }
        if (vipPackage == null) {
            throw new Fail(404, "unknown package type " + type);
        }
        String orderNo = String.format(Locale.ROOT, "SO%08d", nextOrderNo++);
        // opaque to the app: only the payment stand-ins receive it
        String plain = String.format(Locale.ROOT, "orderNo=%s&type=%d&payType=%s&amount=%.2f&userId=%s",
                orderNo, type, payType, vipPackage.todayPrice, account.userId);
        Map<String, Object> orderInfo = new LinkedHashMap<>();
        orderInfo.put("orderString", Base64.getUrlEncoder().withoutPadding().encodeToString(plain.getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("orderNo", orderNo);
        map.put("orderInfo", orderInfo);
        return map;
    }

    private Object cancel(Account account) {
        accountsByToken.values().removeIf(a -> a == account);
        visitorsByDevice.values().removeIf(a -> a == account);
        usersByCode.values().removeIf(a -> a == account);
        return null;
    }

    private Account accountOrNull(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        return token == null ? null : accountsByToken.get(token.trim());
    }

    private Account account(HttpExchange exchange) {
        Account account = accountOrNull(exchange);
        if (account == null) {
            throw new Fail(401, "missing or invalid token");
        }
        return account;
    }

    /** The request body as JSON; a form-encoded body is read as flat string fields. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (text.isEmpty()) {
            return new JsonObject();
        }
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "malformed JSON body");
            }
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> entry : decodeForm(text).entrySet()) {
            object.addProperty(entry.getKey(), entry.getValue());
        }
        return object;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        return raw == null ? new HashMap<>() : decodeForm(raw);
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** A field as a string (numbers too), or null when absent or null. */
    private static String string(JsonObject body, String key) {
        JsonElement element = body.get(key);
        return element == null || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    /** A whole-number field, sent as a number or a string ("10", 10, 10.0); absent gives the default. */
    private static int number(JsonObject body, String key, int absent) {
        String value = string(body, key);
        if (value == null) {
            return absent;
        }
        try {
            return new BigDecimal(value.trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail(400, key + " must be a whole number");
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static void send(HttpExchange exchange, int status, Map<String, Object> envelope) throws IOException {
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendMedia(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = name.matches("[A-Za-z0-9_.-]+") && !name.startsWith(".") ? readOrNull("media/" + name) : null;
        if (bytes == null) {
            send(exchange, 404, envelope(404, "not found", null));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(String name) {
        byte[] bytes = readOrNull(name);
        if (bytes == null) {
            throw new IllegalStateException(name + " is neither on the classpath nor in " + DATA_DIR.toAbsolutePath());
        }
        return bytes;
    }

    /** A data file from the classpath (stubs/server-data is a test resource root), else from DATA_DIR. */
    private static byte[] readOrNull(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                return in.readAllBytes();
            }
            Path file = DATA_DIR.resolve(name);
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An error answer: the envelope code and message, sent with HTTP 200 unless status says otherwise. */
    private static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int code, String msg) {
            this(200, code, msg);
        }

        Fail(int status, int code, String msg) {
            super(msg, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Account {
        String userId;
        boolean visitor;
        String nikeName;
        /** Liked voice ids in the order they were liked. */
        final LinkedHashSet<String> likes = new LinkedHashSet<>();
    }

    // the shape of voices.json

    private static final class Data {
        List<Tab> tabs;
        List<VipPackage> vipPackages;
    }

    private static final class Tab {
        String id;
        String name;
        List<Category> categories;
    }

    private static final class Category {
        String id;
        String title;
        String theme;
        String imgUrl;
        String typeId;
        List<Voice> voices;
        transient String tabId;
    }

    private static final class Voice {
        String id;
        String title;
        String audioText;
        String audioImg;
        String audioUrl;
    }

    private static final class VipPackage {
        int type;
        String memDesc;
        double todayPrice;
        double originalPrice;
    }
}
