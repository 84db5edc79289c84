package com.selbetra.whisperparty.play.dialog

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogFoodRuleBinding

class FoodRuleDialog : BaseRuleDialog<DialogFoodRuleBinding>() {

    companion object {

        /**
         * Shared across all instances: each show() overwrites it, so the dialog loads whichever
         * URL was passed last.
         */
        private lateinit var openUrl: String

        fun show(
            manager: FragmentManager,
            url: String
        ) {
            // Must be assigned before the dialog is created, because initView reads it; reading it
            // unassigned throws UninitializedPropertyAccessException.
            openUrl = url
            FoodRuleDialog().show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_food_rule

    override val webView: WebView
        get() = binding.ruleWv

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
