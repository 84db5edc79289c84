package com.selbetra.whisperparty.room

import android.app.Activity
import androidx.fragment.app.Fragment
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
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

/**
 * Room jobs through the room's real entry: RoomModuleProvider.entryRoom -> RoomEntryActivity ->
 * RoomActivity with its room fragment, a room opened by /room/open on the stand-in server, IM
 * logged in by MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RoomJobsTest {
    private var main: ActivityController<MainActivity>? = null
    private var room: ActivityController<RoomActivity>? = null

    @After
    fun leave() {
        room?.pause()?.stop()?.destroy()
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        main?.pause()?.stop()?.destroy()
        IMHelper.logoutNIM()
        await("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
    }

    /** R1: entering a room shows its screen with its title; the chat room and the voice channel are joined. */
    @Test
    fun r1_enterRoom() {
        val owner = startMainAs(TestUsers.logIn("Ann"))
        val roomId = openRoom()
        val fragment = enter(roomId)
        assertEquals(roomId.toString(), RoomManager.currentRoomId)
        assertTrue(Screens.visibleTexts(room!!.get()).contains("Ann的房间"))
        await("the voice channel joined") { RTCStreamManager.loginState.get() }
        assertTrue(fragment.isResumed && owner > 0)
    }

    private fun startMainAs(token: AccountToken): Long {
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
        return token.uid
    }

    /** The logged-in user's room, opened on the server as the create-room dialog opens it. */
    private fun openRoom(): Long = runBlocking {
        RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id).roomId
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
