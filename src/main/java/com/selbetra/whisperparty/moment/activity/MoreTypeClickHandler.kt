/*
 * Sends a choice from the moment's more menu to its action: sharing, the privacy popup, deleting,
 * copying the link, the community rules or reporting. Each branch except sharing and the rules
 * page reads the activity's mMomentItem and does nothing when that item or the field it needs is
 * null. Results of delete and privacy changes come back through DeleteMomentDoneHandler and
 * PrivacySelectedHandler.
 */
package com.selbetra.whisperparty.moment.activity

import com.blankj.utilcode.util.ClipboardUtils
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.enums.MomentMoreType
import com.selbetra.whisperparty.moment.popup.MomentPrivacyPopup
import com.hjq.toast.Toaster
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 其他选项的点击
 * */
internal class MoreTypeClickHandler(private val activity: MomentDetailsActivity) :
    (MomentMoreType) -> Unit {
    override fun invoke(it: MomentMoreType) {
        when (it) {
            // The second share argument depends on the platform group: 2 for the two WeChat
            // targets and 1 for QQ and Qzone.
            MomentMoreType.MORE_WX -> {
                activity.share(SHARE_MEDIA.WEIXIN, 2)
            }

            MomentMoreType.MORE_WX_CIRCLE -> {
                activity.share(SHARE_MEDIA.WEIXIN_CIRCLE, 2)
            }

            MomentMoreType.MORE_QQ -> {
                activity.share(SHARE_MEDIA.QQ, 1)
            }

            MomentMoreType.MORE_QZ -> {
                activity.share(SHARE_MEDIA.QZONE, 1)
            }

            MomentMoreType.MORE_PRIVACY -> {
                // The current privacy is passed even when it is null, and the chosen value goes to
                // PrivacySelectedHandler.
                MomentPrivacyPopup.build(
                    activity, activity.mMomentItem?.privacy, PrivacySelectedHandler(activity)
                )
            }

            // DeleteMomentDoneHandler finishes the screen only when the delete succeeds.
            MomentMoreType.MORE_DELETE -> {
                activity.mMomentItem?.id?.let { id ->
                    activity.vm.deleteMoment(id, DeleteMomentDoneHandler(activity))
                }
            }

            MomentMoreType.MORE_LINK -> {
                activity.mMomentItem?.id?.let { id ->
                    ClipboardUtils.copyText(H5UrlHelper.getMomentWeb(id))
                    Toaster.show("复制成功")
                }
            }

            // This opens the rules page whether or not a moment is loaded.
            MomentMoreType.MORE_RULES -> {
                AppWebActivity.openUrl(activity, H5UrlHelper.communityNorms)
            }

            MomentMoreType.MORE_REPORT -> {
                activity.mMomentItem?.let {
                    // When the moment's nick or avatar is null, toString sends the text "null" to
                    // the report screen.
                    MeModuleProvider.startReport(
                        activity,
                        it.uid,
                        it.nick.toString(),
                        it.avatar.toString(),
                        4
                    )
                }
            }

            else -> {
            }
        }
    }
}
