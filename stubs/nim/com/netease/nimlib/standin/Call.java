package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Part of the NetEase IM SDK stand-in: a call running on the IM thread; its callback is told on the
 * main thread once both the outcome and the callback are there (an aborted call tells nobody).
 */
public final class Call<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private boolean delivered;
    private volatile boolean aborted;
    private T result;
    private int code;
    private Throwable error;

    Call(Link.Task<T> task) {
        Link.IO.execute(() -> {
            try {
                finish(task.run(), 200, null);
            } catch (Link.Failure f) {
                finish(null, f.code, null);
            } catch (Throwable t) {
                finish(null, 0, t);
            }
        });
    }

    private synchronized void finish(T result, int code, Throwable error) {
        this.result = result;
        this.code = code;
        this.error = error;
        done = true;
        deliver();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (!done || callback == null || delivered) return;
        delivered = true;
        RequestCallback<T> cb = callback;
        Link.main(() -> {
            if (aborted) return;
            if (error != null) cb.onException(error);
            else if (code == 200) cb.onSuccess(result);
            else cb.onFailed(code);
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
