package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogStarsResultBinding
import com.selbetra.whisperparty.play.adapter.StarsResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean

class StarsResultDialog : BaseDialog<DialogStarsResultBinding>() {

    companion object {
        /**
         * Read in initView, so this dialog must only be opened through show().
         */
        private lateinit var result: BoxResultBean
        private var block: ((Boolean) -> Unit)? = null
        fun show(manager: FragmentManager, result: BoxResultBean, block: ((Boolean) -> Unit)?) {
            this.result = result
            this.block = block
            StarsResultDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_stars_result

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        // Enlarges the touch area of the close button.
        ClickUtils.expandClickArea(binding.statsResultClose, 50)
        binding.statsResultClose.clickWithTrigger {
            dismiss()
        }
        binding.statsResultNum.text = "燃料：${result.remainKeyNum}"
        binding.statsResultValue.text = "总价值：${result.totalPrizeValue}"
        binding.statsResultRv.adapter = StarsResultAdapter(result.prizeList)
        ClickUtils.expandClickArea(binding.statsRestartBtn, 100)
        binding.statsRestartBtn.clickWithTrigger {
            // The callback runs before dismiss, while the dialog is still attached.
            block?.invoke(true)
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the stored callback does not keep the caller alive after this dialog is gone.
        block = null
    }

}
