/*
 * Declares the HTTP calls behind the moments feature as Retrofit suspend functions: publishing and
 * deleting posts, the follow and square feeds, topics, comments and replies, likes, shares,
 * privacy, moment messages and their unread counts, emoticons, and the follow, fan and contact
 * lists. Each call returns its payload inside a ResponseData wrapper. Reads are GET requests with
 * query parameters. Writes are POST requests marked FormUrlEncoded, so their Field arguments
 * travel as a form body. Each write's action comes from its path alone, so liking and cancelling a
 * like are separate endpoints. Callers pair them to toggle a state.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion
import com.selbetra.whisperparty.message.bean.CounterBean
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.message.bean.MomentFollowBean
import com.selbetra.whisperparty.moment.bean.ChildComment
import com.selbetra.whisperparty.moment.bean.CommentItem
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.selbetra.whisperparty.moment.bean.MomentMsgBean
import com.selbetra.whisperparty.moment.bean.MomentMsgNumBean
import com.selbetra.whisperparty.moment.bean.MomentShareBean
import com.selbetra.whisperparty.moment.bean.SquareBannerBean
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations, so a parameter's name on the wire
 * comes from its Query or Field value, not from the Kotlin name; deleteMoment, for example, sends
 * id as momentId. Kotlin default arguments are filled in before the request is built, so a paged
 * call with no arguments asks for pageNumber 1 with pageSize 20. Retrofit leaves out a Query or
 * Field whose value is null. So commentToMoment with only momentId and atUids sends neither
 * content nor fastImgId, and getFocus with no search sends no search parameter at all.
 */
interface ApiMoment {
    //发布动态
    @POST("/moment/publish_string")
    @FormUrlEncoded
    suspend fun sendMoment(@Field("data") data: String): ResponseData<String>

    //关注的动态
    @GET("/moment/follow")
    suspend fun getMomentFollow(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<MomentItem>>

    //动态的广场
    @GET("/moment/square")
    suspend fun momentSquare(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("type") type: Int? = 2
    ): ResponseData<MutableList<MomentItem>>

    //广场的banner
    @GET("/banner/list")
    suspend fun getSquareBanner(
        @Query("bannerType") bannerType: Int
    ): ResponseData<MutableList<SquareBannerBean>>

    //动态的话题广场
    @GET("/moment/topic/square")
    suspend fun squareTopic(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<SquareTopicItem>>

    //话题详情（话题）
    @GET("/moment/topic/detail")
    suspend fun getTopicDetail(
        @Query("id") id: Long
    ): ResponseData<SquareTopicItem>

    //话题下面的动态
    @GET("/moment/topic/moment")
    suspend fun topicNextMoment(
        @Query("topicId") topicId: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("type") type: Int? = 2
    ): ResponseData<MutableList<MomentItem>>

    //点赞
    @POST("/moment/thumb")
    @FormUrlEncoded
    suspend fun momentLike(@Field("id") id: Long): ResponseData<String>

    //取消点赞
    @POST("/moment/thumb/cancel")
    @FormUrlEncoded
    suspend fun momentNoLike(@Field("id") id: Long): ResponseData<String>

    //删除动态
    @POST("/moment/delete")
    @FormUrlEncoded
    suspend fun deleteMoment(@Field("momentId") id: Long): ResponseData<String>

    //评论列表
    @GET("/moment/comment/page")
    suspend fun momentComment(
        @Query("momentId") momentId: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<CommentItem>>


    //评论动态
    @POST("/moment/comment/moment")
    @FormUrlEncoded
    suspend fun commentToMoment(
        @Field("momentId") momentId: Long,
        @Field("content") content: String? = null,
        @Field("fastImgId") fastImgId: Long? = null,
        @Field("atUids") atUids: String
    ): ResponseData<CommentItem>

    //评论点赞
    @POST("/moment/comment/thumb")
    @FormUrlEncoded
    suspend fun commentLike(@Field("id") id: Long): ResponseData<String>

    //评论取消点赞
    @POST("/moment/comment/thumb/cancel")
    @FormUrlEncoded
    suspend fun commentNoLike(@Field("id") id: Long): ResponseData<String>

    //回复评论（评论子项）
    @POST("/moment/comment/reply")
    @FormUrlEncoded
    suspend fun commentToComment(
        @Field("rootCommentId") rootCommentId: Long,
        @Field("commentId") commentId: Long,
        @Field("momentId") momentId: Long,
        @Field("content") content: String,
        @Field("atUids") atUids: String? = null
    ): ResponseData<CommentItem>

    //子评论列表
    @GET("/moment/comment/reply/page")
    suspend fun commentReplyPage(
        @Query("commentId") commentId: Long,
        @Query("momentId") momentId: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("skipSize") skipSize: Int? = 3
    ): ResponseData<MutableList<ChildComment>>

    //分享动态
    @POST("/user/share/create")
    @FormUrlEncoded
    suspend fun momentShare(
        @Field("shareType") shareType: Int, @Field("shareUrl") shareUrl: String,
        @Field("platform") platform: Int
    ): ResponseData<MomentShareBean>

    //分享回调
    @POST("/user/share/callback")
    @FormUrlEncoded
    suspend fun momentShareCall(@Field("id") id: Long): ResponseData<String>

    //删除评论
    @POST("/moment/comment/delete")
    @FormUrlEncoded
    suspend fun deleteComment(@Field("id") id: Long): ResponseData<String>

    //设置动态隐私
    @POST("/moment/privacy")
    @FormUrlEncoded
    suspend fun setMomentPrivacy(
        @Field("momentId") momentId: Long,
        @Field("privacy") privacy: Int? = null
    ): ResponseData<String>

    //消息
    @GET("/moment/msg/page")
    suspend fun momentMsgList(
        @Query("actionTypes") actionTypes: String,
        @Query("pageNumber") page: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MomentMsgBean>

    //消息未读数
    @GET("/moment/msg/unread_counter")
    suspend fun getMomentMsgUnNum(): ResponseData<MomentMsgNumBean>

    //清除动态消息
    @POST("/moment/msg/unread/clean")
    @FormUrlEncoded
    suspend fun momentMsgClean(
        @Field("actionTypes") actionTypes: String
    ): ResponseData<String>

    //动态高级表情
    @GET("/emoticons/list")
    suspend fun getMomentEmotions(
        @Query("type") type: Int,
        @Query("location") location: Int
    ): ResponseData<MutableList<ChatMsgEmotion>>

    //动态详情
    @GET("/moment/detail")
    suspend fun getMomentDetail(
        @Query("id") id: Long
    ): ResponseData<MomentItem>

    //获取用户动态提醒列表
    @GET("/user/relation/online/list")
    suspend fun getMomentFollowUser(
        @Query("type") type: String = "focus"
    ): ResponseData<MutableList<MomentFollowBean>>

    //搜索好友
    @GET("user/relation/search")
    suspend fun searchContact(
        @Query("search") search: String? = null,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<MutableList<MessageContactBean>>

    //获取关注粉丝数
    @GET("/user/relation/counter")
    suspend fun getCounter(): ResponseData<CounterBean>

    //获取关注列表
    @GET("/user/relation/focus")
    suspend fun getFocus(
        @Query("search") search: String? = null,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<MutableList<MessageContactBean>>

    //获取粉丝列表
    @GET("/user/relation/fans")
    suspend fun getFans(
        @Query("search") search: String? = null,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
    ): ResponseData<MutableList<MessageContactBean>>
}
