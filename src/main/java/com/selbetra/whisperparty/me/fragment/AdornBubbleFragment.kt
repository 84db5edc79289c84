/*
 * Shows a paged three-column grid of bubble adornments, previews the chosen one with its remaining
 * days, and lets the user apply or cancel it. initData registers two AdornVm observers and then
 * requests page 1. Each loaded page either replaces or extends the list, and a page-1 load
 * preselects the bubble in use, or else the first one. Tapping an item sets bubbleId and btnType,
 * and the button sends vm.toggleBubble based on btnType. A successful toggle flips btnType and
 * reloads from page 1, so mPageNum, btnType and bubbleId are shared between the click handlers and
 * the observers.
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
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentAdornBubbleBinding
import com.selbetra.whisperparty.me.adapter.AdornBubbleAdapter
import com.selbetra.whisperparty.me.bean.AdornBubbleBean
import com.selbetra.whisperparty.me.vm.AdornVm
import com.selbetra.whisperparty.room.utils.BubbleNinePatchTarget
import com.hjq.toast.Toaster

/**
 * des:气泡装扮
 */
class AdornBubbleFragment : BaseFragment<FragmentAdornBubbleBinding>() {
    private val vm: AdornVm by viewModels()
    private var bubbleAdapter = AdornBubbleAdapter(mutableListOf())
    /**
     * Fragment-side copy of every loaded page, used to clear and redraw selection after a click.
     */
    private val bubbleList = mutableListOf<AdornBubbleBean>()
    private var toggleIndex = -1
    /**
     * Next page to request: starts at 1, rises after each non-empty page and resets to 1 after a
     * successful toggle.
     */
    private var mPageNum = 1
    /**
     * True when the chosen bubble is in use, so the button cancels it; false when it applies
     * bubbleId.
     */
    private var btnType = false
    private var bubbleId = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_adorn_bubble
    }

    override fun initView() {
        binding.adornTip.text = "暂未选择气泡"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        bubbleAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AdornBubbleBean
            toggleIndex=position
            bubbleId = item.id
            btnType = item.isUsed
            binding.adornBtn.visible()
            showBubble(item)
            // Clears isSelect on all loaded items before marking the tapped one, so only one item
            // shows as selected.
            bubbleList.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            bubbleAdapter.setList(bubbleList)
            if (item.isUsed) {
                binding.adornBtn.text = "取消使用"
            } else {
                binding.adornBtn.text = "立即使用"
            }
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无气泡"
        bubbleAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden until the first response arrives, where it is switched back
        // on.
        bubbleAdapter.isUseEmpty= false
        binding.adornRv.adapter = bubbleAdapter
        // Refresh is off, so paging happens only through load-more, which asks for mPageNum.
        binding.bubbleSrl.setEnableRefresh(false)
        binding.bubbleSrl.setOnLoadMoreListener {
            requestData()
        }
        binding.adornBtn.setOnClickListener {
            // Cancelling calls toggleBubble with no id, while applying passes the chosen bubbleId.
            if (btnType){
                vm.toggleBubble()
            }else{
                vm.toggleBubble(bubbleId)
            }
        }
    }

    private fun showBubble(item: AdornBubbleBean) {
        if (item.pic.isNotEmpty()) {
            // The same image is loaded into both the short and the long preview.
            Glide.with(requireActivity()).asBitmap().load(ImageLoadUtil.urlTransform(item.pic))
                .into(BubbleNinePatchTarget(binding.bubbleIv))
            Glide.with(requireActivity()).asBitmap().load(ImageLoadUtil.urlTransform(item.pic))
                .into(BubbleNinePatchTarget(binding.bubbleIvLong))
            binding.bubbleIv.visible()
            binding.bubbleIvLong.visible()
            binding.bubbleTv.visible()
            binding.bubbleTvLong.visible()
        }else{
            // With no picture, both previews are hidden but the text views keep their earlier
            // visibility.
            binding.bubbleIv.invisible()
            binding.bubbleIvLong.invisible()
        }
        binding.adornTip.gone()
        binding.adornCurrent.text = "当前气泡"
        binding.adornCurrent.visible()
        // An expireTime of 0 shows a remaining count of 0 days.
        if (item.expireTime == 0L){
            SpanUtils.with(binding.adornTime).append("剩余 ").append("0").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662)).append(" 天").create()
        }else{
            val time = TimeUtils.millis2String(item.expireTime)
            // The span to expiry is shown at precision 1, and the day unit is stripped, so "3天"
            // becomes "3".
            val string = TimeUtils.getFitTimeSpanByNow(time, 1)
            val replace = string.replace("天", "")
            // When stripping leaves nothing or a minus sign, the label says it expires today or
            // else shows 1 day.
            if (StringUtils.isEmpty(replace) || replace.contains("-")){
                if (TimeUtils.isToday(item.expireTime)){
                    binding.adornTime.text = "今天到期"
                }else{
                    SpanUtils.with(binding.adornTime).append("剩余").append("1").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662)).append("天").create()
                }
            }else{
                SpanUtils.with(binding.adornTime).append("剩余").append(replace).setForegroundColor(ColorUtils.getColor(R.color.c_ffe662)).append("天").create()
            }

        }
    }

    override fun initData() {
        vm.toggleAdornResult.observe(this) {
            // On success, flips the button state, then resets paging and reloads page 1 so the
            // isUsed flags are refreshed.
            if (it) {
                if (btnType){
                    Toaster.show("取消成功")
                    btnType=false
                    binding.adornBtn.text = "立即使用"
                }else{
                    Toaster.show("使用成功")
                    btnType=true
                    binding.adornBtn.text = "取消使用"
                }
                mPageNum = 1
                binding.bubbleSrl.setEnableLoadMore(true)
                binding.adornNoData.gone()
                requestData()

            }
        }
        vm.bubbleList.observe(this) {
            bubbleAdapter.isUseEmpty= true
            // Ends the load-more spinner for every response, whether or not it holds data.
            binding.bubbleSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    bubbleList.clear()
                    // The button is hidden here, so it becomes visible again only if an item in
                    // use is found.
                    binding.adornBtn.gone()
                    it.forEachIndexed { index, adornBubbleBean ->
                        if (adornBubbleBean.isUsed) {
                            adornBubbleBean.isSelect = true
                            bubbleId = adornBubbleBean.id
                            bubbleAdapter.setData(index, adornBubbleBean)
                            showBubble(adornBubbleBean)
                            btnType = true
                            binding.adornBtn.text = "取消使用"
                            binding.adornBtn.visible()
                        }
                    }
                    // No bubble in use: preselect the first one
                    if (binding.adornBtn.visibility == View.GONE) {
                        // it[0] exists because the list already passed the non-empty check.
                        val adornBubbleBean = it[0]
                        bubbleId = adornBubbleBean.id
                        adornBubbleBean.isSelect = true
                        bubbleAdapter.setData(0, adornBubbleBean)
                        showBubble(adornBubbleBean)
                        btnType = false
                        binding.adornBtn.text = "立即使用"
                        binding.adornBtn.visible()
                    }
                    bubbleAdapter.setList(it)
                } else {
                    bubbleAdapter.addData(it)
                }
                // Both branches append here, and for page 1 the list was cleared first.
                bubbleList.addAll(it)
                mPageNum++
            } else {
                // An empty later page shows the no-data marker, while an empty first page clears
                // the adapter so the empty view appears, and either way load-more stops.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    bubbleAdapter.setList(mutableListOf())
                    binding.adornNoData.gone()
                }
                binding.bubbleSrl.setEnableLoadMore(false)
            }
        }
        // Runs after both observers are registered, so the first response is handled.
        requestData()
    }

    private fun requestData() {
        vm.getBubbleList(mPageNum)
    }
}
