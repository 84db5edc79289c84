/*
 * Loads the same circle-cropped avatar bitmap as loadAvatarBitmap, with an identical Glide
 * request, on the IO dispatcher.
 */
package com.selbetra.whisperparty.me.fragment

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdornEntranceFragment.loadAvatarBitmapForSvga(): Bitmap = withContext(Dispatchers.IO) {
    // requireActivity() throws if the fragment is detached, so this must run while the fragment is
    // attached.
    Glide.with(requireActivity()).asBitmap()
        .load(ImageLoadUtil.urlTransform(LoginModuleProvider.userInfo?.avatar.toString()))
        .circleCrop().submit().get()
}
