/*
 * Loads a room's mic signup list and sends signup actions, each call passing through the inherited
 * request helper.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.room.bean.SignupMicBean

object SignupMicRepository : BaseRepository() {
    /**
     * Created on first use, then reused by both calls.
     */
    private val api: ApiSignupMic by lazy { ApiFactory.createService(ApiSignupMic::class.java) }

    suspend fun getSignupList(roomId: Long): SignupMicBean = request { api.getSignupList(roomId) }

    suspend fun applySignupMic(roomId: Long, actionType: Int): String = request {
        api.applySignupMic(roomId, actionType)
    }
}
