// Stand-in for the app's tracking API server (used by tests and the README's start): answers the
// app's commands (the classes under com.talvivex.core.executor.gen) from an in-memory copy of
// sample-data.json.
package trackingserver;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class TrackingServer implements HttpHandler {

    static final ObjectMapper MAPPER = new ObjectMapper().enable(JsonParser.Feature.ALLOW_COMMENTS);
    private static final long MINUTE = 60000L;
    private static final long CODE_VALIDITY = 7 * 24 * 60 * MINUTE;

    private final ObjectNode data;
    private final Tracks tracks;
    private HttpServer http;

    private TrackingServer(ObjectNode data) {
        this.data = data;
        this.tracks = new Tracks(data);
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) with the sample data. */
    public static TrackingServer start(int port) throws IOException {
        TrackingServer server = new TrackingServer(loadSampleData(System.currentTimeMillis()));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.http.createContext("/api", server);
        server.http.createContext("/api/api", server);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        TrackingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Tracking server stand-in at " + server.apiUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data tree; request handling synchronizes on it. */
    public ObjectNode data() {
        return data;
    }

    private static ObjectNode loadSampleData(long now) throws IOException {
        ObjectNode root;
        try (InputStream in = TrackingServer.class.getResourceAsStream("/trackingserver/sample-data.json")) {
            root = (ObjectNode) MAPPER.readTree(in);
        }
        for (JsonNode device : root.path("devices")) {
            for (JsonNode item : device.path("reports")) {
                ((ObjectNode) item).put("creationTimestamp", now - ((ObjectNode) item).remove("minutesAgo").asLong() * MINUTE);
            }
            for (JsonNode item : device.path("events")) {
                ((ObjectNode) item).put("creationTimestamp", now - ((ObjectNode) item).remove("minutesAgo").asLong() * MINUTE);
            }
        }
        for (JsonNode code : root.path("firstLoginCodes")) {
            ((ObjectNode) code).put("expires", now + ((ObjectNode) code).remove("expiresInMinutes").asLong() * MINUTE);
        }
        return root;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        ObjectNode answer;
        try {
            Map<String, String> params = new LinkedHashMap<String, String>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(readBody(exchange.getRequestBody()), params);
            synchronized (data) {
                answer = dispatch(params);
            }
        } catch (Exception e) {
            answer = fail(0, String.valueOf(e));
        }
        byte[] body = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private ObjectNode dispatch(Map<String, String> params) throws IOException {
        String command = String.valueOf(params.get("command"));
        String jsonInput = params.get("jsonInput");
        ObjectNode in = jsonInput == null ? MAPPER.createObjectNode() : (ObjectNode) MAPPER.readTree(jsonInput);
        switch (command) {
            case "LoginCommand": return login(in);
            case "LoginWithGoogleIdToken": return googleLogin(in);
            case "RegisterCommand": return register(in);
            case "GetUserForFirstLoginCommand": return firstLoginUser(in);
            case "SaveUserForFirstLoginCommand": return saveFirstLogin(in);
            default: break;
        }
        String apiKey = params.get("apikey");
        if (apiKey == null || apiKey.isEmpty()) {
            return fail(13, "No API key");
        }
        ObjectNode user = find("users", "apiKey", apiKey);
        if (user == null) {
            return fail(1, "Unknown API key");
        }
        long userId = user.get("id").asLong();
        String descriptor = in.path("descriptorName").asText();
        switch (command + "/" + descriptor) {
            case "ObjectManipulationCommand/InviteDescriptor": return invite(userId, in);
            case "ObjectManipulationCommand/userActionHistoryDescriptor": return userAction(userId, in);
            case "ObjectListCommand/ListUserDevicesDescriptor": return tracks.listUserDevices(userId, in);
            default: break;
        }
        switch (command) {
            case "GetLastReports": return tracks.lastReports(userId, in);
            case "GetConnectionStatesAutoTypeCommand": return tracks.connectionStates(userId, in);
            case "GetSegmentList": return tracks.segmentList(userId, in);
            case "GetJournal": return tracks.journal(userId, in.path("getSegmentList"));
            case "GetStandardDataNames": return tracks.standardDataNames(userId, in);
            case "GetDeviceEventList": return tracks.deviceEvents(userId, in);
            case "AcknowledgeAlert": return tracks.acknowledgeAlert(userId, in);
            case "AddExtendedDataList": return tracks.addExtendedData(userId, extDataList(in, params));
            default: return fail(1, "Unknown command " + command + (descriptor.isEmpty() ? "" : " " + descriptor));
        }
    }

    /** The jsonInput's extDataList, or the one element given as extDataList.* query parameters. */
    private static JsonNode extDataList(ObjectNode in, Map<String, String> params) {
        if (in.has("extDataList")) {
            return in.get("extDataList");
        }
        ObjectNode item = MAPPER.createObjectNode();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().startsWith("extDataList.")) {
                item.put(param.getKey().substring("extDataList.".length()), param.getValue());
            }
        }
        return MAPPER.createArrayNode().add(item);
    }

    // ---- accounts

    private ObjectNode login(ObjectNode in) {
        ObjectNode user = findEmail(in.path("email").asText());
        if (user == null || !user.has("password") || !user.get("password").asText().equals(in.path("password").asText())) {
            return fail(8, "Bad user or password");
        }
        ensureApiKey(user);
        ObjectNode answer = ok();
        answer.set("user", userOut(user, true));
        return answer;
    }

    private ObjectNode googleLogin(ObjectNode in) {
        String token = in.path("idToken").asText();
        String prefix = "google-id-token:";
        // A real Google ID token is a signed JWT that a server checks for signature, issuer,
        // audience and expiry; this stub instead accepts any text of the form google-id-token:
        // followed by an email, checks nothing else, and signs in that email's user, creating the
        // user if none matches.
        if (!token.startsWith(prefix) || token.length() == prefix.length()) {
            return fail(1, "Invalid Google id token");
        }
        String email = token.substring(prefix.length());
        ObjectNode user = findEmail(email);
        ObjectNode answer = ok();
        if (user == null) {
            user = newUser(email);
            ensureApiKey(user);
            answer.put("isFirstLogin", true);
            answer.put("firstLoginCode", newFirstLoginCode(user, true));
        } else {
            ensureApiKey(user);
            answer.put("isFirstLogin", false);
        }
        answer.set("userAo", userOut(user, true));
        return answer;
    }

    private ObjectNode register(ObjectNode in) {
        String email = in.path("email").asText();
        if (findEmail(email) != null) {
            return fail(6, "Email already registered");
        }
        ObjectNode user = newUser(email);
        String code = newFirstLoginCode(user, false);
        System.out.println("Tracking server stand-in: first-login code for " + email + ": " + code);
        ObjectNode answer = ok();
        answer.put("newObjectsId", user.get("id").asLong());
        answer.set("objectsNewState", userOut(user, false));
        return answer;
    }

    private ObjectNode firstLoginUser(ObjectNode in) {
        ObjectNode code = find("firstLoginCodes", "code", in.path("hash").asText());
        ObjectNode answer = ok();
        if (code == null) {
            answer.put("userFirstLoginState", "BAD_CODE");
        } else if (code.path("used").asBoolean()) {
            answer.put("userFirstLoginState", "ALREADY_REGISTRED");
        } else if (code.path("expires").asLong() < System.currentTimeMillis()) {
            answer.put("userFirstLoginState", "CODE_EXPIRED");
        } else {
            answer.put("userFirstLoginState", "FIRST_LOGIN");
            answer.set("user", userOut(find("users", "id", code.get("userId").asText()), false));
        }
        return answer;
    }

    private ObjectNode saveFirstLogin(ObjectNode in) {
        ObjectNode code = find("firstLoginCodes", "code", in.path("hash").asText());
        if (code == null || code.path("used").asBoolean() || code.path("expires").asLong() < System.currentTimeMillis()) {
            return fail(1, "Invalid first-login code");
        }
        String password = in.path("password").asText();
        if (password.isEmpty() && !code.path("google").asBoolean()) {
            return fail(1, "Password required");
        }
        ObjectNode user = find("users", "id", code.get("userId").asText());
        if (!password.isEmpty()) {
            user.put("password", password);
        }
        if (in.path("object").hasNonNull("displayName")) {
            user.put("displayName", in.path("object").get("displayName").asText());
        }
        user.put("confirmed", true);
        code.put("used", true);
        ObjectNode answer = ok();
        answer.put("email", user.get("email").asText());
        return answer;
    }

    private ObjectNode invite(long userId, ObjectNode in) {
        ArrayNode invites = data.withArray("invites");
        ObjectNode invite = invites.addObject();
        invite.put("id", nextId(invites));
        invite.put("email", in.path("object").path("email").asText());
        invite.put("inviterUserId", userId);
        invite.put("isAccepted", false);
        ObjectNode answer = ok();
        answer.put("newObjectsId", invite.get("id").asLong());
        answer.set("objectsNewState", invite.deepCopy());
        return answer;
    }

    private ObjectNode userAction(long userId, ObjectNode in) {
        ArrayNode actions = data.withArray("userActions");
        ObjectNode action = actions.addObject();
        action.put("id", nextId(actions));
        action.put("userId", userId);
        action.put("loginProductType", in.path("object").path("loginProductType").asInt());
        action.put("time", Math.round(in.path("object").path("time").asDouble()));
        ObjectNode answer = ok();
        answer.put("newObjectsId", action.get("id").asLong());
        return answer;
    }

    private ObjectNode newUser(String email) {
        ArrayNode users = data.withArray("users");
        ObjectNode user = users.addObject();
        user.put("id", nextId(users));
        user.put("email", email);
        user.put("displayName", email);
        user.put("confirmed", false);
        user.put("speedUnit", 0);
        user.put("distanceUnit", 2);
        user.put("altitudeUnit", 0);
        user.put("accuracyUnit", 1);
        user.put("temperatureUnit", 0);
        return user;
    }

    private String newFirstLoginCode(ObjectNode user, boolean google) {
        ObjectNode code = data.withArray("firstLoginCodes").addObject();
        code.put("code", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        code.put("userId", user.get("id").asLong());
        code.put("expires", System.currentTimeMillis() + CODE_VALIDITY);
        code.put("used", false);
        code.put("google", google);
        return code.get("code").asText();
    }

    private static void ensureApiKey(ObjectNode user) {
        if (!user.hasNonNull("apiKey")) {
            user.put("apiKey", "k-" + user.get("id").asLong() + "-" + UUID.randomUUID().toString().substring(0, 8));
        }
    }

    /** The user as the app reads it: no password or state, the API key only when asked for. */
    private static ObjectNode userOut(ObjectNode user, boolean withApiKey) {
        ObjectNode out = user.deepCopy();
        out.remove("password");
        out.remove("confirmed");
        if (!withApiKey) {
            out.remove("apiKey");
        }
        return out;
    }

    private ObjectNode findEmail(String email) {
        for (JsonNode user : data.path("users")) {
            if (user.path("email").asText().equalsIgnoreCase(email)) {
                return (ObjectNode) user;
            }
        }
        return null;
    }

    /** The element of the top-level array whose field, as text, equals the value. */
    private ObjectNode find(String array, String field, String value) {
        for (JsonNode item : data.path(array)) {
            if (item.path(field).asText().equals(value)) {
                return (ObjectNode) item;
            }
        }
        return null;
    }

    static long nextId(ArrayNode items) {
        long max = 0;
        for (Iterator<JsonNode> it = items.elements(); it.hasNext(); ) {
            max = Math.max(max, it.next().path("id").asLong());
        }
        return max + 1;
    }

    static ObjectNode ok() {
        return MAPPER.createObjectNode().put("success", true);
    }

    static ObjectNode fail(int errorId, String message) {
        return MAPPER.createObjectNode().put("success", false).put("errorId", errorId).put("message", message);
    }
}
