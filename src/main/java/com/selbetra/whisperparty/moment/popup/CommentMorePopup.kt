/*
 * Shows a bottom sheet of comment actions whose rows depend on who the current user is. build
 * compares the given ids with the stored user id, writes the results and the callback into
 * companion fields, and then shows a new popup. onCreate reads those fields, so they must be set
 * before show. Delete sends 0 and report sends 1 to the callback, while cancel sends nothing.
 */
package com.selbetra.whisperparty.moment.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupCommentMoreBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description: 评论弹窗
 */
class CommentMorePopup(context: Context): BottomPopupView(context) {

    private var binding: PopupCommentMoreBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment_more
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is nullable, so every later step runs only when the inflated view could be
        // bound.
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            // With stored id 5, uid 7 and commentId 9 hide delete and the line and show report,
            // while uid 5 and commentId 9 show both rows and keep the line.
            if (isPublisher){
                commentDel.visible()
            } else {
                commentLine.gone()
                commentDel.gone()
            }

            if(isSender){
                commentReport.gone()
                commentLine.gone()
            }else{
                commentReport.visible()
            }

            commentDel.clickWithTrigger(1000) {
                // The callback runs before dismiss, since the popup is destroyed on dismiss and
                // onDestroy sets block to null.
                block?.invoke(0)
                dismiss()
            }

            commentReport.clickWithTrigger(1000) {
                block?.invoke(1)
                dismiss()
            }

            commentCancel.clickWithTrigger(1000) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the shared callback, so the companion no longer holds the caller's lambda after
        // this popup ends.
        block = null
    }

    companion object{

        private var isPublisher = false // 是否可删除（动态发布者或评论者本人）
        private var isSender = false  // 是否为评论发送者
        private var block: ((Int) -> Unit)? = null

        fun build(
            context: Context,
            uid: Long?,
            commentId: Long?,
            block: ((Int) -> Unit)?
        ){
            // Either id matching the stored user id enables delete, and a null id never matches.
            isPublisher = (uid != null && uid == MMKVHelper.user.getUserId()) || (commentId != null && commentId == MMKVHelper.user.getUserId())
            isSender = commentId != null && commentId == MMKVHelper.user.getUserId()
            this.block = block
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(CommentMorePopup(context))
                .show()
        }
    }
}
