package com.selbetra.whisperparty.me

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.fragment.MeFragment
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Me module's screens as a user meets them: logged in, started, tapped, waited on. */
object MeTesting {

    /** A new logged-in user whose profile the app has read, as the launch path leaves it (L1). */
    fun logIn(nick: String = "Me" + (1000..9999).random()): AccountToken {
        val token = TestUsers.logIn(nick)
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        return token
    }

    /** Makes [token]'s account the app's session again (another test user logged in since). */
    fun use(token: AccountToken) {
        MMKVHelper.user.setUserId(token.uid)
        MMKVHelper.user.jwt = token.access_token
        MMKVHelper.user.netEaseToken = token.netEaseToken
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
    }

    /** The main screen on its Me tab (tab 4), as a logged-in user opens it. */
    fun meTab(): Pair<MainActivity, MeFragment> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        main.binding.mainTableLayout.select(MainActivity.MAIN_TAB_ME_POSITION)
        Screens.run(200)
        return main to main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /** My profile on its moments tab, as I open it: Me tab, "我的主页", then the moments tab. */
    fun myMoments(): HomepageActivity {
        val (main, _) = meTab()
        tapId(main, R.id.ll_homepage_go)
        val profile = next<HomepageActivity>(main)
        waitFor("the profile read") { profile.binding.homepageTl.tabCount > 1 }
        profile.binding.homepageTl.getTabAt(1)!!.view.performClick()
        Screens.run(200)
        return profile
    }

    /** Taps the like of the moment with [text] on [profile]'s moments tab, once the moment shows there. */
    fun likeOnProfile(profile: Activity, text: String) {
        var shown: View? = null
        waitFor("'$text' on the profile") {
            shown = find(profile.window.decorView) { it is TextView && it.text.toString() == text }
            shown?.let { onScreen(it) } == true
        }
        var row = shown!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val like = row.findViewById<View>(R.id.moment_like)
        check(onScreen(like)) { "the like of '$text' has no size or lies off the screen" }
        like.performClick()
        Screens.run(100)
    }

    /** What the platform's console does (its operators, no user login): posts its [action], e.g. "moment/approve?momentId=1". */
    fun console(action: String) {
        OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/console/$action").post(FormBody.Builder().build()).build())
            .execute().use { check(it.body!!.string().contains("\"code\":200")) { "console $action refused" } }
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** Creates the activity [intent] names, as Android would start it. */
    fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    /** Destroys the screens a test opened, so none of them hears the next test's events. */
    fun closeAll() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // a room a screen entered is left, so the next test starts in none
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        waitFor("left the room") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
    }

    /** The next screen [from] started, created (the system's permission dialogs passed over). */
    fun <A : Activity> next(from: Activity): A = open(started(from))

    /** The next intent [from] started for a screen of the app. */
    fun started(from: Activity): Intent = startedOrNull(from) ?: error("${from.javaClass.simpleName} started nothing")

    /** Waits for [from] to start a screen of the app, then creates it. */
    fun <A : Activity> awaitNext(from: Activity): A = open(awaitStarted(from))

    /** Waits for [from] to start a screen of the app. */
    fun awaitStarted(from: Activity): Intent {
        var intent: Intent? = null
        waitFor("a screen started from ${from.javaClass.simpleName}") { intent = startedOrNull(from); intent != null }
        return intent!!
    }

    fun startedOrNull(from: Activity): Intent? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: return null
            if (intent.component != null) return intent
        }
    }

    /** Runs the looper (network answers arrive on it) until [done] holds, for at most [ms]. */
    fun waitFor(what: String, ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("waited in vain for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            Screens.run(50)
            Thread.sleep(10)
        }
    }

    /** Lets [ms] of real time pass with the looper running, for answers nothing on screen shows. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Screens.run(50)
            Thread.sleep(10)
        }
    }

    /** Waits until [text] shows on the screen (or a dialog over it), then returns the visible texts. */
    fun waitForText(a: Activity, text: String): List<String> {
        waitFor("'$text' on ${a.javaClass.simpleName}: ${Screens.visibleTexts(a)}") {
            Screens.visibleTexts(a).any { it.contains(text) }
        }
        return Screens.visibleTexts(a)
    }

    /** Taps the shown view with [text] (or its clickable parent): dialog first, then the screen. */
    fun tap(a: Activity, text: String) {
        val roots = listOfNotNull(Screens.dialog()?.window?.decorView, a.window.decorView)
        var v: View? = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }
            ?: error("no '$text' shown on ${a.javaClass.simpleName}: ${Screens.visibleTexts(a)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: error("'$text' is not clickable")).performClick()
        Screens.run(100)
    }

    /** Taps the first shown view with [id], as a person reaches it on the screen: dialog first, then the screen. */
    fun tapId(a: Activity, id: Int) {
        val roots = listOfNotNull(Screens.dialog()?.window?.decorView, a.window.decorView)
        val v = roots.firstNotNullOfOrNull { find(it) { v -> v.id == id } } ?: error("no view ${a.resources.getResourceEntryName(id)} shown")
        check(onScreen(v)) { "${a.resources.getResourceEntryName(id)} has no size or lies off the screen" }
        v.performClick()
        Screens.run(100)
    }

    /** Whether a person sees [v]: it has a size and lies in the window once the lists and scroll views around it bring it in. */
    fun onScreen(v: View): Boolean {
        if (!v.isShown || v.width == 0 || v.height == 0) return false
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        Screens.run(50)
        return v.getGlobalVisibleRect(android.graphics.Rect())
    }

    /** Checks that [words] (texts, or the hints of edit fields) show on [a] top to bottom in that order, as a person reads the form. */
    fun readsInOrder(a: Activity, vararg words: String) {
        val tops = words.map { w ->
            val v = find(a.window.decorView) { it is TextView && (if (it is EditText) it.hint else it.text)?.toString() == w }
            check(v != null && onScreen(v)) { "'$w' is not shown on ${a.javaClass.simpleName}" }
            top(v!!)
        }
        check(tops == tops.sorted()) { "${words.toList()} read out of order: $tops" }
    }

    /** Where [v]'s top lies in its window. */
    fun top(v: View): Int = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** Types [text] into the edit field with id [id]. */
    fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        Screens.run(50)
    }

    /**
     * What the H5 log-off page at [url] does (no page script runs here): its form posts the JS
     * bridge's [token] to the form's action.
     */
    fun submitLogOffForm(url: String, token: String) {
        val client = OkHttpClient()
        val page = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val action = Regex("<form id=\"logOff\" method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        client.newCall(Request.Builder().url(url.toHttpUrl().resolve(action)!!).post(FormBody.Builder().add("token", token).build()).build())
            .execute().close()
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
