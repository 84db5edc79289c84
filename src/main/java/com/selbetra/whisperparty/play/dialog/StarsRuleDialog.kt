/*
 * Shows a web page inside a rule dialog. `start` puts the URL in the arguments, and `initView`
 * runs the base setup, then loads that URL into the WebView it hands to the base class through
 * `getWebView`. The close button dismisses the dialog.
 */
package com.selbetra.whisperparty.play.dialog

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogStarsRuleBinding

class StarsRuleDialog : BaseRuleDialog<DialogStarsRuleBinding>() {

    companion object {
        /**
         * The URL goes in the dialog's arguments, so each dialog loads its own, also when the
         * system rebuilds it.
         */
        fun start(manager: FragmentManager, url: String) {
            StarsRuleDialog().apply { arguments = bundleOf("openUrl" to url) }.show(manager, null)
        }
    }

    /**
     * Read from the arguments on each access, so it is only usable after `start` has set them;
     * `requireArguments` throws otherwise.
     */
    private val openUrl get() = requireArguments().getString("openUrl").orEmpty()

    override fun getWebView(): WebView = binding.ruleWv

    override fun getLayoutId(): Int = R.layout.dialog_stars_rule

    override fun initView() {
        super.initView()

        binding.ruleWv.loadUrl(openUrl)

        binding.ruleClose.clickWithTrigger { dismiss() }
    }
}
