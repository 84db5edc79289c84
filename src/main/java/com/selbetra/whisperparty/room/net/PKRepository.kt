/*
 * Exposes suspend functions for opening, closing and querying a room PK, each forwarding its
 * arguments to a Retrofit service and passing that call to the inherited request helper.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object PKRepository : BaseRepository() {

    /**
     * Built by ApiFactory on first access rather than when the object loads, and then reused by
     * every call below.
     */
    private val api: ApiPK by lazy { ApiFactory.createService(ApiPK::class.java) }

    suspend fun openRoomPk(
        topic: String,
        pkType: Int,
        duration: Int,
        roomId: String,
        members: String
    ) = request {
        // Argument order must match the service method's parameters, since topic, roomId and
        // members are all strings and a swap would still compile.
        api.openRoomPk(topic, pkType, duration, roomId, members)
    }

    suspend fun closeRoomPk(roomId: String) = request { api.closeRoomPk(roomId) }

    suspend fun getRoomPkInfo(roomId: String) = request { api.getRoomPkInfo(roomId) }

    /**
     * Results are looked up by the numeric pkId, while info is looked up by roomId, yet both
     * return RoomPkDTO.
     */
    suspend fun getRoomPkResult(pkId: Int) = request { api.getRoomPkResult(pkId) }

    /**
     * Open and close send form-encoded POST bodies, while info and result send their key as a GET
     * query parameter.
     */
    private interface ApiPK {

        @FormUrlEncoded
        @POST("/room/pk/open")
        suspend fun openRoomPk(
            @Field("topic") topic: String,
            @Field("pkType") pkType: Int,
            @Field("duration") duration: Int,
            @Field("roomId") roomId: String,
            @Field("members") members: String
        ): ResponseData<String>

        @FormUrlEncoded
        @POST("/room/pk/close")
        suspend fun closeRoomPk(@Field("roomId") roomId: String): ResponseData<String>

        @GET("/room/pk/info")
        suspend fun getRoomPkInfo(@Query("roomId") roomId: String): ResponseData<RoomPkDTO>

        @GET("/room/pk/result")
        suspend fun getRoomPkResult(@Query("pkId") pkId: Int): ResponseData<RoomPkDTO>

    }


}
