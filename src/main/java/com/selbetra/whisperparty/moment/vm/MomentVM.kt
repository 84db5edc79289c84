/*
 * Connects the moment screens to MomentRepository: each method starts a request through launch,
 * passing a success block and a failure block that receives the thrown error. Results reach the UI
 * in one of two ways: written to a MutableLiveData field the screens observe, or handed to a
 * callback for one-off answers such as reply pages, deletions and shares. Most list loaders
 * publish an empty list on failure so observers still get an update, while the other calls only
 * show a toast. momentSquareData is written by both momentSquare and topicNextMoment, so whichever
 * request finishes last decides what observers see.
 */
package com.selbetra.whisperparty.moment.vm

import androidx.lifecycle.MutableLiveData

import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.net.ApiExceptionCode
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
import com.selbetra.whisperparty.moment.net.MomentRepository
import com.hjq.toast.Toaster

class MomentVM : BaseViewModel() {

    /**
     * Set to true only after sendMoment's request returns; nothing in this class ever sets it to
     * false.
     */
    val momentState = MutableLiveData<Boolean>()

    val momentSquareData = MutableLiveData<MutableList<MomentItem>>()

    val squareTopicData = MutableLiveData<MutableList<SquareTopicItem>>()

    val momentFollowUserData = MutableLiveData<MutableList<MomentFollowBean>>()

    val momentFollowData = MutableLiveData<MutableList<MomentItem>>()

    val squareBannerData = MutableLiveData<MutableList<SquareBannerBean>>()

    val momentDetailData = MutableLiveData<MomentItem>()

    val momentCommentData = MutableLiveData<MutableList<CommentItem>>()

    /**
     * Holds the CommentItem returned by commentToMoment and is left untouched when that call
     * fails.
     */
    val momentCommentState = MutableLiveData<CommentItem>()

    /**
     * True after commentToComment succeeds, false after it fails, so observers get a value either
     * way.
     */
    val commentToCommentState = MutableLiveData<Boolean>()

    /**
     * Nullable because getCounter publishes null when the request fails.
     */
    val counterData = MutableLiveData<CounterBean?>()

    val focusData = MutableLiveData<MutableList<MessageContactBean>>()

    val fansData = MutableLiveData<MutableList<MessageContactBean>>()

    val searchData = MutableLiveData<MutableList<MessageContactBean>>()

    val noticeMsgData = MutableLiveData<MomentMsgBean>()

    val topicDetailData = MutableLiveData<SquareTopicItem>()

    val msgNumData = MutableLiveData<MomentMsgNumBean>()

    /**
     * Set to true only by getMomentDetail, when the error carries CODE_38002.
     */
    val momentDetailClose = MutableLiveData<Boolean>()

    val momentEmoteData = MutableLiveData<MutableList<ChatMsgEmotion>>()

    /**
     * This flag and momentNoPhone are set only by sendMoment, each for one specific ApiException
     * code.
     */
    val momentNoRealName = MutableLiveData<Boolean>()

    val momentNoPhone = MutableLiveData<Boolean>()

    /**
     * Receives the ApiException msg for sendMoment failures that are not mapped to either flag,
     * rather than showing a toast.
     */
    val momentSendError = MutableLiveData<String>()

    fun sendMoment(data: String) {
        launch({
            MomentRepository.sendMoment(data)
            momentState.value = true
        }, {
            // ApiException failures are routed to LiveData so the screen decides how to react. Any
            // other exception shows its message as a toast.
            if (it is ApiException) {
                when (it.code) {
                    ApiExceptionCode.CODE_120016 -> momentNoRealName.value = true
                    ApiExceptionCode.CODE_120017 -> momentNoPhone.value = true
                    else -> momentSendError.value = it.msg
                }
            } else {
                Toaster.show(it.message.toString())
            }
        })
    }

    fun momentLike(id: Long) {
        // A zero id returns before any request and gives no feedback. The three like and unlike
        // methods below use the same guard.
        if (id == 0L) return
        launch({
            MomentRepository.momentLike(id)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    fun momentNoLike(id: Long) {
        if (id == 0L) return
        launch({
            MomentRepository.momentNoLike(id)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    fun commentLike(id: Long) {
        if (id == 0L) return
        launch({
            MomentRepository.commentLike(id)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    fun commentNoLike(id: Long) {
        if (id == 0L) return
        launch({
            MomentRepository.commentNoLike(id)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * atUids is required even though content and fastImgId default to null. Note that the
     * repository takes fastImgId before atUids, which is a different order from the parameters
     * here.
     */
    fun commentToMoment(
        momentId: Long,
        content: String? = null,
        atUids: String,
        fastImgId: Long? = null
    ) {
        launch({
            momentCommentState.value =
                MomentRepository.commentToMoment(momentId, content, fastImgId, atUids)
        }, {
            Toaster.show(it.message.toString())
        })
    }


    /**
     * Each call replaces noticeMsgData with the single page it fetched, by default page 1 with 20
     * items.
     */
    fun momentMsgList(actionTypes: String, page: Int? = 1, pageSize: Int? = 20) {
        launch({
            noticeMsgData.value = MomentRepository.momentMsgList(actionTypes, page, pageSize)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Nothing is published on success, so callers wanting fresh counts must call getMomentMsgUnNum
     * themselves.
     */
    fun momentMsgClean(actionTypes: String) {
        launch({
            MomentRepository.momentMsgClean(actionTypes)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    fun getMomentMsgUnNum() {
        launch({
            msgNumData.value = MomentRepository.getMomentMsgUnNum()
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * A failed request publishes an empty list. For example, a failure on page 2 looks to
     * observers the same as an empty page 2.
     */
    fun momentSquare(page: Int? = 1, pageSize: Int? = 20) {
        launch({
            momentSquareData.value = MomentRepository.momentSquare(page, pageSize)
        }, {
            momentSquareData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The default page size here is 9, not the 20 used by the other list loaders.
     */
    fun squareTopic(page: Int? = 1, pageSize: Int? = 9) {
        launch({
            squareTopicData.value = MomentRepository.squareTopic(page, pageSize)
        }, {
            squareTopicData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The repository takes (topicId, pageNumber, pageSize, type), so type and pageSize switch
     * places compared with these parameters. The result lands in momentSquareData, the same field
     * momentSquare fills.
     */
    fun topicNextMoment(
        topicId: Long,
        pageNumber: Int? = 1,
        type: Int? = 2,
        pageSize: Int? = 20
    ) {
        launch({
            momentSquareData.value =
                MomentRepository.topicNextMoment(topicId, pageNumber, pageSize, type)
        }, {
            momentSquareData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    fun getMomentFollowUser() {
        launch({
            momentFollowUserData.value = MomentRepository.getMomentFollowUser()
        }, {
            momentFollowUserData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    fun getMomentFollow(pageNumber: Int? = 1, pageSize: Int? = 20) {
        launch({
            momentFollowData.value = MomentRepository.getMomentFollow(pageNumber, pageSize)
        }, {
            momentFollowData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    fun getSquareBanner() {
        launch({
            squareBannerData.value = MomentRepository.getSquareBanner()
        }, {
            squareBannerData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * On failure, an ApiException with CODE_38002 shows its msg and also sets momentDetailClose.
     * Any other ApiException only shows its msg. A non-ApiException error shows nothing.
     */
    fun getMomentDetail(id: Long) {
        launch({
            momentDetailData.value = MomentRepository.getMomentDetail(id)
        }, {
            if (it is ApiException) {
                if (it.code == ApiExceptionCode.CODE_38002) {
                    Toaster.show(it.msg)
                    momentDetailClose.value = true
                } else {
                    Toaster.show(it.msg)
                }
            }
        })
    }

    fun momentComment(momentId: Long, pageNumber: Int? = 1, pageSize: Int? = 20) {
        launch({
            momentCommentData.value = MomentRepository.momentComment(momentId, pageNumber, pageSize)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * The reply page goes straight to block and is not stored in the ViewModel. On failure, block
     * is not called and only a toast appears.
     */
    fun commentReplyPage(
        commentId: Long,
        momentId: Long,
        pageNumber: Int? = 1,
        pageSize: Int? = 10,
        block: ((MutableList<ChildComment>) -> Unit)
    ) {
        launch({
            block(
                MomentRepository.commentReplyPage(commentId, momentId, pageNumber, pageSize)
            )
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * Unlike commentToMoment, atUids is optional here. The result is reported only through
     * commentToCommentState.
     */
    fun commentToComment(
        rootCommentId: Long,
        commentId: Long,
        momentId: Long,
        content: String,
        atUids: String? = null
    ) {
        launch({
            MomentRepository.commentToComment(rootCommentId, commentId, momentId, content, atUids)
            commentToCommentState.value = true
        }, {
            commentToCommentState.value = false
            Toaster.show(it.message.toString())
        })
    }

    fun deleteComment(id: Long, block: ((Boolean) -> Unit)) {
        launch({
            // block gets true once the request returns. Failures show a toast and never call
            // block.
            MomentRepository.deleteComment(id)
            block(true)
        }, {
            // CODE_38002 gets its own message. Every other failure, whether ApiException or not,
            // gets the same generic message.
            when {
                it is ApiException && it.code == ApiExceptionCode.CODE_38002 -> Toaster.show("该评论不存在，请刷新后重试")
                else -> Toaster.show("删除失败")
            }
        })
    }

    /**
     * privacy defaults to 1. block receives true on success and also on CODE_38002, so true does
     * not by itself mean the privacy change was applied.
     */
    fun setMomentPrivacy(momentId: Long, privacy: Int? = 1, block: ((Boolean) -> Unit)) {
        launch({
            MomentRepository.setMomentPrivacy(momentId, privacy)
            block(true)
        }, {
            if (it is ApiException && it.code == ApiExceptionCode.CODE_38002) {
                Toaster.show("动态不存在，请刷新后重试")
                block(true)
            } else {
                Toaster.show("${it.message}")
                block(false)
            }
        })
    }

    /**
     * Same callback contract as setMomentPrivacy: true on success or CODE_38002, and false with
     * the error message for anything else.
     */
    fun deleteMoment(id: Long, block: ((Boolean) -> Unit)) {
        launch({
            MomentRepository.deleteMoment(id)
            block(true)
        }, {
            if (it is ApiException && it.code == ApiExceptionCode.CODE_38002) {
                Toaster.show("该动态不存在，请刷新后重试")
                block(true)
            } else {
                Toaster.show("${it.message}")
                block(false)
            }
        })
    }

    /**
     * Unlike the list loaders, a failure here publishes null rather than an empty value.
     */
    fun getCounter() {
        launch({
            counterData.value =
                MomentRepository.getCounter()
        }, {
            counterData.value = null
            Toaster.show(it.message)
        })
    }

    /**
     * search defaults to null while pageNum has no default. A failure publishes an empty list, the
     * same as getFans and searchContact below.
     */
    fun getFocus(search: String? = null, pageNum: Int) {
        launch({
            focusData.value =
                MomentRepository.getFocus(search, pageNum)
        }, {
            focusData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    fun getFans(search: String? = null, pageNum: Int) {
        launch({
            fansData.value = MomentRepository.getFans(search, pageNum)
        }, {
            fansData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    fun searchContact(search: String? = null, pageNum: Int) {
        launch({
            searchData.value = MomentRepository.searchContact(search, pageNum)
        }, {
            searchData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }

    fun getTopicDetail(id: Long) {
        launch({
            topicDetailData.value = MomentRepository.getTopicDetail(id)
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * block receives the MomentShareBean only on success. A failure shows a fixed toast and never
     * calls block.
     */
    fun momentShare(shareType: Int, shareUrl: String, platform: Int, block: ((MomentShareBean) -> Unit)) {
        launch({
            block(
                MomentRepository.momentShare(shareType, shareUrl, platform)
            )
        }, {
            Toaster.show("分享失败")
        })
    }

    /**
     * The result is discarded and the failure block is empty, so an error here reaches neither the
     * UI nor any caller.
     */
    fun momentShareCall(id: Long) {
        launch({
            MomentRepository.momentShareCall(id)
        }, {

        })
    }

    /**
     * type and location are passed through unchanged. A failure publishes an empty emote list
     * along with the toast.
     */
    fun getMomentEmotions(type: Int, location: Int) {
        launch({
            momentEmoteData.value =
                MomentRepository.getMomentEmotions(type, location)
        }, {
            momentEmoteData.value = mutableListOf()
            Toaster.show(it.message.toString())
        })
    }
}
