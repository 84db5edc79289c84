/*
 * Shows a home feed in a single vertical list by turning one HomeView into three typed rows and
 * giving them to HomeViewAdapter. newInstance puts the room type into the arguments, and initView
 * reads it back into currentRoomType. The adapter is lazy, so setData can fill it before initView
 * runs. It only appears on screen once initView attaches it to the RecyclerView.
 */
package com.selbetra.whisperparty.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentBaseRecyclerViewBinding
import com.selbetra.whisperparty.main.adapter.HomeViewAdapter
import com.selbetra.whisperparty.main.bean.HomeView
import com.selbetra.whisperparty.main.enums.FragmentRoomType

class RoomListFragment: BaseFragment<FragmentBaseRecyclerViewBinding>() {

    private lateinit var currentRoomType : FragmentRoomType//当前房间类型
    private var roomListData: MutableList<HomeView> = mutableListOf()//列表数据
    private val adapter: HomeViewAdapter by lazy { HomeViewAdapter() }

    companion object{
        private const val ROOM_TYPE = "roomType"
        fun newInstance(roomType: FragmentRoomType):RoomListFragment{
            val roomListFragment = RoomListFragment()
            roomListFragment.arguments = Bundle().apply {
                putSerializable(ROOM_TYPE,roomType)
            }
            return roomListFragment
        }
    }

    //设置列表数据
    fun setData(data: HomeView){
        // Each call replaces the whole row list rather than adding to it.
        roomListData = allotType(data)
        adapter.setNewInstance(roomListData)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler_view
    }

    override fun initView() {
        // This assumes any arguments came from newInstance. With no arguments at all, the type
        // falls back to FRAGMENT_HORIZONTAL.
        currentRoomType = arguments?.let { it.getSerializable(ROOM_TYPE) as FragmentRoomType } ?: FragmentRoomType.FRAGMENT_HORIZONTAL
        binding.fragmentBaseRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.fragmentBaseRecyclerView.adapter = adapter
    }

    override fun initData() {
    }


    //将数据分流,列表中有几类数据就要返回几组数据集合(横向房间,轮播图,纵向房间)
    private fun allotType(data: HomeView): MutableList<HomeView> {
        // The row order is fixed: horizontal rooms, then banner, then vertical rooms. Each row
        // carries only its own source list. For example, a HomeView with 5 top rooms, 2 banners
        // and 10 rooms always becomes exactly 3 rows.
        val list = mutableListOf<HomeView>()
        list.add(HomeView(itemType =  FragmentRoomType.FRAGMENT_HORIZONTAL.roomType, topRoomList = data.topRoomList))
        list.add(HomeView(itemType = FragmentRoomType.FRAGMENT_BANNER.roomType, bannerList = data.bannerList))
        list.add(HomeView(itemType = FragmentRoomType.FRAGMENT_VERTICAL.roomType, roomList = data.roomList))
        return list
    }
}
