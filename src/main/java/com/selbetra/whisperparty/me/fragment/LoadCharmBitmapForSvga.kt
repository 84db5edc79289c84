/*
 * Repeats the loadCharmBitmap request unchanged: an uncropped charm-level bitmap fetched on the IO
 * dispatcher.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdornEntranceFragment.loadCharmBitmapForSvga(): Bitmap = withContext(Dispatchers.IO) {
    // Exceptions from get(), such as a failed load, propagate out of withContext to the caller.
    Glide.with(requireActivity()).asBitmap()
        .load(ImageLoadUtil.urlTransform(LoginModuleProvider.userInfo?.level?.charm?.url.toString()))
        .submit().get()
}
