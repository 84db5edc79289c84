/*
 * Gives every item in the RecyclerView the same margin on each side, in dp, and converts it to
 * pixels each time the list asks for offsets.
 */
package com.selbetra.whisperparty.room.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 列表项四周留白，单位 dp
 */
class ViewItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: at density 3, a left value of 8 gives 24 px.
        outRect.set(
            SizeUtils.dp2px(left.toFloat()),
            SizeUtils.dp2px(top.toFloat()),
            SizeUtils.dp2px(right.toFloat()),
            SizeUtils.dp2px(bottom.toFloat())
        )
    }
}
