/*
 * Serves images and text to the animplayer mixer by looking up each Resource's tag in a fixed map,
 * with no loading or caching of its own.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource

class MapFetchResource(private val map: Map<String, Any>): IFetchResource {
    override fun releaseResource(resources: List<Resource>) {
    }

    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // A missing tag, or a value of another type, yields null through the safe cast instead of
        // throwing.
        result(map[resource.tag] as? Bitmap)
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        result(map[resource.tag] as? String)
    }


}
