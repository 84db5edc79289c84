package com.selbetra.whisperparty.base.net

import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.net.ApiRoot
import com.selbetra.whisperparty.room.net.SignupMicRepository
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper

/**
 * The backend's answers (stubs/server) reaching the app's own network code: ApiFactory's client,
 * RequestInterceptor's signed requests (public headers set as SplashVM sets them) and
 * BaseRepository's handling of the codes the app branches on.
 */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    private val repository = object : BaseRepository() {}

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

    /** An unknown token gets 10001: BaseRepository tells the user, posts LOG_OUT and fails the call. */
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
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
