package com.netease.nimlib.sdk;

import android.content.Context;
import com.netease.nimlib.standin.Link;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the NetEase IM SDK (the real SDK and its servers can't be had): the entry point.
 * Services talk to the stand-in server's IM module (see com.netease.nimlib.standin.Link).
 */
public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private NIMClient() {
    }

    /** Gives the SDK the app's context (for the files it keeps); services work before it too. */
    public static void init(Context context) {
        Link.init(context);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) SERVICES.computeIfAbsent(service, c -> {
            try {
                return c.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such IM service: " + c.getName(), e);
            }
        });
    }

    public static StatusCode getStatus() {
        return Link.status();
    }
}
