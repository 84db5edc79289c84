/*
 * A stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), written from the app's
 * calls: parses an animation from the app's assets or a URL (read on a worker thread) and reports
 * it on the main thread, or onError when it can't be read or is no SVGA file.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    private static SVGAParser shared;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService READER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "svga-reader");
        t.setDaemon(true);
        return t;
    });
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized SVGAParser shareParser() {
        if (shared == null) {
            shared = new SVGAParser(null);
        }
        return shared;
    }

    /**
     * With no context given, this stub falls back to the Utils app, while the library's shared
     * parser needs init(context) before it can decode anything.
     */
    private Context context() {
        return context != null ? context : Utils.getApp();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        byte[] data;
        // This stub opens and reads the asset on the calling thread, while the library reads it on
        // its worker pool; only the result is posted to the main thread here.
        try (InputStream in = context().getAssets().open(name)) {
            data = in.readAllBytes();
        } catch (IOException e) {
            data = null;
        }
        deliver(SVGAVideoEntity.read(data, "assets/" + name), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        READER.execute(() -> {
            byte[] data;
            try {
                URLConnection c = url.openConnection();
                try (InputStream in = c.getInputStream()) {
                    data = in.readAllBytes();
                }
            } catch (IOException e) {
                data = null;
            }
            deliver(SVGAVideoEntity.read(data, url.toString()), callback);
        });
    }

    private static void deliver(SVGAVideoEntity videoItem, ParseCompletion callback) {
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (videoItem != null) {
                callback.onComplete(videoItem);
            } else {
                callback.onError();
            }
        });
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
