/*
 * Shows a bottom-anchored draw screen with two modes, practice and shine, whose codes 12 and 13 go
 * with the view model requests and child dialogs. PlayVM LiveData drive the screen: playData
 * refreshes the banner, labels and counts, boxResult delivers a draw outcome, boxBuyResult updates
 * the key count and rechargeTip aborts a draw. A draw starts from one of three count buttons,
 * plays an effect video unless effects are switched off, and calls drawBox. The video's completion
 * and the server result each bump a shared step counter, and only the later of the two finishes
 * the draw. Until then isRunning blocks tab switches and new draws.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.databinding.DialogSpiritCallBinding
import com.selbetra.whisperparty.play.adapter.WanderNoticeAdapter
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxKeyResultBean
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.bean.Notice
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the fetched view data, the last draw result, the selected mode and the draw state for this
 * dialog instance.
 */
class SpiritCallDialog : BaseDialog<DialogSpiritCallBinding>() {
    /**
     * Latest playData from the view model; null until the first response, so update() skips the
     * banner, call value and key count until then.
     */
    private var data: BoxViewBean? = null
    private var mp4Job: Job? = null
    /**
     * Last boxResult, read by updateByResult once both draw steps are done.
     */
    private var result: BoxResultBean? = null
    /**
     * Starts on PRACTICE; only the two tab buttons change it, and they refuse while a draw is
     * running.
     */
    private var currentType: SpiritCallType = SpiritCallType.PRACTICE
    private val viewModel by viewModels<PlayVM>()
    /**
     * The Int value is the mode code sent to the view model and child dialogs, 12 for practice and
     * 13 for shine.
     */
    private enum class SpiritCallType(val value: Int) {
        PRACTICE(12), SHINE(13)
    }

    companion object {
        /**
         * Does nothing when the manager is already destroyed.
         */
        fun start(manager: FragmentManager) {
            if (!manager.isDestroyed) {
                val dialog = SpiritCallDialog()
                dialog.show(manager, null)
            }
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getLayoutId() = R.layout.dialog_spirit_call

    /**
     * Views are configured before update() so playAnim runs on an already set up AnimView. The
     * first update() runs with data null, so it applies only the practice visuals, and
     * observerData then sends the first request.
     */
    override fun initView() {
        isFullWidth = true
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        initViews()
        initClick()

        update()
        observerData()
    }

    override fun initData() {

    }

    private fun initViews() {
        binding.ivFoodBodyCoffee.apply {
            setLoop(Int.MAX_VALUE)
            setScaleType(ScaleType.CENTER_CROP)
            enableVersion1(true)
        }
        binding.ivFoodBodyDining.apply {
            setLoop(Int.MAX_VALUE)
            setScaleType(ScaleType.CENTER_CROP)
            enableVersion1(true)
        }
        playAnim(binding.ivFoodBodyCoffee, assetsPath = "spirit_practice.mp4")

        binding.ivFoodBodyPlay.apply {
            setLoop(1)
            setScaleType(ScaleType.FIT_XY)
            enableVersion1(true)
            setAnimListener(object : VapAnimListener {
                override fun onVideoComplete() {
                    // Ignored when no draw is running, e.g. after rechargeTip has reset the state,
                    // so a late completion cannot count towards a later draw.
                    if (this@SpiritCallDialog.isRunning.get()) {
                        // Posted to the root view's queue so the hide runs on the UI thread.
                        binding.root.post {
                            this@apply.visibility = View.GONE
                        }
                        // Counts the animation as one of the two steps updateByResult waits for.
                        runStep.incrementAndGet()
                        updateByResult()
                    }
                }
            })
        }
    }

    private fun observerData() {
        // The request goes out first, then the observers are registered; observing a LiveData also
        // delivers any value it already holds.
        viewModel.requestData(currentType.value)
        viewModel.playData.observe(this) {
            data = it
            update()
        }
        viewModel.noticeList.observe(this) {
            // An empty or null list leaves the current banner untouched.
            if (CollectionUtils.isNotEmpty(it)) {
                updateBanner(it)
            }
        }
        viewModel.boxResult.observe(this) {
            // The server result is the other step; whichever of it and the animation arrives
            // second lets updateByResult proceed.
            result = it
            runStep.incrementAndGet()
            updateByResult()
        }
        viewModel.boxBuyResult.observe(this) {
            (it as? BoxKeyResultBean)?.let {
                binding.tvSpiritTypeSize.text = "${it.keyNum ?: 0}"
            }
        }
        viewModel.rechargeTip.observe(this) {
            //停止并隐藏抽奖动画
            binding.ivFoodBodyPlay.stopPlay()
            binding.ivFoodBodyPlay.visibility = View.GONE

            // Aborts the pending draw: clearing both the counter and isRunning lets the user draw
            // again, and the completion callback then ignores the stopped video.
            runStep.set(0)
            isRunning.set(false)

            Toaster.show(it)
            SpiritObtainDialog.start(childFragmentManager, viewModel, currentType.value)
        }
    }

    private fun initClick() {
        //关闭
        ClickUtils.expandClickArea(binding.spiritCallClose, 100)
        binding.spiritCallClose.clickWithTrigger {
            dismiss()
        }
        //帮助
        ClickUtils.expandClickArea(binding.spiritCallHelp, 100)
        binding.spiritCallHelp.clickWithTrigger {
            SpiritRuleDialog.show(
                childFragmentManager,
                H5UrlHelper.spiritRule
            )
        }
        //奖品
        ClickUtils.expandClickArea(binding.btnSpiritList, 50)
        binding.btnSpiritList.clickWithTrigger {
            SpiritListDialog.show(childFragmentManager, currentType.value)
        }
        //记录
        ClickUtils.expandClickArea(binding.btnSpiritRecord, 50)
        binding.btnSpiritRecord.clickWithTrigger {
            SpiritRecordDialog.show(childFragmentManager, currentType.value)
        }
        //兑换商店
        ClickUtils.expandClickArea(binding.btnSpiritShop, 100)
        binding.btnSpiritShop.clickWithTrigger {
            SpiritRuleDialog.show(
                childFragmentManager,
                H5UrlHelper.spiritExchange
            )
        }
        //特效开关
        if (MMKVHelper.playData.spiritEffect) {
            // The tag mirrors the stored flag: 0 for spiritEffect true with the off image, 1 for
            // false with the on image. The click handler reads the tag to decide which way to
            // flip.
            binding.ivSpiritEffect.tag = 0
            binding.ivSpiritEffect.setImageResource(R.drawable.bg_spirit_effect_off)
        } else {
            binding.ivSpiritEffect.tag = 1
            binding.ivSpiritEffect.setImageResource(R.drawable.bg_spirit_effect_on)
        }
        ClickUtils.expandClickArea(binding.ivSpiritEffect, 50)
        binding.ivSpiritEffect.clickWithTrigger {
            // Tag 0 switches the flag to false, so later draws play the effect video; otherwise
            // the flag becomes true and draws skip the video.
            if (it.tag == 0) {
                MMKVHelper.playData.spiritEffect = false
                binding.ivSpiritEffect.setImageResource(R.drawable.bg_spirit_effect_on)
                it.tag = 1
            } else {
                MMKVHelper.playData.spiritEffect = true
                binding.ivSpiritEffect.setImageResource(R.drawable.bg_spirit_effect_off)
                it.tag = 0
            }
        }
        //练习
        binding.bgSpiritTab.setImageResource(R.drawable.tab_spirit_practice)
        // A tab switch is refused during a draw and does nothing for the mode already shown.
        // Otherwise the visuals change at once and the new mode's data is fetched.
        binding.ivSpiritPractice.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }
            if (currentType == SpiritCallType.PRACTICE) {
                return@setOnClickListener
            }
            currentType = SpiritCallType.PRACTICE
            update()
            viewModel.requestData(currentType.value)
        }
        //辉耀
        binding.ivSpiritShine.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }
            if (currentType == SpiritCallType.SHINE) {
                return@setOnClickListener
            }
            currentType = SpiritCallType.SHINE
            update()
            viewModel.requestData(currentType.value)
        }
        //获取更多
        binding.spiritCallGet.setOnClickListener {
            SpiritObtainDialog.start(childFragmentManager, viewModel, currentType.value)
        }
        binding.ivPlay1.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }

            // currentNumber is both the draw count sent to drawBox and the key used to repeat the
            // draw from the result dialog.
            currentNumber = 1
            startLuckyDraw()
        }
        binding.ivPlay10.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }

            currentNumber = 10
            startLuckyDraw()
        }
        binding.ivPlay50.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }

            currentNumber = 50
            startLuckyDraw()
        }
    }

    private fun updateBanner(data: List<Notice>) {
        binding.spiritNotice.apply {
            // Each call replaces the adapter with one over the given notices, scrolling vertically
            // every 5000 ms.
            setAdapter(WanderNoticeAdapter(data)).setOrientation(ViewPager2.ORIENTATION_VERTICAL).setLoopTime(5000)
        }
    }

    /**
     * Reapplies every mode-dependent visual from currentType, starting that mode's background
     * video and hiding the other mode's view. It then fills the call value and key count when data
     * has them.
     */
    private fun update() {
        data?.noticeList?.run {
            updateBanner(this)
        }

        when (currentType) {
            SpiritCallType.PRACTICE -> {
                binding.ivFoodBodyDining.visibility = View.INVISIBLE
                playAnim(binding.ivFoodBodyCoffee, assetsPath = "spirit_practice.mp4")
                binding.bgSpiritTab.setImageResource(R.drawable.tab_spirit_practice)
                binding.ivSpiritType.setImageResource(R.drawable.iv_spirit_practice_num)
                binding.ivPlay1.setImageResource(R.drawable.btn_spirit_practice_1)
                binding.ivPlay10.setImageResource(R.drawable.btn_spirit_practice_10)
                binding.ivPlay50.setImageResource(R.drawable.btn_spirit_practice_50)
                binding.tvSpiritType.text = "月光石："
                binding.tvSpiritBottom.text ="选择不同的召唤模式，消耗的月光石数量不同哦~"
            }
            SpiritCallType.SHINE -> {
                binding.ivFoodBodyCoffee.visibility = View.INVISIBLE
                playAnim(binding.ivFoodBodyDining, assetsPath = "spirit_shine.mp4")
                binding.bgSpiritTab.setImageResource(R.drawable.tab_spirit_shine)
                binding.ivSpiritType.setImageResource(R.drawable.iv_spirit_shine_num)
                binding.ivPlay1.setImageResource(R.drawable.btn_spirit_shine_1)
                binding.ivPlay10.setImageResource(R.drawable.btn_spirit_shine_10)
                binding.ivPlay50.setImageResource(R.drawable.btn_spirit_shine_50)
                binding.tvSpiritType.text = "彩曜石："
                binding.tvSpiritBottom.text ="选择不同的召唤模式，消耗的彩曜石数量不同哦~"
            }
        }

        data?.showAmount?.let {
            binding.tvSpiritCallValue.text = "召唤值：${AppUtil.getNumericAbbreviation(it)}"
        }
        data?.userKey?.let {
            binding.tvSpiritTypeSize.text = "${it.keyNum}"
        }
    }

    private fun updateByResult() {
        // both the draw animation and the draw result must be done
        if (!runStep.compareAndSet(2, 0)) {
            return
        }

        runStep.set(0)
        isRunning.set(false)

        // Refreshes the notice banner after each finished draw.
        viewModel.getNotice(currentType.value)

        lifecycleScope.launch(Dispatchers.Main) {
            result?.run {
                binding.tvSpiritTypeSize.text = "$remainKeyNum"
                // The shown value is the old showAmount plus this draw's totalPrizeValue, e.g.
                // 1200 plus 300 shows the abbreviation of 1500. The next step stores 1500, so
                // later draws keep adding to it.
                data?.showAmount?.let {
                    binding.tvSpiritCallValue.text =
                        "召唤值：${AppUtil.getNumericAbbreviation(it.add(BigDecimal(totalPrizeValue ?: 0)))}"
                }
                data?.apply {
                    showAmount = showAmount?.add(BigDecimal(totalPrizeValue ?: 0))
                }
                // The result dialog is shown only while this dialog is still on screen.
                if (dialog?.isShowing == true) {
                    SpiritResultDialog.show(childFragmentManager, this) {
                        // A true callback repeats the draw by clicking the button for the last
                        // count, which goes through the same isRunning check as a user tap.
                        if (it) {
                            when (currentNumber) {
                                1 -> binding.ivPlay1.performClick()
                                10 -> binding.ivPlay10.performClick()
                                50 -> binding.ivPlay50.performClick()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A bgDrawable of -1 keeps the view's current background. The job recorded in mp4Job is
     * cancelled first, then the new play starts in a coroutine in the dialog's lifecycleScope.
     */
    private fun playAnim(view: AnimView, bgDrawable: Int = -1, assetsPath: String) {
        mp4Job?.cancel()
        lifecycleScope.launch {
            mp4Job = launch {
                view.visibility = View.VISIBLE
                if (bgDrawable != -1) {
                    view.setBackgroundResource(bgDrawable)
                }
                view.startPlay(requireContext().assets, assetsPath)
            }
        }
    }

    /**
     * Count for the current draw, 1, 10 or 50, set by the three play buttons before
     * startLuckyDraw.
     */
    var currentNumber = 1
    /**
     * True from the start of a draw until updateByResult finishes it or rechargeTip aborts it.
     */
    private val isRunning = AtomicBoolean(false)
    /**
     * Counts finished steps of the current draw, animation and server result, from 0 to 2.
     */
    private val runStep = AtomicInteger(0)
    private fun startLuckyDraw() {
        if (isRunning.get()) {
            Toaster.show("正在抽奖~")
            return
        }
        isRunning.set(true)

        //播放抽奖动画
        if (!MMKVHelper.playData.spiritEffect) {
            when (currentType) {
                SpiritCallType.PRACTICE -> playAnim(
                    view = binding.ivFoodBodyPlay,
                    assetsPath = "spirit_practice_effect.mp4"
                )

                SpiritCallType.SHINE -> playAnim(
                    view = binding.ivFoodBodyPlay,
                    assetsPath = "spirit_shine_effect.mp4"
                )
            }
        } else {
            binding.ivFoodBodyPlay.visibility = View.GONE
            runStep.get().plus(1).run {
                runStep.set(this)
            }
            // With the counter at 1 this call returns early; the boxResult observer later brings
            // it to 2.
            updateByResult()
        }
        // The request is sent after the animation setup in both branches; the room id is null when
        // RoomManager has no room data.
        viewModel.drawBox(currentNumber, currentType.value, RoomManager.roomInitData?.roomId)
    }
}
