/*
 * Shows a paged list of fans and lets the user pick one, returning the choice to the host
 * activity. Requests go through MomentVM.getFans on first view, on pull-to-refresh and on
 * load-more. Results come back through the fansData LiveData observed in initData. That observer
 * replaces or appends adapter rows depending on mPage, then advances it.
 */
package com.selbetra.whisperparty.moment.fragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentContactFollowBinding
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.moment.adapter.SelectContactAdapter
import com.selbetra.whisperparty.moment.vm.MomentVM

/**
 * 选择粉丝列表
 */
class ContactFansFragment : BaseFragment<FragmentContactFollowBinding>() {

    /**
     * The next page to request: it starts at 1 and rises only after a non-empty page arrives, so
     * load-more asks for the page after the last one shown.
     */
    private var mPage = 1
    private val mSelectContactAdapter = SelectContactAdapter(mutableListOf())
    private val momentVm by viewModels<MomentVM>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_follow
    }

    override fun initView() {
        momentVm.getFans("", mPage)
        binding.apply {
            contactSrl.setOnRefreshListener {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                mPage = 1
                momentVm.getFans("", mPage)
            }
            contactSrl.setOnLoadMoreListener {
                momentVm.getFans("", mPage)
            }
        }
        // A tap puts the fan's uid and nick in MOMENT_AT_ID and MOMENT_AT_NIKE, sets RESULT_OK and
        // closes the activity.
        mSelectContactAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                val contactBean = adapter.data[position] as MessageContactBean
                val intent = Intent()
                intent.putExtra("MOMENT_AT_ID", contactBean.uid)
                intent.putExtra("MOMENT_AT_NIKE", contactBean.nick)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        mSelectContactAdapter.setEmptyView(emptyView)
        // The empty view stays off until page 1 actually comes back empty, so it is not shown
        // during the first load.
        mSelectContactAdapter.isUseEmpty = false

        binding.contactRv.adapter = mSelectContactAdapter
    }

    override fun initData() {
        momentVm.fansData.observe(this, {
            // Both spinners are stopped on every result, since either refresh or load-more may
            // have made the request.
            binding.contactSrl.finishRefresh()
            binding.contactSrl.finishLoadMore()
            if (CollectionUtils.isEmpty(it)) {
                // For example, an empty page 1 shows the empty view and disables load-more, while
                // an empty page 3 keeps the rows and adds an end-of-list footer.
                if (mPage == 1) {
                    mSelectContactAdapter.isUseEmpty = true
                    mSelectContactAdapter.setList(mutableListOf())
                    binding.contactSrl.setEnableLoadMore(false)
                } else {
                    mSelectContactAdapter.setFooterView(
                        layoutInflater.inflate(
                            R.layout.view_list_footer,
                            null
                        )
                    )
                }

            } else {
                if (mPage == 1) {
                    mSelectContactAdapter.setList(it)
                    binding.contactSrl.setEnableLoadMore(true)
                    mSelectContactAdapter.removeAllFooterView()
                } else {
                    mSelectContactAdapter.addData(it)
                }
                mPage++
            }
        })
    }
}
