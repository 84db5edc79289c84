package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData

/**
 * One call of [ApiRoom], made by [invoke].
 */
internal interface Request<T> {
    suspend fun invoke(): ResponseData<T>
}
