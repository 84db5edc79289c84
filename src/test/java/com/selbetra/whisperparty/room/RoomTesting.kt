package com.selbetra.whisperparty.room

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.Screens.onScreen
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the room tests share: the main screen of the stored session, a room entry, taps and waits. */

/** The main screen for the session stored in MMKV, once it is logged in to IM. */
internal fun startMain(): ActivityController<MainActivity> {
    LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    await("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
    return main
}

/** Follows an entry [from] started: the entry screen, then the room screen. */
internal fun roomEnteredFrom(from: Activity): ActivityController<RoomActivity> {
    val entry = Robolectric.buildActivity(RoomEntryActivity::class.java, started(from, RoomEntryActivity::class.java)).setup()
    return Robolectric.buildActivity(RoomActivity::class.java, started(entry.get(), RoomActivity::class.java)).setup()
}

/** The room fragment [room] shows, once resumed. */
internal fun roomFragment(room: RoomActivity): BaseRoomFragment<*> = await("the room fragment") {
    room.supportFragmentManager.fragments.firstOrNull { it is BaseRoomFragment<*> && it.isResumed } as BaseRoomFragment<*>?
}

/** Clicks [view], which a person can reach (shown with a size in its window), and lets the screen, the network and IM answer. */
internal fun tap(view: View) {
    assertTrue("${idName(view)} laid out in its window", laidOut(view))
    assertTrue("clickable ${view.javaClass.simpleName}", view.performClick())
    Screens.run(300)
}

/** [view] shows with a size and lies, at least in part, inside its window. */
internal fun laidOut(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())

/**
 * [row] is one list entry (under 100dp high) and each of [beside] stands to the right of [first]
 * on its line (their spans on the screen's vertical axis overlap).
 */
internal fun assertRow(row: View, first: View, vararg beside: View) {
    val dp = row.resources.displayMetrics.density
    assertTrue("row ${row.height / dp}dp high", row.height in 1 until (100 * dp).toInt())
    val f = onScreen(first)
    for (v in beside) {
        val r = onScreen(v)
        assertTrue("${idName(v)} beside ${idName(first)}", laidOut(v) && r.left >= f.right && r.top < f.bottom && r.bottom > f.top)
    }
}

private fun idName(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

/** The next intent [from] started for [cls] (other screens it started on the way are passed over). */
internal fun started(from: Activity, cls: Class<out Activity>) = await("${cls.simpleName} started") {
    generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
}

/** Runs the main looper (and lets the network and IM threads work) until [done] gives non-null or true. */
internal fun <T> await(what: String, done: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        val v = done()
        if (v != null && v != false) return v
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Screens.run(50)
        Thread.sleep(20)
    }
}

/** Calls the stand-in IM server at [path] as another phone does (its login's [session]). */
internal fun nim(path: String, body: org.json.JSONObject, session: String = "") = okhttp3.OkHttpClient().newCall(
    okhttp3.Request.Builder().url("https://api.uat.example/nim/$path").header("x-nim-session", session)
        .post(with(okhttp3.RequestBody.Companion) { with(okhttp3.MediaType.Companion) { body.toString().toRequestBody("application/json".toMediaType()) } }).build()
).execute().use { org.json.JSONObject(it.body!!.string()) }
