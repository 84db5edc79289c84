/*
 * Shows a paged list of followed users that MeVM loads, with pull-to-refresh and load-more. Rows
 * can be followed or unfollowed, and tapping a row opens a P2P chat. mPageNum is shared by the
 * request path and the result observer: refresh resets it to 1, each request sends it, and each
 * result increments it. Because the observer looks at mPageNum, it replaces the list when page 1
 * arrives and appends every later page.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.fragment.app.viewModels
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentFocusFansBinding
import com.selbetra.whisperparty.me.adapter.FocusFansAdapter
import com.selbetra.whisperparty.me.bean.FocusFansBean
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.lxj.xpopup.XPopup

class FocusFragment : BaseFragment<FragmentFocusFansBinding>() {
    private val viewModel by viewModels<MeVM>()
    /**
     * Page sent by the next request; it only advances when a result arrives, not when a request is
     * sent.
     */
    private var mPageNum = 1
    private val mAdapter = FocusFansAdapter(ArrayList())
    override fun getLayoutId(): Int = com.selbetra.whisperparty.R.layout.fragment_focus_fans

    override fun initView() {
        binding.focusFansSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.focusFansSrl.setOnLoadMoreListener {
            requestData()
        }
        val emptyView =
            layoutInflater.inflate(com.selbetra.whisperparty.R.layout.view_empty_currency, null)
        mAdapter.setEmptyView(emptyView)
        mAdapter.isUseEmpty = false
        mAdapter.addChildClickViewIds(com.selbetra.whisperparty.R.id.item_focus)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val focusBean = adapter.data[position] as FocusFansBean
            when (view.id) {
                com.selbetra.whisperparty.R.id.item_focus -> {
                    //关注用户
                    if (focusBean.relation == 0)
                        // The row is only updated when the callback reports success, so a failed
                        // follow leaves it unchanged.
                        MeModuleProvider.addFocus(focusBean.uid) { if (it) setRelation(focusBean, 1) }
                    else {
                        XPopup.Builder(requireContext())
                            .asConfirm(
                                "温馨提示",
                                "确定取消关注该用户？",
                                "取消",
                                "确定",
                                {
                                    //取消关注
                                    MeModuleProvider.removeFocus(focusBean.uid) { if (it) setRelation(focusBean, 0) }
                                },
                                {
                                },
                                false,
                                com.selbetra.whisperparty.R.layout.popup_confirm
                            )
                            .show()
                    }
                }
                else -> {}
            }
        }
        //item点击
        mAdapter.setOnItemClickListener { adapter, _, position ->

            val focusBean = adapter.data[position] as FocusFansBean
            MessageModuleProvider.skipP2P(requireContext(),focusBean.uid)
        }
        binding.focusFansRv.adapter = mAdapter

    }

    override fun initData() {
        requestData()
        //监听列表数据
        viewModel.focusListData.observe(this) {
            binding.focusFansSrl.finishRefresh()
            binding.focusFansSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            // For example, a refresh sets 1, so the result replaces the list and the counter
            // becomes 2; load-more then requests 2, appends it, and moves the counter to 3.
            if (mPageNum == 1)
                mAdapter.setList(it)
            else
                mAdapter.addData(it)
            mPageNum++
        }
    }

    /**
     * 关注变化: sets the tapped row's item to relation 1 after a follow or 0 after an unfollow, and
     * redraws the row wherever it now stands.
     */
    private fun setRelation(focusBean: FocusFansBean, relation: Int) {
        focusBean.relation = relation
        val position = mAdapter.data.indexOf(focusBean)
        // indexOf returns -1 if a refresh has dropped this item, so nothing is redrawn.
        if (position >= 0) mAdapter.notifyItemChanged(position)
    }

    private fun requestData() {
        viewModel.getFocus(mPageNum)
    }
}
