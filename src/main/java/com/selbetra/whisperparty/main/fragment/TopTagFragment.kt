/*
 * Shows a tag's rooms in a vertical list, and each page of results becomes one HomeView block
 * whose itemType is the display mode passed to install. initData reads the arguments and asks
 * MainVM for page 1 after a 200 ms delay, while load-more asks for mPageNum. The tagRoomListData
 * observer replaces the list on page 1 or appends a block on later pages, then either advances
 * mPageNum or ends paging. setData lets the parent push a first page itself and moves mPageNum to
 * 2, so later responses are appended. When nothing comes back, an empty state appears, and with
 * permit type 2 its button opens or creates the user's own room.
 */
package com.selbetra.whisperparty.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.FragmentRecommentHomeBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.main.adapter.HomeViewAdapter
import com.selbetra.whisperparty.main.bean.HomeView
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.lxj.xpopup.XPopup

private const val TAG_ID = "TAG_ID"
private const val VIEW_TYPE = "VIEW_TYPE"
private const val VIEW_PERMIT = "VIEW_PERMIT"

class TopTagFragment : BaseFragment<FragmentRecommentHomeBinding>() {
    private var mTagId: Int = 0
    private val viewModel: MainVM by viewModels()

    private var mPageNum = 1
    /**
     * Becomes the itemType of every HomeView block this fragment builds.
     */
    private var mDisplayMode = 2
    /**
     * Permit type 2 turns the empty state into a create-room prompt with a button; any other value
     * shows only a refresh hint.
     */
    private var mPermitType = 1
    private val adapter by lazy {
        HomeViewAdapter()
    }

    companion object {
        fun install(tagId: Int, type: Int, permitType: Int): TopTagFragment {
            val fragment = TopTagFragment()
            val args = Bundle()
            args.putInt(TAG_ID, tagId)
            args.putInt(VIEW_TYPE, type)
            args.putInt(VIEW_PERMIT, permitType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recomment_home
    }

    override fun initView() {
        ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/refresh.webp", binding.recommendLoading)
        binding.partySrl.setEnableLoadMore(true)
        binding.partySrl.setOnLoadMoreListener {
            viewModel.getTagRoomList(mTagId, mPageNum)
        }
        binding.partyRv.layoutManager = LinearLayoutManager(requireContext())
        adapter.setHomeItemClick {
            RoomModuleProvider.entryRoom(activity, it, EntryRoomType.DEFULT.type, -1)
        }
        binding.partyRv.adapter = adapter
        binding.btnEmpty.setOnClickListener {
            // 1.创建占位，直接进入房间
            if (MainModuleProvider.isMiniShowing.get()) {
                val role = UserRoleType.getUserRole(RoomManager.roomInitData?.role)
                if (role == UserRoleType.CREATOR) {
                    RoomActivity.start(requireContext())
                    return@setOnClickListener
                }
            }

            // 2.新建房间
            if (LoginModuleProvider.userInfo?.isCertify == true) {//已实名
                RoomModuleProvider.entrySelfRoom(activity, childFragmentManager)
            } else {
                LoginModuleProvider.getCertification(lifecycleScope) {
                    if (it) {
                        // When the callback reports true, a confirm popup asks for real-name
                        // verification: confirming opens the certification help page, and
                        // cancelling still enters the user's own room.
                        XPopup.Builder(requireContext())
                            .asConfirm(
                                "提示",
                                "为了营造更安全的网络环境\n保护您和他人的财产安全\n请先进行实名认证",
                                "取消",
                                "前往认证",
                                {
                                    AppWebActivity.openUrl(
                                        requireContext(),
                                        H5UrlHelper.certificationHelp
                                    )
                                },
                                { RoomModuleProvider.entrySelfRoom(activity, childFragmentManager) },
                                MMKVHelper.init.isForceCertification,
                                R.layout.popup_confirm
                            )
                            .show()
                    }else{
                        RoomModuleProvider.entrySelfRoom(activity, childFragmentManager)
                    }
                }
            }
        }
    }


    override fun initData() {
        if (arguments != null) {
            val args: Bundle? = arguments
            // Arguments are non-null here, so these elvis defaults are not reached; a missing key
            // gives getInt's 0.
            mDisplayMode = args?.getInt(VIEW_TYPE) ?: 2
            mPermitType = args?.getInt(VIEW_PERMIT) ?: 1
            mTagId = args?.getInt(TAG_ID) ?: 0

            binding.root.postDelayed({
                viewModel.getTagRoomList(mTagId, mPageNum)
            }, 200)
        }

        @SuppressLint("InflateParams")
        val viewFooter = layoutInflater.inflate(R.layout.view_list_footer, null)
        viewFooter.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(70f)
        )
        viewModel.tagRoomListData.observe(this) {
            binding.recommendLoading.gone()
            binding.partySrl.finishLoadMore()
            val list = mutableListOf<HomeView>()
            // mPageNum is 1 only for the first response after initData; setData moves it to 2, so
            // responses after a pushed list are appended.
            if (mPageNum == 1) {
                list.clear()
                list.add(HomeView(roomList = it.homeRoomList.toMutableList(), itemType = mDisplayMode))
                adapter.setList(list)
            } else {
                list.add(HomeView(roomList = it.homeRoomList.toMutableList(), itemType = mDisplayMode))
                adapter.addData(list)
            }
            binding.emptyCl.gone()
            //分页参数
            if (it.roomTotal > (mPageNum * it.pageSize)) {
                mPageNum++
            } else {
                binding.partySrl.setEnableLoadMore(false)
                // The empty state appears only when the very first page is empty; a short last
                // page gets the 70 dp footer instead.
                if (mPageNum == 1 && CollectionUtils.isEmpty(it.homeRoomList)) {
                    binding.emptyCl.visible()
                    if (mPermitType == 2) {
                        binding.tvEmpty.text = "还没有房间，去创建一个吧~"
                        binding.btnEmpty.visible()
                    } else {
                        binding.tvEmpty.text = "还没有房间，下拉刷新试试吧~"
                    }
                } else {
                    adapter.setFooterView(viewFooter)
                }
            }
        }
    }

    fun setData(newList: MutableList<RoomBean>, displayMode: Int) {
        // The pushed list counts as page 1, so mPageNum ends at 2 when the list is non-empty.
        mPageNum = 1
        // An empty list clears the adapter and shows the empty state, but leaves the load-more
        // switch as it was.
        if (CollectionUtils.isEmpty(newList)) {
            adapter.setList(mutableListOf<HomeView>())
            adapter.removeAllFooterView()
            binding.emptyCl.visible()
        } else {
            binding.emptyCl.gone()

            val list = mutableListOf<HomeView>()
            list.add(HomeView(roomList = newList, itemType = displayMode))
            adapter.setList(list)
            adapter.removeAllFooterView()
            binding.partySrl.setEnableLoadMore(true)
            mPageNum++
        }
    }
}
