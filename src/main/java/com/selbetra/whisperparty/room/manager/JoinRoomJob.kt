/*
 * Joins a room and passes the join result to block, leaving any different current room first.
 */
package com.selbetra.whisperparty.room.manager

/**
 * @description: 加入房间的具体实现
 */
internal suspend fun joinRoomJob(
    roomId: String,
    block: (success: Boolean) -> Unit,
) {
    // 1. 已在其他房间时先退出
    if (RoomManager.currentRoomId != null && roomId != RoomManager.currentRoomId) {
        RoomManager.exitRoom()
    }
    // 2. 加入房间
    block(RoomManager.joinRoomInner(roomId))
}
