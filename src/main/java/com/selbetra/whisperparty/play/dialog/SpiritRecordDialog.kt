/*
 * Shows the user's paged record list in a bottom sheet. Pull-to-refresh and load-more both call
 * requestList with the current mPage. The PlayVM LiveData observer then applies the page it gets
 * back: it replaces or appends the list, advances mPage, and turns load-more off once the list
 * ends or reaches 300 items. The box type comes from the companion, so show must be used to open
 * it.
 */
package com.selbetra.whisperparty.play.dialog

import android.annotation.SuppressLint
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
import com.selbetra.whisperparty.databinding.DialogSpiritRecordBinding
import com.selbetra.whisperparty.play.adapter.SpiritRecordAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

class SpiritRecordDialog : BaseDialog<DialogSpiritRecordBinding>() {
    /**
     * Number of the next page to request. It starts at 1 and only the observer moves it forward,
     * after a non-empty page.
     */
    private var mPage = 1
    private val mAdapter: SpiritRecordAdapter = SpiritRecordAdapter(ArrayList())
    private val vm: PlayVM by viewModels()

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.run {
            billboardClose.clickWithTrigger { dismiss() }
            // Refresh resets to page 1, so the observer replaces the list instead of appending to
            // it.
            starsRecordSrl.setOnRefreshListener { mPage = 1;requestList() }
            starsRecordSrl.setOnLoadMoreListener { requestList() }
        }

        // The first request is sent before the adapter is attached; the observer applies the reply
        // whenever it arrives.
        requestList()

        val v = layoutInflater.inflate(R.layout.view_empty_currency, null)
        v.findViewById<View>(R.id.iv_empty).gone()
        v.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(v)
        // Keeps the empty view hidden until the first reply arrives, so the empty state does not
        // show while loading. The observer turns it on.
        mAdapter.isUseEmpty = false
        binding.starsRecordRv.adapter = mAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        vm.starsMeRecordData.observe(this) {
            binding.run {
                // Both spinners are stopped on every reply, because the observer cannot tell
                // whether a refresh or a load-more asked for it.
                starsRecordSrl.finishRefresh()
                starsRecordSrl.finishLoadMore()
                mAdapter.isUseEmpty = true
                when {
                    //有数据
                    CollectionUtils.isNotEmpty(it) -> {
                        //刷新
                        if (mPage == 1) {
                            // A fresh first page turns load-more back on and clears any footer
                            // left from an earlier end-of-list or cap.
                            starsRecordSrl.setEnableLoadMore(true)
                            mAdapter.setList(it)
                            mAdapter.removeAllFooterView()
                        } else {
                            mAdapter.addData(it!!)
                        }
                        // For example, after page 1 loads, mPage becomes 2, so the next load-more
                        // asks for page 2.
                        mPage++

                        if(mAdapter.data.size >= 300){
                            starsRecordSrl.setEnableLoadMore(false)
                            val footView = TextView(requireContext())
                            val p = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90F))
                            footView.layoutParams = p
                            footView.text = "- 仅显示最新的300条数据 -"
                            footView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                            footView.gravity = Gravity.CENTER
                            footView.textSize = 13F
                            mAdapter.setFooterView(footView)
                        }
                    }
                    // An empty first page means there are no records at all: the list is cleared
                    // so the empty view shows.
                    mPage == 1 -> {
                        mAdapter.setList(ArrayList())
                        starsRecordSrl.setEnableLoadMore(false)
                    }
                    else -> {
                        // An empty later page marks the end of the data, so the end-of-list footer
                        // is shown.
                        mAdapter.setFooterView(layoutInflater.inflate(R.layout.view_list_footer, null))
                        starsRecordSrl.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    private fun requestList() {
        vm.starsMeRecord(boxType, mPage)
    }

    companion object {
        /**
         * Shared across instances. show writes it before the dialog is created, and requestList
         * reads it. It defaults to 12.
         */
        private var boxType = 12
        fun show(manager: FragmentManager, boxType: Int) {
            this.boxType = boxType
            SpiritRecordDialog().show(manager, null)
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_spirit_record
}
