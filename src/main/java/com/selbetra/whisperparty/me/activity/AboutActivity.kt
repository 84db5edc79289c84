/*
 * Shows the app's About screen: a title bar whose left action closes it, a label with the
 * installed version name and code, and rows that open the help or feedback screens or web pages
 * whose URLs come from H5UrlHelper. All wiring happens once in initCreate, and other screens enter
 * through the companion start method.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityAboutBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initCreate() {
        // Lets ImmersionBar pad the title bar below the status bar and draw dark status icons over
        // it.
        ImmersionBar.with(this@AboutActivity, false).apply {
            titleBar(binding.aboutBar)
            statusBarDarkFont(true)
            init()
        }
        binding.aboutBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }



        })
        // The version name and code are joined with an underscore, so name 1.2.0 and code 12 show
        // as 当前版本V1.2.0_12.
        binding.aboutCurrentVersion.text="当前版本V${AppUtils.getAppVersionName()}_${AppUtils.getAppVersionCode()}"
        binding.aboutHelp.setOnClickListener {
            AboutHelpActivity.start(this)
        }
        binding.aboutFeedback.setOnClickListener {
            FeedbackActivity.start(this)
        }
        // Each URL is read inside the listener, so it is taken when the row is tapped, not when
        // the screen opens.
        binding.aboutPrivacy.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.privacy)
        }
        binding.aboutUser.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.userProtocol)
        }
        binding.aboutPlatform.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.communityNorms)
        }
        binding.aboutChildren.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.childrenComplete)
        }
    }

    companion object {
        fun start(content: Context) {
            // The intent carries no extras, so the screen needs no input from its caller.
            val intent = Intent(content, AboutActivity::class.java)
            content.startActivity(intent)
        }
    }

}
