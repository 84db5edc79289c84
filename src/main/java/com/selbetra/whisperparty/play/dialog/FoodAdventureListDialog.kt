/*
 * Shows a bottom-anchored dialog with a paged record list for one box type, loaded through PlayVM.
 * Pull-to-refresh and load-more both call requestList, which asks the view model for page mPage.
 * The result arrives in starsRecordData, whose observer fills the adapter, advances mPage and
 * decides whether more pages can load. Once the list holds 200 items, loading more is turned off
 * and a note footer is shown.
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
import com.selbetra.whisperparty.databinding.DialogFoodAdventureListBinding
import com.selbetra.whisperparty.play.adapter.FoodAdventureListAdapter
import com.selbetra.whisperparty.play.vm.PlayVM

/**
 * @describe:奖项记录弹窗
 */
class FoodAdventureListDialog : BaseDialog<DialogFoodAdventureListBinding>() {

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and advances only after a
     * non-empty page arrives, so load-more asks for the page after the last one shown.
     */
    private var mPage = 1
    private val mAdapter = FoodAdventureListAdapter(mutableListOf())
    private val vm: PlayVM by viewModels()

    companion object {
        // Shared by all instances. show() writes it before creating the dialog, and every
        // requestList reads it. If show() was never called, 7 is used.
        private var boxType = 7
        fun show(manager: FragmentManager, boxType: Int) {
            FoodAdventureListDialog.boxType = boxType
            FoodAdventureListDialog().show(manager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_food_adventure_list

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.billboardClose.clickWithTrigger { dismiss() }

        binding.starsBillboardSrl.apply {
            setOnRefreshListener {
                mPage = 1
                requestList()
            }
            setOnLoadMoreListener {
                requestList()
            }
        }
        requestList()
        //空数据的view的初始化
        val v =
            layoutInflater.inflate(R.layout.view_empty_currency, null)
        v.findViewById<View>(R.id.iv_empty).gone()
        v.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        //初始化RV的adapter
        mAdapter.setEmptyView(v)
        // The empty view stays off until the observer gets its first result, so it does not appear
        // while the first page is still loading.
        mAdapter.isUseEmpty = false
        binding.starsBillboardRv.adapter = mAdapter
    }

    override fun initData() {
        vm.starsRecordData.observe(this) {
            // Both loading indicators are stopped on every result, whichever gesture started the
            // request.
            binding.starsBillboardSrl.finishRefresh()
            binding.starsBillboardSrl.finishLoadMore()
            mAdapter.isUseEmpty = true
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPage == 1) {
                    binding.starsBillboardSrl.setEnableLoadMore(true)
                    mAdapter.setList(it)
                    // Clears a cap or end-of-list footer left over from before a refresh.
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it)
                }
                mPage++
                if (mAdapter.data.size >= 200) {//限制200条
                    binding.starsBillboardSrl.setEnableLoadMore(false)
                    val textView = TextView(requireContext())
                    textView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90F)
                    )
                    textView.text = "- 仅显示最新的200条数据 -"
                    textView.setTextColor(ColorUtils.getColor(R.color.c_ffe680))
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 13F
                    mAdapter.setFooterView(textView)
                }
            } else {
                // An empty first page shows the empty view. An empty later page means the list has
                // ended, so an end footer is added. Either way, no further pages are loaded.
                if (mPage == 1) {
                    mAdapter.setList(mutableListOf())
                } else {
                    val view =
                        layoutInflater.inflate(R.layout.view_list_footer, null)
                    mAdapter.setFooterView(view)
                }
                binding.starsBillboardSrl.setEnableLoadMore(false)
            }
        }
    }

    private fun requestList() {
        // The result is not returned here. It arrives later through starsRecordData.
        vm.starsRecordList(boxType, mPage)
    }

}
