/*
 * Reads and removes a user's favourite rooms and room browsing history over HTTP. A lazily built
 * Retrofit service backs four suspend functions. The two paged list calls return the raw
 * ResponseData unchanged, while the two form-encoded removals go through requestForCheck.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.me.bean.SimpleRoomInfo
import com.google.gson.JsonElement
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object FavoritesRepository : BaseRepository() {

    /**
     * Created by ApiFactory on first use.
     */
    private val api : Api by lazy { ApiFactory.createService(Api::class.java) }

    interface Api{

        /**
         * 我收藏的房间
         */
        @GET("user/favorite/room/list")
        suspend fun getFavoritesList(@Query("pageNumber") page:Int, @Query("pageSize") pageSize:Int) : ResponseData<List<SimpleRoomInfo>>


        /**
         * 移除收藏
         */
        @FormUrlEncoded
        @POST("user/favorite/room/remove")
        suspend fun removeFavorites(@Field("roomId") roomId: Long) : ResponseData<JsonElement>


        /**
         * 移除浏览记录
         */
        @FormUrlEncoded
        @POST("/visitor/user/removeRoom")
        suspend fun removeRoomVisitor(@Field("roomId") roomId: Long) : ResponseData<JsonElement>

        /**
         * 用户浏览记录的房间
         */
        @GET("visitor/user/listRoom")
        suspend fun getListRoom(@Query("pageNumber") page:Int, @Query("pageSize") pageSize:Int) : ResponseData<List<SimpleRoomInfo>>


    }

    /**
     * The page values are sent as the pageNumber and pageSize query parameters.
     */
    suspend fun getFavoritesList(page:Int, pageSize:Int) = api.getFavoritesList(page,pageSize)

    suspend fun removeFavorites(roomId: Long) = requestForCheck { api.removeFavorites(roomId) }

    /**
     * The endpoint path starts with a slash, so Retrofit resolves it from the host root, not
     * beneath the base URL's path.
     */
    suspend fun removeRoomVisitor(roomId: Long) = requestForCheck { api.removeRoomVisitor(roomId) }

    suspend fun getListRoom(page:Int, pageSize:Int) = api.getListRoom(page,pageSize)
}
