/*
 * The backend replacement: an in-memory HTTP server on 127.0.0.1 for the tests and the README's
 * start command (the JDK's com.sun.net.httpserver and Gson). It serves the app's Retrofit API
 * (network/Api.java) with the envelope {"code":0,"msg":"","data":...} (0 success, 2 login
 * expired, 1 and others refused with a msg the app shows), checks the access-token and the
 * one-time sub-tk, decrypts the AES-GCM "data" values, serves the object store under /oss/ and
 * computes every answer from what it was sent and what it holds. An unknown path is answered
 * with HTTP 404 and an error envelope.
 *
 * Java API: start(port) (0 = a free port), stop(), baseUrl(), and a few helpers for tests:
 * createMember, tokenOf, expireToken, setOfferedVersion, lastSmsCode, lastImageCode, profileOf.
 * Settings (system properties): yezai.server.port (main() only; default 8080),
 * yezai.server.version.code / .name / .forced (the version offered, default 61 / "1.0.61" /
 * false), yezai.aes.key (as the app's AESGCMUtil).
 */
package com.obdario.yezai.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    public static final String PORT_PROPERTY = "yezai.server.port";
    public static final String VERSION_CODE_PROPERTY = "yezai.server.version.code";
    public static final String VERSION_NAME_PROPERTY = "yezai.server.version.name";
    public static final String VERSION_FORCED_PROPERTY = "yezai.server.version.forced";
    /** The object key of the APK that the app's update downloads (OssService.getDownloadApkUrl). */
    static final String APK_KEY = "apk/yezai.apk";
    static final String ADVERT_KEY = "prod/image/advert.png";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers a matched request: the data of a success envelope, or a Raw reply. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply that is not an envelope (pictures, objects, captcha JSON). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** What a route checks before its handler runs. */
    enum Check {
        /** Nothing. */
        NONE,
        /** A live access-token (else code 2). */
        TOKEN,
        /** An access-token when one is sent (a stale one gives code 2). */
        TOKEN_IF_SENT,
        /** A live access-token and an unused sub-tk. */
        TOKEN_AND_SUB_TK,
        /** An unused sub-tk only. */
        SUB_TK
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Check check;
        final Handler handler;

        Route(String method, String pattern, Check check, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.check = check;
            this.handler = handler;
        }

        /** "{name}" matches one segment, a last "{name...}" the rest of the path (one or more). */
        boolean matches(String method, String[] path, Call call) {
            boolean rest = segments.length > 0 && segments[segments.length - 1].endsWith("...}");
            if (!this.method.equals(method) || (rest ? path.length < segments.length : path.length != segments.length)) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (rest && i == segments.length - 1) {
                    if (call != null) {
                        call.pathValues.put(segment.substring(1, segment.length() - 4),
                                String.join("/", Arrays.copyOfRange(path, i, path.length)));
                    }
                } else if (segment.startsWith("{") && segment.endsWith("}")) {
                    if (call != null) {
                        call.pathValues.put(segment.substring(1, segment.length() - 1), path[i]);
                    }
                } else if (!segment.equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    /** Keeps the IM stand-in's user info in step with the member records. */
    private final ChatApi chatApi;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        store.versionCode = Integer.getInteger(VERSION_CODE_PROPERTY, 61);
        store.versionName = System.getProperty(VERSION_NAME_PROPERTY, "1.0." + store.versionCode);
        store.forcedUpdate = Boolean.getBoolean(VERSION_FORCED_PROPERTY);
        store.objects.put(APK_KEY, new Store.StoredObject("application/vnd.android.package-archive", apk()));
        store.objects.put(ADVERT_KEY, new Store.StoredObject("image/png", Png.square(64, 0xF29BB5)));
        new ObjectStoreApi(this, store).register();
        new AuthApi(this, store).register();
        new MemberApi(this, store).register();
        new RecommendApi(this, store).register();
        new RelationApi(this, store).register();
        new ConfessionApi(this, store).register();
        new DynamicApi(this, store).register();
        chatApi = new ChatApi(this, store);
        chatApi.register();
        new MindApi(this, store).register();
        new ProfileApi(this, store).register();
        new VideoApi(this, store).register();
        new PayApi(this, store).register();
        new SettingsApi(this, store).register();
    }

    void route(String method, String pattern, Check check, Handler handler) {
        routes.add(new Route(method, pattern, check, handler));
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    /** http://127.0.0.1:port/ (with the slash Retrofit needs). */
    public synchronized String baseUrl() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- helpers for tests

    /**
     * Creates a member with this phone and password (null: none, SMS and one-tap login only) and
     * a complete profile, leaving out the named profile fields (UserBean names, e.g. "weight",
     * "avatar", "workAddrProvinceName"). Returns the member id.
     */
    public String createMember(String phone, String password, String... missingFields) {
        synchronized (store) {
            if (store.memberByPhone(phone) != null) {
                throw new IllegalArgumentException("phone already has an account: " + phone);
            }
            Member member = store.newMember(phone);
            member.setPassword(password);
            JsonObject profile = MemberApi.completeProfile(store, member);
            for (String field : missingFields) {
                profile.remove(field);
            }
            member.apply(profile);
            member.mateSelection.addProperty("sex", "0".equals(member.text("sex")) ? "1" : "0");
            chatApi.syncImUserInfo();
            return member.id;
        }
    }

    /** Logs the member of this phone in as the app would and returns the new access-token. */
    public String tokenOf(String phone) {
        synchronized (store) {
            Member member = store.memberByPhone(phone);
            if (member == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            return store.issueToken(member);
        }
    }

    /** Expires one access-token (the app then gets code 2), or with null every live token. */
    public void expireToken(String token) {
        synchronized (store) {
            for (java.util.Map.Entry<String, Store.Session> entry : store.sessions.entrySet()) {
                if (token == null || token.equals(entry.getKey())) {
                    entry.getValue().expired = true;
                }
            }
        }
    }

    /** The version that config android_version offers: remark "<forced>_<code>", value name. */
    public void setOfferedVersion(int versionCode, String versionName, boolean forced) {
        synchronized (store) {
            store.versionCode = versionCode;
            store.versionName = versionName;
            store.forcedUpdate = forced;
            store.objects.put(APK_KEY, new Store.StoredObject("application/vnd.android.package-archive", apk()));
        }
    }

    /**
     * Sets a field that only the server sets on the member of this phone (e.g. "isVipMember" "1",
     * "realAuthStatus" "2", "status", "lat" / "lng"), as the operators' side would.
     */
    public void setMemberSystem(String phone, String field, String value) {
        synchronized (store) {
            Member member = store.memberByPhone(phone);
            if (member == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            member.system.addProperty(field, value);
            chatApi.syncImUserInfo();
        }
    }

    /** The texts that the member of one phone recorded through message/send to the other's, oldest first. */
    public List<String> messagesSent(String fromPhone, String toPhone) {
        synchronized (store) {
            Member from = store.memberByPhone(fromPhone);
            Member to = store.memberByPhone(toPhone);
            List<String> texts = new ArrayList<>();
            for (Social.Message message : store.social.messages) {
                if (from != null && to != null && message.from.equals(from.id) && message.to.equals(to.id)) {
                    texts.add(message.content);
                }
            }
            return texts;
        }
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCodes.get(phone);
        }
    }

    /** The code of the image last served by sys/image_code, or null. */
    public String lastImageCode() {
        synchronized (store) {
            return store.imageCode;
        }
    }

    /** The member of this phone as the app reads it (UserBean JSON), or null. */
    public JsonObject profileOf(String phone) {
        synchronized (store) {
            Member member = store.memberByPhone(phone);
            return member == null ? null : member.userJson();
        }
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = java.net.URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
            // "/member-server//member/task/shop/convert" is one of the app's paths.
            path = path.replaceAll("/{2,}", "/");
            Call call = new Call(exchange.getRequestMethod().toUpperCase(), path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            Object answer = dispatch(call);
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(exchange, raw.status, raw.contentType, raw.bytes);
            } else {
                send(exchange, 200, "application/json;charset=UTF-8",
                        ((String) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json;charset=UTF-8",
                    envelope(500, "服务器错误: " + e, null).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Finds the route, runs its checks and handler; returns envelope text or a Raw reply. */
    private Object dispatch(Call call) throws Exception {
        String[] path = split(call.path);
        Route route = null;
        boolean pathKnown = false;
        for (Route candidate : routes) {
            if (candidate.matches(call.method, path, null)) {
                route = candidate;
                route.matches(call.method, path, call);
                break;
            }
            if (candidate.matches(candidate.method, path, null)) {
                pathKnown = true;
            }
        }
        if (route == null) {
            String msg = (pathKnown ? "不支持的请求方法: " + call.method + " " : "接口不存在: ") + call.path;
            return new Raw(pathKnown ? 405 : 404, "application/json;charset=UTF-8",
                    envelope(pathKnown ? 405 : 404, msg, null).getBytes(StandardCharsets.UTF_8));
        }
        synchronized (store) {
            try {
                check(route.check, call);
                Object data = route.handler.handle(call);
                chatApi.syncImUserInfo();
                if (data instanceof Raw) {
                    return data;
                }
                if (data instanceof Ok) {
                    Ok ok = (Ok) data;
                    return envelope(0, ok.msg, ok.data);
                }
                return envelope(0, "", data);
            } catch (ApiException e) {
                return envelope(e.code, e.getMessage(), e.data);
            }
        }
    }

    private void check(Check check, Call call) {
        if (check == Check.TOKEN || check == Check.TOKEN_AND_SUB_TK
                || (check == Check.TOKEN_IF_SENT && !call.header("access-token").isEmpty())) {
            call.token = call.header("access-token");
            call.member = store.memberOfToken(call.token);
            if (call.member == null) {
                throw new ApiException(ApiException.EXPIRED, "登录已过期,请重新登陆", null);
            }
        }
        if (check == Check.TOKEN_AND_SUB_TK || check == Check.SUB_TK) {
            if (!store.useSubToken(call.header("sub-tk"))) {
                throw new ApiException("请求已失效,请重试");
            }
        }
    }

    /** Success data with a message for the app to show. */
    static final class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static String envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg == null ? "" : msg);
        if (data != null) {
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return GSON.toJson(envelope);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : (bytes.length == 0 ? -1 : bytes.length));
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    /** A small zip that stands for the APK of the offered version. */
    private byte[] apk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("yezai " + store.versionName + " (" + store.versionCode + ")\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server on the port of yezai.server.port (default 8080) and prints its base URL. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        String url = server.start(Integer.getInteger(PORT_PROPERTY, 8080));
        System.out.println(url);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
