/*
 * Holds the state of a room screen in LiveData fields and fills them from RoomRepository,
 * MemberRepository and GiftRepository calls. Most public methods start one request through launch.
 * They write the result into a field or pass it to a caller's callback, and the error lambda
 * usually shows the failure message as a toast. Some failures also reset a field to null, false or
 * an empty list, or write a line through LogCollector, so observers can tell a failure from a
 * stale value. Room entry begins with initEnterRoomData or openRoom filling initParam, and initSdk
 * then depends on its roomId. A few results (gift panel, current member, emotions) are stored on
 * RoomManager instead of here.
 */
package com.selbetra.whisperparty.room.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.selbetra.whisperparty.room.bean.BoxMineBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.MemberCardBean
import com.selbetra.whisperparty.room.bean.NewUserPackBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.bean.RoomBgBean
import com.selbetra.whisperparty.room.bean.RoomCharmBean
import com.selbetra.whisperparty.room.bean.RoomDetailsBean
import com.selbetra.whisperparty.room.bean.RoomInitParam
import com.selbetra.whisperparty.room.bean.RoomManagerBean
import com.selbetra.whisperparty.room.bean.RoomShareBean
import com.selbetra.whisperparty.room.bean.RoomTagList
import com.selbetra.whisperparty.room.bean.RoomVisitorBean
import com.selbetra.whisperparty.room.bean.RoomWealthBean
import com.selbetra.whisperparty.room.bean.SetInteractionBean
import com.selbetra.whisperparty.room.bean.UserGuildBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.GiftRepository
import com.selbetra.whisperparty.room.net.MemberRepository
import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster

/**
 * Because it is an AndroidViewModel, these LiveData fields outlive configuration changes, and a
 * new observer receives the last value that was set rather than waiting for the next request.
 */
class RoomVM(application: Application) : AndroidViewModel(application) {

    //房间初始化参数
    val initParam = MutableLiveData<RoomInitParam>()

    //sdk初始化结果
    val initSdkResult = MutableLiveData<Boolean>()

    //sdk初始化结果回调
    val roomCallback = MutableLiveData<Boolean>()

    //房间头像
    val roomAvatar = MutableLiveData<String>()

    //背景列表
    val roomBgList = MutableLiveData<List<RoomBgBean>>()

    //管理列表
    val roomManagerList = MutableLiveData<List<RoomManagerBean>>()

    //管理列表返回结果
    val roomManagerResult = MutableLiveData<Boolean>()

    //富豪榜
    val roomWealthList = MutableLiveData<RoomWealthBean>()

    //魅力榜
    val roomCharmList = MutableLiveData<RoomCharmBean>()

    /**
     * Only addRoomFavorite sets this, and only to true after success; a failed favorite shows a
     * toast and leaves the value unchanged.
     */
    val roomFavoriteResult = MutableLiveData<Boolean>()

    //离开麦模式
    val updateLeaveMode = MutableLiveData<Boolean>()

    //房间详情
    val roomDetail = MutableLiveData<RoomDetailsBean>()

    //足迹列表
    val roomVisitorList = MutableLiveData<List<RoomVisitorBean>>()

    /**
     * Filled by roomMemberCard; a failed lookup keeps whatever card was loaded before.
     */
    val memberCard = MutableLiveData<MemberCardBean>()

    val modifyPw = MutableLiveData<String>()

    val modifyDesc = MutableLiveData<String>()

    /**
     * Receives the response of roomShare(); roomShareCall does not touch it.
     */
    val roomShare = MutableLiveData<RoomShareBean>()

    /**
     * Set by getBoxView; a failure keeps the previous box view.
     */
    val playBox = MutableLiveData<BoxViewBean>()
    /**
     * Written only by drawBox, for the one error code it treats separately, using the exception's
     * msg rather than its message.
     */
    val rechargeTip = MutableLiveData<String>()
    /**
     * Gets the failure message from drawBox for every failure except the code routed to
     * rechargeTip.
     */
    val boxDrawError = MutableLiveData<String>()
    /**
     * Holds the last successful drawBox result; failures never clear it.
     */
    val boxResult = MutableLiveData<BoxResultBean>()
    /**
     * Holds buyCoupon's response, or null when buyCoupon hits its one special error code, so
     * observers must handle null.
     */
    val boxBuyResult = MutableLiveData<BoxKeyResultBean>()
    /**
     * Filled by boxMine(boxType); unchanged on failure.
     */
    val boxMine = MutableLiveData<BoxMineBean>()

    //公告列表
    val noticeList = MutableLiveData<List<Notice>>()

    /**
     * Filled by getNewUserPack; unchanged on failure.
     */
    val newUserPack = MutableLiveData<List<NewUserPackBean>>()

    /**
     * Filled by guildMember; unchanged on failure.
     */
    val guildMemberData = MutableLiveData<UserGuildBean>()

    /**
     * Set by getRoomTag, and set to null when that request fails.
     */
    val roomTags = MutableLiveData<List<RoomTagList>>()

    /**
     * A plain property, not LiveData, so nothing is notified when getRoomNameList replaces it.
     * Read it after that request has finished; until then it is the initial empty list, and after
     * a failure it keeps the previous list.
     */
    var roomNames: List<String> = ArrayList()

    /**
     * Without a roomId in initParam this reports false at once and sends no request. Otherwise the
     * member lookup, then joining the room's chat room, decide initSdkResult.
     */
    fun initSdk(userId: Long) {
        val roomId = this.initParam.value?.roomId ?: run {
            initSdkResult.value = false
            return
        }
        // roomMemberGet stores the fetched member on RoomManager.userRoomMember before calling the
        // callback with true, so the callback can rely on it. On failure the callback gets false
        // and no toast is shown.
        roomMemberGet(roomId, userId, RoomVmInitSdkRoomCallback(roomId, this, userId))
    }

    /**
     * On failure initParam is set to null, so a later initSdk call finds no roomId and reports
     * false. The message is also logged and shown as a toast.
     */
    fun initEnterRoomData(roomId: Long, source: Int, refValue: Int) {
        launch({
            initParam.value = RoomRepository.initEnterRoomData(roomId, source, refValue)
        }, {
            initParam.value = null
            LogCollector.writeRoomLog("initEnterRoomData ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Always asks for the tag list with the fixed argument 2. On failure roomTags becomes null and
     * the message is logged and toasted.
     */
    fun getRoomTag() {
        launch({
            roomTags.value = RoomRepository.getRoomTagList(2)
        }, {
            roomTags.value = null
            LogCollector.writeRoomLog("getRoomTag ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Takes roomId as a String, unlike most methods here. Success changes no state; only a failure
     * surfaces, as a toast.
     */
    fun switchRoomTag(tagId: Int, roomId: String) {
        launch({
            RoomRepository.switchRoomTag(tagId, roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Writes the same initParam as initEnterRoomData, so whichever request finishes last decides
     * what initSdk sees. A failure sets it to null, logs it and toasts it.
     */
    fun openRoom(tagId: Int) {
        launch({
            initParam.value = RoomRepository.openRoom(tagId)
        }, {
            initParam.value = null
            LogCollector.writeRoomLog("openRoom ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The method shares its name with the roomCallback field; inside it, roomCallback.value refers
     * to the property. Observers get true after success and false after failure, and a failure is
     * also logged and toasted.
     */
    fun roomCallback(roomId: Long, source: Int, refValue: Int) {
        launch({
            RoomRepository.roomCallback(roomId, source, refValue)
            roomCallback.value = true
        }, {
            roomCallback.value = false
            LogCollector.writeRoomLog("roomCallback ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A null roomId returns at once with no request and no feedback. Otherwise the work goes to
     * roomUpdateBlock with this VM, and failure handling goes to RoomUpdateError built from the
     * avatar.
     */
    fun roomUpdate(
        roomId: Long?,
        avatar: String? = null,
        title: String? = null,
        roomDesc: String? = null,
        introduction: String? = null,
        backPic: String? = null,
        roomPwd: String? = null,
    ) {
        if (roomId == null) return
        launch({ roomUpdateBlock(this@RoomVM, roomId, avatar, title, roomDesc, introduction, backPic, roomPwd) }, RoomUpdateError(avatar))
    }

    /**
     * A null roomId is ignored silently. Every other argument, nulls included, is passed to the
     * repository as given, and no field here changes on success.
     */
    fun roomParamUpdate(
        roomId: Long?,
        showGiftValue: Boolean? = null,
        hasAnimationEffect: Boolean? = null,
        isCloseInteraction: Int? = null,
        isOpenRobot: Boolean? = null,
        welcomeRobotName: String? = null,
        welcomeRemark: String? = null,
        leaveMode: Int? = null,
        boxMsgClose: Boolean? = null,
    ) {
        if (roomId == null) return
        launch({
            RoomRepository.roomParamUpdate(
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
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Fire-and-forget: only a failure reaches the user, as a toast.
     */
    fun switchScreen(
        type: Int,
        switchStatus: Boolean,
        roomId: Long
    ) {
        launch({
            RoomRepository.switchScreen(type, switchStatus, roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Like switchScreen, success updates nothing here; failures are toasted.
     */
    fun cleanScreen(roomId: Long) {
        launch({
            RoomRepository.cleanScreen(roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Assigns the result straight to roomNames; see that property for why callers must read it
     * only after completion.
     */
    fun getRoomNameList() {
        launch({
            roomNames = RoomRepository.getRoomNameList()
        }, {
            Toaster.show(it.message.toString())
        })

    }
    /**
     * The panel goes to RoomManager.roomGiftPanel, not to a field of this VM, so it is shared with
     * whatever else reads RoomManager.
     */
    fun getGiftPanel(userId: Long, roomId: Long) {
        launch({
            RoomManager.roomGiftPanel.value = GiftRepository.giftPanel(userId, roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The callback receives true after the request returns without throwing, and false on failure,
     * when a toast is also shown.
     */
    fun sendGift(
        targetUids: String,
        sendType: Int,
        giftSource: Int,
        giftId: String,
        giftNum: Int,
        roomId: String,
        wholeMicro: Boolean,
        block: ((Boolean) -> Unit),
    ) {
        launch({
            GiftRepository.sendGift(
                targetUids,
                sendType,
                giftSource,
                giftId,
                giftNum,
                roomId,
                wholeMicro
            )
            block(true)
        }, {
            block(false)
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The callback receives the response on success and null on failure, so null is the only
     * failure signal the caller gets besides the toast.
     */
    fun sendInteractionGift(
        roomId: String,
        targetUidSet: String,
        num: Int,
        interactionId: String,
        wholeMicro: Boolean,
        block: ((SetInteractionBean?) -> Unit),
    ) {
        launch({
            block(GiftRepository.sendInteractionGift(roomId, targetUidSet, num, interactionId, wholeMicro))
        }, {
            block(null)
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The callback runs only after success, with true. A failure shows a toast and never calls it,
     * so callers should not wait for a false.
     */
    fun sendAllGift(
        targetUid: String,
        roomId: String,
        sendType: Int,
        block: ((Boolean) -> Unit),
    ) {
        launch({
            GiftRepository.sendAllGift(targetUid, roomId, sendType)
            block(true)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Success updates no field here; the new seat state is not reported by this VM, and failures
     * are toasted.
     */
    fun roomMicUp(
        targetUid: Long,
        roomId: Long,
        position: Int
    ) {
        launch({
            RoomRepository.roomMicUp(targetUid, roomId, position)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Same pattern as roomMicUp: the arguments are forwarded and only failures are visible, as
     * toasts.
     */
    fun roomMicDown(
        targetUid: Long,
        roomId: Long,
        position: Int
    ) {
        launch({
            RoomRepository.roomMicDown(targetUid, roomId, position)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Same pattern as roomMicUp, for moving a member to another position.
     */
    fun roomMicChange(
        targetUid: Long,
        roomId: Long,
        position: Int
    ) {
        launch({
            RoomRepository.roomMicChange(targetUid, roomId, position)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * isBlock defaults to false and is forwarded even when a caller passes null. As with
     * sendAllGift, the callback runs only on success.
     */
    fun kickRoom(
        targetUid: Long,
        roomId: Long,
        isBlock: Boolean? = false,
        block: ((Boolean) -> Unit),
    ) {
        launch({
            RoomRepository.roomKick(targetUid, roomId, isBlock)
            block(true)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * position and state are forwarded unchanged; nothing is checked here.
     */
    fun roomMicLock(
        roomId: Long, position: Int, state: Int
    ) {
        launch({
            RoomRepository.roomMicLock(roomId, position, state)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Same forwarding as roomMicLock, but through a separate repository call.
     */
    fun roomMicLockPos(
        roomId: Long, position: Int, state: Int
    ) {
        launch({
            RoomRepository.roomMicLockPos(roomId, position, state)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A failure keeps the previous background list and only shows a toast.
     */
    fun getRoomBgList(roomId: Long) {
        launch({
            roomBgList.value = RoomRepository.getRoomBgList(roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * No field is updated after the background is set; re-fetch with getRoomBgList to see the
     * change.
     */
    fun setRoomBg(
        roomId: Long, backgroundId: Long
    ) {
        launch({
            RoomRepository.setRoomBg(roomId, backgroundId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The manager, block and taboo lists all write roomManagerList, so if two run at once the one
     * that finishes last wins. On failure the list becomes empty rather than null. pageSize
     * defaults to 20.
     */
    fun getRoomMemberManagerList(
        roomId: Long, pageNum: Int?,
        searchKey: String? = null,
        pageSize: Int? = 20,
    ) {
        launch({
            roomManagerList.value =
                MemberRepository.getRoomMemberManagerList(roomId, pageNum, searchKey, pageSize)
        }, {
            roomManagerList.value = ArrayList()
            LogCollector.writeRoomLog("getRoomMemberManagerList ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Shares roomManagerList with the manager and taboo lists; a failure empties it, logs and
     * toasts.
     */
    fun getRoomMemberBlockList(
        roomId: Long, pageNum: Int?,
        searchKey: String? = null,
    ) {
        launch({
            roomManagerList.value =
                MemberRepository.getRoomMemberBlockList(roomId, pageNum, searchKey)
        }, {
            roomManagerList.value = ArrayList()
            LogCollector.writeRoomLog("getRoomMemberBlockList ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Shares roomManagerList as well; a failure empties it, logs and toasts.
     */
    fun getRoomMemberTabooList(
        roomId: Long, pageNum: Int?,
        searchKey: String? = null,
    ) {
        launch({
            roomManagerList.value =
                MemberRepository.getRoomMemberTabooList(roomId, pageNum, searchKey)
        }, {
            roomManagerList.value = ArrayList()
            LogCollector.writeRoomLog("getRoomMemberTabooList ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Unlike removeRoomManager, success here does not set roomManagerResult, so observers of that
     * field are not notified.
     */
    fun addRoomManager(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.addRoomManager(roomId, uid)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Sets roomManagerResult to true on success. That field is never set to false, so a failure
     * only shows up as a toast.
     */
    fun removeRoomManager(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.removeRoomManager(roomId, uid)
            roomManagerResult.value = true
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Like addRoomManager, success leaves roomManagerResult untouched.
     */
    fun addRoomSuperManager(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.addRoomSuperManager(roomId, uid)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Sets roomManagerResult to true on success, like removeRoomManager.
     */
    fun removeRoomSuperManager(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.removeRoomSuperManager(roomId, uid)
            roomManagerResult.value = true
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Success sets roomManagerResult to true.
     */
    fun addMemberBlock(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.addMemberBlock(roomId, uid)
            roomManagerResult.value = true
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Success sets roomManagerResult to true.
     */
    fun removeMemberBlock(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.removeMemberBlock(roomId, uid)
            roomManagerResult.value = true
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Unlike removeMemberTaboo, success does not set roomManagerResult.
     */
    fun addMemberTaboo(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.addMemberTaboo(roomId, uid)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Success sets roomManagerResult to true.
     */
    fun removeMemberTaboo(
        roomId: Long,
        uid: Long
    ) {
        launch({
            MemberRepository.removeMemberTaboo(roomId, uid)
            roomManagerResult.value = true
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * pageSize defaults to 20 and is forwarded as given; a failure keeps the previous
     * roomWealthList.
     */
    fun getRoomWealth(
        roomId: Long, type: Int, pageNum: Int,
        pageSize: Int? = 20
    ) {
        launch({
            roomWealthList.value = RoomRepository.getRoomWealth(roomId, type, pageNum, pageSize)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Takes no page size, unlike getRoomWealth; a failure keeps the previous roomCharmList.
     */
    fun getRoomCharm(
        roomId: Long, type: Int, pageNum: Int
    ) {
        launch({
            roomCharmList.value = RoomRepository.getRoomCharm(roomId, type, pageNum)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    fun addRoomFavorite(
        roomId: Long
    ) {
        launch({
            RoomRepository.addRoomFavorite(roomId)
            roomFavoriteResult.value = true
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The card for targetUid replaces memberCard only when the request succeeds.
     */
    fun roomMemberCard(roomId: Long, targetUid: Long) {
        launch({
            memberCard.value = RoomRepository.roomMemberCard(roomId, targetUid)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Used only by initSdk. The fetched member is stored on RoomManager.userRoomMember before the
     * block gets true. A failure passes false without a toast, leaving the user-facing reaction to
     * the caller.
     */
    private fun roomMemberGet(roomId: Long, targetUid: Long, block: ((Boolean) -> Unit)) {
        launch({
            RoomManager.userRoomMember = RoomRepository.roomMemberGet(roomId, targetUid)
            block(true)
        }, {
            block(false)
        })
    }

    /**
     * updateLeaveMode becomes true on success and false on failure, which also shows a toast. The
     * field and the method share the same name.
     */
    fun updateLeaveMode(roomId: Long, switchStatus: Boolean) {
        launch({
            RoomRepository.updateLeaveMode(roomId, switchStatus)
            updateLeaveMode.value = true
        }, {
            updateLeaveMode.value = false
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Fire-and-forget; only failures reach the user.
     */
    fun openGiftValue(roomId: Long) {
        launch({
            RoomRepository.openGiftValue(roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Fire-and-forget, mirroring openGiftValue.
     */
    fun closeGiftValue(roomId: Long) {
        launch({
            RoomRepository.closeGiftValue(roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A failure keeps the previous roomDetail.
     */
    fun getRoomDetail(roomId: Long) {
        launch({
            roomDetail.value = RoomRepository.getRoomDetail(roomId)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * pageNumber defaults to 1. On failure roomVisitorList becomes an empty list, so observers
     * cannot tell a failure from a page with no visitors.
     */
    fun roomVisitorList(roomId: Long, pageNumber: Int? = 1) {
        launch({
            roomVisitorList.value = RoomRepository.roomVisitorList(roomId, pageNumber)
        }, {
            roomVisitorList.value = ArrayList()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * uidList defaults to null and is forwarded as given; nothing here is updated on success.
     */
    fun cleanGift(roomId: Long, uidList: String? = null) {
        launch({
            RoomRepository.cleanGift(roomId, uidList)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A failure keeps the previous guildMemberData.
     */
    fun guildMember() {
        launch({
            guildMemberData.value = RoomRepository.guildMember()
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The response replaces roomShare only on success.
     */
    fun roomShare(shareType: Int, shareUrl: String, platform: Int) {
        launch({
            roomShare.value = RoomRepository.roomShare(shareType, shareUrl, platform)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Fire-and-forget with the given id; success updates no field.
     */
    fun roomShareCall(id: Long) {
        launch({
            RoomRepository.roomShareCall(id)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A failure keeps the previous playBox value.
     */
    fun getBoxView(boxType: Int) {
        launch({
            playBox.value = RoomRepository.getBoxView(boxType)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    fun drawBox(num: Int, boxType: Int, roomId: Long) {
        launch({
            // boxResult changes only on success; the error lambda routes failures to rechargeTip
            // or boxDrawError.
            boxResult.value = RoomRepository.drawBox(num, boxType, roomId)
        }, {
            // Insufficient balance produces no toast. Only it.msg goes to rechargeTip, while every
            // other ApiException fills boxDrawError and shows a toast. A failure that is not an
            // ApiException does the same.
            if (it is ApiException) {
                //余额不足
                if (it.code == 35006) {
                    rechargeTip.value = it.msg
                } else {
                    boxDrawError.value = it.message
                    Toaster.show(it.message.toString())
                }
            } else {
                boxDrawError.value = it.message
                Toaster.show(it.message.toString())
            }
        })
    }

    /**
     * One ApiException code sets boxBuyResult to null without a toast. Other ApiExceptions toast
     * their msg, and any other failure toasts its message.
     */
    fun buyCoupon(count: Int, boxType: Int) {
        launch({
            boxBuyResult.value = RoomRepository.buyCoupon(count, boxType)
        }, {
            if (it is ApiException) {
                if (it.code == 19004) {
                    boxBuyResult.value = null
                } else {
                    Toaster.show(it.msg)
                }
            } else {
                Toaster.show(it.message)
            }
        })
    }

    /**
     * A failure keeps the previous boxMine value.
     */
    fun boxMine(boxType: Int) {
        launch({
            boxMine.value = RoomRepository.boxMine(boxType)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Passes boxType as the notice filter; a failure keeps the previous noticeList.
     */
    fun getNotice(boxType: Int) {
        launch({
            noticeList.value = RoomRepository.getNotice(boxType)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A failure keeps the previous newUserPack list.
     */
    fun getNewUserPack() {
        launch({
            newUserPack.value = RoomRepository.getNewUserPack()
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The emotions are cached on RoomManager.roomEmotions, so once they are loaded later calls
     * return without a request. The check runs before launch, so two calls made before the first
     * finishes both send a request. roomId is sent as a string.
     */
    fun getEmotions(roomId:Long) {
        if (RoomManager.roomEmotions != null) return
        launch({
            RoomManager.roomEmotions = RoomRepository.getEmotions(roomId.toString())
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The callback runs on failure too, with an empty string and no toast, so callers must treat
     * an empty token as a failed fetch.
     */
    fun getRoomToken(roomId: String, block: ((String) -> Unit)) {
        launch({
            block(RoomRepository.getRoomToken(roomId))
        }, {
            block("")
        })
    }
}
