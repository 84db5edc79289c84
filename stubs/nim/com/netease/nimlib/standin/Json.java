package com.netease.nimlib.standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the NetEase IM SDK stand-in: JSON to the maps and lists the SDK hands the app (numbers
 * stay Integer where they fit, as org.json reads them) and back.
 */
public final class Json {
    private Json() {
    }

    public static Map<String, Object> map(JSONObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (o == null) return m;
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, value(o.opt(k)));
        }
        return m;
    }

    public static List<Object> list(JSONArray a) {
        List<Object> l = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.length(); i++) l.add(value(a.opt(i)));
        return l;
    }

    public static List<String> strings(JSONArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.length(); i++) l.add(a.optString(i));
        return l;
    }

    private static Object value(Object v) {
        if (v instanceof JSONObject) return map((JSONObject) v);
        if (v instanceof JSONArray) return list((JSONArray) v);
        return v == JSONObject.NULL ? null : v;
    }

    /** A map (null stays null) as JSON; nested maps and collections become objects and arrays. */
    public static JSONObject object(Map<String, ?> m) {
        return m == null ? null : new JSONObject(m);
    }

    public static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    public static Map<String, Object> mapOf(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return map(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }
}
