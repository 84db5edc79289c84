/*
 * Shows a paged, pull-to-refresh list of rooms for one tag id and opens a room when an item is
 * tapped. The tag id arrives through the arguments bundle that install writes, and every load
 * passes it to MainVM.getHomeRoomList together with mPageNum. The homeRoomListData observer either
 * replaces or appends to the adapter's contents depending on mPageNum, then advances the page.
 * Refresh resets mPageNum to 1, while load-more reuses its current value, so the observer's
 * increment decides which page is requested next. The top image is stretched to full width and
 * comes from the stored style config, falling back to a bundled drawable.
 */
package com.selbetra.whisperparty.main.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.data.StyleConfigBean
import com.selbetra.whisperparty.databinding.FragmentHomeOtherBinding
import com.selbetra.whisperparty.main.adapter.HomeOtherAdapter
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider

class HomeOtherFragment : BaseFragment<FragmentHomeOtherBinding>() {
    companion object {
        private const val OTHER_TAG_ID = "OTHER_TAG_ID"

        /**
         * Builds the fragment with the tag id stored in its arguments; initView reads it back
         * under the same key.
         */
        fun install(tagId:Int): HomeOtherFragment {
            val homeOtherFragment = HomeOtherFragment()
            val bundle = Bundle()
            bundle.putInt(OTHER_TAG_ID, tagId)
            homeOtherFragment.arguments = bundle
            return homeOtherFragment
        }
    }

    private var mTagId = 0
    /**
     * Next page to request; it starts at 1 and only the observer advances it.
     */
    private var mPageNum = 1

    private val vm: MainVM by viewModels()
    private val mAdapter = HomeOtherAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_other
    }

    override fun initView() {
        // Without arguments, the tag id falls back to 0.
        mTagId = arguments?.getInt(OTHER_TAG_ID) ?: 0
        vm.getHomeRoomList(mTagId, mPageNum)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position)
            if (entity is RoomBean) {
                val room = entity
                RoomModuleProvider.entryRoom(
                    activity, room.roomId, EntryRoomType.DEFULT.type, -1
                )
            }
        }
        binding.homeOtherRv.adapter = mAdapter

        binding.homeOtherSrl.setOnRefreshListener {
            mPageNum = 1
            vm.getHomeRoomList(mTagId, mPageNum)
        }
        binding.homeOtherSrl.setOnLoadMoreListener {
            // There is no increment here: after page 1 loads, mPageNum is already 2, so this call
            // asks for page 2.
            vm.getHomeRoomList(mTagId, mPageNum)
        }

        // 设置头部背景图：满宽显示，无配置时使用默认图
        val configStr = MMKVHelper.init.styleConfig
        val layoutParams = binding.homeOtherTop.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.homeOtherTop.layoutParams = layoutParams
        // An empty stored config and a config with no top_navbar both show the bundled bg_home_top
        // image.
        if (StringUtils.isEmpty(configStr)) {
            binding.homeOtherTop.setImageResource(R.drawable.bg_home_top)
        } else {
            val styleConfigBean = GsonUtils.fromJson(
                configStr, StyleConfigBean::class.java
            )
            if (StringUtils.isEmpty(styleConfigBean.top_navbar)) {
                binding.homeOtherTop.setImageResource(R.drawable.bg_home_top)
            } else {
                ImageLoadUtil.loadParamsNoImage(
                    styleConfigBean.top_navbar.toString(),
                    binding.homeOtherTop,
                    ScreenUtils.getScreenWidth() / 2f,
                    100f
                )
            }
        }
    }

    override fun initData() {
        vm.homeRoomListData.observe(
            this
        ) { roomBeans ->
            binding.homeOtherSrl.finishRefresh()
            binding.homeOtherSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(roomBeans)) {
                // Page 1 replaces the list and clears any end-of-list footer left over from
                // earlier paging.
                if(mPageNum == 1) {
                    binding.emptyCl.gone()
                    mAdapter.setList(roomBeans)
                    mAdapter.removeAllFooterView()
                    binding.homeOtherSrl.setEnableLoadMore(true)
                }else{
                    // The non-empty check above ensures roomBeans is non-null here.
                    mAdapter.addData(roomBeans!!)
                }
                // The page advances only after a non-empty result; an empty result leaves mPageNum
                // unchanged.
                mPageNum ++
            } else {
                // An empty page ends paging; only a later non-empty page 1 turns load-more back
                // on.
                binding.homeOtherSrl.setEnableLoadMore(false)
                if(mPageNum == 1) {
                    binding.emptyCl.visible()
                    mAdapter.setList(ArrayList())
                    mAdapter.removeAllFooterView()
                    binding.apply {
                        tvEmpty.text = "还没有房间，去创建一个吧~"
                        btnEmpty.visible()
                    }
                }else{
                    // When a later page comes back empty, the rooms already shown stay in place
                    // and an end-of-list footer is added.
                    val footerView =
                        layoutInflater.inflate(R.layout.view_list_footer, null)
                    mAdapter.setFooterView(footerView)
                }
            }
        }
    }
}
