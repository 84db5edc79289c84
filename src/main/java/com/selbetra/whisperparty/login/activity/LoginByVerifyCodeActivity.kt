/*
 * Serves as the entry login screen, reached through start. start stores an optional
 * ModuleEventType and extras map in companion fields, and initCreate reads them to show a kick-out
 * or ban dialog, or otherwise to try one-key login. The user enters a phone number and requests an
 * SMS code. LoginVM reports back through codeState, which opens VerifyCodeActivity, and through
 * needComplete, loadState and thirdLogin as on the password screen. The screen is registered with
 * EventBus between initCreate and onDestroy; it closes itself and OneKeyLoginActivity on
 * LOGIN_SUCCESS and starts QQ or WeChat login on LOGIN_QQ and LOGIN_WX. It launches
 * LoginByPasswordActivity for a result to get back the phone typed there, and two back presses
 * within 2 seconds finish all activities.
 */
package com.selbetra.whisperparty.login.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.fly.verify.FlyVerify
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.popup.SignTipPopup
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.ActivityLoginByVerifyCodeBinding
import com.selbetra.whisperparty.login.bean.LogoutDescBean
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.login.util.OperatorUtil
import com.selbetra.whisperparty.login.vm.LoginVM
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

const val LOGIN_CODE_PHONE = "LOGIN_CODE_PHONE"

class LoginByVerifyCodeActivity : BaseActivity<ActivityLoginByVerifyCodeBinding>() {

    private val loginVM: LoginVM by viewModels()
    /**
     * Registered as a field so it exists before the activity starts; a RESULT_OK reply with a
     * non-empty LOGIN_CODE_PHONE replaces the phone field and moves the cursor to its end.
     */
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                intent.getStringExtra("LOGIN_CODE_PHONE")?.let { phone ->
                    if (!StringUtils.isEmpty(phone)) {
                        binding.loginByVerifyCodeUserName.setText(phone)
                        binding.loginByVerifyCodeUserName.setSelection(binding.loginByVerifyCodeUserName.text.length)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only start assigns these, so the values outlive the activity instance and every later
         * initCreate sees them again until the next start call.
         */
        private var state: ModuleEventType? = null
        private var map: Map<*, *>? = null

        fun start(context: Context, state: ModuleEventType? = null, map: Map<*, *>? = null) {
            this.state = state
            this.map = map
            // state and map travel through the companion fields rather than through Intent extras.
            context.startActivity(Intent(context, LoginByVerifyCodeActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login_by_verify_code

    override fun initCreate() {
        // The permission prompt is skipped when the Walle channel name is "huawei".
        if (AppUtil.getChannelNameByWalle(this) != "huawei") {
            showPermission()
        }
        // The matching unregister is in onDestroy; onLoginCallBack receives events only between
        // the two calls.
        EventBus.getDefault().register(this)

        when (state) {
            ModuleEventType.LOGIN_KICK_OUT -> {
                // An absent or empty LOGOUT_DESC gives the generic kicked-out message. Otherwise
                // the value is parsed as LogoutDescBean JSON, and its reason, when non-empty,
                // replaces the default text.
                if (StringUtils.isEmpty(map?.get("LOGOUT_DESC")?.toString())) {
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        content = "您的账号在别处登录，如非本人操作请及时修改密码!",
                        right = "我知道了"
                    )
                } else {
                    val logoutDescBean = GsonUtils.fromJson(map?.get("LOGOUT_DESC").toString(), LogoutDescBean::class.java)
                    if (StringUtils.isEmpty(logoutDescBean.reason)) {
                        BaseMessageDialog.show(
                            supportFragmentManager,
                            right = "确认",
                            content = "账号注销申请已提交，15天内未登录系统将自动注销该账号"
                        )
                    } else {
                        BaseMessageDialog.show(
                            supportFragmentManager,
                            right = "确认",
                            content = (logoutDescBean.reason)!!
                        )
                    }
                }
            }
            ModuleEventType.LOGIN_BAN -> {
                // The ban dialog appears only when a map was supplied; its banTitle and banContent
                // entries become text through toString.
                map?.let {
                    val title = map!!["banTitle"].toString()
                    val content = map!!["banContent"].toString()
                    BaseMessageDialog.show(
                        supportFragmentManager,
                        right = "确定",
                        title = title,
                        content = content
                    )
                }
            }
            else -> {
                // One-key login is tried only when the screen was not opened for a kick-out or a
                // ban.
                checkOneKeyLoginState()
            }
        }

        initTitle()
        initFoot()
        initPrivacyPolicy()
        // Enlarges the tap target of the switch-to-password link by 50 on each side.
        ClickUtils.expandClickArea(binding.loginByVerifyCodeGoPassword, 50)
        binding.loginByVerifyCodeGoPassword.clickWithTrigger {
            startActivityForResult.launch(
                LoginByPasswordActivity.openIntent(this, binding.loginByVerifyCodeUserName.text.toString())
            )
        }
        binding.loginByVerifyCodeClean.setOnClickListener { binding.loginByVerifyCodeUserName.setText("") }
        binding.loginByVerifyCodeUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val length = it.length
                    // The send button turns on at 11 or more characters, so a 10-digit entry
                    // leaves it disabled.
                    binding.loginByVerifyCodeCommit.isEnabled = length > 10
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.loginByVerifyCodeCommit.clickWithTrigger {
            val txt = binding.loginByVerifyCodeUserName.text.toString()
            KeyboardUtil.hideKeyboard(it)
            if (txt.isNotEmpty() && txt.length > 10) {
                if (binding.loginByVerifyCodeUserAgree.tag == "select") {
                    // Seconds since the last send, shared with ForgotPasswordActivity through
                    // lastSendTime. Integer division truncates, so 15900 ms gives 15, leftTime
                    // becomes 45 and a toast is shown instead of sending.
                    val timeStatus = (System.currentTimeMillis() - MMKVHelper.user.getLong("lastSendTime"))
                        .div(1000)
                    val leftTime = 60 - timeStatus
                    // A stored time of 0 or less counts as no earlier send, so the request goes
                    // ahead.
                    if (MMKVHelper.user.getLong("lastSendTime") > 0L && leftTime > 0L) {
                        Toaster.show("$leftTime 秒后才可以继续发送短信~")
                    } else {
                        loginVM.sendSmsCode(txt)
                    }
                } else {
                    val privacyAgreementTip = getString(R.string.text_privacy_policy)
                    val userAgreementTip = getString(R.string.text_user_protocol)
                    val content = getString(R.string.text_login_privacy_policy_content, userAgreementTip, privacyAgreementTip)

                    // A positive popup answer ticks the checkbox and requests the code in one
                    // step; declining leaves both unchanged.
                    XPopup.Builder(this)
                        .asCustom(
                            SignTipPopup(
                                this,
                                content,
                                privacyAgreementTip,
                                H5UrlHelper.privacy,
                                userAgreementTip,
                                H5UrlHelper.userProtocol,
                                callBack = {
                                    if (it) {
                                        binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                        binding.loginByVerifyCodeUserAgree.tag = "select"
                                        loginVM.sendSmsCode(txt)
                                    }
                                }
                            )
                        ).show()
                }
            } else {
                BaseMessageDialog.show(
                    supportFragmentManager, content = "非法的手机号码，无法获取短信哦~",
                    right = "确定"
                )
            }
        }
        // Same routing as the password screen: incomplete profiles go to CompleteInfoActivity, all
        // others to LoginModuleProvider.goTarget plus a LOGIN_SUCCESS event, and this screen
        // closes either way.
        loginVM.needComplete.observe(this) {
            if (it) {
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            } else {
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
            }
            finish()
        }
        // lastSendTime is written here only after a successful send, which starts the 60-second
        // limit checked above; false re-enables the send button.
        loginVM.codeState.observe(this) {
            if (it) {
                val phone = binding.loginByVerifyCodeUserName.text.toString()
                MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
                Toaster.show("验证码已发送到您的手机，请注意查收")
                VerifyCodeActivity.start(this, phone)
            } else {
                binding.loginByVerifyCodeCommit.isEnabled = true
            }
        }
        // Fail is the only state that shows a toast on this screen; any other LoadState subtype is
        // ignored.
        loginVM.loadState.observe(this, Observer {
            when (it) {
                is LoadState.Fail -> {
                    Toaster.show(it.msg)
                    binding.loginByVerifyCodeProgress.visibility = View.GONE
                }
                is LoadState.Loading -> binding.loginByVerifyCodeProgress.visibility = View.VISIBLE
                is LoadState.Success -> binding.loginByVerifyCodeProgress.visibility = View.GONE
                else -> {}
            }
        })
        loginVM.thirdLogin.observe(this) {
            BindPhoneActivity.start(
                this,
                loginVM.thirdType,
                loginVM.thirdToken,
                loginVM.thirdUnionid,
                loginVM.thirdOpenId
            )
        }

        //测试环境切换
        if (BuildConfig.DEBUG) {
            binding.showVibe.visible()
            // The label follows MMKVHelper.init.vibe: true shows the production label and false
            // shows the test label.
            if (MMKVHelper.init.vibe) {
                binding.showVibe.text = "正式环境"
            } else {
                binding.showVibe.text = "测试环境"
            }

            binding.showVibe.setOnClickListener {
                XPopup.Builder(this)
                    .asBottomList("请选择环境", arrayOf("测试环境", "正式环境")) { _, text ->
                        if (text == "测试环境") {
                            MMKVHelper.init.vibe = false
                            binding.showVibe.text = "测试环境"
                        } else {
                            MMKVHelper.init.vibe = true
                            binding.showVibe.text = "正式环境"
                        }
                        Toaster.show("请重启应用...")
                        // The app exits right after the choice is saved, matching the toast that
                        // asks for a restart.
                        AppUtils.exitApp()
                    }
                    .show()
            }

        } else {
            binding.showVersion.visible()
            // A version name of 1.2.0 with code 120 shows as v1.2.0_120.
            binding.showVersion.text = "v" + AppUtils.getAppVersionName() + "_" + AppUtils.getAppVersionCode()
        }

    }

    private fun showPermission() {
        // Runs at most once, because the flag is set at the end whether or not the dialog was
        // shown or the permission was granted.
        if (MMKVHelper.init.showPermission) {
            return
        }
        if (!PermissionsManager.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            val content = """
                为了保障您的账号安全以及更好的用户体验，我们需要您授权以下权限：

                电话权限：用于收集手机号和设备识别符以判断用户身份，保障您的账号安全；
            """.trimIndent()
            XPopup.Builder(this)
                .asConfirm("权限申请", content, "取消", "去开启",
                    {
                        // The empty callback means the outcome of the permission request is not
                        // acted on here.
                        PermissionsManager.requestPhoneStatePermission(this) {

                        }
                    }, {}, false, R.layout.popup_confirm
                )
                .show()
        }
        MMKVHelper.init.showPermission = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms exits: presses at 10000 and 11500 ms are 1500 apart
            // and close all activities. The first press always just shows the toast, since the
            // stored time starts at 0.
            if (System.currentTimeMillis() - currentBackPressedTime > backPressedInterval) {
                currentBackPressedTime = System.currentTimeMillis()
                Toaster.show("再按一次返回键退出程序")
            } else {
                ActivityUtil.finishAllActivity()
            }
            // Returning true consumes the back key, so the default finish never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The progress view stays visible while another screen covers this one, and onResume hides
        // it again.
        binding.loginByVerifyCodeProgress.visible()
    }

    override fun onResume() {
        super.onResume()
        binding.loginByVerifyCodeProgress.gone()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Time of the last back press that showed the toast, compared against backPressedInterval in
     * onKeyDown.
     */
    private var currentBackPressedTime = 0L
    private val backPressedInterval = 2 * 1000L

    private fun initTitle() {
        // The back arrow is hidden on this screen; back presses are handled in onKeyDown instead.
        binding.headInclude.viewHeadBack.invisible()
        binding.headInclude.viewHeadTitle.text = "手机验证码登录"
        binding.headInclude.viewHeadDes.text = "未注册的手机号验证后将自动登录"
    }

    private fun initFoot() {
        // Unlike the QQ and WeChat buttons, one-key login does not wait for the agreement
        // checkbox.
        binding.footInclude.viewFootOneKey.setOnClickListener {
            OneKeyLoginActivity.start({
                it?.let {
                    loginVM.oneKeyLogin(it.token, it.opToken, it.operator)
                }
            })
        }
        binding.footInclude.viewFootQq.setOnClickListener {
            // Compared with ==, so a null tag counts as not agreed and goes through SignTipPopup.
            if (binding.loginByVerifyCodeUserAgree.tag == "select") {
                UmHelper.qqLogin(this) { third_token, unionid, openid ->
                    loginVM.thirdLogin(third_token, 2, unionid, openid)
                }
            } else {
                val privacyAgreementTip = getString(R.string.text_privacy_policy)
                val userAgreementTip = getString(R.string.text_user_protocol)
                val content = getString(R.string.text_login_privacy_policy_content, userAgreementTip, privacyAgreementTip)

                XPopup.Builder(this)
                    .asCustom(
                        SignTipPopup(
                            this, content,
                            userAgreementTip,
                            H5UrlHelper.userProtocol,
                            privacyAgreementTip,
                            H5UrlHelper.privacy,
                            callBack = {
                                if (it) {
                                    binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                    binding.loginByVerifyCodeUserAgree.tag = "select"
                                    UmHelper.qqLogin(this) { third_token, unionid, openid ->
                                        loginVM.thirdLogin(third_token, 2, unionid, openid)
                                    }
                                }
                            }
                        )
                    ).show()
            }
        }
        binding.footInclude.viewFootWechat.setOnClickListener {
            if (binding.loginByVerifyCodeUserAgree.tag == "select") {
                UmHelper.wxLogin(this) { third_token, unionid, openid ->
                    loginVM.thirdLogin(third_token, 1, unionid, openid)
                }
            } else {
                val privacyAgreementTip = getString(R.string.text_privacy_policy)
                val userAgreementTip = getString(R.string.text_user_protocol)
                val content = getString(R.string.text_login_privacy_policy_content, userAgreementTip, privacyAgreementTip)

                XPopup.Builder(this)
                    .asCustom(
                        SignTipPopup(
                            this,
                            content,
                            userAgreementTip,
                            H5UrlHelper.userProtocol,
                            privacyAgreementTip,
                            H5UrlHelper.privacy,
                            callBack = {
                                if (it) {
                                    binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                    binding.loginByVerifyCodeUserAgree.tag = "select"
                                    UmHelper.wxLogin(this) { third_token, unionid, openid ->
                                        loginVM.thirdLogin(third_token, 1, unionid, openid)
                                    }
                                }
                            }
                        )
                    ).show()
            }
        }
    }

    private fun initPrivacyPolicy() {
        val privacyAgreementTip = getString(R.string.text_privacy_policy)
        val userAgreementTip = getString(R.string.text_user_protocol)
        val content = getString(R.string.text_privacy_policy_content_login, userAgreementTip, privacyAgreementTip)
        // Builds the same tappable agreement text as the password screen; both tips must occur in
        // the formatted string, because a missing one makes indexOf return -1 and setSpan throw.
        val spannableString = SpannableString(content)
        //协议点击
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            content.indexOf(privacyAgreementTip),
            content.indexOf(privacyAgreementTip) + privacyAgreementTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.privacy)
                }
            }, content.indexOf(privacyAgreementTip),
            content.indexOf(privacyAgreementTip) + privacyAgreementTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            content.indexOf(userAgreementTip),
            content.indexOf(userAgreementTip) + userAgreementTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.userProtocol)
                }
            }, content.indexOf(userAgreementTip),
            content.indexOf(userAgreementTip) + userAgreementTip.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.loginByVerifyCodeUserPrivacyPolicyContent.text = spannableString
        binding.loginByVerifyCodeUserPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance()
        binding.loginByVerifyCodeUserAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        // Enlarges the checkbox's touch target by 50 on each side; the tag toggled below is read
        // by the send, QQ and WeChat buttons.
        ClickUtils.expandClickArea(binding.loginByVerifyCodeUserAgree, 50)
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
     * 验证是否支持一键登录
     */
    private fun checkOneKeyLoginState() {
        // Needs both a SIM and FlyVerify support, otherwise nothing happens and the phone form
        // stays in use; a null result from the one-key screen is ignored.
        if (OperatorUtil.hasSim() && FlyVerify.isVerifySupport()) {
            OneKeyLoginActivity.start(
                {
                    it?.let {
                        loginVM.oneKeyLogin(it.token, it.opToken, it.operator)
                    }
                }, false
            )
        }
    }

    /**
     * Delivered on the main thread, so finish and the SDK login calls run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        when (event.eventType) {
            // Posted by the needComplete observers on this screen and on the password screen; both
            // this screen and OneKeyLoginActivity close.
            ModuleEventType.LOGIN_SUCCESS -> {
                LogCollector.writeRoomLog("执行时间" + TimeUtils.getNowString() + ">>>>>> LoginByVerifyCodeActivity" + ">>>> ModuleEventType.LOGIN_SUCCESS")
                finish()
                OneKeyLoginActivity.finish()
            }
            // QQ and WeChat requests arriving as events use the same type codes, 2 and 1, as the
            // footer buttons, and the one-key screen is closed afterwards.
            ModuleEventType.LOGIN_QQ -> {
                UmHelper.qqLogin(this) { third_token, unionid, openid ->
                    loginVM.thirdLogin(third_token, 2, unionid, openid)
                }
                OneKeyLoginActivity.finish()
            }
            ModuleEventType.LOGIN_WX -> {
                UmHelper.wxLogin(this) { third_token, unionid, openid ->
                    loginVM.thirdLogin(third_token, 1, unionid, openid)
                }
                OneKeyLoginActivity.finish()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to UmHelper.onActivityResult after the default handling.
        UmHelper.onActivityResult(this, requestCode, resultCode, data)
    }

}
