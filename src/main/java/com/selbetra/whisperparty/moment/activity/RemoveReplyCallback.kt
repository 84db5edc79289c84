/*
 * Removes one reply from the root comment at rootIndex and redraws that row, whatever the Boolean
 * result is.
 */
package com.selbetra.whisperparty.moment.activity

/**
 * 删除二级回复成功后移除
 */
internal class RemoveReplyCallback(
    private val activity: MomentDetailsActivity,
    private val rootIndex: Int,
    private val childIndex: Int
) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val item = activity.mFirstAdapter.data[rootIndex]
        // If childIndex is past the end of the list, nothing is removed, but the row is still
        // refreshed.
        if (item.replyList.size > childIndex) {
            item.replyList.removeAt(childIndex)
        }
        activity.mFirstAdapter.notifyItemChanged(rootIndex)
    }
}
