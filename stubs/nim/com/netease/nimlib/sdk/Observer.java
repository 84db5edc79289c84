package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: an observer the SDK calls on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
