/*
 * Exposes the moment, comment, topic, follow and share network calls as suspend functions on a
 * single shared object. Every method forwards its arguments unchanged to the same-named method of
 * a lazily built ApiMoment service, inside the inherited request block, and returns whatever that
 * block yields. The service instance is the only state, shared by all methods, and no call order
 * is required.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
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

object MomentRepository : BaseRepository() {

    /**
     * The service is created only when some method first reads api; Kotlin's default lazy is
     * synchronized, so concurrent first callers still share one instance.
     */
    val api: ApiMoment by lazy {
        ApiFactory.createService(ApiMoment::class.java)
    }

    /**
     * 广场发送动态
     */
    suspend fun sendMoment(data: String) = request {
        // The payload goes out as one prepared string; this layer does no encoding or checking of
        // it.
        api.sendMoment(data)
    }

    /**
     * 获取广场动态
     */
    suspend fun momentSquare(page: Int? = 1, pageSize: Int? = 20) =
        request {
            // Defaults apply only when an argument is omitted; an explicit null is forwarded as
            // null, e.g. momentSquare(pageSize = null) sends page 1 with a null size.
            api.momentSquare(page, pageSize)
        }

    /**
     * 查看我关注的用户
     */
    suspend fun getMomentFollowUser() = request {
        api.getMomentFollowUser()
    }

    /**
     * 获取关注动态
     */
    suspend fun getMomentFollow(pageNumber: Int? = 1, pageSize: Int? = 20) =
        request {
            api.getMomentFollow(pageNumber, pageSize)
        }

    /**
     * 获取广场banner
     */
    suspend fun getSquareBanner() = request {
        // The argument is fixed at 7 here, so callers of getSquareBanner cannot choose it.
        api.getSquareBanner(7)
    }

    /**
     * 详情
     */
    suspend fun getMomentDetail(id: Long) = request {
        api.getMomentDetail(id)
    }

    /**
     *设置隐私
     */
    suspend fun setMomentPrivacy(momentId: Long, privacy: Int? = 1) = request {
        // Omitting privacy sends 1; the result is not cached, so callers must reload or update
        // their own copy.
        api.setMomentPrivacy(momentId, privacy)
    }

    /**
     * 删除动态
     */
    suspend fun deleteMoment(id: Long) = request {
        api.deleteMoment(id)
    }

    /**
     * 动态点赞
     */
    suspend fun momentLike(id: Long) = request {
        api.momentLike(id)
    }

    /**
     * 动态取消点赞
     */
    suspend fun momentNoLike(id: Long) = request {
        // Like and unlike are separate endpoints and no like state is kept here, so the caller
        // must track the current state to choose between them.
        api.momentNoLike(id)
    }

    /**
     * 评论，动态评论子评论点赞
     */

    suspend fun commentLike(id: Long) = request {
        api.commentLike(id)
    }

    /**
     * 动态评论子评论取消点赞
     */

    suspend fun commentNoLike(id: Long) = request {
        api.commentNoLike(id)
    }

    /**
     * 动态消息列表
     */
    suspend fun momentMsgList(
        actionTypes: String,
        page: Int? = 1,
        pageSize: Int? = 20
    ) = request {
        // The actionTypes string is passed through verbatim; momentMsgClean takes the same kind of
        // string, so callers should send matching values to both.
        api.momentMsgList(actionTypes, page, pageSize)
    }

    /**
     * 动态消息列表清除
     */
    suspend fun momentMsgClean(actionTypes: String) = request {
        api.momentMsgClean(actionTypes)
    }

    /**
     * 查看动态通知的未读数
     */
    suspend fun getMomentMsgUnNum() = request {
        api.getMomentMsgUnNum()
    }

    /**
     * 广场话题列表
     */
    suspend fun squareTopic(page: Int? = 1, pageSize: Int? = 20) = request {
        api.squareTopic(page, pageSize)
    }

    /**
     * 获取话题详情下一页的动态
     */
    suspend fun topicNextMoment(
        topicId: Long,
        pageNumber: Int? = 1,
        pageSize: Int? = 20,
        type: Int? = 2
    ) = request {
        // Omitting type sends 2, with pageNumber 1 and pageSize 20 as in the other paged calls.
        api.topicNextMoment(topicId, pageNumber, pageSize, type)
    }

    /**
     * 获取话题详情
     */
    suspend fun getTopicDetail(id: Long) = request {
        api.getTopicDetail(id)
    }

    /**
     * 获取动态评论
     */
    suspend fun momentComment(momentId: Long, pageNumber: Int? = 1, pageSize: Int? = 20) =
        request {
            api.momentComment(momentId, pageNumber, pageSize)
        }

    /**
     * 评论动态
     */
    suspend fun commentToMoment(
        momentId: Long,
        content: String? = null,
        fastImgId: Long? = null,
        atUids: String
    ) = request {
        // content and fastImgId both default to null and neither is checked here, so a call may
        // send neither; atUids has no default and must be given.
        api.commentToMoment(momentId, content, fastImgId, atUids)
    }

    /**
     * 评论回复分页
     */
    suspend fun commentReplyPage(
        commentId: Long, momentId: Long, pageNumber: Int? = 1, pageSize: Int? = 20
    ) = request {
        api.commentReplyPage(commentId, momentId, pageNumber, pageSize)
    }

    /**
     * 评论评论（评论回复）
     */
    suspend fun commentToComment(
        rootCommentId: Long,
        commentId: Long,
        momentId: Long,
        content: String,
        atUids: String? = null
    ) = request {
        // The three ids are all Long and positional, so swapped arguments still compile; unlike
        // commentToMoment, content is required and atUids is optional.
        api.commentToComment(rootCommentId, commentId, momentId, content, atUids)
    }

    /**
     * 删除评论
     */
    suspend fun deleteComment(id: Long) = request {
        api.deleteComment(id)
    }

    /**
     * 获取计数
     */
    suspend fun getCounter() = request {
        api.getCounter()
    }

    /**
     * 获取粉丝列表
     */
    suspend fun getFans(search: String?, pageNum: Int) = request {
        // pageNum has no default here, unlike the moment lists, and a null search is forwarded as
        // is.
        api.getFans(search, pageNum)
    }

    /**
     * 获取关注列表
     */
    suspend fun getFocus(search: String?, pageNum: Int) = request {
        api.getFocus(search, pageNum)
    }

    /**
     * 搜索用户
     */
    suspend fun searchContact(search: String?, pageNum: Int) = request {
        api.searchContact(search, pageNum)
    }

    /**
     * 分享
     */
    suspend fun momentShare(shareType: Int, shareUrl: String, platform: Int) = request {
        // All three share arguments are required; momentShareCall takes a Long id that callers
        // supply separately.
        api.momentShare(shareType, shareUrl, platform)
    }

    /**
     * 分享返回
     */
    suspend fun momentShareCall(id: Long) = request {
        api.momentShareCall(id)
    }

    /**
     * 获取表情
     */
    suspend fun getMomentEmotions(type: Int, location: Int) = request {
        api.getMomentEmotions(type, location)
    }
}
