package com.selbetra.whisperparty.message.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion
import com.selbetra.whisperparty.login.bean.OnLineBean
import com.selbetra.whisperparty.message.bean.ChatClickPageBean
import com.selbetra.whisperparty.message.bean.CounterBean
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.TeamMemberBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiMessage {

    /**
     * @description  粉丝列表
     * @param search 查询用户信息
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET("/user/relation/fans")
    suspend fun getFans(
        @Query("search") search:String? = null,
        @Query("pageNumber") pageNumber:Int? = 1,
        @Query("pageSize") pageSize:Int? = 20,
    ):ResponseData<List<MessageContactBean>>

    /**
     * @description  关注列表
     * @param search 查询用户信息
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET("/user/relation/focus")
    suspend fun getFocus(
        @Query("search") search:String? = null,
        @Query("pageNumber") pageNumber:Int? = 1,
        @Query("pageSize") pageSize:Int? = 20,
    ):ResponseData<List<MessageContactBean>>

    /**
     * @description  好友列表
     * @param search 查询用户信息
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET("/user/relation/friend")
    suspend fun getFriend(
        @Query("search") search:String? = null,
        @Query("pageNumber") pageNumber:Int? = 1,
        @Query("pageSize") pageSize:Int? = 20,
    ):ResponseData<List<MessageContactBean>>

    /**
     * @description 统计我关注的、我的好友、关注我的、黑名单用户的总数
     */
    @GET("/user/relation/counter")
    suspend fun getCounter():ResponseData<CounterBean>

    /**
     * 获取所有在线的用户
     */
    @GET("/user/relation/online/list")
    suspend fun getOnLine():ResponseData<List<OnLineBean>>

    /**
     * 发送消息时候获取表情数据
     * @param type 表情类型
     * @param location 位置
     */
    @GET("/emoticons/list")
    suspend fun getEmotions(
        @Query("type") type:Int,  @Query("location") location:Int
    ):ResponseData<List<ChatMsgEmotion>>

    /**
     * 单个用户信息
     */
    @GET("/user/summary/card")
    suspend fun getUserCard(@Query("targetUid") targetUid:String):ResponseData<MessageUserBean>

    /**
     * 查询：获取多个用户信息
     * @param uids 用逗号分割的用户id列表，例如：1,3,5,7
     */
    @GET("/user/summary/query")
    suspend fun queryUserList(@Query("uids") uids:String):ResponseData<List<MessageUserBean>>

    // 以下为群聊接口

    /**
     * 升级群聊
     * @param targetUid 多个用户id，用逗号分割，例如：1,3,4,5
     * @param msgId     升级群聊的消息id
     */
    @FormUrlEncoded
    @POST("/group/chat/member/escalation")
    suspend fun escalationGroupChat(@Field("targetUid") targetUid:String, @Field("msgId") msgId:Long):ResponseData<String>

    /**
     * 群聊成员分页
     * @param tid 群聊id
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET("/group/chat/member/page")
    suspend fun teamMemberPage(@Query("tid") tid:String, @Query("pageNumber") pageNumber: Int? = 1, @Query("pageSize") pageSize: Int? = 20):ResponseData<List<TeamMemberBean>>


    // 黑名单相关
    /**
     * 添加黑名单
     * @param targetUid 黑名单用户id(必填)
     */
    @FormUrlEncoded
    @POST("/user/special/black/add")
    suspend fun addBlack(@Field("targetUid") targetUid:Long):ResponseData<String>

    /**
     * 移除黑名单
     * @param targetUid 目标用户id(必填)
     */
    @FormUrlEncoded
    @POST("/user/special/black/remove")
    suspend fun removeBlack(@Field("targetUid") targetUid:Long):ResponseData<String>

    /**
     * 聊天记录点击分页
     * @param msgId 消息id
     * @param pageNumber 页码
     * @param pageSize 每页数量
     */
    @GET("/group/chat/click/page")
    suspend fun getChatClickPage(
        @Query("msgId") msgId:Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ):ResponseData<ChatClickPageBean>
}
