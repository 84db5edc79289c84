package com.netease.nimlib.sdk.media.player;

/** Stand-in for the NetEase IM SDK: what an AudioPlayer tells while it plays. */
public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}
