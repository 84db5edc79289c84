/*
 * Screen that either sets a first login password or changes an existing one, chosen by an int
 * extra where 0 means set and any other value means change. start packs that mode and a SetUpBean
 * into the intent, and initCreate reads them back to adapt hints and visibility, wire the
 * show-password toggles and validate input before calling SettingVM. Success comes back through
 * loginPwState, which posts a SetUpEvent on EventBus, shows a toast and closes the screen. The
 * forget link passes the same bean on to ResetLoginPwActivity.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.SetUpEvent
import com.selbetra.whisperparty.base.event.SetUpType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.ActivitySetLoginPwBinding
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * 入口密码类型参数
 */
private const val ENTRY_SET_LOGIN_PW_TYPE = "SET_LOGIN_PW_TYPE"

/**
 * 设置/修改登录密码页面
 */
class SetLoginPwActivity : BaseActivity<ActivitySetLoginPwBinding>() {
    /**
     * Scoped to this activity, so the loginPwState observer below is tied to this screen's
     * lifecycle.
     */
    private val viewModel by viewModels<SettingVM>()

    companion object {
        // type 0 opens set mode and any other value opens change mode. The bean is stored under
        // "ENTRY_SET_UP", which must match the key read back by the forget link.
        fun start(context: Context, type: Int, bean: SetUpBean) {
            val intent = Intent(context, SetLoginPwActivity::class.java)
            intent.putExtra(ENTRY_SET_LOGIN_PW_TYPE, type)
            intent.putExtra("ENTRY_SET_UP", bean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_login_pw
    }

    override fun initCreate() {
        // Uses dark status bar text over the title bar; the settings take effect only when init()
        // runs last.
        ImmersionBar.with(this, false).run {
            this.titleBar(binding.setLoginPwBar)
            this.statusBarDarkFont(true)
            this.init()
        }
        binding.setLoginPwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // Checked shows the text in plain form and unchecked masks it. setSelection puts the
        // cursor back at the end of the text after the transformation is swapped. The two fields
        // below use the same pattern.
        binding.setLoginPwCurrentEyeIcon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.setLoginPwCurrentEt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.setLoginPwCurrentEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            binding.setLoginPwCurrentEt.setSelection(binding.setLoginPwCurrentEt.text.length)
        }
        binding.setLoginPwFirstEyeIcon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.setLoginPwFirstEt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.setLoginPwFirstEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            binding.setLoginPwFirstEt.setSelection(binding.setLoginPwFirstEt.text.length)
        }
        binding.setLoginPwSecondEyeIcon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.setLoginPwSecondEt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.setLoginPwSecondEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            binding.setLoginPwSecondEt.setSelection(binding.setLoginPwSecondEt.text.length)
        }
        binding.setLoginPwForget.setOnClickListener {
            // The bean is read at click time; if the extra is missing the link does nothing.
            val bean = intent.getParcelableExtra<SetUpBean>("ENTRY_SET_UP")
            bean?.let {
                ResetLoginPwActivity.start(this, bean)
            }
        }
        //0 设置登录密码
        //1 修改登录密码
        val pwType = intent.getIntExtra(ENTRY_SET_LOGIN_PW_TYPE, 0)
        // Set mode has no old password to check, so the current-password row and the forget link
        // are hidden; change mode shows both.
        if (pwType == 0) {
            binding.setLoginPwFirstEt.hint = "请输入登录密码"
            binding.setLoginPwSecondEt.hint = "请再次输入登录密码"
            binding.setLoginPwCurrent.gone()
            binding.setLoginPwForget.gone()
        } else {
            binding.setLoginPwFirstEt.hint = "请输入新密码"
            binding.setLoginPwSecondEt.hint = "请再次输入新密码"
            binding.setLoginPwCurrent.visible()
            binding.setLoginPwForget.visible()
        }
        // Only a true value acts; false is ignored, so a failed request leaves the screen open
        // with the input kept. The event type tells listeners whether the password was newly set
        // or modified, and its second value is an empty string.
        viewModel.loginPwState.observe(this) {
            if (it) {
                if (pwType == 0) {
                    //设置密码成功,通知页面更新
                    EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_LOGIN_PW, ""))
                    Toaster.show("设置密码成功")
                    finish()
                } else {
                    //修改密码成功,通知页面更新
                    EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_LOGIN_PW_MODIFY, ""))
                    Toaster.show("修改密码成功")
                    finish()
                }
                finish()
            }
        }
        // Checks run in order and stop at the first failure, so at most one toast shows per tap.
        // Example in set mode: "abc" then "abd" passes both empty checks, fails the equality
        // check, shows the mismatch toast, and sends no request.
        binding.setLoginPwCommit.setOnClickListener {
            val currentPw = binding.setLoginPwCurrentEt.text.toString()
            val fPw = binding.setLoginPwFirstEt.text.toString()
            val sPw = binding.setLoginPwSecondEt.text.toString()
            if (pwType == 0) {
                //设置密码
                if (StringUtils.isEmpty(fPw)) {
                    Toaster.show("请输入登录密码")
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(sPw)) {
                    Toaster.show("请再次输入登录密码")
                    return@setOnClickListener
                }
                if (fPw != sPw) {
                    Toaster.show("请输入相同的密码")
                    return@setOnClickListener
                }
                // sPw equals fPw at this point, so sending either one gives the same result.
                viewModel.setLoginPw(sPw)
            } else {
                //修改密码
                if (StringUtils.isEmpty(currentPw)) {
                    Toaster.show("请输入当前密码")
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(fPw)) {
                    Toaster.show("请输入新密码")
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(sPw)) {
                    Toaster.show("请再次输入新密码")
                    return@setOnClickListener
                }
                if (fPw != sPw) {
                    Toaster.show("请输入相同的新密码")
                    return@setOnClickListener
                }
                //修改密码
                viewModel.setNewLoginPw(currentPw,sPw)
            }
        }
    }
}
