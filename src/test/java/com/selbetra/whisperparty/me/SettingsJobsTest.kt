package com.selbetra.whisperparty.me

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.MeTesting.logIn
import com.selbetra.whisperparty.me.MeTesting.next
import com.selbetra.whisperparty.me.MeTesting.open
import com.selbetra.whisperparty.me.MeTesting.tap
import com.selbetra.whisperparty.me.MeTesting.type
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.MeTesting.waitForText
import com.selbetra.whisperparty.me.activity.AboutActivity
import com.selbetra.whisperparty.me.activity.AboutHelpActivity
import com.selbetra.whisperparty.me.activity.AccountSecurityActivity
import com.selbetra.whisperparty.me.activity.BlackManagerActivity
import com.selbetra.whisperparty.me.activity.PrivacyActivity
import com.selbetra.whisperparty.me.activity.SettingActivity
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.teenagers.activity.TeenagersSetActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings hub (P24) and the screens only it reaches (P25-P35), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Me › settings. */
    private fun settings(): SettingActivity {
        val (main, _) = MeTesting.meTab()
        main.findViewById<android.view.View>(R.id.fragment_me_setting).performClick()
        return next(main)
    }

    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun p24_settingsHubOpensEveryRow() {
        logIn()
        val s = settings()
        for ((row, screen) in listOf("账号与安全" to AccountSecurityActivity::class, "青少年模式" to TeenagersSetActivity::class,
            "黑名单" to BlackManagerActivity::class, "隐私设置" to PrivacyActivity::class,
            "帮助与反馈" to AboutHelpActivity::class, "关于我们" to AboutActivity::class)) {
            tap(s, row)
            assertEquals(row, screen.java.name, started(s).component!!.className)
        }
        for ((row, page) in listOf("实名认证" to "identityFinancial", "第三方SDK列表" to "android_SDK",
            "个人信息收集清单" to "personalInformation")) {
            tap(s, row)
            val web = started(s)
            assertEquals(AppWebActivity::class.java.name, web.component!!.className)
            assertTrue(row, web.getStringExtra("OPEN_URL")!!.endsWith(page))
        }
    }

    /** Settings' logout row posts the LOG_OUT that MainActivity answers (L12). */
    @Test
    fun p24_logoutRowPostsLogOut() {
        logIn()
        val posted = ArrayList<ModuleEventType>()
        val listener = object {
            @Subscribe
            fun on(e: ModuleEvent) {
                posted.add(e.eventType)
            }
        }
        EventBus.getDefault().register(listener)
        try {
            val s = settings()
            tap(s, "退出登录")
            waitForText(s, "确定要退出登录吗？")
            tap(s, "确定")
            assertEquals(listOf(ModuleEventType.LOG_OUT), posted)
            assertTrue(s.isFinishing)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun p25_accountSecurityShowsTheAccountsState() {
        logIn()
        val mobile = runBlocking { MeRepository.getSetUp() }.mobile
        val s = settings()
        tap(s, "账号与安全")
        val security = next<AccountSecurityActivity>(s)
        Screens.run(1100)
        val texts = waitForText(security, "去设置")
        assertTrue(texts.toString(), texts.contains(mobile))
        assertTrue(texts.toString(), texts.contains("去绑定"))
    }
}
