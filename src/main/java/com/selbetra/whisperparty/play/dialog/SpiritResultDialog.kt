package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogSpiritResultBinding
import com.selbetra.whisperparty.play.adapter.SpiritResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean

class SpiritResultDialog : BaseDialog<DialogSpiritResultBinding>() {

    companion object {
        /**
         * show() must set these before the dialog is created. Reading result before any show()
         * call throws UninitializedPropertyAccessException.
         */
        private lateinit var result: BoxResultBean
        private var block: ((isAgain: Boolean) -> Unit)? = null
        fun show(manager: FragmentManager, result:BoxResultBean, block: ((isAgain: Boolean) -> Unit)?) {
            this.result = result
            this.block = block
            SpiritResultDialog().show(manager, null)
        }
    }

    override fun initView() {

        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        ClickUtils.expandClickArea(binding.statsResultClose, 50)
        binding.statsResultClose.clickWithTrigger { dismiss() }

        result.run {
            // A boxType of 12 selects the first label, and any other value selects the second.
            if (boxType == 12) binding.statsResultNum.text = "月光石：${remainKeyNum}"
            else binding.statsResultNum.text = "彩曜石：${remainKeyNum}"
            binding.statsResultValue.text = "总价值：${totalPrizeValue}"

            binding.statsResultRv.adapter = SpiritResultAdapter(prizeList)
        }

        ClickUtils.expandClickArea(binding.statsRestartBtn, 100)
        binding.statsRestartBtn.clickWithTrigger {
            // Only the restart button calls block, and always with true. Closing or cancelling the
            // dialog never calls it.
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
        // Clear the static callback so it does not outlive this dialog.
        block = null
    }

}
