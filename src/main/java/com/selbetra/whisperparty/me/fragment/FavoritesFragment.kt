/*
 * Shows a paged list of the user's favorite rooms, letting them open a room or remove it from
 * favorites after confirming. The fragment provides the adapter, the refresh layout and a page
 * loader to ISimpleListModule, then calls initSingleList once the RecyclerView is set up. The
 * empty view stays off until the first page request begins.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.base.ISimpleListModule
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.databinding.FragmentFavoritesBinding
import com.selbetra.whisperparty.me.adapter.SimpleRoomAdapter
import com.selbetra.whisperparty.me.bean.SimpleRoomInfo
import com.selbetra.whisperparty.me.net.FavoritesRepository
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(), ISimpleListModule<SimpleRoomInfo> {
    override val mAdapter: SimpleRoomAdapter = SimpleRoomAdapter()
    override val refreshView: SmartRefreshLayout
        get() = binding.smartRefreshLayout
    override fun getLayoutId(): Int = R.layout.fragment_favorites

    override fun initView() {
        // 获取 EmptyView 并设置空视图
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)

        mAdapter.run {
            setEmptyView(emptyView)
            // Keeps the empty view hidden before any data is requested, so an empty list shows
            // nothing until getDataSource runs.
            isUseEmpty = false
            addChildClickViewIds(R.id.item_room_root, R.id.iv_live, R.id.room_delete)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as SimpleRoomInfo
                when (view.id) {
                    R.id.item_room_root, R.id.iv_live -> {
                        // Tapping the row or its live icon enters the room only when item.valid is
                        // true; taps on invalid rooms do nothing.
                        if (item.valid) RoomModuleProvider.entryRoom(
                            requireContext(),
                            item.roomId,
                            EntryRoomType.DEFULT.type,
                            -1
                        )
                    }
                    else -> {
                        // The only other registered child view is room_delete, so this branch asks
                        // the user to confirm before unfavoriting.
                        BaseMessageDialog.show(
                            childFragmentManager,
                            "取消",
                            "确定",
                            null,
                            null,
                            "确定要取消收藏该房间？"
                        ) { isConfirm ->
                            if (isConfirm)
                                this@FavoritesFragment.launch({
                                    // The row is removed and the toast shown only if this call
                                    // returns without throwing; on failure the error is just
                                    // printed and the row stays.
                                    FavoritesRepository.removeFavorites(item.roomId)
                                    // The row's current index is looked up again, since the list may have changed.
                                    val index = mAdapter.data.indexOfFirst { it === item }
                                    // If the item was already removed, indexOfFirst returns -1 and
                                    // nothing is removed.
                                    if (index >= 0) removeAt(index)
                                    Toaster.show("删除成功")
                                }, { e ->
                                    e.printStackTrace()
                                }, {})
                        }
                    }
                }
            }
        }

        binding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Called last, once the adapter and layout manager are attached to the RecyclerView.
        initSingleList()
    }

    override suspend fun getDataSource(page: Int, pageSize: Int): ResponseData<out List<SimpleRoomInfo>> {
        // Turning the empty view on here means it can appear only after a page request has
        // started.
        mAdapter.isUseEmpty = true
        return FavoritesRepository.getFavoritesList(page, pageSize)
    }

    override fun initData() {

    }
}
