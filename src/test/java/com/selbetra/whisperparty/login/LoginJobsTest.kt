package com.selbetra.whisperparty.login

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.activity.SplashCustomActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.activity.BindPhoneActivity
import com.selbetra.whisperparty.login.activity.BindPhoneCodeActivity
import com.selbetra.whisperparty.login.activity.CompleteInfoActivity
import com.selbetra.whisperparty.login.activity.ForgotPasswordActivity
import com.selbetra.whisperparty.login.activity.LoginByPasswordActivity
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.login.activity.VerifyCodeActivity
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.me.MeTesting.awaitStarted
import com.selbetra.whisperparty.me.MeTesting.open
import com.selbetra.whisperparty.me.MeTesting.startedOrNull
import com.selbetra.whisperparty.me.MeTesting.tapId
import com.selbetra.whisperparty.me.MeTesting.type
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ways in (L1-L13): launch, SMS code, password, one-key and third-party login, phone binding, profile, reset, kick-out notice, API environment. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun headers() = ApplicationProvider.getApplicationContext<App>().initHeader()

    @After
    fun close() = MeTesting.closeAll()

    /** L1: with a stored session and the policy accepted, the launcher renews the token and opens the main screen. */
    @Test
    fun l1_autoLoginAtLaunch() {
        val token = TestUsers.logIn()
        MMKVHelper.init.setPolicy()
        val splash = open<SplashCustomActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = waitStarted(splash, 10_000)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(token.uid, LoginModuleProvider.userInfo!!.uid)
        assertTrue("cache_login gave a new token", MMKVHelper.user.jwt != token.access_token)
    }

    /** L2: phone, agreement, code from the SMS: a new number is logged in and sent to complete its profile. */
    @Test
    fun l2_loginWithSmsCode() {
        val mobile = TestUsers.newMobile()
        val login = loginScreen()
        val verify = askCode(login, mobile, R.id.login_by_verify_code_user_agree, R.id.login_by_verify_code_commit)
        assertTrue(Screens.texts(verify.window.decorView).contains("验证码已下发至 $mobile"))
        type(verify, R.id.verify_code_pin, TestUsers.smsInbox(mobile))
        assertEquals(CompleteInfoActivity::class.java.name, awaitStarted(verify).component!!.className)
        assertTrue(verify.isFinishing)
        assertTrue(MMKVHelper.user.jwt.isNotEmpty())
    }

    /** L9: a new account fills in nick, gender and birthday; the server then holds the profile. */
    @Test
    fun l9_completeProfile() {
        val mobile = TestUsers.newMobile()
        smsLogin(mobile)
        val complete = open<CompleteInfoActivity>(Intent(app, CompleteInfoActivity::class.java))
        val nick = complete.findViewById<EditText>(R.id.complete_info_nick_name)
        waitFor("a random nick") { nick.text.isNotEmpty() }
        tapId(complete, R.id.complete_info_chose_female)
        tapId(complete, R.id.complete_info_birthday)
        val picker = Screens.dialog() as DatePickerDialog
        picker.updateDate(2000, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.run(100)
        tapId(complete, R.id.complete_info_commit)
        waitFor("registration") { complete.isFinishing }
        val user = runBlocking { LoginRepository.getUserInfo() }
        assertEquals(nick.text.toString(), user.nick)
        assertEquals(2, user.gender)
    }

    /** L8: a forgotten password is reset with an SMS code; the new one then logs in. */
    @Test
    fun l8_resetForgottenPassword() {
        val mobile = TestUsers.newMobile()
        val uid = newAccount(mobile)
        MMKVHelper.user.clearAll()
        val forgot = open<ForgotPasswordActivity>(Intent(app, ForgotPasswordActivity::class.java))
        type(forgot, R.id.forgot_et_username, mobile)
        tapId(forgot, R.id.forgot_get_verify_code)
        val code = until { runCatching { TestUsers.smsInbox(mobile) }.getOrNull() }
        type(forgot, R.id.forgot_et_verify_code, code)
        type(forgot, R.id.forgot_et_password, "secret88")
        type(forgot, R.id.forgot_et_password_sec, "secret88")
        tapId(forgot, R.id.forgot_btn_commit)
        waitFor("the reset") { forgot.isFinishing }
        assertEquals("密码修改成功，请牢记你的新密码哦~", ShadowToast.getTextOfLatestToast())
        assertEquals(uid, runBlocking { LoginRepository.login("password", mobile, mobile, "secret88", null, null) }.uid)
    }

    /** L3: a wrong password is refused; the right one logs in and closes the screen. */
    @Test
    fun l3_loginWithPassword() {
        val mobile = TestUsers.newMobile()
        val uid = newAccount(mobile, "secret77")
        MMKVHelper.user.clearAll()
        LoginModuleProvider.userInfo = null
        val screen = open<LoginByPasswordActivity>(LoginByPasswordActivity.openIntent(app, mobile))
        type(screen, R.id.login_et_password, "secret66")
        tapId(screen, R.id.login_by_password_user_agree)
        tapId(screen, R.id.login_by_password_commit)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        MeTesting.settle(700) // the commit button takes one tap per 600 ms
        type(screen, R.id.login_et_password, "secret77")
        tapId(screen, R.id.login_by_password_commit)
        waitFor("the login") { screen.isFinishing }
        assertEquals(uid, LoginModuleProvider.userInfo!!.uid)
    }

    /** L7: an unknown WeChat account asks for a phone; the SMS code of a phone that has an account binds WeChat to it and logs it in. */
    @Test
    fun l7_bindPhoneToFinishLogin() {
        val mobile = TestUsers.newMobile()
        val uid = newAccount(mobile)
        MMKVHelper.user.clearAll()
        val code = wechatToBindCode(loginScreen(), mobile)
        type(code, R.id.verify_code_pin, TestUsers.smsInbox(mobile))
        waitFor("the login") { code.isFinishing }
        assertEquals(uid, LoginModuleProvider.userInfo!!.uid)
        assertTrue(LoginModuleProvider.userInfo!!.hasBindMobile)
    }

    /** L4: with a SIM that has a number, the login screen shows the carrier's page; its button logs in as that number. */
    @Test
    fun l4_oneKeyLoginAsTheSimsNumber() {
        val mobile = TestUsers.newMobile()
        val uid = newAccount(mobile)
        MMKVHelper.user.clearAll()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).apply { setLine1Number("+86$mobile"); setSimOperator("46000") }
        val login = loginScreen()
        val page = open<Activity>(awaitStarted(login))
        waitForText(page, mobile.take(3) + "****" + mobile.takeLast(4))
        assertTrue(Screens.texts(page.window.decorView).contains("中国移动提供认证服务"))
        val logo = page.findViewById<android.widget.ImageView>(R.id.layout_one_key_login_logo)
        assertTrue("the app's logo shows", MeTesting.onScreen(logo) && (logo.drawable?.intrinsicWidth ?: 0) > 0)
        val foot = page.findViewById<View>(R.id.view_foot_wechat)
        val other = page.findViewById<View>(R.id.layout_one_key_login_other)
        assertTrue("the footer sits below the page's content", MeTesting.onScreen(foot) && MeTesting.top(foot) >= MeTesting.top(other) + other.height)
        tapId(page, R.id.layout_one_key_login_agreement_check)
        tapId(page, R.id.layout_one_key_login_submit)
        waitFor("the login") { login.isFinishing && page.isFinishing }
        assertEquals(uid, LoginModuleProvider.userInfo!!.uid)
    }

    /** L4's fallback: with no number on the SIM, one-key login is refused and the SMS login stays. */
    @Test
    fun oneKeyLoginWithoutSimNumber_smsLoginStays() {
        val login = loginScreen()
        tapId(login, R.id.view_foot_one_key)
        assertEquals("一键登录失败，请尝试其他方式登录", ShadowToast.getTextOfLatestToast())
        assertNull(startedOrNull(login))
        assertTrue(!login.isFinishing && Screens.texts(login.window.decorView).contains("手机验证码登录"))
    }

    /** L5: with WeChat installed, its first login binds a new phone and goes on to the profile; the next one goes straight in. */
    @Test
    fun l5_wechatLoginBindsPhoneOnceThenGoesStraightIn() {
        val mobile = TestUsers.newMobile()
        val code = wechatToBindCode(loginScreen(), mobile)
        type(code, R.id.verify_code_pin, TestUsers.smsInbox(mobile))
        assertEquals(CompleteInfoActivity::class.java.name, awaitStarted(code).component!!.className)
        val uid = runBlocking { LoginRepository.completeInfoAndRegister("Wei" + (1000..9999).random(), 1, "1999-09-09", "") }.uid
        MMKVHelper.user.clearAll()
        LoginModuleProvider.userInfo = null
        val again = loginScreen()
        tapId(again, R.id.login_by_verify_code_user_agree)
        tapId(again, R.id.view_foot_wechat)
        waitFor("the login") { again.isFinishing }
        assertEquals(uid, LoginModuleProvider.userInfo!!.uid)
        assertTrue(generateSequence { startedOrNull(again) }.none { it.component!!.className == BindPhoneActivity::class.java.name })
    }

    /** L6: QQ is not installed: the user is told so and stays on the SMS login. */
    @Test
    fun l6_qqLoginNeedsQq() {
        val login = loginScreen()
        tapId(login, R.id.login_by_verify_code_user_agree)
        tapId(login, R.id.view_foot_qq)
        assertEquals("您暂未安装QQ", ShadowToast.getTextOfLatestToast())
        assertNull(startedOrNull(login))
    }

    /** L11: kicked out by a login elsewhere, the main screen logs out and the login screen says why. */
    @Test
    fun l11_kickOutIsExplained() {
        MeTesting.logIn()
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_KICK_OUT, mapOf("LOGOUT_DESC" to "")))
        val login = open<LoginByVerifyCodeActivity>(awaitStarted(main))
        waitForText(login, "您的账号在别处登录，如非本人操作请及时修改密码!")
        assertEquals("", MMKVHelper.user.jwt)
    }

    /** L11: banned through the platform's console, the main screen logs out and the login screen shows the ban's title and content. */
    @Test
    fun l11_banIsExplained() {
        IMHelper.logoutNIM() // an earlier test's account may still be in IM
        waitFor("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
        val banned = MeTesting.logIn()
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        waitFor("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
        val ban = "https://api.uat.example/console/user/ban".toHttpUrl().newBuilder().addQueryParameter("uid", "${banned.uid}")
            .addQueryParameter("title", "账号封禁通知").addQueryParameter("content", "你的账号因违规已被封禁7天").build()
        OkHttpClient().newCall(Request.Builder().url(ban).post(FormBody.Builder().build()).build()).execute().close()
        val notice = open<LoginByVerifyCodeActivity>(awaitStarted(main))
        assertTrue(waitForText(notice, "账号封禁通知").contains("你的账号因违规已被封禁7天"))
        assertEquals("", MMKVHelper.user.jwt)
    }

    /** L10: an account whose log-off page was posted asks first at login; "确认登录" logs in and ends the deletion. */
    @Test
    fun l10_loginWhileDeletionPending() {
        val mobile = TestUsers.newMobile()
        val uid = newAccount(mobile)
        MeTesting.submitLogOffForm(H5UrlHelper.logOff(), MMKVHelper.user.jwt)
        MMKVHelper.user.clearAll()
        val verify = askCode(loginScreen(), mobile, R.id.login_by_verify_code_user_agree, R.id.login_by_verify_code_commit)
        type(verify, R.id.verify_code_pin, TestUsers.smsInbox(mobile))
        waitForText(verify, "您的账号正处于注销流程中，若登录将视为终止注销？")
        MeTesting.tap(verify, "确认登录")
        waitFor("the login") { verify.isFinishing }
        assertEquals(uid, MMKVHelper.user.getUserId())
    }

    /** L13 (debug builds): choosing the other API environment stores it and exits the app, to restart on it. */
    @Test
    fun l13_switchApiEnvironment() {
        val login = loginScreen()
        assertEquals("测试环境", login.findViewById<TextView>(R.id.show_vibe).text.toString())
        tapId(login, R.id.show_vibe)
        val exit = runCatching { withoutExit { MeTesting.tap(login, "正式环境") } }.exceptionOrNull()
        assertEquals("exit 0", exit?.message)
        assertTrue(MMKVHelper.init.vibe)
        assertEquals("请重启应用...", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
    }

    /** The SMS login's rules: an unticked agreement asks first; a second code within 60 s waits; a wrong code is refused and cleared. */
    @Test
    fun smsLoginRules_agreementCooldownWrongCode() {
        val mobile = TestUsers.newMobile()
        val login = loginScreen()
        val verify = askCode(login, mobile, R.id.login_by_verify_code_commit, R.id.sign_right)
        MeTesting.settle(700)
        tapId(login, R.id.login_by_verify_code_commit)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("秒后才可以继续发送短信~"))
        val pin = verify.findViewById<EditText>(R.id.verify_code_pin)
        type(verify, R.id.verify_code_pin, if (TestUsers.smsInbox(mobile) == "100000") "100001" else "100000")
        waitFor("the refusal") { pin.text.isEmpty() }
        assertTrue(ShadowToast.showedToast("验证码错误或已过期"))
        assertEquals("", MMKVHelper.user.jwt)
    }

    /** The profile's rule: a birthday under 18 is refused, and without a birthday nothing is registered. */
    @Test
    fun profileRules_under18Refused() {
        smsLogin(TestUsers.newMobile())
        val complete = open<CompleteInfoActivity>(Intent(app, CompleteInfoActivity::class.java))
        tapId(complete, R.id.complete_info_birthday)
        val picker = Screens.dialog() as DatePickerDialog
        picker.updateDate(2015, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.run(100)
        assertEquals("未满18岁，不可以注册哦～", ShadowToast.getTextOfLatestToast())
        tapId(complete, R.id.complete_info_commit)
        assertEquals("请选择你的生日~", ShadowToast.getTextOfLatestToast())
        assertTrue(!complete.isFinishing)
    }

    /** L1's fallback: a stored session the server no longer knows leads the launch to the SMS login. */
    @Test
    fun launchWithDeadSession_goesToLogin() {
        MMKVHelper.init.setPolicy()
        MMKVHelper.user.jwt = "dead-token"
        val splash = open<SplashCustomActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(LoginByVerifyCodeActivity::class.java.name, waitStarted(splash, 10_000).component!!.className)
    }

    /** L8 with a code that starts with a zero (one in ten of those sent): the reset takes it as typed, and the new password logs in. */
    @Test
    fun l8_resetWithACodeStartingWithZero() {
        val mobile = TestUsers.newMobile()
        val uid = newAccount(mobile)
        MMKVHelper.user.clearAll()
        val code = (1..300).asSequence().map { runBlocking { LoginRepository.sendSmsCode(mobile) }; TestUsers.smsInbox(mobile) }.first { it.startsWith("0") }
        val forgot = open<ForgotPasswordActivity>(Intent(app, ForgotPasswordActivity::class.java))
        type(forgot, R.id.forgot_et_username, mobile)
        type(forgot, R.id.forgot_et_verify_code, code)
        type(forgot, R.id.forgot_et_password, "secret88")
        type(forgot, R.id.forgot_et_password_sec, "secret88")
        tapId(forgot, R.id.forgot_btn_commit)
        waitFor("the reset") { forgot.isFinishing }
        assertEquals(uid, runBlocking { LoginRepository.login("password", mobile, mobile, "secret88", null, null) }.uid)
    }

    private fun loginScreen(): LoginByVerifyCodeActivity {
        MMKVHelper.init.showPermission = true
        return open(Intent(app, LoginByVerifyCodeActivity::class.java))
    }

    /** With WeChat installed, "WeChat login" on [login] for an account it doesn't know: the bind-phone screens, up to the code screen for [mobile]. */
    private fun wechatToBindCode(login: LoginByVerifyCodeActivity, mobile: String): BindPhoneCodeActivity {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })
        tapId(login, R.id.login_by_verify_code_user_agree)
        tapId(login, R.id.view_foot_wechat)
        val bind = open<BindPhoneActivity>(awaitStarted(login))
        MeTesting.readsInOrder(bind, "绑定手机号", "请输入手机号", "提交")
        type(bind, R.id.login_by_verify_code_user_name, mobile)
        tapId(bind, R.id.login_by_verify_code_user_agree)
        tapId(bind, R.id.login_by_verify_code_commit)
        return open(awaitStarted(bind))
    }

    /** Types [mobile] on the SMS login and taps [ids] in turn: the code screen that then opens. */
    private fun askCode(login: LoginByVerifyCodeActivity, mobile: String, vararg ids: Int): VerifyCodeActivity {
        type(login, R.id.login_by_verify_code_user_name, mobile)
        ids.forEach { tapId(login, it) }
        return open(awaitStarted(login))
    }

    /** Runs [block] with System.exit turned into a SecurityException, so an exit ends only the block. */
    @Suppress("DEPRECATION")
    private fun withoutExit(block: () -> Unit) {
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
        } finally {
            System.setSecurityManager(before)
        }
    }

    private fun waitStarted(from: android.app.Activity, ms: Long): Intent {
        var intent: Intent? = null
        waitFor("a screen from ${from.javaClass.simpleName}", ms) { intent = startedOrNull(from); intent != null }
        return intent!!
    }

    private fun <T : Any> until(what: () -> T?): T = com.selbetra.whisperparty.until(8000, what)

    /** Logs [mobile] in with an SMS code through the app's repository, storing the session as LoginVM does. */
    private fun smsLogin(mobile: String) = runBlocking {
        LoginRepository.sendSmsCode(mobile)
        val token = LoginRepository.login("verify_code", mobile, mobile, null, TestUsers.smsInbox(mobile), null)
        MMKVHelper.user.setUserId(token.uid)
        MMKVHelper.user.jwt = token.access_token
        token.uid
    }

    /** An account with a profile on [mobile] and, if given, a password (set through the reset). */
    private fun newAccount(mobile: String, pwd: String? = null): Long = runBlocking {
        val uid = smsLogin(mobile)
        LoginRepository.completeInfoAndRegister("Pat" + (1000..9999).random(), 1, "1999-09-09", "")
        if (pwd != null) {
            LoginRepository.sendSmsCode(mobile)
            LoginRepository.resetPassword(mobile, TestUsers.smsInbox(mobile), pwd)
        }
        uid
    }
}
