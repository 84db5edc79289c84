/*
 * Shows one charm ranking list for the current room, loading pages into a RoomCharmAdapter and
 * filling a header with the viewer's own rank. install stores the ranking type in the fragment
 * arguments. requestData reads that type back, takes the room id from RoomManager and asks RoomVM
 * for the page in mPageNum. The roomCharmList observer replaces the list on page 1 and appends on
 * later pages, then advances mPageNum. Tapping a row opens that user's home page.
 */
package com.selbetra.whisperparty.room.fragment.other

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentRoomSonBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.adapter.RoomCharmAdapter
import com.selbetra.whisperparty.room.bean.RoomCharmRank
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM

class RoomCharmSonFragment : BaseFragment<FragmentRoomSonBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_son
    }

    private val viewModel: RoomVM by viewModels()
    private var mPageNum: Int = 1
    private val mAdapter = RoomCharmAdapter(mutableListOf())

    companion object {

        // Keeping the type in arguments lets it survive fragment recreation and lets requestData
        // read it later.
        fun install(
            type: Int
        ): RoomCharmSonFragment {
            val args = bundleOf(
                Pair(ROOM_CHARM_TYPE, type)
            )
            return RoomCharmSonFragment().apply {
                arguments = args
            }
        }

        private const val ROOM_CHARM_TYPE = "ROOM_CHARM_TYPE"
    }

    override fun initView() {

        mAdapter.addChildClickViewIds(R.id.item_room_wealth_riv)
        // Rows whose uid is null or 0 do nothing when tapped.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val serviceBean = adapter.data[position] as RoomCharmRank
            serviceBean.uid?.let {
                if(it == 0L){
                    return@setOnItemClickListener
                }
                MeModuleProvider.startHomePage(requireContext(),it)
            }
        }
        binding.roomSonRv.adapter = mAdapter
    }

    override fun initData() {
        viewModel.roomCharmList.observe(this) {
            // A page number of 1 means this is the first result, so the list is replaced rather
            // than appended to.
            if (mPageNum == 1) {
                // Pad the first page with placeholder entries so at least three ranks are shown
                if (CollectionUtils.isEmpty(it.list)) {
                    val data = mutableListOf<RoomCharmRank>()
                    data.add(RoomCharmRank(null, null, "虚位以待"))
                    data.add(RoomCharmRank(null, null, "虚位以待"))
                    data.add(RoomCharmRank(null, null, "虚位以待"))
                    mAdapter.setList(data)
                } else {
                    mAdapter.setList(it.list)
                    // For example, a one-entry list gets two placeholders appended, giving three
                    // rows, while three or more entries get none.
                    if (it.list.size == 1) {
                        mAdapter.addData(RoomCharmRank(null, null, "虚位以待"))
                        mAdapter.addData(RoomCharmRank(null, null, "虚位以待"))
                    } else if (it.list.size == 2) {
                        mAdapter.addData(RoomCharmRank(null, null, "虚位以待"))
                    }
                }
            } else {
                mAdapter.addData(it.list)
            }
            it.myRank?.let { my ->
                binding.roomSonAvatar.setAvatar(my.avatar)
                my.headwear?.let { headwear -> binding.roomSonAvatar.setHeadWear(headwear.pic, headwear.effect) }
                binding.roomSonUserNike.text = my.nick
                binding.roomSonGap.text = "魅力值"
                binding.roomSonGapNum.text = "${my.rankScore}"
                // A score of exactly 0 shows a fixed label instead of the rank number, and a null
                // score falls to the else branch.
                if (my.rankScore != null && my.rankScore == 0L) {
                    binding.roomSonRanking.text = "未上榜"
                } else {
                    binding.roomSonRanking.text = "${my.rank}"
                }
            }
            // This runs after every emission, even an empty later page, so the next request asks
            // for the following page.
            mPageNum++
        }
        requestData()
    }

    private fun requestData() {
        // Without arguments or RoomManager.roomInitData no request is made, so the list stays
        // empty.
        arguments?.let { args ->
            val type = args.getInt(ROOM_CHARM_TYPE, 0)
            RoomManager.roomInitData?.let {
                viewModel.getRoomCharm(it.roomId, type, mPageNum)
            }
        }
    }
}
