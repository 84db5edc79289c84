/*
 * Returns a deferred suspend call that fetches the member card of targetUid within the given room.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.MemberCardBean

fun roomMemberCard(roomId: Long, targetUid: Long): suspend () -> ResponseData<MemberCardBean> = { RoomRepository.apiRoom.roomMemberCard(roomId, targetUid) }
