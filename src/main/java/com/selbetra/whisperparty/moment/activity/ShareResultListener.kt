/*
 * Listens for the outcome of sharing a moment. On success it shows a toast and reports the share
 * through the activity's view model; errors only print the stack trace.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.moment.bean.MomentShareBean
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享结果监听
 */
internal class ShareResultListener(
    private val share: MomentShareBean,
    private val activity: MomentDetailsActivity
) : UMShareListener {

    override fun onStart(p0: SHARE_MEDIA?) = Unit

    override fun onResult(p0: SHARE_MEDIA?) {
        Toaster.show("分享成功")
       // The share is not reported when the bean has no id.
       share.id?.let { activity.vm.momentShareCall(it) }
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        p1?.printStackTrace()
    }

    override fun onCancel(p0: SHARE_MEDIA?) = Unit
}
