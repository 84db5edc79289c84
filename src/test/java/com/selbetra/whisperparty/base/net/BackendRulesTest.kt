package com.selbetra.whisperparty.base.net

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.ApiLogin
import com.selbetra.whisperparty.me.net.ApiMe
import com.selbetra.whisperparty.moment.net.ApiMoment
import com.selbetra.whisperparty.net.ApiRoot
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.net.GiftRepository
import com.selbetra.whisperparty.room.net.SignupMicRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

/**
 * The backend's answers (stubs/server) reaching the app's own network code: ApiFactory's client,
 * RequestInterceptor's signed requests (public headers set as SplashVM sets them) and
 * BaseRepository's handling of the codes the app branches on.
 */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    private val repository = object : BaseRepository() {}
    private val login = ApiFactory.createService(ApiLogin::class.java)

    @Before
    fun publicHeaders() {
        ApplicationProvider.getApplicationContext<App>().initHeader()
    }

    /** The launch path's calls (SplashVM.clientPrepare) get the client config from the server. */
    @Test
    fun launch_getsConfigFromServer() = runBlocking {
        val root = ApiFactory.createService(ApiRoot::class.java)
        repository.request { root.clientActivation(null) }
        val init = repository.request { root.clientInit() }
        assertEquals("http://api.h5host.example", init.web_domain)
        assertTrue(init.img_domain.isNotEmpty())
        val update = repository.request { root.getVersionInfo(BuildConfig.VERSION_CODE) }
        assertNotEquals("no update dialog for the newest version", 3, update.status)
        repository.request { root.getSplashPage() }
        Unit
    }

    /** L2: only the code the server texted logs in; the new account has no profile (12001) until registered. */
    @Test
    fun l2_smsCodeLogsIn_newAccountNeedsProfile() = runBlocking {
        val mobile = newMobile()
        repository.request { login.sendSmsCode(mobile, 1, 1) }
        val code = smsInbox(mobile)
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(10004, code { logInWith(mobile, wrong) })
        MMKVHelper.user.jwt = logInWith(mobile, code).access_token
        assertEquals(12001, failure { login.getUserInfo() })
        repository.request { login.completeRegister("Nova", 2, "2001-02-03", "") }
        val user = repository.request { login.getUserInfo() }
        assertEquals("Nova", user.nick)
        assertTrue(user.hasBindMobile)
    }

    /** An unknown token gets 10001: BaseRepository tells the user, posts LOG_OUT and fails; logging out still succeeds. */
    @Test
    fun unknownToken_logsOut() {
        MMKVHelper.user.jwt = "no-such-token"
        val events = mutableListOf<ModuleEventType>()
        val subscriber = object : Any() {
            @Subscribe
            fun on(event: ModuleEvent) {
                events += event.eventType
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            val error = runCatching { runBlocking { SignupMicRepository.getSignupList(1) } }.exceptionOrNull()
            assertEquals(10001, (error as ApiException).code)
            assertEquals(listOf(ModuleEventType.LOG_OUT), events)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("登录失效，请重新登录~", ShadowToast.getTextOfLatestToast())
            // MainActivity answers LOG_OUT with /acc/logout: it must not fail on the dead token
            runBlocking { repository.request { login.logout() } }
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /**
     * The gates: a third-party account the server doesn't know must bind a phone first (10007), an
     * unknown one-key token is refused (10008), an uncertified user gets 33003 on recharge and
     * 120016 on posting.
     */
    @Test
    fun gates_needPhoneThenCertification() = runBlocking {
        val moments = ApiFactory.createService(ApiMoment::class.java)
        val wallet = ApiFactory.createService(ApiMe::class.java)
        val post = """{"text":"hello","privacy":1}"""
        assertEquals(10007, failure { login.thirdLogin("wx-token", 1, "union-" + newMobile(), "open-id") })
        assertEquals(10008, failure { login.oneKeyLogin("your-client-id", "your-client-secret", "no-such-token", "mob_click_token", "op", "CMCC") })
        logIn()
        assertEquals(33003, failure { wallet.applyWxPay(1, "wx", 2) })
        assertEquals(120016, failure { moments.sendMoment(post) })
    }

    /** Lottery (PlayVM): drawing without keys is refused (35006 -> rechargeTip); keys cost gold; too many is 19004. */
    @Test
    fun box_drawNeedsKeys_keysCostGold() {
        runBlocking { logIn() }
        val vm = PlayVM()
        vm.drawBox(1, 5, 0)
        awaitMain { vm.rechargeTip.value != null }
        vm.buyFuel(100)
        awaitMain { vm.boxBuyResult.value != null }
        assertEquals("19004 reaches the VM as a finished purchase", true, vm.boxBuyResult.value)
        vm.buyFuel(2)
        awaitMain { vm.boxBuyResult.value != true }
        vm.drawBox(2, 5, 0)
        awaitMain { vm.boxResult.value != null }
        assertEquals(0, vm.boxResult.value!!.remainKeyNum)
    }

    /** Gifts move gold: the new user's 100 gold pays 9 roses, then 2 more and a castle are refused (19004). */
    @Test
    fun gift_movesGold_refusedWithoutBalance() = runBlocking {
        val receiver = logIn().uid
        logIn()
        assertEquals(19004, code { GiftRepository.sendGift("$receiver", 3, 1, "5", 1, "0", false) })
        GiftRepository.sendGift("$receiver", 3, 1, "2", 9, "0", false)
        assertEquals(19004, code { GiftRepository.sendGift("$receiver", 3, 1, "2", 2, "0", false) })
    }

    /** An upload through the app's QiniuFileUpload (the Qiniu SDK) comes back under its key from the image host. */
    @Test
    fun upload_servedBackUnderItsKey() {
        val bytes = ByteArray(300) { it.toByte() }
        val file = File.createTempFile("album", ".png").apply { writeBytes(bytes) }
        var key: String? = null
        QiniuFileUpload.uploadFile(file.path, "album/${System.nanoTime()}.png") { key = it }
        awaitMain { key != null }
        val init = runBlocking { repository.request { ApiFactory.createService(ApiRoot::class.java).clientInit() } }
        OkHttpClient().newCall(Request.Builder().url(init.img_domain + "/" + key).build()).execute().use {
            assertArrayEquals(bytes, it.body!!.bytes())
        }
    }

    /** Runs the main looper (where the VMs' coroutines resume) until the condition holds. */
    private fun awaitMain(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun newMobile() = "139" + Random.nextInt(10_000_000, 99_999_999)

    private suspend fun logInWith(mobile: String, code: String): AccountToken = repository.request {
        login.login(mobile, mobile, "", "your-client-id", "your-client-secret", "verify_code", code)
    }

    /** A new account logged in with its SMS code and registered, its token where the interceptor reads it. */
    private suspend fun logIn(): AccountToken {
        val mobile = newMobile()
        repository.request { login.sendSmsCode(mobile, 1, 1) }
        val token = logInWith(mobile, smsInbox(mobile))
        MMKVHelper.user.jwt = token.access_token
        repository.request { login.completeRegister("User$mobile", 1, "2000-01-01", "") }
        return token
    }

    /** The code the server texted to this phone (the phone's inbox: the server's /standin/sms). */
    private fun smsInbox(mobile: String): String =
        OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/standin/sms?mobile=$mobile").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }

    private suspend fun <T> failure(call: suspend () -> ResponseData<T>): Int = code { repository.request(call) }

    /** The code of the ApiException the call ends in. */
    private suspend fun code(call: suspend () -> Any?): Int =
        try {
            call()
            error("the server accepted it")
        } catch (e: ApiException) {
            e.code
        }
}
