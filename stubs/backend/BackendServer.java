// Stand-in for the app's backend (the hosts api.example, 16.api.example, service.example and
// questions.example, reached as AppConfig.SERVER_URL + path): a small HTTP server on 127.0.0.1
// that keeps accounts, backups and questions in memory, seeded with ops and answered questions
// from seed.json on the class path.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    /** Answered questions per page of questionListService. */
    public static final int PAGE_SIZE = 5;
    private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE);

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> accounts = new HashMap<>();   // lower-cased email -> PartsRecord
    private final Map<String, String> backups = new HashMap<>();        // email -> backup value
    private final List<JsonObject> ops = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();       // id, opId, email, author, question, answer, date
    private int nextQuestionId = 1;

    private BackendServer(int port) throws IOException {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("ops")) ops.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            questions.add(e.getAsJsonObject());
            nextQuestionId = Math.max(nextQuestionId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return server.getAddress().getPort(); }

    /** Base address ending in "/", as the app's arogyam.server property expects. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            boolean post = ex.getRequestMethod().equals("POST");
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher m = CHARSET.matcher(ct == null ? "" : ct);
            Charset cs = m.find() ? Charset.forName(m.group(1).replace("\"", "")) : null;
            String body = text(ex.getRequestBody().readAllBytes(), cs);
            if (post && path.equals("receiveSignupDetails")) signup(ex, JsonParser.parseString(body).getAsJsonObject());
            else if (post && path.equals("receiveSigninDetails")) signin(ex, form(body, cs));
            else if (post && path.equals("backupService")) backup(ex, JsonParser.parseString(body).getAsJsonObject());
            else if (post && path.equals("restoreBackupService")) restore(ex, form(body, cs).get("email"));
            else if (path.equals("topicsListService")) sendZip(ex, "Topics.json", gson.toJson(ops));
            else if (post && path.equals("userQuestionService")) sync(ex, JsonParser.parseString(body).getAsJsonObject());
            else if (post && path.equals("receiveQuestion")) receiveQuestion(ex, JsonParser.parseString(body).getAsJsonObject());
            else if (post && path.equals("questionListService")) questionPage(ex, JsonParser.parseString(body).getAsJsonObject());
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void signup(HttpExchange ex, JsonObject record) throws IOException {
        String email = str(record, "partD");
        String status = email.isEmpty() ? "failure" : accounts.containsKey(email.toLowerCase()) ? "exist" : "success";
        if (status.equals("success")) accounts.put(email.toLowerCase(), record);
        sendJson(ex, Map.of("status", status));
    }

    private void signin(HttpExchange ex, Map<String, String> f) throws IOException {
        JsonObject acc = accounts.get(f.getOrDefault("uname", "").toLowerCase());
        if (acc == null || !str(acc, "partE").equals(f.get("pwd"))) { sendJson(ex, Map.of("status", "invalid")); return; }
        sendJson(ex, Map.of("status", "valid", "email", str(acc, "partD"), "name", str(acc, "partA")));
    }

    private void backup(HttpExchange ex, JsonObject details) throws IOException {
        boolean known = backups.containsKey(str(details, "label"));
        backups.put(str(details, "label"), str(details, "value"));
        sendJson(ex, Map.of("status", known ? "backup updated" : "backup created"));
    }

    /** A ZIP with db.json = {"label":email,"value":...}; an empty ZIP when nothing is kept for the email. */
    private void restore(HttpExchange ex, String email) throws IOException {
        String value = backups.get(email);
        Map<String, String> details = new LinkedHashMap<>();
        details.put("label", email);
        details.put("value", value);
        sendZip(ex, value == null ? null : "db.json", gson.toJson(details));
    }

    /** The user's answered questions, grouped under their ops as Topic {id,name,description,doctorName,questions}. */
    private void sync(HttpExchange ex, JsonObject req) throws IOException {
        String mail = str(req, "mail");
        JsonArray topics = new JsonArray();
        for (JsonObject op : ops) {
            JsonArray list = new JsonArray();
            for (JsonObject q : answered(op.get("id").getAsInt())) {
                if (!str(q, "email").equalsIgnoreCase(mail)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", q.get("id").getAsInt());
                item.addProperty("question", str(q, "question"));
                item.addProperty("answer", str(q, "answer"));
                item.addProperty("date", str(q, "date"));
                list.add(item);
            }
            if (list.size() == 0) continue;
            JsonObject topic = new JsonObject();
            topic.addProperty("id", op.get("id").getAsInt());
            topic.addProperty("name", str(op, "opName"));
            topic.addProperty("description", str(op, "description"));
            topic.addProperty("doctorName", str(op, "docName"));
            topic.add("questions", list);
            topics.add(topic);
        }
        JsonObject result = new JsonObject();
        result.addProperty("timestamp", System.currentTimeMillis());
        result.add("questions", topics);
        sendZip(ex, "SignedUserQuestionService.json", gson.toJson(result));
    }

    /** Article {author:email, count:opId, description:asker name, name:question} -> QuestionReply {tag, retries:new id}. */
    private void receiveQuestion(HttpExchange ex, JsonObject article) throws IOException {
        int opId = article.has("count") ? article.get("count").getAsInt() : 0;
        if (str(article, "name").trim().isEmpty() || ops.stream().noneMatch(o -> o.get("id").getAsInt() == opId)) {
            sendJson(ex, Map.of("tag", "failure", "retries", 0));
            return;
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", nextQuestionId++);
        q.addProperty("opId", opId);
        q.addProperty("email", str(article, "author"));
        q.addProperty("author", str(article, "description"));
        q.addProperty("question", str(article, "name"));
        q.addProperty("date", new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()));
        questions.add(q);
        sendJson(ex, Map.of("tag", "success", "retries", q.get("id").getAsInt()));
    }

    /** QueryParams {opId, filter, email, page} -> JSON list of QuestionEntry, newest first; [] past the end. */
    private void questionPage(HttpExchange ex, JsonObject params) throws IOException {
        int opId = params.get("opId").getAsInt(), page = params.has("page") ? params.get("page").getAsInt() : 0;
        String docName = ops.stream().filter(o -> o.get("id").getAsInt() == opId).map(o -> str(o, "docName")).findFirst().orElse("");
        List<JsonObject> all = answered(opId);
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - page * PAGE_SIZE; i >= 0 && i > all.size() - 1 - (page + 1) * PAGE_SIZE; i--) {
            JsonObject q = all.get(i), entry = new JsonObject();
            entry.addProperty("id", q.get("id").getAsInt());
            entry.addProperty("opId", String.valueOf(opId));
            entry.addProperty("topicId", opId);
            entry.addProperty("name", str(q, "author"));
            entry.addProperty("question", str(q, "question"));
            entry.addProperty("answer", str(q, "answer"));
            entry.addProperty("date", str(q, "date"));
            entry.addProperty("docName", docName);
            entry.addProperty("answered", true);
            list.add(entry);
        }
        sendJson(ex, list);
    }

    private List<JsonObject> answered(int opId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions)
            if (q.get("opId").getAsInt() == opId && !str(q, "answer").isEmpty()) list.add(q);
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The request's charset, else strict UTF-8, else ISO-8859-1 (HttpClient's StringEntity default). */
    private static String text(byte[] b, Charset cs) {
        if (cs != null) return new String(b, cs);
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            return new String(b, StandardCharsets.ISO_8859_1);
        }
    }

    private static Map<String, String> form(String body, Charset cs) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(pair.substring(0, i), cs == null ? StandardCharsets.UTF_8 : cs),
                    URLDecoder.decode(pair.substring(i + 1), cs == null ? StandardCharsets.UTF_8 : cs));
        }
        return f;
    }

    private void sendJson(HttpExchange ex, Object o) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** A ZIP holding one root entry; with a null name, an empty ZIP (its bare 22-byte end record). */
    private static void sendZip(HttpExchange ex, String name, String json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (name == null) bytes.write(new byte[] {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        else try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(json.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        send(ex, 200, "application/zip", bytes.toByteArray());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
