/*
 * Shows a paged list of fans with pull-to-refresh and load-more. Each request passes mPageNum to
 * MeVM.getFans, and the fansListData observer replaces the list when mPageNum is 1, appends
 * otherwise, then advances the page. Tapping a row's follow button follows or, after a confirm
 * popup, unfollows, and a successful call redraws that row. Tapping a row opens a P2P chat with
 * that user.
 */
package com.selbetra.whisperparty.me.fragment

import androidx.fragment.app.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentFocusFansBinding
import com.selbetra.whisperparty.me.adapter.FocusFansAdapter
import com.selbetra.whisperparty.me.bean.FocusFansBean
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.lxj.xpopup.XPopup

class FansFragment:BaseFragment<FragmentFocusFansBinding>() {

    /**
     * The next page to request: a refresh resets it to 1, and every delivered result increments
     * it, so load-more asks for the following page.
     */
    private var mPageNum = 1

    private val viewModel:MeVM by viewModels()

    private val mAdapter = FocusFansAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.fragment_focus_fans

    override fun initView() {
        binding.focusFansSrl.apply {
            setOnRefreshListener {
                mPageNum = 1
                requestData()
            }
            setOnLoadMoreListener {
                requestData()
            }
        }

        with(mAdapter) {
            val emptyView = layoutInflater.inflate(R.layout.view_empty_currency,null)
            setEmptyView(emptyView)
            // The empty placeholder stays off until the first result arrives, so it does not show
            // while the first page is still loading.
            isUseEmpty = false
            addChildClickViewIds(R.id.item_focus)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as FocusFansBean
                if (view.id == R.id.item_focus){
                    // Relation 3 follows at once; any other value asks for confirmation before
                    // calling removeFocus.
                    if (item.relation == 3){
                        MeModuleProvider.addFocus(item.uid) { if (it) setRelation(item, 2) }
                    }else{
                        XPopup.Builder(requireContext())
                            .asConfirm("温馨提示", "确定取消关注该用户？", "取消", "确定",
                                {
                                    MeModuleProvider.removeFocus(item.uid) { if (it) setRelation(item, 3) }
                                }, {}, false, R.layout.popup_confirm)
                            .show()
                    }
                }
            }
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as FocusFansBean
                MessageModuleProvider.skipP2P(requireContext(),item.uid)
            }
        }
        binding.focusFansRv.adapter = mAdapter
    }

    override fun initData() {
        requestData()

        viewModel.fansListData.observe(this){
            //刷新完成
            binding.focusFansSrl.apply {
                finishRefresh()
                finishLoadMore()
            }

            // From the first delivery on, an empty list shows the placeholder view.
            mAdapter.isUseEmpty = true

            //第一页替换列表，其余页追加
            if (mPageNum==1){
                mAdapter.setList(it)
            }else{
                mAdapter.addData(it)
            }
            // This increments even when the delivered page is empty.
            mPageNum ++
        }
    }

    /**
     * A successful follow sets relation 2 on the tapped row's item, and an unfollow sets it back to
     * 3; the row is redrawn wherever it now stands.
     */
    private fun setRelation(item: FocusFansBean, relation: Int) {
        item.relation = relation
        val position = mAdapter.data.indexOf(item)
        if (position >= 0) mAdapter.notifyItemChanged(position)
    }

    private fun requestData(){
        viewModel.getFans(mPageNum)
    }

}
