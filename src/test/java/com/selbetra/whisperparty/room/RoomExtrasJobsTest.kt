package com.selbetra.whisperparty.room

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.Screens.light
import com.selbetra.whisperparty.Screens.onScreen
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.me.activity.FeedbackActivity
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.dialog.RechargeDialog
import com.selbetra.whisperparty.message.dialog.RoomMessageDialog
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.activity.RoomModifyExplainActivity
import com.selbetra.whisperparty.room.activity.RoomMusicActivity
import com.selbetra.whisperparty.room.activity.RoomMusicScanActivity
import com.selbetra.whisperparty.room.activity.RoomVisitorActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.dialog.RoomMvpDialog
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.fragment.room.DatingRoomFragment
import com.selbetra.whisperparty.room.fragment.room.GameRoomFragment
import com.selbetra.whisperparty.room.fragment.room.SudGameRoomFragment
import com.selbetra.whisperparty.room.manager.AppJs
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.BillboardRepository
import com.selbetra.whisperparty.room.net.GiftRepository
import com.selbetra.whisperparty.room.net.MemberRepository
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.net.SignupMicRepository
import com.selbetra.whisperparty.room.popup.RoomMusicPopup
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.room.service.DaemonService
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftEffectView2
import com.selbetra.whisperparty.room.widget.pk.view.individual.PkIndividualMaxView
import com.selbetra.whisperparty.room.widget.pk.view.individual.PkIndividualResultView
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.Banner
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
     * R20: a user on a seat opens the room's music from the room screen, adds a song found on the
     * phone to the play list, plays it into the voice channel (audio mixing), sets its volume, mutes
     * it and un-mutes it at that volume.
     */
    @Test
    fun r20_roomMusicPlaysThroughMixing_volumeChanges() {
        File(Environment.getExternalStorageDirectory(), "Download/QQMusic/晴天-周同学.mp3").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom("派对")
        runBlocking { RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1); RoomRepository.roomMicUp(ann.uid, roomId, 1) }
        startMainAs(ann)
        enter(roomId)
        await("the voice channel joined") { RTCStreamManager.loginState.get() }
        val music = room!!.get().findViewById<View>(R.id.room_music)

        tap(await("the music button beside the seat's mic") { music.takeIf { it.isShown } })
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

        tap(music)
        val panel = text("晴天").rootView
        val volume = panel.findViewById<SeekBar>(R.id.popup_music_volume)
        volume.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(volume.progress, engine("mixingVolume"))
        tap(panel.findViewById(R.id.popup_music_status))
        assertEquals(0, engine("mixingVolume"))
        tap(panel.findViewById(R.id.popup_music_status))
        assertEquals(volume.progress, engine("mixingVolume"))
        assertTrue(volume.progress > 0)
    }

    /**
     * R28: a game room opens its H5 game (the room's game page in a web view with the app's JS bridge); once the page
     * tells the bridge it is ready, the game gets the player, their avatar at its address on the image host.
     */
    @Test
    fun r28_h5GameRoom() {
        startMainAs(TestUsers.logIn("Ann"))
        val fragment = enter(openRoom("游戏"))
        assertTrue(fragment is GameRoomFragment)
        val game = fragment.requireView().findViewById<ViewGroup>(R.id.room_game_container).getChildAt(0) as WebView
        assertEquals("https://api.h5host.example/game/h5/2001", shadowOf(game).lastLoadedUrl)
        (shadowOf(game).getJavascriptInterface("androidJsObj") as AppJs).app_jsInterfaceReadyNotify("""{"code":"200"}""")
        val js = await("the player handed to the game") { shadowOf(game).lastEvaluatedJavascript?.takeIf { it.startsWith("javascript:js_fillUserData(") } }
        val avatar = JSONObject(js.substringAfter("(").dropLast(1)).getString("avatar")
        assertEquals("https://api.h5host.example/img/avatar/default_1.png", avatar)
    }

    /** R28 answer: the H5 game asks for an answer; one Enter (its press, then its release) sends the typed answer once, as the key comes up. */
    @Test
    fun r28_answerSentOnceByEnter() {
        startMainAs(TestUsers.logIn("Ann"))
        val game = enter(openRoom("游戏")).requireView().findViewById<ViewGroup>(R.id.room_game_container).getChildAt(0) as WebView
        (shadowOf(game).getJavascriptInterface("androidJsObj") as AppJs).app_showInputLayout(2)
        val input = shownDialog(R.id.popup_input_message_content) as EditText
        input.setText("42")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        Screens.run(300)
        assertFalse("sent on the press", shadowOf(game).lastEvaluatedJavascript.orEmpty().startsWith("javascript:js_getAnswer("))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        await("the answer sent") { shadowOf(game).lastEvaluatedJavascript == """javascript:js_getAnswer({"content":"42"})""" }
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

    /**
     * R19: the owner of a party room starts an individual PK between the users on seats 1 and 2
     * from the room settings (the team switch shows in a team PK only; a custom length shows as
     * chosen until 5 minutes is picked; each picked player shows framed); the room then holds the
     * PK, and a second one is refused.
     */
    @Test
    fun r19_roomPk() {
        openPkPanel("Bob", "Cat")
        for ((team, next) in listOf(false to "房内团队赛", true to "房内排位赛")) { // closed, opened as the other mode
            assertEquals(team, laidOut(room!!.get().findViewById(R.id.fg_pk_team_switch)))
            tap(room!!.get().findViewById(R.id.fg_pk_close))
            tap(room!!.get().findViewById(R.id.room_chat_setting))
            tap(text("PK模式"))
            tap(text(next))
        }
        val custom = room!!.get().findViewById<EditText>(R.id.fg_pk_min_custom_et)
        touch(custom)
        custom.setText("15")
        assertEquals(colour(R.drawable.shape_pk_btn_selected), frame(room!!.get().findViewById(R.id.fg_pk_min_custom), custom))
        tap(text("5分钟"))
        assertTrue(!custom.hasFocus())
        tap(text("1号麦"))
        tap(text("2号麦"))
        for (mic in listOf("1号麦", "2号麦")) text(mic).let { assertEquals(colour(R.drawable.bg_pk_select_blue), frame(it.findViewById(R.id.root), it.findViewById(R.id.iv_avatar))) }
        room!!.get().findViewById<TextView>(R.id.fg_pk_title).text = "谁更会唱"
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        await("the PK in the room") { RoomManager.roomPkInfo }
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("PK模式"))
        assertEquals("当前房间已有进行中的PK哦~", ShadowToast.getTextOfLatestToast())
    }

    /** The PK panel's rules: a PK needs a topic and at least two players; nothing is opened until then. */
    @Test
    fun pkNeedsTopicAndTwoPlayers() {
        openPkPanel("Bob")
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        assertEquals("本场PK话题不能为空~", ShadowToast.getTextOfLatestToast())
        room!!.get().findViewById<TextView>(R.id.fg_pk_title).text = "谁更会唱"
        tap(text("1号麦"))
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        assertEquals("PK需选择2~8位玩家参与哦~", ShadowToast.getTextOfLatestToast())
        assertEquals(null, RoomManager.roomPkInfo)
    }

    /**
     * R19 panel, scores and result: once its opening animation has played the PK shows its panel
     * with each player; a gift to Cat shows as Cat's score, and the owner's close names Cat the winner.
     */
    @Test
    fun r19_pkScoresAndWinner() {
        val cat = openPkPanel("Bob", "Cat")[1]
        tap(text("1号麦"))
        tap(text("2号麦"))
        room!!.get().findViewById<TextView>(R.id.fg_pk_title).text = "谁更会唱"
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        val panel = await("the PK panel") { find(room!!.get().window.decorView) { it is PkIndividualMaxView } }
        assertEquals(2, panel.findViewById<RecyclerView>(R.id.layout_pk_recycler).adapter!!.itemCount)
        runBlocking { GiftRepository.sendGift(cat.uid.toString(), 1, 1, "2", 1, RoomManager.currentRoomId!!, false) }
        await("Cat's score") { Screens.texts(panel).contains("10") }
        tap(panel.findViewById(R.id.layout_pk_cancel))
        tap(text("确定"))
        val result = await("the result") { find(room!!.get().window.decorView) { it is PkIndividualResultView } }
        assertEquals("Cat", result.findViewById<TextView>(R.id.tv_nick_winner).text.toString())
    }

    /**
     * R19 length: a custom length over 60 minutes opens no PK; a custom 15 minutes, left for 5
     * minutes and picked again without editing, is the PK's length.
     */
    @Test
    fun r19_pkCustomLength() {
        openPkPanel("Bob", "Cat")
        tap(text("1号麦"))
        tap(text("2号麦"))
        room!!.get().findViewById<TextView>(R.id.fg_pk_title).text = "谁更会唱"
        val custom = room!!.get().findViewById<EditText>(R.id.fg_pk_min_custom_et)
        touch(custom)
        custom.setText("90")
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        assertEquals("PK时长不能大于60分钟哦~", ShadowToast.getTextOfLatestToast())
        custom.setText("15")
        tap(text("5分钟"))
        touch(custom)
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        assertEquals(15 * 60, await("the PK in the room") { RoomManager.roomPkInfo }.duration)
    }

    /** R19 panel: the owner drags the PK panel sideways by its title, and it follows the finger. */
    @Test
    fun r19_pkPanelDragsSideways() {
        openPkPanel("Bob", "Cat")
        tap(text("1号麦"))
        tap(text("2号麦"))
        room!!.get().findViewById<TextView>(R.id.fg_pk_title).text = "谁更会唱"
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        val panel = await("the PK panel") { find(room!!.get().window.decorView) { it is PkIndividualMaxView } }
        val title = panel.findViewById<View>(R.id.layout_pk_title)
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        val x = panel.x
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 60, MotionEvent.ACTION_UP to 60))
            title.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10f + dx, at[1] + 10f, 0))
        assertEquals(x + 60, panel.x, 1f)
    }

    /**
     * R19 result: Ann, Bob, Dan and Eve each give Cat a gift; the owner's close names Cat the
     * winner with three of her contributors.
     */
    @Test
    fun r19_pkResultWithFourContributors() {
        val (bob, cat) = openPkPanel("Bob", "Cat")
        val ann = MMKVHelper.user.run { AccountToken(jwt, netEaseToken, getUserId()) }
        tap(text("1号麦"))
        tap(text("2号麦"))
        room!!.get().findViewById<TextView>(R.id.fg_pk_title).text = "谁更会唱"
        tap(room!!.get().findViewById(R.id.fg_pk_open))
        val panel = await("the PK panel") { find(room!!.get().window.decorView) { it is PkIndividualMaxView } }
        val roomId = RoomManager.currentRoomId!!
        for (giver in listOf(ann, bob, visitor("Dan", roomId.toLong()), visitor("Eve", roomId.toLong()))) {
            backAs(giver)
            runBlocking { GiftRepository.sendGift(cat.uid.toString(), 1, 1, "2", 1, roomId, false) }
        }
        backAs(ann)
        await("Cat's score") { Screens.texts(panel).contains("40") }
        tap(panel.findViewById(R.id.layout_pk_cancel))
        tap(text("确定"))
        val result = await("the result") { find(room!!.get().window.decorView) { it is PkIndividualResultView } }
        assertEquals("Cat", result.findViewById<TextView>(R.id.tv_nick_winner).text.toString())
        assertEquals(3, result.findViewById<RecyclerView>(R.id.layout_pk_winner_recycler).adapter!!.itemCount)
    }

    /** The owner of a new party room with [players] on seats 1, 2... enters it and opens the individual PK panel; the players. */
    private fun openPkPanel(vararg players: String): List<AccountToken> {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom("派对")
        val tokens = players.mapIndexed { i, nick ->
            visitor(nick, roomId).also { runBlocking { RoomRepository.roomMicUp(it.uid, roomId, i + 1) } }
        }
        backAs(ann)
        startMainAs(ann)
        enter(roomId)
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("PK模式"))
        tap(text("房内排位赛"))
        return tokens
    }

    /** A person's touch on [view], down and up at its middle through its window. */
    private fun touch(view: View) {
        assertTrue(laidOut(view))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        Screens.run(100)
    }

    /** The colour of [box]'s background where it holds [inner] with a size (null when it doesn't). */
    private fun frame(box: View, inner: View): Int? {
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        return (box.background as? GradientDrawable)?.color?.defaultColor?.takeIf { laidOut(inner) && rect(box).contains(rect(inner)) }
    }

    private fun colour(shape: Int) = (app.getDrawable(shape) as GradientDrawable).color!!.defaultColor

    /** The music panel's play with an empty play list plays nothing and says so. */
    @Test
    fun musicWithEmptyListPlaysNothing() {
        startMainAs(TestUsers.logIn("Ann"))
        enter(openRoom())
        await("the voice channel joined") { RTCStreamManager.loginState.get() }
        RTCStreamManager.musicList.clear()
        RoomMusicPopup.build(room!!.get())
        Screens.run(100)
        tap(text("暂无音乐播放").rootView.findViewById(R.id.popup_music_play))
        assertEquals("播放列表为空！", ShadowToast.getTextOfLatestToast())
        assertEquals(Constants.AUDIO_MIXING_STATE_STOPPED, engine("mixingState"))
    }

    /** R21: from a party room's hour-ranking banner the user sees this hour's rooms by gifts and jumps to one. */
    @Test
    fun r21_hourRanking_jumpToRoom() {
        val cat = TestUsers.logIn("Cat")
        val cats = openRoom()
        visitor("Bob", cats)
        runBlocking { GiftRepository.sendGift(cat.uid.toString(), 1, 1, "2", 9, cats.toString(), false) }
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom("派对")
        MMKVHelper.init.isDisplayRank = true // as SplashVM stores /client/init's is_display_rank_module
        startMainAs(ann)
        enter(roomId)
        val banner = find(room!!.get().findViewById(R.id.room_list_banner)) { it is RecyclerView } as RecyclerView
        tap(await("the hour ranking banner") { (0 until banner.childCount).map { banner.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } })
        tap(text("Cat的房间"))
        screens.add(Robolectric.buildActivity(RoomEntryActivity::class.java, started(room!!.get(), RoomEntryActivity::class.java)).setup())
        await("in Cat's room") { RoomManager.currentRoomId == cats.toString() }
    }

    /** R22: the party room's MVP seat opens the room's richest-user page. */
    @Test
    fun r22_roomMvp() {
        startMainAs(TestUsers.logIn("Ann"))
        val roomId = openRoom("派对")
        val fragment = enter(roomId)
        tap(room!!.get().findViewById(R.id.room_mvp))
        val mvp = await("the MVP page") { fragment.childFragmentManager.fragments.firstOrNull { it is RoomMvpDialog && it.isResumed } as RoomMvpDialog? }
        assertTrue(shadowOf(mvp.requireView().findViewById<WebView>(R.id.mvp_wv)).lastLoadedUrl.endsWith("room/theRichest/index?roomId=$roomId"))
    }

    /** R22 MVP: the room's top gift sender becomes its MVP, told to the room and shown at its MVP seat. */
    @Test
    fun r22_topSenderIsMvp() {
        val cat = TestUsers.logIn("Cat", gender = 2)
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom("派对")
        startMainAs(ann)
        enter(roomId)
        backAs(cat)
        runBlocking { GiftRepository.sendGift(ann.uid.toString(), 1, 1, "2", 1, roomId.toString(), false) }
        backAs(ann)
        await("Cat the MVP") { RoomManager.roomActivityMap?.get(RoomManager.MAP_MVP) == "avatar/default_2.png" }
    }

    /**
     * R24: the party room's VIP welfare sends its gift to everyone seated, then shows its group,
     * whose number copies, QR code saves to the album and close closes it.
     */
    @Test
    fun r24_vipWelfare() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom("派对")
        val bob = visitor("Bob", roomId)
        runBlocking { RoomRepository.roomMicUp(bob.uid, roomId, 1) }
        backAs(ann)
        startMainAs(ann)
        enter(roomId)
        await("Bob seated") { RoomManager.isOnMic(bob.uid.toString()) }
        tap(room!!.get().findViewById(R.id.room_welfare))
        /** On its background, close at its top end, the [picture] (116dp) centred and each of [buttons] a picture with a size and its word centred on it. */
        fun card(picture: Int, vararg buttons: Int): View {
            val root = shownDialog(buttons[0]).rootView
            val bg = root.findViewById<View>(R.id.vip_welfare_bg)
            val close = root.findViewById<View>(R.id.dialog_close)
            val (b, c, p) = listOf(bg, close, root.findViewById(picture)).map { onScreen(it) }
            assertTrue("the background first, under all", (bg.parent as ViewGroup).indexOfChild(bg) == 0 && (listOf(p) + buttons.map { onScreen(root.findViewById(it)) }).all { b.contains(it) })
            assertTrue("close at the top end", b.contains(c) && c.top - b.top < b.height() / 8 && b.right - c.right < b.width() / 8)
            assertTrue("the picture centred, 116dp", p.width() == (116 * root.resources.displayMetrics.density).toInt() && Math.abs(p.centerX() - b.centerX()) <= 1)
            for (id in buttons.toList() + R.id.dialog_close) root.findViewById<ImageView>(id).let { assertTrue(laidOut(it) && it.drawable != null) }
            for (pill in buttons.map { onScreen(root.findViewById(it)) to root.findViewById<View>(it).parent as ViewGroup }) {
                val word = (0 until pill.second.childCount).map(pill.second::getChildAt).filterIsInstance<TextView>().single()
                val at = onScreen(word).let { w -> Rect(w.left + word.totalPaddingLeft, w.top + word.totalPaddingTop, 0, 0) }
                val text = word.layout.let { l -> Rect(at.left + l.getLineLeft(0).toInt(), at.top, at.left + l.getLineRight(0).toInt(), at.top + l.height) }
                assertTrue("${word.text} centred on its pill", pill.first.contains(text) && Math.abs(text.centerX() - pill.first.centerX()) <= 3 && Math.abs(text.centerY() - pill.first.centerY()) <= 3)
            }
            return root
        }
        tap(card(R.id.vip_welfare_gifts_iv, R.id.btn_all_gifts).findViewById(R.id.btn_all_gifts))
        await("the welfare group") { ShadowDialog.getShownDialogs().any { it.isShowing && "Q群号：80008888" in Screens.texts(it.window!!.decorView) } }
        val group = card(R.id.vip_welfare_qr_code_iv, R.id.btn_welfare_copy, R.id.btn_qr_code_save)
        tap(group.findViewById(R.id.btn_welfare_copy))
        assertEquals("80008888", ClipboardUtils.getText().toString())
        val album = Robolectric.setupContentProvider(Album::class.java, "media") // Robolectric's own media store refuses the album's "image/*"
        tap(group.findViewById(R.id.btn_qr_code_save))
        await("saved") { ShadowToast.getTextOfLatestToast() == "保存成功~" && album.file.length() > 0 }
        tap(group.findViewById(R.id.dialog_close))
        await("closed") { ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView === group } }
    }

    /** R25: the party room's activity banner shows, and its H5 activity opens in the app's web screen. */
    @Test
    fun r25_activityBanner() {
        startMainAs(TestUsers.logIn("Ann"))
        enter(openRoom("派对"))
        val banner = await("the banner") { room!!.get().findViewById<Banner<*, *>>(R.id.room_banner).takeIf { it.isShown } }
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        val h5 = await("the H5 activity's page") {
            (0 until pages.childCount).map { pages.getChildAt(it) }.firstOrNull { page ->
                pages.getChildAdapterPosition(page) == banner.viewPager2.currentItem &&
                    (page.getTag(com.youth.banner.R.id.banner_data_key) as com.selbetra.whisperparty.room.bean.Activity).skipType == 3
            }
        }
        tap(h5)
        assertEquals("http://api.h5host.example/activity/weekend", started(room!!.get(), AppWebActivity::class.java).getStringExtra("OPEN_URL"))
    }

    /** R23: the first-charge offer shows the new-user pack and leads on to the luxury bag and recharge (which stays unpaid). */
    @Test
    fun r23_firstChargeOffer() {
        startMainAs(TestUsers.logIn("Ann"))
        val fragment = enter(openRoom())
        tap(room!!.get().findViewById(R.id.room_bag))
        text("新人礼包")
        tap(text("新人礼包").rootView.findViewById(R.id.lucky_btn))
        tap(shownDialog(R.id.dialog_btn))
        await("the recharge dialog") { fragment.childFragmentManager.fragments.firstOrNull { it is RechargeDialog && it.isResumed } }
    }

    /** R30: the room's creator switches the room to another type; the room turns into that type's screen. */
    @Test
    fun r30_switchRoomType() {
        startMainAs(TestUsers.logIn("Ann"))
        enter(openRoom())
        tap(room!!.get().findViewById(R.id.room_switch_mode_v))
        val types = shownDialog(R.id.pick_room_type_recycler) as RecyclerView
        val sud = runBlocking { RoomRepository.getRoomTagList(2) }.indexOfFirst { it.name == "你画我猜" }
        types.scrollToPosition(sud)
        Screens.run(100)
        tap(await("the game room type") { types.findViewHolderForAdapterPosition(sud)?.itemView })
        await("the game room") { room!!.get().supportFragmentManager.fragments.firstOrNull { it is SudGameRoomFragment && it.isResumed } }
        assertEquals(5, RoomManager.roomInitData?.tagId)
    }

    /** R26: the owner edits the room's play text from its popup; the popup then shows the new text. */
    @Test
    fun r26_editRoomPlayText() {
        startMainAs(TestUsers.logIn("Ann"))
        enter(openRoom())
        tap(room!!.get().findViewById(R.id.room_describe))
        tap(text("这个人很懒，什么都没有写~").rootView.findViewById(R.id.room_play_edit))
        val edit = open(room!!.get(), RoomModifyExplainActivity::class.java)
        edit.get().findViewById<EditText>(R.id.room_modify_et).setText("轮流唱歌")
        tap(text("保存", edit.get()))
        await("saved") { edit.get().isFinishing }
        await("the room's new play text") { RoomManager.roomInitData?.roomDesc == "轮流唱歌" }
        tap(room!!.get().findViewById(R.id.room_describe))
        text("轮流唱歌")
    }

    /**
     * R27: a listener (an admin) in a dating room applies for the seat queue; the queue counts them
     * and offers to cancel, its rows one line each, on a dark panel: title, list, then the button.
     */
    @Test
    fun r27_datingRoomSignup() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom("心动")
        val cat = visitor("Cat", roomId)
        runBlocking { SignupMicRepository.applySignupMic(roomId, 1) } // Cat waits in the queue before Bob comes in
        val bob = TestUsers.logIn("Bob")
        backAs(ann)
        runBlocking { MemberRepository.addRoomManager(roomId, bob.uid) } // as an admin, Bob sees 确定 beside each applicant
        backAs(bob)
        startMainAs(bob)
        assertTrue(enter(roomId) is DatingRoomFragment)
        val count = room!!.get().findViewById<TextView>(R.id.room_signup_mic_num)
        await("the header at 1 on entering") { count.text.toString() == "1" }
        backAs(cat)
        runBlocking { SignupMicRepository.applySignupMic(roomId, 0) }
        backAs(bob)
        await("the header at 0") { count.text.toString() == "0" }
        tap(room!!.get().findViewById(R.id.room_signup_mic_cl))
        val apply = shownDialog(R.id.signupMicBtn) as TextView
        tap(apply)
        await("applied") { ShadowToast.getTextOfLatestToast() == "已提交申请~" }
        // the open queue's button turns to cancel, cancels (and says so), and turns back to apply
        await("the button offers to cancel") { apply.text.toString() == "取消申请" }
        Thread.sleep(700) // the queue button takes one tap in 600 ms (wall clock)
        tap(apply)
        await("cancelled") { ShadowToast.getTextOfLatestToast() == "已取消申请~" && apply.text.toString() == "申请参加" }
        Thread.sleep(700)
        tap(apply)
        await("applied again") { ShadowToast.getTextOfLatestToast() == "已提交申请~" }
        ShadowDialog.getLatestDialog().cancel()
        Thread.sleep(700) // the queue button takes one tap in 600 ms (wall clock)
        tap(room!!.get().findViewById(R.id.room_signup_mic_cl))
        text("等待上座（1人）")
        val button = text("取消申请") as TextView
        val title = shownDialog(R.id.signup_mic_title) as TextView
        val rv = shownDialog(R.id.signup_mic_rv)
        // a dark panel lies behind the title, then the list, then the button, all light-lettered; the button a filled shape of its own
        assertTrue(listOf(title, rv, button).all { frame(title.parent as View, it)?.let { c -> !light(c) } == true })
        assertTrue(onScreen(title).bottom <= onScreen(rv).top && onScreen(rv).bottom <= onScreen(button).top)
        assertTrue(light(title.currentTextColor) && light(button.currentTextColor) && frame(button, button)?.let { !light(it) } == true)
        // Cat, in the room too, applies and then cancels: Bob's header count and open queue list follow
        for ((action, queue) in listOf(1 to listOf("Bob", "Cat"), 0 to listOf("Bob"))) {
            backAs(cat)
            runBlocking { SignupMicRepository.applySignupMic(roomId, action) }
            backAs(bob)
            await("the header at ${queue.size}") { count.text.toString() == queue.size.toString() }
            text("等待上座（${queue.size}人）")
            val list = shownDialog(R.id.signup_mic_rv) as RecyclerView
            assertEquals(queue, Screens.texts(list).filter { it in listOf("Bob", "Cat") })
            // each applicant's row fits in the list, one line with its own 确定, in light text on the panel
            for (row in (0 until list.childCount).map { list.getChildAt(it) }) {
                assertRow(row, row.findViewById(R.id.signupMicIv), row.findViewById(R.id.signupMicNick), row.findViewById(R.id.signupMicBtn))
                assertTrue(row.bottom <= list.height && light(row.findViewById<TextView>(R.id.signupMicNick).currentTextColor))
            }
        }
        // an admin's 确定 on a row offers the seats for that applicant
        tap((shownDialog(R.id.signup_mic_rv) as RecyclerView).getChildAt(0).findViewById(R.id.signupMicBtn))
        text("抱Bob上麦")
    }

    /** R36: with the room screen closed (minimized), the room's ongoing notification brings the room back. */
    @Test
    fun r36_backToRoomFromNotification() {
        startMainAs(TestUsers.logIn("Ann"))
        val roomId = openRoom()
        enter(roomId)
        val start = await("the room service") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == DaemonService::class.java.name }
        }
        val service = Robolectric.buildService(DaemonService::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        room!!.pause().stop().destroy()
        room = null
        notification.contentIntent.send()
        await("the room screen again") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RoomActivity::class.java.name }
        }
        assertEquals(roomId.toString(), RoomManager.currentRoomId)
    }

    /** R31: the room's message button opens the in-room message centre over the room. */
    @Test
    fun r31_roomMessageCentre() {
        startMainAs(TestUsers.logIn("Ann"))
        val fragment = enter(openRoom())
        tap(room!!.get().findViewById(R.id.room_chat_im))
        await("the message centre") { fragment.childFragmentManager.fragments.firstOrNull { it is RoomMessageDialog && it.isResumed } }
    }

    /** R32: the owner sees who visited the room, one row each. */
    @Test
    fun r32_roomVisitors() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom()
        visitor("Bob", roomId)
        backAs(ann)
        startMainAs(ann)
        enter(roomId)
        RoomVisitorActivity.start(room!!.get())
        val visitors = open(room!!.get(), RoomVisitorActivity::class.java).get()
        val row = row(visitors, "Bob")
        val name = row.findViewById<View>(R.id.item_room_visitor_tv)
        assertRow(row, row.findViewById(R.id.item_room_visitor_iv), name)
        assertRow(row, name, row.findViewById(R.id.item_room_visitor_time)) // the time at the end of the name's line
    }

    /** R33: a listener's room settings lead to the feedback screen. */
    @Test
    fun r33_roomFeedback() {
        val roomId = run { TestUsers.logIn("Ann"); openRoom() }
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        tap(room!!.get().findViewById(R.id.room_chat_setting))
        tap(text("意见反馈"))
        started(room!!.get(), FeedbackActivity::class.java)
    }

    /** R34: a listener kicked out by the owner leaves the room and is told so on the main screen. */
    @Test
    fun r34_toldWhenKicked() {
        val ann = TestUsers.logIn("Ann")
        val roomId = openRoom()
        val bob = TestUsers.logIn("Bob")
        startMainAs(bob)
        enter(roomId)
        backAs(ann)
        runBlocking { RoomRepository.roomKick(bob.uid, roomId) }
        backAs(bob)
        await("out of the room") { RoomManager.currentRoomId == null }
        await("told on the main screen") { ShadowDialog.getShownDialogs().any { it.isShowing && Screens.texts(it.window!!.decorView).contains("我知道了") } }
    }

    /** R34 ban: the platform's ban of a room takes its listener out and shows the ban notice on the main screen. */
    @Test
    fun r34_toldWhenRoomBanned() {
        val roomId = run { TestUsers.logIn("Ann"); openRoom() }
        startMainAs(TestUsers.logIn("Bob"))
        enter(roomId)
        OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/console/room/block?roomId=$roomId&hours=24")
            .post(FormBody.Builder().build()).build()).execute().close()
        await("out of the room") { RoomManager.currentRoomId == null }
        await("the ban notice") { ShadowDialog.getShownDialogs().any { d -> d.isShowing && Screens.texts(d.window!!.decorView).any { "房间：$roomId 进行封禁处理" in it } } }
    }

    /**
     * R35: a user wearing a car enters a room and the car's effect reaches its player; a rose (a
     * gift with an effect) given in the room reaches the gift effect's player. The bag's five roses
     * then take the giver's gifts in the room past the first guest card step (50): its popup shows
     * the giver with the card's picture, the giver's member card is that card, and the guest list
     * gives the giver that card and how far off the next one is. The billboard's 贵宾席 shows it in
     * the plan (card, bar, words inside it, so holding the top card hides them all), and the giver's
     * row leaves room for both vacant seats below it: each row, and the giver's own row, is one line.
     */
    @Test
    fun r35_carEntranceAndGiftEffect() {
        val me = withCar()
        startMainAs(me)
        val roomId = openRoom()
        enter(roomId)
        await("the car playing") {
            (find(room!!.get().window.decorView) { it is CarView } as CarView?)?.findViewById<AnimView>(R.id.av_car_mp4)?.takeIf { it.isRunning() && it.isShown }
        }
        runBlocking { GiftRepository.sendGift(me.uid.toString(), 1, 1, "2", 1, roomId.toString(), false) }
        await("the gift effect playing") {
            (find(room!!.get().window.decorView) { it is GiftEffectView2 } as GiftEffectView2?)?.takeIf { it.isAnim && it.findViewById<View>(R.id.svga_imageview_bg).isShown }
        }
        runBlocking { GiftRepository.sendGift(me.uid.toString(), 1, 2, "2", 5, roomId.toString(), false) }
        val card = await("the guest card popup") { find(room!!.get().window.decorView) { it.id == R.id.guest_up_iv && laidOut(it) } }
        assertEquals(LoginModuleProvider.userInfo!!.nick, (card.parent as View).findViewById<TextView>(R.id.leve_up_nick).text.toString())
        assertEquals("白银贵宾卡", RoomManager.userRoomMember!!.guestCard.name)
        val mine = runBlocking { BillboardRepository.getRoomGuestList(roomId) }.myRank!!
        assertEquals(listOf("白银贵宾卡", "黄金贵宾卡", 440L), listOf(mine.name, mine.nextName, mine.prevGapAmount))
        MMKVHelper.init.isDisplayRank = true // as SplashVM stores /client/init's is_display_rank_module
        tap(room!!.get().findViewById(R.id.room_billboard))
        val board = open(room!!.get(), BillboardActivity::class.java).get()
        tap(text("贵宾席", board))
        val pager = board.findViewById<View>(R.id.billboard_vp) // slid to the page by a frame's computeScroll
        val plan = await("the guest card plan with its data") {
            pager.computeScroll(); board.findViewById<ViewGroup?>(R.id.room_guest_plan)?.takeIf { laidOut(it) && it.findViewById<TextView>(R.id.room_guest_plan_show).text.startsWith("距") }
        }
        for (id in listOf(R.id.room_guest_plan_card, R.id.room_guest_plan_pb, R.id.room_guest_plan_show, R.id.room_guest_plan_tv)) assertTrue(laidOut(plan.findViewById(id)))
        assertEquals("距 黄金贵宾卡 还差 440 财富值", plan.findViewById<TextView>(R.id.room_guest_plan_show).text.toString())
        val rows = board.findViewById<RecyclerView>(R.id.room_guest_rv)
        await("both vacant seats below the giver's row") { (0 until rows.childCount).map { rows.getChildAt(it) }.count { "虚位以待" in Screens.texts(it) && laidOut(it) } == 2 }
        val line = 48 * board.resources.displayMetrics.density // each row is one line, the three wholly in the window
        for (row in (0 until rows.childCount).map { rows.getChildAt(it) }) assertTrue(row.height < line && Rect().also { row.getGlobalVisibleRect(it) }.height() == row.height)
        val (avatar, nick) = listOf(R.id.room_guest_avatar, R.id.room_guest_nike).map { Rect().also { r -> board.findViewById<View>(it).getGlobalVisibleRect(r) } }
        assertTrue(nick.top >= avatar.top && nick.bottom <= avatar.bottom) // the giver's own row too
    }

    /** A new user who won a car from the boxes (a key 20 gold, a car one draw in 20) and wears it; the session is theirs. */
    private fun withCar(): AccountToken {
        repeat(60) {
            val user = TestUsers.logIn()
            val car = runBlocking {
                while (MeRepository.getCarList(1).isEmpty() && MeRepository.queryBalance()!!.goldNum!! >= 20) {
                    RoomRepository.buyCoupon(1, 5)
                    RoomRepository.drawBox(1, 5, 0)
                }
                MeRepository.getCarList(1).firstOrNull()
            }
            if (car != null) return user.also { runBlocking { MeRepository.toggleCar(car.id) } }
        }
        error("no car in 60 accounts' draws")
    }

    /** The view [id] on the dialog on top. */
    private fun shownDialog(id: Int): View = await("dialog view $id") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(id) }

    /** A new account [nick] entered into [roomId] on the server (as the room's entry reports it); the session is theirs. */
    private fun visitor(nick: String, roomId: Long): AccountToken =
        TestUsers.logIn(nick).also { runBlocking { RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1) } }

    /** The phone's photo album, as the media store keeps a picture saved to it: in [file]. */
    private class Album : ContentProvider() {
        val file get() = File(context!!.cacheDir, "album.jpg")
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    /** Makes [token]'s account the app's session again (as TestUsers.logIn stores one). */
    private fun backAs(token: AccountToken) {
        MMKVHelper.user.setUserId(token.uid)
        MMKVHelper.user.jwt = token.access_token
        MMKVHelper.user.netEaseToken = token.netEaseToken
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
        main = startMain()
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
        room = roomEnteredFrom(main!!.get())
        return roomFragment(room!!.get())
    }
}
