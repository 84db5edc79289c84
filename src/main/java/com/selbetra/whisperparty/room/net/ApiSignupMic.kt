/*
 * Declares suspend Retrofit endpoints for mic sign-up in a room: one posts an action, one reads
 * the sign-up list, and both are keyed by roomId.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.SignupMicBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiSignupMic {
    /**
     * roomId and actionType go out as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("/room/mic/signup/apply")
    suspend fun applySignupMic(
        @Field("roomId") roomId:Long,
        @Field("actionType") actionType:Int,
    ): ResponseData<String>

    @GET("/room/mic/signup/list")
    suspend fun getSignupList(
        @Query("roomId") roomId: Long,
    ):ResponseData<SignupMicBean>
}
