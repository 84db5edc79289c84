/*
 * Wraps two SUD game backend calls as suspend functions. Each one sends a Retrofit call through
 * the inherited request helper, which turns ResponseData<T> into T.
 */
package com.selbetra.whisperparty.room.sud

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * SUD游戏服务交互
 */
object SUDGameRepository : BaseRepository() {

    /**
     * Built lazily by ApiFactory on first use, then shared by both calls.
     */
    private val api: ApiSUD by lazy { ApiFactory.createService(ApiSUD::class.java) }

    data class SudToken(val code: String, val expireDate: Long)

    /**
     * 获取 sudToken
     */
    suspend fun getSudCode(): SudToken = request { api.getSudCode() }

    /**
     * 添加机器人
     */
    suspend fun addGameAI(roomId: String, gameId: String): String = request { api.addGameAI(roomId, gameId) }

    private interface ApiSUD {
        
        @GET("/sud/game/getCode")
        suspend fun getSudCode(): ResponseData<SudToken>

        @FormUrlEncoded
        @POST("/sud/game/add/ai")
        suspend fun addGameAI(
            @Field("roomId") roomId: String,
            @Field("mgId") mgId: String,
            @Field("aiCount") aiCount: Int = 10
        ): ResponseData<String>

    }
}
