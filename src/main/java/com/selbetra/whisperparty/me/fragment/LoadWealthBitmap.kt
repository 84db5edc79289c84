/*
 * Loads the image at the user's wealth-level URL as an uncropped bitmap, blocking on Glide's
 * future inside the IO dispatcher.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取财富等级的bitmap
 */
internal suspend fun AdornEntranceFragment.loadWealthBitmap(): Bitmap = withContext(Dispatchers.IO) {
    // A null along userInfo, level or wealth yields the URL text "null", and a detached fragment
    // makes requireActivity() throw.
    Glide.with(requireActivity()).asBitmap()
        .load(ImageLoadUtil.urlTransform(LoginModuleProvider.userInfo?.level?.wealth?.url.toString()))
        .submit().get()
}
