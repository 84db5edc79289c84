/*
 * Turns off the mode by taking a code typed into closeCodePin. When the code is complete, it goes
 * to TeenagersVM.closeTeenagers, and a true closeEvent clears the cached user flag, finishes the
 * activity stack and opens settings. The forget link checks whether the cached user is certified.
 * A certified user goes to the forget-password screen; otherwise a dialog offers the certification
 * web page. The EventBus registration at the end of initCreate is paired with unregister in
 * onDestroy. It lets a WebEvent of type 0 mark the user certified and close that web page.
 */
package com.selbetra.whisperparty.teenagers.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.WebEvent
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityTeenagersCloseBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.teenagers.vm.TeenagersVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagersCloseActivity : BaseActivity<ActivityTeenagersCloseBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeenagersCloseActivity::class.java))
        }
    }

    private val viewModel: TeenagersVM by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_teenagers_close

    override fun initCreate() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.closeBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        binding.closeBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.closeCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Submits once the length equals the pin view's cell count; for example, with 4
                // cells the fourth character triggers the call. Deleting and retyping submits
                // again.
                if (s.length == binding.closeCodePin.itemCount) {
                    KeyboardUtil.hideKeyboard(binding.closeCodePin)
                    viewModel.closeTeenagers(s.toString())
                }
            }
        })
        // Focus is requested before showing the keyboard so that the keyboard attaches to the pin
        // view.
        binding.closeCodePin.requestFocus()
        binding.closeCodePin.setFocusable(true)
        binding.closeCodePin.setFocusableInTouchMode(true)
        KeyboardUtil.showKeyboard(binding.closeCodePin)
        viewModel.closeEvent.observe(this, { isSuccess ->
            if (isSuccess) {
                // If userInfo is null, the flags are skipped but the toast and navigation still
                // happen.
                LoginModuleProvider.userInfo?.apply {
                    isUpdateInfo = true
                    isAdolescentMode = false
                }
                Toaster.show("已关闭青少年模式")
                // Existing activities are finished before settings is started from this context.
                ActivityUtil.finishAllActivity()
                MeModuleProvider.startSetting(this)
            }
        })
        binding.closeForget.setOnClickListener {
            // With no cached userInfo, tapping the link does nothing.
            LoginModuleProvider.userInfo?.let {
                if (it.isCertify) {
                    KeyboardUtil.hideKeyboard(binding.closeCodePin)
                    TeenagersForgetPwActivity.start(this)
                } else {
                    BaseMessageDialog.show(supportFragmentManager, "取消", "前往认证",
                        null, null, "忘记密码申诉，请先进行实名认证") { isCommitted ->
                        if (isCommitted) {
                            // Opens the certification help page only when the dialog reports that
                            // it was committed.
                            AppWebActivity.openUrl(this, H5UrlHelper.certificationHelp)
                        }
                    }
                }
            }
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResultEvent(event: WebEvent) {
        // Only type 0 is handled; it sets isCertify, so the next tap on the forget link goes
        // straight to the forget-password screen.
        if (event.type == 0) {
            LoginModuleProvider.userInfo?.isCertify = true
            ActivityUtils.finishActivity(AppWebActivity::class.java)
        }
    }

}
