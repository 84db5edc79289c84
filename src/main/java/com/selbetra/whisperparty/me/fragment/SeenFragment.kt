/*
 * Shows a paged list of rooms loaded through FavoritesRepository.getListRoom, letting the user
 * enter a room or delete its record. Paging comes from ISimpleListModule: initSingleList is called
 * once the RecyclerView is wired, getDataSource supplies each page and refreshView gives the
 * refresh layout. Tapping a row or its live icon enters the room only when the item is valid.
 * Deleting asks for confirmation, calls removeRoomVisitor, then drops the row locally.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.base.ISimpleListModule
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.databinding.FragmentSeenBinding
import com.selbetra.whisperparty.me.adapter.SimpleRoomAdapter
import com.selbetra.whisperparty.me.bean.SimpleRoomInfo
import com.selbetra.whisperparty.me.net.FavoritesRepository
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SeenFragment : BaseFragment<FragmentSeenBinding>(), ISimpleListModule<SimpleRoomInfo> {

    override val mAdapter: SimpleRoomAdapter = SimpleRoomAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_seen

    override fun initView() {
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_currency, null))
        // The empty view stays hidden until getDataSource first runs, so the placeholder does not
        // show before any request has been made.
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(R.id.item_room_root, R.id.iv_live, R.id.room_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SimpleRoomInfo
            when (view.id) {
                R.id.item_room_root,
                R.id.iv_live -> {
                    // valid is a nullable Boolean, so both null and false make the tap do nothing.
                    if (item.valid == true){
                        RoomModuleProvider.entryRoom(requireContext(), item.roomId, EntryRoomType.DEFULT.type, -1)
                    }
                }
                R.id.room_delete -> {
                    BaseMessageDialog.show(
                        childFragmentManager,
                        "取消",
                        "确定",
                        content = "确定要删除该记录？"
                    ) {
                        if (it) {
                            // The row is removed and the toast shown only if removeRoomVisitor
                            // returns without throwing; a failure is just printed and the list is
                            // left as is.
                            launch({
                                FavoritesRepository.removeRoomVisitor(item.roomId)
                                // The item is looked up again rather than reusing position,
                                // because the list may have changed while the dialog and request
                                // were pending; if the item is gone, nothing is removed.
                                val index = mAdapter.data.indexOf(item)
                                if (index >= 0) mAdapter.removeAt(index)
                                Toaster.show("删除成功")
                            }, {
                                it.printStackTrace()
                            }, {})
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Called after the adapter and layout manager are set.
        initSingleList()
    }

    override fun initData() {

    }

    override suspend fun getDataSource(page: Int, pageSize: Int): ResponseData<out List<SimpleRoomInfo>> {
        mAdapter.isUseEmpty = true
       return FavoritesRepository.getListRoom(page, pageSize)
    }

    override val refreshView: SmartRefreshLayout get() = binding.smartRefreshLayout

}
