/*
 * Shows a centred dialog with the result of a box opening: remaining vouchers, total prize value
 * and the prize list. show stores the restart callback in the companion and puts the result into
 * the arguments as JSON. The lazy result property parses it back on first use in initView. The
 * restart button calls the callback with true before dismissing, and onDestroy clears the shared
 * callback.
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
import com.selbetra.whisperparty.databinding.DialogFoodResultBinding
import com.selbetra.whisperparty.play.adapter.FoodResultAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean

/**
 * @description 食品奇遇厅-结果
 */
class FoodResultDialog : BaseDialog<DialogFoodResultBinding>() {

    override fun getLayoutId() = R.layout.dialog_food_result

    companion object {

        /**
         * Held in the companion, so the most recent show sets it for every instance until
         * onDestroy nulls it.
         */
        private var block: ((restart: Boolean) -> Unit)? = null

        fun show(manager: FragmentManager, result: BoxResultBean, block: ((restart: Boolean) -> Unit)?) {
            this.block = block
            // The result goes in the dialog's arguments, so a dialog the system rebuilds shows its own.
            FoodResultDialog().apply { arguments = bundleOf("result" to GsonUtils.toJson(result)) }.show(manager, null)
        }
    }

    /**
     * Parsed once, on first access in initView. requireArguments throws if the dialog was created
     * without show.
     */
    private val result by lazy { GsonUtils.fromJson(requireArguments().getString("result"), BoxResultBean::class.java) }

    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        getDialog()?.setCanceledOnTouchOutside(true)

        //关闭弹窗
        ClickUtils.expandClickArea(binding.statsResultClose, 50)
        binding.statsResultClose.clickWithTrigger { dismiss() }
        result.run {
            // A box type of 7 selects the coffee voucher label. Any other value gets the red wine
            // label.
            binding.statsResultNum.text = if (boxType == 7) {
                "咖啡券：$remainKeyNum"
            } else {
                "红酒券：$remainKeyNum"
            }
            binding.run {
                statsResultValue.text = "总价值：$totalPrizeValue"
                statsResultRv.adapter = FoodResultAdapter(prizeList)

                ClickUtils.expandClickArea(binding.statsRestartBtn, 100)
                // The callback runs before dismiss because destroying the dialog clears the shared
                // callback.
                binding.statsRestartBtn.clickWithTrigger {
                    if (block != null) {
                        block!!.invoke(true)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun getGravity() = Gravity.CENTER
    override fun onDestroy() {
        super.onDestroy()

        // Clearing it drops the caller's lambda, so the companion no longer holds a reference to
        // it.
        block = null
    }
}
