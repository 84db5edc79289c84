/*
 * Exposes one call that fetches the current player's info from /user/get through a lazily built
 * Retrofit service, wrapped in the base repository's request helper.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import retrofit2.http.GET

/**
 * 游戏相关的 Repository
 */

object GameRepository : BaseRepository() {
    private val apiGame: ApiGame by lazy {
        ApiFactory.createService(ApiGame::class.java)
    }


    interface ApiGame {

        @GET("/user/get")
        suspend fun getUserInfo(): ResponseData<PlayerInfo>

    }

    suspend fun queryPlayerInfo() :PlayerInfo{
        return request {
            apiGame.getUserInfo()
        }
    }
}
