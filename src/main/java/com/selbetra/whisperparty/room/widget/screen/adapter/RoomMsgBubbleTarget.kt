/*
 * Glide target that turns a loaded bitmap into a stretchable bubble background. It builds a
 * nine-patch chunk with equal padding on every side and one stretch region per axis, then wraps
 * the bitmap and chunk into a NinePatchDrawable. The drawable is cached under the url and set as
 * the view's background.
 */
package com.selbetra.whisperparty.room.widget.screen.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.room.utils.ninepatch.Div
import com.selbetra.whisperparty.room.utils.ninepatch.ImageLoadingResult
import com.selbetra.whisperparty.room.utils.ninepatch.NinePatchChunk

class RoomMsgBubbleTarget(
    private val view: View,
    private val url: String,
    private val adapter:RoomMsgAdapter,
    private val paddingDp: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val chunk = NinePatchChunk.createEmptyChunk()
        chunk.padding.set(paddingDp, paddingDp, paddingDp, paddingDp)
        // fixed stretch regions of the bubble image
        chunk.xDivs.add(Div(71, 72))
        chunk.yDivs.add(Div(30, 31))
        val result = ImageLoadingResult(resource, chunk)
        val ndk = result.getNinePatchDrawable(view.resources, url)
        // Caching by url lets later binds of the same bubble image reuse the drawable instead of
        // loading it again.
        adapter.ninePatchCaches.put(url, ndk)
        view.background = ndk
    }

    /**
     * Nothing is reset here, so the view keeps its last background after the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
