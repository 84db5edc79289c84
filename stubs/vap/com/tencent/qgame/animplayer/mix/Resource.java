/*
 * A stand-in for VAP's Resource (com.tencent.qgame.animplayer), written from the app's calls: an
 * image or text a video asks its IFetchResource for, by tag.
 */
package com.tencent.qgame.animplayer.mix;

public class Resource {

    private final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
