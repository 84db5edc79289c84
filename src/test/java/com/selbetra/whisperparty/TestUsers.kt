package com.selbetra.whisperparty

import androidx.test.core.app.ApplicationProvider
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.google.gson.JsonParser
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.ApiLogin
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.net.RootRepository
import com.selbetra.whisperparty.teenagers.net.TeenagersRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.random.Random

/**
 * Accounts on the stand-in server for tests: made the way a user makes one (SMS code, then the
 * profile), and stored where the app keeps its session (MMKVHelper.user), as LoginVM stores it.
 */
object TestUsers {
    private val repository = object : BaseRepository() {}
    private val login get() = ApiFactory.createService(ApiLogin::class.java)

    fun newMobile() = "139" + Random.nextInt(10_000_000, 99_999_999)

    /** The code the server texted to this phone (the phone's inbox: the server's /standin/sms). */
    fun smsInbox(mobile: String): String =
        OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/standin/sms?mobile=$mobile").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }

    /**
     * A new account with a profile, logged in: its uid, token and IM token are the app's session.
     * The public headers and the client config's image domain are set first, as the launch path
     * (SplashVM) sets them: pictures given as paths are on that domain.
     */
    fun logIn(nick: String = "User" + Random.nextInt(1000, 9999), gender: Int = 1): AccountToken = runBlocking {
        ApplicationProvider.getApplicationContext<App>().initHeader()
        MMKVHelper.init.put("IMG_DOMAIN", RootRepository.clientInit().img_domain)
        val mobile = newMobile()
        repository.request { login.sendSmsCode(mobile, 1, 1) }
        val token = repository.request {
            login.login(mobile, mobile, "", "your-client-id", "your-client-secret", "verify_code", smsInbox(mobile))
        }
        MMKVHelper.user.setUserId(token.uid)
        MMKVHelper.user.jwt = token.access_token
        MMKVHelper.user.netEaseToken = token.netEaseToken
        repository.request { login.completeRegister(nick, gender, "2000-01-01", "") }
        token
    }

    /** An adult's ID number with a valid check digit (GB 11643's example). */
    const val ADULT_ID = "11010519491231002X"

    /** Real-name certification of the logged-in user, as the H5 identity page does it: name and ID number, then the face check. */
    fun certify(name: String = "张伟", idCardNum: String = ADULT_ID) {
        val app = ApplicationProvider.getApplicationContext<App>()
        val certifyId = runBlocking { TeenagersRepository.initFace(name, idCardNum, 1, ZIMFacade.getMetaInfos(app)) }.certifyId
        var answer: ZIMResponse? = null
        ZIMFacadeBuilder.create(app).verify(certifyId, true) { answer = it; true }
        check(until { answer }.code == 1000) { "face check: ${answer?.reason}" }
        LoginModuleProvider.userInfo?.isCertify = true // as the bridge marks it after a passed check
    }
}
