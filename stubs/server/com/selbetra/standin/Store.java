package com.selbetra.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in backend's state: tables of JSON rows kept in memory (nothing is written to disk),
 * the seed catalogues (data/seed.json), the response shapes read off the app's Retrofit
 * declarations (data/beans.json), and the event hook other modules listen on.
 * Every handler runs under the store's lock (see StandInServer.dispatch).
 */
public final class Store {
    /** Told of every state change other parts may mirror (IM chat room queue, notifications). */
    public interface Listener {
        void on(String event, JsonObject data);
    }

    public static final Gson GSON = new Gson();
    private final Map<String, LinkedHashMap<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> seqs = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final JsonObject seed;
    private final JsonObject endpoints;
    private final JsonObject types;
    /** access token -> uid; expiry per token */
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    /** "mobile|bizType" -> code issued by /sms/send (and /sms/sendByUser) */
    final Map<String, String> smsCodes = new HashMap<>();
    /** uploaded files (Qiniu key -> bytes), served back on the image host */
    final Map<String, byte[]> files = new HashMap<>();
    /** the uid of the last login, for requests sent without any Authorization header */
    long lastUid;

    public Store(Path dataDir) throws IOException {
        seed = read(dataDir.resolve("seed.json"));
        JsonObject beans = read(dataDir.resolve("beans.json"));
        endpoints = beans.getAsJsonObject("endpoints");
        types = beans.getAsJsonObject("types");
    }

    private static JsonObject read(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- tables ----

    public LinkedHashMap<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public long nextId(String table, long first) {
        long id = seqs.getOrDefault(table, first - 1) + 1;
        seqs.put(table, id);
        return id;
    }

    /** Inserts a row; a row without "id" gets the next one of its table. */
    public JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table, 1));
        if (!row.has("createTime")) row.addProperty("createTime", System.currentTimeMillis());
        table(table).put(row.get("id").getAsLong(), row);
        return row;
    }

    public JsonObject get(String table, long id) {
        return table(table).get(id);
    }

    public List<JsonObject> find(String table, Predicate<JsonObject> p) {
        return table(table).values().stream().filter(p).collect(Collectors.toList());
    }

    public JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table).values()) if (p.test(o)) return o;
        return null;
    }

    public int remove(String table, Predicate<JsonObject> p) {
        int before = table(table).size();
        table(table).values().removeIf(p);
        return before - table(table).size();
    }

    // ---- events ----

    public void listen(Listener l) {
        listeners.add(l);
    }

    /** Tells the listeners, then wakes handlers waiting in store.wait(ms) (a long poll releases the lock while it waits). */
    public void emit(String event, JsonObject data) {
        for (Listener l : listeners) l.on(event, data);
        synchronized (this) {
            notifyAll();
        }
    }

    // ---- response shapes: every field of the bean the app reads, defaults where state has none ----

    /**
     * The response shape of "METHOD /path" filled from v: exactly the fields of the app's bean,
     * each from v or its default; v as it is for endpoints without one (String data).
     */
    public JsonElement shape(String endpoint, JsonElement v) {
        JsonElement t = endpoints.get(endpoint);
        return t == null ? (v == null ? new JsonPrimitive("") : v) : fill(t, v);
    }

    public JsonObject shapeOf(String type, JsonElement v) {
        return fill(new JsonPrimitive("@" + type), v).getAsJsonObject();
    }

    private JsonElement fill(JsonElement t, JsonElement v) {
        if (v != null && v.isJsonNull()) v = null;
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            if (v == null) return out;
            if (!v.isJsonArray()) return v;
            JsonElement e = t.getAsJsonArray().size() > 0 ? t.getAsJsonArray().get(0) : JsonNull.INSTANCE;
            for (JsonElement x : v.getAsJsonArray()) out.add(e.isJsonNull() ? x : fill(e, x));
            return out;
        }
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().startsWith("@")) {
            String ref = t.getAsString().substring(1);
            boolean nullable = ref.endsWith("?");
            if (v == null && nullable) return JsonNull.INSTANCE;
            if (v != null && !v.isJsonObject()) return v;
            JsonObject src = v == null ? new JsonObject() : v.getAsJsonObject();
            JsonObject out = new JsonObject();
            for (String type : (nullable ? ref.substring(0, ref.length() - 1) : ref).split("\\|@?")) {
                JsonObject fields = types.getAsJsonObject(type);
                if (fields == null) continue;
                for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                    if (!out.has(f.getKey())) out.add(f.getKey(), fill(f.getValue(), src.get(f.getKey())));
                }
            }
            return out;
        }
        if (t.isJsonObject()) return v == null ? t.deepCopy() : v;
        return v == null ? t : v;
    }

    // ---- small JSON helpers used by the handlers ----

    /** A JSON object from name/value pairs; values are JsonElement, String, Number, Boolean or null. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    public static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(j(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    public static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    public static long lng(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return (long) e.getAsDouble();
        }
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }

    public static void inc(JsonObject o, String k, double by) {
        double v = o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() + by : by;
        o.addProperty(k, v == Math.rint(v) ? (Number) (long) v : v);
    }

    public static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
}
