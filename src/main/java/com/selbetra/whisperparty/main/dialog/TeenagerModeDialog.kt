/*
 * Shows a centered prompt with two actions. One opens the teenager-mode settings screen through
 * TeenagersModuleProvider, and the other closes the prompt. The callback passed to show() is held
 * in the companion through a SoftReference and runs on each dismiss() call.
 */
package com.selbetra.whisperparty.main.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.DialogTeenagerModeBinding
import com.selbetra.whisperparty.teenagers.provider.TeenagersModuleProvider
import java.lang.ref.SoftReference

/**
 * @Description : 青少年模式弹窗
 */
class TeenagerModeDialog : BaseDialog<DialogTeenagerModeBinding>() {

    companion object {
        private var block: SoftReference<(() -> Unit)>? = null
        fun show(manager: FragmentManager, block: (() -> Unit)?) {
            this.block = SoftReference(block)
            TeenagerModeDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_teenager_mode
    }

    override fun initView() {
        // Opening the settings leaves this dialog showing, and only the dismiss button closes it
        // here.
        binding.dialogOpen.setOnClickListener {
            TeenagersModuleProvider.startTeenagersSet(requireContext())
        }

        binding.dialogTeenagerModeDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun dismiss() {
        block?.get()?.invoke()
        super.dismiss()
    }
}
