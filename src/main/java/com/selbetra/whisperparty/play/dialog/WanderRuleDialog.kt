package com.selbetra.whisperparty.play.dialog

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogWanderRuleBinding

class WanderRuleDialog: BaseRuleDialog<DialogWanderRuleBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_wander_rule

    override fun getWebView(): WebView = binding.ruleWv

    override fun initView() {
        super.initView()
        binding.ruleWv.loadUrl(openUrl)
        binding.ruleClose.clickWithTrigger { dismiss() }
    }

    companion object {
        /**
         * Shared by every instance and set only by start, so the last URL passed wins, and
         * initView throws if start has not run first.
         */
        private lateinit var openUrl: String
        fun start(manager: FragmentManager, url: String) {
            openUrl = url
            WanderRuleDialog().show(manager, null)
        }
    }
}
