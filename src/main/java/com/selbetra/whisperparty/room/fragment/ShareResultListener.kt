/*
 * Reacts to share results reported by the Umeng share SDK. On success it shows a toast and, when
 * the shared room has an id, reports the share through the fragment's view model. Errors only
 * print their stack trace, and start and cancel do nothing.
 */
package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.room.bean.RoomShareBean
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResultListener(private val share: RoomShareBean?, private val fragment: BaseRoomFragment<*>) :
    UMShareListener {
    override fun onStart(share_media: SHARE_MEDIA) {
        //分享开始的回调
    }

    override fun onResult(p0: SHARE_MEDIA) {
        Toaster.show("分享成功")
        share?.id?.let { fragment.viewModel.roomShareCall(it) }
    }

    override fun onError(p0: SHARE_MEDIA, p1: Throwable?) {
        p1?.printStackTrace()
    }

    override fun onCancel(p0: SHARE_MEDIA) {

    }
}
