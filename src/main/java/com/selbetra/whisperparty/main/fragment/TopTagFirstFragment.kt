/*
 * Shows a tag's rooms in a three-column grid. setData supplies the first screen: up to three top
 * rooms, a banner and the regular rooms. Further pages arrive from MainVM's tagRoomListData,
 * starting at page 2, and are appended until roomTotal is reached. innerType is set before items
 * are added: 0 for top rooms and 2 for regular rooms.
 */
package com.selbetra.whisperparty.main.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentRecommentHomeBinding
import com.selbetra.whisperparty.main.adapter.TopTagAdapter
import com.selbetra.whisperparty.main.bean.BannerBean
import com.selbetra.whisperparty.main.bean.HomeBanner
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.bean.TagRoomBean
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider

private const val TAG_ID = "TAG_ID"

class TopTagFirstFragment : BaseFragment<FragmentRecommentHomeBinding>(){
    private val viewModel: MainVM by viewModels()
    private var mTagId = 0
    /**
     * Starts at 2 because page 1 arrives through setData, which also resets it to 2.
     */
    private var mPageNum = 2
    private val adapter by lazy {
        TopTagAdapter()
    }

    companion object{
        fun install(tagId:Int):TopTagFirstFragment{
            val topTagFirstFragment = TopTagFirstFragment()
            val bundle = Bundle()
            bundle.putInt(TAG_ID,tagId)
            topTagFirstFragment.arguments = bundle
            return topTagFirstFragment
        }
    }
    override fun getLayoutId() = R.layout.fragment_recomment_home

    override fun initView() {

        binding.partySrl.setOnLoadMoreListener {
            viewModel.getTagRoomList(mTagId,mPageNum)
        }

        // The grid has 3 columns, so itemType 0 cells (the top rooms) sit three to a row, while
        // every other item, the banner included, spans the full width.
        adapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (adapter.getItem(position).itemType == 0) 1 else 3
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as? MultiItemEntity
            if(entity is RoomBean){
                RoomModuleProvider.entryRoom(activity,entity.roomId,EntryRoomType.DEFULT.type)
            }
        }
        adapter.setBannerItemClick {
            RoomModuleProvider.entryRoom(activity,it,EntryRoomType.DEFULT.type,-1)
        }

        binding.partyRv.layoutManager = GridLayoutManager(activity,3)
        binding.partyRv.adapter = adapter
    }

    override fun initData() {
        if(arguments != null){
            mTagId = requireArguments().getInt(TAG_ID,0)
            // Page 2 is requested right away, without waiting for setData.
            viewModel.getTagRoomList(mTagId,mPageNum)
        }
         val viewFooter = layoutInflater.inflate(R.layout.view_list_footer, null)
        viewFooter.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(70F))
        viewModel.tagRoomListData.observe(this,{ it: TagRoomBean ->
            binding.partySrl.finishLoadMore()

            val showList = ArrayList<MultiItemEntity>()

            var itemTag: RoomBean?= null
            // Only the last item shown is used for the duplicate check, and only when it is a
            // RoomBean; if the list is empty or ends with a non-room item, every incoming room is
            // kept.
            if (adapter.data.size > 0) {
                itemTag = adapter.data[adapter.data.size - 1] as? RoomBean?
            }

            //核重
            it.homeRoomList.forEach {
                it.innerType = 2
                if (itemTag != null) {
                    if (it.uid != itemTag.uid) {
                        showList.add(it)
                    }
                } else {
                    showList.add(it)
                }
            }

            adapter.addData(showList)

            // Example: roomTotal 45 and pageSize 20 on page 2 gives 45 > 40, so page 3 is next; on
            // page 3, 45 > 60 fails, so load-more stops and the footer shows.
            if (it.roomTotal > (mPageNum * it.pageSize)) {
                mPageNum++
            } else {
                binding.partySrl.setEnableLoadMore(false)
                adapter.setFooterView(viewFooter)
            }
        })
    }

    fun setData(topRoomList: List<RoomBean>, roomList: List<RoomBean>, bannerList: List<BannerBean>){
        // Resets paging so the next load-more after a refresh fetches page 2 again.
        mPageNum = 2

        val showList = ArrayList<MultiItemEntity>()
        // Only the first three top rooms are kept.
        topRoomList.forEachIndexed { index, mRoomBean ->
           if(index<3){
               mRoomBean.innerType = 0
               showList.add(mRoomBean)
           }
        }

        if(CollectionUtils.isNotEmpty(roomList)){
            roomList.forEachIndexed { index, mRoomBean ->
                when(index){
                    0,1 -> {
                        mRoomBean.innerType = 2
                        showList.add(mRoomBean)
                    }
                }
            }
        }

        // The banner always follows the first two regular rooms, even when bannerList or roomList
        // is empty.
        showList.add(HomeBanner(bannerList))

        if(CollectionUtils.isNotEmpty(roomList) && roomList.size >2){
            roomList.subList(2,roomList.size).forEach {
                it.innerType = 2
                showList.add(it)
            }
        }

        // This checks the old contents before setList replaces them, so load-more is re-enabled
        // only if more than one item was showing.
        if(adapter.data.size>1){
            binding.partySrl.setEnableLoadMore(true)
        }
        adapter.removeAllFooterView()
        adapter.setList(showList)
    }

}
