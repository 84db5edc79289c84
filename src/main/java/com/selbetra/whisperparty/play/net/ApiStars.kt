package com.selbetra.whisperparty.play.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.selbetra.whisperparty.room.bean.BoxMineBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.bean.RecordBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 星球-玩法接口
 */
interface ApiStars {

    // 获取容器
    @GET("/box/view")
    suspend fun starsBoxView(@Query("boxType") boxType: Int? = 5): ResponseData<BoxViewBean>

    // 我的容器
    @GET("/box/mine")
    suspend fun starsMine(@Query("boxType") boxType: Int? = 5): ResponseData<BoxMineBean>

    // 购买燃料
    @FormUrlEncoded
    @POST("/box/buy")
    suspend fun buyFuel(
        @Field("count") count: Int,
        @Field("boxType") boxType: Int? = 5
    ): ResponseData<BoxKeyResultBean>

    // 星球玩法
    @FormUrlEncoded
    @POST("/box/draw")
    suspend fun starsDrawBox(
        @Field("num") num: Int? = 1,
        @Field("boxType") boxType: Int? = 5,
        @Field("roomId") roomId: Long,
    ): ResponseData<BoxResultBean>

    // 星球中奖记录
    @GET("/box/record/list")
    suspend fun starsRecordList(
        @Query("boxType") boxType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("prizeLevel") prizeLevel: Int? = 2,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<MutableList<RecordBean>>

    // 我的中奖记录
    @GET("/box/record/me")
    suspend fun starsMeRecord(
        @Query("boxType") boxType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("prizeLevel") prizeLevel: Int? = null,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<MutableList<RecordBean>>

    // 中奖消息
    @GET("/box/record/notice/list")
    suspend fun getNotice(@Query("boxType") boxType: Int? = 5): ResponseData<MutableList<Notice>>
}
