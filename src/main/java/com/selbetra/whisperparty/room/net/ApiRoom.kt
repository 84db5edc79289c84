/*
 * Declares the room's suspend Retrofit calls: opening, entering, updating and closing a room, mic
 * seat moves and locks, box buys and draws with their records, ranking pages, sharing, and member
 * lookups. Every path begins with a slash, so Retrofit resolves it against the host root of its
 * base URL. @FormUrlEncoded POSTs carry their arguments as form fields and GETs as query
 * parameters; either way a null argument is left out of the request. Argument order differs
 * between calls, with roomId first in some and after targetUid or tagId in others, so positional
 * callers must follow each signature.
 */
package com.selbetra.whisperparty.room.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.selbetra.whisperparty.room.bean.BoxMineBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.MemberCardBean
import com.selbetra.whisperparty.room.bean.NewUserPackBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.bean.RecordBean
import com.selbetra.whisperparty.room.bean.RoomBean
import com.selbetra.whisperparty.room.bean.RoomBgBean
import com.selbetra.whisperparty.room.bean.RoomCharmBean
import com.selbetra.whisperparty.room.bean.RoomDetailsBean
import com.selbetra.whisperparty.room.bean.RoomHourBean
import com.selbetra.whisperparty.room.bean.RoomInitParam
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.bean.RoomShareBean
import com.selbetra.whisperparty.room.bean.RoomTagList
import com.selbetra.whisperparty.room.bean.RoomVisitorBean
import com.selbetra.whisperparty.room.bean.RoomWealthBean
import com.selbetra.whisperparty.room.bean.UserGuildBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRoom {

    /**
     * 收藏房间
     */
    @FormUrlEncoded
    @POST("/user/favorite/room/add")
    suspend fun addRoomFavorite(@Field("roomId") roomId: Long): ResponseData<String>

    /**
     * 我的宝箱记录
     */
    @GET("/box/record/me")
    suspend fun boxMeRecord(
        @Query("boxType") boxType: Int,
        @Query("prizeLevel") prizeLevel: Int? = null,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<RecordBean>>

    @GET("/box/mine")
    suspend fun boxMine(@Query("boxType") boxType: Int): ResponseData<BoxMineBean>


    /**
     * Unlike the personal record call above, prizeLevel here is a required Int and is always sent;
     * pageSize defaults to 20.
     */
    @GET("/box/record/list")
    suspend fun boxRecordList(
        @Query("boxType") boxType: Int,
        @Query("prizeLevel") prizeLevel: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<RecordBean>>


    /**
     * count and boxType go in the form body; the result is parsed as a BoxKeyResultBean rather
     * than a plain String.
     */
    @FormUrlEncoded
    @POST("/box/buy")
    suspend fun buyCoupon(
        @Field("count") count: Int,
        @Field("boxType") boxType: Int
    ): ResponseData<BoxKeyResultBean>

    /**
     * 清空礼物值
     */
    @FormUrlEncoded
    @POST("/room/gift/value/clean")
    suspend fun cleanGift(
        @Field("roomId") roomId: Long,
        @Field("uidList") uidList: String? = null
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/room/param/clean/screen")
    suspend fun cleanScreen(@Field("roomId") roomId: Long): ResponseData<String>

    /**
     * 关闭礼物值
     */
    @FormUrlEncoded
    @POST("/room/gift/value/switch/close")
    suspend fun closeGiftValue(@Field("roomId") roomId: Long): ResponseData<String>

    @FormUrlEncoded
    @POST("/room/close")
    suspend fun closeRoom(@Field("roomId") roomId: Long): ResponseData<String>

    /**
     * num defaults to 1 but comes first, so callers that keep the default must name boxType and
     * roomId; a null num omits the field.
     */
    @FormUrlEncoded
    @POST("/box/draw")
    suspend fun drawBox(
        @Field("num") num: Int? = 1,
        @Field("boxType") boxType: Int,
        @Field("roomId") roomId: Long
    ): ResponseData<BoxResultBean>


    @GET("/box/view")
    suspend fun getBoxView(@Query("boxType") boxType: Int): ResponseData<BoxViewBean>

    /**
     * 获取房间表情
     */
    @GET("/emoticons/list")
    suspend fun getEmotions(
        @Query("location") location: Int,
        @Query("roomId") roomId: String,
        @Query("type") type: Int? = 6
    ): ResponseData<List<PublicMsgEmotion>>

    /**
     * type is required and sent as given; pageNumber has no default here while pageSize defaults
     * to 20.
     */
    @GET("/rank/room/hour/page")
    suspend fun getHourPage(
        @Query("roomId") roomId: Long,
        @Query("type") type: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<RoomHourBean>

    @GET("/room/me")
    suspend fun getMeRoom(): ResponseData<RoomBean>

    @GET("/prize/pack/newuser/list")
    suspend fun getNewUserPack(): ResponseData<List<NewUserPackBean>>

    @GET("/box/record/notice/list")
    suspend fun getNotice(@Query("boxType") boxType: Int): ResponseData<List<Notice>>

    @GET("/home/side/recommend/list")
    suspend fun getRecommendList(@Query("roomId") roomId: Long): ResponseData<List<RoomBean>>

    /**
     * 获取房间背景
     */
    @GET("/room/background/list")
    suspend fun getRoomBgList(@Query("roomId") roomId: Long): ResponseData<List<RoomBgBean>>

    /**
     * Same roomId, type, pageNumber, pageSize order as getHourPage, but here both paging values
     * have defaults, 1 and 20.
     */
    @GET("/rank/room/charm/page")
    suspend fun getRoomCharm(
        @Query("roomId") roomId: Long,
        @Query("type") type: Int,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<RoomCharmBean>

    /**
     * 房间详情
     */
    @GET("/room/detail")
    suspend fun getRoomDetail(@Query("roomId") roomId: Long): ResponseData<RoomDetailsBean>

    @GET("/room/random/name/list")
    suspend fun getRoomNameList(): ResponseData<List<String>>

    @GET("/room/tag/normal/list")
    suspend fun getRoomTagList(@Query("permitType") permitType: Int): ResponseData<List<RoomTagList>>

    @POST("/agora/token")
    suspend fun getRoomToken(@Query("roomId") roomId: String): ResponseData<String>

    /**
     * pageSize is declared before pageNumber, the reverse of the other rank calls, so positional
     * arguments must follow this order; both have defaults, 20 and 1.
     */
    @GET("/rank/room/wealth/page")
    suspend fun getRoomWealth(
        @Query("roomId") roomId: Long,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("pageNumber") pageNumber: Int? = 1
    ): ResponseData<RoomWealthBean>

    @GET("/guild/member")
    suspend fun guildMember(): ResponseData<UserGuildBean>

    /**
     * roomId, source and refValue are all required query parameters; roomCallback and roomValid
     * below take the same three values.
     */
    @GET("/room/initEnter/data")
    suspend fun initEnterRoomData(
        @Query("roomId") roomId: Long,
        @Query("source") source: Int,
        @Query("refValue") refValue: Int
    ): ResponseData<RoomInitParam>

    /**
     * 开启礼物值
     */
    @FormUrlEncoded
    @POST("/room/gift/value/switch/open")
    suspend fun openGiftValue(@Field("roomId") roomId: Long): ResponseData<String>

    /**
     * title and roomDesc are nullable and omitted when null, while tagId is always sent; the reply
     * is parsed as RoomInitParam, the same type initEnterRoomData returns.
     */
    @FormUrlEncoded
    @POST("/room/open")
    suspend fun openRoom(
        @Field("tagId") tagId: Int,
        @Field("title") title: String?,
        @Field("roomDesc") roomDesc: String?,
    ): ResponseData<RoomInitParam>

    /**
     * Sends the same roomId, source and refValue as initEnterRoomData, but as form fields of a
     * POST instead of query parameters.
     */
    @FormUrlEncoded
    @POST("/room/callback")
    suspend fun roomCallback(
        @Field("roomId") roomId: Long,
        @Field("source") source: Int,
        @Field("refValue") refValue: Int
    ): ResponseData<RoomInitParam>

    /**
     * The password is sent in the URL query string of a GET, not in a body.
     */
    @GET("/room/check/password")
    suspend fun roomCheckPassword(
        @Query("roomId") roomId: Long,
        @Query("password") password: String
    ): ResponseData<String>

    /**
     * targetUid comes before roomId, and isBlock defaults to false, which Retrofit sends as the
     * text false; passing null omits the field.
     */
    @FormUrlEncoded
    @POST("/room/kick")
    suspend fun roomKick(
        @Field("targetUid") targetUid: Long,
        @Field("roomId") roomId: Long,
        @Field("isBlock") isBlock: Boolean? = false
    ): ResponseData<String>


    @GET("/room/member/card")
    suspend fun roomMemberCard(
        @Query("roomId") roomId: Long,
        @Query("targetUid") targetUid: Long
    ): ResponseData<MemberCardBean>

    /**
     * The Connection: close header asks the server to close the connection after replying, so
     * OkHttp does not return it to its pool; the Kotlin userId is sent under the query name uid.
     */
    @GET("/room/member/get")
    @Headers("Connection: close")
    suspend fun roomMemberGet(
        @Query("roomId") roomId: Long,
        @Query("uid") userId: Long
    ): ResponseData<RoomMemberGet>

    /**
     * This call and the down and up calls below put targetUid before roomId, then position; all
     * three fields are required.
     */
    @FormUrlEncoded
    @POST("/room/mic/change")
    suspend fun roomMicChange(
        @Field("targetUid") targetUid: Long,
        @Field("roomId") roomId: Long,
        @Field("position") position: Int
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/mic/down")
    suspend fun roomMicDown(
        @Field("targetUid") targetUid: Long,
        @Field("roomId") roomId: Long,
        @Field("position") position: Int
    ): ResponseData<String>


    /**
     * roomMicLock and roomMicLockPos below take the same roomId, position and state fields and
     * differ only in path.
     */
    @FormUrlEncoded
    @POST("/room/mic/lock")
    suspend fun roomMicLock(
        @Field("roomId") roomId: Long,
        @Field("position") position: Int,
        @Field("state") state: Int
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("/room/mic/lock/pos")
    suspend fun roomMicLockPos(
        @Field("roomId") roomId: Long,
        @Field("position") position: Int,
        @Field("state") state: Int
    ): ResponseData<String>


    @FormUrlEncoded
    @POST("/room/mic/up")
    suspend fun roomMicUp(
        @Field("targetUid") targetUid: Long,
        @Field("roomId") roomId: Long,
        @Field("position") position: Int
    ): ResponseData<String>

    /**
     * Every setting after roomId is nullable, so a call sends only the settings it sets and the
     * rest are left out of the body; Booleans go as true or false, isCloseInteraction as a number.
     */
    @FormUrlEncoded
    @POST("/room/param/update")
    suspend fun roomParamUpdate(
        @Field("roomId") roomId: Long,
        @Field("showGiftValue") showGiftValue: Boolean?,
        @Field("hasAnimationEffect") hasAnimationEffect: Boolean?,
        @Field("isCloseInteraction") isCloseInteraction: Int?,
        @Field("isOpenRobot") isOpenRobot: Boolean?,
        @Field("welcomeRobotName") welcomeRobotName: String?,
        @Field("welcomeRemark") welcomeRemark: String?,
        @Field("leaveMode") leaveMode: Int?,
        @Field("boxMsgClose") boxMsgClose: Boolean?
    ): ResponseData<String>

    /**
     * 分享房间
     */
    @FormUrlEncoded
    @POST("/user/share/create")
    suspend fun roomShare(
        @Field("shareType") shareType: Int,
        @Field("shareUrl") shareUrl: String,
        @Field("platform") platform: Int
    ): ResponseData<RoomShareBean>

    @FormUrlEncoded
    @POST("/user/share/callback")
    suspend fun roomShareCall(@Field("id") id: Long): ResponseData<String>

    /**
     * A null field is left out, so one call changes only the fields it carries; an empty string,
     * such as an empty roomPwd, goes out as an empty field.
     */
    @FormUrlEncoded
    @POST("/room/update")
    suspend fun roomUpdate(
        @Field("roomId") roomId: Long,
        @Field("avatar") avatar: String?,
        @Field("title") title: String?,
        @Field("roomDesc") roomDesc: String?,
        @Field("introduction") introduction: String?,
        @Field("backPic") backPic: String?,
        @Field("roomPwd") roomPwd: String?
    ): ResponseData<String>


    /**
     * A GET with the same three required query values as initEnterRoomData, returning only a
     * String payload.
     */
    @GET("/room/in/valid")
    suspend fun roomValid(
        @Query("roomId") roomId: Long,
        @Query("source") source: Int,
        @Query("refValue") refValue: Int
    ): ResponseData<String>

    /**
     * Paging defaults to pageNumber 1 and pageSize 20, and a null in either drops it from the
     * query.
     */
    @GET("/visitor/room/listUser")
    suspend fun roomVisitorList(
        @Query("roomId") roomId: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<List<RoomVisitorBean>>


    @FormUrlEncoded
    @POST("/room/background/use")
    suspend fun setRoomBg(
        @Field("roomId") roomId: Long,
        @Field("backgroundId") backgroundId: Long
    ): ResponseData<String>


    /**
     * tagId comes before roomId, and roomId is a String here while most calls in this interface
     * take a Long.
     */
    @FormUrlEncoded
    @POST("/room/switch/tag")
    suspend fun switchRoomTag(
        @Field("tagId") tagId: Int,
        @Field("roomId") roomId: String
    ): ResponseData<RoomInitParam>

    /**
     * switchStatus is a non-null Boolean, so it is always sent as true or false alongside type and
     * roomId.
     */
    @FormUrlEncoded
    @POST("/room/param/switch/screen")
    suspend fun switchScreen(
        @Field("type") type: Int,
        @Field("switchStatus") switchStatus: Boolean,
        @Field("roomId") roomId: Long
    ): ResponseData<String>

    /**
     * Takes the same roomId and switchStatus shape as switchScreen but without a type field.
     */
    @FormUrlEncoded
    @POST("/room/param/update/leaveMode")
    suspend fun updateLeaveMode(
        @Field("roomId") roomId: Long,
        @Field("switchStatus") switchStatus: Boolean
    ): ResponseData<String>

}
