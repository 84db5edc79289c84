package com.selbetra.whisperparty.teenagers

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.activity.SplashCustomActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.JSInterface
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.me.MeTesting.awaitStarted
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.open
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.SettingActivity
import com.selbetra.whisperparty.teenagers.activity.AnthologyActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersCloseActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersForgetPwActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersMainActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersOpenActivity
import com.selbetra.whisperparty.teenagers.activity.TeenagersSetActivity
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean
import com.selbetra.whisperparty.teenagers.net.TeenagersRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Teen mode (Y1-Y8): offered daily, turned on and off behind its password, its content zone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TeenagersJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() = MeTesting.closeAll()

    /** Y1: the first home load of the day offers teen mode; "open" leads to its settings. A second start that day does not ask again. */
    @Test
    fun y1_dailyPromptOffersTeenMode() {
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        MainActivity.isFirstApp = true
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        waitForText(main, "开启青少年模式")
        tap(main, "开启青少年模式")
        assertEquals(TeenagersSetActivity::class.java.name, awaitStarted(main).component!!.className)
        tap(main, "我知道了")
        MainActivity.isFirstApp = true
        val again = open<MainActivity>(Intent(app, MainActivity::class.java))
        waitForText(again, "首页")
        MeTesting.settle(1500)
        assertFalse(Screens.visibleTexts(again).contains("开启青少年模式"))
    }

    /** Y2: the settings screen shows the state and opens the protection plan. */
    @Test
    fun y2_settingsScreen() {
        logIn()
        val set = open<TeenagersSetActivity>(Intent(app, TeenagersSetActivity::class.java))
        waitForText(set, "开始青少年模式")
        tap(set, "《未成年人保护计划》")
        assertEquals(H5UrlHelper.minorProtectionPlan, awaitStarted(set).getStringExtra("OPEN_URL"))
    }

    /** Y3: a password typed twice turns teen mode on at the server and opens the teen zone. */
    @Test
    fun y3_turnOnWithPassword() {
        logIn()
        val set = open<TeenagersSetActivity>(Intent(app, TeenagersSetActivity::class.java))
        tap(set, "开始青少年模式")
        val pin = open<TeenagersOpenActivity>(awaitStarted(set))
        type(pin, R.id.first_code_pin, "1234")
        type(pin, R.id.second_code_pin, "1234")
        assertEquals(TeenagersMainActivity::class.java.name, awaitStarted(pin).component!!.className)
        assertEquals("已开启青少年模式", ShadowToast.getTextOfLatestToast())
        assertTrue(server().isAdolescentMode)
    }

    /** Y3 rule: a second entry that differs is refused on the screen and nothing reaches the server. */
    @Test
    fun y3_mismatchedPasswordIsRefused() {
        logIn()
        val pin = open<TeenagersOpenActivity>(Intent(app, TeenagersOpenActivity::class.java))
        type(pin, R.id.first_code_pin, "1234")
        type(pin, R.id.second_code_pin, "4321")
        assertEquals("与第一次密码不一致", ShadowToast.getTextOfLatestToast())
        MeTesting.settle(500)
        assertFalse(server().isAdolescentMode)
    }

    /** Y4: a user in teen mode is taken from the launcher to the teen zone, which lists the anthology. */
    @Test
    fun y4_launchInTeenModeOpensTheZone() {
        teenUser()
        MMKVHelper.init.setPolicy()
        val splash = open<SplashCustomActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val zone = open<TeenagersMainActivity>(awaitStarted(splash))
        waitForText(zone, "静夜思")
    }

    /** Y5: an anthology item opens with its text. */
    @Test
    fun y5_watchAnAnthologyItem() {
        teenUser()
        val zone = open<TeenagersMainActivity>(Intent(app, TeenagersMainActivity::class.java))
        waitForText(zone, "春晓")
        tap(zone, "春晓")
        val item = open<AnthologyActivity>(awaitStarted(zone))
        waitForText(item, "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。")
    }

    /** Y5: an item's reading fills its bar by its seconds and the count stops at the audio's end. */
    @Test
    fun y5_readingStopsAtTheAudioEnd() {
        val url = ImageLoadUtil.urlTransform("teen/spring.aac")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(2000, 0))
        val spring = AnthologyBean("teen/spring.png", "春晓", "孟浩然", "春眠不觉晓", "teen/spring.aac")
        val item = open<AnthologyActivity>(Intent(app, AnthologyActivity::class.java).putExtra("ANTHOLOGY_DATA", spring))
        val bar = item.findViewById<ProgressBar>(R.id.anthology_pb)
        waitFor("the bar half full") { bar.progress * 2 >= bar.max }
        MeTesting.settle(2500)
        assertTrue(Screens.visibleTexts(item).contains("2s"))
    }

    /** Y6: turning teen mode off takes the password: a wrong one is refused, the right one turns it off. */
    @Test
    fun y6_turnOffWithPassword() {
        teenUser()
        val set = open<TeenagersSetActivity>(Intent(app, TeenagersSetActivity::class.java))
        tap(set, "关闭青少年模式")
        val pin = open<TeenagersCloseActivity>(awaitStarted(set))
        type(pin, R.id.close_code_pin, "0000")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertTrue(server().isAdolescentMode)
        pin.findViewById<EditText>(R.id.close_code_pin).setText("")
        type(pin, R.id.close_code_pin, "1234")
        assertEquals(SettingActivity::class.java.name, awaitStarted(pin).component!!.className)
        assertFalse(server().isAdolescentMode)
    }

    /** Y7: a certified teen-mode user recovers the password by face: teen mode goes off at the server and the next launch opens the main screen. */
    @Test
    fun y7_recoverPasswordByFace() {
        teenUser()
        TestUsers.certify()
        val pin = open<TeenagersCloseActivity>(Intent(app, TeenagersCloseActivity::class.java))
        tap(pin, "忘记密码？")
        val forget = open<TeenagersForgetPwActivity>(awaitStarted(pin))
        waitForText(forget, "身份证号 ${TestUsers.ADULT_ID}")
        MeTesting.tapId(forget, R.id.forgot_btn)
        waitFor("teen mode off") { ShadowToast.getTextOfLatestToast() == "已关闭青少年模式" }
        assertEquals(SettingActivity::class.java.name, awaitStarted(forget).component!!.className)
        assertFalse(server().isAdolescentMode)
        MMKVHelper.init.setPolicy()
        val splash = open<SplashCustomActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(MainActivity::class.java.name, awaitStarted(splash).component!!.className)
    }

    /**
     * Y7's gate: recovering the password needs a certified account: an uncertified user is sent to
     * certify; a face check of a certifyId the service never issued passes no one, and the recovery
     * page shows the server's answer.
     */
    @Test
    fun y7_forgottenPasswordNeedsCertification() {
        teenUser()
        val pin = open<TeenagersCloseActivity>(Intent(app, TeenagersCloseActivity::class.java))
        tap(pin, "忘记密码？")
        waitForText(pin, "忘记密码申诉，请先进行实名认证")
        tap(pin, "前往认证")
        val web = open<AppWebActivity>(awaitStarted(pin))
        assertEquals(H5UrlHelper.certificationHelp, web.intent.getStringExtra("OPEN_URL"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        (shadowOf(web.binding.webView).getJavascriptInterface("androidJsObj") as JSInterface).openFaceLivenessFromAli("{\"certifyId\":\"c1\"}")
        waitFor("the page closed") { web.isFinishing }
        tap(pin, "忘记密码？")
        open<TeenagersForgetPwActivity>(awaitStarted(pin))
        waitFor("the server's answer") { ShadowToast.showedToast("请先完成实名认证") }
    }

    /** Y8: the teen Me tab reaches customer service; an expired session logs out to the login screen. */
    @Test
    fun y8_customerServiceAndLogout() {
        teenUser()
        val zone = open<TeenagersMainActivity>(Intent(app, TeenagersMainActivity::class.java).putExtra("TEENAGERS_MAIN_INDEX", 1))
        tap(zone, "客服")
        assertEquals(H5UrlHelper.appCustomerService(), awaitStarted(zone).getStringExtra("OPEN_URL"))
        MMKVHelper.user.jwt = "expired"
        val again = open<TeenagersMainActivity>(Intent(app, TeenagersMainActivity::class.java))
        waitFor("the login screen") { generateSequence { shadowOf(again).nextStartedActivity }.any { it.component?.className == LoginByVerifyCodeActivity::class.java.name } }
        assertEquals("", MMKVHelper.user.jwt.orEmpty())
    }

    /** A new user who turned teen mode on with password 1234, as the app holds them after launch. */
    private fun teenUser() {
        logIn()
        runBlocking { TeenagersRepository.openTeenagers(DESUtil.DESAndBase64("1234")) }
        LoginModuleProvider.userInfo = server()
    }

    private fun server() = runBlocking { LoginRepository.getUserInfo() }

    private fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        MeTesting.settle(300)
    }
}
