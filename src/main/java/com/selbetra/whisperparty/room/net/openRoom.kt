/*
 * Returns a deferred suspend call that opens a room from a tag, title and description, and yields
 * a RoomInitParam.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomInitParam

fun openRoom(tagId: Int, title: String, roomDesc: String): suspend () -> ResponseData<RoomInitParam> = { RoomRepository.apiRoom.openRoom(tagId, title, roomDesc) }
