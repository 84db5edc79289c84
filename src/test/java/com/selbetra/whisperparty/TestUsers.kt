package com.selbetra.whisperparty

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.ApiLogin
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
     * The public headers are set first, as the launch path sets them.
     */
    fun logIn(nick: String = "User" + Random.nextInt(1000, 9999), gender: Int = 1): AccountToken = runBlocking {
        ApplicationProvider.getApplicationContext<App>().initHeader()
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
}
