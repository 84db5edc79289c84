/*
 * Declares suspend Retrofit calls that add and remove a room member's block, taboo, manager and
 * super-manager status, list blocked, tabooed and manager members in pages, and read counts.
 * Changes are @FormUrlEncoded POSTs whose arguments go in the form body; reads are GETs with query
 * parameters. In both, Retrofit omits a parameter whose value is null.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.bean.RoomManagerBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 管理员、禁言、屏蔽
 */
interface ApiMembers {

    /**
     * Each add call here has a matching delete call that takes only roomId and targetUid.
     */
    @FormUrlEncoded
    @POST("/room/member/block/add")
    suspend fun addMemberBlock(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>


    /**
     * duration is nullable: a null leaves the duration field out of the body, while remark is
     * always sent, an empty string as an empty field.
     */
    @FormUrlEncoded
    @POST("/room/member/taboo/add")
    suspend fun addMemberTaboo(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long,
        @Field("remark") remark: String,
        @Field("duration") duration: Long?
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/member/manager/add")
    suspend fun addRoomManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/member/superManager/add")
    suspend fun addRoomSuperManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>


    /**
     * Unlike the other calls here roomId is a nullable String; a null omits it from the query.
     */
    @GET("/room/member/getBlockNum")
    suspend fun getBlockNum(@Query("roomId") roomId: String?): ResponseData<String>


    /**
     * searchKey defaults to null and sits before pageSize, which has no default, so a caller
     * skipping searchKey must pass pageSize by name; the Kotlin parameter pageNum is sent under
     * the query name pageNumber.
     */
    @GET("/room/member/block/list")
    suspend fun getRoomMemberBlockList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNum: Int?,
        @Query("searchKey") searchKey: String? = null,
        @Query("pageSize") pageSize: Int?
    ): ResponseData<List<RoomManagerBean>>


    @GET("/room/member/manager/list")
    suspend fun getRoomMemberManagerList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNum: Int?,
        @Query("searchKey") searchKey: String? = null,
        @Query("pageSize") pageSize: Int?
    ): ResponseData<List<RoomManagerBean>>


    @GET("/room/member/taboo/list")
    suspend fun getRoomMemberTabooList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNum: Int?,
        @Query("searchKey") searchKey: String? = null,
        @Query("pageSize") pageSize: Int?
    ): ResponseData<List<RoomManagerBean>>

    @GET("/room/member/user")
    suspend fun getRoomMemberUser(@Query("roomId") roomId: Long): ResponseData<String>


    @GET("/room/member/getTabooNum")
    suspend fun getTabooNum(@Query("roomId") roomId: Long): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/member/block/delete")
    suspend fun removeMemberBlock(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/member/taboo/delete")
    suspend fun removeMemberTaboo(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/member/manager/delete")
    suspend fun removeRoomManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/member/superManager/delete")
    suspend fun removeRoomSuperManager(
        @Field("roomId") roomId: Long,
        @Field("targetUid") targetUid: Long
    ): ResponseData<String>
}
