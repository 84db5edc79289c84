/*
 * A stand-in for VAP's ScaleType (com.tencent.qgame.animplayer), written from the app's calls:
 * how an AnimView fits its video.
 */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
