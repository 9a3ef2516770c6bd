/* Stand-in for the app's API server (the real one can't be had): answers the app's calls on
 * loopback, each endpoint doing its work on an in-memory Store. */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import stubs.net.ApiRedirect;

/**
 * Start it with {@link #start()}: it listens on 127.0.0.1 on a free port and sets the system
 * property "yunhulu.api" to its address, which makes the app's HTTP clients send every request
 * here (see stubs.net.ApiRedirect). Requests are routed by the host the app asked for (header
 * X-Original-Host) and the path; a handler gets the request's params (query string, form,
 * multipart or JSON body, all as strings) and returns the object to send back as JSON, usually
 * an envelope from {@link #ok(Object)} or {@link #fail(String, String)}. A picture file under
 * /uploads/ or /images/ (the image hosts' folders, on any host) answers with data/picture.png, a
 * plain placeholder.
 */
public class ApiServer {

    /**
     * The folder of data files, relative to the working directory (the project folder under
     * Maven) unless this property names another one.
     */
    public static final String DATA_PROPERTY = "yunhulu.api.data";
    public static final String RES_OK = "0000";
    private static final Pattern PICTURE = Pattern.compile("/(uploads|images)/.+\\.(png|jpe?g|gif)");

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public interface UserHandler {
        Object handle(Req req, Map<String, Object> user) throws Exception;
    }

    private static volatile ApiServer running;

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    /**
     * Keyed by host + path, or by "*" + path for a route that answers on any host.
     */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private byte[] picture;
    private final List<String> pictures = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Loads the data files, registers every area's routes and starts listening.
     */
    public static ApiServer start() throws Exception {
        ApiServer apiServer = new ApiServer();
        File data = new File(System.getProperty(DATA_PROPERTY, "stubs/server/data"));
        apiServer.store.load(data);
        apiServer.picture = Files.readAllBytes(new File(data, "picture.png").toPath());
        apiServer.registerAll();
        apiServer.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return apiServer.dispatchRequest(request);
            }
        });
        apiServer.server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(ApiRedirect.PROPERTY, apiServer.url());
        running = apiServer;
        return apiServer;
    }

    /**
     * The server started last, for code that did not start it itself.
     */
    public static ApiServer running() {
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public Store store() {
        return store;
    }

    /**
     * The pictures sent so far, each as the host the app asked and the path.
     */
    public List<String> pictures() {
        return pictures;
    }

    /**
     * The SMS code last "sent" to this phone, or null.
     */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public void shutdown() throws IOException {
        server.shutdown();
        if (url().equals(System.getProperty(ApiRedirect.PROPERTY))) {
            System.clearProperty(ApiRedirect.PROPERTY);
        }
        if (running == this) {
            running = null;
        }
    }

    /**
     * address is a full URL as the app has it, usually a field of Constant (only its host and
     * path count), or a bare path such as "/news/newsList" to answer on any host. Areas share
     * addresses: a later route for the same address is asked first, and when it replies null the
     * request goes on to the route registered before it.
     */
    public void route(String address, Handler handler) {
        String key = key(address);
        Handler earlier = routes.get(key);
        routes.put(key, earlier == null ? handler : req -> {
            Object reply = handler.handle(req);
            return reply != null ? reply : earlier.handle(req);
        });
    }

    /**
     * As route(address, handler) for an address that answers logged-in users only: a request whose
     * token names no user gets notLoggedIn, any other reaches handler with the token's user.
     */
    public void routeForUser(String address, UserHandler handler) {
        route(address, forUser(handler));
    }

    /** As route(address, handler, otherwise), handler answering logged-in users only. */
    public void routeForUser(String address, UserHandler handler, Handler otherwise) {
        route(address, forUser(handler), otherwise);
    }

    private static Handler forUser(UserHandler handler) {
        return req -> {
            Map<String, Object> user = req.user();
            return user == null ? notLoggedIn(req) : handler.handle(req, user);
        };
    }

    /**
     * As route(address, handler), with otherwise answering what handler passes on when no other
     * area answers the address.
     */
    public void route(String address, Handler handler, Handler otherwise) {
        if (!answers(address)) {
            route(address, otherwise);
        }
        route(address, handler);
    }

    /**
     * Whether some area already answers this address.
     */
    public boolean answers(String address) {
        return routes.containsKey(key(address));
    }

    private static String key(String address) {
        if (address.startsWith("http")) {
            HttpUrl url = HttpUrl.get(address);
            return url.host() + url.encodedPath();
        }
        return "*" + address;
    }

    public static Map<String, Object> ok(Object data) {
        return ok("操作成功", data);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("succ", true);
        reply.put("resCode", RES_OK);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(String resCode, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("succ", false);
        reply.put("resCode", resCode);
        reply.put("msg", msg);
        reply.put("data", null);
        return reply;
    }

    /**
     * The reply for a request whose token names no user: "login0001" when no token was sent,
     * "login0003" (which the app treats as a lapsed login and logs out) for an unknown one.
     */
    public static Map<String, Object> notLoggedIn(Req req) {
        if (req.param("token", "").isEmpty()) {
            return fail("login0001", "请先登录");
        }
        return fail("login0003", "登录已失效，请重新登录");
    }

    /**
     * Registers every class in stubs.server.routes whose name ends in "Routes", in name order.
     * The folder is listed through the system class loader and the classes loaded through this
     * class's own, which also works inside a test sandbox.
     */
    private void registerAll() throws Exception {
        String folder = Routes.class.getPackage().getName().replace('.', '/') + "/routes";
        URL url = ClassLoader.getSystemClassLoader().getResource(folder);
        if (url == null) {
            url = ApiServer.class.getClassLoader().getResource(folder);
        }
        String[] names = url == null ? new String[0] : new File(url.toURI()).list();
        Arrays.sort(names);
        for (String name : names) {
            if (name.endsWith("Routes.class")) {
                Class<?> type = Class.forName(folder.replace('/', '.') + "."
                        + name.substring(0, name.length() - ".class".length()), true, ApiServer.class.getClassLoader());
                ((Routes) type.getConstructor().newInstance()).register(this);
            }
        }
    }

    private MockResponse dispatchRequest(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        String host = recorded.getHeader(ApiRedirect.ORIGINAL_HOST);
        String path = url.encodedPath();
        if (PICTURE.matcher(path).matches()) {
            pictures.add(host + path);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(picture));
        }
        Handler handler = host == null ? null : routes.get(host + path);
        if (handler == null) {
            handler = routes.get("*" + path);
        }
        if (handler == null && host == null) {
            // A request sent straight here, without the app's client, is matched by path alone.
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                if (route.getKey().substring(route.getKey().indexOf('/')).equals(path)) {
                    handler = route.getValue();
                    break;
                }
            }
        }
        if (handler == null) {
            System.err.println("ApiServer: no route for " + host + path);
            return json(404, fail("404", "接口不存在：" + path));
        }
        try {
            Req req = new Req(recorded.getMethod(), host, path, store);
            for (String name : url.queryParameterNames()) {
                req.params.put(name, url.queryParameter(name));
            }
            readBody(recorded, req);
            Object reply;
            // One request at a time works on the store, so handlers need no locking of their own.
            synchronized (store) {
                reply = handler.handle(req);
            }
            if (reply == null) {
                System.err.println("ApiServer: no route answered " + host + path + " " + req.params);
                return json(404, fail("404", "接口不存在：" + path));
            }
            return json(200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, fail("500", "服务器内部错误：" + e));
        }
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static void readBody(RecordedRequest recorded, Req req) throws UnsupportedEncodingException {
        String type = recorded.getHeader("Content-Type");
        byte[] body = recorded.getBody().readByteArray();
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                req.params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } else if (type.startsWith("multipart/")) {
            readMultipart(type, body, req);
        } else if (type.startsWith("application/json")) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                    JsonElement value = entry.getValue();
                    // Nested objects and lists are kept as their JSON text.
                    req.params.put(entry.getKey(), value.isJsonNull() ? null
                            : value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
    }

    /**
     * Text parts become params; a file part's param is its file name and its bytes go to files.
     */
    private static void readMultipart(String type, byte[] body, Req req) {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so the text can be cut and turned back into bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                req.params.put(name, fileName);
                req.files.put(name, content);
            } else {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        int start = headers.indexOf(" " + key + "=\"");
        if (start < 0) {
            start = headers.indexOf(";" + key + "=\"");
        }
        if (start < 0) {
            return null;
        }
        start += key.length() + 3;
        return new String(headers.substring(start, headers.indexOf('"', start)).getBytes(StandardCharsets.ISO_8859_1),
                StandardCharsets.UTF_8);
    }

    /**
     * One request as a handler sees it.
     */
    public static class Req {
        public final String method;
        /**
         * The host the app asked for, or null for a request sent straight here.
         */
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        private final Store store;

        Req(String method, String host, String path, Store store) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.store = store;
        }

        public String param(String name) {
            return params.get(name);
        }

        /**
         * def when the param is missing or empty.
         */
        public String param(String name, String def) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? def : value;
        }

        public Store store() {
            return store;
        }

        /**
         * The user the "token" param names, or null.
         */
        public Map<String, Object> user() {
            return store.userByToken(param("token"));
        }
    }
}
