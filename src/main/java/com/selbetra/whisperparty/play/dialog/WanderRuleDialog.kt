/*
 * Shows a rule page in a WebView inside a dialog. start stores the URL in the fragment arguments,
 * and initView reads it back and loads it after the base setup; the close button dismisses.
 */
package com.selbetra.whisperparty.play.dialog

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogWanderRuleBinding

class WanderRuleDialog: BaseRuleDialog<DialogWanderRuleBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_wander_rule

    override fun getWebView(): WebView = binding.ruleWv

    /**
     * Read on each access; requireArguments throws if no arguments were set, and a missing key
     * yields an empty string rather than null.
     */
    private val openUrl get() = requireArguments().getString("openUrl").orEmpty()

    override fun initView() {
        super.initView()
        binding.ruleWv.loadUrl(openUrl)
        binding.ruleClose.clickWithTrigger { dismiss() }
    }

    companion object {
        /**
         * The URL goes in the dialog's arguments, so each dialog loads its own, also when the
         * system rebuilds it.
         */
        fun start(manager: FragmentManager, url: String) {
            WanderRuleDialog().apply { arguments = bundleOf("openUrl" to url) }.show(manager, null)
        }
    }
}
