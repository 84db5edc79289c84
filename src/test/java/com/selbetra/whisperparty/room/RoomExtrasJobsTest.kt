package com.selbetra.whisperparty.room

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.activity.RoomMusicActivity
import com.selbetra.whisperparty.room.activity.RoomMusicScanActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.fragment.room.SudGameRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.popup.RoomMusicPopup
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The room's extras (music, PK, rankings, offers, room modes, games) through the room's real entry
 * as RoomJobsTest enters it: RoomModuleProvider.entryRoom -> RoomEntryActivity -> RoomActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RoomExtrasJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var main: ActivityController<MainActivity>? = null
    private var room: ActivityController<RoomActivity>? = null
    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun leave() {
        screens.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        room?.pause()?.stop()?.destroy()
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        await("left the room") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
        main?.pause()?.stop()?.destroy()
        IMHelper.logoutNIM()
        await("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
    }

    /**
     * R20: a song found on the phone is added to the room's play list from the music screens, played
     * from the list into the voice channel (audio mixing), and its volume set and muted from the
     * room's music panel.
     */
    @Test
    fun r20_roomMusicPlaysThroughMixing_volumeChanges() {
        File(Environment.getExternalStorageDirectory(), "Download/QQMusic/晴天-周同学.mp3").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        startMainAs(TestUsers.logIn("Ann"))
        enter(openRoom())
        await("the voice channel joined") { RTCStreamManager.loginState.get() }

        RoomMusicPopup.build(room!!.get())
        Screens.run(100)
        tap(text("暂无音乐播放").rootView.findViewById(R.id.popup_music_setting))
        val list = open(room!!.get(), RoomMusicActivity::class.java)
        tap(text("添加音乐", list.get()))
        val scan = open(list.get(), RoomMusicScanActivity::class.java)
        tap(row(scan.get(), "晴天").findViewById(R.id.item_music_option))
        assertEquals(listOf("晴天"), RTCStreamManager.musicList.map { it.name })
        scan.pause().stop().destroy()
        list.pause().resume()
        tap(row(list.get(), "晴天").findViewById(R.id.item_music_selection))
        await("mixing") { engine("mixingState") == Constants.AUDIO_MIXING_STATE_PLAYING }
        list.pause().stop().destroy()

        RoomMusicPopup.build(room!!.get())
        Screens.run(100)
        val panel = text("晴天").rootView
        panel.findViewById<SeekBar>(R.id.popup_music_volume).progress = 30
        assertEquals(30, engine("mixingVolume"))
        tap(panel.findViewById(R.id.popup_music_status))
        assertEquals(0, engine("mixingVolume"))
    }

    /** R29: a SUD game room loads its game (code from the server, the game engine's view in the room). */
    @Test
    fun r29_sudGameLoads() {
        startMainAs(TestUsers.logIn("Ann"))
        val fragment = enter(openRoom("你画我猜"))
        assertTrue(fragment is SudGameRoomFragment)
        val container = fragment.requireView().findViewById<ViewGroup>(R.id.room_game_container)
        await("the game view") { container.childCount > 0 }
        assertTrue(Screens.texts(container).contains("game 1001"))
    }

    /** The row of [list]'s recycler view showing [name]. */
    private fun row(activity: Activity, name: String): View = await("row $name") {
        val rv = find(activity.window.decorView) { it is RecyclerView } as RecyclerView
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(name) }
    }

    /** A private field of the voice engine (the device's side of the channel). */
    private fun engine(field: String): Int? = RtcEngine::class.java.getDeclaredField("instance").let { f ->
        f.isAccessible = true
        val engine = f.get(null) ?: return null
        RtcEngine::class.java.getDeclaredField(field).also { it.isAccessible = true }.getInt(engine)
    }

    /** Builds the screen [from] started for [cls]. */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(cls, started(from, cls)).setup().also { screens.add(it); Screens.run(100) }

    /** Clicks [view] and lets the screen, the network and IM answer. */
    private fun tap(view: View) {
        assertTrue("clickable ${view.javaClass.simpleName}", view.performClick())
        Screens.run(300)
    }

    /** The clickable view showing [label] on [activity] (the room by default) or a dialog or popup above it. */
    private fun text(label: String, activity: Activity = room!!.get()): View = await("\"$label\" shown") {
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        roots.firstNotNullOfOrNull { root -> find(root) { it is TextView && it.text.toString() == label } }?.let { v ->
            var c: View = v
            while (!c.isClickable && c.parent is View) c = c.parent as View
            c
        }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun startMainAs(token: AccountToken): Long {
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
        return token.uid
    }

    /** The logged-in user's room with the room type [tag] (the first type by default), opened as the create-room dialog opens it. */
    private fun openRoom(tag: String? = null): Long = runBlocking {
        val tags = RoomRepository.getRoomTagList(2)
        RoomRepository.openRoom((tags.firstOrNull { it.name == tag } ?: tags.first()).id).roomId
    }

    /** Enters [roomId] from the main screen and returns the room fragment shown. */
    private fun enter(roomId: Long): BaseRoomFragment<*> {
        RoomModuleProvider.entryRoom(main!!.get(), roomId, EntryRoomType.DEFULT.type)
        val entry = Robolectric.buildActivity(RoomEntryActivity::class.java, started(main!!.get(), RoomEntryActivity::class.java)).setup()
        room = Robolectric.buildActivity(RoomActivity::class.java, started(entry.get(), RoomActivity::class.java)).setup()
        return await("the room fragment") {
            room!!.get().supportFragmentManager.fragments.firstOrNull { it is BaseRoomFragment<*> && it.isResumed } as BaseRoomFragment<*>?
        }
    }

    /** The next intent [from] started for [cls] (other screens it started on the way are passed over). */
    private fun started(from: Activity, cls: Class<out Activity>) = await("${cls.simpleName} started") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }

    /** Runs the main looper (and lets the network and IM threads work) until [done] gives non-null or true. */
    private fun <T> await(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            val v = done()
            if (v != null && v != false) return v
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Screens.run(50)
            Thread.sleep(20)
        }
    }
}
