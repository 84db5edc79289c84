package com.selbetra.whisperparty.message

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.Screens
import com.selbetra.whisperparty.TestUsers
import com.selbetra.whisperparty.until
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.mannager.IMHelper
import com.selbetra.whisperparty.me.MeTesting
import com.selbetra.whisperparty.message.activity.P2PChatActivity
import com.selbetra.whisperparty.message.activity.SysChatActivity
import com.selbetra.whisperparty.message.adapter.SysChatAdapter
import com.selbetra.whisperparty.message.dialog.RoomP2PChatDialog
import com.selbetra.whisperparty.message.dialog.ClearHistoryDialog
import com.selbetra.whisperparty.message.dialog.UserShareLookDialog
import com.selbetra.whisperparty.message.fragment.RoomMessageChatFragment
import com.selbetra.whisperparty.message.im.OFFICIAL_COMMUNICATION
import com.selbetra.whisperparty.push.NimMiddleActivity
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.selbetra.whisperparty.base.weight.emote.EmoteEmojiFragment
import com.selbetra.whisperparty.base.weight.emote.EmoteGifFragment
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
import com.selbetra.whisperparty.base.weight.emote.EmojiManager
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomEntryActivity
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.selbetra.whisperparty.message.activity.TeamInfoActivity
import com.selbetra.whisperparty.message.activity.TeamMemberActivity
import com.selbetra.whisperparty.message.adapter.ChatMoreAdapter
import com.selbetra.whisperparty.message.adapter.OnLineAdapter
import com.selbetra.whisperparty.message.adapter.MessageContactAdapter
import com.selbetra.whisperparty.message.adapter.TeamMemberAdapter
import com.selbetra.whisperparty.message.fragment.ContactListFragment
import com.selbetra.whisperparty.me.net.MeRepository
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.message.activity.P2PInfoActivity
import com.selbetra.whisperparty.message.activity.QuickAddActivity
import com.selbetra.whisperparty.message.activity.QuickReplyActivity
import com.selbetra.whisperparty.message.adapter.QuickMsgAdapter
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.activity.TeamActivity
import com.selbetra.whisperparty.message.activity.WatchVideoActivity
import com.selbetra.whisperparty.message.adapter.P2PChatAdapter
import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selbetra.whisperparty.message.adapter.TeamChatAdapter
import com.selbetra.whisperparty.message.adapter.SessionAdapter
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.net.MessageRepository
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.net.GiftRepository
import com.selbetra.whisperparty.room.vm.RoomVM
import com.selbetra.whisperparty.room.tap
import com.selbetra.whisperparty.room.laidOut
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.runBlocking
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Instant messaging through the app's screens and managers, with accounts made on the stand-in
 * server, each logged in to IM by MainActivity (IMHelper) with the netEaseToken of its login:
 * private and group chat (M1, M5, M14), and a voice room's chat room (R1, R4, R6).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ImJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun leave() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        if (RoomManager.currentRoomId != null) RoomManager.exitRoom()
        main?.pause()?.stop()?.destroy()
        IMHelper.logoutNIM()
        await("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
    }

    /** M5 then M1: A's text shows in B's conversation list with an unread count; opening the chat shows it and clears it. */
    @Test
    fun m5_textReachesTheOtherAccount_unreadUntilOpened() {
        val ann = newAccount("Ann")
        val bob = newAccount("Bob")
        startMainAs(ann)
        P2PChatActivity.start(main!!.get(), bob.toString())
        val chat = started<P2PChatActivity>()
        chat.get().binding.chatInput.setText("hello Bob")
        chat.get().binding.btnSend.performClick()
        val sent = chatList(chat)
        await("the text sent") { sent.data.any { it.message.content == "hello Bob" && it.message.serverId > 0 } }
        chat.pause().stop().destroy()
        switchTo(bob)

        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        val row = await("Ann's conversation in Bob's list") { sessionRow(ann) }
        assertEquals("hello Bob", row.findViewById<TextView>(R.id.session_msg).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.session_unread).text.toString())
        assertEquals(3, IMMessageHelper.getTotalUnreadCount()) // with the system notice of Bob's new-user pack and the platform's welcome

        row.performClick()
        val read = started<P2PChatActivity>()
        val shown = chatList(read)
        await("the text in Bob's chat") { shown.data.any { it.message.content == "hello Bob" } }
        await("the unread count cleared") { IMMessageHelper.getTotalUnreadCount() == 2 }
        read.pause().stop().destroy()
        await("the list row without a count") { sessionRow(ann)?.let { it.findViewById<View>(R.id.session_unread).visibility != View.VISIBLE } }
    }

    /** M1: a followed user who is online shows in the Msg tab's online friends. */
    @Test
    fun m1_onlineFriendsListed() {
        val (ann, bob) = annAndBob()
        switchTo(bob)
        var followed = false
        MeModuleProvider.addFocus(ann) { followed = it }
        await("Bob follows Ann") { followed }
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        val online = await("the online friends") { main!!.get().findViewById<RecyclerView>(R.id.message_chat_rv_online)?.adapter as? OnLineAdapter }
        await("Ann online") { online.data.any { it.uid == ann } }
        assertEquals(View.VISIBLE, main!!.get().findViewById<View>(R.id.message_chat_nh).visibility)
    }

    /** M2: a conversation is one row whose menu, hidden until the row is slid, pins, mutes and deletes it. */
    @Test
    fun m2_pinMuteDeleteAConversation() {
        val (ann, bob) = annAndBob()
        sendText(bob, "pin me")
        val row = msgTabWith(bob, ann)
        val (avatar, name, time) = listOf(R.id.session_avatar, R.id.session_name, R.id.session_time).map { row.findViewById<View>(it) }
        assertTrue("a row of ${row.height}px, four to a list", row.height < 80 * row.resources.displayMetrics.density && 4 * row.height <= (row.parent as View).height)
        assertTrue("name and time beside the avatar", Screens.beside(avatar, name) && Screens.beside(name, time))
        assertTrue("the name reads on its row", contrast(name as TextView, row.findViewById(R.id.root_view)) > 4.5)
        assertTrue("the menu hidden", listOf(R.id.chat_topping, R.id.chat_disturb, R.id.chat_del).none { laidOut(row.findViewById(it)) })
        slid(ann).findViewById<TextView>(R.id.chat_topping).let { assertTrue("置顶 reads", contrast(it, it) > 4.5); tap(it) }
        await("pinned") { sessionRow(ann)?.findViewById<TextView>(R.id.chat_topping)?.text == "取消置顶" }
        assertTrue(SessionHelper.isStickTopSession(ann.toString(), SessionTypeEnum.P2P))
        assertEquals("rows with a menu open after 置顶", emptyList<View>(), openMenus())
        tap(slid(ann).findViewById(R.id.chat_disturb))
        await("muted") { sessionRow(ann)?.findViewById<TextView>(R.id.chat_disturb)?.text == "开启提醒" }
        tap(slid(ann).findViewById(R.id.chat_del))
        await("the conversation gone") { sessionRow(ann) == null && !SessionHelper.isStickTopSession(ann.toString(), SessionTypeEnum.P2P) }
        assertEquals(null, SessionHelper.queryRecentContact(ann.toString(), SessionTypeEnum.P2P))
        assertEquals("rows with a menu open after 删除", emptyList<View>(), openMenus())
    }

    /** M2's rule: at most 20 conversations are pinned; the 21st is refused with a tip. */
    @Test
    fun m2_atMostTwentyPinned() {
        val (ann, bob) = annAndBob()
        sendText(bob, "pin me too")
        switchTo(bob)
        for (i in 1..20) SessionHelper.addStickTopSession("${900000 + i}", SessionTypeEnum.P2P)
        await("20 pinned") { SessionHelper.queryStickTopSessionBlock().size == 20 }
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        await("Ann's conversation") { sessionRow(ann) }.findViewById<View>(R.id.chat_topping).performClick()
        assertEquals("置顶不可以超过20个会话~", ShadowToast.getTextOfLatestToast())
        assertFalse(SessionHelper.isStickTopSession(ann.toString(), SessionTypeEnum.P2P))
    }

    /** M3: the clean icon marks every conversation read. */
    @Test
    fun m3_markEverythingRead() {
        val (ann, bob) = annAndBob()
        sendText(bob, "one")
        sendText(bob, "two")
        assertEquals("2", msgTabWith(bob, ann).findViewById<TextView>(R.id.session_unread).text.toString())
        main!!.get().findViewById<View>(R.id.fragment_message_clean).performClick()
        await("all read") { IMMessageHelper.getTotalUnreadCount() == 0 }
        await("the row without a count") { sessionRow(ann)?.let { it.findViewById<View>(R.id.session_unread).visibility != View.VISIBLE } }
    }

    /** M6: a GIF from the emote panel's GIF tab is sent as an emote message. */
    @Test
    fun m6_sendAGif() {
        val chat = openChat(annAndBob().second)
        val tabs = chat.get().findViewById<RecyclerView>(R.id.view_emote_rv)
        await("the GIF tab") { tabs.adapter?.let { it.itemCount > 1 } }
        chat.get().binding.btnEmoji.performClick()
        rowOf(tabs, 1)!!.performClick()
        val pager = chat.get().findViewById<View>(R.id.view_emote_vp)
        val gifs = await("the GIFs") {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 600)
            chat.get().supportFragmentManager.fragments.filterIsInstance<EmoteGifFragment>().firstOrNull { it.isResumed }
        }
        rowOf(gifs.binding.emoteGifRv, 0)!!.performClick()
        val sent = await("the GIF sent") { chatList(chat).data.firstOrNull { it.itemType == 9803 && it.message.serverId > 0 } }
        assertEquals("emoji/clap.gif", (sent.message.attachment as EmoteMsgAttachment).emoteMsgBean?.url)
    }

    /** M7: a photo picked from the gallery is sent as an image message; its file, % bytes and all, reaches the other account. */
    @Test
    fun m7_sendAPhoto() {
        val (ann, bob) = annAndBob()
        val chat = openChat(bob)
        // PictureSelector drops a call that comes soon after its last one on SystemClock, which
        // Robolectric starts afresh in each test: forget the call an earlier test made.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        chat.get().binding.btnPhoto.performClick()
        val noise = java.util.Random(7).let { r -> IntArray(64 * 64) { r.nextInt() or (0xFF shl 24) } }
        val photo = java.io.File(app.cacheDir, "photo.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(noise, 64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // the gallery (PictureSelector's own screen) hands back the photo the user picked
        await("the gallery") { SelectorProviders.getInstance().selectorConfig.onResultCallListener }.onResult(arrayListOf(LocalMedia().apply { path = android.net.Uri.fromFile(photo).toString() }))
        val sent = chatList(chat)
        val image = await("the photo sent") { sent.data.firstOrNull { it.message.msgType == MsgTypeEnum.image && it.message.serverId > 0 } }
        val bytes = java.io.File((image.message.attachment as ImageAttachment).path).readBytes()
        assertTrue("a % byte in the photo", bytes.contains('%'.code.toByte()))
        assertTrue(bytes.contentEquals(receivedFile(bob, ann, 1)))
    }

    /** M8: a voice message held for six seconds is recorded (silence: the host has no microphone) and reaches the other account. */
    @Test
    fun m8_voiceMessageReachesTheOtherAccount() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val (ann, bob) = annAndBob()
        val chat = openChat(bob)
        chat.get().binding.btnMode.performClick()
        val record = chat.get().binding.chatRecord
        val at = IntArray(2).also { record.getLocationOnScreen(it) }
        fun touch(action: Int) = record.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + record.width / 2f, at[1] + record.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN)
        assertEquals("松开结束", record.text.toString())
        Screens.run(6000)
        touch(MotionEvent.ACTION_UP)
        val voice = await("the voice sent") { chatList(chat).data.firstOrNull { it.message.msgType == MsgTypeEnum.audio && it.message.serverId > 0 } }
        assertTrue((voice.message.attachment as AudioAttachment).duration >= 6000)
        val bubble = rowOf(chat.get().binding.chatRv, chatList(chat).data.indexOf(voice))!!.findViewById<View>(R.id.item_chat_audio_body)
        assertTrue("a voice over five seconds gets a wider bubble", bubble.width > com.blankj.utilcode.util.SizeUtils.dp2px(78f))
        val bytes = java.io.File((voice.message.attachment as AudioAttachment).path).readBytes()
        assertTrue(bytes.size > 7 && bytes.contentEquals(receivedFile(bob, ann, 2)))
    }

    /** M9: with no own quick reply the quick reply screen says so; one written there is sent to the chat by a tap, as is one from the chat's own bar. */
    @Test
    fun m9_addAndSendAQuickReply() {
        val chat = openChat(annAndBob().second)
        chat.get().binding.btnQuick.performClick()
        val quick = started<QuickReplyActivity>(chat.get())
        val tip = quick.get().binding.quickTip
        assertTrue("no own phrase yet, so the tip says so", laidOut(tip) && tip.text.isNotEmpty())
        (quick.get().binding.quickBar.getChildAt(2)).performClick()
        val add = started<QuickAddActivity>(quick.get())
        add.get().binding.quickAddEt.setText("see you soon")
        add.get().binding.quickAddSend.performClick()
        add.pause().stop().destroy()
        quick.pause().resume()
        val list = quick.get().binding.quickCustomRv
        await("the quick reply listed") { (list.adapter as QuickMsgAdapter).data.firstOrNull() == "see you soon" }
        Screens.run(100)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sent = chatList(chat)
        await("the quick reply sent") { sent.data.any { it.message.content == "see you soon" && it.message.serverId > 0 } }
        tap(await("the chat bar's second reply") { chat.get().binding.quickRv.findViewHolderForAdapterPosition(1)?.itemView?.takeIf(::laidOut) })
        await("the bar's reply sent") { sent.data.any { it.message.content == "初次相遇，请多指教" && it.message.serverId > 0 } }
    }

    /** M12: blacklisting from the chat's settings; the other's text is then refused with a tip. */
    @Test
    fun m12_blacklistFromChatSettings() {
        val (ann, bob) = annAndBob()
        val chat = openChat(bob)
        val info = chatSettings(chat)
        assertEquals("加入黑名单", info.get().binding.p2pInfoBlackTip.text.toString())
        info.get().binding.p2pInfoBlackSet.performClick()
        Screens.run(300)
        MeTesting.tap(info.get(), "确定")
        await("blacklisted") { info.get().binding.p2pInfoBlackTip.text == "移除黑名单" }
        assertTrue(IMMessageHelper.isInBlackList(bob.toString()))
        info.pause().stop().destroy()
        chat.pause().stop().destroy()
        switchTo(bob)
        val refused = openChat(ann)
        refused.get().binding.chatInput.setText("hi Ann")
        refused.get().binding.btnSend.performClick()
        val shown = chatList(refused)
        await("the refusal tip") { shown.data.any { it.message.content == "消息已发送，但被对方拒收" } }
        assertTrue(shown.data.single { it.message.content == "hi Ann" }.message.status == MsgStatusEnum.fail)
    }

    /** M4: a fan shows in the contacts' fans tab and is followed back from there. */
    @Test
    fun m4_followBackAFan() {
        val (ann, bob) = annAndBob()
        var followed = false
        MeModuleProvider.addFocus(bob) { followed = it }
        await("Ann follows Bob") { followed }
        switchTo(bob)
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        Screens.run(100)
        main!!.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.msg_vp).currentItem = 1
        val tabs = await("the counts in the tabs") { main!!.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.contact_tab_layout)?.takeIf { it.tabCount == 3 } }
        assertEquals("粉丝(1)", tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString())
        tabs.getTabAt(2)!!.select()
        val fans = await("the fans list") { fragments().filterIsInstance<ContactListFragment>().firstOrNull { it.arguments?.getInt("type") == 2 && it.isResumed } }
        val list = fans.requireView().findViewById<RecyclerView>(R.id.message_rv)
        val row = await("Ann among the fans") { (list.adapter as MessageContactAdapter).data.indexOfFirst { it.uid == ann }.takeIf { it >= 0 }?.let { rowOf(list, it) } }
        row.findViewById<View>(R.id.item_focus).performClick()
        await("followed back") { (list.adapter as MessageContactAdapter).data.first { it.uid == ann }.relation == 2 }
        assertEquals(1, runBlocking { MessageRepository.getCounter() }.friendCount)
    }

    /** M10: a text just sent is revoked from its long-press menu (its bubble holds its items); the other side gets a tip instead. */
    @Test
    fun m10_revokeAMessage() {
        val (ann, bob) = annAndBob()
        val chat = openChat(bob)
        // The first history page (empty for a new pair) turns pull-to-refresh off; a text sent before it
        // came would be listed twice once that page, which holds it, came.
        await("the history read") { !SmartRefreshLayout::class.java.getDeclaredField("mEnableRefresh").apply { isAccessible = true }.getBoolean(chat.get().binding.chatSrl) }
        chat.get().binding.chatInput.setText("oops")
        chat.get().binding.btnSend.performClick()
        val sent = chatList(chat)
        await("the text sent") { sent.data.any { it.message.content == "oops" && it.message.serverId > 0 } }
        val row = rowOf(chat.get().binding.chatRv, sent.data.indexOfFirst { it.message.content == "oops" })!!
        assertTrue("a text row takes a line, not the screen", row.height < chat.get().window.decorView.height / 4)
        val bubble = row.findViewById<View>(R.id.item_chat_msg)
        assertTrue(laidOut(bubble))
        bubble.performLongClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val menu = popup.findViewById<RecyclerView>(R.id.chatMoreRv)
        val items = (menu.adapter as ChatMoreAdapter).data
        val revoke = rowOf(menu, items.indexOf("撤回"))!!
        fun shown(v: View) = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        assertTrue("the menu's bubble holds its items", menu.childCount == items.size && (0 until menu.childCount).all { shown(popup.findViewById(R.id.chatMoreBoot)).contains(shown(menu.getChildAt(it))) })
        revoke.performClick()
        await("the text gone and the tip shown") { sent.data.none { it.message.content == "oops" } && sent.data.any { it.message.content == "您撤回了一条信息" } }
        chat.pause().stop().destroy()
        switchTo(bob)
        val shown = chatList(openChat(ann))
        await("the tip at Bob") { shown.data.any { it.message.content == "对方撤回了一条信息" } }
        assertTrue(shown.data.none { it.message.content == "oops" })
    }

    /** M11: following from the chat's header hides the button and greets the other. */
    @Test
    fun m11_followFromTheChat() {
        val chat = openChat(annAndBob().second)
        await("the user card") { chat.get().binding.btnMore.hasOnClickListeners().takeIf { it } }
        chat.get().binding.btnFollow.performClick()
        val sent = chatList(chat)
        await("the greeting sent") { sent.data.any { it.message.content == "我关注了你，让我们成为好友一起聊天吧~" && it.message.serverId > 0 } }
        assertEquals(View.GONE, chat.get().binding.btnFollow.visibility)
        assertEquals(1, runBlocking { MessageRepository.getCounter() }.focusCount)
    }

    /** M11: a video the other sent, in our chat and in our group, opens in the player from its row. */
    @Test
    fun m11_videoMessageOpens() {
        val (ann, bob) = annAndBob()
        val team = teamOf(bob, ann) { session, team -> sendVideo(session, team, 1); sendVideo(session, "$ann", 0) }
        openChat(bob).get().let { playVideo(it, it.binding.chatRv) }
        TeamActivity.start(main!!.get(), team)
        started<TeamActivity>().get().let { playVideo(it, it.binding.teamChatRv) }
    }

    /** M15: the group's info screen opens its member list, which holds both members, and its clear-history prompt. */
    @Test
    fun m15_teamInfoAndMembers() {
        val (ann, bob) = annAndBob()
        val team = teamOf(bob, ann)
        TeamActivity.start(main!!.get(), team)
        val chat = started<TeamActivity>()
        await("the team loaded") { chat.get().binding.teamMore.hasOnClickListeners().takeIf { it } }
        chat.get().binding.teamMore.performClick()
        val info = started<TeamInfoActivity>(chat.get())
        tap(info.get().binding.teamInfoMember)
        val members = started<TeamMemberActivity>(info.get())
        val adapter = members.get().binding.teamMemberRv.adapter as TeamMemberAdapter
        await("both members listed") { adapter.data.map { it.uid?.toLong() }.containsAll(listOf(ann, bob)).takeIf { it } }
        val rows = (0..1).map { await("member row $it") { rowOf(members.get().binding.teamMemberRv, it) } }
        rows.forEach { assertTrue("one row with its nick beside its avatar", it.height < 80 * it.resources.displayMetrics.density && Screens.beside(it.findViewById(R.id.item_team_icon), it.findViewById(R.id.item_team_name))) }
        tap(info.get().binding.teamInfoClean)
        await("the clear-history prompt") { info.get().supportFragmentManager.fragments.filterIsInstance<ClearHistoryDialog>().singleOrNull() }
    }

    /** M18: the customer service icon opens the service page. */
    @Test
    fun m18_customerService() {
        startMainAs(newAccount("Ann"))
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        Screens.run(100)
        main!!.get().findViewById<View>(R.id.fragment_message_cs).performClick()
        val intent = next(main!!.get(), AppWebActivity::class.java)
        assertEquals(H5UrlHelper.appCustomerService(), intent.getStringExtra("OPEN_URL"))
    }

    /** M6: an emoji picked in the chat's emoji panel is sent from the panel's send button. */
    @Test
    fun m6_sendAnEmoji() {
        val chat = openChat(annAndBob().second)
        chat.get().binding.btnEmoji.performClick()
        val panel = await("the emoji panel") { chat.get().supportFragmentManager.fragments.filterIsInstance<EmoteEmojiFragment>().firstOrNull { it.isResumed } }
        rowOf(panel.binding.emoteEmojiRv, 2)!!.performClick()
        assertEquals(EmojiManager.getDisplayText(2), chat.get().binding.chatInput.text.toString())
        panel.binding.emoteEmojiSend.performClick()
        val sent = chatList(chat)
        await("the emoji sent") { sent.data.any { it.message.content == EmojiManager.getDisplayText(2) && it.message.serverId > 0 } }
    }

    /** M6: the quick GIF bar over a new chat sends its GIF with a tap, then hides, and stays hidden when the chat opens again that day. */
    @Test
    fun m6_sendAQuickGif() {
        val bob = annAndBob().second
        val chat = openChat(bob)
        val bar = chat.get().binding.quickGifRv
        tap(await("the second quick GIF") { bar.findViewHolderForAdapterPosition(1)?.itemView?.takeIf(::laidOut) })
        val sent = await("the quick GIF sent") { chatList(chat).data.firstOrNull { it.itemType == 9803 && it.message.serverId > 0 } }
        assertEquals("emoji/hello.gif", (sent.message.attachment as EmoteMsgAttachment).emoteMsgBean?.url)
        assertEquals(View.GONE, chat.get().binding.quickGifCl.visibility)
        chat.pause().stop().destroy()
        val again = openChat(bob)
        await("the GIF in the history") { chatList(again).data.any { it.itemType == 9803 } }
        assertEquals(View.GONE, again.get().binding.quickGifCl.visibility)
    }

    /** M13: a new account's welcome from the official account is listed; it opens in the system message screen as one row, and its link opens the page. */
    @Test
    fun m13_officialWelcomeOpens() {
        startMainAs(newAccount("Ann"))
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        await("the official account's row with its card") {
            (main!!.get().findViewById<RecyclerView>(R.id.session_rv)?.adapter as? SessionAdapter)?.data?.firstOrNull { it.id == OFFICIAL_COMMUNICATION }?.serverData
        }
        sessionRow(OFFICIAL_COMMUNICATION.toLong())!!.performClick()
        val sys = started<SysChatActivity>()
        assertEquals("官方沟通", sys.get().binding.sysChatBar.title.toString())
        val list = sys.get().binding.sysChatRv
        val welcome = await("the welcome") { rowOf(list, 0)?.takeIf { "欢迎来到WhisperParty" in Screens.texts(it) } }
        val (title, text) = welcome.findViewById<View>(R.id.sys_content_title) to welcome.findViewById<View>(R.id.sys_content_content)
        assertTrue("the welcome takes a row, its title above its text", welcome.height < sys.get().window.decorView.height / 3 && title.bottom <= text.top)
        welcome.performClick()
        assertTrue(next(sys.get(), AppWebActivity::class.java).getStringExtra("OPEN_URL")!!.endsWith("#/h5Page?id=communityNorms"))
    }

    /**
     * M13: ten roses Bob gives Ann in a room, the charm level they bring her and her draw there come from the
     * official account: one row each on its system message screen; the gift and draw rows enter the room, the level's its page.
     */
    @Test
    fun m13_giftLevelAndDrawMessages() {
        val ann = newAccount("Ann")
        newAccount("Bob") // with the new-user pack's 100 gold
        runBlocking { GiftRepository.sendGift("$ann", 1, 1, "2", 10, "600000", false) }
        logIn(accounts.getValue(ann))
        val won = runBlocking { RoomRepository.buyCoupon(1, 1); RoomRepository.drawBox(1, 1, 600000).prizeList[0] }
        startMainAs(ann)
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        tap(await("the official account's row") { sessionRow(OFFICIAL_COMMUNICATION.toLong())?.takeIf { laidOut(it) } })
        val sys = started<SysChatActivity>()
        val list = sys.get().binding.sysChatRv
        fun row(type: Int) = await("the one row of $type") {
            val at = (list.adapter as SysChatAdapter).data.withIndex().filter { it.value.itemType == type }.map { it.index }
            at.singleOrNull()?.let { rowOf(list, it) }?.takeIf { laidOut(it) }
        }
        assertTrue(Screens.texts(row(150)).contains("恭喜您升到魅力1级！"))
        assertTrue(Screens.texts(row(1205)).containsAll(listOf("Bob", "在新人派对送出", "玫瑰x10", "立即查看")))
        assertTrue(Screens.texts(row(2002)).containsAll(listOf("Ann", "在新人派对(ID:90310696)", "开出${won.prizeName}x${won.prizeNum}", "立即查看")))
        tap(row(1205))
        next(sys.get(), RoomEntryActivity::class.java)
        tap(row(2002))
        next(sys.get(), RoomEntryActivity::class.java)
        tap(row(150))
        assertEquals(H5UrlHelper.myLevel, next(sys.get(), AppWebActivity::class.java).getStringExtra("OPEN_URL"))
    }

    /** M13: a notification of an official account's message opens the system message screen. */
    @Test
    fun m13_systemMessageFromANotification() {
        startMainAs(newAccount("Ann"))
        val msg = MessageBuilder.createTextMessage(OFFICIAL_COMMUNICATION, SessionTypeEnum.P2P, "welcome").also { (it as NIMMessage).fromNick = "官方沟通" }
        val push = Robolectric.buildActivity(NimMiddleActivity::class.java, android.content.Intent(app, NimMiddleActivity::class.java)
            .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(msg))).setup().also { opened.add(it) }
        val sys = started<SysChatActivity>(push.get())
        assertEquals("官方沟通", sys.get().binding.sysChatBar.title.toString())
        await("its history asked for") { (sys.get().binding.sysChatRv.adapter as SysChatAdapter).isUseEmpty }
    }

    /** M16: in a room, the IM button's conversation list opens a chat with a received text. */
    @Test
    fun m16_chatWithoutLeavingTheRoom() {
        val (ann, bob) = annAndBob()
        sendText(bob, "see you in the room")
        switchTo(bob)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val roomId = runBlocking { RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id).roomId }
        RoomModuleProvider.entryRoom(main!!.get(), roomId, EntryRoomType.DEFULT.type)
        val room = started<RoomActivity>(started<RoomEntryActivity>().get())
        await("the room fragment") { room.get().supportFragmentManager.fragments.firstOrNull { it is BaseRoomFragment<*> && it.isResumed } }
        room.get().findViewById<View>(R.id.room_chat_im).performClick()
        val list = await("the conversations in the room") { fragments(room.get().supportFragmentManager).filterIsInstance<RoomMessageChatFragment>().firstOrNull { it.isResumed } }
        val rv = list.requireView().findViewById<RecyclerView>(R.id.session_rv)
        await("Ann's conversation") { list.mSessionAdapter.data.indexOfFirst { it.id == ann.toString() }.takeIf { it >= 0 }?.let { rowOf(rv, it) } }.performClick()
        val chat = await("the chat dialog") { fragments(room.get().supportFragmentManager).filterIsInstance<RoomP2PChatDialog>().firstOrNull { it.isResumed } }
        val shown = chat.binding.chatRv.adapter as P2PChatAdapter
        await("the text in the room's chat") { shown.data.any { it.message.content == "see you in the room" } }
    }

    /** M17: a text from a friend pops a banner over the main screen; tapping it opens the chat. */
    @Test
    fun m17_incomingMessageBanner() {
        val (ann, bob) = annAndBob()
        switchTo(bob)
        otherDevice(ann, bob, "a banner for Bob", 2)
        val banner = await("the banner") { Screens.dialog()?.takeIf { "a banner for Bob" in Screens.texts(it.window?.decorView) } }
        val (bg, avatar, nick, btn) = listOf(R.id.dialog_msg_bg, R.id.dialog_msg_avatar, R.id.dialog_msg_nike, R.id.dialog_msg_btn).map { banner.findViewById<View>(it) }
        assertTrue("one row: avatar, nick, button", Screens.beside(avatar, nick) && Screens.beside(nick, btn))
        assertTrue("the background behind it all, from the window's top", bg.height >= (bg.parent as View).height && IntArray(2).also(avatar::getLocationInWindow)[1] < 16 * bg.resources.displayMetrics.density)
        tap(bg)
        val chat = started<P2PChatActivity>()
        assertEquals(ann.toString(), chat.get().intent.getStringExtra("CHAT_UID"))
        await("read") { SessionHelper.queryRecentContact(ann.toString(), SessionTypeEnum.P2P)?.unreadCount == 0 }
        chat.pause().stop().destroy()
        otherDevice(ann, bob, "swipe me away", 2)
        val next = await("the next banner") { Screens.dialog()?.takeIf { "swipe me away" in Screens.texts(it.window?.decorView) } }
        drag(next.findViewById(R.id.dialog_msg_bg), 0f, -150f)
        assertFalse("swiped away", next.isShowing)
        assertTrue(generateSequence { shadowOf(main!!.get()).nextStartedActivity }.none { it.component?.className == P2PChatActivity::class.java.name })
    }

    /** M17's rules: a stranger's text, a friend's text while the Msg tab shows, and a muted friend's text pop no banner. */
    @Test
    fun m17_noBannerForAStrangerOrAMutedFriend() {
        val (ann, bob) = annAndBob()
        switchTo(bob)
        fun arrived(text: String) = await("'$text' arrived") { SessionHelper.queryRecentContact(ann.toString(), SessionTypeEnum.P2P)?.takeIf { it.content == text } }
        fun bannerOf(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && text in Screens.texts(it.window?.decorView) }
        otherDevice(ann, bob, "from a stranger", 0)
        val recent = arrived("from a stranger")
        Screens.run(500)
        assertFalse(bannerOf("from a stranger"))
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        otherDevice(ann, bob, "while on the Msg tab", 2)
        arrived("while on the Msg tab")
        Screens.run(500)
        assertFalse(bannerOf("while on the Msg tab"))
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_HOME_POSITION)
        var muted = false
        IMMessageHelper.setMute(recent) { ok, _ -> muted = ok }
        await("muted") { muted }
        otherDevice(ann, bob, "from a muted friend", 2)
        arrived("from a muted friend")
        Screens.run(500)
        assertFalse(bannerOf("from a muted friend"))
    }

    /** IM login rule: a login of the same account on another device logs the app out to the login screen. */
    @Test
    fun imLogin_kickedOutByAnotherDevice() {
        val ann = newAccount("Ann")
        startMainAs(ann)
        otherLogin(ann)
        next(main!!.get(), LoginByVerifyCodeActivity::class.java)
        assertEquals(StatusCode.KICKOUT, NIMClient.getStatus())
        assertEquals("", MMKVHelper.user.jwt)
    }

    /** M5's rule: an empty text is refused with a tip and nothing is sent. */
    @Test
    fun m5_emptyTextIsRefused() {
        val chat = openChat(annAndBob().second)
        chat.get().binding.btnSend.performClick()
        assertEquals("发送消息不能为空~", ShadowToast.getTextOfLatestToast())
        assertTrue(chatList(chat).data.isEmpty())
    }

    /** M12: clearing the history from the chat's settings empties the chat and the kept history. */
    @Test
    fun m12_clearHistory() {
        val (_, bob) = annAndBob()
        sendText(bob, "forget this")
        val chat = openChat(bob)
        await("the history") { chatList(chat).data.takeIf { it.isNotEmpty() } }
        val info = chatSettings(chat)
        info.get().binding.p2pInfoClean.performClick()
        Screens.run(100)
        info.get().supportFragmentManager.fragments.filterIsInstance<ClearHistoryDialog>().single().binding.clearHistoryClean.performClick()
        await("the chat emptied") { chatList(chat).data.isEmpty() }
        var history: List<com.netease.nimlib.sdk.msg.model.IMMessage>? = null
        IMMessageHelper.queryMessageListEx(MessageBuilder.createEmptyMessage(bob.toString(), SessionTypeEnum.P2P, System.currentTimeMillis()),
            com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 10, false) { history = it }
        assertTrue(await("the history asked again") { history }.isEmpty())
    }

    /** M12: the clear-history prompt, still open when the settings screen is recreated (the screen turned), clears the chat when confirmed. */
    @Test
    fun m12_clearHistoryAfterTheScreenTurns() {
        val (_, bob) = annAndBob()
        sendText(bob, "forget this too")
        val chat = openChat(bob)
        await("the history") { chatList(chat).data.takeIf { it.isNotEmpty() } }
        val info = chatSettings(chat)
        info.get().binding.p2pInfoClean.performClick()
        Screens.run(100)
        info.recreate()
        Screens.run(100)
        info.get().supportFragmentManager.fragments.filterIsInstance<ClearHistoryDialog>().single().binding.clearHistoryClean.performClick()
        await("the chat emptied") { chatList(chat).data.isEmpty() }
    }

    /** M14: a text sent in a group chat reaches its other member. */
    @Test
    fun m14_teamMessageReachesAMember() {
        val (ann, bob) = annAndBob()
        val team = teamOf(bob, ann)
        TeamActivity.start(main!!.get(), team)
        val chat = started<TeamActivity>()
        chat.get().binding.chatInput.setText("hello team")
        chat.get().binding.chatInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val sent = chat.get().binding.teamChatRv.adapter as TeamChatAdapter
        await("the team text sent") { sent.data.any { it.message.content == "hello team" && it.message.serverId > 0 } }
        chat.pause().stop().destroy()
        switchTo(bob)

        TeamActivity.start(main!!.get(), team)
        val read = started<TeamActivity>()
        val shown = read.get().binding.teamChatRv.adapter as TeamChatAdapter
        await("the team text at Bob") { shown.data.any { it.message.content == "hello team" && it.message.fromAccount == ann.toString() } }
        val row = rowOf(read.get().binding.teamChatRv, shown.data.indexOfFirst { it.message.content == "hello team" })!!
        assertTrue(Screens.texts(row).containsAll(listOf("Ann", "hello team")) && row.height < read.get().window.decorView.height / 4)
        read.pause().stop().destroy()
    }

    /**
     * M14: a group another user made with me shows in my conversation list; in it, the user card its
     * maker shared opens a private chat with them, and the click is listed for the sharer; 有谁看过 opens that list,
     * which before anyone looked shows no heading.
     */
    @Test
    fun m14_groupListed_sharedCardOpensAPrivateChat() {
        val (ann, bob) = annAndBob()
        var card = 0L
        val team = teamOf(bob, ann) { session, team ->
            val share = JSONObject().put("first", 230).put("second", 2301).put("data", JSONObject().put("uid", bob).put("nick", "Bob").put("msg", "来聊聊"))
            card = nim("msg/send", JSONObject().put("msg", JSONObject().put("uuid", "card-$bob").put("sessionId", team).put("sessionType", 1)
                .put("msgType", 100).put("attach", share.toString())), session).getJSONObject("data").getLong("serverId")
        }
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        val row = await("the group in the list") { sessionRow(team.toLong())?.takeIf { it.findViewById<TextView>(R.id.session_name).text == "周末开黑群" } }
        row.performClick()
        val chat = started<TeamActivity>()
        val list = chat.get().binding.teamChatRv
        val at = await("the shared card") { (list.adapter as TeamChatAdapter).data.indexOfFirst { it.itemType == 2301 }.takeIf { it >= 0 } }
        tap(rowOf(list, at)!!.findViewById(R.id.user_share_click))
        val none = await("who looked") { chat.get().supportFragmentManager.fragments.filterIsInstance<UserShareLookDialog>().singleOrNull()?.takeIf { it.isResumed } }
        assertTrue("no one looked yet: no heading", none.binding.userShareEmpty.isShown && !none.binding.userShareTitle.isShown)
        tap(none.binding.userShareClose)
        tap(rowOf(list, at)!!.findViewById(R.id.user_share_body))
        assertEquals(bob.toString(), next(chat.get(), P2PChatActivity::class.java).getStringExtra("CHAT_UID"))
        assertEquals(listOf(ann), runBlocking { MessageRepository.getChatClickPage(card) }.list.map { it.uid })
    }

    /** M1: a followed friend who closed their room shows among the online friends again, without the live ring. */
    @Test
    fun m1_onlineFriendOutOfTheRoomShowsNoLiveRing() {
        val ann = newAccount("Ann")
        val room = runBlocking { RoomRepository.openRoom(RoomRepository.getRoomTagList(2).first().id).roomId.also { RoomRepository.roomCallback(it, 1, -1) } }
        val bob = newAccount("Bob")
        runBlocking { MeRepository.addFocus(ann) }
        startMainAs(bob)
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        val list = await("the online friends") { main!!.get().findViewById<RecyclerView>(R.id.message_chat_rv_online)?.takeIf { (it.adapter as? OnLineAdapter)?.data?.isNotEmpty() == true } }
        fun ring() = rowOf(list, 0)?.findViewById<android.widget.ImageView>(R.id.iv_live)?.takeIf { it.isShown && it.drawable != null }
        await("Ann's live ring") { ring() }
        logIn(accounts.getValue(ann))
        runBlocking { RoomRepository.closeRoom(room) }
        logIn(accounts.getValue(bob))
        main!!.pause().resume()
        await("Ann listed out of her room") { (list.adapter as OnLineAdapter).data.singleOrNull()?.takeIf { it.existsRoom == null } }
        assertEquals(null, ring())
    }

    /** M4: a name typed fast into the follow list's search, each letter a request before any answer, lists each match once. */
    @Test
    fun m4_fastSearchListsEachFollowOnce() {
        val (_, bob) = annAndBob()
        runBlocking { MeRepository.addFocus(bob) }
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        Screens.run(100)
        main!!.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.msg_vp).currentItem = 1
        val follows = await("the follow list") { fragments().filterIsInstance<ContactListFragment>().firstOrNull { it.arguments?.getInt("type") == 0 && it.isResumed } }
        val list = follows.requireView().findViewById<RecyclerView>(R.id.message_rv).adapter as MessageContactAdapter
        await("Bob followed") { list.data.isNotEmpty() }
        for (typed in listOf("B", "Bo", "Bob")) follows.requireView().findViewById<android.widget.EditText>(R.id.message_search).setText(typed)
        MeTesting.settle(1500)
        assertEquals(listOf(bob), list.data.map { it.uid })
    }

    /** R1, R6: entering a room joins its chat room; a text sent on the public screen shows in the room's message list. */
    @Test
    fun r6_publicScreenTextShowsInTheMessageList() {
        startMainAs(newAccount("Ann"))
        enterOwnRoom()
        RoomMessageManager.sendTextMessage("hello room")
        await("the text in the message list") { RoomMessageManager.chatRoomMessages.any { it.second.content == "hello room" } }
    }

    /** R4: a seat taken through /room/mic/up shows the user in it (the seats are the chat room's queue). */
    @Test
    fun r4_micUpShowsTheUserInTheSeat() {
        val ann = newAccount("Ann")
        startMainAs(ann)
        val (vm, roomId) = enterOwnRoom()
        vm.roomMicUp(ann, roomId, 1)
        await("Ann in seat 1") { RoomManager.mRoomMikeInfo[1]?.getUserId() == ann }
        assertEquals(ann, RoomManager.micUpLiveData.value?.getUserId())
    }

    /** Opens the account's own room and enters it as RoomEntryActivity does (RoomVM, then RoomManager). */
    private fun enterOwnRoom(): Pair<RoomVM, Long> {
        val vm = RoomVM(app)
        vm.openRoom(runBlocking { RoomRepository.getRoomTagList(2) }.first().id)
        RoomManager.roomInitData = await("the room opened") { vm.initParam.value }
        val roomId = vm.initParam.value!!.roomId
        vm.initSdk(MMKVHelper.user.getUserId())
        assertTrue("entered the chat room", await("the chat room entered") { vm.initSdkResult.value?.let { listOf(it) } }[0])
        vm.roomCallback(roomId, 1, -1)
        assertTrue("room callback", await("the room callback") { vm.roomCallback.value?.let { listOf(it) } }[0])
        RoomManager.roomInitData = vm.initParam.value
        await("the seats fetched") { RoomManager.mRoomMikeInfo.size() > 0 }
        return vm to roomId
    }

    private val accounts = HashMap<Long, AccountToken>()

    /** A new account made on the stand-in server (TestUsers); its uid. */
    private fun newAccount(nick: String): Long = TestUsers.logIn(nick).also { accounts[it.uid] = it }.uid

    /** What LoginVM keeps of a login. */
    private fun logIn(a: AccountToken) {
        MMKVHelper.user.setUserId(a.uid)
        MMKVHelper.user.jwt = a.access_token
        MMKVHelper.user.netEaseToken = a.netEaseToken
    }

    /** The main screen of uid's login, which logs it in to IM. */
    private fun startMainAs(uid: Long) {
        logIn(accounts.getValue(uid))
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("logged in to IM") { NIMClient.getStatus() == StatusCode.LOGINED }
    }

    /** Leaves the main screen and IM, then comes back as another account. */
    private fun switchTo(uid: Long) {
        main?.pause()?.stop()?.destroy()
        IMHelper.logoutNIM()
        await("logged out of IM") { NIMClient.getStatus() != StatusCode.LOGINED }
        startMainAs(uid)
    }

    /** The conversation list's row of the P2P session with uid, laid out; null while it is not listed. */
    private fun sessionRow(uid: Long): View? {
        val list = main!!.get().findViewById<RecyclerView>(R.id.session_rv) ?: return null
        val index = (list.adapter as? SessionAdapter)?.data?.indexOfFirst { it.id == uid.toString() } ?: -1
        return if (index < 0) null else rowOf(list, index)
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** The screen [from] (the main screen) started, created from its intent (other intents passed over). */
    private inline fun <reified A : android.app.Activity> started(from: android.app.Activity = main!!.get()): ActivityController<A> =
        Robolectric.buildActivity(A::class.java, next(from, A::class.java)).setup().also { opened.add(it) }

    /** Two new accounts, Ann and Bob, with Ann on the main screen. */
    private fun annAndBob(): Pair<Long, Long> = (newAccount("Ann") to newAccount("Bob")).also { startMainAs(it.first) }

    /** The chat with [uid], opened from the main screen. */
    private fun openChat(uid: Long): ActivityController<P2PChatActivity> {
        P2PChatActivity.start(main!!.get(), uid.toString())
        return started()
    }

    /** The row of [list] at [index], scrolled to and laid out by its screen; null while it is not there. */
    private fun rowOf(list: RecyclerView, index: Int): View? {
        list.scrollToPosition(index)
        Screens.run(50)
        return list.findViewHolderForAdapterPosition(index)?.itemView
    }

    /** The contrast of [text]'s colour on the solid colour of [panel] (1 with none). */
    private fun contrast(text: TextView, panel: View): Double {
        val bg = (panel.background as? android.graphics.drawable.ColorDrawable)?.color ?: return 1.0
        val (l1, l2) = listOf(text.currentTextColor, bg).map { android.graphics.Color.luminance(it) + 0.05 }
        return maxOf(l1, l2) / minOf(l1, l2)
    }

    /** A finger put on the middle of [view], moved by ([dx], [dy]) px in small steps and lifted, through its window. */
    private fun drag(view: View, dx: Float, dy: Float) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, f: Float) = MotionEvent.obtain(t, t + (f * 100).toLong(), action, x + dx * f, y + dy * f, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..40) touch(MotionEvent.ACTION_MOVE, i / 40f)
        touch(MotionEvent.ACTION_UP, 1f)
        Screens.run(500)
    }

    /** [uid]'s conversation row, slid to the left by a finger as far as its menu; the slide opens no chat. */
    private fun slid(uid: Long): View {
        val row = await("the conversation") { sessionRow(uid) }
        drag(row, -0.45f * row.width, 0f)
        assertTrue("no chat opened by the slide", generateSequence { shadowOf(main!!.get()).nextStartedActivity }.none { it.component?.className == P2PChatActivity::class.java.name })
        return row
    }

    /** The conversation rows showing their 置顶 / 免打扰 / 删除 menu in the window. */
    private fun openMenus(): List<View> = main!!.get().findViewById<RecyclerView>(R.id.session_rv).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { row -> listOf(R.id.chat_topping, R.id.chat_disturb, R.id.chat_del).any { laidOut(row.findViewById(it)) } }
    }

    /** The fragments under the main screen, nested ones included. */
    private fun fragments(fm: androidx.fragment.app.FragmentManager = main!!.get().supportFragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A call to the IM stand-in as another device of an account would make it (a second phone beside the app's). */
    private fun nim(path: String, body: JSONObject, session: String = ""): JSONObject =
        OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/nim/$path").header("x-nim-session", session)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    /** [uid]'s other device logs in to IM; its session. */
    private fun otherLogin(uid: Long): String =
        nim("auth/login", JSONObject().put("account", "$uid").put("token", accounts.getValue(uid).netEaseToken)).getJSONObject("data").getString("session")

    /** [from]'s other device sends [text] to [to] with the extension P2PChatActivity puts on a text, then logs out. */
    private fun otherDevice(from: Long, to: Long, text: String, relation: Int) {
        val session = otherLogin(from)
        val msg = JSONObject().put("uuid", "$from-${System.nanoTime()}").put("sessionId", "$to").put("sessionType", 0).put("msgType", 0)
            .put("content", text).put("remoteExt", JSONObject().put("relation", relation).put("avatar", "").put("room", ""))
        assertEquals(200, nim("msg/send", JSONObject().put("msg", msg), session).getInt("code"))
        nim("auth/logout", JSONObject(), session)
    }

    /** The bytes of the file of [from]'s last message of [msgType] (1 image, 2 audio) as [to]'s other device gets it. */
    private fun receivedFile(to: Long, from: Long, msgType: Int): ByteArray {
        val session = otherLogin(to)
        val history = nim("msg/history", JSONObject().put("sessionId", "$from").put("sessionType", 0).put("direction", "QUERY_OLD")
            .put("time", System.currentTimeMillis() + 60_000).put("limit", 20), session).getJSONArray("data")
        nim("auth/logout", JSONObject(), session)
        val msg = (0 until history.length()).map { history.getJSONObject(it) }.first { it.getInt("msgType") == msgType }
        val url = JSONObject(msg.getString("attach")).getString("url")
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
    }

    /** Taps the first video row of [list] on [screen]; the player it starts opens and stays. */
    private fun playVideo(screen: android.app.Activity, list: RecyclerView) {
        val at = await("the video listed") { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.indexOfFirst { (it as P2PChatBean).itemType == MsgTypeEnum.video.value }?.takeIf { it >= 0 } }
        tap(await("its row") { rowOf(list, at) }.findViewById(R.id.item_chat_video_content))
        assertFalse(started<WatchVideoActivity>(screen).get().isFinishing)
    }

    /** An MP4 uploaded by the device of [session] and sent as a video message to [to] ([type] 0 P2P, 1 a group). */
    private fun sendVideo(session: String, to: String, type: Int) {
        val clip = OkHttpClient().newCall(Request.Builder().url("https://api.h5host.example/img/effect/rose.mp4").build()).execute().use { it.body!!.bytes() }
        val url = OkHttpClient().newCall(Request.Builder().url("https://api.uat.example/nim/file/upload?name=clip.mp4").header("x-nim-session", session)
            .post(clip.toRequestBody("video/mp4".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("url") }
        val video = JSONObject().put("url", url).put("size", clip.size).put("ext", "mp4").put("name", "clip.mp4").put("dur", 3000).put("w", 720).put("h", 1280)
        nim("msg/send", JSONObject().put("msg", JSONObject().put("uuid", "video-$to").put("sessionId", to).put("sessionType", type).put("msgType", 3)
            .put("attach", video.toString())), session)
    }

    /** [owner]'s other device makes a group of [owner] and [members] (the IM service's team/create) and runs [then] in it; its id. */
    private fun teamOf(owner: Long, vararg members: Long, then: (session: String, team: String) -> Unit = { _, _ -> }): String {
        val session = otherLogin(owner)
        val team = nim("team/create", JSONObject().put("name", "周末开黑群").put("members", org.json.JSONArray(members.map { "$it" })), session)
            .getJSONObject("data").getString("id")
        then(session, team)
        nim("auth/logout", JSONObject(), session)
        return team
    }

    /** The chat's settings, opened from its header once the other's card has come. */
    private fun chatSettings(chat: ActivityController<P2PChatActivity>): ActivityController<P2PInfoActivity> {
        await("the user card") { chat.get().binding.btnMore.hasOnClickListeners().takeIf { it } }
        chat.get().binding.btnMore.performClick()
        return started(chat.get())
    }

    /** The chat's message list, set up once the other's card has come. */
    private fun chatList(chat: ActivityController<P2PChatActivity>) =
        await("the chat's list") { chat.get().binding.chatRv.adapter as? P2PChatAdapter }

    /** The next intent [from] started for [cls], others passed over. */
    private fun next(from: android.app.Activity, cls: Class<*>) = await("${cls.simpleName} started") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }

    /** Sends [text] to [uid] as the account logged in to IM. */
    private fun sendText(uid: Long, text: String) {
        var sent: Boolean? = null
        IMMessageHelper.sendP2PTextMsg(MessageBuilder.createTextMessage(uid.toString(), SessionTypeEnum.P2P, text)) { ok, _ -> sent = ok }
        assertTrue(await("the text sent") { sent })
    }

    /** [uid]'s account on its Msg tab, with [from]'s conversation listed. */
    private fun msgTabWith(uid: Long, from: Long): View {
        switchTo(uid)
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        return await("the conversation listed") { sessionRow(from) }
    }

    /** Runs the main looper (and lets the IM threads work) until [done] gives non-null or true. */
    private fun <T : Any> await(what: String, done: () -> T?): T =
        runCatching { until(15_000) { done()?.takeIf { it != false } } }.getOrElse { throw AssertionError("timed out waiting for $what", it) }
}
