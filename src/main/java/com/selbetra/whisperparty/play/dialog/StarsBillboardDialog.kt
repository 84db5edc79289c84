/*
 * Bottom-anchored, full-width dialog that pages through a leaderboard list. requestList() asks
 * PlayVM for page mPage of the list for boxType, and the starsRecordData observer fills the
 * adapter. Pull-to-refresh and load-more share that path: refresh resets mPage to 1, and load-more
 * requests the current mPage. Only the observer advances mPage, and it turns load-more off once
 * the list ends or reaches 200 rows.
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
import com.selbetra.whisperparty.databinding.DialogStarsBillboardBinding
import com.selbetra.whisperparty.play.adapter.StarsBillboardAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

/**
 * 星球
 * 排行榜
 */
class StarsBillboardDialog : BaseDialog<DialogStarsBillboardBinding>() {
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getLayoutId(): Int = R.layout.dialog_stars_billboard

    companion object {
        /**
         * Held in the companion, so every instance shares it and it is not kept in the arguments:
         * a recreated dialog uses the last value passed to show (5 before any call).
         */
        private var boxType: Int = 5
        fun show(manager: FragmentManager, type: Int) {
            boxType = type
            StarsBillboardDialog().show(manager, null)
        }
    }

    /**
     * Next page to request; starts at 1 and the observer increments it after each non-empty page.
     */
    private var mPage = 1
    private val mAdapter = StarsBillboardAdapter(mutableListOf())
    private val vm: PlayVM by viewModels()


    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.billboardClose.clickWithTrigger { dismiss() }
        binding.starsBillboardSrl.setOnRefreshListener {
            mPage = 1
            requestList()
        }
        // Leaves mPage unchanged; it was already advanced when the previous page arrived.
        binding.starsBillboardSrl.setOnLoadMoreListener {
            requestList()
        }

        requestList()
        val v = layoutInflater.inflate(R.layout.view_empty_currency, null)
        v.findViewById<View>(R.id.iv_empty).gone()
        v.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(v)
        // Suppresses the empty view until the first response, when the observer turns it back on,
        // so no empty state flashes while page 1 loads.
        mAdapter.isUseEmpty = false
        binding.starsBillboardRv.adapter = mAdapter

    }

    override fun initData() {
        vm.starsRecordData.observe(this) {
            binding.starsBillboardSrl.finishRefresh()
            binding.starsBillboardSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPage == 1) {
                    binding.starsBillboardSrl.setEnableLoadMore(true)
                    mAdapter.setList(it)
                    // A fresh first page drops any "end" or 200-row footer left from earlier
                    // loads.
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it)
                }
                // For example, a first page of 20 rows replaces the list and sets mPage to 2 for
                // the next load-more.
                mPage++
                if (mAdapter.data.size >= 200) {
                    binding.starsBillboardSrl.setEnableLoadMore(false)
                    val footView = TextView(requireContext())
                    footView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(90F)
                    )
                    footView.text = "- 仅显示最新的200条数据 -"
                    footView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                    footView.gravity = Gravity.CENTER
                    footView.textSize = 13F
                    mAdapter.setFooterView(footView)
                }
            } else {
                // An empty first page clears the list so the empty view shows; an empty later page
                // keeps the rows and adds an end-of-list footer.
                if (mPage == 1) {
                    mAdapter.setList(mutableListOf())
                } else {
                    val view = layoutInflater.inflate(R.layout.view_list_footer, null)
                    mAdapter.setFooterView(view)
                }

                binding.starsBillboardSrl.setEnableLoadMore(false)
            }
        }
    }

    private fun requestList() {
        vm.starsRecordList(boxType, mPage)
    }
}
