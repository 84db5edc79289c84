/*
 * Tears down everything tied to the current room: room and message state, the audio engine, the
 * daemon service, both game SDKs and the car queue, and it re-enables the float banner.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.service.DaemonService
import com.selbetra.whisperparty.room.sud.SUDGameManger
import com.selbetra.whisperparty.room.widget.car.CarView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService

internal fun exitRoomTask() {
    LogCollector.writeRoomLog("exitRoom() roomId: ${RoomManager.currentRoomId}")
    RoomManager.lastSelectMsgTab = 1
    // The id is read before cleanRoom runs, so the job cancel and the chat room exit below use the
    // room being left.
    val roomId = RoomManager.currentRoomId
    RoomManager.cleanRoom()
    RoomMessageManager.cleanMessage()
    FloatWindowHelper.isShowBanner().set(true)
    RTCStreamManager.destroyEngine()
    DaemonService.stop()
    H5GameManager.exit()
    SUDGameManger.unInitSdk()
    CarView.carQueue.clear()
    // When there is no current room id, only the local cleanup above runs.
    if (roomId != null) {
        RoomManager.enterJobMap.remove(roomId)?.cancel()
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
    }
}
