/*
 * Exposes the room endpoints of ApiRoom as suspend functions on one shared object. The areas
 * covered are tag lists and switching, opening, closing and entering rooms, room settings, mic
 * seats, backgrounds, rankings, members, gifts, sharing, boxes and a room token. Every method
 * calls the single lazily created apiRoom service. Almost every method wraps its call in the
 * inherited request block and returns that block's plain result, a bean, list or String. Only
 * boxMeRecord and boxRecordList skip request and hand back the raw ResponseData. Room passwords
 * are DES + Base64 encoded here before sending, so callers always pass plain text.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.selbetra.whisperparty.room.bean.BoxMineBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.MemberCardBean
import com.selbetra.whisperparty.room.bean.NewUserPackBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.bean.RecordBean
import com.selbetra.whisperparty.room.bean.RoomBean
import com.selbetra.whisperparty.room.bean.RoomBgBean
import com.selbetra.whisperparty.room.bean.RoomCharmBean
import com.selbetra.whisperparty.room.bean.RoomDetailsBean
import com.selbetra.whisperparty.room.bean.RoomHourBean
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.bean.RoomShareBean
import com.selbetra.whisperparty.room.bean.RoomTagList
import com.selbetra.whisperparty.room.bean.RoomVisitorBean
import com.selbetra.whisperparty.room.bean.RoomWealthBean
import com.selbetra.whisperparty.room.bean.UserGuildBean

/**
 * Declared as an object, so there is one instance per process and every caller shares the same
 * apiRoom.
 */
object RoomRepository : BaseRepository() {

    /**
     * The by lazy delegate builds the service on first access and, being synchronized by default,
     * builds it only once even when several threads reach it together.
     */
    val apiRoom: ApiRoom by lazy {
        ApiFactory.createService(ApiRoom::class.java)
    }

    // ---------- 房间列表 ----------

    suspend fun getRoomTagList(permitType: Int): List<RoomTagList> =
        request { apiRoom.getRoomTagList(permitType) }

    /**
     * 用户切换房间标签
     */
    suspend fun switchRoomTag(tagId: Int, roomId: String): com.selbetra.whisperparty.room.bean.RoomInitParam =
        request { apiRoom.switchRoomTag(tagId, roomId) }

    // ---------- 我的房间 ----------

    suspend fun getMeRoom(): RoomBean =
        request { apiRoom.getMeRoom() }

    // ---------- 开关房间 ----------

    suspend fun openRoom(tagId: Int, title: String? = null, roomDesc: String? = null): com.selbetra.whisperparty.room.bean.RoomInitParam =
        request { apiRoom.openRoom(tagId, title, roomDesc) }

    /**
     * The room id is a Long here, as in most methods, while switchRoomTag, getEmotions and
     * getRoomToken take it as a String.
     */
    suspend fun closeRoom(roomId: Long): String =
        request { apiRoom.closeRoom(roomId) }

    // ---------- 房间进入 ----------

    suspend fun roomValid(roomId: Long, source: Int, refValue: Int): String =
        request { apiRoom.roomValid(roomId, source, refValue) }

    /**
     * Only the room id and the password (DES + Base64, as roomUpdate sets it) are sent. The result
     * is returned as a String.
     */
    suspend fun roomCheckPassword(roomId: Long, password: String): String =
        request { apiRoom.roomCheckPassword(roomId, DESUtil.DESAndBase64(password)) }

    /**
     * This takes the same roomId, source and refValue triple as roomValid and roomCallback,
     * forwarded unchanged, but returns a RoomInitParam instead of a String.
     */
    suspend fun initEnterRoomData(roomId: Long, source: Int, refValue: Int): com.selbetra.whisperparty.room.bean.RoomInitParam =
        request { apiRoom.initEnterRoomData(roomId, source, refValue) }

    suspend fun roomCallback(roomId: Long, source: Int, refValue: Int): com.selbetra.whisperparty.room.bean.RoomInitParam =
        request { apiRoom.roomCallback(roomId, source, refValue) }

    // ---------- 房间配置 ----------

    suspend fun roomUpdate(
        roomId: Long,
        avatar: String?,
        title: String?,
        roomDesc: String?,
        introduction: String?,
        backPic: String?,
        roomPwd: String?
    ): String = request {
        // roomPwd keeps three cases apart: null stays null, an empty string is sent as "" without
        // encoding, and any other value such as "1234" is sent as DESAndBase64("1234").
        apiRoom.roomUpdate(
            roomId,
            avatar,
            title,
            roomDesc,
            introduction,
            backPic,
            // a password goes DES + Base64, the form the room's roomPwd is read back in
            roomPwd?.let { if (it.isEmpty()) it else DESUtil.DESAndBase64(it) }
        )
    }

    /**
     * Unlike roomUpdate, nothing is transformed. Each nullable flag or text goes to apiRoom
     * exactly as given, null included.
     */
    suspend fun roomParamUpdate(
        roomId: Long,
        showGiftValue: Boolean?,
        hasAnimationEffect: Boolean?,
        isCloseInteraction: Int?,
        isOpenRobot: Boolean?,
        welcomeRobotName: String?,
        welcomeRemark: String?,
        leaveMode: Int?,
        boxMsgClose: Boolean?
    ): String = request {
        apiRoom.roomParamUpdate(
            roomId,
            showGiftValue,
            hasAnimationEffect,
            isCloseInteraction,
            isOpenRobot,
            welcomeRobotName,
            welcomeRemark,
            leaveMode,
            boxMsgClose
        )
    }

    /**
     * switchStatus is a non-null Boolean, so every call sends an explicit on or off for the given
     * type.
     */
    suspend fun switchScreen(type: Int, switchStatus: Boolean, roomId: Long): String =
        request { apiRoom.switchScreen(type, switchStatus, roomId) }

    suspend fun cleanScreen(roomId: Long): String =
        request { apiRoom.cleanScreen(roomId) }

    suspend fun getRoomNameList(): List<String> =
        request { apiRoom.getRoomNameList() }

    // ---------- 麦位操作 ----------

    suspend fun roomMicUp(targetUid: Long, roomId: Long, position: Int): String =
        request { apiRoom.roomMicUp(targetUid, roomId, position) }

    /**
     * This has the same shape as roomMicUp and roomMicChange: the target user, the room and the
     * seat position, all forwarded unchanged.
     */
    suspend fun roomMicDown(targetUid: Long, roomId: Long, position: Int): String =
        request { apiRoom.roomMicDown(targetUid, roomId, position) }

    suspend fun roomMicChange(targetUid: Long, roomId: Long, position: Int): String =
        request { apiRoom.roomMicChange(targetUid, roomId, position) }

    /**
     * isBlock is nullable with a default of false. Omitting it sends false, while passing null
     * explicitly forwards null.
     */
    suspend fun roomKick(targetUid: Long, roomId: Long, isBlock: Boolean? = false): String =
        request { apiRoom.roomKick(targetUid, roomId, isBlock) }

    suspend fun roomMicLock(roomId: Long, position: Int, state: Int): String =
        request { apiRoom.roomMicLock(roomId, position, state) }

    /**
     * This takes the same roomId, position and state as roomMicLock but calls a separate endpoint.
     */
    suspend fun roomMicLockPos(roomId: Long, position: Int, state: Int): String =
        request { apiRoom.roomMicLockPos(roomId, position, state) }

    // ---------- 表情 / 背景 ----------

    /**
     * 获取表情列表
     */
    suspend fun getEmotions(roomId: String, location: Int = 2): List<PublicMsgEmotion> =
        request { apiRoom.getEmotions(location, roomId) }

    suspend fun getRoomBgList(roomId: Long): List<RoomBgBean> =
        request { apiRoom.getRoomBgList(roomId) }

    suspend fun setRoomBg(roomId: Long, backgroundId: Long): String =
        request { apiRoom.setRoomBg(roomId, backgroundId) }

    // ---------- 推荐 / 列表 / 榜单 ----------

    suspend fun getRecommendList(roomId: Long): List<RoomBean> =
        request { apiRoom.getRecommendList(roomId) }

    /**
     * pageSize defaults to 15, but because it is Int? a caller can still pass null through to
     * apiRoom.
     */
    suspend fun getHourPage(roomId: Long, type: Int, pageNumber: Int, pageSize: Int? = 15): RoomHourBean =
        request { apiRoom.getHourPage(roomId, type, pageNumber, pageSize) }

    /**
     * pageSize defaults to 20 here. Note that the call passes pageSize before pageNumber, the
     * reverse of this method's own parameter order.
     */
    suspend fun getRoomWealth(roomId: Long, type: Int, pageNumber: Int, pageSize: Int? = 20): RoomWealthBean =
        request { apiRoom.getRoomWealth(roomId, type, pageSize, pageNumber) }

    /**
     * Unlike getHourPage and getRoomWealth, this takes no pageSize and forwards only the page
     * number.
     */
    suspend fun getRoomCharm(roomId: Long, type: Int, pageNumber: Int): RoomCharmBean =
        request { apiRoom.getRoomCharm(roomId, type, pageNumber) }

    // ---------- 收藏 / 成员 ----------

    suspend fun addRoomFavorite(roomId: Long): String =
        request { apiRoom.addRoomFavorite(roomId) }

    suspend fun roomMemberCard(roomId: Long, targetUid: Long): MemberCardBean =
        request { apiRoom.roomMemberCard(roomId, targetUid) }

    /**
     * Both this and roomMemberCard take a room id and a user id, but they hit different endpoints
     * and return different beans.
     */
    suspend fun roomMemberGet(roomId: Long, userId: Long): RoomMemberGet =
        request { apiRoom.roomMemberGet(roomId, userId) }

    // ---------- 离开 / 礼物 ----------

    /**
     * 改变离开模式
     */
    suspend fun updateLeaveMode(roomId: Long, switchStatus: Boolean): String =
        request { apiRoom.updateLeaveMode(roomId, switchStatus) }

    suspend fun openGiftValue(roomId: Long): String =
        request { apiRoom.openGiftValue(roomId) }

    /**
     * This and openGiftValue take only the room id. roomParamUpdate also carries a showGiftValue
     * flag.
     */
    suspend fun closeGiftValue(roomId: Long): String =
        request { apiRoom.closeGiftValue(roomId) }

    // ---------- 房间资料 / 访客 / 礼物 ----------

    suspend fun getRoomDetail(roomId: Long): RoomDetailsBean =
        request { apiRoom.getRoomDetail(roomId) }

    /**
     * pageNumber defaults to 1, and the result is a plain list with no paging data returned.
     */
    suspend fun roomVisitorList(roomId: Long, pageNumber: Int? = 1): List<RoomVisitorBean> =
        request { apiRoom.roomVisitorList(roomId, pageNumber) }

    /**
     * uidList is a single String, not a collection, and defaults to null when no users are named.
     */
    suspend fun cleanGift(roomId: Long, uidList: String? = null): String =
        request { apiRoom.cleanGift(roomId, uidList) }

    // ---------- 家族 / 分享 / 宝箱 ----------

    /**
     * 获取用户公会信息
     */
    suspend fun guildMember(): UserGuildBean =
        request { apiRoom.guildMember() }

    /**
     * 房间分享
     */
    suspend fun roomShare(shareType: Int, shareUrl: String, platform: Int): RoomShareBean =
        request { apiRoom.roomShare(shareType, shareUrl, platform) }

    /**
     * 房间分享回调
     */
    suspend fun roomShareCall(id: Long): String =
        request { apiRoom.roomShareCall(id) }

    /**
     * All box methods below are keyed by boxType. drawBox also needs a draw count and the room id.
     */
    suspend fun getBoxView(boxType: Int): BoxViewBean =
        request { apiRoom.getBoxView(boxType) }

    suspend fun drawBox(num: Int, boxType: Int, roomId: Long): BoxResultBean =
        request { apiRoom.drawBox(num, boxType, roomId) }

    /**
     * This skips request, so the caller receives the ResponseData itself and must read its fields
     * directly. prizeLevel defaults to null here.
     */
    suspend fun boxMeRecord(boxType: Int, prizeLevel: Int? = null, pageNumber: Int, pageSize: Int?): ResponseData<List<RecordBean>> =
        apiRoom.boxMeRecord(boxType, prizeLevel, pageNumber, pageSize)

    /**
     * It also bypasses request, but unlike boxMeRecord its prizeLevel has no default and is
     * non-null.
     */
    suspend fun boxRecordList(boxType: Int, prizeLevel: Int, pageNumber: Int, pageSize: Int?): ResponseData<List<RecordBean>> =
        apiRoom.boxRecordList(boxType, prizeLevel, pageNumber, pageSize)

    /**
     * count is the number of units bought for the given boxType, and the result comes back as a
     * BoxKeyResultBean.
     */
    suspend fun buyCoupon(count: Int, boxType: Int): BoxKeyResultBean =
        request { apiRoom.buyCoupon(count, boxType) }

    suspend fun boxMine(boxType: Int): BoxMineBean =
        request { apiRoom.boxMine(boxType) }

    suspend fun getNotice(boxType: Int): List<Notice> =
        request { apiRoom.getNotice(boxType) }

    /**
     * 获取新手礼包
     */
    suspend fun getNewUserPack(): List<NewUserPackBean> =
        request { apiRoom.getNewUserPack() }

    /**
     * This takes the room id as a String and returns the token as a plain String from request.
     */
    suspend fun getRoomToken(roomId: String): String =
        request { apiRoom.getRoomToken(roomId) }
}
