/*
 * Shows a paged list of visitor records of the kind chosen by an int argument, loaded through MeVM
 * and displayed by VisitorAdapter. mPageNum is shared by requestData and the list observer. A
 * refresh resets it to 1, every delivered page then either replaces or extends the list, and the
 * observer advances the counter afterwards. Tapping a row's follow button follows at once or,
 * after a confirm popup, unfollows, and updateRelation then rewrites that bean's relation code.
 * Tapping the row itself enters the user's room when one exists, otherwise it opens their
 * homepage.
 */
package com.selbetra.whisperparty.me.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentVisitorBinding
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.adapter.VisitorAdapter
import com.selbetra.whisperparty.me.bean.VisitorBean
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.lxj.xpopup.XPopup

/**
 * Bundle key written by install and read back in initView.
 */
private const val VISITOR_TYPE = "VISITOR_TYPE"

/**
* 我的 - 访客 和 来访Fragment
 */
class VisitorFragment: BaseFragment<FragmentVisitorBinding>() {

    private val viewModel: MeVM by viewModels()

    /**
     * Stays 0 until initView reads the argument, and is then passed to both the adapter and every
     * list request.
     */
    private var mFragmentType: Int? = 0
    /**
     * Page to ask for next: 1 means the coming result replaces the list, any higher value means it
     * is appended.
     */
    private var mPageNum = 1

    private val mAdapter = VisitorAdapter(ArrayList())

    companion object {

        /**
         * 获取 VisitorFragment
         *
         * @param type 列表类型
         */
        fun install(type: Int):VisitorFragment {
            val fragment = VisitorFragment()
            val bundle = Bundle()
            bundle.putInt(VISITOR_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_visitor

    override fun initView() {

        arguments?.let {
            mFragmentType = it.getInt(VISITOR_TYPE)

            // 设置类型
            mAdapter.type = mFragmentType
        }

        binding.visitorSrl.apply {
            // Resetting the page before requesting makes the observer call setList instead of
            // addData.
            setOnRefreshListener { mPageNum = 1;requestData() }
            setOnLoadMoreListener { requestData() }
        }

        // 空布局
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency,null)
        mAdapter.setEmptyView(emptyView)
        // Keeps the empty layout hidden while the first page is still loading; the observer turns
        // it on once any result arrives.
        mAdapter.isUseEmpty = false

        // 注册子view点击事件
        mAdapter.addChildClickViewIds(R.id.item_focus)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VisitorBean

            when(view.id) {
                // Relation codes 0 and 3 follow straight away; every other code asks for
                // confirmation before unfollowing.
                R.id.item_focus -> {

                    // 关注取消关注：relation 为 0 或 3 时关注，否则确认后取消关注
                    if (bean.relation == 0 || bean.relation == 3) {

                        // 关注
                        MeModuleProvider.addFocus(bean.uid) { if (it) updateRelation(bean, true) }

                    } else {

                        // 取消关注
                        XPopup.Builder(requireContext())
                            .asConfirm("温馨提示",
                                "确定取消关注该用户？",
                                "取消",
                                "确定",
                                {
                                // 取消关注
                                MeModuleProvider.removeFocus(bean.uid) { if (it) updateRelation(bean, false) }
                            }, { }, false,R.layout.popup_confirm).show()


                    }
                }
            }
        }

        // item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VisitorBean
            // A bean whose existsRoom is set leads into that room as a follow entry; otherwise the
            // user's homepage opens.
            if (null != bean.existsRoom) {

                // 房间id
                val roomDtoId = bean.existsRoom.roomId
                // 进入房间
                RoomModuleProvider.entryRoom(
                    activity, roomDtoId, EntryRoomType.FOLLOW.type,
                    -1, bean.uid.toString(), bean.nick)

            } else {
                // 跳转到个人主页
                HomepageActivity.start(requireContext(), bean.uid)
            }
        }

        binding.visitorRv.adapter = mAdapter

    }

    override fun initData() {

        // 获取列表
        requestData()
        
        // Both refresh and load-more are finished because a result can't tell which one asked for
        // it. Example: the first page arrives with mPageNum 1 and replaces the list, then mPageNum
        // becomes 2; load-more requests page 2, which is appended, leaving 3.
        viewModel.visitorListData.observe(this, { ls ->

            binding.visitorSrl.finishRefresh()
            binding.visitorSrl.finishLoadMore()

            mAdapter.isUseEmpty = true

            if (mPageNum == 1) {
                mAdapter.setList(ls)
            } else {
                mAdapter.addData(ls)
            }

            mPageNum++

        })

    }

    override fun onResume() {
        super.onResume()

        // Redraws every row on return, so changes made on other screens can show.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Applies a successful follow (follow true) or unfollow to the tapped row's bean, and redraws
     * that row wherever it now stands in the list.
     */
    private fun updateRelation(bean: VisitorBean, follow: Boolean) {
        // 刷新列表
        if (follow) {
            // A follow maps 0 to 1 and 3 to 2, and an unfollow reverses these; any other code is
            // left unchanged.
            if (bean.relation == 0) {
                bean.relation = 1
            } else if (bean.relation == 3) {
                bean.relation = 2
            }
        } else {
            if (bean.relation == 1) {
                bean.relation = 0
            } else if ( bean.relation == 2) {
                bean.relation = 3
            }
        }
        // The position is looked up again because the list may have been refreshed after the tap;
        // a bean no longer found yields -1, and nothing is redrawn.
        val position = mAdapter.data.indexOf(bean)
        if (position >= 0) mAdapter.notifyItemChanged(position)
    }

    /**
     * 加载访客数据
     */
    private fun requestData() {

        // Sends the current page; the observer advances it once the result arrives.
        viewModel.getVisitorList(mFragmentType, mPageNum)
    }

}
