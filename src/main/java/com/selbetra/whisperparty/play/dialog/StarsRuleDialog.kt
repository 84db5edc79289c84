package com.selbetra.whisperparty.play.dialog

import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogStarsRuleBinding

class StarsRuleDialog : BaseRuleDialog<DialogStarsRuleBinding>() {

    companion object {
        /**
         * The URL is kept in the companion rather than in arguments, so every instance loads
         * whatever the last start() call set.
         */
        private lateinit var openUrl: String
        fun start(manager: FragmentManager, url: String) {
            openUrl = url
            StarsRuleDialog().show(manager, null)
        }
    }

    override val webView get() = binding.ruleWv

    override fun getLayoutId(): Int = R.layout.dialog_stars_rule

    override fun initView() {
        super.initView()

        binding.ruleWv.loadUrl(openUrl)

        binding.ruleClose.clickWithTrigger { dismiss() }
    }
}
