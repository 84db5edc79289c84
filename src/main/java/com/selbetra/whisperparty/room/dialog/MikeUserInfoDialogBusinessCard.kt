/*
 * Plays a user's business-card VAP effect. Glide transforms the effect URL and downloads it to a
 * file off the main thread. Then any running animation is stopped, and the file plays on loop,
 * stretched to fill the view.
 */
package com.selbetra.whisperparty.room.dialog

import com.selbetra.whisperparty.room.bean.UserBusinessCard
import com.tencent.qgame.animplayer.AnimView

/**
 * 播放用户名片 VAP 动画
 */
internal suspend fun MikeUserInfoDialog.playBusinessCardVap(card: UserBusinessCard, showBusinessCardVap: AnimView) {
    // 获取 VAP 文件
    val bgMp4 =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // The blocking get() is why this runs inside withContext(Dispatchers.IO); a failed
            // load throws before the view is touched.
            com.bumptech.glide.Glide.with(requireContext())
                .asFile()
                .load(
                    com.selbetra.whisperparty.base.util.ImageLoadUtil
                        .urlTransform(card.effect)
                ).submit()
                .get()
        }
    // 如果有正在播放的动画，先停止
    if (showBusinessCardVap.isRunning) {
        showBusinessCardVap.stopPlay()
        kotlinx.coroutines.delay(200)
    }
    // 播放
    showBusinessCardVap.setLoop(Int.MAX_VALUE)
    showBusinessCardVap.scaleType = com.tencent.qgame.animplayer.util.ScaleType.FIT_XY
    showBusinessCardVap.enableVersion1(true)
    showBusinessCardVap.startPlay(bgMp4)
}
