/*
 * Shows the messaging tab: a strip of online users who are in rooms, an optional banner asking for
 * notification permission, and a paged list of IM sessions with pinned sessions first.
 * showSessionList builds mSessionList from the pinned block, then appends pages of 20 recent
 * contacts fetched toward older ones. It fills P2P rows with user profiles through
 * vm.queryUserList before handing the list to SessionAdapter. handleMsgResultEvent, an EventBus
 * subscriber registered in initView and unregistered in onDestroy, moves, inserts or removes
 * entries of the same mSessionList in place, and reloads it on clear or refresh events. Row taps
 * open chats, rooms or profiles, and row buttons pin, mute or delete a session.
 */
package com.selbetra.whisperparty.message.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.FragmentMessageChatBinding
import com.selbetra.whisperparty.login.bean.OnLineBean
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.activity.P2PChatActivity
import com.selbetra.whisperparty.message.activity.SysChatActivity
import com.selbetra.whisperparty.message.activity.TeamActivity
import com.selbetra.whisperparty.message.adapter.OnLineAdapter
import com.selbetra.whisperparty.message.adapter.SessionAdapter
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.SessionBean
import com.selbetra.whisperparty.message.event.ClearTeamEvent
import com.selbetra.whisperparty.message.event.MsgClearAllEvent
import com.selbetra.whisperparty.message.event.RecentContactEvent
import com.selbetra.whisperparty.message.event.SessionRefreshEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.LOCAL_MUTE
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.im.TeamHelper
import com.selbetra.whisperparty.message.vm.MessageVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The code keeps mSessionList ordered with pinned sessions at indices 0 up to the pinned count,
 * and all other sessions after them; the event handler relies on that layout when it picks an
 * insertion index.
 */
class MessageChatFragment : BaseFragment<FragmentMessageChatBinding>() {

    private val vm: MessageVM by viewModels()

    /**
     * Filled by the onLineData observer in initData and refreshed through vm.getOnLine in
     * onResume.
     */
    private var mOnLineAdapter: OnLineAdapter = OnLineAdapter(arrayListOf())
    /**
     * The list handed to mSessionAdapter.setList; the event handler edits it directly, so its
     * indices are expected to match the adapter rows.
     */
    private val mSessionList: MutableList<SessionBean> = mutableListOf()
    /**
     * Per-page buffer of unpinned sessions; it is cleared at the start of every showSessionList
     * call, so only the current page's entries are appended to mSessionList.
     */
    private val mSessionNoTopList: MutableList<SessionBean> = mutableListOf()
    private val mSessionAdapter: SessionAdapter = SessionAdapter(arrayListOf())
    /**
     * Every contact fetched across pages, including excluded ids and the user's own session,
     * because it is filled before filtering; its last element is the anchor for the next page.
     */
    private val mRecentContactList: MutableList<RecentContact> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_message_chat

    override fun initView() {
        // Registration happens here and unregistration in onDestroy, so events arriving before
        // initView runs are not received.
        EventBus.getDefault().register(this)
        // The banner shows only while POST_NOTIFICATIONS is not granted; the close button hides it
        // for this view only, and it appears again the next time initView runs without the
        // permission.
        if (XXPermissions.isGranted(requireContext(), Permission.POST_NOTIFICATIONS)) {
            binding.fragmentMessageChatClNotify.gone()
        } else {
            binding.fragmentMessageChatClNotify.visible()
        }
        binding.fragmentMessageChatNotifyTipClose.setOnClickListener {
            binding.fragmentMessageChatClNotify.gone()
        }
        binding.fragmentMessageChatNotifyOpen.setOnClickListener {
            // 权限申请
            XXPermissions.with(this)
                .permission(Permission.POST_NOTIFICATIONS)
                .request(object : OnPermissionCallback {
                    // Only onGranted is overridden, so a denial leaves the banner visible; it is
                    // hidden only when every requested permission was granted.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            binding.fragmentMessageChatClNotify.gone()
                        }
                    }
                })
        }

        // Enters a room only when the tapped user has existsRoom with a non-null roomId; if the
        // user is already in that room, a toast is shown instead of entering again.
        mOnLineAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as OnLineBean
            item.existsRoom?.let {
                if (it.roomId != null) {
                    val roomId = it.roomId
                    RoomManager.roomInitData?.let { data ->
                        if (data.roomId == roomId) {
                            Toaster.show("已进入该房间")
                            return@setOnItemClickListener
                        }
                    }
                    RoomModuleProvider.entryRoom(
                        activity,
                        it.roomId,
                        EntryRoomType.FOLLOW.type,
                        -1,
                        item.uid.toString(),
                        item.nick.toString()
                    )
                }
            }
        }
        binding.messageChatRvOnline.adapter = mOnLineAdapter

        // Only these child ids trigger setOnItemChildClickListener; taps elsewhere on the row go
        // to setOnItemClickListener.
        mSessionAdapter.addChildClickViewIds(
            R.id.session_avatar,
            R.id.chat_topping,
            R.id.chat_disturb,
            R.id.chat_del
        )
        mSessionAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.data[position] as? SessionBean
            item?.let { session ->
                when (v.id) {
                    R.id.session_avatar -> {
                        // Avatar taps do nothing for sessions SessionHelper flags as test or
                        // online users; a non-numeric id becomes 0, for example "abc" yields 0L,
                        // which blocks both the room entry and the profile page.
                        if (!SessionHelper.isTestUser(item.id) && !SessionHelper.isOnlineUser(item.id)) {
                            val id = item.id.toLongOrNull() ?: 0L
                            // A user with a room takes the room branch even when the session is
                            // not P2P; the check for already being in that room comes before the
                            // id check.
                            if (item.serverData?.existsRoom != null) {
                                if (RoomManager.roomInitData?.roomId == item.serverData?.existsRoom?.roomId) { // 判断房间
                                    Toaster.show("已进入该房间")
                                    return@setOnItemChildClickListener
                                }
                                if (id == 0L) return@setOnItemChildClickListener
                                // 跳转房间
                                RoomModuleProvider.entryRoom(
                                    requireActivity(),
                                    item.serverData?.existsRoom!!.roomId,
                                    EntryRoomType.FOLLOW.type,
                                    -1,
                                    id.toString(),
                                    item.serverData?.nick
                                )
                            } else if (item.sessionType == SessionTypeEnum.P2P && id != 0L) { // 跳转个人信息详情
                                // Opens the profile only for P2P sessions of users without a room
                                // and with a numeric id.
                                MeModuleProvider.startHomePage(requireContext(), id)
                            }
                        }
                    }

                    R.id.chat_topping -> {
                        // Toggles pinning; a new pin is refused once 20 sessions are pinned, for
                        // example with 20 pinned the toast is shown and nothing is added. Only the
                        // pin state changes here; mSessionList is not reordered in this handler.
                        if (SessionHelper.isStickTopSession(session.id, session.sessionType)) {
                            SessionHelper.removeStickTopSession(session.id, session.sessionType)
                        } else {
                            if (SessionHelper.queryStickTopSessionBlock().size >= 20) {
                                Toaster.show("置顶不可以超过20个会话~")
                                return@setOnItemChildClickListener
                            }
                            SessionHelper.addStickTopSession(session.id, session.sessionType)
                            Toaster.show("置顶成功")
                        }
                    }

                    R.id.chat_disturb -> {
                        // The mute state is read from recentContact.tag equal to LOCAL_MUTE; P2P
                        // sessions go through IMMessageHelper and every other type through
                        // TeamHelper. Each callback only rebinds this row and ignores both of its
                        // arguments, and a session without recentContact is left unchanged.
                        if (item.recentContact?.tag == LOCAL_MUTE) {
                            if (session.recentContact?.sessionType == SessionTypeEnum.P2P) {
                                session.recentContact?.let {
                                    IMMessageHelper.removeMute(it) { _, _ ->
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                session.recentContact?.let {
                                    TeamHelper.removeMuteTeam(it) { _, _ ->
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        } else {
                            if (session.recentContact?.sessionType == SessionTypeEnum.P2P) {
                                session.recentContact?.let {
                                    IMMessageHelper.setMute(it) { _, _ ->
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                session.recentContact?.let {
                                    TeamHelper.setMuteTeam(it) { _, _ ->
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }

                    R.id.chat_del -> {
                        // Pinned sessions are removed through removeStickTopSession with the extra
                        // false argument, and the others through deleteRecentContact2; the toast
                        // is shown in both cases and this handler does not touch mSessionList.
                        if (SessionHelper.isStickTopSession(item.id, item.sessionType)) {
                            SessionHelper.removeStickTopSession(item.id, item.sessionType, false)
                        } else {
                            IMMessageHelper.deleteRecentContact2(item.id, item.sessionType)
                        }
                        Toaster.show("删除成功")
                    }
                }
            }
        }
        // Regular P2P users open P2PChatActivity; test and online users open SysChatActivity with
        // the whole bean, and teams open TeamActivity. Each start is followed by a slide
        // transition. After the branch, the unread badge in the tapped row is hidden directly on
        // the view, whatever the session type.
        mSessionAdapter.setOnItemClickListener { adapter, v, position ->
            val item = adapter.data[position] as? SessionBean
            if (item?.sessionType == SessionTypeEnum.P2P) {
                // 私聊
                if (!SessionHelper.isTestUser(item.id) && !SessionHelper.isOnlineUser(item.id)) {
                    P2PChatActivity.start(
                        ActivityUtils.getTopActivity() as Context,
                        item.id
                    )
                } else {
                    SysChatActivity.start(ActivityUtils.getTopActivity() as Context, item)
                }

                requireActivity()
                    .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else if (item?.sessionType == SessionTypeEnum.Team) {
                // 群聊
                TeamActivity.start(requireContext(), item.id)
                requireActivity()
                    .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            val view: View = v.findViewById(R.id.session_unread)
            view.gone()
        }
        // Animations are switched off because the list is often replaced whole through setList,
        // and each replacement would otherwise animate.
        mSessionAdapter.setHasStableIds(true)
        binding.sessionRv.itemAnimator = null
        binding.sessionRv.layoutAnimation = null
        binding.sessionRv.adapter = mSessionAdapter
        // Pull to refresh reloads from the first page, while load-more passes the last fetched
        // contact as the anchor and requests nothing until at least one contact has been fetched.
        binding.sessionSrl.setOnRefreshListener {
            showSessionList()
        }
        binding.sessionSrl.setOnLoadMoreListener {
            if (mRecentContactList.isNotEmpty()) {
                showSessionList(anchor = mRecentContactList.last())
            }
        }
        // The retry button of the error state runs a full reload.
        binding.msgSl.onError {
            findViewById<View>(R.id.btn_empty).clickWithTrigger {
                showSessionList()
            }
        }
    }

    override fun initData() {
        // A null or empty room list hides the strip and leaves the adapter's old data in place;
        // any other list replaces the adapter data and shows the strip.
        vm.onLineData.observe(this) { roomList ->
            if (CollectionUtils.isEmpty(roomList)) {
                binding.messageChatNh.gone()
            } else {
                mOnLineAdapter.setList(roomList)
                binding.messageChatNh.visible()
            }
        }
        // Runs before the first load so the first page query follows it.
        SessionHelper.createEmptyRecentContact()

        showSessionList()
    }

    /**
     * A null anchor means a full reload that restarts from the pinned block; a non-null anchor
     * appends the next older page. For example, with 3 pinned sessions, a reload starts
     * mSessionList with 3 beans without recentContact; the page then attaches each pinned
     * contact's recentContact and appends the rest after them.
     */
    private fun showSessionList(anchor: RecentContact? = null) {
        mSessionNoTopList.clear()
        if (anchor == null) {
            mSessionList.clear()
            mRecentContactList.clear()
            // Undoes the end-of-list state set when a later page comes back empty, so a reload can
            // page again.
            mSessionAdapter.removeAllFooterView()
            binding.sessionSrl.setEnableLoadMore(true)
            for (session in SessionHelper.queryStickTopSessionBlock()) {
                mSessionList.add(SessionBean(session.sessionId, session.sessionType))
            }
        }

        // Both finishRefresh and finishLoadMore are called in every callback because one function
        // serves pull to refresh and load-more alike.
        SessionHelper.queryRecentContactsPage(anchor, QueryDirectionEnum.QUERY_OLD, 20) {
            binding.msgSl.showContent()
            binding.sessionSrl.finishRefresh()
            binding.sessionSrl.finishLoadMore()

            if (CollectionUtils.isNotEmpty(it)) {
                val queryList = mutableListOf<String>()
                it?.forEach { recentContact ->
                    mRecentContactList.add(recentContact)
                    // Contacts with one of these ids are left out of the list.
                    if (!(listOf("90312324", "90312326").contains(recentContact.contactId) || listOf("90310700", "90310701").contains(
                            recentContact.contactId
                        ))
                    ) {
                        // The user's own session is skipped. When nothing is pinned, contacts are
                        // added directly; otherwise handleStickTop decides between attaching and
                        // adding.
                        if (recentContact.contactId != LoginModuleProvider.userInfo?.uid.toString()) {
                            if (CollectionUtils.isEmpty(SessionHelper.queryStickTopSessionBlock())) {
                                // In debug builds with MMKVHelper.init.vibe set, test users are
                                // dropped; release builds and debug builds without vibe keep them.
                                if (BuildConfig.DEBUG) {
                                    if (MMKVHelper.init.vibe) {
                                        if (!SessionHelper.isTestUser(recentContact.contactId)) {
                                            mSessionNoTopList.add(
                                                SessionBean(
                                                    recentContact.contactId,
                                                    recentContact.sessionType,
                                                    recentContact
                                                )
                                            )
                                        }
                                    } else {
                                        mSessionNoTopList.add(
                                            SessionBean(
                                                recentContact.contactId,
                                                recentContact.sessionType,
                                                recentContact
                                            )
                                        )
                                    }
                                } else {
                                    mSessionNoTopList.add(
                                        SessionBean(
                                            recentContact.contactId,
                                            recentContact.sessionType,
                                            recentContact
                                        )
                                    )
                                }
                            } else {
                                handleStickTop(recentContact)
                            }
                        }
                    }
                }
                // The id collection scans all of mSessionList, not only this page, so P2P rows
                // whose earlier lookup returned no user are asked for again.
                mSessionList.addAll(mSessionNoTopList)
                for (item in mSessionList) {
                    if (item.sessionType == SessionTypeEnum.P2P && item.serverData == null) {
                        queryList.add(item.id)
                    }
                }
                // The list reaches the adapter only after the user lookup returns, and it is set
                // whether or not the lookup succeeded; the users found fill their rows.
                vm.queryUserList(
                    queryList.toString().replace("[", "").replace("]", "")
                ) { _, users ->
                    users?.forEach { user -> mSessionList.forEach { if (user.uid.toString() == it.id) it.serverData = user } }
                    mSessionAdapter.setList(mSessionList)
                }
            } else {
                // An empty first page is shown as the error state with retry. An empty later page
                // ends paging and adds the footer.
                if (anchor == null) {
                    binding.msgSl.showError()
                } else {
                    binding.sessionSrl.setEnableLoadMore(false)
                    val viewFooter =
                        layoutInflater.inflate(R.layout.view_list_footer, null)
                    mSessionAdapter.setFooterView(viewFooter)
                }
            }
        }
    }

    /**
     * Attaches the contact's recentContact to an entry already in mSessionList, usually a pinned
     * placeholder. The return inside the inline forEach leaves handleStickTop itself, so a match
     * is never added twice; otherwise the same debug filter as in showSessionList applies.
     */
    private fun handleStickTop(item: RecentContact) {
        mSessionList.forEach {
            if (it.id == item.contactId) {
                it.recentContact = item
                return
            }
        }
        if (BuildConfig.DEBUG) {
            if (MMKVHelper.init.vibe) {
                if (!SessionHelper.isTestUser(item.contactId)) {
                    mSessionNoTopList.add(
                        SessionBean(
                            item.contactId,
                            item.sessionType,
                            item
                        )
                    )
                }
            } else {
                mSessionNoTopList.add(
                    SessionBean(
                        item.contactId,
                        item.sessionType,
                        item
                    )
                )
            }
        } else {
            mSessionNoTopList.add(
                SessionBean(
                    item.contactId,
                    item.sessionType,
                    item
                )
            )
        }
    }

    /**
     * The online list is fetched again on every resume, so it updates when the user returns to
     * this tab.
     */
    override fun onResume() {
        super.onResume()
        vm.getOnLine()
    }

    /**
     * Takes Any and dispatches on the event type on the main thread, so list edits run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsgResultEvent(event: Any) {
        if (event is RecentContactEvent) { // 会话列表逻辑
            if (listOf("90312324", "90312326").contains(event.contactId) || listOf("90310700", "90310701").contains(event.contactId)) {
                return
            }
            if (event.contactId == LoginModuleProvider.userInfo?.uid.toString()) { // 忽略自己的会话
                return
            }
            // With an empty list the event is dropped, so a first contact appears only after a
            // reload.
            if (CollectionUtils.isEmpty(mSessionList)) { // 会话列表为空时不处理
                return
            }
            var isOnList = false
            var isOnListIndex = -1
            // The loop does not stop at a match, so with duplicate ids the last index is used.
            mSessionList.forEachIndexed { index, item ->
                if (item.id == event.contactId) { // 判断当前会话是否在列表上
                    isOnList = true
                    isOnListIndex = index
                }
            }
            if (isOnList) { // 会话在列表
                // A pinned session moves to index 0; for example, from index 2 it is removed and
                // reinserted at 0, and the former rows 0 and 1 shift to 1 and 2. At index 0 only
                // the row is rebound.
                if (SessionHelper.isStickTopSession(event.contactId, event.sessionType)) { // 会话置顶了
                    // Reads from mSessionList at the index found there, since the adapter data
                    // may lag behind it while a load is pending.
                    val item = mSessionList[isOnListIndex]
                    if (isOnListIndex == 0) { // 会话在第 0 个位置
                        mSessionAdapter.notifyItemChanged(0)
                    } else {
                        mSessionList.removeAt(isOnListIndex)
                        mSessionList.add(0, item)
                        mSessionAdapter.setList(mSessionList)
                    }
                } else { // 会话没有被置顶
                    val item = mSessionList[isOnListIndex]
                    // An unpinned session moves to the first slot after the pinned block; with 2
                    // pinned, an item at index 5 goes to index 2, and an item already at index 2
                    // is only rebound.
                    if (isOnListIndex == SessionHelper.queryStickTopSessionBlock().size) { // 会话在第 置顶数量 个位置
                        mSessionAdapter.notifyItemChanged(SessionHelper.queryStickTopSessionBlock().size)
                    } else {
                        mSessionList.removeAt(isOnListIndex)
                        mSessionList.add(SessionHelper.queryStickTopSessionBlock().size, item)
                        mSessionAdapter.setList(mSessionList)
                    }
                }
            } else { // 会话不在列表
                // A team not yet on the list is inserted at the top and then pinned, which keeps
                // it inside the pinned block.
                if (event.sessionType == SessionTypeEnum.Team) { // 群聊
                    mSessionList.add(0, SessionBean(event.contactId, event.sessionType))
                    mSessionAdapter.setList(mSessionList)
                    SessionHelper.addStickTopSession(event.contactId, event.sessionType)
                } else if (event.sessionType == SessionTypeEnum.P2P) { // 私聊
                    // A pinned P2P contact is inserted at the top only after the profile lookup
                    // succeeds with data, so a failed lookup leaves it off the list. An unpinned
                    // contact is inserted at once after the pinned block, and its profile is
                    // filled in later through updateSession.
                    if (SessionHelper.isStickTopSession(event.contactId, event.sessionType)) {
                        vm.queryUserList(event.contactId) { success, data ->
                            if (success && CollectionUtils.isNotEmpty(data)) {
                                mSessionList.add(
                                    0,
                                    SessionBean(
                                        event.contactId,
                                        event.sessionType,
                                        null,
                                        data?.get(0)
                                    )
                                )
                                mSessionAdapter.setList(mSessionList)
                            }
                        }
                    } else {
                        mSessionList.add(
                            SessionHelper.queryStickTopSessionBlock().size,
                            SessionBean(event.contactId, event.sessionType)
                        )
                        mSessionAdapter.setList(mSessionList)
                        vm.queryUserList(event.contactId) { success, data ->
                            if (success && CollectionUtils.isNotEmpty(data)) {
                                updateSession(event.contactId, data?.get(0))
                            }
                        }
                    }
                }
            }
        } else if (event is MsgClearAllEvent){
            showSessionList()
        } else if (event is SessionRefreshEvent) {// 查询会话刷新
            showSessionList()
        } else if (event is ClearTeamEvent) {
            // Removes the last session whose id matches the cleared team; nothing changes when no
            // session matches.
            var isOnList = -1
            mSessionList.forEachIndexed { index, item ->
                if (item.id == event.contactId) {
                    isOnList = index
                }
            }
            ">>>>>>>>>>>>>>>>>>>>>>> 需要删除的下标: $isOnList".loge()
            if (isOnList != -1) {
                mSessionList.removeAt(isOnList)
                mSessionAdapter.setList(mSessionList)
            }
        }
    }

    /**
     * Sets the profile on every session with this id and replaces the adapter item at the same
     * index, which assumes the adapter rows line up with mSessionList; a null profile is ignored.
     */
    private fun updateSession(contactId: String, data: MessageUserBean?) {
        if (data != null) {
            mSessionList.forEachIndexed { index, sessionBean ->
                if (sessionBean.id == contactId) {
                    sessionBean.serverData = data
                    mSessionAdapter.setData(index, sessionBean)
                }
            }
        }
    }

    /**
     * Unsubscribes before clearing the lists, so no event handler runs against the emptied lists.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mSessionList.clear()
        mSessionNoTopList.clear()
        mRecentContactList.clear()
        super.onDestroy()
    }
}
