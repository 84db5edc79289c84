/*
 * Declares two suspend Retrofit GETs for a room's guest list and gift-value detail list. Both send
 * roomId in the query and page with pageNumber and pageSize, which default to 1 and 20; passing
 * null instead drops that parameter from the URL.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.GiftValueBean
import com.selbetra.whisperparty.room.bean.RoomGuestListBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 嘉宾、礼物榜单
 */
interface ApiBillboard {

    @GET("/room/guest/list")
    suspend fun getRoomGuestList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<RoomGuestListBean>

    /**
     * 礼物榜单
     */

    @GET("/room/gift/value/detail/list")
    suspend fun giftValueList(
        @Query("roomId") roomId: Long,
        @Query("targetUid") targetUid: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<GiftValueBean>>
}
