/*
 * Lists followed contacts page by page so one can be picked, then hands the chosen contact back to
 * the activity that started this screen. initView sends the first request and wires refresh and
 * load-more to MomentVM.getFocus, always with an empty first argument and the current page.
 * initData observes focusData and fills the adapter. Refresh resets mPage to 1, and the observer
 * advances it only after a non-empty page arrives, so load-more always asks for the first page not
 * yet shown.
 */
package com.selbetra.whisperparty.moment.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentContactFollowBinding
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.moment.adapter.SelectContactAdapter
import com.selbetra.whisperparty.moment.vm.MomentVM

class ContactFollowFragment : BaseFragment<FragmentContactFollowBinding>() {

    /**
     * Next page to request: it starts at 1, refresh resets it, and only the focusData observer
     * increments it.
     */
    private var mPage = 1
    private val mSelectContactAdapter = SelectContactAdapter(ArrayList())
    private val momentVm by viewModels<MomentVM>()

    override fun getLayoutId(): Int = R.layout.fragment_contact_follow

    override fun initView() {

        // The reply arrives through the focusData observer registered in initData, not here.
        momentVm.getFocus("", mPage)

        binding.contactSrl.setOnRefreshListener {
            mPage = 1
            momentVm.getFocus("", mPage)
        }

        binding.contactSrl.setOnLoadMoreListener {
            // No increment here, because mPage already points past the last non-empty page the
            // observer handled.
            momentVm.getFocus("", mPage)
        }

        // Return the picked contact to the calling activity
        mSelectContactAdapter.setOnItemClickListener { adapter, view, position ->
            try {

                view.setBackgroundColor(ColorUtils.getColor(R.color.c_f6f7f8))

                val feedWithComments: MessageContactBean =
                    (adapter.data[position]) as MessageContactBean
                // The result carries the contact's uid and nick under the keys "MOMENT_AT_ID" and
                // "MOMENT_AT_NIKE".
                val intent: Intent = Intent().apply {
                    putExtra("MOMENT_AT_ID", feedWithComments.uid)
                    putExtra(
                        "MOMENT_AT_NIKE",
                        feedWithComments.nick
                    )
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val emptyView: View =
            layoutInflater.inflate(R.layout.view_empty_currency, null)
        mSelectContactAdapter.setEmptyView(emptyView)
        // The placeholder stays off until the observer sees an empty first page.
        mSelectContactAdapter.isUseEmpty = false

        binding.contactRv.adapter = mSelectContactAdapter
    }

    override fun initData() {
        momentVm.focusData.observe(this) {
            // Both spinners are stopped on every emission, because the data alone does not say
            // whether it answers a refresh or a load-more.
            binding.contactSrl.finishRefresh()
            binding.contactSrl.finishLoadMore()

            // There are four cases. An empty first page shows the placeholder, clears the list and
            // disables load-more. An empty later page adds the end footer and leaves mPage
            // unchanged. A non-empty first page replaces the list, re-enables load-more and drops
            // the footer. A non-empty later page is appended. For example, 20 items for page 1 are
            // set as the list and mPage becomes 2.
            if (CollectionUtils.isEmpty(it)) {
                if (mPage == 1) {
                    mSelectContactAdapter.isUseEmpty = true
                    mSelectContactAdapter.setList(ArrayList())
                    binding.contactSrl.setEnableLoadMore(false)
                } else {
                    val footerView: View =
                        layoutInflater.inflate(R.layout.view_list_footer, null)
                    mSelectContactAdapter.setFooterView(footerView)
                }
            } else {
                if (mPage == 1) {
                    mSelectContactAdapter.setList(it)
                    binding.contactSrl.setEnableLoadMore(true)
                    mSelectContactAdapter.removeAllFooterView()
                } else {
                    mSelectContactAdapter.addData(it)
                }
                mPage += 1
            }
        }
    }

}
