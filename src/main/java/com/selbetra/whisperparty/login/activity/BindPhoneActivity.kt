/*
 * Collects a phone number for phone binding, sends an SMS code for it, and then hands off to the
 * code-entry screen. The input length enables the send button, and a click checks the agreement
 * checkbox tag and a 60-second cooldown stored in MMKV before asking LoginVM to send the code.
 * LoginVM's codeState decides whether to open BindPhoneCodeActivity, forwarding the extras set by
 * one of the companion start overloads, while loadState toggles the progress view. The activity
 * registers with EventBus in initCreate, unregisters in onDestroy, and finishes itself on a
 * LOGIN_SUCCESS event.
 */
package com.selbetra.whisperparty.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.popup.SignTipPopup
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.ActivityBindPhoneBinding
import com.selbetra.whisperparty.login.vm.LoginVM
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 更换绑定手机 或 第三方登录绑定手机
 */
class BindPhoneActivity: BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * Activity-scoped ViewModel whose codeState and loadState LiveData drive navigation and the
     * progress indicator below.
     */
    val loginVM by viewModels<LoginVM>()

    override fun getLayoutId() = R.layout.activity_bind_phone

    override fun initCreate() {
        // 关闭一键登录页
        OneKeyLoginActivity.finish()

        initPrivacyPolicy()

        binding.loginByVerifyCodeUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Only more than 10 characters enables sending, e.g. an 11-digit number
                    // enables it and a 10-digit one does not.
                    binding.loginByVerifyCodeCommit.isEnabled = it.length > 10
                }
            }
        })

        // When true, the send time is stored and the binding extras are forwarded; missing string
        // extras become empty strings and a missing BIND_TYPE becomes 1. When false, the button is
        // re-enabled.
        loginVM.codeState.observe(this) { needCode ->
            if (needCode) {
                val username: String = binding.loginByVerifyCodeUserName.text.toString()
                //存服务器返回验证码的时间
                MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
                BindPhoneCodeActivity.start(
                    this@BindPhoneActivity,
                    username,
                    intent.getIntExtra("BIND_TYPE",1),
                    intent.getStringExtra("THIRD_TOKEN").orEmpty(),
                    intent.getStringExtra("THIRD_UN_ID").orEmpty(),
                    intent.getStringExtra("THIRD_OPEN_ID").orEmpty(),
                    intent.getStringExtra("BIND_USER_NAME").orEmpty(),
                    intent.getStringExtra("BIND_USER_PW").orEmpty())
            } else {
                // 验证码发送失败时恢复按钮
                binding.loginByVerifyCodeCommit.isEnabled = true
            }
        }
        // Fail shows the message and hides the progress view, Loading shows it, and Success hides
        // it.
        loginVM.loadState.observe(this) { state ->
            when (state) {
                is LoadState.Fail -> {
                    Toaster.show(state.msg)
                    binding.loginByVerifyCodeProgress.isVisible = false
                }
                is LoadState.Loading -> {
                    binding.loginByVerifyCodeProgress.isVisible = true
                }
                is LoadState.Success -> {
                    binding.loginByVerifyCodeProgress.isVisible = false
                }
            }
        }
        binding.loginByVerifyCodeCommit.setOnClickListener {

            val username: String = binding.loginByVerifyCodeUserName.text.toString()

            KeyboardUtil.hideKeyboard(it)

            // Applies the same more-than-10-characters rule as the text watcher, and shows an
            // error dialog for anything shorter.
            if (username.isNotEmpty() && username.length > 10) {

                // The agreement view's tag string "select" is the only thing checked for consent
                // here; the checkbox drawable is not consulted.
                if (binding.loginByVerifyCodeUserAgree.tag == "select") {
                    val lastSendTime = MMKVHelper.user.getLong("lastSendTime")
                    // Integer division truncates elapsed seconds, e.g. 25.9 s since the last send
                    // gives 25, so diffTime = 35 and a toast is shown; at 60 s or more diffTime is
                    // zero or negative and the code is sent.
                    val diffTime = 60 - (System.currentTimeMillis() - lastSendTime) / 1000
                    // A stored time of zero or less skips the wait entirely.
                    if (lastSendTime > 0 && diffTime > 0) {
                        Toaster.show("$diffTime 秒后才可以继续发送短信~")
                    } else {
                        loginVM.sendSmsCode(username)
                    }
                } else {
                    //同意用户协议和隐私政策
                    val content = getString(R.string.text_login_privacy_policy_content, getString(R.string.text_privacy_policy), getString(R.string.text_user_protocol))
                    val privacyAgreementTip = getString(R.string.text_privacy_policy)
                    val userAgreementTip = getString(R.string.text_user_protocol)
                    // Without consent, a popup shows both policy links; confirming (it is true)
                    // marks the checkbox as agreed and sends the code straight away, without going
                    // through the cooldown check.
                    XPopup.Builder(this@BindPhoneActivity)
                        .asCustom(SignTipPopup(this@BindPhoneActivity, content, privacyAgreementTip, H5UrlHelper.privacy, userAgreementTip, H5UrlHelper.userProtocol, null, null, null, null) {
                            if (it) {
                                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.loginByVerifyCodeUserAgree.tag = "select"
                                loginVM.sendSmsCode(username)
                            }
                        })
                        .show()
                }

            } else {
                // Dialog with only a confirm button, shown for numbers that fail the length rule.
                BaseMessageDialog.show(supportFragmentManager, null, null, "确定", null, "非法的手机号码，无法获取短信哦~")
            }

        }
        // Pairs with the unregister in onDestroy so that onLoginCallBack receives events only
        // while this activity exists.
        EventBus.getDefault().register(this)
    }

    /**
     * 初始化隐私协议
     */
    private fun initPrivacyPolicy() {
        // The format string takes both policy names as arguments, and the span ranges below locate
        // each name by its first occurrence in the result, so both names are expected to appear in
        // the formatted text.
        val text = getString(R.string.text_privacy_policy_content_login, getString(R.string.text_privacy_policy), getString(R.string.text_user_protocol))
        val builder = SpannableString(text)

        val privacyAgreement = getString(R.string.text_privacy_policy)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            text.indexOf(privacyAgreement), text.indexOf(privacyAgreement) + privacyAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A click span over the same range as the colour span opens the privacy URL in the in-app
        // web activity.
        builder.setSpan(object : OriginalDrawStatusClickSpan() {
            override fun onClick(widget: View) {
                AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
            }
        },
            text.indexOf(privacyAgreement), text.indexOf(privacyAgreement) + privacyAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val userAgreement = getString(R.string.text_user_protocol)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            text.indexOf(userAgreement), text.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same pattern for the user protocol name, opening the user protocol URL.
        builder.setSpan(object : OriginalDrawStatusClickSpan() {
            override fun onClick(widget: View) {
                AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
            }
        },
            text.indexOf(userAgreement), text.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.loginByVerifyCodeUserPrivacyPolicyContent.text = builder
        // Without LinkMovementMethod, the click spans would not receive touch events.
        binding.loginByVerifyCodeUserPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance()

        binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        // Toggles the tag between "unselect" and "select" together with the drawable; any tag
        // other than "unselect", including none, becomes "unselect".
        binding.loginByVerifyCodeUserAgree.setOnClickListener {
            if (it.tag == "unselect") {
                it.tag = "select"
                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
            } else {
                it.tag = "unselect"
                binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
            }
        }
    }

    /**
     * Delivered on the main thread so that finish() runs there; event types other than
     * LOGIN_SUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        when (event.eventType) {
            ModuleEventType.LOGIN_SUCCESS -> {
                this@BindPhoneActivity.finish()
            }
            else -> { }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Third-party login entry point: stores the token, unId and openId, while the username and
         * password extras stay absent and reach the code screen as empty strings.
         */
        fun start(context: Context, type: Int, token: String, unId: String, openId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("BIND_TYPE", type)
            intent.putExtra("THIRD_TOKEN", token)
            intent.putExtra("THIRD_UN_ID", unId)
            intent.putExtra("THIRD_OPEN_ID", openId)
            context.startActivity(intent)
        }

        /**
         * Account entry point: stores the username and password for forwarding, and the
         * third-party extras stay absent.
         */
        fun start(context: Context, type: Int, username: String, pw: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("BIND_TYPE", type)
            intent.putExtra("BIND_USER_NAME", username)
            intent.putExtra("BIND_USER_PW", pw)
            context.startActivity(intent)
        }

        /**
         * Stores only BIND_TYPE, so every forwarded string extra becomes empty.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("BIND_TYPE", type)
            context.startActivity(intent)
        }
    }
}
