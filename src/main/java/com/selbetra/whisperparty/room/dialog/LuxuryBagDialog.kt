/*
 * Shows a centered dialog listing the items of the pack that InitialChargeDialog stored as JSON in
 * MMKV, and runs the caller's callback from its button. If nothing is stored, the list gets no
 * adapter and stays empty.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.DialogLuxuryBagBinding
import com.selbetra.whisperparty.room.adapter.LuxuryBagAdapter
import com.selbetra.whisperparty.room.bean.NewUserPackBean

class LuxuryBagDialog : BaseDialog<DialogLuxuryBagBinding>() {

    companion object {
        private var block: (() -> Unit)? = null
        fun show(manager: FragmentManager, block: () -> Unit) {
            this.block = block
            LuxuryBagDialog().show(
                manager,
                null
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_luxury_bag
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {

    }

    private val mLuxuryBagAdapter = LuxuryBagAdapter(arrayListOf())
    /**
     * Captured when the instance is constructed, which show() does right after setting block, so
     * it holds the callback of the call that created this dialog.
     */
    private val shownBlock = block
    override fun initView() {
        if (!StringUtils.isEmpty(MMKVHelper.roomData.firstChargeBag)) {
            val item = GsonUtils.fromJson(
                MMKVHelper.roomData.firstChargeBag,
                NewUserPackBean::class.java
            )
            // With more than three items the list gets 15 dp side margins; with three or fewer,
            // the layout's own margins stay.
            if (item.itemList.size > 3) {
                val layoutParams = binding.dialogRv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
                binding.dialogRv.layoutParams = layoutParams
            }
            mLuxuryBagAdapter.setList(item.itemList)
            binding.dialogRv.adapter = mLuxuryBagAdapter
        }

        binding.dialogBtn.setOnClickListener {
            // Invokes the companion's current block, not shownBlock, so it may be a newer caller's
            // callback if show() ran again in the meantime.
            block?.invoke()
            dismiss()
        }

        binding.chargeClose.setOnClickListener {
            // Closing dismisses without running the callback.
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared so the static field does not keep the caller after this view is gone,
        // unless a newer show() set it.
        if (block === shownBlock) {
            block = null
        }
        super.onDestroyView()
    }
}
