/*
 * Shows a rule page in a WebView inside a dialog, opened through start, which stores the type and
 * URL in the arguments. initView reads them back through the getters, loads the URL and styles the
 * title, top view and backgrounds by type, while getWebView gives the base class the same WebView.
 */
package com.selbetra.whisperparty.play.dialog

import android.graphics.Color
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.DialogPlayRuleBinding

/**
 * 玩法规则弹窗
 * type=0 显示个人幸运值奖励，其他显示活动规则
 */
class PlayRuleDialog : BaseRuleDialog<DialogPlayRuleBinding>() {

    companion object {
        /**
         * Parameters go in the dialog's arguments, so each dialog keeps its own, also when the
         * system rebuilds it.
         */
        fun start(manager: FragmentManager, type: Int, url: String) {
            PlayRuleDialog().apply { arguments = bundleOf("type" to type, "openUrl" to url) }.show(manager, null)
        }
    }

    private val type get() = requireArguments().getInt("type")
    /**
     * orEmpty keeps the value non-null when the argument is absent.
     */
    private val openUrl get() = requireArguments().getString("openUrl").orEmpty()

    override fun initView() {
        super.initView()

        binding.ruleWv.loadUrl(openUrl)

        // Type 0 gets the personal lucky-value title, hides the top view and makes the WebView
        // transparent so bg_top shows through; any other type gets the activity-rules title, a
        // visible top view and a solid c_432383 WebView background.
        if (type == 0) {
            binding.ruleTitle.text = "个人幸运值奖励"
            binding.roomPlayVTop.invisible()
            binding.ruleBg.setBackgroundResource(R.drawable.bg_top)
            binding.ruleWv.setBackgroundColor(Color.TRANSPARENT)
            binding.ruleWv.background?.alpha = 0
        } else {
            binding.ruleTitle.text = "活动规则"
            binding.roomPlayVTop.visible()
            binding.ruleWv.setBackgroundColor(ColorUtils.getColor(R.color.c_432383))

        }

        binding.ruleClose.clickWithTrigger {
           dismiss()
        }
    }

    override fun getWebView(): WebView = binding.ruleWv

    override fun getLayoutId(): Int = R.layout.dialog_play_rule

}
