package com.selbetra.whisperparty.room.fragment.other

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentRoomSonBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.adapter.RoomWealthAdapter
import com.selbetra.whisperparty.room.bean.RoomWealthRank
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM

/**
 * 子面板
 */
class RoomWealthSonFragment : BaseFragment<FragmentRoomSonBinding>(){
    companion object{
        private const val ROOM_WEALTH_TYPE ="ROOM_WEALTH_TYPE"
        /**
         * Stores the wealth type in the arguments Bundle so that requestData can read it back
         * under the same key, and so the value survives the fragment being recreated.
         */
        fun install(type:Int):RoomWealthSonFragment{
            var fragment= RoomWealthSonFragment()
            var bundle=Bundle()
            bundle.putInt(ROOM_WEALTH_TYPE,type)
            fragment.arguments=bundle
            return fragment
        }
    }
    /**
     * Scoped to this fragment by viewModels(), so each instance of this panel gets its own RoomVM
     * and its own roomWealthList.
     */
    private val viewModel:RoomVM by viewModels()
    /**
     * Page 1 replaces the adapter list and later pages append to it; the observer bumps this after
     * every emission, so it names the next page to fetch.
     */
    private var mPageNum :Int =1  //分页
    private var mAdapter:RoomWealthAdapter=RoomWealthAdapter(mutableListOf())
    override fun getLayoutId(): Int =R.layout.fragment_room_son

    override fun initView() {
        mAdapter.addChildClickViewIds(R.id.item_room_wealth_riv)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            var uid=(adapter.data[position] as RoomWealthRank).uid
            when(uid){
                // Rows with a uid of 0 or null open no home page.
                0L,null ->{
                    return@setOnItemClickListener
                }
                else ->{
                    uid?.let {
                        MeModuleProvider.startHomePage(requireContext(),it)
                    }
                }
            }
        }
        binding.roomSonRv.adapter=mAdapter
    }
    override fun initData() {
        viewModel.roomWealthList.observe(this){
            // On the first page the list is padded to at least three rows with "虚位以待" entries: 0
            // results gives 3 placeholders, 1 result gives 1 + 2, 2 results gives 2 + 1, and 3 or
            // more get no padding.
            if (mPageNum==1){
                if (CollectionUtils.isEmpty(it.list)){  //无数据
                    var mEmptyList= mutableListOf<RoomWealthRank>().apply {
                        add(RoomWealthRank(nick = "虚位以待"))
                        add(RoomWealthRank(nick = "虚位以待"))
                        add(RoomWealthRank(nick = "虚位以待"))
                    }
                    mAdapter.setList(mEmptyList)
                }else{ // 不为空
                    mAdapter.setList(it.list)
                    if (it.list.size==1){
                        mAdapter.addData(RoomWealthRank(nick = "虚位以待"))
                        mAdapter.addData(RoomWealthRank(nick = "虚位以待"))
                    }else if (it.list.size==2){
                        mAdapter.addData(RoomWealthRank(nick = "虚位以待"))
                    }
                }
            }else{
                // Later pages are appended as they come, with no padding.
                mAdapter.addData(it.list)
            }
            // The current user's own entry fills the bottom bar; if myRank is null, the bar keeps
            // whatever it showed before.
            it.myRank?.let { mu->
                binding.run {
                    roomSonAvatar.setAvatar(mu.avatar )
                    mu.headwear?.let { h->
                        roomSonAvatar.setHeadWear(h.pic,h.effect)
                    }
                    roomSonUserNike.text=mu.nick
                    roomSonGap.text ="财富值"
                    roomSonGapNum.text=mu.rankScore.toString()
                    // A score of 0 shows "未上榜" in place of the rank number.
                    when(mu.rankScore){
                        0L-> roomSonRanking.text="未上榜"
                        else-> roomSonRanking.text=mu.rank.toString()
                    }
                }

            }
            mPageNum++
        }
        requestData()
    }
    /*
    获取房间财富榜
     */
    private fun requestData(){
        // With no arguments or no roomInitData, no request is sent and the list stays empty.
        arguments?.let {
            // The type falls back to 0 when the argument is missing.
            var type=it.getInt(ROOM_WEALTH_TYPE,0)
            RoomManager.roomInitData?.let { initData ->
                viewModel.getRoomWealth(initData.roomId,type,mPageNum)
            }
        }
    }
}
