package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK: the result of an asynchronous call, told on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
