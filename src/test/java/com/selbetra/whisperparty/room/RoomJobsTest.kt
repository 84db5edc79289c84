package com.selbetra.whisperparty.room

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.main.net.MainRepository
import com.selbetra.whisperparty.me.dialog.RechargeDialog
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.attach.NewAttachParser
import com.selbetra.whisperparty.room.attach.attachment.SystemMsgAttachment
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.bean.GiftPanelItem
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.GiftRepository
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.room.widget.giftpanel.GiftPanelFragment
import com.selbetra.whisperparty.room.widget.giftpanel.fragment.GiftFragment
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
import org.robolectric.shadows.ShadowToast

/**
 * Room jobs through the room's real entry: RoomModuleProvider.entryRoom -> RoomEntryActivity ->
 * RoomActivity with its room fragment, a room opened by /room/open on the stand-in server, IM
 * logged in by MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RoomJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var main: ActivityController<MainActivity>? = null
    private var room: ActivityController<RoomActivity>? = null

    @After
    fun leave() {
        room?.pause()?.stop()?.destroy()
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        await("left the room") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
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

    /**
     * R4: a listener takes an empty seat (the seat shows them, the voice channel publishes), opens
     * and closes the mic, silences the speaker (which closes the mic too), then leaves the seat.
     */
    @Test
    fun r4_takeSeat_micAndSpeaker_leaveSeat() {
        val roomId = roomOf("Ann")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        tap(seat(1).findViewById(R.id.seat_click))
        await("Bob in seat 1") { seat(1).findViewById<TextView>(R.id.seat_name).text == "Bob" }
        await("publishing") { engineRole() == Constants.CLIENT_ROLE_BROADCASTER }

        tap(room!!.get().findViewById(R.id.room_chat_mic))
        assertEquals(true, RoomManager.isMicOpenLive.value)
        assertEquals("已取消闭麦", ShadowToast.getTextOfLatestToast())
        tap(room!!.get().findViewById(R.id.room_chat_speaker))
        assertEquals(false, RoomManager.isSpeakerOpenLive.value)
        assertEquals(false, RoomManager.isMicOpenLive.value)

        tap(seat(1).findViewById(R.id.seat_click))
        tap(text("下麦旁听"))
        await("seat 1 empty") { RoomManager.mRoomMikeInfo[1]?.existUser() == false }
        await("listening only") { engineRole() == Constants.CLIENT_ROLE_AUDIENCE }
    }

    /**
     * R8: a gift sent to the user on seat 0 from the gift panel, x10 then x99 from its count popup,
     * is paid from the sender's gold; then the bag's "全部赠送" sends the new user's whole bag
     * (5 roses) to that user and the bag page says it is empty. The rose's top-3 bubble opens its
     * ranking page.
     */
    @Test
    fun r8_sendGiftToSeat() {
        val roomId = roomOf("Ann", onSeat = 0)
        val bob = startMainAs(TestUsers.logIn("Bob"))
        runBlocking { MainRepository.signIn(MainRepository.getSignList().list!!.first { it.isSelect }.id!!) } // 100 gold and today's 10
        enter(roomId)
        val gold = gold()
        sendGift("棒棒糖", "十全十美")
        await("the gift sent") { ShadowToast.getTextOfLatestToast() == "礼物赠送成功" }
        assertEquals(gold - 10, gold(), 0.0)
        send("长长久久")
        await("x99 paid") { gold() == gold - 109 }

        tap(text("背包"))
        text("玫瑰")
        tap(panel().requireView().findViewById(R.id.iv_send_all)) // 全部赠送
        tap(text("确定"))
        val pages = panel().requireView().findViewById<View>(R.id.vp_gift) // a tapped tab's page slides in by a frame's computeScroll
        await("the empty bag's words in the window") { pages.computeScroll(); roots().firstNotNullOfOrNull { shown(it, "您的背包空空如也~") } }
        assertTrue(runBlocking { GiftRepository.giftPanel(bob, roomId) }.single { it.name == "背包" }.itemList.isEmpty())

        tap(text("礼物"))
        await("the gifts page") { pages.computeScroll(); laidOut(text("玫瑰")) }
        tap(text("玫瑰"))
        tap(await("the rose's top-3 bubble") { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.root)?.takeIf { laidOut(it) } })
        assertEquals("http://api.h5host.example/activity/giftRank", started(room!!.get(), AppWebActivity::class.java).getStringExtra("OPEN_URL"))
    }

    /**
     * R8 from the bag: a rose of the new user's five sent to the user on seat 0, and the 礼物 tab
     * tapped before the answer comes; back on the bag, the rose shows the four left.
     */
    @Test
    fun r8_bagGift_otherTabBeforeAnswer() {
        val roomId = roomOf("Ann", onSeat = 0)
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        tap(room!!.get().findViewById(R.id.room_chat_send_gift))
        tap(text("背包"))
        val pages = panel().requireView().findViewById<View>(R.id.vp_gift)
        tap(await("the bag's roses") { pages.computeScroll(); text("x5").takeIf { laidOut(it) } })
        tap(text("0麦"))
        val send = panel().requireView().findViewById<View>(R.id.tv_click_send)
        assertTrue(laidOut(send) && send.performClick()) // no wait: the next tap comes before the answer
        tap(text("礼物"))
        await("the gift sent") { ShadowToast.getTextOfLatestToast() == "礼物赠送成功" }
        tap(text("背包"))
        await("four roses left in the bag") { pages.computeScroll(); laidOut(text("x4")) }
    }

    /**
     * R8 interaction gift and R1 heat: in a 派对 room (the permit room), a listener sends 抱抱 to the
     * user on seat 1 from the gift panel's 互动 tab. The room tells its screen: the interaction's
     * row, one line in the window, and the header's heat risen by the 5 gold, with no plain gift row.
     */
    @Test
    fun r8_interactionGift_rowAndHeat() {
        val roomId = roomOf("Ann", onSeat = 1, tag = "派对")
        startMainAs(TestUsers.logIn("Bob"))
        runBlocking { MainRepository.signIn(MainRepository.getSignList().list!!.first { it.isSelect }.id!!) }
        enter(roomId)
        val heat = room!!.get().findViewById<TextView>(R.id.room_heat_count)
        assertEquals("0", heat.text.toString())
        tap(room!!.get().findViewById(R.id.room_chat_send_gift))
        tap(text("互动"))
        val pages = panel().requireView().findViewById<View>(R.id.vp_gift)
        await("the interactions page") { pages.computeScroll(); laidOut(text("抱抱")) }
        tap(text("抱抱"))
        tap(text("1麦")) // seat 0 is the host's, which interactions pass over
        send(null)
        await("the interaction sent") { ShadowToast.getTextOfLatestToast() == "互动礼物赠送成功" }
        tap(panel().requireView().findViewById(R.id.root_view)) // the panel closes, so the public screen shows
        await("the panel closed") { fragment().parentFragmentManager.findFragmentByTag("GiftPanelFragment") == null }
        val screen = room!!.get().findViewById<View>(R.id.room_message_view)
        val line = await("the interaction row") { shown(screen, "发起了互动【抱抱】 @Ann") }
        val row = line.parent as View
        assertTrue("the row holds its views on one line", line.lineCount == 1 && row.id == R.id.vg_content && laidOut(row) && row.height < 3 * line.height)
        await("the header's heat risen") { heat.text.toString() == "5" }
        assertEquals(null, shown(screen, "打赏"))
    }

    /** R8 gate: a gift beyond the balance is refused (19004) and the recharge dialog opens. */
    @Test
    fun r8_giftBeyondBalance_opensRecharge() {
        val roomId = roomOf("Ann", onSeat = 0)
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        val gold = gold()
        assertTrue(gold < 5200)
        sendGift("火箭")
        await("the recharge dialog") { panel().childFragmentManager.fragments.firstOrNull { it is RechargeDialog && it.isResumed } }
        assertEquals(gold, gold(), 0.0)
    }

    /** R6 in a party room: a listener types a line from the bottom bar and reads it on the public screen, in the window on its row's background. */
    @Test
    fun r6_partyRoom_typeAndReadPublicScreen() {
        TestUsers.logIn("Ann")
        val roomId = openRoom("派对")
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        tap(room!!.get().findViewById(R.id.bottom_chat_input))
        await("the input") { roots().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.popup_input_message_content)?.takeIf { v -> v.isShown } } }.text = "大家好"
        tap(text("发送"))
        val line = await("the line on the public screen") { shown(room!!.get().findViewById(R.id.room_message_view), "大家好") }
        val row = generateSequence(line.parent as View?) { it.parent as? View }.firstOrNull { it.id == R.id.msg_container }
        assertTrue("the line on its row's background", row != null && laidOut(row) && row.background != null)
    }

    /** R6: a system line's text is packed as the data {"msg": text} of a 9999 message, and read back from there. */
    @Test
    fun r6_systemMessage_textReadFromData() {
        val parse = { json: String -> (NewAttachParser().parse(json) as SystemMsgAttachment).msg }
        assertEquals("欢迎", parse("""{"first":9999,"second":0,"data":{"msg":"欢迎"}}"""))
        assertEquals("欢迎", parse(SystemMsgAttachment("欢迎").toJson(true)))
    }

    /** R8: a page of gifts (GiftFragment) made again with its screen (a rotation, or the process ended) shows its gifts. */
    @Test
    fun r8_giftPage_restoredWithItsGifts() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val rose = GiftPanelItem(2, "玫瑰", 1, 1, 2, "", 1, emptyList(), "", 5, 0, 0, null)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, GiftFragment(3, listOf(rose))).commitNow()
        host.recreate()
        val page = host.get().supportFragmentManager.fragments.single()
        await("the rose on the page made again") { Screens.texts(page.view).contains("玫瑰") }
        host.pause().stop().destroy()
    }

    /** The text under [view] that shows [label] inside the window. */
    private fun shown(view: View, label: String): TextView? =
        if (view is TextView && label in view.text.toString() && laidOut(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), label) } }

    /** Opens the gift panel from the bottom bar, picks [gift] and the user on seat 0, and sends ([count]: the count popup's row). */
    private fun sendGift(gift: String, count: String? = null) {
        tap(room!!.get().findViewById(R.id.room_chat_send_gift))
        tap(text(gift))
        tap(text("0麦"))
        send(count)
    }

    /** Sends from the open gift panel, first picking the row [count] of its count popup if given. */
    private fun send(count: String?) {
        if (count != null) {
            tap(panel().requireView().findViewById(R.id.tv_num))
            tap(text(count))
        }
        tap(panel().requireView().findViewById(R.id.tv_click_send))
    }

    private fun panel(): GiftPanelFragment = await("the gift panel") {
        fragment().parentFragmentManager.findFragmentByTag("GiftPanelFragment") as GiftPanelFragment?
    }

    private fun fragment(): BaseRoomFragment<*> = room!!.get().supportFragmentManager.fragments.first { it is BaseRoomFragment<*> } as BaseRoomFragment<*>

    /** The logged-in user's gold on the server. */
    private fun gold(): Double = runBlocking { MeRepository.queryBalance()!!.goldNum!! }

    /** A room (of [tag]) opened on the server by a new account [owner]; the session is that account's until the next login. */
    private fun roomOf(owner: String, onSeat: Int? = null, tag: String? = null): Long {
        val uid = TestUsers.logIn(owner).uid
        val roomId = openRoom(tag)
        if (onSeat != null) runBlocking {
            RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1)
            RoomRepository.roomMicUp(uid, roomId, onSeat)
        }
        return roomId
    }

    /** The seat view at [position] of the shown room. */
    private fun seat(position: Int): View = room!!.get().let { it.findViewById(it.resources.getIdentifier("room_mic_$position", "id", it.packageName)) }

    /** The role the voice engine publishes with (the device's side of the channel). */
    private fun engineRole(): Int? = RtcEngine::class.java.getDeclaredField("instance").let { f ->
        f.isAccessible = true
        val engine = f.get(null) ?: return null
        RtcEngine::class.java.getDeclaredField("clientRole").also { it.isAccessible = true }.getInt(engine)
    }

    /** The clickable view showing [label] on the room screen or a dialog or popup above it. */
    private fun text(label: String): View = await("\"$label\" shown") { roots().firstNotNullOfOrNull { find(it, label) } }

    private fun roots() = listOf(room!!.get().window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun find(view: View, label: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == label) {
            var v: View = view
            while (!v.isClickable && v.parent is View) v = v.parent as View
            return v
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }

    private fun startMainAs(token: AccountToken): Long {
        main = startMain()
        return token.uid
    }

    /** The logged-in user's room of type [tag] (the first type by default), opened on the server as the create-room dialog opens it. */
    private fun openRoom(tag: String? = null): Long = runBlocking {
        val tags = RoomRepository.getRoomTagList(2)
        RoomRepository.openRoom((tags.firstOrNull { it.name == tag } ?: tags.first()).id).roomId
    }

    /** Enters [roomId] from the main screen and returns the room fragment shown. */
    private fun enter(roomId: Long): BaseRoomFragment<*> {
        RoomModuleProvider.entryRoom(main!!.get(), roomId, EntryRoomType.DEFULT.type)
        room = roomEnteredFrom(main!!.get())
        return roomFragment(room!!.get())
    }
}
