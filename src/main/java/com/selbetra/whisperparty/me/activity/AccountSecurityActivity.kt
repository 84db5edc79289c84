/*
 * Shows the account security screen: the bound phone, the withdrawal account, third-party
 * bindings, and whether login and payment passwords are set. Each row opens the screen that
 * changes it. Data comes from SettingVM.setUpData, which is requested one second after every
 * onResume. The observer rewrites the labels and some click listeners from each new bean. An
 * intent extra seeds bean before the first load, and EventBus events from the child screens patch
 * labels and bean flags in place between loads.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.SetUpEvent
import com.selbetra.whisperparty.base.event.SetUpType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityAccountSecurityBinding
import com.selbetra.whisperparty.login.activity.BindPhoneActivity
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号安全
 * */
class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }

    private val viewModel: SettingVM by viewModels()
    /**
     * Holds the latest settings. It starts from the "ENTRY_SET_UP" extra and is replaced on each
     * setUpData emission. The phone and withdrawal click handlers read it at click time, so they
     * act on whichever value is current.
     */
    private var bean: SetUpBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_account_security
    }

    override fun initCreate() {

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.apply {
            titleBar(binding.accountSecurityBar)
            statusBarDarkFont(true)
        }.init()

        // May be null. Until the first load arrives, the phone handler for an already bound mobile
        // and the withdrawal handler then do nothing.
        bean = intent.getParcelableExtra("ENTRY_SET_UP")

        binding.accountSecurityBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Runs once per emission. Listeners set inside are replaced each time and capture that
        // emission's bean, which is also the object stored in the bean field.
        viewModel.setUpData.observe(this) {
            bean = it
            binding.accountSecurityBindPhoneTv.text = it.mobile

            if (it.hasBindAlipay) {
                binding.accountSecurityPayTip.gone()
                // Joined with no separator, so account "123" and name "Wang" show as "123Wang".
                binding.accountSecurityPayNum.text = it.withdrawAccount + it.withdrawAccountName
            } else {
                binding.accountSecurityPayTip.visible()
                binding.accountSecurityPayNum.text = "去绑定"
            }

            binding.accountSecurityThird.setOnClickListener { _ ->
                ThirdBindActivity.start(this, it.hasBindWechat, it.hasBindTecent)
            }

            if (it.hasLoginPwd) {
                binding.accountSecurityLoginPwTip.gone()
                binding.accountSecurityLoginPwTv.text = "去修改"
                binding.accountSecurityLoginPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            } else {
                binding.accountSecurityLoginPwTip.visible()
                binding.accountSecurityLoginPwTv.text = "去设置"
                binding.accountSecurityLoginPwTv.setTextColor(ColorUtils.getColor(R.color.c_ea4e3d))
            }
            // Mode 1 opens the change flow when a login password exists, and mode 0 opens
            // first-time setup. The whole bean is passed along.
            binding.accountSecurityLoginPw.setOnClickListener { view ->
                if (it.hasLoginPwd) {
                    SetLoginPwActivity.start(this, 1, it)
                } else {
                    SetLoginPwActivity.start(this, 0, it)
                }
            }

            if (it.hasPaymentPwd) {
                binding.accountSecurityPayPwTip.gone()
                binding.accountSecurityPayPwTv.text = "去修改"
                binding.accountSecurityPayPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            } else {
                binding.accountSecurityPayPwTip.visible()
                binding.accountSecurityPayPwTv.text = "去设置"
                binding.accountSecurityPayPwTv.setTextColor(ColorUtils.getColor(R.color.c_ea4e3d))
            }
            // Uses the same mode rule as the login password row. Only the mobile is passed, with
            // an empty string as the last argument.
            binding.accountSecurityPayPw.setOnClickListener { _ ->
                if (it.hasPaymentPwd) {
                    SetPayPwActivity.start(this, 1, it.mobile, "")
                } else {
                    SetPayPwActivity.start(this, 0, it.mobile, "")
                }
            }
        }

        // Chooses by LoginModuleProvider.userInfo, not by bean. A bound mobile goes to
        // verification with mode 0; otherwise the phone binding screen opens with mode 3.
        binding.accountSecurityBindPhone.setOnClickListener { _ ->
            if (LoginModuleProvider.userInfo?.hasBindMobile == true) {
                bean?.mobile?.let { mobile ->
                    VerifyPhoneActivity.start(this, mobile.toString(), 0)
                }
            } else {
                BindPhoneActivity.start(this, 3)
            }
        }

        // When bean is loaded and not certified, a confirm popup offers the certification help
        // page. The early return keeps the Alipay binding screen from opening in that case.
        binding.accountSecurityPay.setOnClickListener { _ ->
            if (bean != null && bean?.isCertify == false) {
                XPopup.Builder(this)
                    .asConfirm("", "还没有实名认证哦，先去完成实名认证吧",
                        "取消", "去认证",
                        {
                            AppWebActivity.openUrl(this, H5UrlHelper.certificationHelp)
                        }, {

                        }, false, R.layout.popup_confirm).show()
                return@setOnClickListener
            }
            bean?.let {
                BindAliPayActivity.start(this, it)
            }
        }

        // Paired with the unregister in onDestroy, so events arrive for the whole life of the
        // activity, including while it is paused behind a child screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches settings one second after each return to this screen. The result reaches the
        // observer above and overwrites any event-driven changes.
        ThreadUtils.getMainHandler().postDelayed({
            viewModel.getSetUp()
        }, 1000)
    }

    /**
     * Applies results from child screens at once, without waiting for the delayed reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResultEvent(event: SetUpEvent) {
        when (event.type) {
            SetUpType.SET_UP_BIND -> {
                // An empty bindNum leaves the current text unchanged.
                if (!StringUtils.isEmpty(event.bindNum))
                    binding.accountSecurityPayNum.text = event.bindNum
            }

            SetUpType.SET_UP_LOGIN_PW -> {
                // Because bean is the same object the observer's listener captured, this also
                // sends the next login password click to change mode 1.
                bean?.hasLoginPwd = true
                binding.accountSecurityLoginPwTv.text = "去修改"
                binding.accountSecurityLoginPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            }

            SetUpType.SET_UP_PAY_PW -> {
                // Same as the login case: the payment password listener now opens mode 1.
                bean?.hasPaymentPwd = true
                binding.accountSecurityPayPwTv.text = "去修改"
                binding.accountSecurityPayPwTv.setTextColor(ColorUtils.getColor(R.color.c_d8d8d8))
            }

            SetUpType.SET_NEW_PHONE -> {
                // Unlike SET_UP_BIND, the number is written without an emptiness check.
                binding.accountSecurityBindPhoneTv.text = event.bindNum
            }

            else -> {}
        }
    }
}
