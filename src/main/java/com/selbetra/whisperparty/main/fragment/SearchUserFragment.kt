/*
 * Shows paged user search results in a pull-to-refresh list and opens a user's home page when a
 * row is tapped. Searches start from search, onResume, pull-to-refresh or load-more, each calling
 * viewModel.searchUser with mPageNum. The searchUserData observer replaces or appends rows
 * depending on mPageNum, then advances it. lastKey lets search and onResume skip a key already
 * requested, and currentKey (set through setCurrentKey) is the key that refresh, load-more and
 * onResume use.
 */
package com.selbetra.whisperparty.main.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentBaseRecyclerViewBinding
import com.selbetra.whisperparty.main.adapter.SearchUserAdapter
import com.selbetra.whisperparty.main.bean.SearchUserBean
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.me.provider.MeModuleProvider

class SearchUserFragment : BaseFragment<FragmentBaseRecyclerViewBinding>() {
    private val viewModel: MainVM by viewModels()
    private var lastKey = ""
    private var currentKey = ""
    private var mPageNum = 1

    private val adapter = SearchUserAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler_view
    }

    override fun initView() {
        adapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_currency, null))
        // The empty view stays hidden until the first response arrives (the observer turns it on),
        // so it does not show before any search has finished.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as SearchUserBean
            MeModuleProvider.startHomePage(requireActivity(), bean.uid)
        }

        binding.fragmentBaseRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.fragmentBaseRecyclerView.adapter = adapter
        binding.fragmentSrl.setOnRefreshListener {
            mPageNum = 1
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.searchUser(currentKey, mPageNum)
            }, 100)
        }
        binding.fragmentSrl.setOnLoadMoreListener {
            // mPageNum is not reset here because the observer already advanced it to the next
            // page.
            viewModel.searchUser(currentKey, mPageNum)
        }
    }

    override fun initData() {
        viewModel.searchUserData.observe(this) {
            binding.fragmentSrl.finishRefresh()
            binding.fragmentSrl.finishLoadMore()
            adapter.isUseEmpty = true
            // Example: a first page of 20 rows replaces the list, keeps load-more on and moves
            // mPageNum to 2; a later page of 7 rows is appended and turns load-more off.
            if (mPageNum == 1) {
                adapter.setList(it)
                if (it.size < 20) {
                    binding.fragmentSrl.setEnableLoadMore(false)
                } else {
                    binding.fragmentSrl.setEnableLoadMore(true)
                }
            } else {
                adapter.addData(it)
                if (it.size < 20) {
                    binding.fragmentSrl.setEnableLoadMore(false)
                }
            }
            mPageNum++
        }
    }

    fun search(key: String) {
        // A repeated key is ignored, which keeps the current page and rows; lastKey changes only
        // once the delayed request runs.
        if (lastKey != key) {
            Handler(Looper.getMainLooper()).postDelayed({
                mPageNum = 1
                viewModel.searchUser(key, mPageNum)
                lastKey = key
            }, 100)
        }
    }

    fun setCurrentKey(key: String) {
        currentKey = key
    }

    override fun onResume() {
        super.onResume()
        if (!StringUtils.isEmpty(currentKey)) {
            // When the key is unchanged on resume, the rows already shown are kept.
            if (lastKey != currentKey) {
                mPageNum = 1
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.searchUser(currentKey, mPageNum)
                    lastKey = currentKey
                }, 100)
            }
        }
    }
}
