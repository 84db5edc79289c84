/*
 * Shows a centered confirmation dialog for clearing chat history and reports a confirmed choice
 * through a callback. build stores the callback and type in companion fields, and initView reads
 * them when the dialog is created, so build must run before each show. Cancel only dismisses.
 * Clear passes true to the callback before dismissing, so this dialog never passes false.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogClearHistoryBinding

class ClearHistoryDialog : BaseDialog<DialogClearHistoryBinding>() {

    companion object {
        /**
         * Kept in the companion so a dialog recreated after a configuration change can still reach
         * it; all instances share it, so each build call replaces it.
         */
        private var block: ((clear: Boolean) -> Unit)? = null
        private var type: Int? = 0
        fun build(fragmentManager: FragmentManager, type: Int? = 0, block: (clear: Boolean) -> Unit) {
            this.block = block
            this.type = type
            // The callback and type are stored even when the manager is destroyed and no dialog is
            // shown.
            if (fragmentManager.isDestroyed) {
                return
            }
            ClearHistoryDialog().show(fragmentManager, null)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_clear_history
    }

    override fun initView() {
        // type 0: history with a single user; anything else: all chat history
        if (type==0){
            SpanUtils.with(binding.clearHistoryContent)
                .append("确定清空与该用户的聊天记录？\n")
                .append("清空后将")
                .append("不可恢复")
                .setForegroundColor(ColorUtils.getColor(R.color.c_413349))
                .append("，请谨慎操作！")
                .create()
        }else{
            SpanUtils.with(binding.clearHistoryContent)
                .append("确定清空聊天记录？\n")
                .append("清空后将")
                .append("不可恢复")
                .setForegroundColor(ColorUtils.getColor(R.color.c_413349))
                .append("，请谨慎操作！")
                .create()
        }

        binding.clearHistoryCancel.clickWithTrigger {
            dismiss()
        }

        binding.clearHistoryClean.clickWithTrigger {
            block?.invoke(true)
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // When activity is null, the comparison is still true, so the callback is released.
        if (activity?.isChangingConfigurations != true) {
            block = null
        }
        super.onDestroy()
    }

}
