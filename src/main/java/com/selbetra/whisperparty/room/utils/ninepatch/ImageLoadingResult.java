/*
 * Pairs a bitmap with its chunk and builds a NinePatchDrawable from them; the chunk is serialized
 * again on each call, and its padding becomes the drawable's padding.
 */
package com.selbetra.whisperparty.room.utils.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

/**
 * A loaded bitmap with the nine-patch chunk that stretches it.
 */
public class ImageLoadingResult {
    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    public ImageLoadingResult(Bitmap bitmap, NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable getNinePatchDrawable(Resources resources, String srcName) {
        // chunk must not be null here.
        return new NinePatchDrawable(resources, bitmap, chunk.toBytes(), chunk.padding, srcName);
    }
}
