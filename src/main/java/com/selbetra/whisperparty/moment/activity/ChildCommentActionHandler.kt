/*
 * Handles the choice from a second-level reply's menu: index 0 deletes the reply and then removes
 * it from its parent through RemoveReplyCallback, and index 1 reports the reply's author.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.bean.ChildComment

/**
 * 二级回复菜单：删除或举报
 */
internal class ChildCommentActionHandler(
    private val child: ChildComment,
    private val activity: MomentDetailsActivity,
    private val rootIndex: Int,
    private val childIndex: Int,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (it) {
            0 -> {
                val id = child.id
                // An id of 0 sends no request, so the reply stays in the list.
                if (id != 0L) {
                    activity.vm.deleteComment(
                        id, RemoveReplyCallback(activity, rootIndex, childIndex)
                    )
                }
            }

            1 -> {
                // Reporting needs both fromUser and its uid; if either is null, the tap does
                // nothing.
                child.fromUser?.let { f ->
                    f.uid?.let { uid ->
                        MeModuleProvider.startReport(activity, uid, f.nick, f.avatar, 4)
                    }
                }
            }
        }
    }
}
