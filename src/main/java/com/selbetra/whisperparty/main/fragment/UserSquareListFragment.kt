/*
 * Shows a list of users of one kind, chosen by an integer type passed in the fragment's arguments,
 * and fetched through UserSquareVM. The type is read once and then reused for the first load and
 * for each pull-to-refresh. The view model's list, refresh and error data drive the adapter, the
 * refresh indicator and toasts. The like and chat buttons only show a toast.
 */
package com.selbetra.whisperparty.main.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentUserSquareListBinding
import com.selbetra.whisperparty.main.adapter.UserSquareAdapter
import com.selbetra.whisperparty.main.vm.UserSquareVM
import com.hjq.toast.Toaster

class UserSquareListFragment : BaseFragment<FragmentUserSquareListBinding>() {

    /**
     * Stays 0 when the fragment has no arguments or no type key.
     */
    private var mType = 0
    private val viewModel: UserSquareVM by viewModels()
    private val mAdapter = UserSquareAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.fragment_user_square_list

    override fun initView() {
        // 读取列表类型参数
        mType = arguments?.getInt(KEY_TYPE, 0) ?: 0

        binding.rvUserList.adapter = mAdapter
        // The child click listener below only receives clicks from the views registered here.
        mAdapter.addChildClickViewIds(R.id.btn_like, R.id.btn_chat)
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.btn_like -> { Toaster.show("喜欢功能暂未开放") }
                R.id.btn_chat -> { Toaster.show("私聊功能暂未开放") }
            }
        }

        // Pull-to-refresh repeats the same load; the refreshState observer ends the indicator.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getSquareUserList(mType)
        }
    }

    override fun initData() {
        viewModel.userListData.observe(this) { mAdapter.setList(it) }
        // The emitted value is ignored, so any emission stops the refresh animation.
        viewModel.refreshState.observe(this) { binding.refreshLayout.finishRefresh() }
        viewModel.loadError.observe(this) { Toaster.show(it) }

        // 首次加载数据
        viewModel.getSquareUserList(mType)
    }

    companion object {
        private const val KEY_TYPE = "type"
        /**
         * Passes the type through the arguments Bundle, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(type: Int): UserSquareListFragment {
            return UserSquareListFragment().apply {
                arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            }
        }
    }
}
