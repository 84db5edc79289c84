package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Part of the NetEase IM SDK stand-in (the real SDK and its servers can't be had): the link to the
 * stand-in server's IM module (stubs/server, com.selbetra.standin.nim). Every call is a JSON POST
 * to https://api.uat.example/nim/... (system property nim.server overrides), reached like the app's
 * API through the JVM's https proxy setting; the reply is the server's {code, message, data}.
 * Calls run one after another on one thread ("nim-io"), so a query sees every change made before
 * it. While logged in, a second thread holds a request open for the account's events (messages,
 * conversations, receipts, chat room messages and queue changes, kick-outs); observers are told on
 * the main thread.
 */
public final class Link {
    /** A call the server refused: its code. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(code + " " + message);
            this.code = code;
        }
    }

    public interface Task<T> {
        T run() throws Exception;
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static volatile Thread ioThread;
    static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-io");
        t.setDaemon(true);
        ioThread = t;
        return t;
    });
    private static final Map<String, List<Observer<?>>> OBSERVERS = new ConcurrentHashMap<>();
    private static OkHttpClient http;
    private static volatile Context context;
    private static volatile String session;
    private static volatile String account;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile int generation;

    private Link() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static String account() {
        return account;
    }

    public static StatusCode status() {
        return status;
    }

    static String base() {
        String b = System.getProperty("nim.server", "https://api.uat.example/nim/");
        return b.endsWith("/") ? b : b + "/";
    }

    /** Where downloaded and sent files are kept, one per url. */
    public static File cacheDir() {
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "nim");
        dir.mkdirs();
        return dir;
    }

    static synchronized OkHttpClient http() {
        if (http == null) {
            http = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
        }
        return http;
    }

    /** POSTs body to nim/path; the reply's data (JSONObject, JSONArray, String, Number, Boolean, or null). */
    public static Object call(String path, JSONObject body) throws IOException, Failure {
        Request.Builder b = new Request.Builder().url(base() + path)
                .post(RequestBody.create(body == null ? "{}" : body.toString(), JSON));
        if (session != null) b.header("x-nim-session", session);
        return reply(b.build());
    }

    /** Uploads a message's file; the url the server keeps it under. */
    static String upload(File f) throws IOException, Failure, JSONException {
        Request.Builder b = new Request.Builder().url(base() + "file/upload?name=" + URLEncoder.encode(f.getName(), "UTF-8"))
                .post(RequestBody.create(f, MediaType.get("application/octet-stream")));
        if (session != null) b.header("x-nim-session", session);
        return object(reply(b.build())).getString("url");
    }

    static void download(String url, File to) throws IOException {
        try (Response r = http().newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!r.isSuccessful() || r.body() == null) throw new IOException("download failed: " + r.code() + " " + url);
            Files.write(to.toPath(), r.body().bytes());
        }
    }

    static Object reply(Request request) throws IOException, Failure {
        try (Response r = http().newCall(request).execute()) {
            String text = r.body() == null ? "" : r.body().string();
            try {
                JSONObject env = new JSONObject(text);
                int code = env.optInt("code", 500);
                if (code != 200) throw new Failure(code, env.optString("message"));
                Object data = env.opt("data");
                return data == JSONObject.NULL ? null : data;
            } catch (JSONException e) {
                throw new IOException("not an IM reply: " + r.code() + " " + text, e);
            }
        }
    }

    static Object parse(String text) {
        try {
            return new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            return text;
        }
    }

    public static JSONObject object(Object data) {
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }

    public static JSONArray array(Object data) {
        return data instanceof JSONArray ? (JSONArray) data : new JSONArray();
    }

    /** Runs task on the IM thread and waits for it; null when the server refused or could not be reached. */
    public static <T> T sync(Task<T> task) {
        if (Thread.currentThread() == ioThread) {
            try {
                return task.run();
            } catch (Exception e) {
                return null;
            }
        }
        try {
            return IO.submit(task::run).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            if (!(e.getCause() instanceof Failure)) System.err.println("nim: " + e.getCause());
            return null;
        }
    }

    /** Runs task on the IM thread; its outcome goes to the future's callback on the main thread. */
    public static <T> Call<T> async(Task<T> task) {
        return new Call<>(task);
    }

    public static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- observers ----

    public static void observe(String topic, Observer<?> observer, boolean register) {
        List<Observer<?>> l = OBSERVERS.computeIfAbsent(topic, k -> new CopyOnWriteArrayList<>());
        if (!register) l.remove(observer);
        else if (!l.contains(observer)) l.add(observer);
    }

    /** Tells every observer of topic, on the main thread. */
    @SuppressWarnings("unchecked")
    public static void tell(String topic, Object value) {
        main(() -> {
            for (Observer<?> o : OBSERVERS.getOrDefault(topic, List.of())) ((Observer<Object>) o).onEvent(value);
        });
    }

    // ---- login state and the event stream ----

    static void setStatus(StatusCode s) {
        if (status == s) return;
        status = s;
        tell("auth.status", s);
    }

    /** Logged in as acc with the server's session id; starts listening for the account's events. */
    static void loggedIn(String acc, String sessionId) {
        account = acc;
        session = sessionId;
        int gen = ++generation;
        setStatus(StatusCode.LOGINED);
        Thread t = new Thread(() -> listen(gen, sessionId), "nim-events");
        t.setDaemon(true);
        t.start();
    }

    static void loggedOut(StatusCode why) {
        generation++;
        session = null;
        Rooms.entered.clear();
        setStatus(why);
    }

    private static void listen(int gen, String sessionId) {
        long since = 0;
        while (gen == generation) {
            try {
                Request r = new Request.Builder().url(base() + "events?since=" + since)
                        .header("x-nim-session", sessionId).get().build();
                JSONArray events = array(reply(r));
                if (gen != generation) return;
                for (int i = 0; i < events.length(); i++) since = Math.max(since, events.getJSONObject(i).optLong("seq"));
                // handed on through the IM thread, so a call's callback (entering a chat room) comes
                // before the events its own request caused
                IO.execute(() -> Events.dispatch(events));
            } catch (Failure f) {
                if (gen == generation) loggedOut(StatusCode.UNLOGIN);
                return;
            } catch (IOException | JSONException e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }
}
