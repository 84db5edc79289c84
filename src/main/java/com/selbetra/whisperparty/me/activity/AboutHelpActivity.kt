/*
 * Shows a help screen with links to the contact page, feedback and app info, plus a cache size the
 * user can clear. The size label is filled once on open and read again right after clearing.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityAboutHelpBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 帮助与反馈
 */
class AboutHelpActivity : BaseActivity<ActivityAboutHelpBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutHelpActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about_help

    override fun initCreate() {
        // titleBar keeps the bar clear of the status bar area, and dark font keeps the status
        // icons readable on a light background.
        ImmersionBar.with(this, false).titleBar(binding.helpBar).statusBarDarkFont(true).init()
        binding.helpBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // Measures only the app's internal cache directory and shows it as formatted text.
        binding.helpCacheNum.text = FileUtils.getSize(cacheDir)

        //帮助中心
        binding.helpContact.clickWithTrigger {
            AppWebActivity.openUrl(this, H5UrlHelper.contact)
        }
        //意见反馈
        binding.helpFeedback.clickWithTrigger {
            FeedbackActivity.start(this)
        }
        //应用信息
        binding.helpAppInfo.clickWithTrigger {
            AppInfoActivity.start(this)
        }
        //清除缓存
        binding.helpCacheClean.clickWithTrigger {
            CleanUtils.cleanInternalCache()
            // Re-reads the same directory that cleanInternalCache just emptied, so the label shows
            // the size left after the cleanup.
            binding.helpCacheNum.text = FileUtils.getSize(cacheDir)
            Toaster.show("清除成功")
        }
    }
}
