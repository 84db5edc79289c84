/*
 * Shows one box-opening result in a centred dialog: the remaining count, the total value and the
 * prize list. show stores the result as JSON in the arguments and keeps the callback in a
 * companion field. The restart button reports true through that callback, then dismisses.
 * onDestroy clears the callback.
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
import com.selbetra.whisperparty.databinding.DialogSpiritResultBinding
import com.selbetra.whisperparty.play.adapter.SpiritResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean

class SpiritResultDialog : BaseDialog<DialogSpiritResultBinding>() {

    companion object {
        /**
         * show() sets the callback before the dialog is created; the result goes in the dialog's
         * arguments, so a dialog the system rebuilds shows its own.
         */
        private var block: ((isAgain: Boolean) -> Unit)? = null
        fun show(manager: FragmentManager, result:BoxResultBean, block: ((isAgain: Boolean) -> Unit)?) {
            this.block = block
            SpiritResultDialog().apply { arguments = bundleOf("result" to GsonUtils.toJson(result)) }.show(manager, null)
        }
    }

    /**
     * Parsed lazily from the arguments on first access in initView, so the result survives the
     * system rebuilding the dialog.
     */
    private val result by lazy { GsonUtils.fromJson(requireArguments().getString("result"), BoxResultBean::class.java) }

    override fun initView() {

        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        ClickUtils.expandClickArea(binding.statsResultClose, 50)
        binding.statsResultClose.clickWithTrigger { dismiss() }

        result.run {
            // Box type 12 picks the first label; any other type uses the second.
            if (boxType == 12) binding.statsResultNum.text = "月光石：${remainKeyNum}"
            else binding.statsResultNum.text = "彩曜石：${remainKeyNum}"
            binding.statsResultValue.text = "总价值：${totalPrizeValue}"

            binding.statsResultRv.adapter = SpiritResultAdapter(prizeList)
        }

        ClickUtils.expandClickArea(binding.statsRestartBtn, 100)
        // The callback runs before dismiss, while the companion field still holds it; onDestroy
        // clears it afterwards.
        binding.statsRestartBtn.clickWithTrigger {
            block?.invoke(true)
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_spirit_result

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback so a closed dialog does not keep the caller's lambda alive.
        block = null
    }

}
