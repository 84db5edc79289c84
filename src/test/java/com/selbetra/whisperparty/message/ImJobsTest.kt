package com.selbetra.whisperparty.message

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
import com.selbetra.whisperparty.message.activity.TeamInfoActivity
import com.selbetra.whisperparty.message.activity.TeamMemberActivity
import com.selbetra.whisperparty.message.adapter.ChatMoreAdapter
import com.selbetra.whisperparty.message.adapter.MessageContactAdapter
import com.selbetra.whisperparty.message.adapter.TeamMemberAdapter
import com.selbetra.whisperparty.message.fragment.ContactListFragment
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.message.activity.P2PInfoActivity
import com.selbetra.whisperparty.message.activity.QuickAddActivity
import com.selbetra.whisperparty.message.activity.QuickReplyActivity
import com.selbetra.whisperparty.message.adapter.QuickMsgAdapter
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.activity.TeamActivity
import com.selbetra.whisperparty.message.adapter.P2PChatAdapter
import com.selbetra.whisperparty.message.adapter.TeamChatAdapter
import com.selbetra.whisperparty.message.adapter.SessionAdapter
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.net.MessageRepository
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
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
        val sent = chat.get().binding.chatRv.adapter as P2PChatAdapter
        await("the text sent") { sent.data.any { it.message.content == "hello Bob" && it.message.serverId > 0 } }
        chat.pause().stop().destroy()
        switchTo(bob)

        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        val row = await("Ann's conversation in Bob's list") { sessionRow(ann) }
        assertEquals("hello Bob", row.findViewById<TextView>(R.id.session_msg).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.session_unread).text.toString())
        assertEquals(1, IMMessageHelper.getTotalUnreadCount())

        row.performClick()
        val read = started<P2PChatActivity>()
        val shown = read.get().binding.chatRv.adapter as P2PChatAdapter
        await("the text in Bob's chat") { shown.data.any { it.message.content == "hello Bob" } }
        await("the unread count cleared") { IMMessageHelper.getTotalUnreadCount() == 0 }
        read.pause().stop().destroy()
        await("the list row without a count") { sessionRow(ann)?.let { it.findViewById<View>(R.id.session_unread).visibility != View.VISIBLE } }
    }

    /** M2: a conversation is pinned, muted and deleted from its row's menu. */
    @Test
    fun m2_pinMuteDeleteAConversation() {
        val (ann, bob) = annAndBob()
        sendText(bob, "pin me")
        msgTabWith(bob, ann).findViewById<View>(R.id.chat_topping).performClick()
        await("pinned") { sessionRow(ann)?.findViewById<TextView>(R.id.chat_topping)?.text == "取消置顶" }
        assertTrue(SessionHelper.isStickTopSession(ann.toString(), SessionTypeEnum.P2P))
        sessionRow(ann)!!.findViewById<View>(R.id.chat_disturb).performClick()
        await("muted") { sessionRow(ann)?.findViewById<TextView>(R.id.chat_disturb)?.text == "开启提醒" }
        sessionRow(ann)!!.findViewById<View>(R.id.chat_del).performClick()
        await("the conversation gone") { sessionRow(ann) == null && !SessionHelper.isStickTopSession(ann.toString(), SessionTypeEnum.P2P) }
        assertEquals(null, SessionHelper.queryRecentContact(ann.toString(), SessionTypeEnum.P2P))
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

    /** M9: a quick reply written in the quick reply screen is sent to the chat by a tap. */
    @Test
    fun m9_addAndSendAQuickReply() {
        val chat = openChat(annAndBob().second)
        chat.get().binding.btnQuick.performClick()
        val quick = started<QuickReplyActivity>(chat.get())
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
        val sent = chat.get().binding.chatRv.adapter as P2PChatAdapter
        await("the quick reply sent") { sent.data.any { it.message.content == "see you soon" && it.message.serverId > 0 } }
    }

    /** M12: blacklisting from the chat's settings; the other's text is then refused with a tip. */
    @Test
    fun m12_blacklistFromChatSettings() {
        val (ann, bob) = annAndBob()
        val chat = openChat(bob)
        await("the user card") { chat.get().binding.btnMore.hasOnClickListeners().takeIf { it } }
        chat.get().binding.btnMore.performClick()
        val info = started<P2PInfoActivity>(chat.get())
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
        val shown = refused.get().binding.chatRv.adapter as P2PChatAdapter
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

    /** M10: a text just sent is revoked from its long-press menu; the other side gets a tip instead. */
    @Test
    fun m10_revokeAMessage() {
        val (ann, bob) = annAndBob()
        val chat = openChat(bob)
        chat.get().binding.chatInput.setText("oops")
        chat.get().binding.btnSend.performClick()
        val sent = chat.get().binding.chatRv.adapter as P2PChatAdapter
        await("the text sent") { sent.data.any { it.message.content == "oops" && it.message.serverId > 0 } }
        val row = rowOf(chat.get().binding.chatRv, sent.data.indexOfFirst { it.message.content == "oops" })!!
        row.findViewById<View>(R.id.item_chat_msg).performLongClick()
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.chatMoreRv)
        rowOf(menu, (menu.adapter as ChatMoreAdapter).data.indexOf("撤回"))!!.performClick()
        await("the text gone and the tip shown") { sent.data.none { it.message.content == "oops" } && sent.data.any { it.message.content == "您撤回了一条信息" } }
        chat.pause().stop().destroy()
        switchTo(bob)
        val shown = openChat(ann).get().binding.chatRv.adapter as P2PChatAdapter
        await("the tip at Bob") { shown.data.any { it.message.content == "对方撤回了一条信息" } }
        assertTrue(shown.data.none { it.message.content == "oops" })
    }

    /** M11: following from the chat's header hides the button and greets the other. */
    @Test
    fun m11_followFromTheChat() {
        val chat = openChat(annAndBob().second)
        await("the user card") { chat.get().binding.btnMore.hasOnClickListeners().takeIf { it } }
        chat.get().binding.btnFollow.performClick()
        val sent = chat.get().binding.chatRv.adapter as P2PChatAdapter
        await("the greeting sent") { sent.data.any { it.message.content == "我关注了你，让我们成为好友一起聊天吧~" && it.message.serverId > 0 } }
        assertEquals(View.GONE, chat.get().binding.btnFollow.visibility)
        assertEquals(1, runBlocking { MessageRepository.getCounter() }.focusCount)
    }

    /** M15: the group's info screen opens its member list, which holds both members. */
    @Test
    fun m15_teamInfoAndMembers() {
        val (ann, bob) = annAndBob()
        val team = runBlocking { MessageRepository.escalationGroupChat(bob.toString(), 0) }
        TeamActivity.start(main!!.get(), team)
        val chat = started<TeamActivity>()
        await("the team loaded") { chat.get().binding.teamMore.hasOnClickListeners().takeIf { it } }
        chat.get().binding.teamMore.performClick()
        val info = started<TeamInfoActivity>(chat.get())
        info.get().binding.teamInfoMember.performClick()
        val members = started<TeamMemberActivity>(info.get())
        val adapter = members.get().binding.teamMemberRv.adapter as TeamMemberAdapter
        await("both members listed") { adapter.data.map { it.uid?.toLong() }.containsAll(listOf(ann, bob)).takeIf { it } }
    }

    /** M18: the customer service icon opens the service page. */
    @Test
    fun m18_customerService() {
        startMainAs(newAccount("Ann"))
        main!!.get().binding.mainTableLayout.select(MainActivity.MAIN_TAB_MSG_POSITION)
        Screens.run(100)
        main!!.get().findViewById<View>(R.id.fragment_message_cs).performClick()
        val intent = shadowOf(main!!.get()).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, intent.component?.className)
        assertEquals(H5UrlHelper.appCustomerService(), intent.getStringExtra("OPEN_URL"))
    }

    /** M14: a text sent in a group chat reaches its other member. */
    @Test
    fun m14_teamMessageReachesAMember() {
        val ann = newAccount("Ann")
        val bob = newAccount("Bob")
        startMainAs(ann)
        val team = runBlocking { MessageRepository.escalationGroupChat(bob.toString(), 0) }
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
        read.pause().stop().destroy()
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

    /** The screen [from] (the main screen) started last, created from its intent. */
    private inline fun <reified A : android.app.Activity> started(from: android.app.Activity = main!!.get()): ActivityController<A> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().also { opened.add(it) }
    }

    /** Two new accounts, Ann and Bob, with Ann on the main screen. */
    private fun annAndBob(): Pair<Long, Long> = (newAccount("Ann") to newAccount("Bob")).also { startMainAs(it.first) }

    /** The chat with [uid], opened from the main screen. */
    private fun openChat(uid: Long): ActivityController<P2PChatActivity> {
        P2PChatActivity.start(main!!.get(), uid.toString())
        return started()
    }

    /** The row of [list] at [index], laid out; null while it is not there. */
    private fun rowOf(list: RecyclerView, index: Int): View? {
        list.scrollToPosition(index)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(index)?.itemView
    }

    /** The fragments under the main screen, nested ones included. */
    private fun fragments(fm: androidx.fragment.app.FragmentManager = main!!.get().supportFragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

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
