/*
 * Shows the room's online members in a pull-to-refresh list and turns taps on a member into room
 * actions. In initData the manager list is requested first; each time roomVM.roomManagerList
 * emits, it is handed to onLineVM.managerData and the first page of online users is fetched. Each
 * onlineUserData emission then fills the adapter. Load-more asks onLineVM for the next page, and
 * onNoOnLineData ends paging with a footer until a refresh turns paging back on. Tapping a row
 * opens MikeUserInfoDialog. Its callback either posts a RoomUserCard to RoomManager.roomUserCard
 * for another observer to act on, or calls a roomVM method directly for admin, gift-value, mute
 * and block actions.
 */
package com.selbetra.whisperparty.room.fragment.other

import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.databinding.FragmentRoomOnlineBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.adapter.RoomOnlineAdapter
import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.bean.RoomOnlineBean
import com.selbetra.whisperparty.room.bean.RoomUserCard
import com.selbetra.whisperparty.room.dialog.MikeUserInfoDialog
import com.selbetra.whisperparty.room.enums.MicEventType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.popup.MicSelectPopup
import com.selbetra.whisperparty.room.vm.OnLineVM
import com.selbetra.whisperparty.room.vm.RoomVM
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

class RoomOnLineFragment : BaseFragment<FragmentRoomOnlineBinding>() {
    /**
     * Obtained with viewModels, so this RoomVM is scoped to this fragment and not shared with the
     * host activity's instances.
     */
    val roomVM by viewModels<RoomVM>()
    private val onLineVM by viewModels<OnLineVM>()
    /**
     * Starts empty; rows arrive only through setList in the onlineUserData observer.
     */
    private val mAdapter = RoomOnlineAdapter(ArrayList())
    private val mAdapterList = mutableListOf<ChatRoomMember>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_online
    }

    private var mPageNum = 1

    override fun initView() {
        // Must run before the adapter is attached at the binding step below, because RecyclerView
        // rejects a change to stable ids once the adapter has observers.
        mAdapter.setHasStableIds(true)
        // Registering the avatar as a child-click view routes avatar taps to the home page instead
        // of to the item click that opens the user dialog.
        mAdapter.addChildClickViewIds(R.id.room_online_avatar)
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val roomOnlineBean = adapter.data[position] as RoomOnlineBean
            roomOnlineBean.member.account?.let {
                MeModuleProvider.startHomePage(requireContext(), JavaUtil.str2long(it))
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val roomOnlineBean = adapter.data[position] as RoomOnlineBean
            val account = roomOnlineBean.member.account
            // A missing account yields uid 0. Follow, home page and chat skip uid 0, but the other
            // actions below still pass 0 on.
            val uid = account?.let { JavaUtil.str2long(it) } ?: 0L
            MikeUserInfoDialog.show(
                childFragmentManager,
                uid,
                roomOnlineBean.micInfo
            ) { eventType, any ->
                val userName = roomOnlineBean.member.nick.toString()
                val micUserData = roomOnlineBean.micInfo
                // Null when the member holds no mic; that null is then carried into the
                // mic-related cards unchanged.
                val micPosition: Int? = micUserData?.position
                when (eventType) {
                    MicEventType.USER_FOLLOW -> {
                        if (uid != 0L) {
                            // 关注
                            MeModuleProvider.addFocus(uid) {
                                Toaster.show("关注成功")
                            }
                        }
                    }
                    MicEventType.USER_HOME -> {
                        if (uid != 0L) {
                            // 用户主页
                            MeModuleProvider.startHomePage(requireContext(), uid)
                        }
                    }
                    MicEventType.USER_CHAT -> {
                        if (uid != 0L) {
                            // 用户私聊
                            MessageModuleProvider.skipRoomP2P(
                                childFragmentManager,
                                uid.toString()
                            )
                        }
                    }
                    // Only the callback's extra value is used here, and only if it is a
                    // MicUserData; uid and name are left null in the card.
                    MicEventType.USER_GIFT -> {
                        // 给Ta送礼物
                        RoomManager.roomUserCard.value = RoomUserCard(
                            eventType, null, null, null,
                            if (any is MicUserData) any else null
                        )
                        // The gift card has already been posted, so a failure while closing
                        // BillboardActivity is only printed and does not undo the gift request.
                        try {
                            ActivityUtils.finishActivity(BillboardActivity::class.java)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    MicEventType.MIC_SET_OFF -> {
                        // 设麦下
                        RoomManager.roomUserCard.value =
                            RoomUserCard(eventType, uid, userName, micPosition)
                    }
                    MicEventType.MIC_SET_ON -> {
                        // 设麦上
                        RoomManager.roomUserCard.value =
                            RoomUserCard(eventType, uid, userName, micPosition)
                    }
                    // Unlike the other mic cards, this one carries the position the user picks in
                    // the popup rather than micPosition, and nothing is posted if the popup is
                    // dismissed without a pick.
                    MicEventType.MIC_UP -> {
                        // 抱上麦
                        MicSelectPopup.build(requireContext(), userName) { mSelectMicPosition ->
                            RoomManager.roomUserCard.value = RoomUserCard(
                                MicEventType.MIC_UP,
                                uid,
                                userName,
                                mSelectMicPosition
                            )
                            // Closes whatever activity is on top at the moment of the pick, which
                            // runs after the popup returns rather than when the dialog event
                            // fires.
                            ActivityUtils.getTopActivity().finish()
                        }
                    }
                    MicEventType.MIC_DOWN -> {
                        // 抱下麦
                        RoomManager.roomUserCard.value =
                            RoomUserCard(eventType, uid, userName, micPosition)
                        // The top activity is closed straight after the card is posted, with no
                        // confirmation step.
                        ActivityUtils.getTopActivity().finish()
                    }
                    MicEventType.MIC_CHANGE_ME -> {
                        // 换我上麦
                        RoomManager.roomUserCard.value =
                            RoomUserCard(eventType, uid, userName, micPosition)
                    }
                    MicEventType.MIC_LOCK -> {
                        // 锁麦
                        RoomManager.roomUserCard.value =
                            RoomUserCard(eventType, uid, userName, micPosition)
                    }
                    MicEventType.MIC_UNLOCK -> {
                        // 解锁麦
                        RoomManager.roomUserCard.value =
                            RoomUserCard(MicEventType.MIC_UNLOCK, uid, userName, micPosition)
                    }
                    MicEventType.MIC_DOWN_SIDE -> {
                        // 麦下旁听
                        RoomManager.roomUserCard.value =
                            RoomUserCard(
                                MicEventType.MIC_DOWN_SIDE,
                                uid,
                                userName,
                                micPosition
                            )
                    }
                    // All roomVM admin actions need RoomManager.roomInitData and its roomId; if
                    // either is null the event is silently dropped.
                    MicEventType.ROOM_CLEAN_ADMIN -> {
                        // 清除房管身份
                        RoomManager.roomInitData?.roomId?.let {
                            roomVM.removeRoomManager(it, uid)
                        }
                    }
                    MicEventType.ROOM_CLEAN_SUPER_ADMIN -> {
                        // 取消超管
                        RoomManager.roomInitData?.roomId?.let {
                            roomVM.removeRoomSuperManager(it, uid)
                        }
                    }
                    MicEventType.ROOM_SET_ADMIN -> {
                        // 设置为房管
                        RoomManager.roomInitData?.roomId?.let {
                            roomVM.addRoomManager(it, uid)
                        }
                    }
                    MicEventType.ROOM_SET_SUPER_ADMIN -> {
                        // 设置为超管
                        RoomManager.roomInitData?.roomId?.let {
                            roomVM.addRoomSuperManager(it, uid)
                        }
                    }
                    MicEventType.ROOM_CLEAN_GIFT_VALUE -> {
                        // 清除礼物值
                        RoomManager.roomInitData?.roomId?.let {
                            // The id is passed as a string here, so a missing account becomes "0".
                            roomVM.cleanGift(it, uid.toString())
                        }
                    }
                    MicEventType.ROOM_TABOO -> {
                        // 禁言
                        RoomManager.roomInitData?.roomId?.let {
                            roomVM.addMemberTaboo(it, uid)
                        }
                    }
                    // Nothing is sent until the user confirms. roomId is read when the confirm
                    // button is pressed, and the cancel action does nothing.
                    MicEventType.ROOM_BLACK -> {
                        // 加入黑名单
                        XPopup.Builder(requireContext()).asConfirm(
                            "确定要将$userName" + "加入黑名单？", "加入后他将无法进入房间", "取消",
                            "确定", {
                                RoomManager.roomInitData?.roomId?.let {
                                    roomVM.addMemberBlock(it, uid)
                                }
                            }, {
                            }, false, R.layout.pop_title_content
                        ).show()
                    }
                    // After confirmation the kick is posted as a card with no mic position,
                    // leaving the removal to whoever observes roomUserCard.
                    MicEventType.ROOM_KICK -> {
                        // 踢出房间
                        XPopup.Builder(requireContext()).asConfirm(
                            "确定要将$userName" + "踢出房间？", "被踢出后30分钟内无法再次进入房间", "取消",
                            "确定", {
                                RoomManager.roomUserCard.value =
                                    RoomUserCard(
                                        MicEventType.ROOM_KICK,
                                        uid,
                                        userName
                                    )

                            }, {
                            }, false, R.layout.pop_title_content
                        ).show()
                    }
                    else -> {
                    }
                }
            }
        }
        // Attached only after stable ids and click listeners are set up.
        binding.roomOnlineRv.adapter = mAdapter
        // Refresh undoes the end-of-list state set by onNoOnLineData: it turns load-more back on,
        // drops the footer, resets the page and local list, and fetches page one.
        binding.roomOnlineSrl.setOnRefreshListener {
            //重新开启加载更多
            binding.roomOnlineSrl.setEnableLoadMore(true)
            mAdapter.removeAllFooterView()
            mPageNum = 1
            mAdapterList.clear()
            requestData()
        }
        binding.roomOnlineSrl.setOnLoadMoreListener {
            // Goes straight to the non-first-page fetch without passing through requestData, so
            // the refresh state is not reset here.
            onLineVM.getNoFirstOnlineUsers()
        }
    }

    override fun initData() {
        //老板，管理员列表获取后才开始获取在线列表
        roomVM.roomManagerList.observe(this) {
            // Every manager-list emission, not just the first, restarts the online list from page
            // one.
            mPageNum = 1
            mAdapterList.clear()
            // Set before requestData, so getOnlineUsers runs with this manager list already in
            // place.
            onLineVM.managerData = it
            requestData()
        }
        RoomManager.roomInitData?.roomId?.let {
            roomVM.getRoomMemberManagerList(it, 1)
        }
        // setList replaces the adapter's data on each emission, so every emitted list must hold
        // all the rows to show, not just the latest page.
        onLineVM.onlineUserData.observe(this) {
            mAdapter.setList(it)
        }
        onLineVM.onNoOnLineData.observe(this) {
            // A false emission is ignored; only true ends paging.
            if (it) {
                binding.roomOnlineSrl.finishRefresh()
                binding.roomOnlineSrl.finishLoadMore()
                // Inflating with a null parent drops the layout params from the footer's root
                // element.
                val viewFooter = layoutInflater.inflate(R.layout.view_list_footer, null)
                viewFooter.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                // This footer stays until a refresh removes it through removeAllFooterView.
                mAdapter.setFooterView(viewFooter)
                //关闭加载更多
                binding.roomOnlineSrl.setEnableLoadMore(false)
            }
        }
    }

    private fun requestData() {
        // The refresh and load-more indicators stop as soon as a request is issued, not when its
        // data arrives.
        binding.roomOnlineSrl.finishRefresh()
        binding.roomOnlineSrl.finishLoadMore()
        onLineVM.getOnlineUsers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the local member list when the fragment is destroyed.
        mAdapterList.clear()
    }
}
