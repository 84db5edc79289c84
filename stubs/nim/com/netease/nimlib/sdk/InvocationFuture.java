package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK: a pending call; its callback is told on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
