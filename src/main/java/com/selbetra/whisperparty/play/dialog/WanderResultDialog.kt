/*
 * Shows a centered dialog with the outcome of a box run: the remaining key count, the total prize
 * value and a list of prizes. show keeps the result and callback in companion fields, which the
 * new instance reads in initView, so only one result is held at a time. The restart button calls
 * the callback with true before dismissing, while the close button only dismisses. onDestroy
 * clears the shared fields except during a configuration change, letting the recreated dialog
 * rebuild from the same result.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogWanderResultBinding
import com.selbetra.whisperparty.play.adapter.WanderResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean

class WanderResultDialog : BaseDialog<DialogWanderResultBinding>() {

    companion object {
        private var result: BoxResultBean? = null
        private var block: ((restart: Boolean) -> Unit)? = null
        fun show(manager: FragmentManager, result: BoxResultBean, block: ((restart: Boolean) -> Unit)?) {
            // Nothing is stored when no dialog can be shown here. The next show() replaces
            // them.
            if (manager.isDestroyed) {
                return
            }
            this.result = result
            this.block = block
            val dialog = WanderResultDialog()
            dialog.show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_wander_result

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        ClickUtils.expandClickArea(binding.statsResultClose, 50)
        binding.statsResultClose.clickWithTrigger {
            dismiss()
        }

        binding.statsResultNum.text = "碎片：${result?.remainKeyNum}"
        binding.statsResultValue.text = "总价值：${result?.totalPrizeValue}"
        // Without a prize list no adapter is set, so the list stays empty.
        result?.prizeList?.let {
            binding.statsResultRv.adapter = WanderResultAdapter(it)
        }

        ClickUtils.expandClickArea(binding.statsRestartBtn, 100)
        binding.statsRestartBtn.clickWithTrigger {
            block?.invoke(true)
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // During a configuration change the dialog is recreated and reads these fields again, so
        // they are kept; otherwise, including when activity is null, they are cleared so the
        // callback is not held after the dialog is gone.
        if (activity?.isChangingConfigurations != true) {
            result = null
            block = null
        }
        super.onDestroy()
    }
}
