package com.netease.nimlib.sdk;

/** Stand-in for the NetEase IM SDK: a pending call that can be given up (its callback is then not told). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
