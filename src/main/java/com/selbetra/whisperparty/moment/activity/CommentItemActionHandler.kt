/*
 * Handles the choice from a root comment's menu: index 0 deletes the comment, index 1 reports its
 * author, and any other index does nothing.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.bean.CommentItem

/**
 * 根评论 菜单：删除或举报
 */
internal class CommentItemActionHandler(
    private val commentItem: CommentItem,
    private val activity: MomentDetailsActivity,
    private val index: Int,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (it) {
            0 -> {
                val id = commentItem.id
                // A nonzero id goes to the view model, and the row is removed only later by
                // RemoveAtCallback; an id of 0 removes the row at once without a request.
                if (id != 0L) {
                    activity.vm.deleteComment(id, RemoveAtCallback(activity, index))
                } else {
                    activity.mFirstAdapter.removeAt(index)
                }
            }

            1 -> {
                // When fromUser or its field is null, toString turns the nick or avatar into the
                // text "null".
                commentItem.fromUid?.let { uid ->
                    MeModuleProvider.startReport(
                        activity,
                        uid,
                        commentItem.fromUser?.nick.toString(),
                        commentItem.fromUser?.avatar.toString(),
                        4
                    )
                }
            }
        }
    }
}
