/*
 * Serves as the single entry point to the moment feature: it builds the feed fragment, opens the
 * send, edit, details and topic screens, and runs like, unlike, share and delete requests through
 * MomentRepository. Each request is launched on a CoroutineScope the caller passes in, so it is
 * cancelled along with that scope. Failures reach a CoroutineExceptionHandler, which mostly shows
 * ApiException.msg, or else the exception text, as a toast. Results go back through callbacks run
 * inside the launched coroutine.
 */
package com.selbetra.whisperparty.moment.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClipboardUtils
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.me.bean.PageMomentBean
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.activity.MomentSendActivity
import com.selbetra.whisperparty.moment.activity.TopicDetailsActivity
import com.selbetra.whisperparty.moment.bean.MomentShareBean
import com.selbetra.whisperparty.moment.enums.MomentMoreType
import com.selbetra.whisperparty.moment.fragment.MomentFragment
import com.selbetra.whisperparty.moment.net.MomentRepository
import com.selbetra.whisperparty.moment.param.MomentTopicParam
import com.selbetra.whisperparty.moment.popup.MomentMorePopup
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object MomentModuleProvider {

    fun getFragment(): Fragment {
        return MomentFragment()
    }

    fun startMomentSend(context: Context) {
        MomentSendActivity.start(context)
    }

    fun startMomentSend(context: Context, topic: String?) {
        MomentSendActivity.start(context, MomentTopicParam(topic))
    }

    fun startMomentEdit(context: Context, data: PageMomentBean) {
        MomentSendActivity.start(context, data)
    }

    fun startMomentDetails(context: Context, momentId: Long?, index: Int) {
        MomentDetailsActivity.start(context, momentId, index)
    }

    fun startTopicDetail(context: Context, id: Long?) {
        TopicDetailsActivity.start(context, id)
    }

    /**
     * Builds a popup for uid. Link and rules choices are handled here: link copies the moment's
     * web URL and shows a toast, but does nothing when momentId is null. Choices caught by the
     * else branch go to block, which may be null.
     */
    fun startMomentMore(context: Context, uid: Long?, momentId: Long?, block: ((MomentMoreType) -> Unit)?) {
        MomentMorePopup.build(context, uid) {
            when (it) {
                MomentMoreType.MORE_LINK -> {
                    momentId?.let {id ->
                        ClipboardUtils.copyText(H5UrlHelper.getMomentWeb(id))
                        Toaster.show("复制成功")
                    }
                }
                MomentMoreType.MORE_RULES -> {
                    AppWebActivity.openUrl(context, H5UrlHelper.communityNorms)
                }
                MomentMoreType.MORE_REPORT -> {

                }
                else -> {
                    block?.invoke(it)
                }
            }
        }
    }

    fun momentNoLike(id: Long, scope: CoroutineScope) {
        // An id of 0 is taken as no moment, so no request is launched.
        if (id == 0L) {
            return
        }

        // This handler ignores the exception, so a failed unlike shows no message, unlike
        // momentLike.
        scope.launch(CoroutineExceptionHandler { _, _  ->

        }) {
            MomentRepository.momentNoLike(id)
        }
    }

    fun momentLike(id: Long, scope: CoroutineScope) {
        if (id == 0L) {
            return
        }

        scope.launch(CoroutineExceptionHandler { _, ex  ->
            if (ex is ApiException) {
                Toaster.show(ex.msg)
            } else {
                Toaster.show(ex.toString())
            }

        }) {
            MomentRepository.momentLike(id)
        }
    }

    /**
     * block gets the repository's MomentShareBean only if the call succeeds; on failure only the
     * toast appears.
     */
    fun momentShare(scope: CoroutineScope, shareType: Int, shareUrl: String, platform: Int, block: (MomentShareBean) -> Unit) {
        scope.launch(CoroutineExceptionHandler { _, ex  ->
            if (ex is ApiException) {
                Toaster.show(ex.msg)
            } else {
                Toaster.show(ex.toString())
            }

        }) {
            block(MomentRepository.momentShare(shareType, shareUrl, platform))
        }
    }

    /**
     * block gets true once deleteMoment returns, or false from the handler after the toast. If the
     * scope is cancelled, the handler does not see the cancellation, so block is not called.
     */
    fun deleteMoment(id: Long, scope: CoroutineScope, block: (Boolean) -> Unit) {
        scope.launch(CoroutineExceptionHandler { _, ex  ->
            if (ex is ApiException) {
                Toaster.show(ex.msg)
            } else {
                Toaster.show(ex.toString())
            }
            block(false)
        }) {
            MomentRepository.deleteMoment(id)
            // This runs after the await, so true is sent only when deleteMoment did not throw.
            block(true)
        }
    }

}
