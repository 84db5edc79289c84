/*
 * Builds an entrance-effect preview. It fetches three bitmaps one after another on the IO
 * dispatcher. It then decodes an SVGA animation from the item's effect URL and hands it to a
 * completion callback that holds those bitmaps.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.bean.AdornBubbleBean
import com.opensource.svgaplayer.SVGAParser
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the avatar, charm and wealth bitmaps off the main thread, then decodes the entrance effect with them.
internal suspend fun showEntranceCoroutine(item: AdornBubbleBean, fragment: AdornEntranceFragment) {
    val avatar = withContext(Dispatchers.IO) {
        loadAvatar(fragment)
    }
    val charm = withContext(Dispatchers.IO) {
        loadCharm(fragment)
    }
    // Glide's submit().get() blocks until the bitmap is ready, which is why it runs on the IO
    // dispatcher.
    val wealth: Bitmap = withContext(Dispatchers.IO) {
        Glide
            .with(fragment.requireActivity())
            .asBitmap()
            .load(ImageLoadUtil.urlTransform(LoginModuleProvider.userInfo?.level?.wealth?.url.toString()))
            .submit()
            .get()
    }
    val callBack = EntranceParseCompletion(
        fragment = fragment,
        avatar = avatar,
        charm = charm,
        wealth = wealth
    )
    // The decode result goes to EntranceParseCompletion rather than being returned from this
    // function.
    SVGAParser.shareParser()
        .decodeFromURL(URL(ImageLoadUtil.urlTransform(item.effect)), callBack)
}
