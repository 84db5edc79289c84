/*
 * Receives the parsed SVGA animation and passes it to the fragment along with three preloaded
 * bitmaps and the user's nickname, and ignores parse errors.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaParseCompletion(private val fragment: AdornEntranceFragment, private val avatar: Bitmap, private val charm: Bitmap, private val wealth: Bitmap) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // A null user or nick is passed on as the text "null".
        fragment.appendSvgaParam(
            videoItem,
            avatar,
            charm,
            wealth,
            LoginModuleProvider.userInfo?.nick.toString()
        )
    }

    override fun onError() {}
}
