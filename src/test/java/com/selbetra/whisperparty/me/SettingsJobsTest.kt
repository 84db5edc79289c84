/*
 * Drives the settings hub and the screens reached from it under Robolectric, tapping rows by their
 * visible text or by view id through MeTesting helpers and checking the activity each tap starts.
 * Every test logs in first. Results are checked on screen, through toasts, switch states and the
 * order of labels. They are also checked against the server by reading MeRepository.getSetUp
 * through runBlocking after each change. Flows that need a verification code poll
 * TestUsers.smsInbox until the code for that number has been texted.
 */
package com.selbetra.whisperparty.me

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.until
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.JSInterface
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting.awaitNext
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.next
import com.selbetra.whisperparty.me.MeTesting.readsInOrder
import com.selbetra.whisperparty.me.MeTesting.started
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.type
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.AboutActivity
import com.selbetra.whisperparty.me.activity.AboutHelpActivity
import com.selbetra.whisperparty.me.activity.AccountSecurityActivity
import com.selbetra.whisperparty.me.activity.AppInfoActivity
import com.selbetra.whisperparty.me.activity.BindAliPayActivity
import com.selbetra.whisperparty.me.activity.BlackManagerActivity
import com.selbetra.whisperparty.me.activity.FeedbackActivity
import com.selbetra.whisperparty.me.activity.PrivacyActivity
import com.selbetra.whisperparty.me.activity.ResetLoginPwActivity
import com.selbetra.whisperparty.me.activity.SetLoginPwActivity
import com.selbetra.whisperparty.me.activity.SetPayPwActivity
import com.selbetra.whisperparty.me.activity.SettingActivity
import com.selbetra.whisperparty.me.activity.ThirdBindActivity
import com.selbetra.whisperparty.me.activity.VerifyNewPhoneActivity
import com.selbetra.whisperparty.me.activity.VerifyPhoneActivity
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.base.weight.SwitchView
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.teenagers.activity.TeenagersSetActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings hub (P24) and the screens only it reaches (P25-P35), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * JUnit runs this after every test, including failed ones, so closeAll is reached even when an
     * assertion throws mid-flow.
     */
    @After
    fun close() = MeTesting.closeAll()

    /** Me › settings, the row scrolled into view as a person reaches it. */
    private fun settings(): SettingActivity {
        // meTab returns a pair, and only its first element, the main activity, is needed to reach
        // settings.
        val (main, _) = MeTesting.meTab()
        MeTesting.tapId(main, R.id.fragment_me_setting)
        // next takes the activity that main started and returns it as the SettingActivity this
        // function's return type asks for.
        return next(main)
    }

    @Test
    fun p24_settingsHubOpensEveryRow() {
        logIn()
        val s = settings()
        // The row label also serves as the assertion message, so a failure names the row whose tap
        // started the wrong screen.
        for ((row, screen) in listOf("账号与安全" to AccountSecurityActivity::class, "青少年模式" to TeenagersSetActivity::class,
            "黑名单" to BlackManagerActivity::class, "隐私设置" to PrivacyActivity::class,
            "帮助与反馈" to AboutHelpActivity::class, "关于我们" to AboutActivity::class)) {
            tap(s, row)
            // started(s) is read right after each tap, so the intent checked is the one this row
            // launched, before the next row's tap.
            assertEquals(row, screen.java.name, started(s).component!!.className)
        }
        // These rows all open AppWebActivity and are told apart only by the end of the OPEN_URL
        // extra. For example, the SDK-list row must give a URL ending in "android_SDK".
        for ((row, page) in listOf("实名认证" to "identityFinancial", "第三方SDK列表" to "android_SDK",
            "个人信息收集清单" to "personalInformation")) {
            tap(s, row)
            val web = started(s)
            assertEquals(AppWebActivity::class.java.name, web.component!!.className)
            // Only the suffix is checked, so the host and path before the page name may differ
            // without failing.
            assertTrue(row, web.getStringExtra("OPEN_URL")!!.endsWith(page))
        }
    }

    /** Settings' logout row posts the LOG_OUT that MainActivity answers: session gone, login screen (L12). */
    @Test
    fun p24_logoutRowLogsOut() {
        logIn()
        val (main, _) = MeTesting.meTab()
        // The Me row is clicked directly here rather than through settings(), so the same main
        // activity is kept to watch for the login screen.
        main.findViewById<View>(R.id.fragment_me_setting).performClick()
        val s = next<SettingActivity>(main)
        tap(s, "退出登录")
        // The confirm dialog has to be showing before its confirm button can be tapped, so the
        // test waits for the dialog's question text first.
        waitForText(s, "确定要退出登录吗？")
        tap(s, "确定")
        assertTrue(s.isFinishing)
        // awaitStarted waits for main, not the settings screen, to launch the login screen,
        // because main is the one answering LOG_OUT.
        assertEquals(LoginByVerifyCodeActivity::class.java.name, MeTesting.awaitStarted(main).component!!.className)
        // An empty jwt in MMKV shows the stored session was cleared.
        assertEquals("", MMKVHelper.user.jwt)
    }

    @Test
    fun p25_accountSecurityShowsTheAccountsState() {
        logIn()
        // The bound mobile is read from the server before the screen opens, so the screen's text
        // can be compared with it.
        val mobile = runBlocking { MeRepository.getSetUp() }.mobile
        val s = settings()
        tap(s, "账号与安全")
        val security = next<AccountSecurityActivity>(s)
        Screens.run(1100)
        // waitForText returns the visible texts once "去设置" shows, and that same list is then
        // searched for the mobile and the bind prompt.
        val texts = waitForText(security, "去设置")
        assertTrue(texts.toString(), texts.contains(mobile))
        assertTrue(texts.toString(), texts.contains("去绑定"))
    }

    /** Settings › account security, its state read from the server. */
    private fun security(): AccountSecurityActivity {
        // The security screen counts as ready only once "去设置" shows, so callers tap its rows after
        // its state has loaded.
        val s = settings()
        tap(s, "账号与安全")
        val security = next<AccountSecurityActivity>(s)
        waitForText(security, "去设置")
        return security
    }

    /**
     * Wraps getSetUp in runBlocking so a test can read the server's account state synchronously
     * between UI steps.
     */
    private fun setUp() = runBlocking { MeRepository.getSetUp() }

    /** P26: the bound phone changes to a new one; a wrong code for the new phone first changes nothing. */
    @Test
    fun p26_changeBoundPhone() {
        logIn()
        // The old number is captured first so a later check can show that a wrong code left it
        // bound.
        val old = setUp().mobile
        val security = security()
        tap(security, "绑定手机")
        val verify = next<VerifyPhoneActivity>(security)
        // readsInOrder requires the bound number to come before the code prompt, the help link and
        // the next button.
        readsInOrder(verify, old, "请输入验证码", "收不到验证码？", "下一步")
        // map turns the two ids into views, destructured in the same order as field and get.
        val (field, get) = listOf(R.id.verify_phone_code, R.id.verify_phone_code_get).map { verify.findViewById<View>(it) }
        // Two vertical spans overlap when each starts above the other's bottom. For example, field
        // top 100 with height 40 and get top 110 with height 30 give 110 < 140 and 100 < 140, so
        // they share a row.
        assertTrue("获取 stands beside the code field", MeTesting.top(get) < MeTesting.top(field) + field.height && MeTesting.top(field) < MeTesting.top(get) + get.height)
        tap(verify, "获取")
        // runCatching's success is the signal that a code for that number has arrived, since
        // smsInbox is polled until it returns without throwing.
        waitFor("the code to the bound phone") { runCatching { TestUsers.smsInbox(old) }.isSuccess }
        // 下一步 looks disabled with three digits and enabled with the code typed
        val next = verify.findViewById<View>(R.id.verify_phone_next)
        // fill reads the colour of the button background's current state, so two reads taken at
        // different moments show whether its look changed.
        fun fill() = (next.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // A three-character prefix of the real code is a partial entry. The colour seen here is
        // kept as the disabled look.
        type(verify, R.id.verify_phone_code, TestUsers.smsInbox(old).take(3))
        val disabled = fill()
        type(verify, R.id.verify_phone_code, TestUsers.smsInbox(old))
        // Both the enabled flag and a colour different from the partial-entry colour are required.
        assertTrue("下一步 looks enabled", next.isEnabled && fill() != disabled)
        tap(verify, "下一步")
        val change = awaitNext<VerifyNewPhoneActivity>(verify)
        val mobile = TestUsers.newMobile()
        type(change, R.id.verify_phone_et, mobile)
        tap(change, "获取")
        waitFor("the code to the new phone") { runCatching { TestUsers.smsInbox(mobile) }.isSuccess }
        // "000000" is expected to be refused. The real code is typed only after the refusal toast
        // and the unchanged server number are checked.
        type(change, R.id.verify_phone_code, "000000")
        tap(change, "提交")
        waitFor("the wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals("a wrong code keeps the old phone", old, setUp().mobile)
        // The wrong code is typed over in the same field, this time with the code texted to the
        // new number.
        type(change, R.id.verify_phone_code, TestUsers.smsInbox(mobile))
        tap(change, "提交")
        // A successful rebinding finishes the change screen. The toast and the server's mobile
        // then confirm the new number.
        waitFor("the rebinding") { change.isFinishing }
        assertEquals("换绑手机成功", ShadowToast.getTextOfLatestToast())
        assertEquals(mobile, setUp().mobile)
    }

    @Test
    fun p27_setLoginPassword() {
        logIn()
        val security = security()
        tap(security, "登录密码")
        val pw = next<SetLoginPwActivity>(security)
        // With no login password yet, the current-password field is hidden, so setting one needs
        // only the new password twice.
        assertFalse(pw.findViewById<View>(R.id.set_login_pw_current_et).isShown)
        readsInOrder(pw, "请输入登录密码", "请再次输入登录密码", "提交")
        type(pw, R.id.set_login_pw_first_et, "abc12345")
        // The second entry differs in its last character. The toast is read right after the tap
        // with no wait, which fits a check made on the screen before any request.
        type(pw, R.id.set_login_pw_second_et, "abc12346")
        tap(pw, "提交")
        assertEquals("请输入相同的密码", ShadowToast.getTextOfLatestToast())
        type(pw, R.id.set_login_pw_second_et, "abc12345")
        tap(pw, "提交")
        waitFor("the password to be set") { pw.isFinishing }
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast())
        // hasLoginPwd is read back from the server, not from the screen.
        assertTrue(setUp().hasLoginPwd)
    }

    /** P27 forgot: a reset with a wrong code says why it failed and the reset screen stays. */
    @Test
    fun p27_resetLoginPasswordWrongCode() {
        logIn()
        // A password is set through the repository first, so the screen opens in its change form
        // with the forgot link.
        runBlocking { MeRepository.setLoginPw("abc12345") }
        val security = security()
        tap(security, "登录密码")
        val pw = next<SetLoginPwActivity>(security)
        // With a password set, the screen also shows the current-password field and the forgot
        // link.
        readsInOrder(pw, "请输入当前密码", "请输入新密码", "请再次输入新密码", "提交", "忘记密码")
        tap(pw, "忘记密码")
        val reset = next<ResetLoginPwActivity>(pw)
        readsInOrder(reset, "请输入验证码", "请输入新密码", "请再次输入新密码", "提交")
        type(reset, R.id.reset_login_pw_code, "0000")
        type(reset, R.id.reset_login_pw_first_et, "abc54321")
        type(reset, R.id.reset_login_pw_second_et, "abc54321")
        tap(reset, "提交")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        // showedToast checks every toast shown, not just the latest, so a success toast followed
        // by another toast would still fail this check.
        assertFalse(ShadowToast.showedToast("重置密码成功"))
        // The reset screen stays open after the refusal, so the code can be entered again.
        assertFalse(reset.isFinishing)
    }

    /** P27 forgot: with the right code but no new password, the reset asks for one and sends nothing. */
    @Test
    fun p27_resetLoginPasswordNeedsANewOne() {
        logIn()
        runBlocking { MeRepository.setLoginPw("abc12345") }
        val mobile = setUp().mobile
        val security = security()
        tap(security, "登录密码")
        val pw = next<SetLoginPwActivity>(security)
        tap(pw, "忘记密码")
        val reset = next<ResetLoginPwActivity>(pw)
        tap(reset, "获取")
        waitFor("the code to the bound phone") { runCatching { TestUsers.smsInbox(mobile) }.isSuccess }
        // The correct code is typed, but both new-password fields stay empty.
        type(reset, R.id.reset_login_pw_code, TestUsers.smsInbox(mobile))
        tap(reset, "提交")
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        // The one-second settle gives any request time to come back before the test checks that no
        // success toast appeared.
        MeTesting.settle(1000)
        assertFalse(ShadowToast.showedToast("重置密码成功"))
        assertFalse(reset.isFinishing)
    }

    @Test
    fun p28_setPaymentPassword() {
        logIn()
        val security = security()
        tap(security, "支付密码")
        val pw = next<SetPayPwActivity>(security)
        // As with the login password, the current-password field is hidden while no payment
        // password exists.
        assertFalse(pw.findViewById<View>(R.id.set_pay_pw_current_et).isShown)
        readsInOrder(pw, "请输入新密码", "请再次输入新密码", "提交")
        type(pw, R.id.set_pay_pw_first_et, "123456")
        type(pw, R.id.set_pay_pw_second_et, "123456")
        tap(pw, "提交")
        waitFor("the payment password to be set") { pw.isFinishing }
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast())
        // hasPaymentPwd is confirmed on the server after the screen closes.
        assertTrue(setUp().hasPaymentPwd)
    }

    /** P29: a certified user binds an Alipay withdrawal account (their certified name filled in) with the code texted to their phone. */
    @Test
    fun p29_bindAlipayAccount() {
        logIn()
        // The account is certified before the screen opens, so the bind screen shows the certified
        // name without it being typed.
        TestUsers.certify()
        val mobile = setUp().mobile
        val security = security()
        tap(security, "支付宝提现账号")
        val bind = next<BindAliPayActivity>(security)
        // The name field must already hold the certified name when the screen opens.
        assertEquals("张伟", bind.findViewById<TextView>(R.id.bind_pay_name).text.toString())
        readsInOrder(bind, "张伟", "请输入支付宝账号", "请输入手机号", "请输入验证码", "提交")
        type(bind, R.id.bind_pay_mobile, mobile)
        MeTesting.tapId(bind, R.id.bind_pay_code_get)
        // until keeps calling its block until it returns non-null. getOrNull turns "no code yet"
        // into null, so the code is typed as soon as it arrives.
        type(bind, R.id.bind_pay_code, until { runCatching { TestUsers.smsInbox(mobile) }.getOrNull() })
        type(bind, R.id.bind_pay_num, "pay@example.com")
        MeTesting.tapId(bind, R.id.bind_pay_commit)
        // Binding is taken as done when the bind screen finishes. The toast and hasBindAlipay then
        // confirm it.
        waitFor("the account bound") { bind.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(setUp().hasBindAlipay)
    }

    /** P30: with WeChat installed, linking takes the account it is signed in with; unlinking, once confirmed, drops it. */
    @Test
    fun p30_linkAndUnlinkWeChat() {
        logIn()
        val security = security()
        // Registers a package with that name in Robolectric's package manager, so the link screen
        // finds WeChat installed.
        shadowOf(security.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        tap(security, "第三方账号绑定")
        val third = next<ThirdBindActivity>(security)
        tap(third, "微信")
        waitFor("the link") { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertTrue(setUp().hasBindWechat)
        // Tapping the already linked WeChat row again brings up a confirmation. Confirming it
        // unlinks the account.
        tap(third, "微信")
        tap(third, "确定")
        waitFor("the unlink") { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        assertFalse(setUp().hasBindWechat)
    }

    /** P30 unlink: with WeChat and QQ linked, unlinking QQ leaves WeChat linked. */
    @Test
    fun p30_unlinkQqKeepsWeChat() {
        // The logged-in uid makes the WeChat and QQ ids unique to this user.
        val uid = logIn().uid
        // Both accounts are linked through the repository before the screen opens, so both rows
        // start as linked.
        runBlocking { MeRepository.bindWx("wx-token", "wx-$uid", "wx-open-$uid"); MeRepository.bindQq("qq-token", "qq-$uid", "qq-open-$uid") }
        val security = security()
        tap(security, "第三方账号绑定")
        val third = next<ThirdBindActivity>(security)
        tap(third, "QQ")
        tap(third, "确定")
        waitFor("the unlink") { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        // The WeChat row still offering to change its binding shows it is linked, while the QQ row
        // reads unbound.
        assertEquals("更换绑定", third.findViewById<TextView>(R.id.third_bind_wx_tv).text.toString())
        assertEquals("未绑定", third.findViewById<TextView>(R.id.third_bind_qq_tv).text.toString())
        assertTrue(setUp().hasBindWechat)
        assertFalse(setUp().hasBindTecent)
    }

    /** The location switch shows what the server holds (the launch's location step may have turned it off) and flips it. */
    @Test
    fun p31_locationSwitch() {
        logIn()
        val s = settings()
        MeTesting.settle(1500) // the account's settings arrive
        tap(s, "隐私设置")
        val privacy = next<PrivacyActivity>(s)
        val ip = privacy.findViewById<SwitchView>(R.id.privacy_switch_ip)
        // The starting state is taken from the server rather than fixed, and the switch must match
        // it.
        val shown = setUp().isShowLocation
        assertEquals(shown, ip.isOpened)
        ip.performClick()
        waitFor("the location switch saved") { ShadowToast.getTextOfLatestToast() == "设置成功！" }
        // After the confirming toast, both the switch and the server must hold the opposite of the
        // starting value.
        assertEquals(!shown, ip.isOpened)
        assertEquals(!shown, setUp().isShowLocation)
    }

    /** P31: the stranger-message switch, turned off, still reads off when the privacy screen opens again. */
    @Test
    fun p31_strangerSwitchKept() {
        logIn()
        val s = settings()
        tap(s, "隐私设置")
        val stranger = next<PrivacyActivity>(s).findViewById<SwitchView>(R.id.privacy_switch_stranger)
        // The stranger switch starts opened for a freshly logged-in account.
        assertTrue(stranger.isOpened)
        stranger.performClick()
        assertFalse(stranger.isOpened)
        MeTesting.settle(700) // the row takes one tap in 600 ms
        // The privacy screen is opened again from settings, and the new screen instance must still
        // show the switch off.
        tap(s, "隐私设置")
        assertFalse(next<PrivacyActivity>(s).findViewById<SwitchView>(R.id.privacy_switch_stranger).isOpened)
    }

    @Test
    fun p32_blacklistRemove() {
        // A random four-digit suffix, such as "Blocked4821", makes it unlikely that the nickname
        // matches a user blocked in another run.
        val nick = "Blocked" + (1000..9999).random()
        // The user to be blocked logs in first. The following logIn() then switches to the account
        // that does the blocking.
        val other = logIn(nick)
        logIn()
        var blocked = false
        // addBlack reports its result through the callback, so the flag is polled until the block
        // is confirmed.
        MeModuleProvider.addBlack(other.uid) { blocked = it }
        waitFor("the block") { blocked }
        val s = settings()
        tap(s, "黑名单")
        val black = next<BlackManagerActivity>(s)
        waitForText(black, nick)
        tap(black, "移除")
        tap(black, "确定")
        // An empty first page of 20 from the server shows that the blocked user was removed.
        waitFor("the list to empty") { runBlocking { MeRepository.getUserBlockList(1, 20) }.isEmpty() }
    }

    @Test
    fun p33_sendFeedback() {
        logIn()
        val s = settings()
        tap(s, "帮助与反馈")
        val help = next<AboutHelpActivity>(s)
        tap(help, "意见反馈")
        val feedback = next<FeedbackActivity>(help)
        tap(feedback, "确定")
        // Confirming with no reason chosen is refused with a prompt to pick one, read at once
        // after the tap.
        assertEquals("请选择反馈原因", ShadowToast.getTextOfLatestToast())
        tap(feedback, "这个体验不友好")
        type(feedback, R.id.feedback_contact, "13800000000")
        tap(feedback, "确定")
        waitFor("the feedback sent") { feedback.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun p34_aboutHelpAndUpdateCheck() {
        // userNo is read from LoginModuleProvider after login, so the app-info screen can be
        // checked for it.
        val userNo = logIn().let { LoginModuleProvider.userInfo!!.userNo }
        val s = settings()
        tap(s, "检查更新")
        // The update check answers with a toast saying the installed version is the latest.
        waitFor("the version check") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        tap(s, "关于我们")
        // The About screen must show a line that starts with the current-version label.
        assertTrue(Screens.visibleTexts(next<AboutActivity>(s)).any { it.startsWith("当前版本V") })
        tap(s, "帮助与反馈")
        val help = next<AboutHelpActivity>(s)
        tap(help, "应用信息")
        // The app-info screen must show the logged-in user's number after the user-ID label.
        assertTrue(Screens.visibleTexts(next<AppInfoActivity>(help)).any { it.contains("用户ID：$userNo") })
    }

    /**
     * Deleting the account is the H5 log-off page: its form's request (made here as the page makes
     * it, with the bridge's token) logs the account out to the login screen with the notice (L11).
     */
    @Test
    fun p35_cancelAccountThroughTheLogOffPage() {
        logIn()
        val (main, _) = MeTesting.meTab()
        waitFor("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
        main.findViewById<View>(R.id.fragment_me_setting).performClick()
        val s = next<SettingActivity>(main)
        tap(s, "注销账号")
        val web = next<AppWebActivity>(s)
        // The log-off page's address comes from the OPEN_URL extra, and its path must end in
        // logOff/index.
        val url = web.intent.getStringExtra("OPEN_URL")!!
        assertTrue(url.endsWith("logOff/index"))
        // The token comes from the object the web view exposes to scripts as androidJsObj, which
        // is the one the page calls, and is sent with the form request.
        MeTesting.submitLogOffForm(url, (shadowOf(web.binding.webView).getJavascriptInterface("androidJsObj") as JSInterface).getToken())
        // The login screen is expected to start from main, as with the logout row.
        val login = awaitNext<LoginByVerifyCodeActivity>(main)
        waitForText(login, "账号注销申请已提交，15天内未登录系统将自动注销该账号")
        // The stored jwt is empty once the account is logged off.
        assertEquals("", MMKVHelper.user.jwt)
    }
}
