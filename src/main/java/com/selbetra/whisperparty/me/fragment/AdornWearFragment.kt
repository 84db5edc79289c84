/*
 * Shows the user's headwear items in a three-column grid with a preview on the avatar, and lets
 * the user wear or remove the selected one. Pages are fetched through MeVM.getWearList using
 * mPageNum, and the wearList observer fills the adapter, picks the worn item (or else the first
 * one) on page one and advances the page. Taps and selectData both record the chosen item in
 * wearId and btnType, which the button reads to choose between toggleWear() and
 * toggleWear(wearId). A successful toggle flips btnType and reloads the list from page one.
 */
package com.selbetra.whisperparty.me.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.FragmentAdornBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.AdornWearAdapter
import com.selbetra.whisperparty.me.bean.AdornWearBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.toast.Toaster

class AdornWearFragment : BaseFragment<FragmentAdornBinding>() {

    private var btnType = false  // true:佩戴  false:未佩戴
    /**
     * Id of the selected item; sent with toggleWear when the selected item is not yet worn.
     */
    private var wearId = 0L

    private val viewModel: MeVM by viewModels()

    private var wearAdapter = AdornWearAdapter(mutableListOf())
    /**
     * Every item loaded so far across pages; it holds the same bean objects given to the adapter,
     * so isSelect changes made through either are seen by both.
     */
    private val wearList = mutableListOf<AdornWearBean>()

    private var toggleIndex = -1
    /**
     * Page number for the next request; starts at 1, goes back to 1 after a successful toggle, and
     * advances only when a non-empty page arrives.
     */
    private var mPageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_adorn
    }

    override fun initView() {
        LoginModuleProvider.userInfo.let {
            binding.adornAvatar.setAvatar(it?.avatar)
        }

        binding.adornTip.setText("暂未选择头饰")
        binding.adornTip.visible()

        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // Tapping a tile previews it on the avatar, shows its remaining days and sets the button
        // up to wear or remove it.
        wearAdapter.setOnItemClickListener { adapter, _, position ->
            val wear = adapter.data[position] as AdornWearBean
            toggleIndex = position
            wearId = wear.id
            btnType = wear.isUsed

            binding.adornBtn.visible()
            binding.adornAvatar.setHeadWear(wear.pic, wear.effect)
            binding.adornTip.gone()
            binding.adornCurrent.setText("当前头饰")
            binding.adornCurrent.visible()
            // An expireTime of 0 is shown as 0 days left.
            if (wear.expireTime == 0.toLong()) {
                SpanUtils.with(binding.adornTime)
                    .append("剩余")
                    .append("0").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天")
                    .create()
            } else {
                //过期时间不为0，展示剩余时间
                val time = TimeUtils.millis2String(wear.expireTime)
                val timeSpanStr = TimeUtils.getFitTimeSpanByNow(time, 1);
                // The span is taken with precision 1 and its 天 stripped, so an item expiring in 3
                // days gives "3天" and then "3". An empty or negative result counts as expired: it
                // shows "expires today" when the expiry falls on today, and 1 day left otherwise.
                val day = timeSpanStr.replace("天", "")
                if (StringUtils.isEmpty(day) || day.contains("-")) {
                    //已到期
                    if (TimeUtils.isToday(wear.expireTime)) {
                        binding.adornTime.setText("今天到期")
                    } else {
                        SpanUtils.with(binding.adornTime)
                            .append("剩余")
                            .append("1")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                            .append("天")
                            .create()
                    }
                } else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append(day).setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                        .append("天")
                        .create()
                }
            }

            // Only the tapped item stays selected, and the grid is redrawn from wearList so the
            // highlight moves to it.
            wearList.forEach { item -> item.isSelect = false }
            wear.isSelect = true

            wearAdapter.setList(wearList)

            if (wear.isUsed) {
                binding.adornBtn.setText("取消佩戴")
            } else {
                binding.adornBtn.setText("立即佩戴")
            }
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        val iv = emptyView.findViewById<ImageView>(R.id.iv_empty)
        iv.setImageResource(R.drawable.img_no_data)
        val tv = emptyView.findViewById<TextView>(R.id.tv_empty)
        tv.setText("暂无头饰")
        wearAdapter.setEmptyView(emptyView)
        // Kept off until the first list response so the empty view does not appear before data
        // arrives; the wearList observer turns it on.
        wearAdapter.isUseEmpty = false
        binding.adornRv.adapter = wearAdapter
        // Only load-more paging is offered; pull-to-refresh is disabled.
        binding.adornSrl.setEnableRefresh(false)

        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }

        binding.adornBtn.setOnClickListener {
            // A worn selection is removed with the call that takes no id; otherwise the selected
            // id is worn.
            if (btnType)
                viewModel.toggleWear()
            else
                viewModel.toggleWear(wearId)
        }
    }

    override fun initData() {
        viewModel.toggleAdornResult.observe(this) {
            // A false result changes nothing. On success, btnType flips to the new state and the
            // list is reloaded from page 1 with load-more enabled again.
            if (it) {
                if (btnType) {
                    Toaster.show("取消成功")
                    btnType = false
                    binding.adornBtn.setText("立即佩戴")
                } else {
                    Toaster.show("佩戴成功")
                    btnType = true
                    binding.adornBtn.setText("取消佩戴")
                }
                mPageNum = 1;
                binding.adornSrl.setEnableLoadMore(true)
                binding.adornNoData.gone()
                requestData()
            }
        }

        viewModel.wearList.observe(this) {
            wearAdapter.isUseEmpty = true

            // Ends the load-more spinner whether or not the page had items.
            binding.adornSrl.finishLoadMore()

            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    wearList.clear()
                    binding.adornBtn.gone()
                    // Each worn item goes through selectData, which also shows the button. If
                    // several items are worn, the last one sets the preview and wearId.
                    it.forEachIndexed { index, avatarWear ->
                        if (avatarWear.isUsed) {
                            selectData(index, avatarWear)
                        }
                    }
                    // The button was hidden above, so if it is still GONE no item is worn, and the
                    // first item is selected instead.
                    if (binding.adornBtn.visibility == View.GONE) {
                        selectData(0, it[0])
                    }
                    wearAdapter.setList(it)
                } else {
                    wearAdapter.addData(it)
                }

                // wearList was cleared for page 1, so it holds exactly the pages loaded since
                // then.
                wearList.addAll(it)
                mPageNum++;
            } else {
                // An empty later page shows the no-more-data marker. An empty first page clears
                // the grid so the empty view appears.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    wearAdapter.setList(mutableListOf())
                    binding.adornNoData.gone()
                }
                // An empty page ends paging until the list is reloaded from the first page.
                binding.adornSrl.setEnableLoadMore(false)
            }
        }

        requestData()
    }

    /**
     * Applies a preselected item the same way a tap does (preview, remaining days, button text and
     * visibility). It is called during page-1 handling, before the adapter list is replaced.
     */
    private fun selectData(index: Int, wear: AdornWearBean) {
        wear.isSelect = true
        wearId = wear.id
        wearAdapter.setData(index, wear)
        binding.adornAvatar.setHeadWear(wear.pic, wear.effect)
        binding.adornTip.gone()
        binding.adornCurrent.setText("当前头饰")
        binding.adornCurrent.visible()
        if (wear.expireTime == 0.toLong()) {
            SpanUtils.with(binding.adornTime)
                .append("剩余 ")
                .append("0").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                .append(" 天")
                .create()
        } else {
            //过期时间不为0，展示剩余时间
            val time = TimeUtils.millis2String(wear.expireTime)
            val timeSpanStr = TimeUtils.getFitTimeSpanByNow(time, 1);
            // Same day parsing as the tap handler, but the label here puts spaces around the
            // number.
            var day = timeSpanStr.replace("天", "")
            if (StringUtils.isEmpty(day) || day.contains("-")) {
                //已到期
                if (TimeUtils.isToday(wear.expireTime)) {
                    binding.adornTime.setText("今天到期")
                } else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append("1")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                        .append("天")
                        .create()
                }
            } else {
                SpanUtils.with(binding.adornTime)
                    .append("剩余 ")
                    .append(day).setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append(" 天")
                    .create()
            }
        }
        wearId = wear.id
        btnType = wear.isUsed
        if (wear.isUsed) {
            binding.adornBtn.setText("取消佩戴")
        } else {
            binding.adornBtn.setText("立即佩戴")
        }
        binding.adornBtn.visible()
    }

    private fun requestData() {
        // Results arrive through the viewModel.wearList observer rather than being returned here.
        viewModel.getWearList(mPageNum)
    }

    /**
     * Redraws from the cached list and reapplies the selected item's headwear to the avatar.
     */
    override fun onResume() {
        super.onResume()
        // wearList holds every loaded page, so the redraw keeps all of them.
        wearAdapter.setList(wearList)
        wearList.forEach {
            if (it.isSelect)
                binding.adornAvatar.setHeadWear(it.pic, it.effect)
        }
    }
}
