/*
 * Runs a bottom-sheet draw screen with two modes, COFFEE and DINING, and each mode has its own
 * looping background video, ticket count and running total. Tapping the 1, 10 or 50 button marks a
 * draw as running, plays an effect video unless the stored foodEffect flag is true, and asks
 * PlayVM to draw. When the effect video ends, or when it is skipped, runStep goes up by one, and
 * each boxResult emission adds one more. When runStep reaches 2 it is reset, the ticket count and
 * total are advanced, and a result dialog opens whose continue choice clicks the same button
 * again. A rechargeTip emission aborts the draw and opens the ticket dialog.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.databinding.DialogFoodAdventureBinding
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
import com.youth.banner.Banner
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FoodAdventureDialog : BaseDialog<DialogFoodAdventureBinding>() {
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_food_adventure

    /**
     * The order matters here: initViews sets up the animation views before update() plays into
     * them, and observerData subscribes last.
     */
    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        initViews()
        initClick()
        update()
        observerData()
    }

    override fun initData() {
    }

    /**
     * Picks which mode's video, texts and ticket kind are shown, and its value is the id sent with
     * every PlayVM request and child dialog. Only the tab clicks change it, and they refuse to
     * while a draw runs.
     */
    private var currentType = FoodAdventureType.COFFEE
    /**
     * The play buttons set this to 1, 10 or 50 before each draw, and the result dialog's continue
     * path reads it to decide which button to click again.
     */
    var currentNumber = 1

    /**
     * Holds the latest playData. update() renders its tickets and showAmount, and updateByResult
     * adds each win to showAmount in place.
     */
    private var data: BoxViewBean? = null
    private var result: BoxResultBean? = null
    /**
     * A single job shared by every AnimView, so each playAnim call cancels what the previous call
     * launched, whichever view that was for.
     */
    private var mp4Job: Job? = null

    // 抽奖流程计数：Play动画结束与抽奖结果返回各加一，到 2 时展示结果
    private val runStep = AtomicInteger(0)
    /**
     * True from startLuckyDraw until the draw completes or rechargeTip aborts it. Every play and
     * tab click checks it first and shows a toast instead of acting.
     */
    private val isRunning = AtomicBoolean(false)


    private fun initViews() {
        binding.ivFoodBodyCoffee.apply {
            // The background loops repeat Int.MAX_VALUE times, while the effect view below plays
            // once so that its completion can count as a step.
            setLoop(Int.MAX_VALUE)
            setScaleType(ScaleType.FIT_XY)
            enableVersion1(true)
        }
        binding.ivFoodBodyDining.apply {
            setLoop(Int.MAX_VALUE)
            setScaleType(ScaleType.FIT_XY)
            enableVersion1(true)
        }


        // 初始播放 coffee
        binding.ivFoodBodyCoffee.playAnim(assetsPath = "food_coffee.mp4")


        binding.ivFoodBodyPlay.apply {
            setLoop(1)
            setScaleType(ScaleType.FIT_XY)
            enableVersion1(true)
            setAnimListener(object : VapAnimListener {
                override fun onVideoComplete() {
                    // A completion that arrives while no draw is running, such as after
                    // rechargeTip stopped the view, is ignored and adds nothing to runStep.
                    if (this@FoodAdventureDialog.isRunning.get()) {
                        binding.root.post {
                            binding.ivFoodBodyPlay.visibility = View.GONE
                        }
                        // Play动画结束，步数加一
                        runStep.incrementAndGet()
                        updateByResult()
                    }
                }
            })
        }
    }


    private val viewModel by viewModels<PlayVM>()
    private fun observerData() {
        viewModel.requestData(currentType.value)
        viewModel.playData.observe(this) {
            // Each playData emission replaces data and redraws the whole screen for currentType.
            data = it
            update()
        }

        viewModel.noticeList.observe(this) {
            // An empty or null list leaves the current banner as it is.
            if (CollectionUtils.isNotEmpty(it))
                updateBanner(it!!)
        }

        viewModel.boxResult.observe(this) {
            result = it
            // 抽奖结果返回，步数加一
            runStep.incrementAndGet()
            updateByResult()
        }
        viewModel.boxBuyResult.observe(this) {
            if (it is BoxKeyResultBean) {
                // Only BoxKeyResultBean emissions update the ticket count, and other values are
                // ignored.
                binding.tvFoodTicketNumber.text = "${it.keyNum ?: 0} 张"
            }
        }
        viewModel.rechargeTip.observe(this) { msg ->
            binding.ivFoodBodyPlay.stopPlay()
            binding.ivFoodBodyPlay.visibility = View.GONE
            runStep.set(0)
            isRunning.set(false)
            Toaster.show(msg)
            FoodObtainDialog.start(childFragmentManager, viewModel, currentType.value)
        }
    }

    private fun initClick() {
        ClickUtils.expandClickArea(binding.btnFoodHelp, 100)

        binding.btnFoodHelp.clickWithTrigger {
            FoodRuleDialog.show(childFragmentManager, H5UrlHelper.foodRule)
        }
        ClickUtils.expandClickArea(binding.btnExploreList, 50)
        binding.btnExploreList.clickWithTrigger {
            FoodAdventureListDialog.show(childFragmentManager, currentType.value)
        }
        ClickUtils.expandClickArea(binding.btnExploreRecord, 50)
        binding.btnExploreRecord.clickWithTrigger {
            FoodAdventureRecordDialog.show(childFragmentManager, currentType.value)
        }


        // The tag mirrors the stored flag: it is 0 while foodEffect is true and shows the off
        // image, and 1 while the flag is false. The click below toggles the flag, the image and
        // the tag together.
        if (MMKVHelper.playData.foodEffect) {
            binding.ivFoodEffect.tag = 0
            binding.ivFoodEffect.setImageResource(R.drawable.bg_food_effect_off)
        } else {
            binding.ivFoodEffect.tag = 1
            binding.ivFoodEffect.setImageResource(R.drawable.bg_food_effect_on)
        }
        ClickUtils.expandClickArea(binding.ivFoodEffect, 50)
        binding.ivFoodEffect.clickWithTrigger {
            if (it.tag == 0) {
                MMKVHelper.playData.foodEffect = false
                binding.ivFoodEffect.setImageResource(R.drawable.bg_food_effect_on)
                it.tag = 1
            } else {
                MMKVHelper.playData.foodEffect = true
                binding.ivFoodEffect.setImageResource(R.drawable.bg_food_effect_off)
                it.tag = 0
            }
        }

        binding.ivFoodTab.setImageResource(R.drawable.btn_food_tab_coffee)
        // A tab switch is refused during a draw and ignored for the mode already selected.
        // Otherwise the screen is redrawn at once with the old data, then refreshed when
        // requestData delivers new playData.
        binding.ivFoodCoffee.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }
            if (currentType == FoodAdventureType.COFFEE) return@setOnClickListener
            currentType = FoodAdventureType.COFFEE
            update()
            viewModel.requestData(currentType.value)
        }
        binding.ivFoodDining.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }
            if (currentType == FoodAdventureType.DINING) return@setOnClickListener
            currentType = FoodAdventureType.DINING
            update()
            viewModel.requestData(currentType.value)
        }
        binding.ivGetTicket.setOnClickListener {
            FoodObtainDialog.start(childFragmentManager, viewModel, currentType.value)
        }

        // Each play button sets currentNumber before calling startLuckyDraw, which repeats the
        // running check.
        binding.ivPlay1.setOnClickListener {
            if (isRunning.get()) {
                Toaster.show("正在抽奖~")
                return@setOnClickListener
            }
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

    /**
     * Each list gets a fresh adapter, and the items advance every 5,000 ms.
     */
    private fun updateBanner(data: List<Notice>) {
        // 纵向滚动
        binding.foodNotice.setAdapter(WanderNoticeAdapter(data))
            .setOrientation(Banner.VERTICAL).setLoopTime(5_000L)
    }

    private fun update() {
        // Notices carried inside data are shown here as well as those from the noticeList
        // observer.
        data?.let {
            it.noticeList?.let { notices ->
                updateBanner(notices)
            }
        }
        // 只显示当前类型的动画，另一种类型的动画设置为 INVISIBLE
        when (currentType) {
            FoodAdventureType.COFFEE -> {
                binding.ivFoodBodyDining.visibility = View.INVISIBLE
                binding.ivFoodBodyCoffee.playAnim(assetsPath = "food_coffee.mp4")
                binding.ivFoodTab.setImageResource(R.drawable.btn_food_tab_coffee)
                binding.ivFoodTicket.setImageResource(R.drawable.iv_food_coffee_ticket)
                binding.tvFoodTicketName.text = "咖啡券："
                binding.tvFoodBottom.text = "每品尝一次消耗${data?.userKey?.openValue ?: 0}张咖啡券~"
                binding.tvFoodTicketNumber.text = "${data?.userKey?.keyNum ?: 0} 张"
            }

            FoodAdventureType.DINING -> {
                binding.ivFoodBodyCoffee.visibility = View.INVISIBLE
                binding.ivFoodBodyDining.playAnim(assetsPath = "food_dining.mp4")
                binding.ivFoodTab.setImageResource(R.drawable.btn_food_tab_dining)
                binding.ivFoodTicket.setImageResource(R.drawable.iv_food_dining_ticket)
                binding.tvFoodTicketName.text = "红酒券："
                binding.tvFoodBottom.text = "每品尝一次消耗${data?.userKey?.openValue ?: 0}张红酒券~"
                binding.tvFoodTicketNumber.text = "${data?.userKey?.keyNum ?: 0} 张"
            }
        }
        // When showAmount is null the displayed total keeps its previous text.
        data?.showAmount?.let {
            binding.ivFoodCountTv.text = AppUtil.getNumericAbbreviation(it)
        }
        binding.ivPlay1.setImageResource(R.drawable.iv_food_coffee_1)
        binding.ivPlay10.setImageResource(R.drawable.iv_food_coffee_10)
        binding.ivPlay50.setImageResource(R.drawable.iv_food_coffee_50)
    }

    // 更新抽奖结果
    private fun updateByResult() {
        // 只有当 Play 动画结束和抽奖结果返回都达成时才更新
        if (!runStep.compareAndSet(2, 0)) return

        // 重置状态
        // State is reset before the result is shown, so "continue" can start a new draw through
        // the click guards.
        isRunning.set(false)
        // Notices are fetched again after every completed draw.
        viewModel.getNotice(currentType.value)


        // This is queued on the main dispatcher, so the texts and the dialog update after the
        // current callback returns.
        lifecycleScope.launch(Dispatchers.Main) {
            result?.let {
                binding.tvFoodTicketNumber.text = "${it.remainKeyNum} 张"
                // For example, with showAmount 1000 and totalPrizeValue 250, the abbreviation of
                // 1250 is displayed and the next lines store 1250 back into data, so later
                // update() calls keep the new total. A null totalPrizeValue adds 0.
                data?.showAmount?.let { showAmount ->
                    binding.ivFoodCountTv.text =
                        AppUtil.getNumericAbbreviation(showAmount.add(BigDecimal(it.totalPrizeValue ?: 0)))
                }
                data?.apply {
                    showAmount = showAmount?.add(BigDecimal(it.totalPrizeValue ?: 0))
                }
                // If this dialog is no longer showing, no result dialog opens, but the counts
                // above are still updated.
                if (dialog?.isShowing == true) {
                    FoodResultDialog.show(childFragmentManager, it) { continueDraw ->
                        if (continueDraw) {
                            // 再次点击对应按钮以继续抽奖
                            when (currentNumber) {
                                // performClick goes through the same isRunning guard as a real
                                // tap, and it passes because the flag was cleared before this
                                // dialog opened.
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
     * A bgDrawable of -1 means no background is set. The view becomes visible only inside the
     * launched job, so a job cancelled before it runs leaves the view as it was.
     */
    private fun AnimView.playAnim(bgDrawable: Int = -1, assetsPath: String) {
        mp4Job?.cancel()
        lifecycleScope.launch {
            mp4Job = launch {
                visibility = View.VISIBLE
                if (bgDrawable != -1) {
                    setBackgroundResource(bgDrawable)
                }
                startPlay(requireContext().assets, assetsPath)
            }
        }
    }

    companion object {
        fun start(manager: FragmentManager) {
            // Nothing is shown once the manager is destroyed, and the dialog is added without a
            // tag.
            if (!manager.isDestroyed) {
                FoodAdventureDialog().show(manager, null)
            }
        }
    }

    private fun startLuckyDraw() {
        if (isRunning.get()) {
            Toaster.show("正在抽奖~")
            return
        }
        isRunning.set(true)

        // When the stored flag is true the effect video is skipped and its step is counted at
        // once, so only boxResult is still awaited.
        if (!MMKVHelper.playData.foodEffect) {
            when (currentType) {
                FoodAdventureType.COFFEE -> {
                    // 播放咖啡动画
                    binding.ivFoodBodyPlay.playAnim(assetsPath = "food_coffee_effect.mp4")
                }

                FoodAdventureType.DINING -> {
                    // 播放红酒动画
                    binding.ivFoodBodyPlay.playAnim(assetsPath = "food_dining_effect.mp4")
                }
            }
        } else {
            binding.ivFoodBodyPlay.visibility = View.GONE
            runStep.set(runStep.get() + 1)
            // If no result has arrived yet, runStep is 1 here and this call returns straight away.
            updateByResult()
        }

        // 开始抽奖
        viewModel.drawBox(currentNumber, currentType.value, RoomManager.roomInitData?.roomId)
    }

    /**
     * Each value is the type id sent with every PlayVM request and passed to the child dialogs.
     */
    private enum class FoodAdventureType(val value: Int) {
        COFFEE(7),
        DINING(8)
    }
}
