/*
 * Handles a finished picture upload for MomentSendActivity by writing the URL into the picture's
 * item and adding it to the viewer list and the resource list. It also enables send and greys the
 * voice icon.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.bean.MomentSendPicBean
import com.selbetra.whisperparty.moment.param.MomentResParam

class PicSelectCallback(private val activity: MomentSendActivity, private val picBean: MomentSendPicBean) :
    ((String) -> Unit) {
    override fun invoke(url: String) {
        // A picture deleted before its upload returned is not sent.
        if (activity.picAdapter.data.none { it === picBean }) return
        picBean.attach = url
        activity.mLookList.add(ImageLoadUtil.urlTransform(url))
        val params = MomentResParam()
        params.resUrl = url
        params.resType = 1
        activity.mMomentResParamList.add(params)
        // At nine or more resources the item at position 0 is removed, which is the add item when
        // it comes first.
        if (activity.mMomentResParamList.size >= 9) {
            activity.picAdapter.removeAt(0)
        }
        activity.binding.momentSend.isEnabled = true
        activity.binding.momentVoice.setImageResource(R.drawable.ic_voice_grey)
    }
}
