/*
 * Lists the user's mic-seat sound-wave decorations in a three-column grid with load-more paging,
 * previews the selected one on the avatar with its remaining days, and wears or removes it through
 * MeVM. initData observes two LiveData streams: page results, which fill waveList and the adapter
 * and on page 1 pick the worn wave (or else the first), and the toggle result, which reloads from
 * page 1. waveId and btnType describe the current selection and decide what the button sends. The
 * same bean objects sit in waveList and the adapter, so setting isSelect on one marks both.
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
import com.selbetra.whisperparty.me.adapter.AdornWaveAdapter
import com.selbetra.whisperparty.me.bean.AdornWaveBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.toast.Toaster

/**
 * 装扮-麦位音浪
 */
class AdornWaveFragment : BaseFragment<FragmentAdornBinding>() {

    private val viewModel: MeVM by viewModels()
    private val waveAdapter = AdornWaveAdapter(arrayListOf())
    /**
     * Accumulates every loaded page; the click handler clears and sets selection flags across it
     * and hands it back to the adapter.
     */
    private val waveList = ArrayList<AdornWaveBean>()
    private var waveId: Long = 0
    /**
     * True when the selected wave is the one already worn, so the button means remove; it is also
     * read after the toggle to pick the toast.
     */
    private var btnType: Boolean = false
    /**
     * Next page to request; it starts at 1 and is incremented only after a non-empty page arrives.
     */
    private var mPageNum = 1

    override fun getLayoutId(): Int = R.layout.fragment_adorn

    override fun initView() {
        binding.adornAvatar.setAvatar(LoginModuleProvider.userInfo?.avatar)
        binding.adornTip.text = "暂未选择麦位音浪"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // Selecting an item clears isSelect on every loaded item, marks this one and refreshes the
        // grid from waveList; the button text follows whether the item is worn.
        waveAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AdornWaveBean
            waveId = item.id
            btnType = item.isUsed
            binding.adornBtn.visible()
            showWave(item)
            waveList.forEach { wave ->
                wave.isSelect = false
            }
            item.isSelect = true
            waveAdapter.setList(waveList)
            if (item.isUsed) {
                binding.adornBtn.text = "取消佩戴"
            } else {
                binding.adornBtn.text = "立即佩戴"
            }
        }
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无麦位音浪"
        waveAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first page response sets isUseEmpty to true, so
        // the grid doesn't show "no data" while loading.
        waveAdapter.isUseEmpty = false
        binding.adornRv.adapter = waveAdapter
        //关闭下拉刷新
        binding.adornSrl.setEnableRefresh(false)
        binding.adornSrl.setOnLoadMoreListener {
            requestData()
        }
        binding.adornBtn.setOnClickListener {
            // A worn wave is removed by calling toggleWave with no id; any other selection is worn
            // by passing its id.
            if (btnType) {
                viewModel.toggleWave()
            } else {
                viewModel.toggleWave(waveId)
            }
        }
    }

    private fun showWave(bean: AdornWaveBean) {
        binding.adornAvatar.setWaveView(bean.effect.toString())
        binding.adornTip.gone()
        binding.adornCurrent.text = "当前麦位音浪"
        binding.adornCurrent.visible()
        // An expireTime of 0 is shown as 0 days left without computing a span.
        if (bean.expireTime == 0L) {
            SpanUtils.with(binding.adornTime)
                .append("剩余 ")
                .append("0").setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                .append(" 天")
                .create()
        } else {
            // With precision 1 the span keeps only its largest unit, so a span of 3 days 5 hours
            // becomes "3天", which the replace below turns into "3".
            var dayNum = TimeUtils.getFitTimeSpanByNow(
                TimeUtils.millis2String(bean.expireTime), 1
            )
            dayNum = dayNum.replace("天", "")
            // An empty or negative span lands here: a wave expiring today shows a due-today text,
            // otherwise it is shown as 1 day left.
            if (StringUtils.isEmpty(dayNum) || dayNum.contains("-")) {
                if (TimeUtils.isToday(bean.expireTime)) {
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
                    .append(dayNum).setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天")
                    .create()
            }
        }
    }

    override fun initData() {
        viewModel.toggleAdornResult.observe(this) {
            if (it) {
                // btnType still holds the state from before the toggle, so true means the wave was
                // just removed.
                if (btnType) {
                    Toaster.show("取消成功")
                } else {
                    Toaster.show("佩戴成功")
                }
                // Reloads from page 1 so the worn flags and the selection come fresh from the view
                // model.
                mPageNum = 1
                binding.adornSrl.setEnableLoadMore(true)
                binding.adornNoData.gone()
                requestData()
            }
        }
        viewModel.waveList.observe(this) {
            waveAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    waveList.clear()
                    // The button's visibility doubles as a flag: hidden here, it becomes visible
                    // only if the loop below finds a worn wave.
                    binding.adornBtn.gone()
                    it.forEachIndexed { index, wave ->
                        if (wave.isUsed) {
                            waveId = wave.id
                            wave.isSelect = true
                            waveAdapter.setData(index, wave)
                            showWave(wave)
                            btnType = true
                            binding.adornBtn.text = "取消佩戴"
                            binding.adornBtn.visible()
                        }
                    }
                    //如果没有佩戴的麦位音浪，默认选择第一个
                    if (binding.adornBtn.visibility == View.GONE) {
                        val wave = it[0]
                        waveId = wave.id
                        wave.isSelect = true
                        waveAdapter.setData(0, wave)
                        showWave(wave)
                        btnType = false
                        binding.adornBtn.text = "立即佩戴"
                        binding.adornBtn.visible()
                    }
                    // Replaces the adapter data with the first page after its selection flags were
                    // set.
                    waveAdapter.setList(it)
                } else {
                    waveAdapter.addData(it)
                }
                waveList.addAll(it)
                // After page 1 arrives mPageNum becomes 2, so the next load-more asks for page 2.
                mPageNum++
            } else {
                // An empty later page means the end was reached and shows the no-more indicator;
                // an empty first page clears the grid so the empty view shows.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    waveAdapter.setList(arrayListOf())
                    binding.adornNoData.gone()
                }
                // Load-more stays off until a successful toggle turns it back on.
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        requestData()
    }

    private fun requestData() {
        viewModel.getWaveList(mPageNum)
    }

    override fun onDestroyView() {
        // Drops the loaded items along with the view.
        waveList.clear()
        super.onDestroyView()
    }

}
