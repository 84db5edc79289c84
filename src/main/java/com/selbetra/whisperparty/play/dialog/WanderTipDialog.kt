/*
 * Centered, full-width dialog with two buttons: cancel dismisses it, and recharge opens the wallet
 * screen through MeModuleProvider.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogWanderTipBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider

class WanderTipDialog : BaseDialog<DialogWanderTipBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_wander_tip

    override fun initData() {

    }

    override fun initView() {
        isFullWidth = true
        binding.popupCancel.clickWithTrigger {
            dismiss()
        }
        // The dialog stays open after the wallet starts, so returning from the wallet shows it
        // again until cancel is pressed.
        binding.popupRecharge.clickWithTrigger {
            MeModuleProvider.startWallet(requireContext())
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        fun show(manager: FragmentManager) {
            WanderTipDialog().show(manager, null)
        }
    }
}
