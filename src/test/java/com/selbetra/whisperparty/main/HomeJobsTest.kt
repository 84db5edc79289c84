package com.selbetra.whisperparty.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.Screens.onScreen
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.until
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.activity.SplashCustomActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.main.activity.SearchActivity
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.blankj.utilcode.util.RomUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.selbetra.whisperparty.main.activity.UserSquareActivity
import com.selbetra.whisperparty.message.activity.P2PChatActivity
import com.selbetra.whisperparty.main.net.MainRepository
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.message.fragment.MessageFragment
import com.selbetra.whisperparty.moment.fragment.MomentFragment
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.laidOut
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.selbetra.whisperparty.me.activity.MyAdornActivity
import com.selbetra.whisperparty.me.fragment.MeFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.selbetra.whisperparty.banner.dialog.GiftBannerDialog
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selbetra.whisperparty.mannager.ServerRoomHelper
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Home jobs (H1-H15) from the launcher: Splash signs the stored session in and opens the main
 * screen, whose home tab lists the rooms the stand-in server holds open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HomeJobsTest {
    private val normsPage = "http://api.h5host.example/h5/modules/project/index.html#/h5Page?id=communityNorms"
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        await("left the room") { RoomManager.currentRoomId == null && !RTCStreamManager.loginState.get() }
        IMHelper.logoutNIM()
        await("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
    }

    /**
     * H1: the party tab lists the rooms other users opened, each one row (the cover, then its title,
     * owner and heat beside it; four rows on the screen at once); tapping one enters that room.
     */
    @Test
    fun h1_partyTabListsRooms_tapEnters() {
        val (title, roomId) = List(5) { roomOf("Ann" + (1000..9999).random()) }.first() // with the seed's room, four rows below the list's banner
        val main = launch()
        val row = roomRow(main, title)
        assertTrue(row.height < 300) // under 100dp
        for (part in listOf(R.id.item_home_base_view_room_v_tv_title, R.id.tem_home_base_view_room_tv_nike, R.id.item_home_base_view_room_v_tv_number))
            beside(row.findViewById(R.id.item_home_base_view_room_v_avatar), row.findViewById(part))
        val list = row.parent as RecyclerView
        val banner = scrollTo(main) { it.id == R.id.item_home_base_view_banner_banner && laidOut(it) }
        list.nestedScrollBy(0, main.findViewById<AppBarLayout>(R.id.fragment_party_app_bar_layout).totalScrollRange) // a swipe up folds the header
        list.scrollBy(0, generateSequence(banner) { it.parent as View }.first { it.parent === list }.bottom) // and brings the rows below the banner up
        Screens.run(100)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.item_home_base_view_room_v_avatar) != null }
        assertTrue(rows.count(::whole) >= 4)
        enter(main, roomRow(main, title))
        await("in the room") { RoomManager.currentRoomId == roomId.toString() }
    }

    /** H1 rule: losing the network puts the party tab's error page (with its retry) in place of the list; regaining it brings the list back. */
    @Test
    fun h1_offlineShowsErrorPage() {
        val main = launch()
        val net = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        net.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val retry = text(main, "重试")
        assertTrue(!main.findViewById<View>(R.id.fragment_party_refresh_layout).isShown)
        net.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await("the list again") { main.findViewById<View>(R.id.fragment_party_refresh_layout).isShown }
        assertTrue(!retry.isShown)
    }

    /**
     * H1 rule: a home whose first load failed offline ends a pull that fails too, and loads when
     * pulled down once the network is back, and the pull ends.
     */
    @Test
    fun h1_pullLoadsHomeAfterOfflineStart() {
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val main = launch(offline = true)
        val pull = main.findViewById<SmartRefreshLayout>(R.id.fragment_party_refresh_layout).apply { autoRefresh() }
        await("the offline pull started") { pull.state != RefreshState.None }
        await("the offline pull ended") { pull.state == RefreshState.None }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(online)
        pull.autoRefresh()
        await("the tag chips") { main.findViewById<RecyclerView>(R.id.fragment_party_navigation_recycler).childCount > 0 }
        await("the pull ended") { pull.state == RefreshState.None }
    }

    /** H1 rule: a home whose first load failed offline loads from the error page's retry once the network is back. */
    @Test
    fun h1_retryLoadsHomeAfterOfflineStart() {
        val net = app.getSystemService(ConnectivityManager::class.java)
        val online = net.activeNetworkInfo
        val main = launch(offline = true)
        for (info in listOf(online, null)) { // back a moment, then gone again: the error page shows
            shadowOf(net).setActiveNetworkInfo(info)
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            Screens.run(1500)
        }
        val retry = text(main, "重试")
        shadowOf(net).setActiveNetworkInfo(online)
        tap(retry)
        await("the tag chips") { main.findViewById<RecyclerView>(R.id.fragment_party_navigation_recycler).childCount > 0 }
        assertTrue(!retry.isShown)
    }

    /**
     * H14: leaving a room by back (no overlay permission, declined) shrinks it to the in-app mini
     * window on the main screen: the speaker toggles there, the image reopens the room, close leaves it.
     */
    @Test
    fun h14_miniRoomWindow() {
        val (title, _) = roomOf("Hal" + (1000..9999).random())
        val main = launch()
        val room = enter(main, roomRow(main, title))
        room.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        tap(await("the overlay prompt") { dialogText("暂不开启") })
        val mini = await("the mini window") { main.window.decorView.findViewById<View>(R.id.room_mini_rl)?.takeIf { it.isShown } }
        assertEquals(true, RoomManager.isSpeakerOpenLive.value)
        tap(mini)
        assertEquals(false, RoomManager.isSpeakerOpenLive.value)
        tap(main.findViewById(R.id.room_mini_image))
        started(main, RoomActivity::class.java)
        tap(main.findViewById(R.id.room_mini_close_rl))
        await("left the room") { RoomManager.currentRoomId == null }
        assertTrue(!mini.isShown)
    }

    /**
     * H13: the square tab lists new users, each one row (avatar, then the user's words, then 喜欢 and
     * 私信 side by side; four rows on the screen); "message" opens the private chat with them.
     */
    @Test
    fun h13_userSquareToChat() {
        repeat(3) { TestUsers.logIn("Ivy" + (1000..9999).random()) }
        val nick = "Ivy" + (1000..9999).random()
        val uid = TestUsers.logIn(nick).uid
        val main = launch()
        tap(text(main, "广场"))
        val square = open<UserSquareActivity>(started(main, UserSquareActivity::class.java))
        val row = await("$nick listed") { find(square.window.decorView) { it is TextView && it.text == nick && it.isShown } }
        var card = row
        while (card.findViewById<View>(R.id.btn_chat) == null) card = card.parent as View
        assertTrue(card.height < 300)
        for (part in listOf(R.id.tv_nick, R.id.tv_desc, R.id.btn_like)) beside(card.findViewById(R.id.iv_avatar), card.findViewById(part))
        beside(card.findViewById(R.id.btn_like), card.findViewById(R.id.btn_chat))
        val list = card.parent as ViewGroup
        assertTrue((0 until list.childCount).count { whole(list.getChildAt(it)) } >= 4)
        tap(card.findViewById(R.id.btn_chat))
        val chat = started(square, P2PChatActivity::class.java)
        assertTrue(chat.extras!!.keySet().any { chat.extras!!.get(it).toString() == uid.toString() })
    }

    /** H5: a search by the owner's room title finds the room, and by nick finds the user, each one row; the key goes into the history. */
    @Test
    fun h5_searchRoomsAndUsers() {
        val nick = "Cat" + (1000..9999).random()
        val (title, _) = roomOf(nick)
        val main = launch()
        tap(main.findViewById(R.id.mainSearch))
        val search = open<SearchActivity>(started(main, SearchActivity::class.java))
        search.findViewById<EditText>(R.id.activity_search_et_content).setText(title)
        tap(search.findViewById(R.id.activity_search_commit))
        await("the room found") { shown(search, "房主：$nick") }
        val room = clickable(text(search, "房主：$nick")) // a row: the cover, then the title over the owner and ID
        assertTrue(room.height < 300)
        val parts = listOf(R.id.item_room_list_room_title, R.id.item_room_list_room_owner, R.id.item_room_list_room_id).map { room.findViewById<View>(it) }
        parts.forEach { beside(room.findViewById(R.id.item_room_list_room_avatar), it) }
        assertTrue(parts.zipWithNext().all { (a, b) -> onScreen(a).bottom <= onScreen(b).top })
        tap(text(search, "用户"))
        search.findViewById<EditText>(R.id.activity_search_et_content).setText(nick)
        tap(search.findViewById(R.id.activity_search_commit))
        val name = await("the user found") { find(search.window.decorView) { it is TextView && it.text == nick && it.isShown } }
        val user = clickable(name) // a row: the avatar, the name and then the ID
        assertTrue(user.height < 300)
        beside(user.findViewById(R.id.item_user_list_user_avatar), name)
        beside(name, user.findViewById(R.id.item_user_list_room_id))
        assertTrue(MMKVHelper.search.getString(com.selbetra.whisperparty.main.weight.SEARCH_HISTORY).contains(title))
    }

    /** H5 rule: past searches show as labels on the next visit; a label refills the box; "clear" (confirmed) empties them. */
    @Test
    fun h5_searchHistoryLabels() {
        val main = launch()
        tap(main.findViewById(R.id.mainSearch))
        val first = open<SearchActivity>(started(main, SearchActivity::class.java))
        first.findViewById<EditText>(R.id.activity_search_et_content).setText("星空")
        tap(first.findViewById(R.id.activity_search_commit))
        first.finish()
        tap(main.findViewById(R.id.mainSearch))
        val search = open<SearchActivity>(started(main, SearchActivity::class.java))
        tap(text(search, "星空"))
        assertEquals("星空", search.findViewById<EditText>(R.id.activity_search_et_content).text.toString())
        tap(text(search, "清空"))
        tap(await("the confirmation") { dialogText("确定") })
        assertTrue(!search.findViewById<View>(R.id.activity_search_label_layout).isShown)
        assertEquals("", MMKVHelper.search.getString(com.selbetra.whisperparty.main.weight.SEARCH_HISTORY))
    }

    /** H5: the search page lists the rooms I was in lately; one tap enters again. */
    @Test
    fun h5_recentlyVisitedRooms() {
        val (title, roomId) = roomOf("Gil" + (1000..9999).random())
        val main = launch { runBlocking { RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1) } }
        tap(main.findViewById(R.id.mainSearch))
        val search = open<SearchActivity>(started(main, SearchActivity::class.java))
        tap(await("the room seen") { find(search.findViewById(R.id.activity_search_seen_recycler)) { it is TextView && it.text == title && it.isShown } }.let { clickable(it) })
        started(search, RoomEntryActivity::class.java)
    }

    /** H5: a found user who wears a headwear (won from a box: 15% a draw) shows it on the avatar of their row. */
    @Test
    fun h5_searchedUserShowsHeadwear() {
        val (nick, hat) = List(20) { "Hat" + (1000..9999).random() }.firstNotNullOf { n ->
            TestUsers.logIn(n)
            runBlocking { RoomRepository.buyCoupon(5, 1); RoomRepository.drawBox(5, 1, 0); MeRepository.getWearList(1).firstOrNull()?.let { n to it } }
        }
        runBlocking { MeRepository.toggleWear(hat.id) }
        val main = launch()
        tap(main.findViewById(R.id.mainSearch))
        val search = open<SearchActivity>(started(main, SearchActivity::class.java))
        val box = search.findViewById<EditText>(R.id.activity_search_et_content).apply { setText(nick) }
        tap(search.findViewById(R.id.activity_search_commit))
        tap(text(search, "用户")) // the tabs show with the first results
        box.setText(nick)
        tap(search.findViewById(R.id.activity_search_commit))
        val name = await("the user found") { find(search.window.decorView) { it is TextView && it.text == nick && it.isShown } }
        assertTrue(clickable(name).findViewById<View>(R.id.svg_a_wear).isShown)
    }

    /**
     * H3: the party tab shows its four tag chips whole, side by side (the first spans both rows); a tap
     * on the second matches a room of its tag and enters it. Folded, the quick-go row shows the four
     * side by side.
     */
    @Test
    fun h3_quickMatchByTag() {
        TestUsers.logIn("Dan" + (1000..9999).random())
        runBlocking { RoomRepository.openRoom(2) } // a room of 点唱, the second tag
        val main = launch()
        val chips = main.findViewById<RecyclerView>(R.id.fragment_party_navigation_recycler)
        await("the tag chips") { chips.childCount > 0 }
        Screens.run(100)
        val tags = (0 until 4).map { chips.layoutManager!!.findViewByPosition(it) }
        assertTrue("4 tags whole", tags.all { it != null && whole(it) })
        val pics = tags.map { it!!.findViewById<View>(R.id.item_home_top_iv_navigation) }
        for ((a, b) in listOf(0 to 1, 0 to 2, 1 to 3)) beside(pics[a], pics[b])
        enter(main, tags[1]!!)
        await("a room of the second tag") { RoomManager.roomInitData?.tagId?.toLong() == (chips.adapter as com.selbetra.whisperparty.main.adapter.TagListAdapter).data[1].id }
        val list = find(main.findViewById(R.id.party_vp)) { it is RecyclerView && laidOut(it) } as RecyclerView
        list.nestedScrollBy(0, main.findViewById<AppBarLayout>(R.id.fragment_party_app_bar_layout).totalScrollRange) // a swipe up folds the header
        val quick = main.findViewById<RecyclerView>(R.id.quick_go_rv)
        await("the quick-go row") { laidOut(quick) }
        val gos = (0 until 4).map { quick.layoutManager!!.findViewByPosition(it) }
        assertTrue("4 quick-go entries whole", gos.all { it != null && whole(it) })
        for (i in 1 until 4) beside(gos[i - 1]!!.findViewById(R.id.iv_quick_go), gos[i]!!.findViewById(R.id.iv_quick_go))
    }

    /**
     * H7: a user without a room taps create; uncertified, they are asked to certify first (not
     * forced: cancel goes on), pick a room type, and the server then holds their room.
     */
    @Test
    fun h7_createMyRoom() {
        val main = launch()
        tap(main.findViewById(R.id.mainCreateRoom))
        await("the certification prompt") { dialogText("为了营造更安全的网络环境\n保护您和他人的财产安全\n请先进行实名认证") }
        tap(dialogText("取消")!!)
        tap(await("the room types") {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.pick_room_type_recycler)?.getChildAt(0) }
        })
        open<RoomEntryActivity>(started(main, RoomEntryActivity::class.java))
        await("the room opened") { runCatching { runBlocking { RoomRepository.getMeRoom() } }.getOrNull() }
    }

    /** H7 gate: where init forces certification, the prompt has no way past it: only certifying, and no room is opened. */
    @Test
    fun h7_forcedCertificationHolds() {
        val main = launch()
        MMKVHelper.init.isForceCertification = true
        tap(main.findViewById(R.id.mainCreateRoom))
        val certify = await("the certification prompt") { dialogText("前往认证") }
        assertTrue(dialogText("取消") == null)
        tap(certify)
        assertEquals(H5UrlHelper.certificationHelp, started(main, AppWebActivity::class.java).getStringExtra("OPEN_URL"))
        assertTrue(runCatching { runBlocking { RoomRepository.getMeRoom() } }.isFailure)
    }

    /** H6: the leaderboard icon shows (init's display-rank switch is on) and opens the ranking page. */
    @Test
    fun h6_platformLeaderboard() {
        val main = launch()
        val rank = main.findViewById<View>(R.id.mainList)
        assertTrue(rank.isShown)
        tap(rank)
        val web = started(main, AppWebActivity::class.java)
        assertEquals(H5UrlHelper.platformRanking, web.getStringExtra("OPEN_URL"))
    }

    /** H15: the bottom tabs switch the page shown; the first back press only warns. */
    @Test
    fun h15_switchTabsAndBack() {
        val main = launch()
        tap(text(main, "动态"))
        assertTrue(fragment<MomentFragment>(main).isVisible)
        tap(text(main, "消息"))
        assertTrue(fragment<MessageFragment>(main).isVisible)
        assertTrue(!fragment<MomentFragment>(main).isVisible)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
        tap(text(main, "我的"))
        assertTrue(fragment<MeFragment>(main).isVisible)
        assertTrue(!fragment<MessageFragment>(main).isVisible)
    }

    /** H2: the home tabs' titles read whole; a configured tab of type 2 (from /client/init) lists the open rooms. */
    @Test
    fun h2_otherHomeTab() {
        val (title, roomId) = roomOf("Eve" + (1000..9999).random())
        runBlocking { RoomRepository.roomCallback(roomId, EntryRoomType.DEFULT.type, -1) }
        val main = launch()
        assertTrue(whole(text(main, "派对")))
        tap(text(main, "热门").also { assertTrue(whole(it)) })
        inList(main, title)
    }

    /** H4: the banner on the party tab opens its page (skipType 3: the in-app web page). */
    @Test
    fun h4_homeBanner() {
        roomOf("Fay" + (1000..9999).random())
        val main = launch()
        val banner = scrollTo(main) { it.id == R.id.item_home_base_view_banner_banner && it.isShown }
        banner.requestRectangleOnScreen(Rect(0, 0, banner.width, banner.height), true) // the list scrolled to show it whole
        Screens.run(100)
        tap(find(banner) { it.hasOnClickListeners() && laidOut(it) }!!)
        assertEquals(normsPage, loaded(started(main, AppWebActivity::class.java).getStringExtra("OPEN_URL")!!))
    }

    /** H8: on the first launch of the day the sign-in list shows; signing in pays today's reward. */
    @Test
    fun h8_dailySignIn() {
        val main = launch(firstOfDay = true)
        val gold = balance()
        tap(await("the sign-in list") { pastGiftPack("确定") })
        await("the reward") { dialogText("我知道了") }
        assertEquals(true, runBlocking { MainRepository.getSignList() }.isTodaySignIn)
        assertEquals(gold + 10, balance(), 0.0)
        assertTrue(main.window.decorView.isShown)
    }

    /**
     * H12: after an install from a shared link, the first launch walks through the two guides once
     * (the room guide's tag grid and 下一步 inside its box, placed at the top margin the guide sets
     * on a Xiaomi phone; its highlighted home tab over the real one), then goes on.
     */
    @Test
    fun h12_firstRunGuide() {
        val romUtils = RomUtils::class.java // keeps the first phone it read
        ShadowBuild.setManufacturer("Xiaomi")
        ReflectionHelpers.setStaticField(romUtils, "bean", null)
        val main = launch(firstOfDay = true) { MMKVHelper.init.isShowGuide = true }
        val guide = await("the room guide") { pastGiftPack("下一步") }
        val home = guide.findViewById<View>(R.id.main_home_tab) // the guide's highlighted home tab, over the real one
        assertEquals(onScreen(main.findViewById(R.id.main_home_tab)), onScreen(home))
        assertEquals(onScreen(home), onScreen(guide.findViewById(R.id.tab_highlight)))
        assertEquals("首页", home.findViewById<TextView>(R.id.main_tab_tv).text.toString())
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val bg = guide.findViewById<View>(R.id.guid_room_bg)
        assertTrue(bg.top > 0 && bg.top == (bg.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        ReflectionHelpers.setStaticField(romUtils, "bean", null)
        val box = rect(bg)
        for (part in listOf(R.id.guid_room_rv, R.id.guide_room_next)) assertTrue(box.contains(rect(guide.findViewById(part))))
        assertTrue(guide.findViewById<RecyclerView>(R.id.guid_room_rv).childCount > 0)
        tap(guide)
        tap(await("the banner guide") { dialogText("我知道了") })
        await("the sign-in list next") { dialogText("确定") }
        assertTrue(!MMKVHelper.init.isShowGuide)
    }

    /** H9: after the other first-launch steps, the activity popup shows and opens its page. */
    @Test
    fun h9_activityPopup() {
        val main = launch(firstOfDay = true) {
            runBlocking { MainRepository.signIn(MainRepository.getSignList().list!!.first { it.isSelect }.id!!) }
        }
        tap(await("the activity popup") { pastGiftPack(null) ?: ShadowDialog.getShownDialogs().firstNotNullOfOrNull { if (it.isShowing) it.findViewById<View>(R.id.active_iv) else null } })
        assertEquals(normsPage, loaded(started(main, AppWebActivity::class.java).getStringExtra("OPEN_URL")!!))
    }

    /** X7: another user's gift worth what a new user's gold can buy shows as a banner on my main screen; its tap enters that room. */
    @Test
    fun x7_giftBannerEntersTheRoom() {
        val bob = TestUsers.logIn("Bob" + (1000..9999).random())
        val roomId = runBlocking { RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id) }.roomId
        val main = launch()
        val me = MMKVHelper.user.getUserId()
        await("in the whole-server chat room") { inChatRoom(ServerRoomHelper.serverRoomId, me) }
        val gift = FormBody.Builder().add("roomId", "$roomId").add("giftId", "4").add("giftNum", "1").add("targetUids", "$me").build()
        OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/gift/send").header("Authorization", "Bearer ${bob.access_token}")
            .post(gift).build()).execute().close() // Bob, through the server's API: 麦克风, 99 gold
        val banner = await("the banner") { ShadowDialog.getShownDialogs().firstOrNull { it is GiftBannerDialog && it.isShowing } }
        val text = banner.findViewById<View>(R.id.tv_content)
        val entry = await("the banner's text tapped into the room") {
            val at = IntArray(2).also { text.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                banner.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + text.width / 2f, at[1] + text.height / 2f, 0))
            Screens.run(100)
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == RoomEntryActivity::class.java.name }
        }
        open<RoomActivity>(started(open<RoomEntryActivity>(entry), RoomActivity::class.java))
        assertEquals("$roomId", RoomManager.currentRoomId)
    }

    /**
     * H10: the first launch asks for location; refused for good, the refusal is saved (the user's
     * city hidden) and the first-launch steps go on. (Granted, the AMap SDK finds no fix here.)
     */
    @Test
    fun h10_locationAsked_refusalHidesCity() {
        val main = launch(firstOfDay = true, location = false) { runBlocking { MeRepository.setLocationStatus(true) } }
        val ask = await("the location request") { shadowOf(main).lastRequestedPermission }
        assertTrue(ask.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { -1 })
        await("the city hidden") { runBlocking { MeRepository.getSetUp() }.isShowLocation.not() }
        await("the next step") { dialogText("我知道了") }
    }

    /** H10: refused once (the phone may still ask again), the refusal is saved all the same and the first-launch steps go on. */
    @Test
    fun h10_locationRefusedOnce_stepsGoOn() {
        val main = launch(firstOfDay = true, location = false) { runBlocking { MeRepository.setLocationStatus(true) } }
        val ask = await("the location request") { shadowOf(main).lastRequestedPermission }
        ask.requestedPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { -1 })
        await("the city hidden") { runBlocking { MeRepository.getSetUp() }.isShowLocation.not() }
        await("the next step") { dialogText("我知道了") }
    }

    /**
     * H11: a new user's gift pack, granted at registration and told by the platform as the IM
     * message 160/1601, shows after the teen-mode step; its button opens the adornments.
     */
    @Test
    fun h11_newUserGiftPack() {
        val main = launch(firstOfDay = true, location = false)
        val ask = await("the location request") { shadowOf(main).lastRequestedPermission }
        await("the pack kept for the first-launch steps") { MainActivity.giftPackData }
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { -1 })
        tap(await("the teen-mode step") { dialogText("我知道了") })
        val pack = await("the gift pack") { dialogText("去装扮") }
        val words = ArrayList<TextView>().also { all -> find(pack.rootView) { it is TextView && it.isShown && it.text.isNotEmpty() && all.add(it) && false } }
        assertEquals("新人礼包", words.first().text) // the title above the items, each read whole
        assertTrue(words.all(::whole))
        tap(pack)
        started(main, MyAdornActivity::class.java)
    }

    /** H15: a message that came while I was away shows as a count on the Msg tab. */
    @Test
    fun h15_unreadCountOnMsgTab() {
        val bob = TestUsers.logIn("Bob" + (1000..9999).random())
        launch()
        var sent: Boolean? = null
        IMMessageHelper.sendP2PTextMsg(MessageBuilder.createTextMessage(bob.uid.toString(), SessionTypeEnum.P2P, "hi")) { ok, _ -> sent = ok }
        await("the text sent") { sent }
        close()
        val main = launch(account = bob)
        // the text, the system notice of Bob's new-user pack and the platform's welcome
        await("the count") { main.findViewById<TextView>(R.id.main_msg_num).takeIf { it.isShown }?.text?.toString() }.let { assertEquals("3", it) }
    }


    /** Fetches [url] as the web page would and returns it when it loads (an HTML page). */
    private fun loaded(url: String): String = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        assertTrue(url, it.isSuccessful && it.header("Content-Type").orEmpty().startsWith("text/html"))
        url
    }

    /** Whether [uid] is in the chat room [roomId], as its member list says. */
    private fun inChatRoom(roomId: String, uid: Long): Boolean {
        var members: List<ChatRoomMember>? = null
        NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(roomId, listOf("$uid")).setCallback(object : RequestCallbackWrapper<List<ChatRoomMember>>() {
            override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) { members = result.orEmpty() }
        })
        return await("the member list") { members }.isNotEmpty()
    }

    private inline fun <reified F> fragment(main: MainActivity): F = main.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** A room opened on the server by a new account [owner]: its title and id. */
    private fun roomOf(owner: String): Pair<String, Long> {
        TestUsers.logIn(owner)
        val room = runBlocking { RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id) }
        return room.title.toString() to room.roomId
    }

    /** The home page's row of the room [title]: a swipe up folds the header, then the list scrolls until the row lies in the window. */
    private fun roomRow(main: MainActivity, title: String): View {
        val list = scrollTo(main) { it.id == R.id.item_home_base_view_room_v_tv_title }.let { generateSequence(it) { v -> v.parent as View }.first { v -> v is RecyclerView } } as RecyclerView
        list.nestedScrollBy(0, main.findViewById<AppBarLayout>(R.id.fragment_party_app_bar_layout).totalScrollRange)
        Screens.run(100)
        return clickable(scrollTo(main) { it.id == R.id.item_home_base_view_room_v_tv_title && (it as TextView).text == title && laidOut(it) })
    }

    /** Taps a listed room's [row] on the home page and follows the room's entry into its screen. */
    private fun enter(main: MainActivity, row: View): RoomActivity {
        tap(row)
        val entry = open<RoomEntryActivity>(started(main, RoomEntryActivity::class.java))
        return open(started(entry, RoomActivity::class.java))
    }

    private fun balance(): Double = runBlocking { MeRepository.queryBalance()!!.goldNum!! }

    /**
     * A new user starts the app from the launcher (privacy accepted before): Splash signs in and
     * opens the main screen. [firstOfDay]: the process's first start (its first-launch steps run),
     * with [location] allowed and teen mode then already offered today; [before] runs as that user
     * first; [account]: that account instead of a new one; [offline]: the network drops as the main screen opens.
     */
    private fun launch(firstOfDay: Boolean = false, location: Boolean = true, account: AccountToken? = null, offline: Boolean = false, before: () -> Unit = {}): MainActivity {
        account?.let { MeTesting.use(it) } ?: TestUsers.logIn()
        before()
        MMKVHelper.init.setPolicy()
        MainActivity.isFirstApp = firstOfDay
        if (firstOfDay && location) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
        }
        val splash = open<SplashCustomActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val intent = started(splash, MainActivity::class.java)
        if (offline) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val main = open<MainActivity>(intent)
        await("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
        return main
    }

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    /** The next intent [from] started for [cls] (other screens it started on the way are passed over). */
    private fun started(from: Activity, cls: Class<out Activity>) = await("${cls.simpleName} started") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }

    /** The list row showing [label] on the home page, scrolled into view. */
    private fun inList(main: MainActivity, label: String): View = clickable(scrollTo(main) { it is TextView && it.text == label && it.isShown })

    /** The first view in a shown list of the screen that passes [test], its list scrolled to it. */
    private fun scrollTo(main: MainActivity, test: (View) -> Boolean): View = await("a listed view") {
        val lists = ArrayList<RecyclerView>()
        find(main.window.decorView) { (it is RecyclerView && it.isShown).also { b -> if (b) lists.add(it as RecyclerView) } && false }
        lists.forEach { rv -> find(rv, test)?.let { return@await it } }
        lists.forEach { rv -> for (i in 0 until (rv.adapter?.itemCount ?: 0)) rv.scrollToPosition(i).also { Screens.run(20) }.also { find(rv, test)?.let { return@await it } } }
        null
    }

    private fun shown(a: Activity, label: String) = Screens.visibleTexts(a).contains(label)

    /** The shown view with [label] (a dialog's first), or its clickable parent. */
    private fun text(a: Activity, label: String): View = await("\"$label\" shown") {
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + a.window.decorView
        roots.firstNotNullOfOrNull { r -> find(r) { it is TextView && it.text.toString() == label && it.isShown } }?.let { clickable(it) }
    }

    /** The view showing [label] in a shown dialog (or its clickable parent), if any. */
    private fun dialogText(label: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { d -> find(d.window!!.decorView) { it is TextView && it.text.toString() == label && it.isShown } }?.let { clickable(it) }

    /**
     * [label] in a shown dialog. A new user's gift pack shows first when its message came before
     * the first-launch steps reached it; the user closes it on the way.
     */
    private fun pastGiftPack(label: String?): View? {
        ShadowDialog.getShownDialogs().firstNotNullOfOrNull { if (it.isShowing) it.findViewById<View>(R.id.dialog_gift_close) else null }?.performClick()
        return label?.let { dialogText(it) }
    }

    private fun clickable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** [b] stands after [a] on its line: it starts where [a] ends or later, and their heights overlap. */
    private fun beside(a: View, b: View) =
        assertTrue("${b.resources.getResourceEntryName(b.id)} beside ${a.resources.getResourceEntryName(a.id)}", Screens.beside(a, b))

    /** [view] reads whole: none of it is cut off by its parents or its window. */
    private fun whole(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height && it.width() == view.width }

    private fun tap(view: View) {
        assertTrue("${view.javaClass.simpleName} laid out in its window", laidOut(view))
        assertTrue("clickable ${view.javaClass.simpleName}", view.performClick())
        Screens.run(300)
    }

    /** A call to the IM stand-in's API as another client of the platform makes it. */
    /** Runs the looper (network and IM answer meanwhile) until [done] gives non-null or true. */
    @Suppress("UNUSED_PARAMETER")
    private fun <T : Any> await(what: String, done: () -> T?): T = until(15_000) { done()?.takeIf { it != false } }
}
