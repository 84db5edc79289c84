package com.selbetra.whisperparty.activity

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App-level jobs (X1-X8) through the launcher, the splash and the app's entry points. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {

    /**
     * X1 and the start as a new user meets it: the launcher intent opens the splash, which shows
     * the privacy policy; agreeing records the consent and, with no stored login, leads to the
     * SMS-code login screen, whose data-bound layout shows its views.
     */
    @Test
    fun x1_acceptPrivacyPolicy_leadsToSmsLogin() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashCustomActivity::class.java.name, launch.component?.className)
        val splash = Robolectric.buildActivity(SplashCustomActivity::class.java, launch).setup().get()
        val agree = Screens.dialog()!!.findViewById<TextView>(R.id.dialog_privacy_policy_yes)
        assertFalse(MMKVHelper.init.getPolicy())

        agree.performClick()
        val login = until { shadowOf(splash).nextStartedActivity }
        assertEquals(LoginByVerifyCodeActivity::class.java.name, login.component?.className)
        assertTrue(MMKVHelper.init.getPolicy())
        val screen = Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java, login).setup().get()
        assertTrue(Screens.texts(screen.window.decorView).contains("手机验证码登录"))
    }
}
