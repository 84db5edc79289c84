package com.netease.nimlib.standin;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Part of the NetEase IM SDK stand-in: the chat rooms this client is in (their messages are let through). */
final class Rooms {
    static final Set<String> entered = ConcurrentHashMap.newKeySet();

    private Rooms() {
    }
}
