// Stand-in replacement of the app's HTTP API server (every endpoint of app/net/ApiService.java), for runs and
// tests here. JDK HttpServer + Gson on 127.0.0.1; each start loads stubs/server/data/seed.json (relative to the
// working directory) into fresh in-memory state, and the files next to it are served under /api/v1/files/.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public final class ApiServer {
    /** Payment status values (case-insensitive) that make buyNow/generateOrder a paid order; the app sends "1". */
    public static final Set<String> PAID = Set.of("1", "success", "paid", "captured");
    public static final int BOOK_PAGE_SIZE = 5, CONTENT_PAGE_SIZE = 6;
    static final Path DATA = Paths.get("stubs", "server", "data");
    static final String STAMP = "2024-01-01 10:00:00";
    static final List<String> TYPES = List.of("book", "daily-card", "golden-card", "test-series");
    static final String[] ID_KEYS = {"book_id", "daily_card_id", "golden_card_id", "test_id"};
    static final String[] TABLES = {"books", "daily_cards", "golden_cards", "tests"};

    interface Handler { JsonObject run(JsonObject user, JsonObject body, Map<String, String> query); }

    record Route(boolean auth, boolean list, Handler h) {}

    private final HttpServer http;
    private final JsonObject state;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private String token; // token of the request being handled

    private ApiServer(int port) throws IOException {
        state = JsonParser.parseString(Files.readString(DATA.resolve("seed.json"))).getAsJsonObject();
        for (String k : List.of("orders", "attempts", "results")) state.add(k, new JsonArray());
        state.add("tokens", new JsonObject());
        state.add("otps", new JsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
        routes();
        http.createContext("/api/v1/", this::handle);
        http.start();
    }

    public static ApiServer start() throws IOException { return new ApiServer(0); }

    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** The live in-memory data: seed tables plus users' owns/cart, tokens, otps, orders, attempts, results. */
    public JsonObject state() { return state; }

    /** A new access token for a seeded or signed-up user (as login gives), or null for an unknown email. */
    public synchronized String issueToken(String email) {
        JsonObject u = userByEmail(email);
        return u == null ? null : newToken(u);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
            if (path.startsWith("files/")) {
                file(ex, path.substring(6));
                return;
            }
            Route r = routes.get(path);
            if (r == null) {
                send(ex, 404, fail(404, "Not found: " + path));
                return;
            }
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject out;
            try {
                JsonObject body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                synchronized (this) {
                    String h = ex.getRequestHeaders().getFirst("Authorization");
                    token = h == null ? null : h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
                    JsonObject u = token == null || !state.getAsJsonObject("tokens").has(token) ? null
                            : find("users", str(state.getAsJsonObject("tokens"), token));
                    out = r.auth && u == null ? fail(401, "Unauthenticated") : r.h.run(u, body, q);
                }
            } catch (RuntimeException e) {
                out = fail(400, "Bad request: " + e);
            }
            if (r.list && !out.has("data")) out.add("data", new JsonArray());
            send(ex, 200, out);
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path p = DATA.resolve(name);
        if (name.contains("/") || name.contains("..") || name.endsWith(".json") || !Files.isRegularFile(p)) {
            send(ex, 404, fail(404, "No such file: " + name));
            return;
        }
        byte[] b = Files.readAllBytes(p);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    private void send(HttpExchange ex, int status, JsonObject o) throws IOException {
        byte[] b = gson.toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- small helpers ----

    static JsonObject env(boolean flag, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("flag", flag);
        o.addProperty("message", msg);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = env(true, 200, msg);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String msg, String data) { return ok(msg, new JsonPrimitive(data)); }

    static JsonObject fail(int code, String msg) { return env(false, code, msg); }

    static JsonObject singlePage(JsonObject o) {
        o.addProperty("total_page", 1);
        return o;
    }

    static JsonObject paged(List<JsonObject> all, int page, int size, String msg) {
        JsonArray d = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); page > 0 && i < Math.min(all.size(), page * size); i++) d.add(all.get(i));
        JsonObject o = ok(d.isEmpty() ? "No data found" : msg, d);
        o.addProperty("total_page", Math.max(1, (all.size() + size - 1) / size));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) { return toInt(str(o, k), def); }

    static int toInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean blank(String v) { return v == null || v.isBlank(); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static void stamps(JsonObject o) {
        o.addProperty("created_at", STAMP);
        o.addProperty("updated_at", STAMP);
    }

    List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray(table)) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String table, String id) {
        if (id == null) return null;
        for (JsonElement e : state.getAsJsonArray(table))
            if (id.trim().equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : all("users", u -> true)) if (str(u, "email").equalsIgnoreCase(String.valueOf(email).trim())) return u;
        return null;
    }

    String hex() {
        byte[] b = new byte[20];
        rnd.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        return t.toString();
    }

    String newToken(JsonObject u) {
        String t = hex();
        state.getAsJsonObject("tokens").addProperty(t, str(u, "id"));
        return t;
    }

    String url(String file) { return base + "files/" + file; }

    static JsonArray bag(JsonObject u, String which, String type) {
        if (!u.has(which)) u.add(which, new JsonObject());
        JsonObject m = u.getAsJsonObject(which);
        if (!m.has(type)) m.add(type, new JsonArray());
        return m.getAsJsonArray(type);
    }

    static boolean has(JsonObject u, String which, String type, String id) {
        if (u != null) for (JsonElement e : bag(u, which, type)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    static void drop(JsonObject u, String which, String type, String id) {
        JsonArray a = bag(u, which, type);
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(id)) a.remove(i);
    }

    static int cartCount(JsonObject u) {
        int n = 0;
        for (String t : TYPES) n += bag(u, "cart", t).size();
        return n;
    }

    static boolean free(JsonObject item) { return !item.has("price"); }

    JsonObject country(JsonObject u) {
        JsonObject c = find("countries", str(u, "country_id"));
        return c != null ? c : state.getAsJsonArray("countries").get(0).getAsJsonObject();
    }

    int price(JsonObject item, JsonObject u) {
        JsonObject p = item.getAsJsonObject("price");
        String cc = str(country(u), "currency_code");
        return p == null || !p.has(cc) ? 0 : p.get(cc).getAsInt();
    }

    int finalPrice(JsonObject item, JsonObject u) {
        int p = price(item, u);
        return p - Math.round(p * num(item, "discount", 0) / 100f);
    }

    void money(JsonObject o, JsonObject item, JsonObject u) {
        JsonObject c = country(u);
        o.addProperty("price", "" + price(item, u));
        o.addProperty("discount_percentage", "" + num(item, "discount", 0));
        o.addProperty("discount_price", "" + finalPrice(item, u));
        o.addProperty("currency_code", str(c, "currency_code"));
        o.addProperty("currency_symbol", str(c, "currency_symbol"));
    }

    // ---- JSON shapes of the response models ----

    /** ProfileResponse/ProfileDetailResponse data (country_id a number); session() turns it into LoginUser. */
    JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        for (String k : List.of("name", "email", "mobile")) o.addProperty(k, str(u, k));
        o.add("gender", null);
        o.addProperty("status", "1");
        o.add("country_id", u.get("country_id"));
        stamps(o);
        o.add("dob", null);
        o.addProperty("is_verify", "1");
        return o;
    }

    JsonObject session(JsonObject u, String tok) {
        JsonObject user = profile(u);
        user.addProperty("country_id", str(u, "country_id"));
        user.addProperty("profession", str(u, "profession"));
        JsonObject d = new JsonObject();
        d.addProperty("access_token", tok);
        d.addProperty("token_type", "Bearer");
        d.addProperty("expires_at", "2099-12-31 23:59:59");
        d.addProperty("cart", "" + cartCount(u));
        d.add("user", user);
        return d;
    }

    /** Book in BookCatalogResponse form; strIds gives the string id/category_id/total_chapter of the other book models. */
    JsonObject book(JsonObject b, JsonObject u, boolean strIds) {
        JsonObject o = new JsonObject();
        String id = str(b, "id");
        int chapters = b.getAsJsonArray("chapters").size();
        o.add("id", strIds ? new JsonPrimitive(id) : b.get("id"));
        o.addProperty("name", str(b, "name"));
        o.addProperty("image", url("banner.png"));
        o.addProperty("description", str(b, "description"));
        o.add("category_id", strIds ? new JsonPrimitive(str(b, "category_id")) : b.get("category_id"));
        o.addProperty("category_name", str(find("book_categories", str(b, "category_id")), "name"));
        o.addProperty("book_size", "1 MB");
        o.addProperty("sample_book", url("chapter.pdf"));
        o.add("total_chapter", strIds ? new JsonPrimitive("" + chapters) : new JsonPrimitive(chapters));
        o.addProperty("status", "1");
        stamps(o);
        money(o, b, u);
        o.addProperty("is_book_in_cart", has(u, "cart", "book", id) ? "1" : "0");
        o.addProperty("is_purchased", has(u, "owns", "book", id) ? 1 : 0);
        return o;
    }

    /** Content topics of a daily card (type "daily-card") or golden card. */
    List<JsonObject> cardContent(String type, JsonObject card) {
        String id = str(card, "id");
        if (type.equals("daily-card")) return all("topics", t -> id.equals(str(t, "daily_card")));
        List<String> gt = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray("topics")) gt.add(str(e.getAsJsonObject(), "id"));
        return all("topics", t -> gt.contains(str(t, "golden_topic")));
    }

    /** CardListResponse.PurchasableCard (also serves StoreResponse.CardItem). */
    JsonObject card(JsonObject c, String type, JsonObject u) {
        JsonObject o = new JsonObject();
        String id = str(c, "id");
        int content = cardContent(type, c).size();
        o.add("id", c.get("id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("image", url("banner.png"));
        o.addProperty("description", str(c, "description"));
        money(o, c, u);
        o.addProperty("total_card_content", content);
        o.addProperty("total_content", c.has("topics") ? c.getAsJsonArray("topics").size() : content);
        o.addProperty("line1", str(c, "description"));
        o.addProperty("line2", content + " topics");
        o.add("line3", null);
        o.add("line4", null);
        o.addProperty("status", "1");
        stamps(o);
        o.addProperty("is_purchased", has(u, "owns", type, id) ? "1" : "0");
        o.addProperty("is_purchased_expired", "0");
        o.add("purchased_expired_date", null);
        o.addProperty("is_card_in_cart", has(u, "cart", type, id) ? "1" : "0");
        return o;
    }

    /** ContentListResponse.TopicItem */
    JsonObject topic(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("id", t.get("id"));
        o.addProperty("name", str(t, "name"));
        o.addProperty("description", str(t, "description"));
        o.addProperty("image", url("banner.png"));
        JsonArray tags = new JsonArray();
        for (JsonElement h : t.getAsJsonArray("hashtags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("hashtag", str(find("hashtags", h.getAsString()), "name"));
            tags.add(tag);
        }
        o.add("hashtag", tags);
        stamps(o);
        return o;
    }

    JsonObject topicPage(List<JsonObject> topics, String hashtag, int page) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : topics) {
            boolean tagged = false;
            for (JsonElement h : t.getAsJsonArray("hashtags")) tagged |= h.getAsString().equals(hashtag);
            if (hashtag == null || tagged) l.add(topic(t));
        }
        return paged(l, page, CONTENT_PAGE_SIZE, "Content list");
    }

    /** Content page of a daily/golden card the user owns, else the purchase refusal. */
    JsonObject cardPage(JsonObject u, JsonObject b, int ti, String hashtag) {
        String type = TYPES.get(ti);
        JsonObject c = find(TABLES[ti], str(b, ID_KEYS[ti]));
        if (c == null) return singlePage(fail(404, "Card not found"));
        if (!has(u, "owns", type, str(c, "id"))) return singlePage(fail(403, "Please purchase this " + type.replace('-', ' ')));
        return topicPage(cardContent(type, c), hashtag, num(b, "page", 1));
    }

    JsonObject lastOf(String table, JsonObject u, String testId) {
        JsonObject last = null;
        for (JsonObject a : all(table, a -> str(a, "user_id").equals(str(u, "id")) && str(a, "test_id").equals(testId))) last = a;
        return last;
    }

    List<JsonObject> questions(JsonObject t, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("questions")) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean wrong(JsonObject r, JsonObject q) {
        String a = str(r.getAsJsonObject("answers"), str(q, "id"));
        return a != null && !a.equalsIgnoreCase(str(q, "answer"));
    }

    static boolean marked(JsonObject r, JsonObject q) {
        for (JsonElement e : r.getAsJsonArray("bookmarks")) if (e.getAsString().equals(str(q, "id"))) return true;
        return false;
    }

    /** TestCategoryListResponse.TestSummary (marks as text). */
    JsonObject test(JsonObject t, JsonObject u) {
        JsonObject o = new JsonObject();
        String id = str(t, "id");
        int n = t.getAsJsonArray("questions").size(), right = num(t, "right", 1);
        JsonObject r = lastOf("results", u, id), a = lastOf("attempts", u, id);
        o.add("id", t.get("id"));
        o.addProperty("name", str(t, "name"));
        o.addProperty("icon", url("banner.png"));
        money(o, t, u);
        o.addProperty("is_purchased", has(u, "owns", "test-series", id) ? "1" : "0");
        o.addProperty("total_quetions", n);
        o.addProperty("test_time", str(t, "test_time"));
        o.addProperty("total_marks", right * n);
        o.addProperty("wrong_ans_marks", "" + num(t, "wrong", 0));
        o.addProperty("right_ans_marks", "" + right);
        o.addProperty("is_test_attend", r != null);
        o.addProperty("is_test_attempt", r != null || a != null);
        o.addProperty("incorrect_que_count", r == null ? 0 : questions(t, q -> wrong(r, q)).size());
        o.addProperty("bookmark_que_count", r == null ? 0 : questions(t, q -> marked(r, q)).size());
        o.addProperty("total_gain_marks", r == null ? "0" : str(r, "total_gain_marks"));
        o.addProperty("line1", n + " questions");
        o.addProperty("line2", str(t, "test_time") + " minutes");
        o.addProperty("line3", "+" + right + " for a right answer");
        o.addProperty("line4", "-" + num(t, "wrong", 0) + " for a wrong answer");
        o.addProperty("last_completed_at", str(r, "completed_at"));
        o.addProperty("attempt_at", a != null ? str(a, "started_at") : str(r, "completed_at"));
        o.addProperty("is_paid_test", free(t) ? "0" : "1");
        o.addProperty("is_purchased_expired", "0");
        o.addProperty("is_test_in_cart", has(u, "cart", "test-series", id) ? 1 : 0);
        o.add("purchased_expired_date", null);
        return o;
    }

    /** QuestionListResponse.QuestionItem; r (a stored result or null) fills the answer and bookmark state, else -1/0. */
    JsonObject question(JsonObject q, JsonObject t, JsonObject r) {
        JsonObject o = q.deepCopy();
        for (String k : List.of("question_img", "answer_exp_img", "catch_points", "catch_points_img", "points_to_remember",
                "points_to_remember_img", "memorising_tips", "memorising_tips_img", "reference", "reference_img"))
            if (!o.has(k)) o.add(k, null);
        String ans = r == null ? null : str(r.getAsJsonObject("answers"), str(q, "id"));
        int sel = ans == null ? -1 : "abcde".indexOf(ans.toLowerCase());
        o.add("free_test_id", t.get("id"));
        o.addProperty("status", "1");
        o.addProperty("isCorrectAnswer", sel < 0 ? -1 : ans.equalsIgnoreCase(str(q, "answer")) ? 1 : 0);
        o.addProperty("selectedAnswer", sel);
        o.addProperty("is_bookmark", r != null && marked(r, q) ? 1 : 0);
        stamps(o);
        return o;
    }

    JsonObject questionList(List<JsonObject> qs, JsonObject t, JsonObject r, String empty) {
        JsonArray d = new JsonArray();
        for (JsonObject q : qs) d.add(question(q, t, r));
        return singlePage(ok(d.isEmpty() ? empty : "Question list", d));
    }

    /** The test named by test_id if the user may take it, else null with the refusal in out[0]. */
    JsonObject takeable(JsonObject u, String testId, JsonObject[] out) {
        JsonObject t = find("tests", testId);
        if (t == null) out[0] = fail(404, "Test not found");
        else if (!free(t) && !has(u, "owns", "test-series", testId.trim())) out[0] = fail(403, "Please purchase this test series");
        else return t;
        return null;
    }

    JsonObject order(JsonObject u, JsonObject b, List<String[]> items, JsonObject reply) {
        boolean paid = PAID.contains(String.valueOf(str(b, "status")).trim().toLowerCase()) && !items.isEmpty();
        JsonObject rec = new JsonObject(), d = new JsonObject();
        JsonArray its = new JsonArray();
        int total = 0;
        for (String[] it : items) {
            JsonObject i = new JsonObject();
            i.addProperty("product_type", it[0]);
            i.addProperty("id", it[1]);
            its.add(i);
            total += finalPrice(find(TABLES[TYPES.indexOf(it[0])], it[1]), u);
            if (paid) {
                drop(u, "cart", it[0], it[1]);
                if (!has(u, "owns", it[0], it[1])) bag(u, "owns", it[0]).add(Integer.parseInt(it[1]));
            }
        }
        if (!items.isEmpty()) {
            for (String k : List.of("order_id", "transaction_id", "amount", "error_code", "reason")) rec.addProperty(k, str(b, k));
            rec.addProperty("user_id", str(u, "id"));
            rec.add("items", its);
            rec.addProperty("total", "" + total);
            rec.addProperty("status", paid ? "paid" : "failed");
            rec.addProperty("created_at", now());
            state.getAsJsonArray("orders").add(rec);
        }
        if (reply == null) reply = paid ? env(true, 200, "Order placed successfully") : fail(402, "Payment failed, nothing was purchased");
        d.addProperty("order_id", str(b, "order_id"));
        d.addProperty("status", paid ? "1" : "0");
        d.addProperty("error_code", str(b, "error_code"));
        d.addProperty("reason", str(b, "reason"));
        reply.add("data", d);
        return reply;
    }

    // ---- endpoints ----

    private void r(String path, boolean auth, boolean list, Handler h) { routes.put(path, new Route(auth, list, h)); }

    private void routes() {
        // accounts
        r("login", false, false, (u, b, q) -> {
            String email = str(b, "email"), tok = null;
            if ("0".equals(str(b, "isnormallogin")) && email != null && email.startsWith("Bearer ")) {
                tok = email.substring(7).trim(); // the splash screen logs in again with the stored "Bearer <token>"
                u = find("users", str(state.getAsJsonObject("tokens"), tok));
                if (u == null) return fail(401, "Session expired, please log in again");
            } else u = userByEmail(email);
            if (u == null || !Objects.equals(str(u, "password"), str(b, "password"))) return fail(401, "Invalid email or password");
            if (str(b, "fcm_id") != null) u.addProperty("fcm_id", str(b, "fcm_id"));
            return ok("Login successful", session(u, tok != null ? tok : newToken(u)));
        });
        r("signup", false, false, (u, b, q) -> {
            String name = str(b, "name"), email = str(b, "email"), pw = str(b, "password");
            if (blank(name) || blank(email) || blank(pw)) return fail(422, "Name, email and password are required");
            if (!email.contains("@")) return fail(422, "Please enter a valid email");
            if (userByEmail(email) != null) return fail(422, "The email has already been taken.");
            if (!pw.equals(str(b, "password_confirmation"))) return fail(422, "The password confirmation does not match.");
            int id = 0;
            for (JsonObject x : all("users", x -> true)) id = Math.max(id, num(x, "id", 0));
            JsonObject n = new JsonObject();
            n.addProperty("id", id + 1);
            n.addProperty("name", name.trim());
            n.addProperty("email", email.trim());
            n.addProperty("password", pw);
            n.addProperty("mobile", str(b, "mobile"));
            n.add("profession", null);
            n.add("country_id", null);
            n.add("owns", new JsonObject());
            n.add("cart", new JsonObject());
            state.getAsJsonArray("users").add(n);
            return ok("Registration successful", session(n, newToken(n)));
        });
        r("forgotPassword", false, false, (u, b, q) -> {
            JsonObject x = userByEmail(str(b, "email")), o;
            if (x == null) o = fail(404, "No account found with this email");
            else {
                String otp = "" + (1000 + rnd.nextInt(9000));
                state.getAsJsonObject("otps").addProperty(str(x, "id"), otp);
                JsonObject d = new JsonObject();
                d.addProperty("id", str(x, "id"));
                d.addProperty("otp", otp);
                o = ok("OTP sent: " + otp, d);
            }
            o.addProperty("code", str(o, "code"));
            o.addProperty("total_page", "1");
            return o;
        });
        r("setPassword", false, false, (u, b, q) -> {
            String id = str(b, "user_id"), pw = str(b, "password");
            String otp = id == null ? null : str(state.getAsJsonObject("otps"), id.trim());
            if (otp == null || !otp.equals(String.valueOf(str(b, "otp")).trim())) return singlePage(fail(422, "Invalid OTP"));
            if (blank(pw)) return singlePage(fail(422, "Please enter a new password"));
            if (!pw.equals(str(b, "password_confirmation"))) return singlePage(fail(422, "The password confirmation does not match."));
            find("users", id).addProperty("password", pw);
            state.getAsJsonObject("otps").remove(id.trim());
            return singlePage(ok("Password reset successfully", "1"));
        });
        r("changePassword", true, false, (u, b, q) -> {
            String pw = str(b, "password");
            if (!Objects.equals(str(u, "password"), str(b, "oldpassword"))) return fail(422, "The old password is incorrect");
            if (blank(pw)) return fail(422, "Please enter a new password");
            if (!pw.equals(str(b, "password_confirmation"))) return fail(422, "The password confirmation does not match.");
            u.addProperty("password", pw);
            return ok("Password changed successfully", "1");
        });
        r("updateUserProfile", true, false, (u, b, q) -> {
            int uid = num(b, "user_id", 0);
            if (uid != 0 && uid != num(u, "id", 0)) return fail(403, "You can only update your own profile");
            String name = str(b, "name"), mobile = str(b, "mobile"), cid = str(b, "country_id"), prof = str(b, "profession");
            if (name == null && mobile == null && cid == null && prof == null) return fail(422, "Nothing to update");
            if (name != null && name.isBlank()) return fail(422, "Please enter your name");
            JsonObject c = find("countries", cid);
            if (cid != null && c == null) return fail(422, "Please select a valid country");
            boolean known = false;
            for (JsonElement p : state.getAsJsonArray("professions")) known |= p.getAsString().equals(prof);
            if (prof != null && !known) return fail(422, "Please select a valid profession");
            if (name != null) u.addProperty("name", name.trim());
            if (mobile != null) u.addProperty("mobile", mobile.trim());
            if (c != null) u.add("country_id", c.get("id"));
            if (prof != null) u.addProperty("profession", prof);
            return ok("Profile updated successfully", profile(u));
        });
        r("user", true, false, (u, b, q) -> ok("User profile", profile(u)));
        r("logout", true, false, (u, b, q) -> {
            state.getAsJsonObject("tokens").remove(token);
            return ok("Logged out successfully", "1");
        });
        // app data
        r("appInfo", false, false, (u, b, q) -> {
            JsonObject d = new JsonObject();
            d.add("android_app_version", state.get("app_version"));
            return singlePage(ok("App info", d));
        });
        r("getCountryList", false, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject c : all("countries", c -> true)) {
                JsonObject o = c.deepCopy();
                o.addProperty("id", str(c, "id"));
                d.add(o);
            }
            return ok("Country list" + (q.get("ip") == null ? "" : " for " + q.get("ip")), d);
        });
        r("getProfessionList", false, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonElement p : state.getAsJsonArray("professions")) {
                JsonObject o = new JsonObject();
                o.add("profession", p);
                o.addProperty("IsSelected", 0);
                d.add(o);
            }
            return ok("Profession list", d);
        });
        r("getSliderList", false, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject x : all("sliders", x -> true)) {
                JsonObject o = x.deepCopy();
                o.addProperty("image", url("banner.png"));
                d.add(o);
            }
            return ok("Slider list", d);
        });
        r("getFAQList", false, true, (u, b, q) -> ok("FAQ list", state.getAsJsonArray("faqs").deepCopy()));
        r("getPaypalAccessToken", false, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            d.add("A21AA" + hex().toUpperCase());
            return singlePage(ok("PayPal access token", d));
        });
        // books
        r("getBookCategoryList", false, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject c : all("book_categories", c -> true)) {
                JsonObject o = c.deepCopy();
                o.addProperty("isSelected", d.isEmpty() ? 1 : 0);
                d.add(o);
            }
            return ok("Book category list", d);
        });
        r("getBookListByCategory", true, true, (u, b, q) -> {
            String cat = str(b, "book_category_id");
            if (find("book_categories", cat) == null) return singlePage(fail(404, "Category not found"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : all("books", x -> cat.trim().equals(str(x, "category_id")))) l.add(book(x, u, false));
            return paged(l, num(b, "page", 1), BOOK_PAGE_SIZE, "Book list");
        });
        r("searchBookByName", true, true, (u, b, q) -> {
            String name = String.valueOf(str(b, "name") == null ? "" : str(b, "name")).trim().toLowerCase();
            JsonArray d = new JsonArray();
            for (JsonObject x : all("books", x -> str(x, "name").toLowerCase().contains(name))) d.add(book(x, u, false));
            return singlePage(ok(d.isEmpty() ? "No books found" : "Book list", d));
        });
        r("getFreeBookList", true, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject x : all("books", ApiServer::free)) {
                JsonObject o = book(x, u, false);
                o.addProperty("id", str(x, "id"));
                d.add(o);
            }
            return singlePage(ok("Free book list", d));
        });
        r("myBook", true, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject x : all("books", x -> has(u, "owns", "book", str(x, "id")))) d.add(book(x, u, true));
            JsonObject o = ok(d.isEmpty() ? "You have not bought any book yet" : "My books", d);
            o.addProperty("code", "200");
            return o;
        });
        Handler chapters = (u, b, q) -> {
            JsonObject x = find("books", str(b, "book_id"));
            if (x == null) return fail(404, "Book not found");
            if (!free(x) && !has(u, "owns", "book", str(x, "id"))) return fail(403, "Please purchase this book");
            JsonArray d = new JsonArray();
            for (JsonElement e : x.getAsJsonArray("chapters")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("file", url("chapter.pdf"));
                o.addProperty("status", "1");
                stamps(o);
                d.add(o);
            }
            return ok(d.isEmpty() ? "No chapters found" : "Chapter list", d);
        };
        r("getChapterListByBook", true, true, chapters);
        r("getChapterListByFreeBook", true, true, (u, b, q) -> {
            JsonObject x = find("books", str(b, "book_id"));
            return x != null && !free(x) ? fail(403, "This book is not free") : chapters.run(u, b, q);
        });
        // cards
        r("getDailyCardList", true, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject c : all("daily_cards", c -> true)) d.add(card(c, "daily-card", u));
            return ok("Daily card list", d);
        });
        for (int ti = 1; ti <= 2; ti++) {
            String type = TYPES.get(ti), table = TABLES[ti];
            r(ti == 1 ? "myDailyCard" : "myGoldenCard", true, true, (u, b, q) -> {
                JsonArray d = new JsonArray();
                for (JsonObject c : all(table, c -> has(u, "owns", type, str(c, "id")))) d.add(card(c, type, u));
                return ok(d.isEmpty() ? "You have not bought any card yet" : "My cards", d);
            });
        }
        r("getGoldenCardCategoryList", true, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject c : all("golden_card_categories", c -> true)) {
                JsonObject o = c.deepCopy();
                o.addProperty("icon", url("banner.png"));
                d.add(o);
            }
            return singlePage(ok("Golden card category list", d));
        });
        r("getGoldenCardListByCategory", true, true, (u, b, q) -> {
            String cat = "" + num(b, "category_id", 0);
            JsonArray d = new JsonArray();
            for (JsonObject c : all("golden_cards", c -> cat.equals(str(c, "category_id")))) d.add(card(c, "golden-card", u));
            return ok(d.isEmpty() ? "No golden cards found" : "Golden card list", d);
        });
        r("getTopicListByGoldenCard", true, true, (u, b, q) -> {
            JsonObject c = find("golden_cards", str(b, "golden_card_id"));
            if (c == null) return singlePage(fail(404, "Card not found"));
            if (!has(u, "owns", "golden-card", str(c, "id"))) return singlePage(fail(403, "Please purchase this golden card"));
            JsonArray d = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("topics")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                stamps(o);
                d.add(o);
            }
            return singlePage(ok("Topic list", d));
        });
        // content
        r("getHashtagList", true, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject h : all("hashtags", h -> true)) {
                JsonObject o = h.deepCopy();
                o.addProperty("id", str(h, "id"));
                d.add(o);
            }
            return singlePage(ok("Hashtag list", d));
        });
        Predicate<JsonObject> freeTopic = t -> !t.has("daily_card") && !t.has("golden_topic");
        r("getFreeContentList", false, true, (u, b, q) -> topicPage(all("topics", freeTopic), null, toInt(q.get("page"), 1)));
        r("searchFreeContentListByHashtag", true, true,
                (u, b, q) -> topicPage(all("topics", freeTopic), String.valueOf(str(b, "hashtag_id")).trim(), num(b, "page", 1)));
        r("getContentListByDailyCard", true, true, (u, b, q) -> cardPage(u, b, 1, null));
        r("searchContentListByDailyCard", true, true, (u, b, q) -> cardPage(u, b, 1, String.valueOf(str(b, "hashtag_id")).trim()));
        r("getContentListByGoldenCard", true, true, (u, b, q) -> cardPage(u, b, 2, null));
        r("searchContentListByGoldenCard", true, true, (u, b, q) -> cardPage(u, b, 2, String.valueOf(str(b, "hashtag_id")).trim()));
        r("getContentListByGoldenCardTopic", true, true, (u, b, q) -> {
            String tid = String.valueOf(str(b, "topic_id")).trim();
            for (JsonObject c : all("golden_cards", c -> true))
                for (JsonElement e : c.getAsJsonArray("topics"))
                    if (tid.equals(str(e.getAsJsonObject(), "id"))) {
                        if (!has(u, "owns", "golden-card", str(c, "id"))) return singlePage(fail(403, "Please purchase this golden card"));
                        return topicPage(all("topics", t -> tid.equals(str(t, "golden_topic"))), str(b, "hashtag_id"), num(b, "page", 1));
                    }
            return singlePage(fail(404, "Topic not found"));
        });
        // cart and orders
        r("addToCart", true, false, (u, b, q) -> {
            int ti = TYPES.indexOf(String.valueOf(str(b, "product_type")).trim().toLowerCase());
            JsonObject x = ti < 0 ? null : find(TABLES[ti], str(b, ID_KEYS[ti]));
            if (x == null) return fail(404, "Product not found");
            String type = TYPES.get(ti), id = str(x, "id");
            if (free(x)) return fail(422, "This item is free");
            if (has(u, "owns", type, id)) return fail(422, "You have already purchased this item");
            if (has(u, "cart", type, id)) return fail(422, "This item is already in your cart");
            bag(u, "cart", type).add(x.get("id"));
            return ok("Added to cart", "" + cartCount(u));
        });
        r("removeItemFromCart", true, false, (u, b, q) -> {
            int ti = TYPES.indexOf(String.valueOf(str(b, "product_type")).trim().toLowerCase());
            String id = ti < 0 ? null : str(b, ID_KEYS[ti]);
            if (id == null || !has(u, "cart", TYPES.get(ti), id.trim())) return fail(404, "This item is not in your cart");
            drop(u, "cart", TYPES.get(ti), id.trim());
            return ok("Removed from cart", "" + cartCount(u));
        });
        r("getCart", true, false, (u, b, q) -> {
            JsonObject d = new JsonObject(), c = country(u);
            int total = 0;
            for (int ti = 0; ti < 4; ti++) {
                String type = TYPES.get(ti);
                JsonArray l = new JsonArray();
                for (JsonElement e : bag(u, "cart", type)) {
                    JsonObject x = find(TABLES[ti], e.getAsString());
                    JsonObject o = ti == 0 ? book(x, u, true) : ti == 3 ? test(x, u) : card(x, type, u);
                    if (ti == 3) for (String k : List.of("wrong_ans_marks", "right_ans_marks")) o.addProperty(k, num(o, k, 0));
                    l.add(o);
                    total += finalPrice(x, u);
                }
                d.add(type, l);
            }
            d.addProperty("currency_code", str(c, "currency_code"));
            d.addProperty("currency_symbol", str(c, "currency_symbol"));
            d.addProperty("total_amount", "" + total);
            JsonObject o = cartCount(u) > 0 ? ok("Cart", d) : fail(404, "Your cart is empty");
            o.add("data", d);
            o.addProperty("code", str(o, "code"));
            return o;
        });
        r("buyNow", true, false, (u, b, q) -> {
            int ti = TYPES.indexOf(String.valueOf(str(b, "product_type")).trim().toLowerCase());
            JsonObject x = ti < 0 ? null : find(TABLES[ti], str(b, ID_KEYS[ti]));
            List<String[]> items = new ArrayList<>();
            if (x != null) items.add(new String[]{TYPES.get(ti), str(x, "id")});
            return order(u, b, items, x == null ? fail(404, "Product not found") : null);
        });
        r("generateOrder", true, false, (u, b, q) -> {
            List<String[]> items = new ArrayList<>();
            for (String type : TYPES) for (JsonElement e : bag(u, "cart", type)) items.add(new String[]{type, e.getAsString()});
            return order(u, b, items, items.isEmpty() ? fail(422, "Your cart is empty") : null);
        });
        // tests
        r("getTestTypeList", true, true, (u, b, q) -> {
            JsonArray d = new JsonArray();
            for (JsonObject t : all("test_types", t -> true)) {
                JsonObject o = t.deepCopy();
                o.addProperty("isSelected", d.isEmpty() ? 1 : 0);
                d.add(o);
            }
            return singlePage(ok("Test type list", d));
        });
        r("getSubjectWiseTestList", true, true, (u, b, q) -> {
            String cat = q.getOrDefault("category_id", "0").trim(), type = q.getOrDefault("type_id", "0").trim();
            JsonArray d = new JsonArray();
            for (JsonObject c : all("test_categories", c -> (cat.equals("0") || cat.equals(str(c, "id")))
                    && (type.equals("0") || type.equals(str(c, "type_id"))))) {
                JsonObject o = new JsonObject();
                JsonArray tests = new JsonArray();
                for (JsonObject t : all("tests", t -> str(t, "category_id").equals(str(c, "id")))) tests.add(test(t, u));
                o.add("test_category_id ", c.get("id")); // the model's keys end with a space
                o.addProperty("name ", str(c, "name"));
                o.add("test", tests);
                d.add(o);
            }
            return singlePage(ok(d.isEmpty() ? "No tests found" : "Test list", d));
        });
        r("getTestDetailById", true, false, (u, b, q) -> {
            JsonObject t = find("tests", q.get("test_id"));
            return singlePage(t == null ? fail(404, "Test not found") : ok("Test details", test(t, u)));
        });
        r("startTest", true, false, (u, b, q) -> {
            JsonObject[] refusal = new JsonObject[1];
            JsonObject t = takeable(u, str(b, "test_id"), refusal);
            if (t == null) return singlePage(refusal[0]);
            JsonArray attempts = state.getAsJsonArray("attempts");
            JsonObject a = new JsonObject(), d = new JsonObject();
            a.addProperty("id", attempts.size() + 1);
            a.addProperty("user_id", str(u, "id"));
            a.addProperty("test_id", str(t, "id"));
            a.addProperty("started_at", now());
            attempts.add(a);
            d.add("user_id", u.get("id"));
            d.addProperty("free_test_id", str(a, "id"));
            return singlePage(ok("Test started", d));
        });
        r("getFreeTestQuestionListByTest", true, true, (u, b, q) -> {
            JsonObject[] refusal = new JsonObject[1];
            JsonObject t = takeable(u, q.get("test_id"), refusal);
            return t == null ? singlePage(refusal[0]) : questionList(questions(t, x -> true), t, null, "No questions found for this test");
        });
        r("storeTestResult", true, false, (u, b, q) -> {
            JsonObject c = b.getAsJsonObject("common"), ans = new JsonObject(), r = new JsonObject(), d = new JsonObject();
            JsonObject[] refusal = new JsonObject[1];
            JsonObject t = c == null ? null : takeable(u, str(c, "test_id"), refusal);
            if (t == null) return singlePage(c == null ? fail(422, "The result is missing") : refusal[0]);
            String tid = str(t, "id");
            JsonArray marks = new JsonArray();
            if (b.has("answers")) for (JsonElement e : b.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "q_id") != null && str(a, "ans") != null) ans.addProperty(str(a, "q_id"), str(a, "ans").toLowerCase());
            }
            if (b.has("bookmark")) for (JsonElement e : b.getAsJsonArray("bookmark"))
                if (str(e.getAsJsonObject(), "q_id") != null) marks.add(str(e.getAsJsonObject(), "q_id"));
            r.add("answers", ans);
            r.add("bookmarks", marks);
            int wrong = questions(t, x -> wrong(r, x)).size(), right = ans.size() - wrong;
            JsonObject a = lastOf("attempts", u, tid);
            r.addProperty("user_id", str(u, "id"));
            r.addProperty("test_id", tid);
            r.addProperty("free_test_id", a == null ? "0" : str(a, "id"));
            r.addProperty("no_of_correct_answers", "" + num(c, "no_of_correct_answers", right));
            r.addProperty("no_of_incorrect_answers", "" + num(c, "no_of_incorrect_answers", wrong));
            r.addProperty("total_gain_marks", "" + num(c, "total_gain_marks", right * num(t, "right", 1)));
            r.addProperty("total_negative_marks", "" + num(c, "total_negative_marks", wrong * num(t, "wrong", 0)));
            r.addProperty("final_marks", "" + num(c, "final_marks", num(r, "total_gain_marks", 0) - num(r, "total_negative_marks", 0)));
            r.addProperty("total_marks", t.getAsJsonArray("questions").size() * num(t, "right", 1));
            r.addProperty("completed_at", now());
            JsonArray results = state.getAsJsonArray("results");
            for (int i = results.size() - 1; i >= 0; i--) {
                JsonObject old = results.get(i).getAsJsonObject();
                if (str(old, "user_id").equals(str(u, "id")) && str(old, "test_id").equals(tid)) results.remove(i);
            }
            results.add(r);
            d.add("user_id", u.get("id"));
            for (String k : List.of("no_of_correct_answers", "no_of_incorrect_answers", "total_marks", "final_marks",
                    "total_gain_marks", "total_negative_marks", "free_test_id")) d.add(k, r.get(k));
            return singlePage(ok("Test result saved", d));
        });
        for (boolean incorrect : new boolean[]{true, false})
            r(incorrect ? "getIncorrectQuestionListByTest" : "getBookmarkQuestionListByTest", true, true, (u, b, q) -> {
                JsonObject t = find("tests", q.get("test_id"));
                if (t == null) return singlePage(fail(404, "Test not found"));
                JsonObject r = lastOf("results", u, str(t, "id"));
                List<JsonObject> qs = r == null ? List.of() : questions(t, x -> incorrect ? wrong(r, x) : marked(r, x));
                return questionList(qs, t, r, incorrect ? "No incorrect questions" : "No bookmarked questions");
            });
    }
}
