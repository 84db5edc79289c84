/*
 * Shows a bottom sheet that lists the user's star records for one box type, a page at a time,
 * inside a pull-to-refresh layout. The companion's show stores the box type before it builds the
 * dialog. Refresh and load-more both go through requestList to PlayVM, and the starsMeRecordData
 * observer in initData fills the list and advances mPage.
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
import com.selbetra.whisperparty.databinding.DialogStarsRecordBinding
import com.selbetra.whisperparty.play.adapter.StarsRecordAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

class StarsRecordDialog : BaseDialog<DialogStarsRecordBinding>() {

    companion object {
        /**
         * Shared by every instance, so the last call to show wins; the value 5 is used only if
         * show has never set it.
         */
        private var boxType = 5
        fun show(manager: FragmentManager, boxType: Int) {
            this.boxType = boxType
            StarsRecordDialog().show(manager, null)
        }
    }

    /**
     * Page to request next; it starts at 1 and only the observer moves it forward, after a
     * non-empty page arrives.
     */
    private var mPage = 1

    private val mAdapter = StarsRecordAdapter(arrayListOf())

    private val vm: PlayVM by viewModels()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_stars_record

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.billboardClose.clickWithTrigger {
            dismiss()
        }
        binding.starsRecordSrl.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list instead of appending to it.
            mPage = 1
            requestList()
        }
        binding.starsRecordSrl.setOnLoadMoreListener {
            // Asks for mPage as it stands, which the observer has already moved past the last page
            // loaded.
            requestList()
        }
        requestList()
        val v = layoutInflater.inflate(R.layout.view_empty_currency, null)
        v.findViewById<View>(R.id.iv_empty).gone()
        v.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(v)
        // Kept off until the first result arrives, so the empty view does not show while the first
        // page is still loading.
        mAdapter.isUseEmpty = false
        binding.starsRecordRv.adapter = mAdapter
    }

    override fun initData() {
        vm.starsMeRecordData.observe(this) { list ->
            binding.starsRecordSrl.finishRefresh()
            binding.starsRecordSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (CollectionUtils.isNotEmpty(list)) {
                if (mPage == 1) {
                    binding.starsRecordSrl.setEnableLoadMore(true)
                    mAdapter.setList(list)
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(list!!)
                }
                // Example: page 1 arrives with 20 rows and sets mPage to 2, so the next load-more
                // asks for page 2.
                mPage++
                if (mAdapter.data.size >= 300) {
                    binding.starsRecordSrl.setEnableLoadMore(false)
                    val footView = TextView(requireContext())
                    footView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f)
                    )
                    footView.text = "- 仅显示最新的300条数据 -"
                    footView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                    footView.gravity = Gravity.CENTER
                    footView.textSize = 13F
                    mAdapter.setFooterView(footView)
                }
            } else {
                // An empty first page clears old rows and lets the empty view show; an empty later
                // page marks the end, so an end footer is added.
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

}
