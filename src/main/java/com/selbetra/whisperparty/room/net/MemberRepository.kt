/*
 * Exposes the room member endpoints of ApiMembers as suspend functions, each of which wraps
 * exactly one service call in BaseRepository's request. The service proxy is built once, on first
 * use, and shared by every call. The three list calls share the same paging defaults, while the
 * add and remove calls take a room id and a target user id.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.room.bean.RoomManagerBean

object MemberRepository : BaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create the service
     * only once.
     */
    private val apiMember by lazy {
        ApiFactory.createService(ApiMembers::class.java)
    }

    //房主详情
    suspend fun getRoomMemberUser(roomId: Long) = request {
        apiMember.getRoomMemberUser(roomId)
    }

    /**
     * With these defaults, the list calls ask for page 1 with a page size of 12. The defaults
     * apply only when an argument is omitted, because an explicit null is forwarded to the service
     * as null.
     */
    private const val defPageNum = 1
    private const val defPageSize = 12

    //管理员列表
    suspend fun getRoomMemberManagerList(
        roomId: Long,
        pageNum: Int? = defPageNum,
        searchKey: String? = null,
        pageSize: Int? = defPageSize
    ) = request {
        apiMember.getRoomMemberManagerList(roomId, pageNum, searchKey, pageSize)
    }

    //设置管理员
    suspend fun addRoomManager(
        roomId: Long,
        targetUid: Long
    ) = request {
        apiMember.addRoomManager(roomId, targetUid)
    }

    //取消管理员
    suspend fun removeRoomManager(
        roomId: Long,
        targetUid: Long
    ) = request {
        apiMember.removeRoomManager(roomId, targetUid)
    }

    //设置超级管理员
    suspend fun addRoomSuperManager(
        roomId: Long,
        targetUid: Long
    ) = request {
        apiMember.addRoomSuperManager(roomId, targetUid)
    }

    //取消超级管理员
    suspend fun removeRoomSuperManager(
        roomId: Long,
        targetUid: Long
    ) = request {
        apiMember.removeRoomSuperManager(roomId, targetUid)
    }

    //禁言未读数量
    suspend fun getBlockNum(roomId: String?) = request {
        // Unlike the other calls, the room id is a nullable String here rather than a Long.
        apiMember.getBlockNum(roomId)
    }

    //禁言列表
    suspend fun getRoomMemberBlockList(
        roomId: Long,
        pageNum: Int? = defPageNum,
        searchKey: String? = null,
        pageSize: Int? = defPageSize
    ) = request {
        apiMember.getRoomMemberBlockList(roomId, pageNum, searchKey, pageSize)
    }

    //开启禁言
    suspend fun addMemberBlock(
        roomId: Long,
        targetUid: Long
    ) = request {
        apiMember.addMemberBlock(roomId, targetUid)
    }

    //取消禁言
    suspend fun removeMemberBlock(
        roomId: Long,
        targetUid: Long
    ) = request {
        apiMember.removeMemberBlock(roomId, targetUid)
    }

    //屏蔽未读数量
    suspend fun getTabooNum(roomId: Long) = request {
        apiMember.getTabooNum(roomId)
    }

    //屏蔽列表
    suspend fun getRoomMemberTabooList(
        roomId: Long,
        pageNum: Int? = defPageNum,
        searchKey: String? = null,
        pageSize: Int? = defPageSize
    ) = request {
        apiMember.getRoomMemberTabooList(roomId, pageNum, searchKey, pageSize)
    }

    //开启屏蔽
    suspend fun addMemberTaboo(
        roomId: Long,
        targetUid: Long,
        remark: String = "",
        duration: Long? = 60L * 60 * 24 * 30
    ) = request {
        // The default duration is 60 * 60 * 24 * 30 = 2,592,000, the number of seconds in 30 days.
        // The remark defaults to an empty string, not null.
        apiMember.addMemberTaboo(roomId, targetUid, remark, duration)
    }

    //取消屏蔽
    suspend fun removeMemberTaboo(
        roomId: Long,
        targetUid: Long,
    ) = request {
        // This call takes only the room and target user, so no remark or duration is sent.
        apiMember.removeMemberTaboo(roomId, targetUid)
    }
}
