/*
 * Shows a bottom-anchored, paged list of records for one box type, loaded through `PlayVM`.
 * Pull-to-refresh resets the page to 1, and load-more asks for the current page. Every response
 * arrives through the `starsRecordData` observer. The observer replaces or appends rows, moves the
 * page forward, and turns load-more off once 200 rows are shown or a page comes back empty.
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
import com.selbetra.whisperparty.databinding.DialogWanderBillboardBinding
import com.selbetra.whisperparty.play.adapter.WanderBillboardAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

class WanderBillboardDialog : BaseDialog<DialogWanderBillboardBinding>() {
    companion object {
        /**
         * Companion state, so every instance shares it. `show` must set it before showing, and a
         * rebuilt dialog reads whatever value was set last.
         */
        private var boxType = 9

        fun show(
            manager: FragmentManager,
            boxType: Int,
        ) {
            WanderBillboardDialog.boxType = boxType
            WanderBillboardDialog().show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_wander_billboard

    /**
     * The next page to request. It only advances after a non-empty response, so a failed or empty
     * load-more asks for the same page again.
     */
    private var mPage = 1

    private val mAdapter = WanderBillboardAdapter(ArrayList())

    private val vm by viewModels<PlayVM>()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        binding.billboardClose.clickWithTrigger { dismiss() }

        binding.wanderBillboardSrl.setOnRefreshListener {
            mPage = 1
            requestList()
        }
        binding.wanderBillboardSrl.setOnLoadMoreListener { requestList() }

        requestList()

        val v = layoutInflater.inflate(R.layout.view_empty_currency, null)
        v.findViewById<View>(R.id.iv_empty).gone()
        v.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(v)
        // Keeps the empty view hidden until the first response, so it does not flash while page 1
        // loads. The observer switches it on.
        mAdapter.isUseEmpty = false

        binding.wanderBillboardRv.adapter = mAdapter
    }

    override fun initData() {
        vm.starsRecordData.observe(this) {
            // Both are finished because the observer cannot tell whether a refresh or a load-more
            // started the request.
            binding.wanderBillboardSrl.finishRefresh()
            binding.wanderBillboardSrl.finishLoadMore()
            mAdapter.isUseEmpty = true

            if (CollectionUtils.isNotEmpty(it)) {
                // Page 1 replaces the list. It also undoes any earlier end-of-list state, turning
                // load-more back on and dropping the old footer.
                if (mPage == 1) {
                    binding.wanderBillboardSrl.setEnableLoadMore(true)
                    mAdapter.setList(it)
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it!!)
                }
                // For example, after page 1 arrives `mPage` becomes 2, so the next load-more
                // requests page 2.
                mPage++

                if (mAdapter.data.size >= 200) {
                    binding.wanderBillboardSrl.setEnableLoadMore(false)
                    val footView = TextView(requireContext())
                    footView.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f))
                    footView.text = "- 仅显示最新的200条数据 -"
                    footView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                    footView.gravity = Gravity.CENTER
                    footView.textSize = 13f
                    mAdapter.setFooterView(footView)
                }
            } else {
                // An empty first page clears the list, so the now-enabled empty view shows. An
                // empty later page adds the end-of-list footer instead.
                if (mPage == 1) {
                    mAdapter.setList(ArrayList())
                } else {
                    mAdapter.setFooterView(layoutInflater.inflate(R.layout.view_list_footer, null))
                }
                binding.wanderBillboardSrl.setEnableLoadMore(false)
            }
        }
    }

    private fun requestList() {
        // Uses the shared `boxType` and the current page; the result comes back only through
        // `starsRecordData`.
        vm.starsRecordList(boxType, mPage)
    }
}
