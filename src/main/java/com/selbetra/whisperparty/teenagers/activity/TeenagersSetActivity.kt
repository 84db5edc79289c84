/*
 * Shows whether teen mode is on, using the cached user info, and sends the user to the close or
 * open flow. The image and button label are set once in initCreate from isAdolescentMode. The
 * click handler reads the flag again at click time to choose TeenagersCloseActivity or
 * TeenagersOpenActivity.
 */
package com.selbetra.whisperparty.teenagers.activity

import android.content.Context
import android.content.Intent
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityTeenagersSetBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class TeenagersSetActivity : BaseActivity<ActivityTeenagersSetBinding>() {

    /**
     * The reference is taken once, when the activity is built; if it is null, the image, the label
     * and the button click all do nothing.
     */
    private val userInfo = LoginModuleProvider.userInfo

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_set
    }

    override fun initCreate() {
        ImmersionBar.with(this, false)
            .titleBar(binding.teenagersBar)
            .statusBarDarkFont(true)
            .init()
        binding.teenagersBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // The icon and text are chosen only here, so they are not redrawn while this activity
        // stays open.
        userInfo?.apply {
            if (isAdolescentMode) {
                binding.teenagersIv.setImageResource(R.drawable.teenagers_on)
                binding.teenagersBtn.text = "关闭青少年模式"
            } else {
                binding.teenagersIv.setImageResource(R.drawable.teenagers_off)
                binding.teenagersBtn.text = "开始青少年模式"
            }
        }

        // The flag is checked on each click rather than taken from the label, so the choice
        // follows the current value on the user info object.
        binding.teenagersBtn.setOnClickListener {
            userInfo?.apply {
                if (isAdolescentMode) {
                    TeenagersCloseActivity.start(this@TeenagersSetActivity)
                } else {
                    TeenagersOpenActivity.start(this@TeenagersSetActivity)
                }
            }
        }

        binding.teenagersAgree.setOnClickListener {
            // Opens the minor-protection page in the in-app web view, using the URL held by
            // H5UrlHelper.
            AppWebActivity.openUrl(this@TeenagersSetActivity, H5UrlHelper.minorProtectionPlan)
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, TeenagersSetActivity::class.java)
            context.startActivity(starter)
        }
    }
}
