package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.param.MomentResParam

class PicSelectCallback(private val activity: MomentSendActivity) :
    ((String) -> Unit) {
    override fun invoke(url: String) {
        // The preview list gets the transformed URL, while the upload resource keeps the raw one.
        activity.mLookList.add(ImageLoadUtil.urlTransform(url))
        val params = MomentResParam()
        params.resUrl = url
        params.resType = 1
        activity.mMomentResParamList.add(params)
        // From nine resources on, the adapter's first item is removed.
        if (activity.mMomentResParamList.size >= 9) {
            activity.picAdapter.removeAt(0)
        }
        activity.binding.momentSend.isEnabled = true
        activity.binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
    }
}
