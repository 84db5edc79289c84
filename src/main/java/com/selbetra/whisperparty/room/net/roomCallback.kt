/*
 * Returns a deferred suspend call that passes the room id, source and refValue unchanged to
 * apiRoom.roomCallback and yields a RoomInitParam.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomInitParam

fun roomCallback(roomId: Long, source: Int, refValue: Int): suspend () -> ResponseData<RoomInitParam> = { RoomRepository.apiRoom.roomCallback(roomId, source, refValue) }
