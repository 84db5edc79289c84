/*
 * Shows a bottom dialog with a paged list of record entries for one box type, loaded through
 * PlayVM. show stores the box type in the companion before creating the dialog. initView wires
 * pull-to-refresh and load-more to requestList, which asks the view model for the page in mPage.
 * The starsMeRecordData observer in initData replaces the list on page 1 and appends on later
 * pages. It moves mPage forward after each non-empty reply, and it turns load-more off after an
 * empty page or once 300 items are held.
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
import com.selbetra.whisperparty.databinding.DialogFoodAdventureRecordBinding
import com.selbetra.whisperparty.play.adapter.FoodAdventureRecordAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

/**
 * @description 食品奇遇大厅-奇遇记录
 */
class FoodAdventureRecordDialog : BaseDialog<DialogFoodAdventureRecordBinding>() {

    /**
     * Next page to request. Refresh resets it to 1 and each non-empty reply raises it, so page 1
     * replaces the adapter data and later pages append.
     */
    private var mPage = 1

    private val mAdapter = FoodAdventureRecordAdapter(mutableListOf())

    private val vm: PlayVM by viewModels()

    override fun getLayoutId() = R.layout.dialog_food_adventure_record

    companion object {

        /**
         * Shared by every instance. show writes it before creating the dialog and requestList
         * reads it; it stays 7 until show sets another value.
         */
        private var boxType = 7

        fun show(manager: FragmentManager, boxType: Int) {
            this.boxType = boxType
            FoodAdventureRecordDialog().show(manager, null)
        }
    }

    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        getDialog()?.setCanceledOnTouchOutside(true)
        binding.billboardClose.clickWithTrigger { dismiss() }
        // Resetting the page before the request makes the observer treat the reply as a first
        // page.
        binding.starsRecordSrl.setOnRefreshListener {
            mPage = 1
            requestList()
        }
        binding.starsRecordSrl.setOnLoadMoreListener {
            requestList()
        }
        requestList()

        //暂无数据
        val v = layoutInflater.inflate(R.layout.view_empty_currency, null).also {
            it.findViewById<View>(R.id.iv_empty).gone()
            it.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        }
        // The empty view is set but switched off until the first reply arrives, so it does not
        // flash while page 1 loads.
        mAdapter.setEmptyView(v)
        mAdapter.isUseEmpty = false

        binding.starsRecordRv.adapter = mAdapter
    }

    override fun initData() {
        vm.starsMeRecordData.observe(this@FoodAdventureRecordDialog) {
            binding.starsRecordSrl.finishRefresh()
            binding.starsRecordSrl.finishLoadMore()
            // Every reply, empty or not, lets the empty view show from now on.
            mAdapter.isUseEmpty = true
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPage == 1) {
                    // A fresh first page undoes the end state left by an earlier load: load-more
                    // comes back on and any cap or end footer is removed.
                    binding.starsRecordSrl.setEnableLoadMore(true)
                    mAdapter.removeAllFooterView()
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it!!)
                }
                // Only a non-empty reply moves the page forward, so a failed or empty load-more
                // does not skip a page.
                mPage += 1
                // If each page held 20 items, the 15th page would bring the size to 300, which
                // stops paging and adds the cap footer.
                if (mAdapter.data.size >= 300) {
                    binding.starsRecordSrl.setEnableLoadMore(false)
                    val footView = TextView(requireContext())
                    val layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f))
                    footView.layoutParams = layoutParams
                    footView.text = "- 仅显示最新的300条数据 -"
                    footView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                    footView.gravity = Gravity.CENTER
                    footView.textSize = 13f
                    mAdapter.setFooterView(footView)
                }
            } else {
                // An empty first page clears the list so the empty view shows. An empty later page
                // keeps the data and adds an end-of-list footer.
                if (mPage == 1) {
                    mAdapter.setList(arrayListOf())
                } else {
                    mAdapter.setFooterView(layoutInflater.inflate(R.layout.view_list_footer, null))
                }
                binding.starsRecordSrl.setEnableLoadMore(false)
            }
        }
    }

    private fun requestList() {
        vm.starsMeRecord(boxType, mPage)
    }

    override fun getGravity() = Gravity.BOTTOM
}
