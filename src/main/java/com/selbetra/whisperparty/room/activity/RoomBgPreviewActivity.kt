/*
 * Shows a room background full screen, either as an image or as a looping video, selected by the
 * type extra. start() writes the type and URL into the intent, and initCreate reads them to fill
 * one of two views. Video files are fetched through Glide on an IO thread, and the player is
 * stopped in onDestroy.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityRoomBgPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val ROOM_BG_TYPE = "ROOM_BG_TYPE"

private const val ROOM_BG_URL = "ROOM_BG_URL"

class RoomBgPreviewActivity : BaseActivity<ActivityRoomBgPreviewBinding>() {

    companion object {

        /**
         * 预览房间背景类型：
         * @param type 0 图片/其他 视频
         * @param url 资源地址
         */
        fun start(context: Context, type: Int, url: String) {
            val intent = Intent(context, RoomBgPreviewActivity::class.java)
            intent.putExtra(ROOM_BG_TYPE, type)
            intent.putExtra(ROOM_BG_URL, url)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_room_bg_preview

    override fun initCreate() {
        // A missing type extra reads as 0, so the image path is the default.
        if (intent.getIntExtra(ROOM_BG_TYPE, 0) == 0) {
            binding.roomBg.visible()
            intent.getStringExtra(ROOM_BG_URL)?.let {
                ImageLoadUtil.loadFullScreenImage(this, it, binding.roomBg)
            }
        } else {
            intent.getStringExtra(ROOM_BG_URL)?.let {
                lifecycleScope.launch {
                    // The blocking get() must run off the main thread. Any download failure
                    // becomes null and ends the coroutine without playing.
                    val testMp4 = withContext(Dispatchers.IO) {
                        runCatching {
                            Glide.with(this@RoomBgPreviewActivity)
                                .asFile()
                                .load(ImageLoadUtil.urlTransform(it))
                                .submit()
                                .get()
                        }.getOrNull()
                    } ?: return@launch
                    // An Int.MAX_VALUE loop count keeps the video repeating while the screen is
                    // open.
                    binding.roomBgMp4.setLoop(Int.MAX_VALUE)
                    binding.roomBgMp4.startPlay(testMp4)
                }
            }
            // The player becomes visible right away, before the download finishes.
            binding.roomBgMp4.visible()
        }
        binding.roomBgClose.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Playback is stopped before the base class tears down the activity.
        binding.roomBgMp4.stopPlay()
        super.onDestroy()
    }
}
