package com.selbetra.whisperparty.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.Screens.light
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.weight.SwitchView
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.net.RootRepository
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.adapter.RoomWealthAdapter
import com.selbetra.whisperparty.room.fragment.other.RoomWealthFragment
import com.selbetra.whisperparty.room.fragment.other.RoomWealthSonFragment
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.activity.RoomInfoSettingActivity
import com.selbetra.whisperparty.room.activity.RoomManagerActivity
import com.selbetra.whisperparty.room.activity.RoomModifyInputActivity
import com.selbetra.whisperparty.room.attach.attachment.EmotionMsgAttachment
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.bean.RoomBean
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.net.MemberRepository
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Room jobs of seats, chat, cards, lists and settings, through the room's real entry (as in
 * RoomJobsTest): the other users of a room act through the stand-in server with their own session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RoomManageJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var main: ActivityController<MainActivity>? = null
    private var room: ActivityController<RoomActivity>? = null
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun leave() {
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        room?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        await("left the room") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
        main?.pause()?.stop()?.destroy()
        IMHelper.logoutNIM()
        await("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
    }

    /**
     * The RTC engine under the room: entering joins the room's channel as a listener with the
     * user's uid, a seat publishes, the mic button opens and closes local audio, the speaker button
     * silences playback, leaving the seat stops publishing.
     */
    @Test
    fun rtc_enterRoom_joinPublishMuteSpeaker() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val roomId = bobInAnnsRoom().second
        await("joined the channel") { engine("channel") == roomId.toString() }
        assertEquals(MMKVHelper.user.getUserId().toInt(), engine("uid"))
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, engine("clientRole"))

        tap(seat(1).findViewById(R.id.seat_click))
        await("publishing") { engine("clientRole") == Constants.CLIENT_ROLE_BROADCASTER }
        tap(room!!.get().findViewById(R.id.room_chat_mic))
        assertEquals(true, engine("localAudioEnabled"))
        tap(room!!.get().findViewById(R.id.room_chat_mic))
        assertEquals(false, engine("localAudioEnabled"))
        tap(room!!.get().findViewById(R.id.room_chat_speaker))
        assertEquals(0, engine("playbackVolume"))
        tap(room!!.get().findViewById(R.id.room_chat_speaker))
        assertEquals(100, engine("playbackVolume"))

        tap(seat(1).findViewById(R.id.seat_click))
        tap(text("下麦旁听"))
        await("listening only") { engine("clientRole") == Constants.CLIENT_ROLE_AUDIENCE }
    }

    /**
     * R2: a locked room asks for its password (a popup on its own background, its title above
     * 提交, a close picture); a wrong one is refused, the right one enters.
     */
    @Test
    fun r2_lockedRoom_asksPassword() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        runBlocking { RoomRepository.roomUpdate(roomId, null, null, null, null, null, "1234") }
        startMainAs(TestUsers.logIn("Bob"))
        RoomModuleProvider.entryRoom(main!!.get(), roomId, EntryRoomType.DEFULT.type)
        val submit = text("提交")
        val title = submit.rootView.findViewById<TextView>(R.id.popup_input_password_title)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertEquals("请输入房间密码", title.text.toString())
        assertTrue(laidOut(title) && top(title) + title.height <= top(submit))
        assertEquals(PixelFormat.OPAQUE, generateSequence(submit.parent as View) { it.parent as? View }.first { it.background != null }.background.opacity)
        assertTrue(submit.rootView.findViewById<ImageView>(R.id.popup_input_password_close).drawable != null)
        password("1111")
        await("refused") { ShadowToast.getTextOfLatestToast() == "房间密码错误" }
        assertTrue(RoomManager.currentRoomId == null)

        RoomModuleProvider.entryRoom(main!!.get(), roomId, EntryRoomType.DEFULT.type)
        password("1234")
        follow(main!!.get())
        assertEquals(roomId.toString(), RoomManager.currentRoomId)
    }

    /** R3: the side menu lists another open room and hops there; "leave" then leaves the room. */
    @Test
    fun r3_sideMenu_hopToRecommendedRoom_thenLeave() {
        val first = openRoom(TestUsers.logIn("Ann"))
        val second = openRoom(TestUsers.logIn("Cat"))
        repeat(4) { seated(TestUsers.logIn(), second, it) } // a busy room, listed above the rooms of other tests
        startMainAs(TestUsers.logIn("Bob"))
        enter(first)
        tap(room!!.get().findViewById(R.id.room_more))
        val list = dialogView(R.id.dialog_side_menu_rv) as RecyclerView
        val rooms = await("recommended rooms") { (list.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isNotEmpty() } }
        list.scrollToPosition(rooms.indexOfFirst { (it as RoomBean).roomId == second })
        val row = text("Cat的房间")
        assertRow(row, row.findViewById(R.id.item_recommend_riv), row.findViewById(R.id.item_recommend_nike), row.findViewById(R.id.item_recommend_user), row.findViewById(R.id.item_recommend_num))
        for (id in listOf(R.id.item_recommend_nike, R.id.item_recommend_user, R.id.item_recommend_num)) assertTrue(light(row.findViewById<TextView>(id).currentTextColor))
        tap(row)
        follow(room!!.get())
        assertEquals(second.toString(), RoomManager.currentRoomId)

        tap(room!!.get().findViewById(R.id.room_more))
        tap(dialogView(R.id.dialog_side_menu_leave))
        await("left") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
        assertTrue(room!!.get().isFinishing)
    }

    /**
     * R3 minimize: without the overlay permission the room asks for it once a day; declined, the
     * room screen closes while the user stays in the room.
     */
    @Test
    fun r3_minimize_asksOverlayThenKeepsRoom() {
        val roomId = bobInAnnsRoom().second
        MMKVHelper.roomData.roomWindowsTime = 0L
        tap(room!!.get().findViewById(R.id.room_more))
        tap(dialogView(R.id.dialog_side_menu_mini))
        tap(text("暂不开启"))
        assertTrue(room!!.get().isFinishing)
        assertEquals(roomId.toString(), RoomManager.currentRoomId)
        assertTrue(MainModuleProvider.isMiniShowing.get())
        assertTrue(MMKVHelper.roomData.roomWindowsTime > 0)
        tap(dialogOrView(R.id.room_mini_close_rl, main!!.get()))
        await("left from the mini room") { RoomManager.currentRoomId == null && !MainModuleProvider.isMiniShowing.get() }
    }

    /** R3 minimize, overlay asked for: the system's overlay setting opens and the room screen closes into the mini window. */
    @Test
    fun r3_minimize_opensOverlaySetting() {
        val roomId = bobInAnnsRoom().second
        MMKVHelper.roomData.roomWindowsTime = 0L
        tap(room!!.get().findViewById(R.id.room_more))
        tap(dialogView(R.id.dialog_side_menu_mini))
        tap(text("去开启"))
        assertTrue(generateSequence { shadowOf(room!!.get()).nextStartedActivity }.any { it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION })
        assertTrue(room!!.get().isFinishing)
        assertEquals(roomId.toString(), RoomManager.currentRoomId)
        assertTrue(MainModuleProvider.isMiniShowing.get())
    }

    /** R3 share: the side menu shares the room to WeChat (installed here); the server holds the reported share. */
    @Test
    fun r3_sideMenuSharesRoom() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val roomId = bobInAnnsRoom().second
        tap(room!!.get().findViewById(R.id.room_more))
        tap(dialogView(R.id.dialog_side_menu_shared))
        tap(dialogOrView(R.id.share_wx, room!!.get()))
        await("the share reported") { ShadowToast.getTextOfLatestToast() == "分享成功" }
        val link = generateSequence { shadowOf(room!!.get()).nextStartedActivity }.first { it.`package` == "com.tencent.mm" }.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.contains("shareRoomId=$roomId"))
        runBlocking { RoomRepository.roomShareCall(link.substringAfter("shareId=").toLong()) }
    }

    /** R5: the owner sees a user seated (its avatar at the seat size), locks an empty seat, closes another's mic and takes the user down. */
    @Test
    fun r5_ownerManagesSeats() {
        val (ann, _, roomId) = annsRoomWithBobSeated()
        startMainAs(ann)
        enter(roomId)
        await("Bob shown on seat 1") { seat(1).findViewById<TextView>(R.id.seat_name).text == "Bob" }
        assertEquals(AutoSizeUtils.dp2px(app, 52f), seat(1).findViewById<View>(R.id.seat_avatar).findViewById<View>(R.id.iv_avatar).layoutParams.width)

        tap(seat(2).findViewById(R.id.seat_click))
        tap(text("锁麦"))
        await("seat 2 locked") { RoomManager.mRoomMikeInfo[2]?.isLock() == true }
        tap(seat(3).findViewById(R.id.seat_click))
        tap(text("设为闭麦位"))
        await("seat 3 mic closed") { RoomManager.mRoomMikeInfo[3]?.isMute() == true }
        tap(seat(1).findViewById(R.id.seat_click))
        tap(text("抱TA下麦"))
        await("seat 1 empty") { RoomManager.mRoomMikeInfo[1]?.existUser() == false }
    }

    /** R5 "换我上麦": the owner takes the seat of the user on it, who goes down. */
    @Test
    fun r5_ownerTakesUsersSeat() {
        val (ann, bob, roomId) = annsRoomWithBobSeated()
        startMainAs(ann)
        enter(roomId)
        await("Bob shown on seat 1") { seat(1).findViewById<TextView>(R.id.seat_name).text == "Bob" }
        tap(seat(1).findViewById(R.id.seat_click))
        tap(text("换我上麦"))
        await("Ann on seat 1") { seat(1).findViewById<TextView>(R.id.seat_name).text == "Ann" }
        assertFalse(RoomManager.isOnMic(bob.uid.toString()))
    }

    /** R5 gate: a listener can't take a locked seat. */
    @Test
    fun r5_lockedSeatRefusesListener() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        runBlocking { RoomRepository.roomMicLockPos(roomId, 2, 1) }
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        await("seat 2 locked") { RoomManager.mRoomMikeInfo[2]?.isLock() == true }
        tap(seat(2).findViewById(R.id.seat_click))
        assertEquals("此麦位为锁定状态", ShadowToast.getTextOfLatestToast())
        assertFalse(RoomManager.mRoomMikeInfo[2]!!.existUser())
    }

    /** R5 gate: a user muted in the room is told so at an empty seat and gets no seat menu of the room's managers. */
    @Test
    fun r5_mutedUserGetsNoSeatMenu() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        val bob = TestUsers.logIn("Bob")
        restore(ann)
        runBlocking { MemberRepository.addMemberTaboo(roomId, bob.uid) }
        startMainAs(restore(bob))
        enter(roomId)
        tap(seat(2).findViewById(R.id.seat_click))
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast())
        assertTrue("no seat menu", roots().none { find(it, "锁麦") != null || find(it, "抱TA上麦") != null })
    }

    /** R6: a line typed in the input popup shows on the public screen. */
    @Test
    fun r6_chatOnPublicScreen() {
        val roomId = bobInAnnsRoom().second
        tap(room!!.get().findViewById(R.id.bottom_chat_input))
        text("发送")
        inputIn(R.id.popup_input_message_content).setText("大家好")
        tap(text("发送"))
        await("shown on the screen") { Screens.texts(room!!.get().findViewById(R.id.room_message_view)).any { "大家好" in it } }
    }

    /** R6 gate: with the screen muted by its owner, a listener can't open the input. */
    @Test
    fun r6_mutedScreenRefusesListener() {
        val roomId = openRoom(TestUsers.logIn("Ann"))
        runBlocking { RoomRepository.switchScreen(2, true, roomId) }
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        tap(room!!.get().findViewById(R.id.bottom_chat_input))
        assertEquals("该房间已开启公屏禁言，暂时无法发送消息", ShadowToast.getTextOfLatestToast())
    }

    /** R7: an emoticon picked from the emoji popup is sent to the room's screen. */
    @Test
    fun r7_sendEmoticon() {
        val roomId = bobInAnnsRoom().second
        await("emoticons loaded") { RoomManager.roomEmotions?.isNotEmpty() }
        tap(room!!.get().findViewById(R.id.bottom_chat_emoji))
        val grid = await("the emoticon grid") { roots().firstNotNullOfOrNull { it.findViewById<ViewGroup>(R.id.emotion_input_recycler)?.takeIf { g -> g.childCount > 0 } } }
        // the popup lies on its own background, its chosen type's tab marked around the type's picture
        assertNotNull((grid.parent as View).background)
        val tabs = (grid.parent as View).findViewById<ViewGroup>(R.id.emotion_type_recycler)
        val tab = tabs.getChildAt(0).findViewById<ViewGroup>(R.id.item_type_bg)
        assertTrue(laidOut(tab) && tab.indexOfChild(tab.findViewById(R.id.item_type_image)) >= 0)
        // the second type chosen: the mark moves to its tab and its emoticons fill the grid
        val mark = tab.background.constantState
        fun marked() = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<View>(R.id.item_type_bg).background.constantState == mark }
        assertEquals(listOf(true, false), marked())
        tap(tabs.getChildAt(1))
        assertEquals(listOf(false, true), marked())
        val second = RoomManager.roomEmotions!![1].childEmoticonDTOs!!
        assertEquals(second.size, grid.childCount)
        tap(grid.getChildAt(0))
        await("the emoticon on the screen") { RoomMessageManager.chatRoomMessages.any { (it.second.attachment as? EmotionMsgAttachment)?.msgEmotion?.id == second[0].id } }
    }

    /**
     * R9: a user's card opens from their seat, shows their achievements (done or not, told apart by
     * the row's background) and follows them.
     */
    @Test
    fun r9_userCard_follow() {
        val (ann, roomId) = bobInAnnsRoom(annSeat = 0)
        sendGiftToSeat0("棒棒糖") // Ann's first gift received: one achievement done, following friends not
        annCard()
        val rows = await("two achievement rows") { (dialogView(R.id.activity_recycle) as ViewGroup).takeIf { it.childCount == 2 } }
        val cards = (0..1).map { rows.getChildAt(it).findViewById<View>(R.id.item_activity_root) }
        assertTrue(cards.all { it.width > 0 && it.height > 0 })
        assertEquals(listOf("1/1", "0/5"), cards.map { it.findViewById<TextView>(R.id.item_activity_progress_tv).text.toString() })
        assertTrue(cards[0].background.constantState != cards[1].background.constantState)
        tap(dialogView(R.id.dialog_mic_user_follow))
        await("followed") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        assertTrue(runBlocking { RoomRepository.roomMemberCard(roomId, ann.uid) }.relation != 0)
    }

    /** R9 "@": the card's "@" opens the input with "@nick " and sends the mention to the screen. */
    @Test
    fun r9_cardAt_sendsMention() {
        val roomId = bobInAnnsRoom(annSeat = 0).second
        annCard()
        tap(dialogView(R.id.dialog_mic_user_at))
        val input = inputIn(R.id.popup_input_message_content)
        assertEquals("@Ann ", input.text.toString())
        input.append("你好")
        tap(text("发送"))
        await("shown on the screen") { Screens.texts(room!!.get().findViewById(R.id.room_message_view)).any { "@Ann 你好" in it } }
    }

    /** R10: the owner mutes a seated user and makes them an admin from their card. */
    @Test
    fun r10_ownerMutesAndPromotesFromCard() {
        val (ann, bob, roomId) = annsRoomWithBobSeated()
        startMainAs(ann)
        enter(roomId)
        tap(seat(1).findViewById(R.id.seat_click))
        tap(text("禁言"))
        await("Bob muted") { runBlocking { MemberRepository.getRoomMemberTabooList(roomId, 1, null) }.any { it.uid == bob.uid } }
        tap(seat(1).findViewById(R.id.seat_click))
        tap(text("设为普通\n管理员"))
        await("Bob an admin") { runBlocking { MemberRepository.getRoomMemberManagerList(roomId, 1, null, 20) }.any { it.uid == bob.uid } }
    }

    /** R10 from the online list: the owner opens the card of a user on a locked seat there and unlocks the seat. */
    @Test
    fun r10_onlineListCard_unlocksSeat() {
        val (ann, bob, roomId) = annsRoomWithBobSeated()
        runBlocking { RoomRepository.roomMicLockPos(roomId, 1, 1) }
        // Bob is in the room's chat room on his own phone.
        val session = nim("auth/login", org.json.JSONObject().put("account", "${bob.uid}").put("token", bob.netEaseToken))
            .getJSONObject("data").getString("session")
        assertEquals(200, nim("room/enter", org.json.JSONObject().put("roomId", "$roomId"), session).getInt("code"))
        try {
            startMainAs(ann)
            enter(roomId)
            await("seat 1 locked") { RoomManager.mRoomMikeInfo[1]?.isLock() == true }
            tap(room!!.get().findViewById(R.id.room_billboard))
            val board = open(room!!.get(), BillboardActivity::class.java)
            await("Bob online") { Screens.texts(board.window.decorView).contains("Bob") }
            tap(text("Bob"))
            tap(text("解麦"))
            await("seat 1 unlocked") { RoomManager.mRoomMikeInfo[1]?.isLock() == false }
        } finally {
            nim("auth/logout", org.json.JSONObject(), session)
        }
    }

    /** R11: the billboard shows the online users and, after a gift, the wealth ranking. */
    @Test
    fun r11_billboard_onlineAndWealth() {
        MMKVHelper.init.isDisplayRank = runBlocking { RootRepository.clientInit() }.is_display_rank_module.toBoolean()
        val roomId = bobInAnnsRoom(annSeat = 0).second
        sendGiftToSeat0("棒棒糖")
        tap(room!!.get().findViewById(R.id.room_billboard))
        val board = open(room!!.get(), BillboardActivity::class.java)
        await("Bob online") { Screens.texts(board.window.decorView).contains("Bob") }
        tap(text("财富榜"))
        await("Bob ranked") { Screens.texts(board.window.decorView).count { it == "Bob" } >= 1 && Screens.texts(board.window.decorView).contains("财富值") }
        await("Bob's ranking row in the window") { rowShowing(board.window.decorView, "Bob") }
    }

    /** R11 periods: a gift given today ranks on the wealth board's 今日 page, not on its 昨日 page. */
    @Test
    fun r11_wealthTodayNotYesterday() {
        MMKVHelper.init.isDisplayRank = true
        bobInAnnsRoom(annSeat = 0)
        sendGiftToSeat0("棒棒糖")
        tap(room!!.get().findViewById(R.id.room_billboard))
        val board = open(room!!.get(), BillboardActivity::class.java)
        tap(text("财富榜"))
        fun names(type: Int) = await("the wealth page $type") {
            board.supportFragmentManager.fragments.firstOrNull { it is RoomWealthFragment }?.childFragmentManager?.fragments?.firstOrNull { it is RoomWealthSonFragment && it.isResumed && it.requireArguments().getInt("ROOM_WEALTH_TYPE") == type }
        }.requireView().findViewById<RecyclerView>(R.id.room_son_rv).let { (it.adapter as RoomWealthAdapter).data.map { row -> row.nick } }
        await("Bob ranked today") { "Bob" in names(2) }
        val wealth = board.supportFragmentManager.fragments.first { it is RoomWealthFragment }
        // Robolectric draws no frames, and a frame's computeScroll is what slides the pager to the tapped page.
        val pager = board.findViewById<View>(R.id.billboard_vp)
        tap(await("the wealth page slid in") { pager.computeScroll(); find(wealth.requireView(), "昨日")?.takeIf { laidOut(it) } })
        await("nobody yesterday") { names(52) == List(3) { "虚位以待" } }
    }

    /** A text [label] under [view] laid out in its window. */
    private fun rowShowing(view: View, label: String): Boolean =
        view is TextView && view.text.toString() == label && laidOut(view) || view is ViewGroup && (0 until view.childCount).any { rowShowing(view.getChildAt(it), label) }

    /** R12: a seat's heart value opens the list of who gave to its user. */
    @Test
    fun r12_seatGiftValue() {
        val roomId = bobInAnnsRoom(annSeat = 0).second
        sendGiftToSeat0("棒棒糖")
        tap(seat(0).findViewById(R.id.seat_heat_count))
        await("the value list") { dialogText(R.id.gift_value_title) == "Ann的真爱榜" }
        await("Bob listed") { ShadowDialog.getShownDialogs().any { it.isShowing && Screens.texts(it.window!!.decorView).contains("Bob") } }
    }

    /** R13: the room header's favourite button subscribes to the room. */
    @Test
    fun r13_favouriteRoom() {
        val roomId = bobInAnnsRoom().second
        tap(room!!.get().findViewById(R.id.room_sub))
        await("subscribed") { ShadowToast.getTextOfLatestToast() == "收藏成功~" }
        assertFalse(room!!.get().findViewById<View>(R.id.room_sub).isShown)
        assertTrue(runBlocking { RoomRepository.getRoomDetail(roomId) }.isFavorite)
    }

    /** R14: the room's title opens its profile with its name, id and owner. */
    @Test
    fun r14_roomProfile() {
        val roomId = bobInAnnsRoom().second
        tap(room!!.get().findViewById(R.id.constraintLayout2))
        val details = open(room!!.get(), RoomDetailsActivity::class.java)
        await("the profile") { details.findViewById<TextView>(R.id.room_details_title).text == "Ann的房间" }
        assertTrue(Screens.texts(details.window.decorView).contains("Ann"))
    }

    /** R15: sharing the room from its profile hands its link to the WeChat client (installed here). */
    @Test
    fun r15_shareRoom() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val roomId = bobInAnnsRoom().second
        tap(room!!.get().findViewById(R.id.constraintLayout2))
        val details = open(room!!.get(), RoomDetailsActivity::class.java)
        tap(details.findViewById(R.id.room_details_share))
        tap(dialogOrView(R.id.share_wx, details))
        await("the share reported") { ShadowToast.getTextOfLatestToast() == "分享成功" }
        val sent = shadowOf(details).nextStartedActivity
        assertEquals("com.tencent.mm", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(roomId.toString()))
    }

    /** R16: the owner renames the room from its settings; the room's header shows the new name. */
    @Test
    fun r16_renameRoom() {
        val roomId = annInOwnRoom()
        val settings = roomSettings()
        tap(settings.findViewById(R.id.room_setting_room_name))
        val input = open(settings, RoomModifyInputActivity::class.java)
        input.findViewById<EditText>(R.id.room_modify_et).setText("周末夜谈")
        tap((input.findViewById<ViewGroup>(R.id.room_modify_bar)).getChildAt(2))
        await("renamed on the server") { runBlocking { RoomRepository.getRoomDetail(roomId) }.title == "周末夜谈" }
        await("the input closed") { input.isFinishing }
        assertEquals("周末夜谈", settings.findViewById<TextView>(R.id.room_setting_room_name_text).text.toString())
        await("the header renamed") { room!!.get().findViewById<TextView>(R.id.room_title).text == "周末夜谈" }
    }

    /** R16 lock: the owner locks the room with the settings' switch; back on the settings, the switch reads locked. */
    @Test
    fun r16_lockFromSettings() {
        annInOwnRoom()
        val settings = roomSettings()
        tap(settings.findViewById(R.id.room_setting_room_lock_switch))
        val input = open(settings, RoomModifyInputActivity::class.java)
        input.findViewById<EditText>(R.id.room_modify_et).setText("2468")
        tap((input.findViewById<ViewGroup>(R.id.room_modify_bar)).getChildAt(2))
        await("the input closed") { input.isFinishing }
        await("the room's data locked") { RoomManager.roomInitData?.isLocked }
        screens.first { it.get() === settings }.pause().resume()
        assertTrue(settings.findViewById<SwitchView>(R.id.room_setting_room_lock_switch).isOpened)
        assertTrue(settings.findViewById<View>(R.id.room_setting_room_password).isShown)
    }

    /** R16 rule: an empty room name is refused on the spot and nothing is sent. */
    @Test
    fun r16_emptyName_refused() {
        val roomId = annInOwnRoom()
        val input = roomNameInput()
        input.findViewById<EditText>(R.id.room_modify_et).setText("")
        tap((input.findViewById<ViewGroup>(R.id.room_modify_bar)).getChildAt(2))
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast())
        assertEquals("Ann的房间", runBlocking { RoomRepository.getRoomDetail(roomId) }.title)
    }

    /** R17: the owner's muted list shows a muted user and lifts the mute. */
    @Test
    fun r17_mutedList_lift() {
        val (ann, bob, roomId) = annsRoomWithBobSeated()
        runBlocking { MemberRepository.addMemberTaboo(roomId, bob.uid) }
        startMainAs(ann)
        enter(roomId)
        val settings = roomSettings()
        tap(settings.findViewById(R.id.room_setting_room_taboo_list))
        val list = open(settings, RoomManagerActivity::class.java)
        await("Bob listed") { Screens.texts(list.window.decorView).contains("Bob") }
        val row = list.findViewById<RecyclerView>(R.id.room_manager_rv).getChildAt(0)
        assertRow(row, row.findViewById(R.id.item_manager_riv), row.findViewById(R.id.item_manager_nike), row.findViewById(R.id.item_manager_id), row.findViewById(R.id.item_manager_btn))
        tap(list.findViewById(R.id.item_manager_btn))
        tap(text("确定"))
        await("mute lifted") { runBlocking { MemberRepository.getRoomMemberTabooList(roomId, 1, null) }.isEmpty() }
    }

    /** R18: the owner's quick settings turn on the screen mute, which the room then applies. */
    @Test
    fun r18_quickSettings_muteScreen() {
        val roomId = annInOwnRoom()
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("开启公屏\n禁言"))
        await("the screen muted") { RoomManager.roomInitData?.isCloseSendScreen == true }
        assertTrue(runBlocking { RoomRepository.getRoomDetail(roomId) }.isCloseSendScreen == true)
    }

    /** R18 heart value: in a party room the owner turns the heart value off through its prompt, ticking "don't ask again". */
    @Test
    fun r18_heartValuePrompt_dontAskAgain() {
        val roomId = annInOwnRoom("派对")
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("关闭心动值"))
        tap(text("不再提示"))
        tap(text("确定"))
        await("the heart value off") { runBlocking { RoomRepository.getRoomDetail(roomId) }.showGiftValue == false }
        assertTrue(MMKVHelper.roomData.getBoolean("BECKONING_CLOSE"))
    }

    /** R18 welcome robot: in a party room the owner's "@用户" adds the tag to the welcome once, the cursor after it; a second tap is refused. */
    @Test
    fun r18_welcomeRobot_tagOnce() {
        annInOwnRoom("派对")
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("欢迎机器人"))
        val welcome = inputIn(R.id.popup_welcome_robot_content)
        welcome.setText("欢迎")
        tap(text("@用户"))
        assertEquals(welcome.length(), welcome.selectionEnd)
        tap(text("@用户"))
        assertEquals("欢迎@用户名", welcome.text.toString())
        assertEquals("@用户只能添加一次哦~", ShadowToast.getTextOfLatestToast())
    }

    /**
     * R18 关闭中奖信息: the owner turns the draws' lines off from the quick settings; a draw by Bob in the room (星空奇遇) then
     * puts no line on its public screen, and once they are on again the next draw's line (嘉年华) shows.
     */
    @Test
    fun r18_quickSettings_closeDrawLines() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        val bob = TestUsers.logIn("Bob") // in the room on his own phone, where he draws
        runBlocking { RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1) }
        fun bobDraws(boxType: Int) = runBlocking { restore(bob); RoomRepository.buyCoupon(1, boxType); RoomRepository.drawBox(1, boxType, roomId) }.also { restore(ann) }
        startMainAs(restore(ann))
        enter(roomId)
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("关闭中奖\n信息"))
        await("the draws' lines off") { RoomManager.roomInitData?.boxMsgClose == true }
        bobDraws(5)
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("开启中奖\n信息"))
        await("the draws' lines on") { RoomManager.roomInitData?.boxMsgClose == false }
        bobDraws(1)
        val screen = room!!.get().findViewById<View>(R.id.room_message_view)
        await("the second draw's line") { Screens.texts(screen).any { "恭喜Bob在嘉年华中抽中" in it } }
        assertFalse(Screens.texts(screen).any { "星空奇遇" in it })
    }

    /** Bob enters the room of a new user Ann (on seat [annSeat] if given): Ann's session and the room. */
    private fun bobInAnnsRoom(annSeat: Int? = null): Pair<AccountToken, Long> {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        if (annSeat != null) seated(ann, roomId, annSeat)
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        return ann to roomId
    }

    /** Ann's room with a new user Bob on seat 1, the session Ann's again: Ann, Bob and the room. */
    private fun annsRoomWithBobSeated(): Triple<AccountToken, AccountToken, Long> {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        val bob = TestUsers.logIn("Bob")
        seated(bob, roomId, 1)
        return Triple(restore(ann), bob, roomId)
    }

    /** Opens the card of Ann, on seat 0, from her seat. */
    private fun annCard() {
        await("Ann on seat 0") { seat(0).findViewById<TextView>(R.id.seat_name).text == "Ann" }
        tap(seat(0).findViewById(R.id.seat_click))
        await("the card") { dialogText(R.id.dialog_mic_user_nike) == "Ann" }
    }

    /** R18 lock: the owner locks the room with a password from the quick settings; the header shows the lock. */
    @Test
    fun r18_quickSettings_lockRoom() {
        val roomId = annInOwnRoom()
        assertFalse(room!!.get().findViewById<View>(R.id.room_lock).isShown)
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("房间上锁"))
        password("5678")
        await("the lock shown") { room!!.get().findViewById<View>(R.id.room_lock).isShown }
        assertTrue(RoomManager.roomInitData!!.isLocked)
    }

    /** R18 lock options: the owner of a locked room changes its password (the input opens with the old one), then removes it. */
    @Test
    fun r18_lockOptions_changeThenRemovePassword() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann)
        runBlocking { RoomRepository.roomUpdate(roomId, null, null, null, null, null, "1234") }
        startMainAs(ann)
        enter(roomId)
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("已上锁"))
        tap(text("修改密码"))
        assertEquals("1234", inputIn(R.id.popup_input_num).text.toString())
        password("5678")
        await("the new password") { runCatching { runBlocking { RoomRepository.roomCheckPassword(roomId, "5678") } }.isSuccess }
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("已上锁"))
        tap(text("解除房间密码"))
        tap(text("确定"))
        await("unlocked") { RoomManager.roomInitData?.isLocked == false }
        assertFalse(room!!.get().findViewById<View>(R.id.room_lock).isShown)
    }

    /** R1 enter: a listener whose phone leaves the chat room and is back at once (a reconnect) gets one entry line, not two. */
    @Test
    fun r1_reconnectAtOnce_oneEntryLine() {
        val (ann, bob, roomId) = annsRoomWithBobSeated()
        startMainAs(ann)
        enter(roomId)
        val session = nim("auth/login", org.json.JSONObject().put("account", "${bob.uid}").put("token", bob.netEaseToken)).getJSONObject("data").getString("session")
        val entry = org.json.JSONObject().put("roomId", "$roomId").put("ext", org.json.JSONObject().put("userRoomMember", "{\"uid\":${bob.uid},\"nick\":\"Bob\"}"))
        val screen = room!!.get().findViewById<View>(R.id.room_message_view)
        fun entries() = Screens.texts(screen).count { "Bob 进入房间" in it }
        try {
            nim("room/enter", entry, session)
            val shown = await("Bob's entry line") { entries().takeIf { it > 0 } }
            nim("room/exit", entry, session)
            await("Bob gone") { "${bob.uid}" !in RoomManager.roomOnlineUidSet }
            nim("room/enter", entry, session)
            await("Bob back") { "${bob.uid}" in RoomManager.roomOnlineUidSet }
            Screens.run(1000)
            assertEquals(shown, entries())
        } finally {
            nim("auth/logout", org.json.JSONObject(), session)
        }
    }

    /** A new user Ann enters her own new room. */
    private fun annInOwnRoom(tag: String? = null): Long {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom(ann, tag)
        startMainAs(ann)
        enter(roomId)
        return roomId
    }

    /** Opens the room name's input from the room's settings screen. */
    private fun roomNameInput(): RoomModifyInputActivity {
        val settings = roomSettings()
        tap(settings.findViewById(R.id.room_setting_room_name))
        return open(settings, RoomModifyInputActivity::class.java)
    }

    /** Opens the room's settings screen through the settings popup ("房间设置"). */
    private fun roomSettings(): RoomInfoSettingActivity {
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("房间设置"))
        return open(room!!.get(), RoomInfoSettingActivity::class.java)
    }

    /** Sends [gift] to the user on seat 0 from the gift panel and waits for the result. */
    private fun sendGiftToSeat0(gift: String) {
        tap(room!!.get().findViewById(R.id.room_chat_send_gift))
        tap(text(gift))
        tap(text("0麦"))
        tap(dialogOrView(R.id.tv_click_send, room!!.get()))
        await("the gift sent") { ShadowToast.getTextOfLatestToast() == "礼物赠送成功" }
    }

    /** Types [pwd] into the password popup and submits it. */
    private fun password(pwd: String) {
        inputIn(R.id.popup_input_num).setText(pwd)
        tap(await("the submit button") { roots().firstNotNullOfOrNull { it.findViewById<View>(R.id.popup_input_password_submit)?.takeIf { v -> v.isShown } } })
    }

    private fun inputIn(id: Int): EditText = await("input shown") { roots().firstNotNullOfOrNull { it.findViewById<EditText>(id)?.takeIf { v -> v.isShown } } }

    private fun dialogView(id: Int): View = await("dialog view") {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }

    private fun dialogOrView(id: Int, activity: Activity): View = await("view shown") {
        (listOf(activity.window.decorView) + roots()).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }

    private fun dialogText(id: Int): String? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.findViewById<TextView>(id) }?.text?.toString()

    /** A user with session [t] sits on seat [position] of [roomId] (the session stays theirs). */
    private fun seated(t: AccountToken, roomId: Long, position: Int) = runBlocking {
        restore(t)
        RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1)
        RoomRepository.roomMicUp(t.uid, roomId, position)
    }

    /** Makes [t] the app's session again, as LoginVM stores it. */
    private fun restore(t: AccountToken): AccountToken {
        MMKVHelper.user.setUserId(t.uid)
        MMKVHelper.user.jwt = t.access_token
        MMKVHelper.user.netEaseToken = t.netEaseToken
        return t
    }

    /** A field of the RTC engine the room runs on (the device's side of the channel). */
    private fun engine(field: String): Any? = RtcEngine::class.java.getDeclaredField("instance").let { f ->
        f.isAccessible = true
        val engine = f.get(null) ?: return null
        RtcEngine::class.java.getDeclaredField(field).also { it.isAccessible = true }.get(engine)
    }

    private fun seat(position: Int): View = room!!.get().let { it.findViewById(it.resources.getIdentifier("room_mic_$position", "id", it.packageName)) }

    /** What the user may see, topmost first: the dialogs shown, then the started screens. */
    private fun roots(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
        (screens.map { it.get() }.reversed() + listOfNotNull(room?.get(), main?.get())).filter { !it.isDestroyed }.map { it.window.decorView }

    /** The clickable view showing [label] on the topmost screen, dialog or popup that shows it. */
    private fun text(label: String): View = await("\"$label\" shown") { roots().firstNotNullOfOrNull { find(it, label) } }

    private fun find(view: View, label: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == label) {
            var v: View = view
            while (!v.isClickable && v.parent is View) v = v.parent as View
            return v
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }

    private fun startMainAs(token: AccountToken): AccountToken {
        main = startMain()
        return token
    }

    /** [owner]'s room of type [tag] (the first type by default), opened on the server as the create-room dialog opens it (the session becomes [owner]'s). */
    private fun openRoom(owner: AccountToken, tag: String? = null): Long = runBlocking {
        restore(owner)
        val tags = RoomRepository.getRoomTagList(2)
        RoomRepository.openRoom((tags.firstOrNull { it.name == tag } ?: tags.first()).id).roomId
    }

    /** Enters [roomId] from the main screen and returns the room fragment shown. */
    private fun enter(roomId: Long): BaseRoomFragment<*> {
        RoomModuleProvider.entryRoom(main!!.get(), roomId, EntryRoomType.DEFULT.type)
        return follow(main!!.get())
    }

    /** Follows an entry [from] started: the entry screen, then the room screen and its fragment. */
    private fun follow(from: Activity): BaseRoomFragment<*> {
        val previous = room
        room = roomEnteredFrom(from)
        previous?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        return roomFragment(room!!.get())
    }

    /** Starts the screen of class [cls] that [from] started and keeps it for the test's end. */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(from, cls)).setup().also { screens.add(it) }.get()
}
