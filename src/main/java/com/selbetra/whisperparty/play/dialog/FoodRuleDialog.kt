/*
 * Shows a web page inside a dialog: show() puts the URL into the fragment arguments, and
 * initView() reads it back through openUrl, loads it into the web view and wires the close button
 * to dismiss.
 */
package com.selbetra.whisperparty.play.dialog

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogFoodRuleBinding

class FoodRuleDialog : BaseRuleDialog<DialogFoodRuleBinding>() {

    companion object {

        /**
         * The URL goes in the dialog's arguments, so each dialog loads its own, also when the
         * system rebuilds it.
         */
        fun show(
            manager: FragmentManager,
            url: String
        ) {
            FoodRuleDialog().apply { arguments = bundleOf("openUrl" to url) }.show(manager, null)
        }
    }

    /**
     * requireArguments() throws if the dialog was created without arguments; a missing key yields
     * an empty string instead of null.
     */
    private val openUrl get() = requireArguments().getString("openUrl").orEmpty()

    override fun getLayoutId(): Int = R.layout.dialog_food_rule

    override fun getWebView(): WebView = binding.ruleWv

    override fun initView() {
        super.initView()
        binding.run {
            ruleWv.loadUrl(openUrl)

            ruleClose.clickWithTrigger {
                dismiss()
            }
        }
    }

}
