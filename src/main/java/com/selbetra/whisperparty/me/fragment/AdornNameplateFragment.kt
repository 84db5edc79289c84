/*
 * Shows the user's nameplates in a three-column grid, previews the chosen one with its remaining
 * days, and lets the user use, cancel or make a nameplate through AdornVm. initData registers
 * observers for the view model's list, use and make results, then requests the list; a successful
 * make and every use or cancel result trigger a reload. The list observer, the item click listener
 * and the action button share currentNameplate, btnType and the beans' isSelect flags: the
 * observer or a click sets them, and the button reads them to choose cancelNameplate, the make
 * dialog or userNameplate.
 */
package com.selbetra.whisperparty.me.fragment

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentAdornNameplateBinding
import com.selbetra.whisperparty.me.bean.AdornNameplateBean
import com.selbetra.whisperparty.me.dialog.MakeNameplateDialog
import com.selbetra.whisperparty.me.vm.AdornVm
import com.hjq.toast.Toaster
import okhttp3.internal.toLongOrDefault

class AdornNameplateFragment : BaseFragment<FragmentAdornNameplateBinding>() {

    val vm: AdornVm by viewModels()
    /**
     * Position of the selected item, -1 until the list observer or a click sets it.
     */
    private var toggleIndex = -1
    /**
     * The list observer treats page 1 as a full reload that clears mList and preselects an item;
     * other values append.
     */
    private var mPageNum = 1
    private val mList = mutableListOf<AdornNameplateBean>()
    /**
     * Grid adapter whose cells reflect each bean's used and isSelect flags, so changing those
     * flags and rebinding is how the selection is redrawn.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<AdornNameplateBean, BaseViewHolder>(R
            .layout.item_adorn_car) {
            override fun convert(holder: BaseViewHolder, item: AdornNameplateBean) {
                // Cell width scales a 106-unit design width on a 375-unit screen, for example
                // about 305 px on a 1080 px wide screen.
                val itemWidth = BigDecimalUtil.mul(
                    ScreenUtils.getScreenWidth().toDouble(),
                    BigDecimalUtil.divide(106.0, 375.0)
                ).toInt()
                val contentRootView = holder.getView<ConstraintLayout>(R.id.item_root)
                val layoutParams: ViewGroup.LayoutParams = contentRootView.layoutParams
                layoutParams.width = itemWidth
                contentRootView.layoutParams = layoutParams

                val iv_adorn_bg = holder.getView<View>(R.id.item_adorn_bg)
                val ivLayoutParams: ViewGroup.LayoutParams = iv_adorn_bg.layoutParams
                ivLayoutParams.width = itemWidth
                iv_adorn_bg.layoutParams = ivLayoutParams

                holder.setText(R.id.item_adorn_ing, "使用中")
                // Both branches set the same background; only the in-use badge differs, shown for
                // used items and hidden for the rest.
                if (item.used) {
                    holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                        .setGone(R.id.item_adorn_ing, false);
                } else {
                    holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                        .setGone(R.id.item_adorn_ing, true)
                }
                // Selection overrides the background set above, and binding a selected item also
                // makes it currentNameplate as a side effect.
                if (item.isSelect) {
                    holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    currentNameplate = item
                } else {
                    holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
                }
                // The user's custom text is preferred; an empty textDesc falls back to the
                // nameplate's name.
                holder.setText(R.id.item_wave_tv, item.textDesc.ifEmpty {
                    item.nameplateName
                })
                val waveIv = holder.getView<ImageView>(R.id.item_adorn_iv)
                val params = waveIv.layoutParams
                params.width = SizeUtils.dp2px(78F)
                params.height = SizeUtils.dp2px(26F)
                waveIv.layoutParams = params
                ImageLoadUtil.loadParamsImage(item.nameplatePic, waveIv, 78f, 26f)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_adorn_nameplate

    override fun initView() {
        binding.adornTip.text = "暂未选择铭牌"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // Selecting an item sets the button mode from its used flag, so an in-use item offers
        // cancel and any other offers use.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AdornNameplateBean
            currentNameplate = item
            toggleIndex = position
            btnType = item.used
            binding.adornBtn.visible()
            showNameplate(item)

            // Clearing every flag before marking the clicked bean keeps a single selection;
            // setList then rebinds the grid with the new flags.
            mList.forEachIndexed { _, bean ->
                bean.isSelect = false
            }
            item.isSelect = true
            mAdapter.setList(mList)

            binding.adornBtn.visibility = View.VISIBLE

            binding.nameplateIv.visibility = View.VISIBLE
            if (item.used) {
                binding.adornBtn.text = "取消使用"
            } else {
                binding.adornBtn.text = "立即使用"
            }
        }
        // The empty view is attached but disabled until the first list result arrives, so it does
        // not appear while the first request is pending.
        val emptyView: View = layoutInflater.inflate(R.layout.view_empty_currency, null)
        (emptyView.findViewById<View>(R.id.iv_empty) as ImageView).setImageResource(R.drawable.img_no_data)
        (emptyView.findViewById<View>(R.id.tv_empty) as TextView).setText("暂无铭牌")
        mAdapter.setEmptyView(emptyView)
        mAdapter.isUseEmpty = false

        binding.adornRv.adapter = mAdapter

        // Pull-to-refresh is off; only load-more triggers another request.
        binding.nameplateSrl.setEnableRefresh(false)
        binding.nameplateSrl.setOnLoadMoreListener {
            requestData()
        }

        binding.adornBtn.setOnClickListener {
            // currentNameplate is cleared after a cancel succeeds, so taps do nothing until
            // the reload preselects an item or another item is chosen.
            if (currentNameplate == null) return@setOnClickListener
            val item = currentNameplate!!
            // btnType true means the selected nameplate is in use, so the button cancels it.
            if (btnType) {
                vm.cancelNameplate()
            } else {
                if (item.isEdit) {
                    // Editable nameplates first ask for text; the dialog is kept so the
                    // make-result observer can dismiss it after success.
                    MakeNameplateDialog.show(childFragmentManager, item.nameplatePic) { textDesc, dialog ->
                        this.dialog = dialog
                        vm.makeNameplate(item.nameplateId, textDesc)
                    }
                } else {
                    vm.userNameplate(item.nameplateId)
                }
            }
        }

    }

    /**
     * Fills the preview area for one nameplate: its image, the current-nameplate label and the
     * remaining-days text.
     */
    private fun showNameplate(item: AdornNameplateBean)  {
        if (item.nameplatePic.isNotEmpty()) {
            ImageLoadUtil.loadParamsNoImage(item.nameplatePic, binding.nameplateIv, 152f, 48f)
            binding.nameplateIv.visible()
        } else {
            // Invisible rather than gone keeps the preview's space in the layout when there is no
            // picture.
            binding.nameplateIv.invisible()
        }
        binding.adornTip.gone()
        binding.adornCurrent.text = "当前铭牌"
        binding.adornCurrent.visible()

        // expireTime is parsed as epoch milliseconds; a missing or unparsable value becomes 0 and
        // is shown as 0 days left.
        val expireTime = item.expireTime.toLongOrDefault(0L)
        if (expireTime == 0L) {
            SpanUtils.with(binding.adornTime)
                .append("剩余 ")
                .append("0")
                .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                .append(" 天")
                .create()
        } else {
            // With precision 1 the span keeps only its largest unit, so a result such as "3天"
            // loses its day suffix and shows as 3 days.
            val fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(TimeUtils.millis2String(expireTime), 1)
            val number = fitTimeSpanByNow.replace("天", "")
            if (!StringUtils.isEmpty(number) && !number.contains("-")) {
                SpanUtils.with(binding.adornTime)
                    .append("剩余")
                    .append(number)
                    .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天")
                    .create()
            } else {
                // An empty or negative span falls back here: an expiry date of today shows the
                // expires-today text, any other date shows one day left.
                if (TimeUtils.isToday(expireTime)) {
                    binding.adornTime.text = "今天到期"
                } else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余").append("1")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                        .append("天")
                        .create()
                }
            }
        }

    }

    private var currentNameplate: AdornNameplateBean? = null
    private var btnType = false
    /**
     * Held so the make-result observer can close the make dialog.
     */
    var dialog: Dialog? = null

    override fun initData() {
        // Only a successful make closes the dialog; on failure it stays open for another try.
        vm.nameplateMakeResult.observe(this) {
            if (it) {
                dialog?.dismiss()
                requestData()
            }
        }
        // true reports a successful use and false a successful cancel; after a cancel nothing is
        // selected and the button is hidden but keeps its space.
        vm.nameplateUseResult.observe(this) {
            if (it) {
                Toaster.show("使用成功")
                btnType = true
                binding.adornBtn.text = "取消使用"
            } else {
                Toaster.show("取消成功")
                btnType = false
                binding.adornBtn.text = "立即使用"
                currentNameplate = null
                binding.adornBtn.visibility = View.INVISIBLE
            }
            requestData()
        }
        // Each result finishes the pending load-more and hides the preview image until
        // showNameplate shows it again for the preselected item.
        vm.nameplateList.observe(this) {
            mAdapter.isUseEmpty = true
            binding.nameplateSrl.finishLoadMore()
            binding.nameplateIv.visibility= View.INVISIBLE
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    mList.clear()
                    // GONE marks that no used nameplate has been found yet; the check below reads
                    // it to decide whether to preselect the first item.
                    binding.adornBtn.gone()
                    // Every used bean is marked selected; if several are used, the last one sets
                    // currentNameplate, toggleIndex and the preview.
                    it.forEachIndexed { index, adornNameplateBean ->
                        if (adornNameplateBean.used) {
                            adornNameplateBean.isSelect = true
                            toggleIndex = index
                            currentNameplate = adornNameplateBean
                            mAdapter.setData(index, adornNameplateBean)
                            showNameplate(adornNameplateBean)
                            btnType = true
                            binding.adornBtn.text = "取消使用"
                            binding.adornBtn.visible()
                        }
                    }
                    // None in use: preselect the first nameplate
                    if (binding.adornBtn.visibility == View.GONE) {
                        val adornNameplateBean = it[0]
                        toggleIndex = 0
                        currentNameplate = adornNameplateBean
                        adornNameplateBean.isSelect = true
                        mAdapter.setData(0, adornNameplateBean)
                        showNameplate(adornNameplateBean)
                        btnType = false
                        binding.adornBtn.text = "立即使用"
                        binding.adornBtn.visible()
                    }
                    // On page 1 the adapter is replaced with the new list; mList is refilled after
                    // it with the same beans, so click handling changes the beans the grid draws.
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                mList.addAll(it)
            } else {
                // An empty first page clears the grid so the empty view shows; an empty later page
                // shows the no-data label instead.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    mAdapter.setList(arrayListOf())
                    binding.adornNoData.gone()
                }
                // Load-more is disabled once any request returns no items.
                binding.nameplateSrl.setEnableLoadMore(false)
            }
        }
        // Runs after the observers are registered, so the first result is handled by them.
        requestData()
    }

    private fun requestData() {
        vm.getNameplateList()
    }

}
