/*
 * Lists the user's cars in a three-column paged grid, shows the selected car's picture, remaining
 * days and effect preview, and lets the user wear or take off that car. Pages come from
 * MeVM.getCarList through the carList observer, which appends to the adapter and to the local
 * carList while mPageNum moves forward. Selection state lives in carId and btnType, which both the
 * item click handler and the first-page load write before the action button reads them. A
 * successful toggle resets to page one and reloads, so the used flags and the preselection are
 * rebuilt from fresh data.
 */
package com.selbetra.whisperparty.me.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentAdornCarBinding
import com.selbetra.whisperparty.me.adapter.AdornCarAdapter
import com.selbetra.whisperparty.me.bean.AdornCarBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.hjq.toast.Toaster
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdornCarFragment : BaseFragment<FragmentAdornCarBinding>() {
    private val viewModel by viewModels<MeVM>()
    override fun getLayoutId(): Int = R.layout.fragment_adorn_car
    /**
     * Starts with an empty list; data arrives only through setList and addData in the carList
     * observer.
     */
    private var carAdapter = AdornCarAdapter(arrayListOf())
    /**
     * Accumulates every page received since the last page-one load, so the click handler can clear
     * the isSelect flag on all loaded cars, not just one page.
     */
    private val carList = mutableListOf<AdornCarBean>()
    private var toggleIndex = -1
    private var carId: Long = 0
    /**
     * True when the selected car is the one currently in use, so the action button takes it off
     * instead of wearing it.
     */
    private var btnType = false
    /**
     * Next page to request; it is bumped after each non-empty page and reset to 1 after a
     * successful toggle.
     */
    private var mPageNum = 1
    /**
     * Effect URL of the selected car, which the play button reads to pick the MP4 or SVGA player.
     */
    var showUrl = ""
    override fun initView() {
        // The MP4 effect plays once per tap on the play button.
        binding.avCarMp4.setLoop(1)
        binding.adornTip.text = "暂未选择座驾"
        binding.adornTip.visible()
        binding.adornPlayBtn.gone()
        binding.adornRv.layoutManager =
            GridLayoutManager(requireContext(), 3)
        // Clears the selection on every loaded car, marks the tapped one, then resets the adapter
        // to carList so only that cell shows as selected.
        carAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AdornCarBean
            toggleIndex = position
            carId = item.id
            btnType = item.isUsed
            binding.adornBtn.visible()
            showCar(item)
            carList.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            carAdapter.setList(carList)
            if (item.isUsed) {
                binding.adornBtn.text = "取消佩戴"
            } else {
                binding.adornBtn.text = "立即佩戴"
            }
        }
        val emptyView =
            layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无座驾"
        carAdapter.setEmptyView(emptyView)
        // Kept off until the first response arrives, so the empty view does not flash before any
        // data is loaded.
        carAdapter.isUseEmpty = false
        binding.adornRv.adapter = carAdapter
        // Only load-more paging is used; a fresh page one is requested only after a successful
        // toggle.
        binding.adornSrl.setEnableRefresh(false)
        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }
        binding.adornBtn.setOnClickListener {
            // An in-use car is taken off with the no-argument call; any other car is worn by
            // passing its id.
            if (btnType) {
                viewModel.toggleCar()
            } else {
                viewModel.toggleCar(carId)
            }
        }
        // Tapping the overlay stops and hides both players, cutting the preview short.
        binding.carBg.clickWithTrigger {
            binding.avCarMp4.stopPlay()
            binding.avCarSvga.stopAnimation()
            binding.avCarMp4.gone()
            binding.avCarSvga.gone()
            binding.carBg.gone()
        }
        binding.adornPlayBtn.clickWithTrigger {
            if (StringUtils.isEmpty(showUrl)) return@clickWithTrigger
            binding.carBg.visible()
            // An error from the download or playback setup hides the overlay and shows a message.
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                binding.avCarMp4.gone()
                binding.avCarSvga.gone()
                binding.carBg.gone()
                Toaster.show("加载失败")
            }) {
                if (showUrl.endsWith(".mp4", true)) {
                    // The Glide future's get() blocks until the file is downloaded, so it runs on
                    // the IO dispatcher and resumes on the main thread before touching views.
                    val carMp4Res = withContext(Dispatchers.IO) {
                        Glide.with(requireActivity())
                            .asFile()
                            .load(ImageLoadUtil.urlTransform(showUrl))
                            .submit()
                            .get()
                    }
                    binding.avCarMp4.visible()
                    binding.avCarMp4.setScaleType(ScaleType.CENTER_CROP)
                    binding.avCarMp4.setAnimListener(object : VapAnimListener {
                        override fun onVideoComplete() {
                            // The player callback is switched to the UI thread before the views
                            // are hidden, and activity may be null if the fragment is detached.
                            activity?.runOnUiThread {
                                binding.carBg.gone()
                                binding.avCarMp4.gone()
                            }
                        }
                    })
                    binding.avCarMp4.startPlay(carMp4Res)
                } else if (showUrl.endsWith(".svga", true)) {
                    binding.avCarSvga.visible()
                    binding.avCarSvga.setCallback(object : SVGACallback {
                        override fun onFinished() {
                            activity?.runOnUiThread {
                                binding.carBg.gone()
                                binding.avCarSvga.gone()
                            }
                        }

                        override fun onPause() {
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    })
                    ImageLoadUtil.loadSvgaAnimation(binding.avCarSvga, showUrl, 1)
                }
            }
        }
    }

    /**
     * Fills the preview area and the remaining-days label for one car, and stores its effect URL
     * for the play button.
     */
    private fun showCar(item: AdornCarBean) {
        if (item.pic.isNotEmpty()) {
            binding.adornIv.visible()
            ImageLoadUtil.loadParamsImage(item.pic, binding.adornIv, 68f)
        } else {
            binding.adornIv.invisible()
        }
        showUrl = item.effect
        binding.adornTip.gone()
        binding.adornPlayBtn.visible()
        binding.adornCurrent.text = "当前座驾"
        binding.adornCurrent.visible()
        // An expiry of 0 is shown as zero days left, without any time calculation.
        if (item.expireTime == 0L) {
            SpanUtils.with(binding.adornTime)
                .append("剩余 ")
                .append("0").setForegroundColor(
                    ColorUtils.getColor(R.color.c_ffe662)
                )
                .append(" 天")
                .create()
        } else {
            // With precision 1, the span between now and the expiry is reduced to its largest
            // unit; three days ahead gives "3天", and stripping the unit leaves "3".
            val fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(TimeUtils.millis2String(item.expireTime), 1)
            val dayNum = fitTimeSpanByNow.replace("天", "")
            // An empty result or a leading minus sign, meaning the expiry has passed, falls back
            // to showing that the car expires today or that one day is left.
            if (StringUtils.isEmpty(dayNum) || dayNum.contains("-")) {
                if (TimeUtils.isToday(item.expireTime)) binding.adornTime.text =
                    "今天到期" else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余")
                        .append("1").setForegroundColor(
                            ColorUtils.getColor(R.color.c_ffe662)
                        )
                        .append("天")
                        .create()
                }
            } else {
                SpanUtils.with(binding.adornTime)
                    .append("剩余")
                    .append(dayNum).setForegroundColor(
                        ColorUtils.getColor(R.color.c_ffe662)
                    )
                    .append("天")
                    .create()
            }
        }
    }

    override fun initData() {
        // Any success reloads from page one so the used flags and the selection match the server.
        viewModel.toggleAdornResult.observe(this) {
            if (it) {
                if (btnType) {
                    Toaster.show("取消成功")
                } else {
                    Toaster.show("佩戴成功")
                }
                mPageNum = 1
                binding.adornNoData.gone()
                binding.adornSrl.setEnableLoadMore(true)
                requestData()
            }
        }
        viewModel.carList.observe(this) {
            // From the first response on, an empty list may show the empty view.
            carAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    carList.clear()
                    // The button is hidden first so its visibility can tell whether any car in
                    // this page was found in use.
                    binding.adornBtn.gone()
                    it.forEachIndexed { index, cust ->
                        if (cust.isUsed) {
                            cust.isSelect = true
                            carId = cust.id
                            carAdapter.setData(index, cust)
                            showCar(cust)
                            btnType = true
                            binding.adornBtn.text = "取消佩戴"
                            binding.adornBtn.visible()
                        }
                    }
                    // No car in use: preselect the first one
                    if (binding.adornBtn.visibility == View.GONE) {
                        val item = it[0]
                        carId = item.id
                        item.isSelect = true
                        carAdapter.setData(0, item)
                        showCar(item)
                        btnType = false
                        binding.adornBtn.text = "立即佩戴"
                        binding.adornBtn.visible()
                    }
                    // Page one replaces the adapter contents, while later pages are appended
                    // below.
                    carAdapter.setList(it)
                } else {
                    carAdapter.addData(it)
                }
                carList.addAll(it)
                mPageNum++
            } else {
                // An empty later page shows the no-data marker under the list, while an empty
                // first page clears the grid so the empty view appears; either way, loading more
                // is switched off.
                if (mPageNum != 1) binding.adornNoData.visible() else {
                    carAdapter.setList(arrayListOf())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        // Initial load of page one, after both observers are registered.
        requestData()
    }

    private fun requestData() {
        // Sends the current page number; the result comes back through the viewModel.carList
        // observer.
        viewModel.getCarList(mPageNum)
    }
}
