/*
 * Handles password login and hands the typed phone number back to LoginByVerifyCodeActivity, which
 * launches it for a result. openIntent carries a prefilled phone, and initCreate wires the fields,
 * the agreement checkbox and the QQ, WeChat and one-key buttons. LoginVM's LiveData then routes
 * the outcome: loadState drives the progress view and needComplete chooses between
 * CompleteInfoActivity and the normal target. thirdLogin, bindLogin and chillLogin open follow-up
 * screens or dialogs. The agreement state lives in the checkbox's view tag as "select" or
 * "unselect", and password, QQ and WeChat logins show SignTipPopup first while it reads
 * "unselect". The back arrow, the system back key and the verify-code link call setPhoneResult
 * before closing.
 */
package com.selbetra.whisperparty.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.popup.SignTipPopup
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.ActivityLoginByPasswordBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.login.vm.LoginVM
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Holds the same text as the literal extra key used in openIntent and initCreate.
 */
const val LOGIN_PW_PHONE = "LOGIN_PW_PHONE"

class LoginByPasswordActivity : BaseActivity<ActivityLoginByPasswordBinding>() {


    companion object {

        /**
         * phone defaults to empty, which initCreate ignores, so the username field stays blank.
         */
        fun openIntent(context: Context, phone: String = ""): Intent {
            val intent = Intent(context, LoginByPasswordActivity::class.java)
            intent.putExtra("LOGIN_PW_PHONE", phone)
            return intent
        }
    }

    private val loginVM by viewModels<LoginVM>()

    override fun getLayoutId(): Int {
        return R.layout.activity_login_by_password
    }

    override fun initCreate() {
        intent?.apply {
            val loginPhone = getStringExtra("LOGIN_PW_PHONE")
            // A non-empty phone is shown with the cursor placed after its last character.
            if (loginPhone != null && !StringUtils.isEmpty(loginPhone)) {
                binding.loginEtUsername.setText(loginPhone)
                binding.loginEtUsername.setSelection(binding.loginEtUsername.text.length)
            }
        }
        initTitle()
        //初始化其他登录方式
        initFoot()
        //初始化隐私协议
        initPrivacyPolicy()
        //清空账号
        binding.loginByPasswordClean.clickWithTrigger {
            binding.loginEtUsername.setText("")
        }
        //设置密码是否可见
        binding.loginByPasswordEyeIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.loginEtPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.loginEtPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            binding.loginEtPassword.setSelection(binding.loginEtPassword.text.length)
        }
        //验证码登录
        binding.loginByPasswordGoVerifyCode.clickWithTrigger {
            //关闭前回传已输入的账号
            setPhoneResult()
            finish()
        }
        //忘记密码
        binding.loginByPasswordForgot.clickWithTrigger {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        //密码不为空时才可提交
        binding.loginEtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // Only emptiness is checked here; the 6-character minimum is enforced on
                    // click.
                    binding.loginByPasswordCommit.isEnabled = length > 0
                }
            }
        })
        //使用密码登录
        binding.loginByPasswordCommit.clickWithTrigger {
            val phone = binding.loginEtUsername.text.toString()
            val pw = binding.loginEtPassword.text.toString()
            // phone is a non-null String, so isNullOrEmpty reduces to an emptiness test; unlike
            // the password, the username has no length rule.
            if (phone.isNullOrEmpty()) {
                Toaster.show("请输入合法的用户名~")
                return@clickWithTrigger
            }
            if (pw.isNullOrEmpty() || pw.length < 6) {
                Toaster.show("请输入合法的密码~")
                return@clickWithTrigger
            }
            // If the terms are not accepted, a positive popup answer ticks the checkbox and logs
            // in with the same arguments as the direct branch; a negative answer does nothing.
            if (binding.loginByPasswordUserAgree.tag.equals("unselect")) {
                val privacyTip = getString(R.string.text_privacy_policy)
                val userProtocolTip = getString(R.string.text_user_protocol)
                val popTip = getString(R.string.text_login_privacy_policy_content, userProtocolTip, privacyTip)
                XPopup.Builder(this)
                    .asCustom(SignTipPopup(this,popTip, userProtocolTip,H5UrlHelper.userProtocol, privacyTip,H5UrlHelper.privacy ){
                        if (it) {
                            binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                            binding.loginByPasswordUserAgree.tag = "select"
                            //登录
                            loginVM.login("password", phone, phone, pw)
                        }
                    })
                    .show()
            } else {
                //登录
                loginVM.login("password", phone, phone, pw)
            }
        }

        //登录网络变化，界面变化
        loginVM.loadState.observe(this) {
            // Every non-loading state, success included, shows its msg as a toast before the
            // progress view is hidden.
            if (it is LoadState.Loading) {
                binding.loginByPasswordProgress.visibility = View.VISIBLE
            } else {
                Toaster.show(it.msg)
                binding.loginByPasswordProgress.visibility = View.GONE
            }
        }
        //跳转
        loginVM.needComplete.observe(this) {
            //判断是否完善个人信息
            if (it) {
                //未完善
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            } else {
                //已完善，直接跳就行了
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault()
                    .post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
            }
            // Finishes on both branches without calling setPhoneResult; LoginByVerifyCodeActivity
            // also closes itself when it receives LOGIN_SUCCESS.
            finish()
        }
        //第三方登录，但是没有用过该平台注册，所以先绑定手机号码进行注册
        loginVM.thirdLogin.observe(this) {
            // Reads thirdType, thirdToken, thirdUnionid and thirdOpenId from LoginVM's properties
            // rather than from the LiveData value.
            BindPhoneActivity.start(
                this,
                loginVM.thirdType,
                loginVM.thirdToken,
                loginVM.thirdUnionid,
                loginVM.thirdOpenId
            )
        }
        //未绑定手机号，跳转到绑定手机号界面

        loginVM.bindLogin.observe(this) {
            // Passes the username and password fields as they read when the event arrives,
            // together with the type value 4.
            BindPhoneActivity.start(
                this,
                4,
                binding.loginEtUsername.text.toString(),
                binding.loginEtPassword.text.toString()
            )
        }

        // Confirming repeats the password login with login_ack = true, reading the fields
        // again. Cancelling does nothing and leaves the user on this screen.
        loginVM.chillLogin.observe(this) {
            XPopup.Builder(this)
                .asConfirm(
                    "温馨提示",
                    "您的账号正处于注销流程中，若登录将视为终止注销？",
                    "继续注销",
                    "确认登录",
                    {
                        //重新登录，终止注销
                        loginVM.login(
                            "password",
                            binding.loginEtUsername.text.toString(),
                            binding.loginEtUsername.text.toString(),
                            binding.loginEtPassword.text.toString(),
                            login_ack = true
                        )
                    }, {

                    }, false, R.layout.popup_confirm
                )
                .show()
        }
    }

    private fun initTitle() {
        binding.headInclude.viewHeadBack.visible()
        binding.headInclude.viewHeadDes.gone()
        binding.headInclude.viewHeadTitle.text = "账号密码登录"
        // The header back arrow returns the phone the same way onBackPressed does for the system
        // back key.
        binding.headInclude.viewHeadBack.setOnClickListener {
            //关闭前回传已输入的账号
            setPhoneResult()
            finish()
        }
    }

    /**
     * Stores the username under LOGIN_CODE_PHONE with RESULT_OK; LoginByVerifyCodeActivity's
     * result launcher reads that key and copies a non-empty value into its phone field.
     */
    private fun setPhoneResult() {
        val intent = Intent()
        intent.putExtra("LOGIN_CODE_PHONE", binding.loginEtUsername.text.toString())
        setResult(RESULT_OK, intent)
    }

    //初始化底栏
    private fun initFoot() {
        //初始化onekey和其他登录方式
        //一键登录
        binding.footInclude.viewFootOneKey.clickWithTrigger {
            // One-key login skips the agreement check that the QQ and WeChat buttons perform; a
            // null result is ignored.
            OneKeyLoginActivity.start({
                if (it != null) {
                    loginVM.oneKeyLogin(it.token, it.opToken, it.operator)
                }
            })
        }
        //qq登录
        binding.footInclude.viewFootQq.clickWithTrigger {
            // QQ results go to thirdLogin with type 2; the WeChat button below uses type 1 behind
            // the same agreement gate.
            if (binding.loginByPasswordUserAgree.tag.equals("unselect")) {
                val privacyTip = getString(R.string.text_privacy_policy)
                val userProtocolTip = getString(R.string.text_user_protocol)
                val popTip = getString(R.string.text_login_privacy_policy_content, userProtocolTip, privacyTip)
                XPopup.Builder(this)
                    .asCustom(SignTipPopup(this,popTip, userProtocolTip,H5UrlHelper.userProtocol, privacyTip,H5UrlHelper.privacy ){
                        if (it) {
                            binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                            binding.loginByPasswordUserAgree.tag = "select"
                            //登录
                            UmHelper.qqLogin(this) { third_token, unionid, openid ->
                                loginVM.thirdLogin(third_token, 2, unionid, openid)
                            }
                        }
                    })
                    .show()
            } else {
                //登录
                UmHelper.qqLogin(this) { third_token, unionid, openid ->
                    loginVM.thirdLogin(third_token, 2, unionid, openid)
                }
            }

        }
        //微信登录
        binding.footInclude.viewFootWechat.clickWithTrigger {
            if (binding.loginByPasswordUserAgree.tag.equals("unselect")) {
                val privacyTip = getString(R.string.text_privacy_policy)
                val userProtocolTip = getString(R.string.text_user_protocol)
                val popTip = getString(R.string.text_login_privacy_policy_content, userProtocolTip, privacyTip)
                XPopup.Builder(this)
                    .asCustom(SignTipPopup(this,popTip, userProtocolTip,H5UrlHelper.userProtocol, privacyTip,H5UrlHelper.privacy ){
                        if (it) {
                            binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                            binding.loginByPasswordUserAgree.tag = "select"
                            //登录
                            UmHelper.wxLogin(this) { third_token, unionid, openid ->
                                loginVM.thirdLogin(third_token, 1, unionid, openid)
                            }
                        }
                    })
                    .show()
            } else {
                //登录
                UmHelper.wxLogin(this) { third_token, unionid, openid ->
                    loginVM.thirdLogin(third_token, 1, unionid, openid)
                }
            }
        }
    }

    //初始化隐私协议
    private fun initPrivacyPolicy() {
        val privacyTip = getString(R.string.text_privacy_policy)
        val userProtocolTip = getString(R.string.text_user_protocol)
        val popTip = getString(R.string.text_privacy_policy_content_login,userProtocolTip, privacyTip)
        val spannable = SpannableString(popTip)
        // Positions come from indexOf on the formatted text, so both tips must appear in it,
        // because a missing tip gives -1 and setSpan throws. For example, a 4-character tip found
        // at index 10 is coloured from 10 to 14, and SPAN_INCLUSIVE_EXCLUSIVE lets text inserted
        // at 10 join the span but not text inserted at 14.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            popTip.indexOf(privacyTip),
            popTip.indexOf(privacyTip) + privacyTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The click span covers the exact range of the colour span, so the coloured words are the
        // tappable ones; indexOf finds only the first occurrence.
        spannable.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            },
            popTip.indexOf(privacyTip),
            popTip.indexOf(privacyTip) + privacyTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            popTip.indexOf(userProtocolTip),
            popTip.indexOf(userProtocolTip) + userProtocolTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
                }
            },
            popTip.indexOf(userProtocolTip),
            popTip.indexOf(userProtocolTip) + userProtocolTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.loginByPasswordUserPrivacyPolicyContent.text = spannable
        // LinkMovementMethod is what lets the click spans receive taps.
        binding.loginByPasswordUserPrivacyPolicyContent.movementMethod =
            LinkMovementMethod.getInstance()

        // Only the background is reset here; the tag is not set, so the checkbox starts with
        // whatever tag the view already has.
        binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        // Enlarges the checkbox's touch target by 50 on each side.
        ClickUtils.expandClickArea(binding.loginByPasswordUserAgree, 50)
        binding.loginByPasswordUserAgree.clickWithTrigger {
            // Toggles between the two tag values; any tag other than "unselect" counts as ticked
            // and flips to "unselect".
            if (it.tag.equals("unselect")) {
                it.tag = "select"
                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
            } else {
                it.tag = "unselect"
                binding.loginByPasswordUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super so that it is attached when the activity finishes.
        setPhoneResult()
        super.onBackPressed()
    }

}
