/*
 * Takes no arguments and returns RoomRepository.apiRoom.guildMember's UserGuildBean response
 * unchanged.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.UserGuildBean

suspend fun guildMember(): ResponseData<UserGuildBean> {
    return RoomRepository.apiRoom.guildMember()
}
