/*
 * Handles a chat room message that announces a member entering. It parses the sender extension's
 * "userRoomMember" JSON into a RoomMemberGet, sends the room's tips to that member, emits a
 * MemberInEvent on RoomManager.flowInner and can add the message to the chat list or send a robot
 * greeting. Each branch reads RoomManager.roomInitData, so when it is null every conditional step
 * is skipped. The function suspends on delay, so it must run in a coroutine.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.room.bean.RoomCarIn
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.enums.RoomMessageType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.event.RoomEvent
import com.google.gson.Gson
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun chatRoomMemberInTask(message: ChatRoomMessage) {
    // A message with no sender extension is dropped before any parsing.
    val extension = message.chatRoomMessageExtension.senderExtension ?: return
    try {
        // A missing key becomes the text "null", which Gson parses to null, so the null check
        // below catches it.
        val memberString: String = extension["userRoomMember"].toString()
        val memberGet: RoomMemberGet? = Gson().fromJson(memberString, RoomMemberGet::class.java)
        LogCollector.writeRoomLog("chatRoomMemberIn memberGet: $memberGet")
        if (memberGet == null) return
        // The delays space out the sends, so the play tip goes first and the description tip
        // follows 100 ms later.
        delay(300)
        if (RoomManager.roomInitData?.roomDesc?.isNotEmpty() == true) {
            RoomMessageManager.sendPlayTip(
                RoomManager.roomInitData?.roomDesc.toString(),
                memberGet.uid.toString()
            )
            delay(100)
            RoomMessageManager.sendPlayDesTip(memberGet.uid.toString())
            delay(100)
        }
        // 使用本地携带的参数
        if (memberGet.uid.toString() == RoomManager.currentUserId.toString()) {
            // Only the current user's own entry changes the gift-effect setting; because only an
            // explicit false turns it off, a null init data or null flag leaves it enabled.
            MMKVHelper.roomData.isGiftEffect = RoomManager.roomInitData?.hasAnimationEffect != false
        }
        RoomManager.flowInner.tryEmit(
            RoomEvent.MemberInEvent(
                RoomCarIn(
                    memberGet.nick,
                    memberGet.avatar,
                    memberGet.level.charm.url,
                    memberGet.level.wealth.url,
                    memberGet.entrance.effect,
                    memberGet.car
                )
            )
        )
        // Only an explicit false adds the entry to the chat list, and the subtype is changed on
        // the same message object before it is added.
        if (RoomManager.roomInitData?.isCloseScreen == false) {
            message.subtype = RoomMessageType.Room.type
            RoomMessageManager.addSpecialMessage(message)
        }
        if (RoomManager.roomInitData?.isOpenRobot == true) {
            delay(200)
            RoomMessageManager.sendRobotTip(
                RoomManager.roomInitData?.welcomeRobotName.toString(),
                RoomManager.roomInitData?.welcomeRemark.toString(),
                memberGet.nick,
                memberGet.uid.toString()
            )
        }
        // If the room is favored or the current role is creator, the function ends here; otherwise
        // the subscribe tip is posted on mHandler for 30000 ms later, outside the coroutine, so
        // cancelling the coroutine does not cancel it.
        if (RoomManager.roomInitData?.isFavor == true || RoomManager.roomInitData?.role == UserRoleType.CREATOR.type) return
        RoomManager.mHandler.postDelayed(
            { RoomMessageManager.sendSubTip(memberGet.uid.toString()) },
            30000
        )
    } catch (e: Exception) {
        // CancellationException is rethrown so that coroutine cancellation still propagates
        // instead of being logged as an error.
        if (e is CancellationException) throw e
        e.printStackTrace()
        LogCollector.writeRoomLog("chatRoomMemberIn Exception: $e")
    }
}
