/*
 * Handles a finished voice upload of a given duration for MomentSendActivity. It adds a voice
 * resource holding the URL and duration, shows the voice bar with the duration and enables send.
 * It greys the picture and voice icons, hides the picture grid and recorder, and clears the
 * picture adapter's data.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.param.MomentResParam

class RecordShowCallback(private val duration: Int, private val activity: MomentSendActivity) : ((String) -> Unit) {
    override fun invoke(url: String) {
        val params = MomentResParam()
        params.soundUrl = url
        params.soundDuration = duration
        params.resType = 2
        activity.mMomentResParamList.add(params)
        activity.binding.momentVoiceShow.visible()
        activity.binding.momentVoiceTime.text = duration.toString() + "''"
        activity.binding.momentSend.isEnabled = true
        activity.binding.momentImg.setImageResource(R.drawable.ic_photo_grey)
        activity.binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
        activity.binding.momentPicRv.gone()
        activity.picAdapter.data.clear()
        activity.binding.momentRecordView.gone()
        // A player that was already used must be reset before a new data source can be set;
        // prepareAsync then loads the voice without blocking.
        activity.mMediaPlayer?.reset()
        activity.mMediaPlayer?.setDataSource(ImageLoadUtil.urlTransform(url))
        activity.mMediaPlayer?.prepareAsync()
    }
}
