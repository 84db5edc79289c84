/*
 * Shows a centred, full-width prompt with two buttons. Cancel dismisses the dialog. Recharge opens
 * the wallet screen through `MeModuleProvider` and leaves the dialog open. The dialog needs no
 * data, so `initData` is empty.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogStarsTipBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider

class StarsTipDialog : BaseDialog<DialogStarsTipBinding>() {

    companion object {

        fun show(manager: FragmentManager) {
            StarsTipDialog().show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_stars_tip

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        isFullWidth = true

        binding.popupCancel.clickWithTrigger { dismiss() }

        binding.popupRecharge.clickWithTrigger {
            // No `dismiss` here, so the prompt is still showing when the user comes back from the
            // wallet.
            MeModuleProvider.startWallet(requireContext())
        }
    }

    override fun initData() {
    }
}
