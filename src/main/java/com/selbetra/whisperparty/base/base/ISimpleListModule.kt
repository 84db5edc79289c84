/*
 * Drives paged list loading for a screen that owns a SmartRefreshLayout and a BaseQuickAdapter.
 * Pull-to-refresh and the initial load both go through loadFirstPage, which fetches page 1 and
 * replaces the adapter list, while load-more fetches the stored page and appends it. The next page
 * number is kept as a tag on the refresh view, which is how getIndex and setIndex share state
 * between calls.
 */
package com.selbetra.whisperparty.base.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.net.ResponseData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

interface ISimpleListModule<T> : OnRefreshLoadMoreListener, LifecycleOwner {
    companion object {

        const val MODE_NODE = 0 // 无动作
        const val MODE_DEFAULT = 1  // 自动加载第一页
        const val MODE_AUTO_SMART = 2 // 自动下拉刷新
    }

    val refreshView: SmartRefreshLayout

    val mAdapter: BaseQuickAdapter<T, out BaseViewHolder>

    fun getPageSize(): Int {
        return 20
    }

    /**
     * The page number is read from a view tag and reads as 1 until setIndex has stored an Int.
     */
    fun getIndex(): Int {
        val index = refreshView.getTag(R.id.page_index)
        return if (index is Int) index else 1
    }

    fun setIndex(index: Int): Int {
        // Non-positive input is clamped, so setIndex(0) stores and returns 1.
        val result = if (index <= 0) 1 else index
        refreshView.setTag(R.id.page_index, result)
        return result
    }

    suspend fun getDataSource(page: Int, pageSize: Int): ResponseData<out List<T>>

    // 重新加载数据，默认空实现
    fun onReloadData() {

    }


    fun initSingleList(mode: Int = MODE_DEFAULT) {
        refreshView.setOnRefreshLoadMoreListener(this)
        // MODE_NODE matches no branch, so only the listener is registered.
        when (mode) {
            MODE_DEFAULT -> {
                loadFirstPage(refreshView)
            }
            MODE_AUTO_SMART -> {
                refreshView.autoRefresh()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFirstPage(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page and size are read before the coroutine starts, and the index advances only after
        // the fetch returns; for example, page 3 with size 20 returning 7 items appends them,
        // stores 4 and ends load-more.
        val index = getIndex()
        val size = getPageSize()
        launch(lifecycleScope, {
            val result = getDataSource(index, size).data
            setIndex(index + 1)
            mAdapter.addData(result)
            if (result.size < size) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        }, {
            refreshLayout.finishLoadMore(false)
        }, {
            refreshView.setTag(R.id.page_loading, false)
        })
    }

    fun loadFirstPage(refreshLayout: RefreshLayout) {
        val index = 1

        val size = getPageSize()
        // 刷新标志位
        refreshView.setTag(R.id.page_loading, true)

        launch(lifecycleScope, {
            val result = getDataSource(index, size).data
            setIndex(index + 1)
            mAdapter.setList(result)
            refreshLayout.finishRefresh()
            // An empty first page leaves load-more enabled, while a short non-empty page, such as
            // 5 of 20, marks the end.
            if (result.isNotEmpty() && result.size < size) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }, {
            // 加载失败，关闭刷新
            refreshLayout.finishRefresh()
        }, {
            refreshView.setTag(R.id.page_loading, false)
        })
    }
}
