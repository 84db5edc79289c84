package com.selbetra.whisperparty.room.popup

import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupMusicBinding
import com.selbetra.whisperparty.room.activity.RoomMusicActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Player panel over RTCStreamManager; build() shows it with no animation, and each popup is
 * destroyed on dismiss.
 */
class RoomMusicPopup(context: Context) : BasePopupView(context) {
    private var binding: PopupMusicBinding? = null

    companion object {
        /**
         * Mute and play state live in the companion so they outlast each destroyed popup, and the
         * next one opens with the same icons and volume.
         */
        var isMute = false
        var isPlaying = false

        fun build(context: Context){
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .isRequestFocus(true)
                .asCustom(RoomMusicPopup(context))
                .show()
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_music
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupContentView)
        binding?.apply {
            // With no current track, a placeholder title is shown.
            val name = RTCStreamManager.currentMusic.value?.name ?: "暂无音乐播放"
            popupMusicTitle.text = name
            // While muted, the bar shows 0 instead of the stored volume.
            popupMusicVolume.progress = if (isMute) 0 else RTCStreamManager.currentVolume
            popupMusicStatus.setBackgroundResource(if (isMute) R.drawable.icon_music_mute else R.drawable.icon_music_normal)
            popupMusicPlay.setBackgroundResource(if (isPlaying) R.drawable.icon_music_stop else R.drawable.icon_music_play)
            popupMusicStatus.setOnClickListener {
                if (isMute){
                    it.setBackgroundResource(R.drawable.icon_music_normal)
                    popupMusicVolume.progress = RTCStreamManager.currentVolume
                    RTCStreamManager.setMediaVolume(-2)
                }else{
                    it.setBackgroundResource(R.drawable.icon_music_mute)
                    popupMusicVolume.progress = 0
                    RTCStreamManager.setMediaVolume(-1)
                }
                // Flipped after the branch, so the branch acts on the state from before the click.
                isMute = !isMute
            }

            popupMusicVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Mute and un-mute move the bar themselves; only the user's own move sets the volume.
                    if (!fromUser) return
                    popupMusicStatus.setBackgroundResource(R.drawable.icon_music_normal)
                    RTCStreamManager.setMediaVolume(progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            popupMusicPlay.setOnClickListener {
                if (isPlaying){
                    it.setBackgroundResource(R.drawable.icon_music_play)
                    RTCStreamManager.pauseMedia()
                }else{
                    it.setBackgroundResource(R.drawable.icon_music_stop)
                    RTCStreamManager.playMedia()
                }
                // Flipped after the branch, so the branch acts on the state from before the click.
                isPlaying = !isPlaying
            }
            popupMusicNext.setOnClickListener { RTCStreamManager.next() }

            popupMusicSetting.setOnClickListener {
                dismiss()
                it.context.startActivity(Intent(it.context, RoomMusicActivity::class.java))
            }

            // Observing with the popup as lifecycle owner keeps the title in step with track
            // changes, such as after next(), while the popup is alive.
            RTCStreamManager.currentMusic.observe(this@RoomMusicPopup) {
                popupMusicTitle.text = it.name
            }
        }
    }

}
