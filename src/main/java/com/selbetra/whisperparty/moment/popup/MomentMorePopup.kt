/*
 * Shows a bottom sheet of share and moment actions and forwards the tapped one as a
 * MomentMoreType. build stores the callback, and whether uid equals the stored user id, in
 * companion fields before creating the popup. onCreate reads that flag to show privacy and delete
 * for the publisher, or report for anyone else. Every row goes through doInvoke, which calls the
 * callback and then dismisses.
 */
package com.selbetra.whisperparty.moment.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupMomentMoreBinding
import com.selbetra.whisperparty.moment.enums.MomentMoreType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description: 动态更多操作：非本人显示举报；本人显示隐私可见、删除
 */
class MomentMorePopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_moment_more
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, the method returns before any click handler is set.
        val binding = DataBindingUtil.bind<PopupMomentMoreBinding>(popupImplView)
            ?: return

        // Rows are only made visible here and never hidden, so each row's other state comes from
        // the layout.
        if (isPublisher) {
            binding.clPrivacy.visible()
            binding.clDelete.visible()
        } else {
            binding.clReport.visible()
        }

        // The four share rows use clickWithTrigger's default argument, while the other rows pass
        // 1000.
        binding.llWx.clickWithTrigger {
            doInvoke(MomentMoreType.MORE_WX)
        }

        binding.llWxCircle.clickWithTrigger {
            doInvoke(MomentMoreType.MORE_WX_CIRCLE)
        }

        binding.llQq.clickWithTrigger {
            doInvoke(MomentMoreType.MORE_QQ)
        }

        binding.llQz.clickWithTrigger {
            doInvoke(MomentMoreType.MORE_QZ)
        }

        binding.clPrivacy.clickWithTrigger(1000) {
            doInvoke(MomentMoreType.MORE_PRIVACY)
        }

        binding.clDelete.clickWithTrigger(1000) {
            doInvoke(MomentMoreType.MORE_DELETE)
        }

        binding.clLink.clickWithTrigger(1000) {
            doInvoke(MomentMoreType.MORE_LINK)
        }

        binding.clRules.clickWithTrigger(1000) {
            doInvoke(MomentMoreType.MORE_RULES)
        }

        binding.clReport.clickWithTrigger(1000) {
            doInvoke(MomentMoreType.MORE_REPORT)
        }
    }

    override fun onDestroy() {
        // Releases the shared callback once this popup is destroyed.
        block = null
        super.onDestroy()
    }

    private fun doInvoke(type: MomentMoreType){
        // The callback runs before dismiss, because dismissing destroys the popup and onDestroy
        // sets block to null.
        block?.run {
            invoke(type)
        }
        dismiss()
    }

    companion object {

        private var isPublisher = false // 是否是文章发布者
        private var block: ((MomentMoreType) -> Unit)? = null

        fun build(context: Context, uid: Long?, block: ((MomentMoreType) -> Unit)?) {
            this.block = block
            // With stored id 5, uid 5 gives the publisher rows, while uid 8 or null gives report.
            isPublisher = uid != null && uid == MMKVHelper.user.getUserId()
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(MomentMorePopup(context))
                .show()
        }
    }
}
