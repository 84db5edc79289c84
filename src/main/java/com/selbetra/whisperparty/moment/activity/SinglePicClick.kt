/*
 * On a tap, opens a full-screen image viewer for the moment's first resource. The viewer is
 * anchored to the single-picture view, and the URL first passes through
 * ImageLoadUtil.urlTransform.
 */
package com.selbetra.whisperparty.moment.activity

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.lxj.xpopup.XPopup

/**
 * 单个图片点击
 */
internal class SinglePicClick(
    private val momentBean: MomentItem,
    private val activity: MomentDetailsActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A null or empty resource list leaves nothing to show, so the tap is ignored.
        if (CollectionUtils.isNotEmpty(momentBean.resources)) {
            val popup = XPopup.Builder(activity)
                .asImageViewer(
                    activity.binding.momentDetailsSinglePic,
                    ImageLoadUtil.urlTransform(momentBean.resources[0].resUrl),
                    XSmartGlideImageLoader()
                )
            popup.show()
        }
    }
}
