/*
 * Builds the message tab shown inside a room: a strip of online users taken from MessageVM, and a
 * paged session list made from stick-top sessions followed by recent IM contacts. Each page of
 * recent contacts is turned into SessionBean rows, and P2P rows that still lack server profile
 * data are filled in by one batched vm.queryUserList call before the adapter is refreshed.
 * mSessionList is the single ordered list shared by the page loader, the EventBus handler and the
 * adapter, with pinned rows kept ahead of unpinned ones. The EventBus subscription is opened in
 * initView and closed in onDestroy, and initData loads the first page once the views and listeners
 * exist.
 */
package com.selbetra.whisperparty.message.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.FragmentMessageChatBinding
import com.selbetra.whisperparty.login.bean.OnLineBean
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.adapter.OnLineAdapter
import com.selbetra.whisperparty.message.adapter.SessionAdapter
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.SessionBean
import com.selbetra.whisperparty.message.dialog.RoomP2PChatDialog
import com.selbetra.whisperparty.message.dialog.RoomSysChatDialog
import com.selbetra.whisperparty.message.dialog.RoomTeamDialog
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
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomMessageChatFragment : BaseFragment<FragmentMessageChatBinding>() {

    /**
     * Supplies onLineData for the online strip and queryUserList for the profile lookups that fill
     * SessionBean.serverData.
     */
    private val vm by viewModels<MessageVM>()
    /**
     * The online-user strip; tapping an entry moves into that user's room when the user is in one.
     */
    private var mOnLineAdapter = OnLineAdapter(arrayListOf())
    /**
     * Rows in display order: pinned sessions first, then unpinned sessions in recent-contact
     * order. It is passed to the adapter with setList after every change, and the event handler
     * reorders it in place.
     */
    val mSessionList: MutableList<SessionBean> = ArrayList()
    private val mSessionTopList: MutableList<SessionBean> = ArrayList()
    /**
     * Holds the unpinned rows of one page only; it is cleared at the start of each showSessionList
     * call and appended to mSessionList once the page has been processed.
     */
    private val mSessionNoTopList: MutableList<SessionBean> = ArrayList()
    val mSessionAdapter = SessionAdapter(arrayListOf())

    /**
     * Every contact returned across all loaded pages, including the ones the page loader skips;
     * its last element is the anchor for the next load-more query.
     */
    private val mRecentContactList: MutableList<RecentContact> = ArrayList()
    private var mRecentTopIds = ""

    override fun getLayoutId(): Int =
        R.layout.fragment_message_chat

    override fun initView() {
        EventBus.getDefault().register(this)

        // The banner stays visible only while the notification permission is missing. The close
        // button hides it for this view only and records nothing.
        if (XXPermissions.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS")) {
            binding.fragmentMessageChatClNotify.gone()
        } else {
            binding.fragmentMessageChatClNotify.visible()
        }
        binding.fragmentMessageChatNotifyTipClose.setOnClickListener {
            binding.fragmentMessageChatClNotify.gone()
        }
        binding.fragmentMessageChatNotifyOpen.setOnClickListener {
            // onGranted hides the banner only when every requested permission was granted. A
            // permanent denial (never == true) opens the permission settings page; any other
            // denial shows a toast and keeps the banner.
            XXPermissions.with(this)
                .permission("android.permission.POST_NOTIFICATIONS")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                        if (all) {
                            binding.fragmentMessageChatClNotify.visibility = View.GONE
                        }
                    }

                    override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                        if (never) {
                            XXPermissions.startPermissionActivity(this@RoomMessageChatFragment, permissions)
                        } else {
                            Toaster.show("开启通知失败")
                            binding.fragmentMessageChatClNotify.visible()
                        }
                    }
                })
        }

        // Only users with an existsRoom and a non-null roomId react. If RoomManager already holds
        // that roomId, a toast is shown instead of entering again; otherwise the room is entered
        // with the FOLLOW entry type and the user's uid and nick as strings.
        mOnLineAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OnLineBean
            val existsRoom = item.existsRoom
            if (null != existsRoom) {
                val roomId = existsRoom.roomId ?: return@setOnItemClickListener
                val roomInitData = RoomManager.roomInitData
                if (null != roomInitData && roomInitData.roomId == roomId) {
                    com.hjq.toast.Toaster.show("已进入该房间")
                    return@setOnItemClickListener
                }
                RoomModuleProvider.entryRoom(
                    activity,
                    roomId, EntryRoomType.FOLLOW.type, -1,
                    item.uid.toString(), item.nick.toString(),
                )
            }
        }
        binding.messageChatRvOnline.adapter = mOnLineAdapter

        mSessionAdapter.isRoom = true
        // The avatar, pin, mute and delete views must be registered here, or
        // setOnItemChildClickListener below is never called for them.
        mSessionAdapter.addChildClickViewIds(
            R.id.session_avatar,
            R.id.chat_topping,
            R.id.chat_disturb,
            R.id.chat_del
        )
        // Avatar taps do nothing for ids that SessionHelper reports as test or online users. For
        // other rows, a row whose serverData has an existsRoom enters that room unless it is the
        // current room; otherwise a P2P row opens the user's home page.
        mSessionAdapter.setOnItemChildClickListener { adapter, v, position: Int ->
            val item = adapter.data[position] as? SessionBean
            when (v.id) {
                R.id.session_avatar -> {
                    item?.apply {
                        val isOnlineOrGroup = SessionHelper.isTestUser(id) || SessionHelper.isOnlineUser(id)
                        if (!isOnlineOrGroup) {
                            // A non-numeric session id becomes 0, and a uid of 0 stops both the
                            // room entry and the home-page jump.
                            val uid = id.toLongOrNull() ?: 0L
                            if (serverData?.existsRoom != null) {
                                val curInRoomId = RoomManager.roomInitData?.roomId
                                //进入房间
                                if (curInRoomId == serverData?.existsRoom?.roomId) {
                                    Toaster.show("已进入该房间")
                                    return@setOnItemChildClickListener
                                }
                                if(uid==0L){
                                    return@setOnItemChildClickListener
                                }
                                RoomModuleProvider.entryRoom(
                                    requireActivity(),
                                    serverData?.existsRoom!!.roomId,
                                    EntryRoomType.FOLLOW.type,
                                    -1,
                                    uid.toString(),
                                    serverData?.nick
                                )
                            } else {
                                if (recentContact?.sessionType ?: 0 === SessionTypeEnum.P2P && uid != 0L) {
                                    MeModuleProvider.startHomePage(requireContext(), uid)
                                }
                            }

                        }
                    }
                }

                //置顶 / 取消置顶
                R.id.chat_topping -> {
                    if (item == null) {
                        return@setOnItemChildClickListener
                    }
                    // Toggles the pin. A new pin is refused while the stick-top block already
                    // holds 20 or more entries; the list order is not changed in this handler.
                    val isStickTop = SessionHelper.isStickTopSession(item.id, item.sessionType)
                    if (isStickTop) {
                        SessionHelper.removeStickTopSession(item.id, item.sessionType)
                    } else {
                        //判断当前置顶的会话个数是否已达上限
                        if (SessionHelper.queryStickTopSessionBlock().size >= 20) {
                            Toaster.show("置顶不可以超过10个人~")
                            return@setOnItemChildClickListener
                        }
                        SessionHelper.addStickTopSession(item.id, item.sessionType)
                        Toaster.show("置顶成功")
                    }
                }
                // Mute toggles on the contact's tag. LOCAL_MUTE means the session is muted now, so
                // it is unmuted; any other tag mutes it. P2P sessions go through IMMessageHelper
                // and the others through TeamHelper. Nothing happens when the row has no
                // recentContact.
                R.id.chat_disturb -> {
                    if (item == null) {
                        return@setOnItemChildClickListener
                    }
                    val isP2PMsg = item.recentContact?.sessionType ?: 0 === SessionTypeEnum.P2P
                    item.recentContact?.apply {
                        if (tag == LOCAL_MUTE) {
                            if (isP2PMsg) {
                                // On success the tag returned by the helper is stored on the
                                // contact, and only this row is redrawn so its mute icon updates.
                                IMMessageHelper.removeMute(item.recentContact!!) { isSuccess, tag ->
                                    if (isSuccess) {
                                        item.recentContact?.tag = tag
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                TeamHelper.removeMuteTeam(item.recentContact!!) { isSuccess, tag ->
                                    if (isSuccess) {
                                        item.recentContact?.tag = tag
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        } else {
                            if (isP2PMsg) {
                                IMMessageHelper.setMute(item.recentContact!!) { isSuccess, tag ->
                                    if (isSuccess) {
                                        item.recentContact?.tag = tag
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                TeamHelper.setMuteTeam(item.recentContact!!) { isSuccess, tag ->
                                    if (isSuccess) {
                                        item.recentContact?.tag = tag
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
                //删除会话
                R.id.chat_del -> {
                    if (item == null) {
                        return@setOnItemChildClickListener
                    }
                    // A pinned session is removed through the stick-top store (with false as the
                    // third argument); an unpinned one is deleted as a recent contact. The toast
                    // is shown in both cases, and the row is not removed from mSessionList here.
                    val isStickTop = SessionHelper.isStickTopSession(item.id, item.sessionType)
                    if (isStickTop) {
                        SessionHelper.removeStickTopSession(item.id, item.sessionType, false)
                    } else {
                        IMMessageHelper.deleteRecentContact2(item.id, item.sessionType)
                    }
                    Toaster.show("删除成功")
                }
            }
        }
        // P2P rows open either the system chat dialog (test or online ids) or the P2P chat dialog,
        // and Team rows open the team dialog. Rows of any other session type, or null items, are
        // ignored.
        mSessionAdapter.setOnItemClickListener { adapter, v, position: Int ->
            val item = adapter.data[position] as? SessionBean
            if (item != null && item.sessionType == SessionTypeEnum.P2P) {
                val isOnlineOrGroup = SessionHelper.isTestUser(item.id) || SessionHelper.isOnlineUser(item.id)
                if (isOnlineOrGroup) {
                    RoomSysChatDialog.build(childFragmentManager, item)
                } else {
                    RoomP2PChatDialog.build(childFragmentManager, item.id)
                }
                // The unread badge is hidden directly on the tapped row's view; the adapter data
                // is not changed here.
                v.findViewById<View>(R.id.session_unread).gone()
            } else if (item != null && item.sessionType == SessionTypeEnum.Team) {
                RoomTeamDialog.build(childFragmentManager, item.id)
            }
        }
        // Stable ids are requested and both item and layout animations are removed, so the
        // frequent whole-list setList calls redraw rows without animating them.
        mSessionAdapter.setHasStableIds(true)
        binding.sessionRv.itemAnimator = null
        binding.sessionRv.layoutAnimation = null
        binding.sessionRv.adapter = mSessionAdapter

        // Pull-to-refresh reloads from the newest contact (a null anchor). Load-more continues
        // from the oldest contact loaded so far, and does nothing while no contacts have been
        // loaded.
        binding.sessionSrl.setOnRefreshListener {
            showSessionList(null)
        }
        binding.sessionSrl.setOnLoadMoreListener {
            if (CollectionUtils.isNotEmpty(mRecentContactList)) {
                showSessionList(mRecentContactList[mRecentContactList.lastIndex])
            }
        }
    }

    /**
     * An empty or null online list only hides the strip and leaves the adapter's old entries in
     * place; a non-empty list replaces them and shows the strip.
     */
    override fun initData() {
        vm.apply {
            onLineData.observe(this@RoomMessageChatFragment) {
                if (CollectionUtils.isEmpty(it)) {
                    binding.messageChatNh.gone()
                } else {
                    mOnLineAdapter.setList(it)
                    binding.messageChatNh.visible()
                }
            }
        }

        // Called before the first page is queried.
        SessionHelper.createEmptyRecentContact()
        showSessionList(null)
    }

    /**
     * A null anchor means a fresh load. In that case all rows, the raw contacts and the footer are
     * reset, load-more is re-enabled, and mSessionList is seeded with one SessionBean per
     * stick-top entry that has no recentContact yet. Then 20 contacts older than the anchor are
     * queried.
     */
    private fun showSessionList(anchor: RecentContact?) {
        mSessionNoTopList.clear()
        if (anchor == null) {
            mSessionList.clear()
            mRecentContactList.clear()
            mSessionAdapter.removeAllFooterView()
            binding.sessionSrl.setEnableLoadMore(true)
            for (topSession in SessionHelper.queryStickTopSessionBlock()) {
                mSessionList.add(SessionBean(topSession.sessionId, topSession.sessionType))
            }
        }

        SessionHelper.queryRecentContactsPage(anchor, QueryDirectionEnum.QUERY_OLD, 20) { recentContactList ->
            binding.sessionSrl.finishRefresh()
            binding.sessionSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(recentContactList)) {
                val queryList = java.util.ArrayList<String>()
                // Each contact is recorded as a future anchor before the filter, so skipped
                // contacts still move the paging position forward.
                recentContactList?.forEach { item ->
                    mRecentContactList.add(item)
                    val accounts = item.contactId
                    // Contacts whose id is in either fixed id list, or equals the logged-in user's
                    // uid, get no row.
                    if (listOf("90312324", "90312326").contains(accounts) || listOf("90310700", "90310701").contains(accounts) || accounts == LoginModuleProvider.userInfo?.uid.toString()) {
                        return@forEach
                    }
                    //保证会话列表按照最近联系时间排序,置顶会话在上
                    if (CollectionUtils.isEmpty(SessionHelper.queryStickTopSessionBlock())) {
                        if (BuildConfig.DEBUG) {
                            if (MMKVHelper.init.vibe) {
                                if (!SessionHelper.isTestUser(accounts)) {
                                    mSessionNoTopList.add(SessionBean(accounts, item.sessionType, item))
                                }
                            } else {
                                mSessionNoTopList.add(SessionBean(accounts, item.sessionType, item))
                            }
                        } else {
                            mSessionNoTopList.add(SessionBean(accounts, item.sessionType, item))
                        }
                    } else {
                        handleStickTop(item)
                    }
                }
                mSessionList.addAll(mSessionNoTopList)
                //查找到没有在服务端查询到信息的会话  走服务端查询
                for (it in mSessionList.listIterator()) {
                    if (it.sessionType === SessionTypeEnum.P2P && it.serverData == null) {
                        queryList.add(it.id)
                    }
                }
                // 请求数据将 uid截取出来
                val queryIds = queryList.toString().replace("[", "").replace("]", "")
                // Matching is done by comparing each returned uid as a string with the row id. The
                // adapter is refreshed only when the query reports success, so on failure the new
                // rows stay in mSessionList without being shown.
                vm.queryUserList(queryIds) { success, dataList ->
                    if (success) {
                        dataList?.let {
                            for (item in dataList) {
                                mSessionList.forEach {
                                    if (item.uid.toString() == it.id) {
                                        it.serverData = item
                                    }
                                }
                            }
                        }
                        mSessionAdapter.setList(mSessionList)
                    }
                }
            } else {
                // An empty page ends paging: load-more is disabled and the end-of-list footer is
                // added.
                binding.sessionSrl.setEnableLoadMore(false)
                val viewFooter: View = layoutInflater.inflate(R.layout.view_list_footer, null)
                mSessionAdapter.setFooterView(viewFooter)
            }
        }

    }

    /**
     * If any row already has this contact's id (normally a pinned seed from the fresh load), the
     * contact is attached to that row and the return leaves the whole function. Otherwise the
     * contact becomes an unpinned row, with the same debug-build test-user filter as the page
     * loader.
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
                    mSessionNoTopList.add(SessionBean(item.contactId, item.sessionType, item))
                }
            } else {
                mSessionNoTopList.add(SessionBean(item.contactId, item.sessionType, item))

            }
        } else {
            mSessionNoTopList.add(SessionBean(item.contactId, item.sessionType, item))
        }
    }

    /**
     * Reloads the online users each time the fragment resumes; the result arrives through the
     * onLineData observer set up in initData.
     */
    override fun onResume() {
        super.onResume()
        vm.getOnLine()
    }

    /**
     * One main-thread subscriber receives every event type and dispatches on the concrete class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsgResultEvent(event: Any) {
        if (event is RecentContactEvent) {
            // Uses the same fixed-id and own-uid exclusion as the page loader. Nothing at all is
            // done while mSessionList is empty.
            if (!listOf("90312324", "90312326").contains(event.contactId) && !listOf("90310700", "90310701").contains(event.contactId) && event.contactId != LoginModuleProvider.userInfo?.uid.toString()) {
                if (CollectionUtils.isNotEmpty(mSessionList)) {
                    var isOnList = false
                    var isOnListIndex = -1
                    // The scan does not stop at the first match, so if an id appears twice the
                    // last matching index is used.
                    mSessionList.forEachIndexed { index, item ->
                        if (item.id == event.contactId) {
                            isOnList = true
                            isOnListIndex = index
                        }
                    }
                    if (isOnList) {//会话列表在消息列表中
                        val isTop = SessionHelper.isStickTopSession(event.contactId, event.sessionType)
                        if (isTop) {// 收到新消息 并且是置顶了 刷新会话列表顺序 置顶
                            // The row is read from mSessionList using its own index.
                            val item = mSessionList[isOnListIndex]
                            // A pinned session that is already first is only redrawn. Any other
                            // pinned session moves to index 0 and the whole list is resubmitted.
                            if (isOnListIndex == 0) {
                                mSessionAdapter.notifyItemChanged(0)
                            } else {
                                mSessionList.removeAt(isOnListIndex)
                                mSessionList.add(0, item)
                                mSessionAdapter.setList(mSessionList)
                            }
                        } else {//非置顶消息 根据之前查询到的置顶列表 获取index  置顶列表后 第一个
                            val item = mSessionList[isOnListIndex]
                            // The first unpinned slot is the size of the stick-top block. With 3
                            // pinned sessions, a row found at index 5 is moved to index 3; a row
                            // already at index 3 is only redrawn.
                            if (isOnListIndex == SessionHelper.queryStickTopSessionBlock().size) {
                                mSessionAdapter.notifyItemChanged(SessionHelper.queryStickTopSessionBlock().size)
                            } else {
                                mSessionList.removeAt(isOnListIndex)
                                mSessionList.add(SessionHelper.queryStickTopSessionBlock().size, item)
                                mSessionAdapter.setList(mSessionList)
                            }
                        }
                    } else {//不在会话列表中  新增本地数据仅刷新列表
                        // A team session not yet in the list is inserted at the top and also added
                        // to the stick-top store, so it becomes pinned.
                        if (event.sessionType == SessionTypeEnum.Team) {
                            mSessionList.add(0, SessionBean(event.contactId, event.sessionType))
                            mSessionAdapter.setList(mSessionList)
                            SessionHelper.addStickTopSession(event.contactId, event.sessionType)
                        } else if (event.sessionType == SessionTypeEnum.P2P) {
                            // A pinned P2P contact is shown only after its profile query succeeds
                            // with data, and is then inserted at index 0 with no recentContact.
                            if (SessionHelper.isStickTopSession(event.contactId, event.sessionType)) {
                                //判断本地如果没有此uid数据  则请求服务端数据接口  刷新置顶列表
                                vm.queryUserList(event.contactId) { success, dataList ->
                                    if (success && CollectionUtils.isNotEmpty(dataList)) {
                                        mSessionList.add(0, SessionBean(event.contactId, event.sessionType, null, dataList?.get(0)))
                                        mSessionAdapter.setList(mSessionList)
                                    }
                                }
                            } else {
                                // An unpinned P2P contact is inserted at the first unpinned slot
                                // straight away, without profile data; updateSession fills that
                                // data in when the query returns.
                                mSessionList.add(SessionHelper.queryStickTopSessionBlock().size, SessionBean(event.contactId, event.sessionType))
                                mSessionAdapter.setList(mSessionList)
                                vm.queryUserList(event.contactId) { success, dataList ->
                                    if (success && CollectionUtils.isNotEmpty(dataList)) {
                                        updateSession(event.contactId, dataList?.get(0))
                                    }
                                }
                            }
                        }

                    }
                }
            }
        } else if (event is MsgClearAllEvent || event is SessionRefreshEvent) {
            // Both events rebuild the list from the first page.
            showSessionList(null)
        } else if (event is ClearTeamEvent) {
            // Removes the last row whose id matches the cleared team; when none matches, the list
            // is left unchanged.
            var delIndex = -1
            mSessionList.forEachIndexed { index, sessionBean ->
                if (sessionBean.id == event.contactId) {
                    delIndex = index
                }
            }
            if (delIndex != -1) {
                mSessionList.removeAt(delIndex)
                mSessionAdapter.setList(mSessionList)
            }
        }
    }


    /**
     * Does nothing when data is null. Otherwise it writes the profile into every row with this id
     * and pushes each of those rows to the adapter at its current index.
     */
    private fun updateSession(contactId: String, data: MessageUserBean?) {
        data?.let {
            mSessionList.forEachIndexed { index, sessionBean ->
                if (sessionBean.id == contactId) {
                    sessionBean.serverData = data
                    mSessionAdapter.setData(
                        index,
                        sessionBean,
                    )
                }
            }
        }
    }

    /**
     * Unregisters from EventBus (registered in initView) and empties all the row and contact
     * lists.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mSessionList.clear()
        mSessionTopList.clear()
        mSessionNoTopList.clear()
        mRecentContactList.clear()
        mRecentTopIds = ""
        super.onDestroy()
    }
}
