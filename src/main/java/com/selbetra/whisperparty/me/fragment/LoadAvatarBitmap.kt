/*
 * Loads the signed-in user's avatar as a circle-cropped bitmap, running Glide's blocking get() on
 * the IO dispatcher.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取圆形头像bitmap
 */
internal suspend fun AdornEntranceFragment.loadAvatarBitmap(): Bitmap = withContext(Dispatchers.IO) {
    // If userInfo or its avatar is null, toString() hands the text "null" to urlTransform, and a
    // failed load throws from get().
    Glide.with(requireActivity()).asBitmap()
        .load(ImageLoadUtil.urlTransform(LoginModuleProvider.userInfo?.avatar.toString()))
        .circleCrop().submit().get()
}
