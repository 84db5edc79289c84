/*
 * Shows the user's pretty numbers in a two-column paged grid and lets them pick one and switch its
 * use on or off. requestData asks MeVM for page mPageNum, and the numList observer fills both the
 * adapter and the local numList mirror. It then preselects the number with status 1, or the first
 * number if none has it. Item clicks and that preselection set the shared toggleIndex, numId and
 * btnType, which the button and the toggle-result observer read. A successful toggle patches the
 * local statuses, then reloads from page 1.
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
import com.selbetra.whisperparty.databinding.FragmentAdornNumBinding
import com.selbetra.whisperparty.me.adapter.AdornNumAdapter
import com.selbetra.whisperparty.me.bean.AdornNumBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.toast.Toaster

/**
 * 装扮靓号
 */
class AdornNumFragment : BaseFragment<FragmentAdornNumBinding>() {
    /**
     * The view model is scoped to this fragment, so both the list and the toggle result come from
     * this one instance.
     */
    private val viewModel: MeVM by viewModels()
    private var numAdapter: AdornNumAdapter = AdornNumAdapter(arrayListOf())
    /**
     * Holds every loaded page in order, so an adapter position and toggleIndex address the same
     * element here.
     */
    private val numList = mutableListOf<AdornNumBean>()
    override fun getLayoutId() = R.layout.fragment_adorn_num
    /**
     * Stays -1 until an item is clicked or preselected; the cancel branch of the toggle observer
     * indexes numList with it.
     */
    private var toggleIndex: Int = -1
    /**
     * Copied from the chosen item's status; any value other than 1 or 2 makes the button click do
     * nothing.
     */
    private var btnType = 0 //1-->取消使用 2-->使用
    private var numId: Long = 0
    /**
     * The next page to request; it advances only after a non-empty page and returns to 1 after a
     * successful toggle.
     */
    private var mPageNum = 1
    override fun initView() {
        binding.adornTip.text = "暂未选择靓号"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 2)
        // Records the clicked position, id and status, moves the selection flag to this item
        // alone, then rebinds the adapter from the mirror so the old highlight clears.
        numAdapter.setOnItemClickListener { adapter, _, position ->
            val num = adapter.data[position] as AdornNumBean
            toggleIndex = position
            numId = num.id
            btnType = num.status
            // 显示信息
            showNum(num)
            // 遍历数据，选中这一个
            numList.forEach { it.isSelect = false }
            num.isSelect = true
            numAdapter.setList(numList)
            binding.adornBtn.visible()
            when (num.status) {
                1 -> { binding.adornBtn.text = "取消使用" }
                2 -> { binding.adornBtn.text = "使用" }
            }
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无靓号"
        numAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden until the first response arrives, so "暂无靓号" does not flash
        // before loading.
        numAdapter.isUseEmpty = false
        binding.adornRv.adapter = numAdapter
        // Only load-more is wired, so paging is the only way to fetch more; pull-to-refresh is
        // off.
        binding.adornSrl.setEnableRefresh(false)
        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }
        binding.adornBtn.setOnClickListener {
            when (btnType) {
                1 -> {
                    // 取消使用
                    viewModel.toggleNum()
                }
                2 -> {
                    viewModel.toggleNum(numId)
                }
            }
        }
    }

    private fun showNum(item: AdornNumBean) {
        binding.adornNumTv.text = item.prettyNo.toString()
        // 设置当前靓号相关信息
        binding.adornTip.gone()
        binding.adornCurrent.text = "当前靓号"
        binding.adornCurrent.visible()
        // 提示信息
        if (item.endTime == 0L) {
            SpanUtils.with(binding.adornTime)
                .append("剩余 ")
                .append("0").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                .append(" 天")
                .create()
        } else {
            // With precision 1 only the largest unit of the span is kept, and removing "天" leaves
            // the bare count for display.
            var time =
                TimeUtils.getFitTimeSpanByNow(
                    TimeUtils.millis2String(item.endTime),
                    1
                )
            time = time.replace("天", "")
            // An empty or negative span means the time has passed or is under a day: this shows
            // "今天到期" if endTime falls today, otherwise 1 day.
            if (StringUtils.isEmpty(time) || time.contains("-")) {
                if (TimeUtils.isToday(item.endTime)) {
                    binding.adornTime.text = "今天到期"
                } else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append("1").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                        .append("天")
                        .create()
                }
            } else {
                SpanUtils.with(binding.adornTime)
                    .append("剩余")
                    .append(time).setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天")
                    .create()
            }
        }
        binding.adornNumBg.visible()
    }

    override fun initData() {
        // Only a true result is handled. Cancel marks the toggled item as 2, while use marks it 1
        // and every other loaded item 2. The reload afterwards rebuilds the list from the server.
        viewModel.toggleAdornResult.observe(this) {
            if (it) {
                when (btnType) {
                    1 -> {
                        // 取消使用
                        Toaster.show("取消成功")
                        numList[toggleIndex].status = 2
                        binding.adornBtn.text = "使用"
                    }
                    2 -> {
                        // 使用成功，显示当前信息
                        Toaster.show("使用成功")
                        numList.forEachIndexed { index, adornNumBean ->
                            if (index == toggleIndex) {
                                adornNumBean.status = 1
                            } else {
                                adornNumBean.status = 2
                            }
                        }
                        binding.adornBtn.text = "取消使用"
                    }
                }
                mPageNum = 1
                binding.adornSrl.setEnableLoadMore(true)
                binding.adornNoData.gone()
                requestData()
            }
        }
        viewModel.numList.observe(this) {
            // From the first response on, an empty list may show the empty view.
            numAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    numList.clear()
                    // Hiding the button here lets its visibility flag whether the loop found an
                    // in-use number.
                    binding.adornBtn.gone()
                    // Every item is checked, so if several have status 1 the last one ends up
                    // preselected.
                    it.forEachIndexed { index, item ->
                        if (item.status == 1) {
                            // 设置当前使用的靓号
                            item.isSelect = true
                            numId = item.id
                            numAdapter.setData(index, item)
                            showNum(item)
                            btnType = 1
                            toggleIndex = index
                            binding.adornBtn.text = "取消使用"
                            binding.adornBtn.visible()
                        }
                    }
                    // The button is still gone, so no item had status 1; the first item is chosen,
                    // with the "立即使用" action.
                    if (binding.adornBtn.visibility == View.GONE) {
                        // 没有使用中的靓号，默认选中第一个
                        val item = it[0]
                        toggleIndex = 0
                        item.isSelect = true
                        numId = item.id
                        numAdapter.setData(0, item)
                        showNum(item)
                        btnType = 2
                        binding.adornBtn.text = "立即使用"
                        binding.adornBtn.visible()
                    }
                    numAdapter.setList(it)
                } else {
                    numAdapter.addData(it)
                }
                // Appended after the adapter update, keeping mirror indices in step with adapter
                // positions.
                numList.addAll(it)
                mPageNum++
            } else {
                // An empty later page shows the no-more-data view; an empty first page clears the
                // grid so the empty view appears. Load-more is disabled either way.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    numAdapter.setList(mutableListOf())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        // Starts the first load; mPageNum is still 1 here.
        requestData()
    }

    private fun requestData() {
        viewModel.getPrettyNumList(mPageNum)
    }
}
