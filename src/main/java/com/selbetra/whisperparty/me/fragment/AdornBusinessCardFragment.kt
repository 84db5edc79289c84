/*
 * Shows a paged two-column grid of business card frames with a large preview of the selected frame
 * and a button that puts it into use or takes it out of use. initData registers observers on MeVM
 * and then asks for page 1. Each page result either replaces or extends the grid; on page 1 the
 * frame in use, or else the first one, is selected and previewed. The fields btnType, cardId,
 * toggleIndex and mPageNum are shared by the click handler, the button and both observers. A
 * successful toggle resets paging to 1 and reloads, so the selection is rebuilt from the server's
 * isUsed flags.
 */
package com.selbetra.whisperparty.me.fragment

import android.view.LayoutInflater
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
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentAdornBusinessCardBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.AdornBusinessCardAdapter
import com.selbetra.whisperparty.me.bean.AdornBusinessCardBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AdornBusinessCardFragment : BaseFragment<FragmentAdornBusinessCardBinding>() {
    private val viewModel by viewModels<MeVM>()

    //使用按钮类型 true 取消使用
    private var btnType: Boolean = false
    /**
     * Id sent to toggleBusinessCard when the button means "use"; it is set both by an item click
     * and by the page-1 auto-selection.
     */
    private var cardId: Long = 0

    //卡片列表适配器
    private var cardAdapter: AdornBusinessCardAdapter = AdornBusinessCardAdapter(arrayListOf())
    /**
     * Every loaded page is added here; the click handler clears isSelect across this list and
     * redraws the grid from it.
     */
    private val cardList: MutableList<AdornBusinessCardBean> = ArrayList()

    //当前选中的索引
    private var toggleIndex = -1
    /**
     * The page that the next requestData call fetches; it grows by one after each non-empty page.
     */
    private var mPageNum = 1
    /**
     * Holds the current mp4 download and playback coroutine so it can be cancelled before another
     * frame is previewed.
     */
    private var vapJob: Job? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_adorn_business_card
    }

    override fun initView() {
        binding.adornTip.text = "暂未选择名片框"
        binding.adornTip.visible()
        binding.adornRv.layoutManager = GridLayoutManager(requireContext(), 2)
        // A tap records the frame as the current choice, previews it, moves the highlight to it
        // and sets the button label from its isUsed flag.
        cardAdapter.setOnItemClickListener { _, _, position ->
            val item = cardAdapter.data[position]
            toggleIndex = position
            cardId = item.id
            btnType = item.isUsed
            showBusinessCard(item)
            for (adornBusinessCardBean in cardList) {
                adornBusinessCardBean.isSelect = false
            }

            item.isSelect = true
            cardAdapter.setList(cardList)
            binding.adornBtn.visible()
            if (item.isUsed) {
                binding.adornBtn.text = "取消使用"
            } else {
                binding.adornBtn.text = "使用"
            }
        }
        val layoutInflater = layoutInflater
        val emptyView = layoutInflater.inflate(R.layout.view_empty_currency, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.drawable.img_no_data)
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            "暂无名片框"
        cardAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first list result arrives, which turns it on, so
        // no "no frames" page flashes while loading.
        cardAdapter.isUseEmpty = false
        binding.adornRv.adapter = cardAdapter
        // Pull-to-refresh is off; only load-more fetches, always asking for page mPageNum.
        binding.adornSrl.setEnableRefresh(false)
        binding.adornSrl.setOnLoadMoreListener(OnLoadMoreListener {
            requestData()
        })
        binding.adornBtn.setOnClickListener {
            // When btnType is true the call carries no id, which takes the frame out of use;
            // otherwise it passes the chosen cardId.
            if (btnType) {
                viewModel.toggleBusinessCard()
            } else {
                viewModel.toggleBusinessCard(cardId)
            }
        }
        val userInfo = LoginModuleProvider.userInfo
        val avatar = userInfo?.avatar.toString()
        ImageLoadUtil.loadParamsImage(
            avatar,
            binding.adornCardAvatar,
            31f
        )
    }

    /**
     * Effects ending in ".mp4" are downloaded to a file through Glide on the IO dispatcher and
     * played in the animation view; any other frame shows its static pic. The remaining-days label
     * is then filled from expireTime.
     */
    private fun showBusinessCard(item: AdornBusinessCardBean) {
        if (item.effect.endsWith(".mp4")) {
            // The handler does nothing, so an exception in this coroutine, such as a failed
            // download, is dropped and the animation view is left as it was.
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { coroutineContext: CoroutineContext?, throwable: Throwable? -> }
            // Cancelling first means a slow download for an earlier tap cannot start playing after
            // a later one.
            vapJob?.cancel()
            vapJob = lifecycleScope.launch(coroutineExceptionHandler) {
                val bgMp4 = withContext(Dispatchers.IO) {
                    Glide.with(requireContext())
                        .asFile()
                        .load(ImageLoadUtil.urlTransform(item.effect))
                        .submit()
                        .get()
                }
                // A running animation is stopped and there is a 200 ms pause before the new file
                // starts.
                if (binding.adornCardShowVap.isRunning) {
                    binding.adornCardShowVap.stopPlay()
                    delay(200)
                }
                // Int.MAX_VALUE loops makes the frame animate for as long as it is shown.
                binding.adornCardShowVap.setLoop(Int.MAX_VALUE)
                binding.adornCardShowVap.setScaleType(ScaleType.FIT_XY)
                binding.adornCardShowVap.enableVersion1(true)
                binding.adornCardShowVap.startPlay(bgMp4)
            }
            // The view swap happens at once, before the download finishes.
            binding.adornCardShowVap.visible()
            binding.adornCardShow.gone()
        } else {
            binding.adornCardShowVap.gone()
            binding.adornCardShow.visible()
            ImageLoadUtil.loadParamsImage(
                item.pic, binding.adornCardShow, 150f, 49f
            )
        }
        binding.adornTip.gone()
        binding.adornCurrent.text = "当前名片框"
        binding.adornCurrent.visible()
        // An expireTime of 0 is shown as "剩余 0 天" without any date calculation.
        if (item.expireTime == 0L) {
            SpanUtils.with(binding.adornTime)
                .append("剩余 ")
                .append("0")
                .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                .append(" 天")
                .create()
        } else {
            // With precision 1 only the largest unit is kept, for example "3天", which becomes "3"
            // once "天" is removed.
            val fitTimeSpanByNow =
                TimeUtils.getFitTimeSpanByNow(TimeUtils.millis2String(item.expireTime), 1)
            val num = fitTimeSpanByNow.replace("天", "")
            //先判断剩余天数是否有效
            if (!StringUtils.isEmpty(num) && !num.contains("-")) {
                SpanUtils.with(binding.adornTime)
                    .append("剩余").append(num)
                    .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                    .append("天").create()
            } else {
                //再判断是否是最后一天
                if (TimeUtils.isToday(item.expireTime)) {
                    binding.adornTime.text = "今天到期"
                } else {
                    SpanUtils.with(binding.adornTime)
                        .append("剩余").append("1")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_ffe662))
                        .append("天").create()
                }
            }
        }
    }

    override fun initData() {
        // The toast reads btnType as it stood when the button was tapped. After that the list is
        // refetched from page 1 with load-more turned back on.
        viewModel.toggleAdornResult.observe(this) {
            if (it) {
                if (btnType) {
                    Toaster.show("取消成功")
                } else {
                    Toaster.show("使用成功")
                }
                mPageNum = 1
                binding.adornSrl.setEnableLoadMore(true)
                binding.adornNoData.gone()
                requestData()
            }
        }
        viewModel.cardList.observe(this) {
            // After the first response the empty view is allowed, and any load-more spinner is
            // closed.
            cardAdapter.isUseEmpty = true
            binding.adornSrl.finishLoadMore()
            if (CollectionUtils.isNotEmpty(it)) {
                // The first page rebuilds the selection. The button is hidden first, and its
                // visibility then serves as the flag for whether any frame had isUsed.
                if (mPageNum == 1) {
                    cardList.clear()
                    binding.adornBtn.gone()
                    it.forEachIndexed { index, item ->
                        if (item.isUsed) {
                            item.isSelect = true
                            cardId = item.id
                            cardAdapter.setData(index, item)
                            showBusinessCard(item)
                            btnType = true
                            toggleIndex = index
                            binding.adornBtn.text = "取消使用"
                            binding.adornBtn.visible()
                        }
                    }
                    // If no frame is in use, the first frame is selected and the button reads
                    // "立即使用".
                    if (binding.adornBtn.visibility == View.GONE) {
                        val adornBusinessCardBean = it[0]
                        toggleIndex = 0
                        adornBusinessCardBean.isSelect = true
                        cardId = adornBusinessCardBean.id
                        cardAdapter.setData(0, adornBusinessCardBean)
                        showBusinessCard(adornBusinessCardBean)
                        btnType = false
                        binding.adornBtn.text = "立即使用"
                        binding.adornBtn.visible()
                    }
                    // Page 1 replaces the grid contents, while later pages are appended.
                    cardAdapter.setList(it)
                } else {
                    cardAdapter.addData(it)
                }
                cardList.addAll(it)
                mPageNum++
            } else {
                // An empty later page shows the no-more-data notice, and an empty first page
                // clears the grid. In both cases load-more is turned off.
                if (mPageNum != 1) {
                    binding.adornNoData.visible()
                } else {
                    cardAdapter.setList(arrayListOf())
                    binding.adornNoData.gone()
                }
                binding.adornSrl.setEnableLoadMore(false)
            }
        }
        requestData()
    }

    /**
     * Fetches the page in mPageNum; the cardList observer advances it.
     */
    private fun requestData() {
        viewModel.getBusinessCardList(mPageNum)
    }

}
