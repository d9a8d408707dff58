/*
 * Stand-in for the service's cloud that the app and its SDK (fenrero) call at the addresses of
 * fenrero.DnsConfigs (auth service, platform and its elder paths, shepherd, AV platform), and the
 * SDK's wallpaper CDN, which can't be had here. A plain HTTP server on 127.0.0.1 answers the
 * endpoints that the SDK's Retrofit services declare, with the JSON that the SDK's models read,
 * from the in-memory CloudStore seeded from seed.json. Point every URL of a DnsConfig at url() to
 * use it; or serve it over HTTPS on port 443 (startHttps) with the certificate that the build makes
 * for the production hosts, and point those hosts at 127.0.0.1 through the JVM's hosts file
 * (README). The same server answers the sign-in service's paths with the stand-in SignInService,
 * whose accounts are seed.json's too.
 *
 *   java -cp target/classes:<gson jar> [-Dcloud.keyStore=target/cloud/cloud.p12] cloud.StandInCloud [port] [seed.json]
 */
package cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.BufferedReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInCloud {

    public static final int DEFAULT_PORT = 8089;
    /** The HTTPS port of the production hosts. */
    public static final int HTTPS_PORT = 443;
    /** The loopback address it answers on (the run's hosts file names the same; 127.0.0.1 unless set). */
    public static final String ADDRESS = System.getProperty("cloud.address", "127.0.0.1");
    /** The key store (PKCS12, password "stand-in") that startHttps serves the certificate of. */
    public static final String KEY_STORE_PROPERTY = "cloud.keyStore";

    private final HttpServer server;
    private final CloudStore store;
    private final SignInService signIn;
    private final Gson gson = new Gson();
    /** The event-stream subscriptions, and the streams open for each. */
    private final Map<String, JsonObject> subscriptions = new HashMap<>();
    private final Map<String, List<OutputStream>> streams = new HashMap<>();
    /** The client connection: a TCP stream (TLS as the cloud is) of each registered client's location events. */
    private final ServerSocket clientConn;
    /** The location of each client id handed out, and the streams registered under it. */
    private final Map<String, String> clientLocations = new HashMap<>();
    private final Map<String, List<PrintWriter>> clientStreams = new HashMap<>();
    /** The events of each client id whose stream has not registered yet, sent when it does (the latest 100). */
    private final Map<String, List<String>> clientPending = new HashMap<>();
    /** The last password reset link sent to each address: the mail that the cloud sends. */
    private final Map<String, String> mail = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "stand-in-cloud");
        thread.setDaemon(true);
        return thread;
    });

    private StandInCloud(int port, Reader seed, SSLContext ssl) throws IOException {
        final JsonObject seedData = new JsonParser().parse(seed).getAsJsonObject();
        store = new CloudStore(new java.io.StringReader(seedData.toString()));
        signIn = new SignInService(store, seedData.getAsJsonArray("signInAccounts"));
        if (ssl == null) {
            server = HttpServer.create(new InetSocketAddress(ADDRESS, port), 0);
        } else {
            final HttpsServer https = HttpsServer.create(new InetSocketAddress(ADDRESS, port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        store.onDeviceEvent(this::publish);
        clientConn = ssl == null ? new ServerSocket(0, 50, InetAddress.getByName(ADDRESS))
                : ssl.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName(ADDRESS));
        store.onLocationEvent(this::sendToClients);
        executor.execute(this::acceptClients);
        server.start();
    }

    /** Starts the cloud on 127.0.0.1 at the given port (0: a free one), seeded from seed.json. */
    public static StandInCloud start(int port) throws IOException {
        try (Reader seed = new InputStreamReader(openSeed(), StandardCharsets.UTF_8)) {
            return new StandInCloud(port, seed, null);
        }
    }

    public static StandInCloud start(int port, Reader seed) throws IOException {
        return new StandInCloud(port, seed, null);
    }

    /** Starts the cloud over HTTPS on 127.0.0.1 at the given port, seeded from seed.json. */
    public static StandInCloud startHttps(int port) throws IOException {
        try (Reader seed = new InputStreamReader(openSeed(), StandardCharsets.UTF_8)) {
            return new StandInCloud(port, seed, serverContext());
        }
    }

    /** TLS with the certificate of the key store that the cloud.keyStore property names. */
    private static SSLContext serverContext() throws IOException {
        final String path = System.getProperty(KEY_STORE_PROPERTY);
        if (path == null) {
            throw new IOException("No key store: set -D" + KEY_STORE_PROPERTY);
        }
        final char[] password = "stand-in".toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            final KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            final KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            final SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            return ssl;
        } catch (GeneralSecurityException e) {
            throw new IOException("Key store " + path + " can't be served", e);
        }
    }

    /** The seed from the class path, or from the source tree when run from the project's root. */
    private static InputStream openSeed() throws IOException {
        final InputStream resource = StandInCloud.class.getResourceAsStream("seed.json");
        return resource != null ? resource : new FileInputStream("stubs/cloud/seed.json");
    }

    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final SSLContext ssl = System.getProperty(KEY_STORE_PROPERTY) != null ? serverContext() : null;
        final StandInCloud cloud;
        try (Reader seed = new InputStreamReader(args.length > 1 ? new FileInputStream(args[1]) : openSeed(),
                StandardCharsets.UTF_8)) {
            cloud = new StandInCloud(port, seed, ssl);
        }
        System.out.println("Stand-in cloud at " + cloud.url());
    }

    /** The base URL, with a trailing slash, for every URL of a DnsConfig. */
    public String url() {
        return (server instanceof HttpsServer ? "https" : "http") + "://" + ADDRESS + ":" + server.getAddress().getPort() + "/";
    }

    /** The last password reset link mailed to this address, or null. */
    public String resetLink(String address) {
        synchronized (mail) {
            return mail.get(address);
        }
    }

    public void stop() {
        server.stop(0);
        closeQuietly(clientConn);
        synchronized (clientStreams) {
            clientStreams.values().forEach(streams -> streams.forEach(PrintWriter::close));
        }
        executor.shutdownNow();
    }

    // ---- HTTP ----

    /** One request: its method, its path with the elder prefix and "api" taken off, its query. */
    private static final class Request {
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final String body;
        final String authorization;
        /** The address the client called the cloud at: its scheme and Host. */
        final String base;
        String location;

        Request(HttpExchange exchange, String body) {
            method = exchange.getRequestMethod();
            base = (exchange instanceof HttpsExchange ? "https" : "http") + "://"
                    + exchange.getRequestHeaders().getFirst("Host") + "/";
            this.body = body;
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // a target that starts with "//" (a base URL's trailing slash and a path's leading one)
            // is a path all the same, not an authority
            final java.net.URI uri = exchange.getRequestURI();
            final String rawPath = uri.getRawAuthority() == null ? uri.getRawPath()
                    : "/" + uri.getRawAuthority() + uri.getRawPath();
            for (String segment : rawPath.split("/")) {
                if (!segment.isEmpty()) {
                    path.add(decode(segment));
                }
            }
            query.putAll(form(exchange.getRequestURI().getRawQuery()));
            if (path.size() >= 2 && path.get(0).equals("elder")) {
                location = path.get(1);
                path.subList(0, 2).clear();
            }
            if (!path.isEmpty() && path.get(0).equals("api")) {
                path.remove(0);
            }
            if (query.containsKey("locationId")) {
                location = query.get("locationId");
            }
        }

        /** A GET of another path of the cloud, as this request's caller would make it (its location). */
        Request(Request from, String getPath) {
            method = "GET";
            base = from.base;
            body = "";
            authorization = from.authorization;
            location = from.location;
            path.addAll(Arrays.asList(getPath.split("/")));
        }

        /** Whether the request is of this method and path; "{name}" takes any one segment. */
        boolean is(String method, String pattern) {
            final String[] parts = pattern.split("/");
            if (!this.method.equals(method) || parts.length != path.size()) {
                return false;
            }
            params.clear();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path.get(i));
                } else if (!parts[i].equals(path.get(i))) {
                    return false;
                }
            }
            return true;
        }

        String p(String name) {
            return params.get(name);
        }

        JsonObject json() {
            final JsonElement element = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            if (!element.isJsonObject()) {
                throw new CloudStore.Refusal(400, "invalid_request", "A JSON object is needed");
            }
            return element.getAsJsonObject();
        }

        String bearer() {
            return authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring("Bearer ".length()) : null;
        }

        String location() {
            if (location == null) {
                throw new CloudStore.Refusal(400, "invalid_request", "No location given");
            }
            return location;
        }
    }

    /** An answer: a status and a JSON body (none for 204), a page (HTML) or a picture (PNG). */
    private static final class Answer {
        final int status;
        final JsonElement body;
        final String html;
        final byte[] png;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
            this.html = null;
            this.png = null;
        }

        Answer(String html) {
            this.status = 200;
            this.body = null;
            this.html = html;
            this.png = null;
        }

        Answer(byte[] png) {
            this.status = 200;
            this.body = null;
            this.html = null;
            this.png = png;
        }
    }

    private static final Answer DONE = new Answer(204, null);

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (SignInService.serves(exchange.getRequestURI().getPath())) {
            signIn.handle(exchange, read(exchange.getRequestBody()));
            return;
        }
        Answer answer;
        try {
            final Request request = new Request(exchange, read(exchange.getRequestBody()));
            if (request.is("GET", "client/subscription/{id}/events") && store.userOf(request.bearer()) != null) {
                openStream(exchange, request.p("id"));
                return;
            }
            // the store's items are shared JSON trees, unsafe for threads: one request at a time
            // reads and changes them, and its answer is written out under the same lock
            synchronized (store) {
                answer = route(request);
            }
        } catch (CloudStore.Refusal refusal) {
            answer = error(refusal.status, refusal.error, refusal.getMessage());
        } catch (RuntimeException e) {
            answer = error(400, "invalid_request", String.valueOf(e.getMessage()));
        }
        final byte[] bytes;
        synchronized (store) {
            bytes = answer.png != null ? answer.png : answer.html != null ? answer.html.getBytes(StandardCharsets.UTF_8)
                    : answer.body == null ? new byte[0] : gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        }
        if (answer.png != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else if (answer.body != null || answer.html != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.html != null ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Answer error(int status, String error, String description) {
        final JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        body.addProperty("message", description);
        return new Answer(status, body);
    }

    private static String read(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(String raw) {
        final Map<String, String> fields = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1).replace('+', ' ')));
                }
            }
        }
        return fields;
    }

    // ---- the event stream ----

    private Answer subscriptions(Request r) {
        if (r.is("POST", "client/subscription")) {
            final JsonObject subscription = new JsonObject();
            final String id = java.util.UUID.randomUUID().toString();
            subscription.addProperty("subscriptionId", id);
            subscription.addProperty("registrationUrl", r.base + "client/subscription/" + id + "/events");
            subscription.add("subscriptionFilters", new JsonParser().parse(r.body));
            synchronized (subscriptions) {
                subscriptions.put(id, subscription);
            }
            return ok(subscription);
        }
        if (r.path.size() == 3 && r.path.get(0).equals("client") && r.path.get(1).equals("subscription")) {
            synchronized (subscriptions) {
                final JsonObject subscription = subscriptions.get(r.path.get(2));
                if (subscription == null) {
                    return error(404, "not_found", "No subscription " + r.path.get(2));
                }
                if (r.method.equals("PUT")) {
                    subscription.add("subscriptionFilters", new JsonParser().parse(r.body));
                } else if (r.method.equals("DELETE")) {
                    subscriptions.remove(r.path.get(2));
                    for (OutputStream stream : streams.getOrDefault(r.path.get(2), new ArrayList<>())) {
                        closeQuietly(stream);
                    }
                    streams.remove(r.path.get(2));
                    return DONE;
                }
                return ok(subscription);
            }
        }
        return null;
    }

    private void openStream(HttpExchange exchange, String subscriptionId) throws IOException {
        synchronized (subscriptions) {
            if (!subscriptions.containsKey(subscriptionId)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            final OutputStream stream = exchange.getResponseBody();
            stream.write(": open\n\n".getBytes(StandardCharsets.UTF_8));
            stream.flush();
            streams.computeIfAbsent(subscriptionId, id -> new ArrayList<>()).add(stream);
        }
    }

    /** Sends a device event to each stream whose subscription's filters let it through. */
    private void publish(JsonObject event) {
        final byte[] message = ("event: DEVICE_EVENT\ndata: " + gson.toJson(event) + "\n\n")
                .getBytes(StandardCharsets.UTF_8);
        synchronized (subscriptions) {
            for (Map.Entry<String, List<OutputStream>> entry : streams.entrySet()) {
                if (!passes(subscriptions.get(entry.getKey()), event)) continue;
                entry.getValue().removeIf(stream -> {
                    try {
                        stream.write(message);
                        stream.flush();
                        return false;
                    } catch (IOException gone) {
                        return true;
                    }
                });
            }
        }
    }

    private static boolean passes(JsonObject subscription, JsonObject event) {
        final JsonElement filters = subscription.get("subscriptionFilters");
        for (JsonElement element : filters.isJsonArray() ? filters.getAsJsonArray() : new JsonArray()) {
            final JsonObject filter = element.getAsJsonObject();
            final String type = stringOf(filter, "type");
            final String key = "LOCATIONIDS".equals(type) ? "locationId" : "DEVICEIDS".equals(type) ? "deviceId"
                    : "ROOMIDS".equals(type) ? "roomId" : null;
            final JsonArray values = CloudStore.array(filter, "value");
            if (key != null && (values.contains(CloudStore.text("ALL"))
                    || (event.has(key) && values.contains(event.get(key))))) {
                return true;
            }
        }
        return false;
    }

    private static void closeQuietly(java.io.Closeable stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
            // the client has gone already
        }
    }

    // ---- the client connection ----

    /** A client id for the location's stream (the given one, if handed out before), and where to open it. */
    private Answer clientConnInfo(Request r, String locationId) {
        store.get("locations", locationId);
        final String given = r.query.get("clientId");
        final String clientId = given != null && clientLocations.containsKey(given) ? given
                : java.util.UUID.randomUUID().toString();
        synchronized (clientStreams) {
            clientLocations.put(clientId, locationId);
        }
        final JsonObject info = new JsonObject();
        info.addProperty("clientId", clientId);
        info.addProperty("host", ADDRESS);
        info.addProperty("port", clientConn.getLocalPort());
        return ok(info);
    }

    private void acceptClients() {
        while (!clientConn.isClosed()) {
            try {
                final Socket socket = clientConn.accept();
                executor.execute(() -> serveClient(socket));
            } catch (IOException | java.util.concurrent.RejectedExecutionException closed) {
                return;
            }
        }
    }

    /** One client's stream: "register <id>" joins it to its id's location, "ping" is answered "echo", acks are taken. */
    private void serveClient(Socket socket) {
        String clientId = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new java.io.OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true)) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("register ")) {
                    clientId = line.substring("register ".length());
                    synchronized (clientStreams) {
                        if (!clientLocations.containsKey(clientId)) return;
                        clientStreams.computeIfAbsent(clientId, id -> new ArrayList<>()).add(out);
                        out.println("register " + clientId);
                        clientPending.getOrDefault(clientId, new ArrayList<>()).forEach(out::println);
                        clientPending.remove(clientId);
                    }
                } else if (line.equals("ping")) {
                    synchronized (clientStreams) {
                        out.println("echo");
                    }
                }
            }
        } catch (IOException gone) {
            // the client closed its stream
        } finally {
            synchronized (clientStreams) {
                if (clientId != null && clientStreams.containsKey(clientId)) {
                    clientStreams.get(clientId).removeIf(PrintWriter::checkError);
                }
            }
            closeQuietly(socket);
        }
    }

    /** Sends an event to each client of its location, or keeps it until the client's stream registers. */
    private void sendToClients(JsonObject event) {
        final String message = gson.toJson(wrap("event", event));
        synchronized (clientStreams) {
            for (Map.Entry<String, String> client : clientLocations.entrySet()) {
                if (!event.has("locationId") || !event.get("locationId").getAsString().equals(client.getValue())) {
                    continue;
                }
                final List<PrintWriter> streams = clientStreams.getOrDefault(client.getKey(), new ArrayList<>());
                streams.removeIf(out -> {
                    out.println(message);
                    return out.checkError();
                });
                if (streams.isEmpty()) {
                    final List<String> pending = clientPending.computeIfAbsent(client.getKey(), id -> new ArrayList<>());
                    pending.add(message);
                    if (pending.size() > 100) pending.remove(0);
                }
            }
        }
    }

    // ---- routes ----

    /** Paths that need no token: sign-in, sign-up, and what is read before it. */
    private static final List<String> PUBLIC = Arrays.asList(
            "oauth", "revokeToken", "nonce", "login", "countries", "dashboard-wallpapers", "v1");

    private Answer route(Request r) {
        if (r.path.isEmpty()) {
            return ok(CloudStore.text("stand-in cloud"));
        }
        if (r.is("POST", "oauth/token")) {
            final Map<String, String> fields = form(r.body);
            if ("refresh_token".equals(fields.get("grant_type"))) {
                return ok(store.grantRefresh(String.valueOf(fields.get("refresh_token"))));
            }
            if ("password".equals(fields.get("grant_type"))) {
                return ok(store.grantPassword(String.valueOf(fields.get("username")),
                        String.valueOf(fields.get("password"))));
            }
            return error(400, "unsupported_grant_type", "grant_type " + fields.get("grant_type"));
        }
        final String user = store.userOf(r.bearer());
        final boolean open = PUBLIC.contains(r.path.get(0))
                || (r.path.get(0).equals("users") && r.method.equals("POST"))
                || r.is("PUT", "users/password/reset") || r.is("PUT", "account/migration");
        if (user == null && !open) {
            return error(401, "invalid_token", "Access token missing or not granted");
        }
        if (r.is("DELETE", "revokeToken")) {
            store.revoke(r.bearer());
            return DONE;
        }
        Answer answer = users(r, user);
        if (answer == null) answer = locations(r, user);
        if (answer == null) answer = presence(r);
        if (answer == null) answer = hubs(r);
        if (answer == null) answer = adt(r);
        if (answer == null) answer = devices(r);
        if (answer == null) answer = rooms(r);
        if (answer == null) answer = scenes(r);
        if (answer == null) answer = smartApps(r);
        if (answer == null) answer = monitor(r);
        if (answer == null) answer = smartSetup(r);
        if (answer == null) answer = recommendations(r);
        if (answer == null) answer = accounts(r);
        if (answer == null) answer = contacts(r);
        if (answer == null) answer = dashboard(r);
        if (answer == null) answer = features(r);
        if (answer == null) answer = subscriptions(r);
        if (answer == null) answer = appMigration(r);
        if (answer == null) answer = wallpapers(r);
        if (answer == null) answer = picture(r);
        return answer != null ? answer : paths(r);
    }

    private Answer users(Request r, String user) {
        if (r.is("GET", "users/me")) {
            return ok(store.get("users", user));
        }
        if (r.is("POST", "users")) {
            return ok(store.createUser(r.json()));
        }
        if (r.is("PUT", "users/{name}/password")) {
            if (!r.p("name").equals(user)) {
                return error(403, "forbidden", "Only one's own password can be changed");
            }
            final JsonObject body = r.json();
            store.changePassword(user, stringOf(body, "password"), body.get("newpassword").getAsString());
            return DONE;
        }
        if (r.is("POST", "users/password/reset")) {
            final String username = stringOf(r.json(), "username");
            final String link = r.base + "register/resetPassword?t=" + store.issueResetCode(username);
            // the mail that would carry the link
            synchronized (mail) {
                mail.put(username, link);
            }
            System.out.println("Mail to " + username + ": reset the password at " + link);
            return DONE;
        }
        if (r.is("PUT", "users/password/reset")) {
            final JsonObject body = r.json();
            store.resetPassword(stringOf(body, "code"), body.get("newpassword").getAsString());
            return DONE;
        }
        if (r.is("PUT", "account/migration")) {
            return ok(store.migrationsOf(stringOf(r.json(), "sourceUsername")));
        }
        return null;
    }

    private Answer locations(Request r, String user) {
        if (r.is("GET", "locations")) {
            // the locations of the user's own account, and of the accounts where the user holds a role (invited)
            final JsonArray infos = new JsonArray();
            for (JsonObject location : store.list("locations", null, null)) {
                final String account = stringOf(location, "accountId");
                if (!String.valueOf(account).equals(accountOf(user)) && !holdsRole(user, account)) continue;
                final JsonObject info = new JsonObject();
                for (String key : new String[]{"locationId", "name", "backgroundImage"}) {
                    if (location.has(key)) info.add(key, location.get(key));
                }
                infos.add(info);
            }
            return ok(paged(infos));
        }
        if (r.is("POST", "locations")) {
            final JsonObject location = r.json();
            location.remove("locationId");
            // a location without a picture has an empty one, as the seed's
            if (!location.has("backgroundImage")) location.addProperty("backgroundImage", "");
            // the cloud gives a new location its country's temperature scale
            location.addProperty("temperatureScale", "US".equals(stringOf(location, "countryCode")) ? "F" : "C");
            location.addProperty("accountId", accountOf(user));
            return ok(locationView(store.create("locations", location)));
        }
        // location pictures: the backgrounds that a location can take (before locations/{id} takes the path)
        if (r.is("GET", "locations/images")) {
            return ok(store.atPath("locations/images"));
        }
        if (r.is("GET", "locations/{id}")) {
            return ok(locationView(store.get("locations", r.p("id"))));
        }
        // where a location's users get help: the service's help desk, for each location it holds
        if (r.is("GET", "support/locations/{id}")) {
            store.get("locations", r.p("id"));
            return ok(store.atPath("support"));
        }
        if (r.is("PUT", "locations/{id}")) {
            store.change("locations", r.p("id"), r.json());
            return DONE;
        }
        if (r.is("DELETE", "locations/{id}")) {
            store.delete("locations", r.p("id"));
            return DONE;
        }
        if (r.is("GET", "locations/{id}/devices")) {
            final JsonArray devices = new JsonArray();
            for (JsonObject device : store.list("devices", "locationId", r.p("id"))) {
                final boolean inRoom = device.has("roomId");
                final boolean setUp = !device.has("completedSetup") || device.get("completedSetup").getAsBoolean();
                if (("true".equals(r.query.get("withoutRoom")) && inRoom)
                        || (r.query.containsKey("completedSetup")
                        && Boolean.parseBoolean(r.query.get("completedSetup")) != setUp)) {
                    continue;
                }
                devices.add(device);
            }
            return ok(devices);
        }
        if (r.is("POST", "locations/{id}/modes")) {
            final JsonObject mode = r.json();
            mode.remove("modeId");
            mode.addProperty("locationId", store.get("locations", r.p("id")).get("locationId").getAsString());
            store.create("modes", mode);
            return DONE;
        }
        if (r.is("PUT", "locations/{id}/modes/{mode}")) {
            store.change("modes", r.p("mode"), r.json());
            return DONE;
        }
        if (r.is("DELETE", "locations/{id}/modes/{mode}")) {
            store.delete("modes", r.p("mode"));
            return DONE;
        }
        if (r.is("POST", "locations/{id}/streams/tcp")) {
            return clientConnInfo(r, r.p("id"));
        }
        if (r.is("POST", "locations/{id}/hubs/claim")) {
            try {
                return ok(store.claimHub(r.p("id"), r.json()));
            } catch (CloudStore.Refusal refusal) {
                if (refusal.status != 422) throw refusal;
                // a code that is not valid: a validation error, listing what was not valid
                final JsonObject body = error(422, refusal.error, refusal.getMessage()).body.getAsJsonObject();
                final JsonArray errors = new JsonArray();
                errors.add(refusal.getMessage());
                body.addProperty("type", refusal.error);
                body.addProperty("error", true);
                body.add("message", wrap("errors", errors));
                return new Answer(422, body);
            }
        }
        // the location's dashboard modules (its solutions, things and rooms), in their order; the legacy dashboard's too
        if (r.is("GET", "locations/{id}/dashboard")) {
            return ok(CloudStore.array(store.get("locations", r.p("id")), "modules"));
        }
        if (r.is("GET", "legacyDashboard")) {
            return ok(CloudStore.array(store.get("locations", r.location()), "modules"));
        }
        // notifications: a location's messages, newest first, a page at a time before the date given
        if (r.is("GET", "locations/{id}/notifications")) {
            final long before = r.query.containsKey("beforeDate")
                    ? java.time.Instant.parse(r.query.get("beforeDate")).toEpochMilli() : Long.MAX_VALUE;
            final JsonElement all = store.atPath("locations/" + r.p("id") + "/notifications");
            final List<JsonObject> page = new ArrayList<>();
            for (JsonElement message : all == null ? new JsonArray() : all.getAsJsonArray()) {
                if (message.getAsJsonObject().get("unixTime").getAsLong() < before) page.add(message.getAsJsonObject());
            }
            page.sort((a, b) -> Long.compare(b.get("unixTime").getAsLong(), a.get("unixTime").getAsLong()));
            return ok(arrayOf(page.subList(0, Math.min(page.size(), NOTIFICATIONS_PAGE))));
        }
        if (r.is("GET", "locations/{id}/events")) {
            return ok(arrayOf(store.events("locationId", Arrays.asList(r.p("id")), max(r), r.query.get("beforeDate"))));
        }
        if (r.is("GET", "hubs/{id}")) {
            final JsonObject result = new JsonObject();
            result.add("hub", store.get("hubs", r.p("id")));
            return ok(result);
        }
        if (r.is("GET", "locations/{id}/helloHome")) {
            final JsonArray phrases = new JsonArray();
            for (JsonObject app : store.list("smartApps", "locationId", r.p("id"))) {
                if (app.has("actions")) {
                    final JsonObject phrase = new JsonObject();
                    phrase.add("id", app.get("id"));
                    phrase.add("label", app.get("label"));
                    phrase.addProperty("action", "api/smartapps/installations/" + app.get("id").getAsString() + "/execute");
                    phrases.add(phrase);
                }
            }
            final JsonObject helloHome = new JsonObject();
            helloHome.add("phrases", phrases);
            return ok(helloHome);
        }
        return null;
    }

    /** How many notifications a page holds. */
    private static final int NOTIFICATIONS_PAGE = 20;

    private String accountOf(String user) {
        return stringOf(store.get("users", user), "accountId");
    }

    private static Integer max(Request r) {
        return r.query.containsKey("max") ? Integer.valueOf(r.query.get("max")) : null;
    }

    /** Accounts: a location's account (by the location's accountId and role) and the roles that users hold on it. */
    private Answer accounts(Request r) {
        // location sharing: the users who hold a role on the location's account, those invited apart
        if (r.is("GET", "locations/{id}/roles")) {
            final JsonElement account = store.get("locations", r.p("id")).get("accountId");
            final JsonArray users = new JsonArray();
            final JsonArray invited = new JsonArray();
            for (JsonElement held : account == null ? new JsonArray() : rolesOf(account.getAsString())) {
                final JsonObject role = held.getAsJsonObject();
                final JsonObject user = new JsonObject();
                if (role.get("active").getAsBoolean()) {
                    user.add("email", role.get("email"));
                    user.add("username", role.get("email"));
                    user.add("role", role.get("role"));
                    user.addProperty("active", true);
                    users.add(user);
                } else {
                    user.addProperty("id", "invite-" + role.get("email").getAsString());
                    user.add("invitee", role.get("email"));
                    user.addProperty("inviteeType", "EMAIL");
                    user.addProperty("resourceClass", "Location");
                    user.addProperty("resourceId", r.p("id"));
                    user.add("role", role.get("role"));
                    invited.add(user);
                }
            }
            final JsonObject result = new JsonObject();
            result.add("users", users);
            result.add("invitedUsers", invited);
            return ok(result);
        }
        if (r.is("PUT", "locations/{id}/roles")) {
            // sharing: role none takes the email's role on the location's account away, another invites it
            final String account = store.get("locations", r.p("id")).get("accountId").getAsString();
            for (JsonElement change : new JsonParser().parse(r.body).getAsJsonArray()) {
                final String email = stringOf(change.getAsJsonObject(), "email");
                if ("none".equalsIgnoreCase(stringOf(change.getAsJsonObject(), "role"))) {
                    for (Iterator<JsonElement> held = rolesOf(account).iterator(); held.hasNext(); ) {
                        if (email.equalsIgnoreCase(stringOf(held.next().getAsJsonObject(), "email"))) held.remove();
                    }
                } else if (!holdsRole(email, account)) {
                    invite(account, change.getAsJsonObject().get("email"), change.getAsJsonObject().get("role"));
                }
            }
            return DONE;
        }
        if (r.is("GET", "locations/{id}/accounts")) {
            final JsonObject location = store.get("locations", r.p("id"));
            final JsonArray accounts = new JsonArray();
            if (location.has("accountId")) {
                final JsonObject account = new JsonObject();
                account.add("id", location.get("accountId"));
                account.add("role", location.has("role") ? location.get("role") : CloudStore.text("none"));
                accounts.add(account);
            }
            return ok(accounts);
        }
        if (r.is("GET", "accounts/{account}/roles")) {
            return ok(rolesOf(r.p("account")));
        }
        if (r.is("POST", "accounts/{account}/roles")) {
            invite(r.p("account"), r.json().get("email"), CloudStore.text("administrator"));
            return DONE;
        }
        if (r.is("DELETE", "accounts/{account}/roles")) {
            final JsonArray roles = rolesOf(r.p("account"));
            for (JsonElement role : roles) {
                if (role.getAsJsonObject().get("email").getAsString().equals(r.query.get("email"))
                        && role.getAsJsonObject().get("role").getAsString().equalsIgnoreCase(r.query.get("role"))) {
                    roles.remove(role);
                    return DONE;
                }
            }
            return error(404, "not_found", "No role " + r.query.get("role") + " for " + r.query.get("email"));
        }
        return null;
    }

    /** Hubs: their commands, their Zigbee network's insecure rejoin, their firmware updates. */
    private Answer hubs(Request r) {
        if (r.is("POST", "hubs/{id}/commands")) {
            store.hubCommand(r.p("id"), r.json());
            return DONE;
        }
        if (r.is("GET", "hubs/{eui}/unsecureRejoin") || r.is("POST", "hubs/{eui}/unsecureRejoin")) {
            final JsonObject body = r.json();
            final boolean enabled = store.insecureRejoin(r.p("eui"),
                    body.has("enabled") ? body.get("enabled").getAsBoolean() : null);
            if (r.method.equals("POST")) return DONE;
            final JsonObject rejoin = new JsonObject();
            rejoin.addProperty("euid", r.p("eui"));
            rejoin.addProperty("unsecureRejoinEnabled", enabled);
            return ok(rejoin);
        }
        if (r.is("PUT", "hubs/{id}/firmware/updater")) {
            // the update is sent to a hub that has one waiting; one that has none is up to date
            final JsonObject hub = store.get("hubs", r.p("id"));
            final boolean available = hub.has("firmwareUpdateAvailable") && hub.get("firmwareUpdateAvailable").getAsBoolean();
            final JsonObject status = new JsonObject();
            status.addProperty("status", available ? "sent" : "complete");
            status.addProperty("description", available ? "Firmware update sent to the hub" : "Firmware is up to date");
            return ok(status);
        }
        return null;
    }

    private boolean holdsRole(String user, String accountId) {
        // a user's login (username) is the email that an invitation names
        for (JsonElement role : accountId == null ? new JsonArray() : rolesOf(accountId)) {
            if (user.equalsIgnoreCase(String.valueOf(stringOf(role.getAsJsonObject(), "email")))) return true;
        }
        return false;
    }

    /** An invited user holds a role that is not active until the invitation is taken. */
    private void invite(String accountId, JsonElement email, JsonElement role) {
        final JsonObject invited = new JsonObject();
        invited.add("email", email);
        invited.add("role", role);
        invited.addProperty("active", false);
        rolesOf(accountId).add(invited);
    }

    private JsonArray rolesOf(String accountId) {
        final String path = "accounts/" + accountId + "/roles";
        if (store.atPath(path) == null) store.putPath(path, new JsonArray());
        return store.atPath(path).getAsJsonArray();
    }

    /**
     * ADT's security manager for an ADT hub (by its Zigbee id): its monitoring sign-up, and its
     * security devices (a zone type each) with their tiles. One request at a time: the first read
     * makes the hub's zones, which the security manager's two reads at once would make and read together.
     */
    private synchronized Answer adt(Request r) {
        if (r.path.size() < 3 || !r.path.get(0).equals("adt")) {
            return null;
        }
        if (r.is("GET", "adt/hubs/{zigbee}/signup") || r.is("POST", "adt/hubs/{zigbee}/signup")) {
            final String path = "adt/hubs/" + adtHub(r.p("zigbee"), r.location()) + "/signup";
            if (r.method.equals("POST") && store.atPath(path) == null) {
                final JsonObject signUp = new JsonObject();
                signUp.addProperty("status", "STARTED");
                signUp.addProperty("signupUrl", r.base + "adt/hubs/" + r.p("zigbee") + "/signup/form");
                store.putPath(path, signUp);
            }
            return store.atPath(path) != null ? ok(store.atPath(path))
                    : error(404, "not_found", "No sign-up for hub " + r.p("zigbee"));
        }
        if (r.is("GET", "adt/securitymanager/hubs/{zigbee}/devices")
                || r.is("GET", "adt/securitymanager/hubs/{zigbee}/devices/tiles")) {
            final JsonArray items = new JsonArray();
            final JsonObject zones = securityZones(adtHub(r.p("zigbee"), r.location()), r.location());
            for (Map.Entry<String, JsonElement> zone : zones.entrySet()) {
                if (!store.has("devices", zone.getKey())) continue;
                final JsonObject tile = deviceTile(store.get("devices", zone.getKey()));
                // its zone watches it
                tile.addProperty("monitoringStatus", "MONITORED");
                items.add(r.path.size() == 5 ? securityDevice(zone.getValue().getAsJsonObject(), r.location()) : tile);
            }
            return ok(paged(items));
        }
        if (r.is("PUT", "adt/securitymanager/hubs/{zigbee}/devices/{device}")) {
            final JsonObject device = store.get("devices", r.p("device"));
            final JsonObject zones = securityZones(adtHub(r.p("zigbee"), r.location()), r.location());
            final JsonObject body = r.json();
            final JsonObject zone = zones.has(r.p("device")) ? zones.getAsJsonObject(r.p("device")) : new JsonObject();
            zone.add("deviceId", device.get("id"));
            // the zone type, as {"zoneType": {"value": …}} or its value alone
            JsonElement type = body.has("zoneType") ? body.get("zoneType") : body.get("value");
            if (type != null && type.isJsonObject()) type = type.getAsJsonObject().get("value");
            if (type != null && type.isJsonPrimitive()) {
                final JsonObject zoneType = zone.has("zoneType") ? zone.getAsJsonObject("zoneType") : new JsonObject();
                zoneType.add("value", type);
                zone.add("zoneType", zoneType);
            }
            // the names that the panel says for it and its chime, as its options screens send them
            for (String field : new String[]{"voiceDeviceName", "voiceLocationName", "voiceRoomName", "chime"}) {
                if (body.has(field) && body.get(field).isJsonPrimitive()) zone.add(field, body.get(field));
            }
            zones.add(r.p("device"), zone);
            return ok(securityDevice(zone, r.location()));
        }
        if (r.is("GET", "adt/securitymanager/hubs/{zigbee}/systemtest")) {
            // no system test runs on the hub: refused (403), which the app reads as none to show
            return error(403, "forbidden", "No system test on hub " + adtHub(r.p("zigbee"), r.location()));
        }
        return null;
    }

    /** The ADT hub of the location with this Zigbee id. */
    private String adtHub(String zigbeeId, String locationId) {
        for (JsonObject hub : store.list("hubs", "locationId", locationId)) {
            if ("ADT_HUB".equals(stringOf(hub, "hardwareType")) && zigbeeId.equalsIgnoreCase(stringOf(hub, "zigbeeId"))) {
                return zigbeeId.toUpperCase();
            }
        }
        throw new CloudStore.Refusal(404, "not_found", "No ADT hub " + zigbeeId + " at " + locationId);
    }

    /**
     * The security devices of an ADT hub: device id to its zone. Each device of the hub that a zone
     * watches (by its capability) is one, with that capability's zone type until another is set.
     */
    private JsonObject securityZones(String zigbeeId, String locationId) {
        final String path = "adt/securitymanager/hubs/" + zigbeeId + "/zones";
        if (store.atPath(path) == null) store.putPath(path, new JsonObject());
        final JsonObject zones = store.atPath(path).getAsJsonObject();
        for (JsonObject hub : store.list("hubs", "locationId", locationId)) {
            if (!zigbeeId.equalsIgnoreCase(stringOf(hub, "zigbeeId"))) continue;
            for (JsonObject device : store.list("devices", "hubId", stringOf(hub, "hubId"))) {
                for (String capability : store.capabilitiesOf(device)) {
                    if (ZONE_TYPES.containsKey(capability) && !zones.has(stringOf(device, "id"))) {
                        final JsonObject zone = new JsonObject();
                        zone.add("deviceId", device.get("id"));
                        zone.add("zoneType", new JsonParser().parse("{\"value\": \"" + ZONE_TYPES.get(capability)
                                + "\", \"options\": [\"ENTRY_EXIT\", \"PERIMETER\", \"INTERIOR_FOLLOWER\", \"NO_RESPONSE\"]}"));
                        zones.add(stringOf(device, "id"), zone);
                    }
                }
            }
        }
        return zones;
    }

    /**
     * A security device as the security manager reads it: its zone type, the names that the panel
     * says for it (its label, its location's and its room's, until one is chosen) among those of the
     * store (its label and name, the account's locations, the location's rooms), and its chime among
     * the panel's (its hub's first until one is chosen).
     */
    private JsonObject securityDevice(JsonObject zone, String locationId) {
        final JsonObject device = store.get("devices", stringOf(zone, "deviceId"));
        final JsonObject location = store.get("locations", locationId);
        final JsonObject room = device.has("roomId") ? store.get("rooms", stringOf(device, "roomId")) : null;
        final JsonObject hub = store.get("hubs", stringOf(device, "hubId"));
        final JsonArray chimes = hub.has("chimes") ? hub.getAsJsonArray("chimes") : new JsonArray();
        final JsonObject view = new JsonObject();
        view.add("deviceId", zone.get("deviceId"));
        view.add("zoneType", zone.get("zoneType"));
        view.add("voiceDeviceName", choice(zone, "voiceDeviceName", stringOf(device, "label"),
                names(List.of(device), "label", "name")));
        view.add("voiceLocationName", choice(zone, "voiceLocationName", stringOf(location, "name"),
                names(store.list("locations", "accountId", stringOf(location, "accountId")), "name")));
        view.add("voiceRoomName", choice(zone, "voiceRoomName", room == null ? null : stringOf(room, "name"),
                names(store.list("rooms", "locationId", locationId), "name")));
        view.add("chimeOptions", choice(zone, "chime", chimes.size() == 0 ? null : chimes.get(0).getAsString(), chimes));
        return view;
    }

    /** A choice as the security manager reads it: the value kept under this key (else the given one) and its options. */
    private static JsonObject choice(JsonObject zone, String key, String value, JsonArray options) {
        final JsonObject option = new JsonObject();
        if (zone.has(key)) option.add("value", zone.get(key));
        else option.addProperty("value", value);
        option.add("options", options);
        return option;
    }

    /** The distinct values under these keys of the items, in their order. */
    private static JsonArray names(List<JsonObject> items, String... keys) {
        final JsonArray names = new JsonArray();
        for (JsonObject item : items) {
            for (String key : keys) {
                final String name = stringOf(item, key);
                if (name != null && !names.contains(new JsonPrimitive(name))) names.add(name);
            }
        }
        return names;
    }

    /** The zone type that a security device of each capability takes when it joins. */
    private static final Map<String, String> ZONE_TYPES = new HashMap<>();

    static {
        ZONE_TYPES.put("contactSensor", "ENTRY_EXIT");
        ZONE_TYPES.put("motionSensor", "INTERIOR_FOLLOWER");
    }

    /**
     * A device joins the hub as a device does while the hub joins devices (its join window open),
     * reporting its states (attribute to value).
     */
    public String joinDevice(String hubId, String typeName, String label, Map<String, String> states) {
        return store.joinDevice(hubId, typeName, label, states).get("id").getAsString();
    }

    /** A Z-Wave device leaves the hub as a device does while the hub excludes devices (its exclusion open). */
    public void leaveDevice(String hubId, String deviceId) {
        store.leaveDevice(hubId, deviceId);
    }

    private Answer contacts(Request r) {
        if (r.is("GET", "accounts/{account}/contacts")) {
            return ok(arrayOf(store.list("contacts", "accountId", r.p("account"))));
        }
        if (r.is("POST", "accounts/{account}/contacts")) {
            final JsonObject contact = r.json();
            contact.remove("id");
            contact.addProperty("accountId", r.p("account"));
            return ok(store.create("contacts", contact));
        }
        if (r.is("GET", "contacts/{id}/smartapps")) {
            return ok(store.get("contacts", r.p("id")));
        }
        if (r.is("PUT", "contacts/{id}")) {
            return ok(store.change("contacts", r.p("id"), r.json()));
        }
        if (r.is("DELETE", "contacts/{id}")) {
            store.delete("contacts", r.p("id"));
            return DONE;
        }
        return null;
    }

    // ---- app migration (the shepherd host's root) ----

    /** Kinds of what a location's migration to the new app moves, as the status and the counts name them. */
    private static final String[] MIGRATED_KINDS = {"routines", "smartHomeMonitor", "lockCodeManagement"};

    /**
     * A location's migration of its automations to the new app: its status (the location's
     * appMigration), and starting it, which moves the location's routines (it moves no
     * monitor or lock code apps) and answers how many of each kind it moves.
     */
    private Answer appMigration(Request r) {
        if (!r.is("GET", "migrationStatus") && !r.is("PUT", "migrate")) {
            return null;
        }
        final JsonObject location = store.get("locations", r.location());
        if (!location.has("appMigration")) {
            location.add("appMigration", new JsonParser().parse("{\"status\": \"not_ready\"}"));
        }
        final JsonObject migration = location.getAsJsonObject("appMigration");
        if (r.is("PUT", "migrate")) {
            final String status = stringOf(migration, "status");
            if (!status.equals("ready") && !status.equals("incomplete")) {
                return error(409, "conflict", "The location's migration is " + status);
            }
            final JsonObject counts = new JsonObject();
            for (String kind : MIGRATED_KINDS) counts.addProperty(kind, 0);
            for (JsonObject app : store.list("smartApps", "locationId", r.location())) {
                if (app.has("actions")) counts.addProperty("routines", counts.get("routines").getAsInt() + 1);
            }
            migration.add("moved", counts);
            migration.addProperty("status", "done");
            return ok(counts);
        }
        final JsonObject results = new JsonObject();
        for (String kind : MIGRATED_KINDS) {
            final int moved = migration.has("moved") ? migration.getAsJsonObject("moved").get(kind).getAsInt() : 0;
            results.add(kind, new JsonParser().parse(
                    "{\"totalCount\": " + moved + ", \"successCount\": " + moved + ", \"failureCount\": 0}"));
        }
        final JsonObject status = new JsonObject();
        status.add("status", migration.get("status"));
        status.add("migrationResults", results);
        status.add("events", new JsonArray());
        status.addProperty("migrationWarning", "NONE");
        return ok(status);
    }

    /** A location's dashboard: its cards, in order, and its favorite tiles (by member id). */
    private Answer dashboard(Request r) {
        if (!r.path.get(0).equals("dashboard") && !r.path.get(0).equals("favorites")) {
            return null;
        }
        final JsonObject location = store.get("locations", r.location());
        if (r.is("GET", "dashboard")) {
            return ok(paged(CloudStore.array(location, "dashboard")));
        }
        if (r.is("PUT", "dashboard")) {
            location.add("dashboard", new JsonParser().parse(r.body).getAsJsonArray());
            return ok(paged(CloudStore.array(location, "dashboard")));
        }
        if (r.is("DELETE", "dashboard")) {
            location.remove("dashboard");
            return DONE;
        }
        if (!location.has("favorites")) {
            location.add("favorites", new JsonArray());
        }
        final JsonArray favorites = location.getAsJsonArray("favorites");
        if (r.is("GET", "favorites")) {
            // a favorite is a device's, a routine's or a scene's tile, as their own lists give them
            final JsonArray routinesAndScenes = CloudStore.array(smartApps(new Request(r, "routines/tiles")).body.getAsJsonObject(), "items");
            routinesAndScenes.addAll(CloudStore.array(scenes(new Request(r, "scenes/tiles")).body.getAsJsonObject(), "items"));
            final JsonArray tiles = new JsonArray();
            for (JsonElement id : favorites) {
                if (store.has("devices", id.getAsString())) tiles.add(deviceTile(store.get("devices", id.getAsString())));
                for (JsonElement tile : routinesAndScenes) {
                    if (id.equals(tile.getAsJsonObject().get("memberId"))) tiles.add(tile);
                }
            }
            return ok(paged(tiles));
        }
        if (r.is("POST", "favorites")) {
            favorites.add(r.json().get("tileId"));
            return DONE;
        }
        if (r.is("PUT", "favorites")) {
            final JsonArray ids = new JsonArray();
            for (JsonElement favorite : new JsonParser().parse(r.body).getAsJsonArray()) {
                ids.add(favorite.getAsJsonObject().get("tileId"));
            }
            location.add("favorites", ids);
            return DONE;
        }
        if (r.is("DELETE", "favorites/{tile}")) {
            favorites.remove(CloudStore.text(r.p("tile")));
            return DONE;
        }
        return null;
    }

    /** A location's feature gates (device health's among them): PUT feature sets one, GET features reads them. */
    private Answer features(Request r) {
        if (!r.is("PUT", "locations/{id}/feature")) {
            return null;
        }
        final JsonObject gate = r.json();
        final String path = "locations/" + store.get("locations", r.p("id")).get("locationId").getAsString() + "/features";
        final JsonElement stored = store.atPath(path);
        final JsonArray gates = new JsonArray();
        for (JsonElement other : stored != null && stored.isJsonArray() ? stored.getAsJsonArray() : new JsonArray()) {
            if (!other.getAsJsonObject().get("feature").equals(gate.get("feature"))) gates.add(other);
        }
        gates.add(gate);
        store.putPath(path, gates);
        return DONE;
    }

    private JsonObject locationView(JsonObject location) {
        final JsonObject view = location.deepCopy();
        final String id = location.get("locationId").getAsString();
        view.add("hubs", arrayOf(store.list("hubs", "locationId", id)));
        view.add("modes", arrayOf(store.list("modes", "locationId", id)));
        if (location.has("currentModeId")) {
            view.add("mode", store.get("modes", location.get("currentModeId").getAsString()));
        }
        return view;
    }

    private Answer devices(Request r) {
        if (r.is("GET", "devices") && r.query.containsKey("deviceNetworkId")) {
            for (JsonObject device : store.list("devices", "deviceNetworkId", r.query.get("deviceNetworkId"))) {
                return ok(wrap("device", device));
            }
            return error(404, "not_found", "No device " + r.query.get("deviceNetworkId"));
        }
        if (r.is("POST", "devices") || r.is("POST", "devices/aggregate") || r.is("POST", "devices/mobilePresence")
                || r.is("POST", "devices/tv")) {
            final JsonObject device = r.json();
            if (device.has("extras")) {
                // the SDK's serializer puts extras beside the fields; a plain map is taken the same way
                for (Map.Entry<String, JsonElement> extra : device.remove("extras").getAsJsonObject().entrySet()) {
                    device.add(extra.getKey(), extra.getValue());
                }
            }
            device.remove("id");
            final boolean presence = r.path.get(r.path.size() - 1).equals("mobilePresence");
            if (presence) {
                // a device of the mobile presence type, for the phone
                device.remove("addToSolution");
                device.addProperty("name", "Mobile Presence");
                device.addProperty("typeName", "Mobile Presence");
                device.addProperty("typeId", "type-mobile-presence");
            }
            device.addProperty("locationId", r.location());
            if (r.is("POST", "devices/mobilePresence")) device.addProperty("typeName", "Mobile Presence");
            if (!device.has("hubId")) {
                for (JsonObject hub : store.list("hubs", "locationId", r.location())) {
                    device.add("hubId", hub.get("hubId"));
                }
            }
            device.addProperty("status", "ONLINE");
            device.add("currentStates", new JsonArray());
            store.create("devices", device);
            // a presence sensor is not present until the phone reports it
            if (presence) store.setState(device, "presence", "not present");
            return ok(wrap("device", device));
        }
        if (r.is("GET", "devices/{id}") && store.has("devices", r.p("id"))) {
            return ok(wrap("device", store.get("devices", r.p("id"))));
        }
        if (r.is("PUT", "devices/{id}")) {
            final JsonObject fields = r.json();
            fields.remove("currentStates");
            store.change("devices", r.p("id"), fields);
            return DONE;
        }
        if (r.is("DELETE", "devices/{id}")) {
            store.delete("devices", r.p("id"));
            return DONE;
        }
        if (r.is("POST", "devices/{id}/commands/action/{command}")) {
            // a tile's action: "<capability>.<command>"
            final String[] action = r.p("command").split("\\.", 2);
            store.command(r.p("id"), action.length == 2 ? action[0] : null, action[action.length - 1],
                    CloudStore.array(r.json(), "arguments"));
            return DONE;
        }
        if (r.is("POST", "devices/{id}/commands")) {
            final JsonElement body = new JsonParser().parse(r.body);
            final JsonArray commands = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            if (body.isJsonObject()) commands.add(body);
            for (JsonElement element : commands) {
                final JsonObject command = element.getAsJsonObject();
                store.command(r.p("id"), command.has("capability") ? command.get("capability").getAsString() : null,
                        command.get("command").getAsString(), CloudStore.array(command, "arguments"));
            }
            return DONE;
        }
        if (r.is("GET", "devices/{id}/pages/preferences")) {
            return ok(preferencesPage(store.get("devices", r.p("id"))));
        }
        if (r.is("PUT", "devices/{id}/pages/preferences")) {
            // the page's settings: the device's label and icon
            final JsonObject settings = r.json();
            final JsonObject fields = new JsonObject();
            for (String key : new String[]{"label", "icon"}) {
                if (settings.has(key) && !settings.get(key).isJsonNull()) fields.add(key, settings.get(key));
            }
            store.change("devices", r.p("id"), fields);
            return DONE;
        }
        if (r.is("GET", "devices/{id}/installedSmartApps")) {
            // the location's smart apps that name the device
            final JsonObject device = store.get("devices", r.p("id"));
            final JsonArray apps = new JsonArray();
            for (JsonObject app : store.list("smartApps", "locationId", stringOf(device, "locationId"))) {
                if (app.toString().contains(gson.toJson(device.get("id")))) apps.add(smartAppView(app));
            }
            return ok(apps);
        }
        if (r.is("GET", "devices/{id}/events")) {
            store.get("devices", r.p("id"));
            return ok(arrayOf(store.events("deviceId", Arrays.asList(r.p("id")), max(r), r.query.get("beforeDate"))));
        }
        if (r.is("GET", "devices/{id}/components/{component}/capabilities/{capability}/status")) {
            final JsonObject device = store.get("devices", r.p("id"));
            final String capability = r.p("capability").split(":")[0];
            final String attribute = store.attributeOf(capability);
            final JsonObject status = new JsonObject();
            final JsonObject state = attribute == null ? null : store.stateOf(device, attribute);
            if (state != null) status.add(attribute, state);
            return ok(status);
        }
        if (r.is("GET", "tiles/devices/mainTiles")) {
            final JsonArray tiles = new JsonArray();
            // a capability ("capability.doorControl") keeps the devices that have it
            final String capability = String.valueOf(r.query.get("capability")).replace("capability.", "");
            for (JsonObject device : store.list("devices", "locationId", r.location())) {
                if (!r.query.containsKey("capability") || store.capabilitiesOf(device).contains(capability)) {
                    tiles.add(deviceTile(device));
                }
            }
            return ok(sections("Things", tiles));
        }
        if (r.is("GET", "devices/tiles")) {
            final JsonArray tiles = new JsonArray();
            for (JsonObject device : store.list("devices", "locationId", r.location())) {
                if (!device.has("roomId") || !"true".equals(r.query.get("withoutRoom"))) {
                    tiles.add(deviceTile(device));
                }
            }
            return ok(sections("Things", tiles));
        }
        if (r.is("GET", "tiles/devices/{id}/detailTiles")) {
            return ok(detailTiles(store.get("devices", r.p("id"))));
        }
        if (r.is("GET", "devices/{id}/mainTile")) {
            return ok(deviceTile(store.get("devices", r.p("id")), 6, 4));
        }
        if (r.is("GET", "devices/{id}/getInHomeURL")) {
            // a camera's stream address on the home network, as its stream state holds it
            final JsonObject state = store.stateOf(store.get("devices", r.p("id")), "stream");
            final JsonObject answer = new JsonObject();
            answer.add("InHomeURL", state == null ? null
                    : new JsonParser().parse(stringOf(state, "value")).getAsJsonObject().get("inHomeUrl"));
            return ok(answer);
        }
        if (r.path.get(0).equals("devices") && r.path.size() > 2 && !store.has("devices", r.path.get(1))) {
            // a device it doesn't hold; an empty id too ("devices//commands/action/" comes as "devices/commands/action")
            return error(404, "not_found", "devices " + r.path.get(1) + " not found");
        }
        return null;
    }

    /** A device's preferences page: its label to edit and save (the page installs), and a delete button (it uninstalls). */
    private static JsonObject preferencesPage(JsonObject device) {
        final JsonObject label = new JsonObject();
        label.addProperty("element", "input");
        label.addProperty("type", "text");
        label.addProperty("name", "deviceLabel");
        label.addProperty("title", "Label");
        label.addProperty("required", true);
        final JsonArray value = new JsonArray();
        value.add(device.has("label") ? device.get("label") : device.get("name"));
        label.add("value", value);
        final JsonObject section = new JsonObject();
        section.add("body", new JsonArray());
        section.getAsJsonArray("body").add(label);
        final JsonObject page = new JsonObject();
        page.addProperty("name", "preferences");
        page.addProperty("title", stringOf(device, "name"));
        page.addProperty("install", true);
        page.addProperty("uninstall", true);
        page.add("sections", new JsonArray());
        page.getAsJsonArray("sections").add(section);
        return page;
    }

    /**
     * Presence: the regions that a phone's presence devices watch (by the phone's id, the last part
     * of their network ids), and the arrivals and departures the phone posts ("presence: 1" or 0).
     */
    private Answer presence(Request r) {
        if (r.is("GET", "devices/regions/{phone}")) {
            final JsonObject location = store.get("locations", r.location());
            final JsonArray regions = new JsonArray();
            for (JsonObject device : store.list("devices", "locationId", r.location())) {
                final String networkId = String.valueOf(stringOf(device, "deviceNetworkId"));
                if ("Mobile Presence".equals(stringOf(device, "typeName")) && networkId.endsWith("|" + r.p("phone"))) {
                    final JsonObject region = new JsonObject();
                    region.add("locationId", location.get("locationId"));
                    region.add("locationName", location.get("name"));
                    region.add("deviceId", device.get("id"));
                    region.addProperty("deviceName", stringOf(device, "label"));
                    for (String key : new String[]{"latitude", "longitude", "regionRadius"}) {
                        if (location.has(key)) region.add(key, location.get(key));
                    }
                    region.addProperty("regionType", "GEOGRAPHIC");
                    regions.add(region);
                }
            }
            return ok(regions);
        }
        if (r.is("POST", "devices/{id}/events")) {
            final String data = String.valueOf(stringOf(r.json(), "data"));
            if (!data.startsWith("presence: ")) {
                return error(422, "invalid_event", "No presence in " + data);
            }
            final boolean present = data.startsWith("presence: 1");
            store.setState(store.get("devices", r.p("id")), "presence", present ? "present" : "not present");
            return DONE;
        }
        return null;
    }

    /** A device's main tile: a row of the things and room lists. */
    private JsonObject deviceTile(JsonObject device) {
        return deviceTile(device, 6, 1);
    }

    /**
     * A device's tile as the cloud draws its kind (seed.json's "tiles", by type name), at this size:
     * its attributes with their states and actions and the device's current values, the first one
     * also as the tile's own. A type with no kind shows the state of its first capability's attribute.
     */
    private JsonObject deviceTile(JsonObject device, int width, int height) {
        final JsonObject kind = store.tileKindOf(device);
        final JsonObject tile = tile(device.get("id").getAsString(), "DEVICE",
                kind == null ? "device.standard" : kind.get("type").getAsString(), device);
        tile.addProperty("width", width);
        tile.addProperty("height", height);
        tile.addProperty("memberStatus", "OFFLINE".equals(stringOf(device, "status")) ? "OFFLINE" : "ONLINE");
        tile.add("states", new JsonArray());
        if (kind == null) {
            for (String capability : store.capabilitiesOf(device)) {
                final String attribute = store.attributeOf(capability);
                final JsonObject state = attribute == null ? null : store.stateOf(device, attribute);
                if (state != null) {
                    tile.addProperty("attribute", "device." + attribute);
                    tile.add("currentState", state);
                    break;
                }
            }
            return tile;
        }
        final JsonArray attributes = CloudStore.array(kind, "attributes");
        for (JsonElement attribute : attributes) {
            withCurrentState(device, attribute.getAsJsonObject());
        }
        final JsonObject primary = attributes.get(0).getAsJsonObject();
        for (String key : new String[]{"attribute", "currentState", "states"}) {
            tile.add(key, primary.get(key));
        }
        if (tile.get("type").getAsString().startsWith("multi")) {
            tile.add("attributes", attributes);
        }
        return tile;
    }

    /** A device's detail tiles: its tile at full size, then those of its kind's other controls. */
    private JsonArray detailTiles(JsonObject device) {
        final JsonArray tiles = new JsonArray();
        tiles.add(deviceTile(device, 6, 4));
        final JsonObject kind = store.tileKindOf(device);
        for (JsonElement element : kind == null ? new JsonArray() : CloudStore.array(kind, "details")) {
            final JsonObject detail = withCurrentState(device, element.getAsJsonObject());
            final JsonObject tile = tile(device.get("id").getAsString(), "DEVICE", detail.remove("type").getAsString(), device);
            tile.addProperty("id", device.get("id").getAsString() + "-" + detail.get("attribute").getAsString());
            for (Map.Entry<String, JsonElement> field : detail.entrySet()) {
                tile.add(field.getKey(), field.getValue());
            }
            tiles.add(tile);
        }
        return tiles;
    }

    /** The attribute ("device.<name>") with the device's current state of it (no value if it has none). */
    private JsonObject withCurrentState(JsonObject device, JsonObject attribute) {
        final String name = attribute.get("attribute").getAsString().substring("device.".length());
        JsonObject state = store.stateOf(device, name);
        if (state == null) {
            state = new JsonObject();
            state.addProperty("name", name);
            state.addProperty("unixTime", 0);
        }
        attribute.add("currentState", state);
        return attribute;
    }

    private JsonObject tile(String memberId, String source, String type, JsonObject member) {
        final JsonObject tile = new JsonObject();
        tile.addProperty("id", memberId);
        tile.addProperty("memberId", memberId);
        tile.addProperty("memberSource", source);
        tile.addProperty("memberStatus", "ONLINE");
        tile.addProperty("type", type);
        tile.addProperty("width", 2);
        tile.addProperty("height", 2);
        tile.addProperty("locationId", stringOf(member, "locationId"));
        tile.addProperty("name", stringOf(member, "name"));
        tile.addProperty("label", member.has("label") ? stringOf(member, "label") : stringOf(member, "name"));
        return tile;
    }

    private Answer rooms(Request r) {
        if (r.is("POST", "rooms")) {
            final JsonObject body = r.json();
            final List<JsonObject> devices = new ArrayList<>();
            for (JsonElement deviceId : CloudStore.array(body, "deviceIds")) {
                // an empty id names no device (the app's form of a choice of none); an unknown one
                // is refused before the room is made
                if (!deviceId.getAsString().isEmpty()) devices.add(store.get("devices", deviceId.getAsString()));
            }
            body.remove("deviceIds");
            body.remove("id");
            body.addProperty("locationId", r.location());
            final JsonObject room = store.create("rooms", body);
            for (JsonObject device : devices) {
                device.add("roomId", room.get("id"));
            }
            return ok(roomView(room));
        }
        if (r.is("PUT", "rooms/{id}")) {
            final JsonObject fields = r.json();
            fields.remove("roomId");
            store.change("rooms", r.p("id"), fields);
            return DONE;
        }
        if (r.is("DELETE", "rooms/{id}")) {
            store.delete("rooms", r.p("id"));
            return DONE;
        }
        if (r.is("GET", "rooms/{id}/devices")) {
            store.get("rooms", r.p("id"));
            return ok(arrayOf(store.list("devices", "roomId", r.p("id"))));
        }
        if (r.is("POST", "rooms/{id}/devices")) {
            final JsonObject body = r.json();
            final JsonArray ids = CloudStore.array(body, "deviceIds");
            if (body.has("deviceId")) ids.add(body.get("deviceId"));
            store.get("rooms", r.p("id"));
            for (JsonElement id : ids) {
                store.get("devices", id.getAsString()).addProperty("roomId", r.p("id"));
            }
            return DONE;
        }
        if (r.is("DELETE", "rooms/{id}/devices/{device}")) {
            store.get("devices", r.p("device")).remove("roomId");
            return DONE;
        }
        if (r.is("GET", "rooms/{id}/events")) {
            store.get("rooms", r.p("id"));
            final List<String> ids = new ArrayList<>();
            for (JsonObject device : store.list("devices", "roomId", r.p("id"))) {
                ids.add(device.get("id").getAsString());
            }
            return ok(arrayOf(store.events("deviceId", ids, max(r), r.query.get("beforeDate"))));
        }
        if (r.is("GET", "rooms/{id}/roomTile")) {
            return ok(roomTile(store.get("rooms", r.p("id"))));
        }
        if (r.is("GET", "tiles/rooms")) {
            final JsonArray tiles = new JsonArray();
            for (JsonObject room : locationRooms(r.location())) {
                tiles.add(roomTile(room));
            }
            return ok(sections("Rooms", tiles));
        }
        if (r.is("POST", "tiles/rooms")) {
            // the order of the location's rooms
            for (JsonElement order : new JsonParser().parse(r.body).getAsJsonArray()) {
                final JsonObject tile = order.getAsJsonObject();
                store.get("rooms", tile.get("memberId").getAsString()).add("sortOrder", tile.get("sortOrder"));
            }
            final JsonArray tiles = new JsonArray();
            for (JsonObject room : locationRooms(r.location())) {
                tiles.add(roomTile(room));
            }
            return ok(tiles);
        }
        if (r.is("GET", "tiles/rooms/{id}/mainTiles")) {
            // two sections: the room's hero tile, then its other devices
            final String hero = stringOf(store.get("rooms", r.p("id")), "heroTileId");
            final JsonArray tiles = new JsonArray();
            for (JsonObject device : roomDevices(r.p("id"))) {
                if (!device.get("id").getAsString().equals(hero)) tiles.add(deviceTile(device));
            }
            final JsonArray sections = heroTiles(r.p("id"));
            sections.addAll(sections("Things", tiles));
            return ok(sections);
        }
        if (r.is("POST", "tiles/rooms/{id}/mainTiles")) {
            // the order of the room's tiles
            store.get("rooms", r.p("id"));
            for (JsonElement order : new JsonParser().parse(r.body).getAsJsonArray()) {
                final JsonObject tile = order.getAsJsonObject();
                store.get("devices", tile.get("memberId").getAsString()).add("sortOrder", tile.get("sortOrder"));
            }
            final JsonArray tiles = new JsonArray();
            for (JsonObject device : roomDevices(r.p("id"))) {
                tiles.add(deviceTile(device));
            }
            return ok(tiles);
        }
        if (r.is("POST", "rooms/pages/addRoom")) {
            return ok(addRoomPage(r.location()));
        }
        if (r.is("GET", "rooms/{id}/heroTiles")) {
            return ok(heroTiles(r.p("id")));
        }
        if (r.is("PUT", "rooms/{id}/heroTiles")) {
            store.get("rooms", r.p("id")).add("heroTileId", r.json().get("heroTileId"));
            return DONE;
        }
        if (r.is("DELETE", "rooms/{id}/heroTiles")) {
            store.get("rooms", r.p("id")).remove("heroTileId");
            return DONE;
        }
        return null;
    }

    /** The page that adds a room: its name, and which of the location's devices in no room go in it. */
    private JsonObject addRoomPage(String locationId) {
        final JsonObject name = new JsonObject();
        name.addProperty("element", "label");
        name.addProperty("name", "label");
        name.addProperty("title", "Room name");
        name.addProperty("required", true);
        final JsonArray options = new JsonArray();
        for (JsonObject device : store.list("devices", "locationId", locationId)) {
            if (!device.has("roomId")) {
                final JsonObject option = new JsonObject();
                option.add(device.get("id").getAsString(), device.has("label") ? device.get("label") : device.get("name"));
                options.add(option);
            }
        }
        final JsonObject devices = new JsonObject();
        devices.addProperty("element", "input");
        devices.addProperty("type", "capability");
        devices.addProperty("name", "roomDevices");
        devices.addProperty("title", "Devices");
        devices.addProperty("multiple", true);
        devices.add("options", options);
        final JsonObject section = new JsonObject();
        section.add("body", new JsonArray());
        section.getAsJsonArray("body").add(name);
        section.getAsJsonArray("body").add(devices);
        final JsonObject page = new JsonObject();
        page.addProperty("name", "addRoom");
        page.addProperty("install", true);
        page.add("sections", new JsonArray());
        page.getAsJsonArray("sections").add(section);
        return page;
    }

    /** The location's rooms in their sort order (those without one last). */
    private List<JsonObject> locationRooms(String locationId) {
        final List<JsonObject> rooms = store.list("rooms", "locationId", locationId);
        rooms.sort(java.util.Comparator.comparingInt(
                room -> room.has("sortOrder") ? room.get("sortOrder").getAsInt() : Integer.MAX_VALUE));
        return rooms;
    }

    /** The room's devices in their sort order (those without one last). */
    private List<JsonObject> roomDevices(String roomId) {
        final List<JsonObject> devices = store.list("devices", "roomId", roomId);
        devices.sort(java.util.Comparator.comparingInt(
                device -> device.has("sortOrder") ? device.get("sortOrder").getAsInt() : Integer.MAX_VALUE));
        return devices;
    }

    /** The room's hero section: the tile of the device it features, if that device is in the room. */
    private JsonArray heroTiles(String roomId) {
        final String hero = stringOf(store.get("rooms", roomId), "heroTileId");
        final JsonArray tiles = new JsonArray();
        if (hero != null && store.has("devices", hero) && roomId.equals(stringOf(store.get("devices", hero), "roomId"))) {
            tiles.add(deviceTile(store.get("devices", hero), 6, 4));
        }
        return sections("Hero", tiles);
    }

    private JsonObject roomView(JsonObject room) {
        final JsonObject view = room.deepCopy();
        view.add("devices", arrayOf(store.list("devices", "roomId", room.get("id").getAsString())));
        return view;
    }

    private JsonObject roomTile(JsonObject room) {
        final JsonObject tile = tile(room.get("id").getAsString(), "ROOM", "room", room);
        if (room.has("backgroundImage")) tile.add("backgroundImage", room.get("backgroundImage"));
        return tile;
    }

    private Answer scenes(Request r) {
        if (r.is("GET", "scenes")) {
            final JsonArray summaries = new JsonArray();
            for (JsonObject scene : store.list("scenes", "locationId", r.location())) {
                final JsonObject summary = scene.deepCopy();
                summary.remove("devices");
                summaries.add(summary);
            }
            return ok(paged(summaries));
        }
        if (r.is("POST", "scenes")) {
            final JsonObject scene = r.json();
            scene.remove("sceneId");
            scene.addProperty("locationId", r.location());
            return ok(store.create("scenes", scene));
        }
        if (r.is("POST", "scenes/execute")) {
            store.runScene(CloudStore.array(r.json(), "devices"));
            return DONE;
        }
        if (r.is("GET", "scenes/tiles")) {
            final JsonArray tiles = new JsonArray();
            for (JsonObject scene : store.list("scenes", "locationId", r.location())) {
                final String id = scene.get("sceneId").getAsString();
                final JsonObject tile = tile(id, "SCENE", "scene", scene);
                tile.addProperty("name", stringOf(scene, "sceneName"));
                tile.addProperty("label", stringOf(scene, "sceneName"));
                // what the app may do with the scene: DEFAULT (edit it) unless the scene says READ_ONLY
                tile.addProperty("action", scene.has("action") ? stringOf(scene, "action") : "DEFAULT");
                tile.addProperty("iconColor", stringOf(scene, "sceneColor"));
                tile.addProperty("iconName", stringOf(scene, "sceneIcon"));
                tiles.add(tile);
            }
            return ok(paged(tiles));
        }
        if (r.is("GET", "scenes/devices")) {
            final JsonArray configurations = new JsonArray();
            for (JsonObject device : store.list("devices", "locationId", r.location())) {
                final JsonObject configuration = sceneConfiguration(device);
                if (configuration != null) configurations.add(configuration);
            }
            return ok(paged(configurations));
        }
        if (r.is("GET", "scenes/devices/{id}")) {
            final JsonObject configuration = sceneConfiguration(store.get("devices", r.p("id")));
            return configuration != null ? ok(configuration)
                    : error(404, "not_found", "Device " + r.p("id") + " can't be in a scene");
        }
        if (r.is("GET", "scenes/{id}")) {
            return ok(store.get("scenes", r.p("id")));
        }
        if (r.is("PUT", "scenes/{id}")) {
            return ok(store.change("scenes", r.p("id"), r.json()));
        }
        if (r.is("DELETE", "scenes/{id}")) {
            store.delete("scenes", r.p("id"));
            return DONE;
        }
        if (r.is("POST", "scenes/{id}/execute")) {
            store.runScene(CloudStore.array(store.get("scenes", r.p("id")), "devices"));
            return DONE;
        }
        return null;
    }

    /** A device as a scene sees it: the capabilities a scene can set, with their present values. */
    private JsonObject sceneConfiguration(JsonObject device) {
        final JsonArray capabilities = new JsonArray();
        for (String name : store.capabilitiesOf(device)) {
            final String attribute = store.attributeOf(name);
            final JsonObject state = attribute == null ? null : store.stateOf(device, attribute);
            if (state != null) {
                final JsonObject capability = new JsonObject();
                capability.addProperty("capabilityId", name);
                if ("switch".equals(attribute)) {
                    // a scene holds a switch as "true" or "false", the device's "on" or "off"
                    capability.addProperty("value", String.valueOf("on".equals(state.get("value").getAsString())));
                } else {
                    capability.add("value", state.get("value"));
                }
                capabilities.add(capability);
            }
        }
        if (capabilities.size() == 0) {
            return null;
        }
        final JsonObject component = new JsonObject();
        component.addProperty("componentId", "main");
        component.add("capabilities", capabilities);
        final JsonObject configuration = new JsonObject();
        configuration.add("deviceId", device.get("id"));
        configuration.addProperty("deviceName", stringOf(device, "name"));
        configuration.addProperty("deviceLabel", stringOf(device, "label"));
        configuration.addProperty("deviceTypeId", stringOf(device, "typeId"));
        final JsonArray components = new JsonArray();
        components.add(component);
        configuration.add("components", components);
        return configuration;
    }

    private Answer smartApps(Request r) {
        if (r.is("GET", "locations/{id}/smartapps")) {
            final JsonArray apps = new JsonArray();
            for (JsonObject app : store.list("smartApps", "locationId", r.p("id"))) {
                apps.add(smartAppView(app));
            }
            return ok(apps);
        }
        if (r.is("GET", "smartapps/installations/tiles")) {
            return ok(sections("SmartApps", smartAppTiles(r.location())));
        }
        if (r.is("GET", "smartapps/installations/{id}")) {
            return ok(smartAppView(store.get("smartApps", r.p("id"))));
        }
        if (r.is("PUT", "smartapps/installations/{id}")) {
            final JsonObject fields = r.json();
            fields.remove("actions");
            final JsonObject app = store.change("smartApps", r.p("id"), fields);
            store.applyRoutine(app);
            return ok(smartAppView(app));
        }
        // a smart app's events (its images among them), newest first, of the types asked for
        if (r.is("GET", "dashboard/smartapps/{id}/events")) {
            final List<String> types = r.query.containsKey("eventTypes")
                    ? Arrays.asList(r.query.get("eventTypes").split(",")) : null;
            final List<JsonObject> events = new ArrayList<>();
            for (JsonElement event : CloudStore.array(store.get("smartApps", r.p("id")), "events")) {
                if (types == null || types.contains(stringOf(event.getAsJsonObject(), "eventType"))) {
                    events.add(event.getAsJsonObject());
                }
            }
            events.sort((a, b) -> Long.compare(b.get("unixTime").getAsLong(), a.get("unixTime").getAsLong()));
            return ok(arrayOf(events.subList(0, max(r) == null ? events.size() : Math.min(max(r), events.size()))));
        }
        // a smart app's dashboard module (a solution): its own cards, or one card of its tiles; an app that has taken images shows its
        // newest (the last of its newest image event) on an image tile
        if (r.is("GET", "dashboard/module/{id}")) {
            for (JsonElement module : CloudStore.array(store.get("locations", r.location()), "modules")) {
                if (r.p("id").equals(stringOf(module.getAsJsonObject(), "moduleId"))) {
                    final JsonObject app = store.get("smartApps", stringOf(module.getAsJsonObject(), "installedSmartAppId"));
                    final JsonObject solution = new JsonObject();
                    solution.add("installedSmartAppId", app.get("id"));
                    if (module.getAsJsonObject().has("cards")) {
                        // a solution whose cards are its own (the security monitor's pages)
                        solution.add("name", module.getAsJsonObject().get("name"));
                        solution.add("cards", module.getAsJsonObject().get("cards"));
                        return ok(solution);
                    }
                    final JsonObject tile = tile(app.get("id").getAsString(), "SMART_APP", "smartapp.standard", app);
                    tile.add("installedSmartAppId", app.get("id"));
                    JsonObject newest = null;
                    for (JsonElement event : CloudStore.array(app, "events")) {
                        final JsonObject image = event.getAsJsonObject();
                        if ("IMAGE".equals(stringOf(image, "eventType"))
                                && (newest == null || image.get("unixTime").getAsLong() > newest.get("unixTime").getAsLong())) {
                            newest = image;
                        }
                    }
                    if (newest != null) {
                        final JsonArray images = new JsonParser().parse(stringOf(newest, "data")).getAsJsonObject().getAsJsonArray("images");
                        tile.addProperty("type", "smartapp.image");
                        tile.add("primaryImagePath", images.get(images.size() - 1));
                        tile.add("unixTime", newest.get("unixTime"));
                    }
                    final JsonObject card = new JsonObject();
                    card.add("name", app.get("label"));
                    card.addProperty("type", "TILE");
                    card.add("installedSmartAppId", app.get("id"));
                    card.add("tile", arrayOf(List.of(tile)));
                    solution.add("name", app.get("label"));
                    solution.add("cards", arrayOf(List.of(card)));
                    return ok(solution);
                }
            }
            return error(404, "not_found", "No dashboard module " + r.p("id"));
        }
        // a smart app's pages: read (POST, the page's params as body), and set (PUT, its settings)
        if (r.is("POST", "smartapps/installations/{id}/pages/{page}") || r.is("POST", "smartapps/installations/{id}/pages")) {
            return ok(store.page(r.p("id"), r.params.containsKey("page") ? r.p("page") : ""));
        }
        if (r.is("PUT", "smartapps/installations/{id}/pages/{page}")) {
            return ok(store.updatePage(r.p("id"), r.p("page"), r.json()));
        }
        // a new routine: an installation of the catalogue's routine, to configure on its first page
        if (r.is("POST", "locations/{id}/helloHome/phrase/configure")) {
            final JsonObject routine = store.install(r.p("id"), store.routineVersion(), null);
            return ok(store.page(routine.get("id").getAsString(), ""));
        }
        if (r.is("GET", "smartapps/{app}/versions/{version}")) {
            final JsonObject entry = store.catalogEntry(r.p("version"));
            final JsonObject version = new JsonObject();
            version.add("id", entry.get("versionId"));
            version.add("name", entry.get("name"));
            return ok(version);
        }
        // an installation of the catalogue's app: with a parent, answered by its first page name
        if (r.is("POST", "smartapps/{app}/versions/{version}/parent")) {
            final JsonObject body = r.json();
            final JsonObject app = store.install(r.location(), r.p("version"),
                    body.has("settings") ? body.getAsJsonObject("settings") : null);
            final JsonObject parent = new JsonObject();
            parent.add("installedSmartApp", smartAppView(app));
            parent.add("firstPage", store.page(app.get("id").getAsString(), "").get("name"));
            parent.add("params", new JsonObject());
            return ok(parent);
        }
        if (r.is("POST", "smartapps/{app}/versions/{version}/configure")) {
            final JsonObject body = r.json();
            final JsonObject app = store.install(r.location(), r.p("version"),
                    body.has("settings") ? body.getAsJsonObject("settings") : null);
            if (body.has("installedSmartAppParentId")) app.add("installedSmartAppParentId", body.get("installedSmartAppParentId"));
            return ok(store.page(app.get("id").getAsString(), ""));
        }
        if (r.is("DELETE", "smartapps/installations/{id}/parent")) {
            store.delete("smartApps", r.p("id"));
            return DONE;
        }
        if (r.is("DELETE", "smartapps/installations/{id}") || r.is("DELETE", "installedapps/{id}")) {
            store.delete("smartApps", r.p("id"));
            return DONE;
        }
        if (r.is("POST", "smartapps/installations/{id}/events")) {
            // a touch runs a routine; other apps take the event with nothing to run
            if ("touch".equals(stringOf(r.json(), "data")) && store.get("smartApps", r.p("id")).has("actions")) {
                store.runRoutine(r.p("id"));
            }
            return DONE;
        }
        if (r.is("GET", "smartapps/installations/{id}/execute")
                || r.is("POST", "smartapps/installations/{id}/action/{action}")) {
            store.runRoutine(r.p("id"));
            final JsonObject result = new JsonObject();
            result.addProperty("status", "success");
            result.addProperty("installedSmartAppId", r.p("id"));
            return r.method.equals("GET") ? DONE : ok(result);
        }
        if (r.is("GET", "routines/tiles")) {
            final JsonArray tiles = new JsonArray();
            for (JsonObject app : store.list("smartApps", "locationId", r.location())) {
                final String id = app.get("id").getAsString();
                if (app.has("actions") && (!r.query.containsKey("state") || r.query.get("state").equals(stringOf(app, "state")))
                        && (!r.query.containsKey("installedSmartAppId")
                        || id.equals(r.query.get("installedSmartAppId")))) {
                    final JsonObject tile = tile(id, "SMART_APP", "smartapp.routine", app);
                    tile.add("name", app.get("label"));
                    tile.addProperty("installedSmartAppId", id);
                    tile.addProperty("action", "api/smartapps/installations/" + id + "/action/execute");
                    tiles.add(tile);
                }
            }
            return ok(paged(tiles));
        }
        if (r.is("GET", "installedapps/tiles")) {
            return ok(sections("SmartApps", smartAppTiles(r.location())));
        }
        return null;
    }

    /**
     * A location's security monitor, a smart app that keeps its state (armAway, armStay or
     * disarm) and its apps' incidents: read (getInitialData, getActiveIncidents), armed or disarmed
     * (intrusionState), an app's incidents dismissed (dismissIncident), and the page of each card
     * (the card's action, an app's name) drawn from them.
     */
    private Answer monitor(Request r) {
        if (!r.is("GET", "smartapps/installations/{id}/{call}") || !store.has("smartApps", r.p("id"))
                || !store.get("smartApps", r.p("id")).has("monitor")) {
            return null;
        }
        final JsonObject app = store.get("smartApps", r.p("id"));
        final JsonObject monitor = app.getAsJsonObject("monitor");
        if (r.p("call").equals("intrusionState")) {
            final String wanted = String.valueOf(r.query.get("state"));
            if (!MONITOR_STATES.containsKey(wanted)) {
                return error(422, "invalid_state", "No intrusion state " + wanted);
            }
            monitor.addProperty("currentState", wanted);
        }
        // the state as the security app's intrusion reads it
        final String state = stringOf(monitor, "currentState");
        final JsonObject intrusion = new JsonObject();
        intrusion.addProperty("currentState", "armAway".equals(state) ? "away" : "armStay".equals(state) ? "stay" : "off");
        switch (r.p("call")) {
            case "intrusionState":
                return ok(intrusion);
            case "getInitialData": {
                // the monitor as the dashboard reads it: its apps by kind, the security app's intrusion state
                final JsonObject data = new JsonObject();
                data.add("name", app.get("label"));
                data.add("currentApps", new JsonArray());
                data.addProperty("heroStatus", "ok");
                data.addProperty("heroMessage", "Everything is OK");
                data.addProperty("heroId", "");
                for (JsonElement element : CloudStore.array(monitor, "apps")) {
                    final JsonObject monitorApp = new JsonObject();
                    monitorApp.addProperty("name", stringOf(element.getAsJsonObject(), "name").toUpperCase(java.util.Locale.US));
                    if ("SECURITY".equals(stringOf(monitorApp, "name"))) monitorApp.add("intrusion", intrusion);
                    data.getAsJsonArray("currentApps").add(monitorApp);
                    final JsonArray incidents = CloudStore.array(element.getAsJsonObject(), "incidents");
                    if (incidents.size() > 0 && "ok".equals(stringOf(data, "heroStatus"))) {
                        data.addProperty("heroStatus", "incident");
                        data.add("heroMessage", incidents.get(0).getAsJsonObject().get("title"));
                        data.add("heroId", element.getAsJsonObject().get("id"));
                    }
                }
                data.add("heroClass", data.get("heroStatus"));
                data.addProperty("includesIntrusion", true);
                data.add("summaryData", new JsonArray());
                return ok(data);
            }
            case "dismissIncident":
                for (JsonElement element : CloudStore.array(monitor, "apps")) {
                    if (stringOf(element.getAsJsonObject(), "name").equalsIgnoreCase(r.query.get("name"))) {
                        element.getAsJsonObject().add("incidents", new JsonArray());
                    }
                }
                // falls through: the incidents still active
            case "getActiveIncidents": {
                // the monitor's state, and each of its apps ("0.0": nothing is wrong) with its incidents
                final JsonObject active = new JsonObject();
                active.add("currentState", monitor.get("currentState"));
                for (JsonElement element : CloudStore.array(monitor, "apps")) {
                    final JsonObject monitorApp = element.getAsJsonObject().deepCopy();
                    monitorApp.addProperty("status", CloudStore.array(monitorApp, "incidents").size() + ".0");
                    active.add(MONITOR_APPS.get(stringOf(monitorApp, "name").toLowerCase(java.util.Locale.US)), monitorApp);
                }
                return ok(active);
            }
            default:
                return monitorPage(monitor, r.p("call"));
        }
    }

    /**
     * The page of a monitor app (by its name): the monitor's state with the buttons that arm and
     * disarm it (on the security app's), the app's incidents, newest first, and the button that
     * dismisses them, which the page asks of its smart app through the app's web view bridge.
     */
    private Answer monitorPage(JsonObject monitor, String name) {
        for (JsonElement element : CloudStore.array(monitor, "apps")) {
            final JsonObject monitorApp = element.getAsJsonObject();
            if (!stringOf(monitorApp, "name").equalsIgnoreCase(name)) continue;
            final StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(escape(stringOf(monitorApp, "label"))).append("</title><script>function send(path, params) {"
                    + " smartMessageHandler.handleMessage(JSON.stringify({id: path, method: 'GET', path: path, params: params})); }"
                    + "</script></head><body><h1>").append(escape(stringOf(monitorApp, "label"))).append("</h1>");
            if (name.equalsIgnoreCase("security")) {
                final String state = stringOf(monitor, "currentState");
                page.append("<p>").append(MONITOR_STATES.getOrDefault(state, state)).append("</p>");
                for (Map.Entry<String, String> other : MONITOR_STATES.entrySet()) {
                    page.append("<button onclick=\"send('intrusionState', {state: '").append(other.getKey()).append("'})\">")
                            .append(other.getValue()).append("</button>");
                }
            }
            final JsonArray incidents = CloudStore.array(monitorApp, "incidents");
            page.append(incidents.size() == 0 ? "<p>No incidents</p>" : "<ul>");
            for (JsonElement incident : incidents) {
                page.append("<li>").append(escape(stringOf(incident.getAsJsonObject(), "date"))).append(": ")
                        .append(escape(stringOf(incident.getAsJsonObject(), "title"))).append(". ")
                        .append(escape(stringOf(incident.getAsJsonObject(), "message"))).append("</li>");
            }
            if (incidents.size() > 0) {
                page.append("</ul><button onclick=\"send('dismissIncident', {name: '").append(escape(stringOf(monitorApp, "name")))
                        .append("'})\">Dismiss</button>");
            }
            return new Answer(page.append("</body></html>").toString());
        }
        return error(404, "not_found", "The monitor has no page " + name);
    }

    /** The monitor's states and what its pages call them, in the order of their buttons. */
    private static final Map<String, String> MONITOR_STATES = new java.util.LinkedHashMap<>();

    static {
        MONITOR_STATES.put("armAway", "Armed (away)");
        MONITOR_STATES.put("armStay", "Armed (stay)");
        MONITOR_STATES.put("disarm", "Disarmed");
    }

    /** The key of each monitor app (by its name) in the monitor's active incidents. */
    private static final Map<String, String> MONITOR_APPS = new HashMap<>();

    static {
        MONITOR_APPS.put("security", "securityApp");
        MONITOR_APPS.put("smoke", "smokeApp");
        MONITOR_APPS.put("leaks", "leakApp");
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    /**
     * Recommendations: a location's calls to action, by type and state; dismissed or completed by their state,
     * and listed without a state asked for no more.
     */
    private Answer recommendations(Request r) {
        if (r.is("GET", "actions") || r.is("GET", "actions/count")) {
            final JsonArray actions = new JsonArray();
            for (JsonObject action : store.list("callToActions", "location_id", r.location())) {
                if ((!r.query.containsKey("type") || r.query.get("type").equals(stringOf(action, "type")))
                        && (r.query.containsKey("state") ? r.query.get("state").equals(stringOf(action, "state"))
                                : !Arrays.asList("DISMISSED", "COMPLETED").contains(stringOf(action, "state")))
                        && (!r.query.containsKey("viewed") || r.query.get("viewed").equals(String.valueOf(
                                action.has("viewed") && action.get("viewed").getAsBoolean())))) {
                    actions.add(action);
                }
            }
            if (r.path.size() == 1) return ok(paged(actions));
            final JsonObject count = new JsonObject();
            count.addProperty("count", actions.size());
            return ok(count);
        }
        if (r.is("POST", "actions")) {
            final JsonArray created = new JsonArray();
            for (JsonElement action : new JsonParser().parse(r.body).getAsJsonArray()) {
                final JsonObject item = action.getAsJsonObject();
                item.addProperty("location_id", r.location());
                created.add(store.create("callToActions", item));
            }
            return ok(created);
        }
        if (r.is("GET", "actions/{id}")) {
            return ok(store.get("callToActions", r.p("id")));
        }
        if (r.is("PUT", "actions/{id}")) {
            store.change("callToActions", r.p("id"), r.json());
            return DONE;
        }
        if (r.is("DELETE", "actions/{id}")) {
            store.delete("callToActions", r.p("id"));
            return DONE;
        }
        return null;
    }

    /** Smart setup: the catalogue's nodes to add things and install smart apps from, by group. */
    private Answer smartSetup(Request r) {
        if (r.is("GET", "plus/smartSetup")) {
            final JsonArray nodes = new JsonArray();
            for (JsonObject node : store.smartSetup()) {
                if (!r.query.containsKey("groupType") || r.query.get("groupType").equals(stringOf(node, "groupType"))) {
                    nodes.add(node);
                }
            }
            return ok(nodes);
        }
        if (r.is("GET", "plus/node/{node}")) {
            for (JsonObject node : store.smartSetup()) {
                if (r.p("node").equals(stringOf(node, "groupId"))) return ok(node);
            }
            return error(404, "not_found", "No smart setup node " + r.p("node"));
        }
        return null;
    }

    /** The tiles of a location's smart apps that are no routines. */
    private JsonArray smartAppTiles(String locationId) {
        final JsonArray tiles = new JsonArray();
        for (JsonObject app : store.list("smartApps", "locationId", locationId)) {
            if (!app.has("actions")) {
                final JsonObject tile = tile(app.get("id").getAsString(), "SMART_APP", "smartapp.standard", app);
                tile.add("name", app.get("label"));
                tile.add("installedSmartAppId", app.get("id"));
                tiles.add(tile);
            }
        }
        return tiles;
    }

    private static JsonObject smartAppView(JsonObject app) {
        final JsonObject view = app.deepCopy();
        view.remove("actions");
        view.remove("setMode");
        return view;
    }

    /**
     * Every other endpoint keeps what is put at its path: POST adds an item (with an id) to the
     * list there, PUT sets it (or the item of that id in the list above), GET reads it back,
     * DELETE takes it away.
     */
    private Answer paths(Request r) {
        final String path = String.join("/", r.path);
        final String parent = r.path.size() > 1 ? String.join("/", r.path.subList(0, r.path.size() - 1)) : null;
        final String last = r.path.get(r.path.size() - 1);
        final JsonElement body = r.body.isEmpty() ? null : new JsonParser().parse(r.body);
        switch (r.method) {
            case "GET": {
                final JsonElement value = store.atPath(path);
                if (value != null) return ok(value);
                final JsonObject item = parent == null ? null : itemIn(store.atPath(parent), last);
                return item != null ? ok(item) : error(404, "not_found", "Nothing at " + path);
            }
            case "POST": {
                JsonElement list = store.atPath(path);
                if (list == null || !list.isJsonArray()) {
                    list = new JsonArray();
                    store.putPath(path, list);
                }
                final JsonElement item = body == null ? new JsonObject() : body;
                if (item.isJsonObject() && !item.getAsJsonObject().has("id")) {
                    item.getAsJsonObject().addProperty("id", java.util.UUID.randomUUID().toString());
                }
                list.getAsJsonArray().add(item);
                return ok(item);
            }
            case "PUT":
            case "PATCH": {
                final JsonObject item = parent == null ? null : itemIn(store.atPath(parent), last);
                if (item != null && body != null && body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                        item.add(field.getKey(), field.getValue());
                    }
                    return ok(item);
                }
                store.putPath(path, body == null ? new JsonObject() : body);
                return body == null ? DONE : ok(body);
            }
            case "DELETE": {
                if (store.removePath(path) != null) return DONE;
                final JsonElement list = parent == null ? null : store.atPath(parent);
                final JsonObject item = itemIn(list, last);
                if (item == null) return error(404, "not_found", "Nothing at " + path);
                list.getAsJsonArray().remove(item);
                return DONE;
            }
            default:
                return error(405, "method_not_allowed", r.method);
        }
    }

    /**
     * The wallpapers' CDN: the list is the seed's (its path), and each picture that a wallpaper of
     * it names is a PNG of that wallpaper's one colour, portrait as a phone's screen.
     */
    private Answer wallpapers(Request r) {
        if (!r.path.get(0).equals("dashboard-wallpapers") || !r.method.equals("GET") || !r.path.get(r.path.size() - 1).endsWith(".png")) {
            return null;
        }
        final String picture = "/" + String.join("/", r.path);
        for (JsonElement element : store.atPath("dashboard-wallpapers/dashboard-wallpaper.json").getAsJsonArray()) {
            final JsonObject wallpaper = element.getAsJsonObject();
            for (String size : new String[]{"thumbnail", "smallWallpaper", "mediumWallpaper", "largeWallpaper"}) {
                if (stringOf(wallpaper, size).endsWith(picture)) return new Answer(png(stringOf(wallpaper, "color"), 9, 16));
            }
        }
        return error(404, "not_found", "No picture at " + picture);
    }

    /**
     * A picture that a smart app took (an image of its image events, at its id): a PNG of the
     * colour that its event gives it, landscape as a camera's.
     */
    private Answer picture(Request r) {
        if (!r.method.equals("GET") || r.path.size() != 1) {
            return null;
        }
        for (JsonObject app : store.list("smartApps", null, null)) {
            for (JsonElement event : CloudStore.array(app, "events")) {
                final JsonObject colors = event.getAsJsonObject().getAsJsonObject("colors");
                if (colors != null && colors.has(r.path.get(0))) return new Answer(png(colors.get(r.path.get(0)).getAsString(), 16, 12));
            }
        }
        return null;
    }

    /** A PNG of one colour (#rrggbb), width by height pixels. */
    private static byte[] png(String color, int width, int height) {
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        final int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject itemIn(JsonElement list, String id) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (element.isJsonObject() && id.equals(stringOf(element.getAsJsonObject(), "id"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- shapes ----

    /** A page of a paged result: its items, and links with no next page. */
    private static JsonObject paged(JsonArray items) {
        final JsonObject page = new JsonObject();
        page.add("items", items);
        page.add("links", new JsonObject());
        page.add("_links", new JsonObject());
        return page;
    }

    private static JsonArray sections(String name, JsonArray tiles) {
        final JsonObject section = new JsonObject();
        section.addProperty("name", name);
        section.addProperty("sortable", true);
        section.add("tiles", tiles);
        final JsonArray sections = new JsonArray();
        sections.add(section);
        return sections;
    }

    private static JsonArray arrayOf(List<JsonObject> items) {
        final JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        final JsonObject wrapper = new JsonObject();
        wrapper.add(key, value);
        return wrapper;
    }

    private static String stringOf(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }
}
