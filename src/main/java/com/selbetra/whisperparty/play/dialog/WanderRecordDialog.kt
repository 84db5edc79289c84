/*
 * Shows a bottom sheet with a paged list of records for one box type, loaded through PlayVM. The
 * show helper stores the box type in the companion before creating the dialog, and requestList
 * sends it along with the current page. Pull-to-refresh resets to page one and load-more asks for
 * the current page. A single LiveData observer merges each response into the adapter and decides
 * whether paging stays enabled.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.databinding.DialogWanderRecordBinding
import com.selbetra.whisperparty.play.adapter.WanderRecordAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

class WanderRecordDialog : BaseDialog<DialogWanderRecordBinding>() {

    companion object {
        /**
         * Shared by every instance, so each call to show overwrites it and every later request,
         * from any open instance, uses the newest value.
         */
        private var boxType: Int = 5 // 盒子类型
        fun show(manager: FragmentManager, boxType: Int) {
            this.boxType = boxType
            val dialog = WanderRecordDialog()
            dialog.show(manager, null)
        }
    }

    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh and only advances after a
     * non-empty response.
     */
    private var mPage: Int = 1
    private val mAdapter: WanderRecordAdapter = WanderRecordAdapter(mutableListOf())
    private val vm by viewModels<PlayVM>()
    override fun getLayoutId(): Int = R.layout.dialog_wander_record

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.billboardClose.clickWithTrigger {
            dismiss()
        }
        binding.wanderRecordSrl.setOnRefreshListener {
            // Resetting the page before requesting makes the observer replace the list instead of
            // appending to it.
            mPage = 1
            requestList()
        }
        binding.wanderRecordSrl.setOnLoadMoreListener {
            requestList()
        }
        requestList()
        val view = layoutInflater.inflate(R.layout.view_empty_currency, null)
        view.findViewById<View>(R.id.iv_empty).gone()
        view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(view)
        // The empty view stays off until the observer turns it on at the first response, so it is
        // not shown while the first page loads.
        mAdapter.isUseEmpty = false
        binding.wanderRecordRv.adapter = mAdapter
    }

    override fun initData() {
        vm.starsMeRecordData.observe(this) {
            // Each response ends both indicators, whichever gesture started the request.
            binding.wanderRecordSrl.finishRefresh()
            binding.wanderRecordSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (CollectionUtils.isNotEmpty(it)) {
                // Page 1 replaces the rows, re-enables paging and drops any cap or end footer left
                // from an earlier pass.
                if (mPage == 1) {
                    binding.wanderRecordSrl.setEnableLoadMore(true)
                    mAdapter.setList(it)
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it)
                }
                // For example, with 20 items per page mPage is 2 after the first response, and
                // after 15 pages the list holds 300 rows, which trips the cap below.
                mPage++
                if (mAdapter.data.size >= 300) {
                    // At 300 or more rows paging stops for good until a refresh, and a centered
                    // text footer about the 300-row limit is attached.
                    binding.wanderRecordSrl.setEnableLoadMore(false)
                    val footView = TextView(requireContext())
                    footView.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f))
                    footView.text = "- 仅显示最新的300条数据 -"
                    footView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                    footView.gravity = Gravity.CENTER
                    footView.textSize = 13f
                    mAdapter.setFooterView(footView)
                }
            } else {
                // An empty first page clears the rows so the now-enabled empty view appears, while
                // an empty later page keeps the rows and adds the list-end footer; either way
                // paging stops until the next refresh.
                if (mPage == 1) {
                    mAdapter.setList(mutableListOf())
                } else {
                    val view = layoutInflater.inflate(R.layout.view_list_footer, null)
                    mAdapter.setFooterView(view)
                }
                binding.wanderRecordSrl.setEnableLoadMore(false)
            }
        }
    }

    private fun requestList() {
        vm.starsMeRecord(boxType, mPage)
    }
}
