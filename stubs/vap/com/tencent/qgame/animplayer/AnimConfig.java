/*
 * A stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer), written from the app's calls:
 * what is known of the playing video. The stand-in reads no video, so it has no frames.
 */
package com.tencent.qgame.animplayer;

public class AnimConfig {

    private int totalFrames;

    public int getTotalFrames() {
        return totalFrames;
    }
}
