/*
 * A stand-in for VAP's IAnimListener (com.tencent.qgame.animplayer), written from the app's calls:
 * told when an AnimView's video is ready, starts, renders a frame, completes, is destroyed or
 * fails; implementers override what they need.
 */
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {

    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    default void onVideoStart() {
    }

    default void onVideoRender(int frameIndex, AnimConfig config) {
    }

    default void onVideoComplete() {
    }

    default void onVideoDestroy() {
    }

    default void onFailed(int errorType, String errorMsg) {
    }
}
