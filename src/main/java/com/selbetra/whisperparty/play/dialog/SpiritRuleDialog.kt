package com.selbetra.whisperparty.play.dialog

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogSpiritRuleBinding

class SpiritRuleDialog : BaseRuleDialog<DialogSpiritRuleBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_spirit_rule

    companion object {
        /**
         * Set by show() before the dialog is built, because initView reads it. Creating the dialog
         * any other way throws UninitializedPropertyAccessException.
         */
        private lateinit var openUrl: String

        fun show(manager: FragmentManager, url: String) {
            openUrl = url
            SpiritRuleDialog().show(manager, null)
        }
    }

    override fun getWebView(): WebView = binding.ruleWv

    override fun initView() {
        super.initView()
        binding.ruleWv.loadUrl(openUrl)
        binding.ruleClose.clickWithTrigger { dismiss() }
    }

}
