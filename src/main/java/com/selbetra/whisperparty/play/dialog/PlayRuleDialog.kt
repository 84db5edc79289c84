package com.selbetra.whisperparty.play.dialog

import android.graphics.Color
import android.webkit.WebView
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
        private var type: Int = 0
        private lateinit var openUrl: String
        /**
         * Parameters live in the companion, so every instance shares them and start must set them
         * before show. The latest call decides what any dialog reads.
         */
        fun start(manager: FragmentManager, type: Int, url: String) {
            this.type = type
            this.openUrl = url
            PlayRuleDialog().show(manager, null)
        }
    }

    override fun initView() {
        super.initView()

        // This throws if the dialog is rebuilt without start having run, because openUrl is
        // lateinit.
        binding.ruleWv.loadUrl(openUrl)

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
