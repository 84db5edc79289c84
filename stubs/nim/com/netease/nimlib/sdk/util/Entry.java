package com.netease.nimlib.sdk.util;

import java.io.Serializable;

/** Stand-in for the NetEase IM SDK: one key and value (a chat room queue entry). */
public class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
