/*
 * Bottom sheet for choosing between two genders, coded 1 and 2, and returned through a callback
 * stored in the companion object. build saves the initial gender and the callback in shared static
 * fields before showing the popup, and onCreate reads them to preselect a side. Tapping the boy or
 * girl image toggles the selected state, and confirm reads the boy image's state to report 1 or 2.
 */
package com.selbetra.whisperparty.me.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupSelectSexBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

//   选择性别
class SelectSexPopup(context: Context) : BottomPopupView(context) {
    companion object {

        private var block: ((Int) -> Unit)? = null
        private var gender: Int? = 1


        /**
         * 控制选择 1 是男 2 是女
         *
         * @param gender
         * @param block
         */
        fun build(context: Context, gender:Int,block:(Int)->Unit) {
            Companion.block = block
            Companion.gender = gender
            XPopup
                .Builder(context)
                .apply {
                    animationDuration(0)
                    isDestroyOnDismiss(true)
                    isViewMode(true)
                }.asCustom(SelectSexPopup(context))
                .show()
        }
    }

    private var binding: PopupSelectSexBinding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_select_sex

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Any value other than 1, such as 2 or 0, preselects the girl side.
        if (gender != 1) {
            setGirl()
        } else {
            setBoy()
        }

        // 取消
        binding?.sexTvCancel?.setOnClickListener {
            dismiss()
        }

        // 确定
        binding?.sexTvConfirm?.setOnClickListener {
            // setBoy and setGirl always leave exactly one side selected, so false here means the
            // girl side and reports 2.
            val boy = binding?.sexIvBoy?.isSelected!!
            if (boy)
                block?.invoke(1)
            else
                block?.invoke(2)
            dismiss()
        }

        binding?.sexIvBoy?.setOnClickListener { setBoy() }
        binding?.sexIvGirl?.setOnClickListener { setGirl() }
    }

    /**
     * Marks the boy image selected with a dark label and dims the girl label; setGirl does the
     * mirror image of this.
     */
    private fun setBoy() {
        binding?.sexIvBoy?.isSelected = true
        binding?.sexTvBoy?.setTextColor(ColorUtils.getColor(R.color.c_000000))
        binding?.sexIvGirl?.isSelected = false
        binding?.sexTvGirl?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
    }

    private fun setGirl() {
        binding?.sexIvBoy?.isSelected = false
        binding?.sexTvBoy?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
        binding?.sexIvGirl?.isSelected = true
        binding?.sexTvGirl?.setTextColor(ColorUtils.getColor(R.color.c_000000))
    }

    override fun onDestroy() {
        // Drops the shared callback so a later popup starts without the previous caller's lambda.
        block = null
        super.onDestroy()
    }
}
