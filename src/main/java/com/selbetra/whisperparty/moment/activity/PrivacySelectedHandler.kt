/*
 * Applies a privacy value picked in the popup and shows a toast when it equals the current one.
 */
package com.selbetra.whisperparty.moment.activity

import com.hjq.toast.Toaster

/**
 * 用户选择了隐私类型
 * */
internal class PrivacySelectedHandler(private val activity: MomentDetailsActivity) : (Int) -> Unit {
    override fun invoke(privacy: Int) {
        if (activity.mMomentItem?.privacy == privacy) {
            Toaster.show("不能设置相同的权限~")
            return
        }
        // The privacy is set locally before the request and is left unchanged when the id is null;
        // the request's result is ignored.
        activity.mMomentItem?.let {
            val momentId = it.id ?: return@let
            it.privacy = privacy
            activity.vm.setMomentPrivacy(momentId, privacy, IgnoreResultCallback)
        }
    }
}
