/*
 * Returns a deferred suspend call that checks a room password, after passing the password through
 * DESUtil.DESAndBase64.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.util.DESUtil

/**
 * The password is transformed only when the lambda runs, not when roomCheckPassword is called.
 */
fun roomCheckPassword(roomId: Long, password: String): suspend () -> ResponseData<String> = { RoomRepository.apiRoom.roomCheckPassword(roomId, DESUtil.DESAndBase64(password)) }
