/*
 * Downloads the effect file named by an AdornBubbleBean through Glide and returns it as a local
 * File, blocking on get() inside the IO dispatcher, so the caller's thread stays free.
 */
package com.selbetra.whisperparty.me.fragment

import com.bumptech.glide.Glide
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.me.bean.AdornBubbleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

/**
 * 下载车的mp4文件
 */
internal suspend fun AdornEntranceFragment.loadCarMp4(item: AdornBubbleBean): File = withContext(Dispatchers.IO) {
    Glide.with(requireActivity()).asFile().load(ImageLoadUtil.urlTransform(item.effect)).submit().get()
}
