/*
 * Shows the result of a box draw: the remaining key count, the total prize value and the prize
 * list, all taken from a BoxResultBean. show writes the bean as JSON into the arguments and keeps
 * the restart callback in the companion. onDestroy clears that callback.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogStarsResultBinding
import com.selbetra.whisperparty.play.adapter.StarsResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean

class StarsResultDialog : BaseDialog<DialogStarsResultBinding>() {

    companion object {
        /**
         * The result goes in the dialog's arguments, so a dialog the system rebuilds shows its own.
         */
        private var block: ((Boolean) -> Unit)? = null
        fun show(manager: FragmentManager, result: BoxResultBean, block: ((Boolean) -> Unit)?) {
            this.block = block
            StarsResultDialog().apply { arguments = bundleOf("result" to GsonUtils.toJson(result)) }.show(manager, null)
        }
    }

    /**
     * Parsed from the JSON argument on first access; requireArguments throws if the arguments were
     * never set.
     */
    private val result by lazy { GsonUtils.fromJson(requireArguments().getString("result"), BoxResultBean::class.java) }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_stars_result

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        ClickUtils.expandClickArea(binding.statsResultClose, 50)
        binding.statsResultClose.clickWithTrigger {
            dismiss()
        }
        binding.statsResultNum.text = "燃料：${result.remainKeyNum}"
        binding.statsResultValue.text = "总价值：${result.totalPrizeValue}"
        binding.statsResultRv.adapter = StarsResultAdapter(result.prizeList)
        ClickUtils.expandClickArea(binding.statsRestartBtn, 100)
        // Sends true to the caller and then closes; the close button dismisses without calling it.
        binding.statsRestartBtn.clickWithTrigger {
            block?.invoke(true)
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference, so the caller's lambda is not kept alive after this dialog
        // is destroyed.
        block = null
    }

}
