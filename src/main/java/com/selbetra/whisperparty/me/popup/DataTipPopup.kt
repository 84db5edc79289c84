/*
 * Presents a full-width dialog anchored to the bottom of the screen, whose one button opens the
 * data-edit screen and then closes the dialog; callers show it through the companion's show,
 * passing a FragmentManager and no tag.
 */
package com.selbetra.whisperparty.me.popup

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.PopupDataTipBinding
import com.selbetra.whisperparty.me.activity.DataEditActivity

class DataTipPopup : BaseDialog<PopupDataTipBinding>() {
    override fun getLayoutId(): Int = R.layout.popup_data_tip

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        // Together with isCancelable, this lets either a back press or a tap outside the sheet
        // close it.
        dialog?.setCanceledOnTouchOutside(true)

        val dataGo = binding.dataGo
        dataGo.clickWithTrigger {
            DataEditActivity.start(requireContext())
            dismiss()
        }
    }

    override fun initData() {
    }


    companion object {
        fun show(manager: FragmentManager) {
            DataTipPopup().show(manager, null)
        }
    }
}
