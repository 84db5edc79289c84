/*
 * Covers room gift actions: loading the gift panel, sending ordinary gifts, sending interaction
 * gifts and the whole-mic send. Each public suspend function passes its arguments unchanged to the
 * matching method of the private Retrofit interface ApiGift, inside the inherited request block.
 * The service is built on first use, so callers need no setup before any call.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.GiftPanelData
import com.selbetra.whisperparty.room.bean.GiftPanelItem
import com.selbetra.whisperparty.room.bean.SetInteractionBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object GiftRepository : BaseRepository() {

    /**
     * ApiGift is private, so this object is the only route callers have to these endpoints.
     */
    private val api by lazy { ApiFactory.createService(ApiGift::class.java) }

    /**
     * 礼物面板
     */
    suspend fun giftPanel(uid: Long, roomId: Long?) = request {
        // When roomId is null, Retrofit leaves that query parameter out, so the URL carries only
        // uid.
        api.giftPanel(uid, roomId)
    }

    /**
     * 送礼物
     */
    suspend fun sendGift(
        targetUids: String,
        sendType: Int,
        giftSource: Int,
        giftId: String,
        giftNum: Int,
        roomId: String,
        wholeMicro: Boolean
    ) = request {
        // All seven values go out as form fields, and wholeMicro is written as true or false.
        // targetUids is a single string field that the caller builds.
        api.sendGift(targetUids, sendType, giftSource, giftId, giftNum, roomId, wholeMicro)
    }

    /**
     * 互动礼物
     */
    suspend fun sendInteractionGift(
        roomId: String,
        targetUidSet: String,
        num: Int,
        interactionId: String,
        wholeMicro: Boolean
    ) = request {
        api.sendInteractionGift(roomId, targetUidSet, num, interactionId, wholeMicro)
    }

    /**
     * 全麦秒送
     */

    suspend fun sendAllGift(targetUid: String, roomId: String, sendType: Int) =
        request {
            // The reply is typed ResponseData<Any>, so no specific payload type is declared for
            // this call.
            api.sendAllGift(targetUid, roomId, sendType)
        }


    /**
     * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path that URL has.
     */
    private interface ApiGift {

        /**
         * 全麦秒送
         */
        @FormUrlEncoded
        @POST("/gift/sendAll")
        suspend fun sendAllGift(
            @Field("targetUid") targetUid: String,
            @Field("roomId") roomId: String,
            @Field("sendType") sendType: Int
        ): ResponseData<Any>

        /**
         * 获取礼物面板
         */
        @GET("/gift/panel/v2")
        suspend fun giftPanel(
            @Query("uid") uid: Long,
            @Query("roomId") roomId: Long? = null
        ): ResponseData<List<GiftPanelData>>


        /**
         * 送礼物
         */
        @FormUrlEncoded
        @POST("/gift/send")
        suspend fun sendGift(
            @Field("targetUids") targetUids: String,
            @Field("sendType") sendType: Int,
            @Field("giftSource") giftSource: Int,
            @Field("giftId") giftId: String,
            @Field("giftNum") giftNum: Int,
            @Field("roomId") roomId: String,
            @Field("wholeMicro") wholeMicro: Boolean
        ): ResponseData<GiftPanelItem>

        /**
         * 互动礼物
         */
        @FormUrlEncoded
        @POST("/interaction/send")
        suspend fun sendInteractionGift(
            @Field("roomId") roomId: String,
            @Field("targetUidSet") targetUidSet: String,
            @Field("num") num: Int,
            @Field("interactionId") interactionId: String,
            @Field("wholeMicro") wholeMicro: Boolean
        ): ResponseData<SetInteractionBean>

    }
}
