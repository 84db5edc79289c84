/*
 * Receives one page of replies for a root comment and updates that comment's paging state.
 */
package com.selbetra.whisperparty.moment.activity

import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.moment.bean.ChildComment
import com.selbetra.whisperparty.moment.bean.CommentItem

/**
 * 加载更多
 * */
internal class LoadMoreRepliesHandler(
    private val item: CommentItem,
    private val activity: MomentDetailsActivity,
    private val position: Int,
    private val itemMoreTv: TextView
) :
    (List<ChildComment>) -> Unit {
    override fun invoke(it: List<ChildComment>) {
        // CollectionUtils.isNotEmpty treats both null and empty lists as empty.
        if (CollectionUtils.isNotEmpty(it)) {
            // A non-empty page is appended, childPage moves to the next page and the row at
            // position is redrawn.
            item.childLoadMore = 1
            item.replyList.addAll(it)
            item.childPage += 1
            activity.mFirstAdapter.notifyItemChanged(position)
        } else {
            // An empty page sets state 3 and relabels the more button in place, without redrawing
            // the row.
            item.childLoadMore = 3
            itemMoreTv.text = "收起"
        }
    }
}
