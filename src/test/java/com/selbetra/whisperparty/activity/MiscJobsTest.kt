package com.selbetra.whisperparty.activity

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.JSInterface
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.data.SplashPageBean
import com.selbetra.whisperparty.login.activity.CompleteInfoActivity
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.me.MeTesting.awaitStarted
import com.selbetra.whisperparty.me.MeTesting.open
import com.selbetra.whisperparty.me.MeTesting.startedOrNull
import com.selbetra.whisperparty.me.MeTesting.waitFor
import com.selbetra.whisperparty.me.activity.MyAdornActivity
import com.selbetra.whisperparty.message.activity.P2PChatActivity
import com.selbetra.whisperparty.message.activity.TeamActivity
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.push.NimMiddleActivity
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.until
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.NIMMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App-level jobs (X1-X8) through the launcher, the splash and the app's entry points. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() = MeTesting.closeAll()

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

    /**
     * X2: the server's splash ad, cached by one launch, shows at the next with its countdown;
     * tapping it opens the main screen with it, which enters the ad's room (skipType 2) once its IM is in.
     */
    @Test
    fun x2_splashAdShowsAndOpens() {
        MeTesting.logIn()
        MMKVHelper.init.setPolicy()
        assertEquals(MainActivity::class.java.name, awaitStarted(open<SplashCustomActivity>(launcher())).component!!.className)
        waitFor("the ad cached") { MMKVHelper.init.splashAd.isNotEmpty() }
        val splash = open<SplashCustomActivity>(launcher())
        val skip = splash.findViewById<TextView>(R.id.splash_jump_tv)
        waitFor("the ad") { skip.isShown && skip.text.startsWith("跳过") }
        MeTesting.tapId(splash, R.id.splash_ad_view)
        val main = open<MainActivity>(awaitStarted(splash))
        assertEquals("新人派对", main.intent.getParcelableExtra<SplashPageBean>("SKIP_DATA")!!.bannerName)
        val entry = open<RoomEntryActivity>(until { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == RoomEntryActivity::class.java.name } })
        assertEquals("", MMKVHelper.init.splashRoom)
        assertEquals(RoomActivity::class.java.name, awaitStarted(entry).component!!.className)
        assertEquals("600000", RoomManager.currentRoomId)
        RoomManager.exitRoom()
    }

    /**
     * X3: an installed build older than the server's newest meets the forced update: new version,
     * its notes, no way past; the download passes its MD5 and offers to install (the system's
     * unknown-sources page first).
     */
    @Test
    fun x3_forcedUpdateDownloadsAndOffersInstall() {
        MMKVHelper.init.setPolicy()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionCode = 0; longVersionCode = 0 }
        val splash = open<SplashCustomActivity>(launcher())
        val dialog = until { Screens.dialog()?.takeIf { it.findViewById<TextView>(R.id.dialog_update_version)?.text == "1.0.0" } }
        assertTrue(Screens.texts(dialog.window!!.decorView).contains("首个版本"))
        assertFalse(dialog.findViewById<TextView>(R.id.dialog_update_download_cancel).isShown)
        assertTrue(MeTesting.onScreen(dialog.findViewById<TextView>(R.id.dialog_update_download_start)))
        assertFalse(Screens.texts(dialog.window!!.decorView).contains("立即安装"))
        MeTesting.settle(500)
        assertEquals(null, startedOrNull(splash))
        dialog.findViewById<TextView>(R.id.dialog_update_download_start).performClick()
        waitFor("the download checked") { dialog.findViewById<TextView>(R.id.dialog_update_install).isShown }
        assertTrue(java.io.File(MMKVHelper.init.getString("apkPath")).isFile)
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(splash).nextStartedActivity.action)
    }

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** X4: a shared moment link, the app running and logged in, opens that moment; the link screen closes. */
    @Test
    fun x4_sharedLinkOpensTheMoment() {
        MeTesting.logIn()
        MMKVHelper.init.setPolicy()
        open<MainActivity>(Intent(app, MainActivity::class.java))
        val link = open<DeepLinkMiddenActivity>(link("whisperparty://open?momentId=42"))
        val moment = awaitStarted(link)
        assertEquals(MomentDetailsActivity::class.java.name, moment.component!!.className)
        assertEquals(42L, moment.getLongExtra("MOMENT_ID", 0))
        assertTrue(link.isFinishing)
    }

    /** An invite link, no one logged in and the app not running: it restarts at the splash; the code waits on the profile screen. */
    @Test
    fun inviteLinkBeforeLogin_waitsOnProfile() {
        MMKVHelper.init.setPolicy()
        val link = open<DeepLinkMiddenActivity>(link("whisperparty://open?shareRoomId=9&shareUid=7&inviteCode=INV42"))
        assertEquals(SplashCustomActivity::class.java.name, startedOrNull(link)!!.component!!.className)
        val profile = open<CompleteInfoActivity>(Intent(app, CompleteInfoActivity::class.java))
        assertEquals("INV42", profile.findViewById<TextView>(R.id.complete_info_invite_code).text.toString())
    }

    /** The consent gate: before the privacy policy is accepted a link is not read; the splash opens instead. */
    @Test
    fun linkBeforeConsent_opensSplashOnly() {
        val link = open<DeepLinkMiddenActivity>(link("whisperparty://open?momentId=42&sessionId=s1"))
        assertEquals(SplashCustomActivity::class.java.name, startedOrNull(link)!!.component!!.className)
        assertTrue(link.isFinishing)
        assertEquals("", MMKVHelper.shareData.sessionId)
    }

    /** X5: tapping an IM notification of a private message opens the chat with its sender. */
    @Test
    fun x5_notificationOpensTheChat() {
        MeTesting.logIn()
        val message = MessageBuilder.createTextMessage("100123", SessionTypeEnum.P2P, "hi") as NIMMessage
        message.fromNick = "Ann" // as received from the sender
        val tap = Intent(app, NimMiddleActivity::class.java).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(message))
        val middle = open<NimMiddleActivity>(tap)
        val chat = startedOrNull(middle)!!
        assertEquals(P2PChatActivity::class.java.name, chat.component!!.className)
        assertTrue(middle.isFinishing)
    }

    /** X5, a group chat's notification: the group chat opens and the blank middle screen goes. */
    @Test
    fun x5_teamNotificationOpensTheGroupChat() {
        MeTesting.logIn()
        val message = MessageBuilder.createTextMessage("777001", SessionTypeEnum.Team, "hi all") as NIMMessage
        val tap = Intent(app, NimMiddleActivity::class.java).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(message))
        val middle = open<NimMiddleActivity>(tap)
        assertEquals(TeamActivity::class.java.name, startedOrNull(middle)!!.component!!.className)
        assertTrue(middle.isFinishing)
    }

    /** X6: an H5 page copies text, routes into the app and closes itself through its JS bridge. */
    @Test
    fun x6_h5PageBridge() {
        MeTesting.logIn()
        val web = open<AppWebActivity>(Intent(app, AppWebActivity::class.java).putExtra("OPEN_URL", "http://api.h5host.example/activity"))
        val js = shadowOf(web.binding.webView).getJavascriptInterface("androidJsObj") as JSInterface
        js.clipboardToPhone("ROOM-88")
        assertEquals("ROOM-88", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        js.jumpAppointPage("{\"routerType\":4,\"routerVal\":\"\"}")
        assertEquals(MyAdornActivity::class.java.name, startedOrNull(web)!!.component!!.className)
        js.closePage(0)
        Screens.run(50)
        assertTrue(web.isFinishing)
    }

    /** X6, route 0: the H5 page closes back to the main screen under it; nothing new opens. */
    @Test
    fun x6_h5RouteHomeClosesToMain() {
        MeTesting.logIn()
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        val web = open<AppWebActivity>(Intent(app, AppWebActivity::class.java).putExtra("OPEN_URL", "http://api.h5host.example/activity"))
        val js = shadowOf(web.binding.webView).getJavascriptInterface("androidJsObj") as JSInterface
        js.jumpAppointPage("{\"routerType\":0,\"routerVal\":\"\"}")
        Screens.run(50)
        assertEquals(null, startedOrNull(web))
        assertTrue(web.isFinishing)
        assertFalse(main.isFinishing)
    }

    /** X6: a page of another host, opened in the web screen or reached by a link from the app's page, gets no JS bridge; no page reads files. */
    @Test
    fun x6_otherHostsGetNoBridge() {
        MeTesting.logIn()
        val other = open<AppWebActivity>(Intent(app, AppWebActivity::class.java).putExtra("OPEN_URL", "https://www.example.com/"))
        assertNull(shadowOf(other.binding.webView).getJavascriptInterface("androidJsObj"))
        assertFalse(other.binding.webView.settings.allowFileAccess)
        val web = open<AppWebActivity>(Intent(app, AppWebActivity::class.java).putExtra("OPEN_URL", "http://api.h5host.example/activity"))
        follow(web.binding.webView, "https://www.example.com/")
        assertNull(shadowOf(web.binding.webView).getJavascriptInterface("androidJsObj"))
    }

    /** X6, the half-screen web page (an H5 page's route 12): another host's page gets no JS bridge; the app's page has it until a link leaves its host. */
    @Test
    fun x6_halfScreenPageBridgeOnlyForAppPages() {
        MeTesting.logIn()
        val web = open<AppWebActivity>(Intent(app, AppWebActivity::class.java).putExtra("OPEN_URL", "http://api.h5host.example/activity"))
        (shadowOf(web.binding.webView).getJavascriptInterface("androidJsObj") as JSInterface).jumpAppointPage("{\"routerType\":12,\"routerVal\":\"https://www.example.com/\"}")
        val other = open<PopWebActivity>(startedOrNull(web)!!)
        assertNull(shadowOf(other.binding.webView).getJavascriptInterface("androidJsObj"))
        val pop = open<PopWebActivity>(Intent(app, PopWebActivity::class.java).putExtra("OPEN_URL", "http://api.h5host.example/activity"))
        assertTrue(shadowOf(pop.binding.webView).getJavascriptInterface("androidJsObj") is JSInterface)
        follow(pop.binding.webView, "https://www.example.com/")
        assertNull(shadowOf(pop.binding.webView).getJavascriptInterface("androidJsObj"))
    }

    /** X8: a session the server no longer knows: the main screen's first call logs out to the login screen. */
    @Test
    fun x8_expiredTokenLogsOut() {
        MeTesting.logIn()
        MMKVHelper.user.jwt = "expired-token"
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        assertEquals(LoginByVerifyCodeActivity::class.java.name, awaitStarted(main).component!!.className)
        assertEquals("", MMKVHelper.user.jwt)
    }

    /** A tap on a link to [url] in the page [web] shows, as its client is asked. */
    private fun follow(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** A browser's intent for [uri], sent where the manifest routes it. */
    private fun link(uri: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        return view.setClassName(target.packageName, target.name)
    }
}
