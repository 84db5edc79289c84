/*
 * A bottom-anchored, full-width dialog that pages records from PlayVM into SpiritListAdapter, with
 * pull-to-refresh and load-more. show stores the box type in a static field, and each request
 * sends it with the current page. Results come back through the observed starsRecordData: page 1
 * replaces the list, later pages append, and mPage advances only after a non-empty result. Loading
 * more stops once 200 items are held or a page comes back empty.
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
import com.selbetra.whisperparty.databinding.DialogSpiritListBinding
import com.selbetra.whisperparty.play.adapter.SpiritListAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

class SpiritListDialog : BaseDialog<DialogSpiritListBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_spirit_list

    //设置显示位置
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.billboardClose.clickWithTrigger(block = {
            dismiss()
        })
        binding.starsBillboardSrl.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            mPage = 1
            requestList()
        }
        binding.starsBillboardSrl.setOnLoadMoreListener {
            requestList()
        }
        requestList()

        var v = layoutInflater.inflate(R.layout.view_empty_currency, null)
        v.findViewById<View>(R.id.iv_empty).gone()
        v.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        mAdapter.setEmptyView(v)
        // The empty view stays hidden until the first result arrives, so it does not show during
        // the initial load; the observer turns it on.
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
                    // Clears any limit or end-of-list footer left from an earlier paging run,
                    // since refresh re-enables loading.
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it)
                }
                mPage++
                if (mAdapter.data.size >= 200) {
                    binding.starsBillboardSrl.setEnableLoadMore(false)
                    val footView = TextView(requireContext())
                    footView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90F)
                    )
                    footView.text = "- 仅显示最新的200条数据 -"
                    footView.setTextColor(
                        ColorUtils.getColor(R.color.c_73a2aa)
                    )
                    footView.gravity = Gravity.CENTER
                    footView.textSize = 13F
                    mAdapter.setFooterView(footView)
                }
            } else {
                // An empty first page clears the list, so the now-enabled empty view appears.
                if (mPage == 1) {
                    mAdapter.setList(arrayListOf())
                } else {
                    // An empty later page marks the end of the data and adds the end-of-list
                    // footer.
                    mAdapter.setFooterView(
                        layoutInflater.inflate(
                            R.layout.view_list_footer, null
                        )
                    )
                }
                binding.starsBillboardSrl.setEnableLoadMore(false)
            }
        }
    }

    /**
     * The next page to request; it starts at 1.
     */
    private var mPage = 1
    private val mAdapter = SpiritListAdapter(arrayListOf())
    private val vm by viewModels<PlayVM>()

    /**
     * 请求精灵列表
     */
    private fun requestList() { vm.starsRecordList(boxType, mPage) }

    companion object {
        //当前盒子类型
        private var boxType = 12

        fun show(manager: FragmentManager, boxType: Int) {
            this.boxType = boxType
            SpiritListDialog().show(manager, null)
        }
    }
}
