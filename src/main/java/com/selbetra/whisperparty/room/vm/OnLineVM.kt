/*
 * Collects the chat room's online members from the NIM chat room SDK and publishes them as one
 * sorted list of RoomOnlineBean. getOnlineUsers starts from scratch, getNoFirstOnlineUsers pages
 * on from the last member of each list, and both hand every non-empty page to
 * getChatRoomMemberList. That method merges pages into mAdapterList by account, then rebuilds the
 * whole display list, taking mic slots from RoomManager.mRoomMikeInfo and roles from managerData.
 * managerData must be set before pages arrive, since roles are read only during that rebuild.
 */
package com.selbetra.whisperparty.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.room.bean.RoomManagerBean
import com.selbetra.whisperparty.room.bean.RoomOnlineBean
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import kotlinx.coroutines.launch

class OnLineVM : BaseViewModel() {

    /**
     * Replaced with the full sorted list after every merged page, not just the new rows.
     */
    val onlineUserData = MutableLiveData<List<RoomOnlineBean>>()
    /**
     * Set to true only when a page fetched with a nonzero time comes back empty, which marks the
     * end of paging.
     */
    val onNoOnLineData = MutableLiveData<Boolean>()
    /**
     * Matched by uid during the rebuild; an entry whose role is neither super manager nor manager
     * changes nothing.
     */
    var managerData: List<RoomManagerBean> = ArrayList()

    /**
     * Accumulates members from all pages of both query types, kept unique by account once
     * non-empty; every rebuild reads from it.
     */
    private val mAdapterList: MutableList<ChatRoomMember> = arrayListOf()

    /**
     * 嘉宾列表
     */
    internal val mGuestList: MutableList<ChatRoomMember> = arrayListOf()

    /**
     * 普通列表
     */
    internal val mOnLineNormalList: MutableList<ChatRoomMember> = arrayListOf()

    /**
     * 初始化房间在线用户
     */
    fun getOnlineUsers() {
        // 清空数据
        mAdapterList.clear()
        mGuestList.clear()
        mOnLineNormalList.clear()
        // Both queries only start SDK requests, and their pages arrive through callbacks in
        // whatever order the SDK delivers them, so guests are not guaranteed to be merged first.
        viewModelScope.launch {
            queryGuestList(0, 200)
            queryOnLineNormalList(0, 500)
        }
    }

    /**
     * 刷新房间在线用户
     */
    fun getNoFirstOnlineUsers() {
        viewModelScope.launch {
            // An empty list is skipped, so a refresh before the first page arrives fetches nothing
            // for that type.
            if (CollectionUtils.isNotEmpty(mGuestList)) {
                // Guests page on from the last member's enterTime, while normal members page on
                // from updateTime.
                queryGuestList(
                    mGuestList[mGuestList.size - 1].enterTime, 200
                )
            }
            if (CollectionUtils.isNotEmpty(mOnLineNormalList)) {
                queryOnLineNormalList(
                    mOnLineNormalList[mOnLineNormalList.size - 1].updateTime, 500
                )
            }
        }
    }

    private fun queryGuestList(time: Long, limit: Int) {
        fetchRoomMembers(MemberQueryType.GUEST, time, limit)
    }

    private fun queryOnLineNormalList(time: Long, limit: Int) {
        fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, time, limit)
    }

    private fun fetchRoomMembers(
        memberQueryType: MemberQueryType, time: Long, limit: Int
    ) {
        NIMChatRoomSDK.getChatRoomService()
            .fetchRoomMembers(RoomManager.currentRoomId, memberQueryType, time, limit)
            .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                override fun onSuccess(list: List<ChatRoomMember>) {
                    if (list.isNotEmpty() && list.toString() != "[]") {
                        if (memberQueryType == MemberQueryType.GUEST) {
                            mGuestList.addAll(list)
                        } else if (memberQueryType == MemberQueryType.ONLINE_NORMAL) {
                            mOnLineNormalList.addAll(list)
                        }
                        getChatRoomMemberList(list)
                    } else {
                        if (memberQueryType == MemberQueryType.GUEST) {
                            mGuestList.addAll(listOf())
                        } else if (memberQueryType == MemberQueryType.ONLINE_NORMAL) {
                            mOnLineNormalList.addAll(listOf())
                        }
                        // time is 0 on the first load, so an empty room on first load does not
                        // raise onNoOnLineData; only a paging call past the end does.
                        if (time > 0) {
                            onNoOnLineData.value = true
                        }
                    }
                }

                // Failures are only logged; no LiveData changes, so observers keep the last list.
                override fun onFailed(code: Int) {
                    "fetchRoomMembers onFailed code: $code".loge()
                }

                override fun onException(exception: Throwable) {
                    "fetchRoomMembers onFailed exception: ${exception.message}".loge()
                }
            })
    }

    internal fun getChatRoomMemberList(newList: List<ChatRoomMember>) {
        synchronized(this) {
            val allMemberList: MutableList<ChatRoomMember> = arrayListOf()
            // When nothing is held yet, the page is added as it is, without checking for
            // duplicates inside it.
            if (CollectionUtils.isEmpty(mAdapterList)) {
                mAdapterList.addAll(newList)
            } else {
                if (CollectionUtils.isNotEmpty(newList)) {
                    for (member in newList) {
                        // A member whose account is already held keeps its old ChatRoomMember
                        // object, so newer data for that account in a later page is dropped.
                        if (mAdapterList.none { it.account == member.account }) {
                            allMemberList.add(member)
                        }
                    }
                    mAdapterList.addAll(allMemberList)
                }
            }

            val behindList = arrayListOf<RoomOnlineBean>()
            for (temp in mAdapterList) {
                // The member whose account equals the room's uid gets power "房" and role 100 and
                // goes to the front; this branch never reads managerData.
                if (temp.account == RoomManager.roomInitData?.uid.toString()) {
                    val item = RoomOnlineBean(temp)
                    // 添加对应的用户角色
                    // 获取麦上用户的userId ：key麦位 value麦位对应的用户信息
                    val mikeInfo = RoomManager.mRoomMikeInfo
                    // If the user's id appears in several mic slots, the last slot in iteration
                    // order wins: slots 1 and 3 give "3麦位".
                    for (i in 0 until mikeInfo.size()) {
                        val key = mikeInfo.keyAt(i)
                        val value = mikeInfo.valueAt(i)
                        if (temp.account == value.getUserId().toString()) {
                            item.micNum = "${key}麦位"
                            item.micInfo = value
                        }
                    }
                    item.power = "房"
                    item.role = 100
                    behindList.add(0, item)
                } else {
                    val item = RoomOnlineBean(temp)

                    // 获取麦上用户的userId ：key麦位 value麦位对应的用户信息
                    val mikeInfo = RoomManager.mRoomMikeInfo
                    for (i in 0 until mikeInfo.size()) {
                        val key = mikeInfo.keyAt(i)
                        val value = mikeInfo.valueAt(i)
                        if (temp.account == value.getUserId().toString()) {
                            item.micNum = "${key}麦位"
                            item.micInfo = value
                        }
                    }
                    // Every managerData entry is scanned, so a later matching entry overwrites an
                    // earlier one; a member with no match keeps the power and role that
                    // RoomOnlineBean gives it.
                    for (bean in managerData) {
                        when (UserRoleType.getUserRole(bean.role)) {
                            UserRoleType.SUPER_MANAGER -> {
                                if (temp.account == bean.uid.toString()) {
                                    item.power = "超"
                                    item.role = bean.role
                                }
                            }
                            UserRoleType.MANAGER -> {
                                if (temp.account == bean.uid.toString()) {
                                    item.power = "管"
                                    item.role = bean.role
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    behindList.add(item)
                }
            }

            // 管理员加房主排列
            val lastList = arrayListOf<RoomOnlineBean>()
            val listBeanSuper = arrayListOf<RoomOnlineBean>()
            val listBeanManage = arrayListOf<RoomOnlineBean>()
            val listBeanNormal = arrayListOf<RoomOnlineBean>()
            // toSet keeps first-seen order and drops entries that RoomOnlineBean's equality treats
            // as the same.
            val noRepeatList = behindList.toSet().toMutableList()
            for (item in noRepeatList) {
                when (UserRoleType.getUserRole(item.role)) {
                    UserRoleType.SUPER_MANAGER -> {
                        listBeanSuper.add(item)
                    }
                    UserRoleType.MANAGER -> {
                        listBeanManage.add(item)
                    }
                    UserRoleType.CREATOR -> {
                        // Each creator-role entry is inserted at index 0, so if there are several,
                        // the last one seen comes first.
                        lastList.add(0, item)
                    }
                    else -> {
                        listBeanNormal.add(item)
                    }
                }
            }
            // Final order is creator entries, then super managers, managers and everyone else,
            // each group in accumulated order.
            lastList.addAll(listBeanSuper)
            lastList.addAll(listBeanManage)
            lastList.addAll(listBeanNormal)
            // Setting value directly must happen on the main thread, as LiveData requires.
            onlineUserData.value = lastList

        }
    }

}
