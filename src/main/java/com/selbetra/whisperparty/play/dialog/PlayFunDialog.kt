/*
 * Runs a bottom-sheet lucky draw: a ring of 12 reward slots, a draw-count field, and a chest that
 * opens once a luck value fills up. initView wires the buttons and asks RoomVM for the box data
 * with getBoxView(1), and initData observes RoomVM's LiveData. playBox fills the slots, progress
 * bar and chest labels, while boxResult answers each drawBox call by showing RewardResultsDialog
 * directly or by running a highlight spin that lands on the drawn prize. The isRun flag is shared
 * by the draw buttons, the spin and the observers, and surplus and chestName, written by the
 * observers, decide what a chest tap does.
 */
package com.selbetra.whisperparty.play.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.RewardView
import com.selbetra.whisperparty.databinding.DialogPlayFunBinding
import com.selbetra.whisperparty.play.adapter.PlayNoticeAdapter
import com.selbetra.whisperparty.room.bean.BoxResultBean
import com.selbetra.whisperparty.room.bean.PrizeBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import java.util.concurrent.atomic.AtomicBoolean

class PlayFunDialog : BaseDialog<DialogPlayFunBinding>() {

    /**
     * Slot the spin highlight is on; it is not reset between spins, so each spin continues from
     * where the last one stopped.
     */
    private var currentPosition = 0
    /**
     * Number of full laps the current spin has completed, reset to 0 by startLoop.
     */
    private var currentLoopCount = 0
    /**
     * Slot index the spin must stop on, set from the drawn prize's index in localRewardList before
     * startLoop runs.
     */
    private var stopPosition = 11
    /**
     * Laps per spin; the spin slows down during lap loopCount - 1 and ends on stopPosition within
     * that lap.
     */
    private var loopCount = 4
    private var rewardResult: BoxResultBean? = null
    /**
     * True while a spin runs; set only by startLoop and cleared by the RewardResultsDialog
     * callbacks, rechargeTip and boxDrawError, and the draw buttons refuse to start while it is
     * set.
     */
    internal val isRun = AtomicBoolean(false)
    /**
     * Luck value still missing before the chest can be opened; 0 means the chest tap draws. It
     * starts at 0, so a chest tap before the first playBox result goes straight to drawBox.
     */
    private var surplus: Int = 0
    // Spin runnable posted on the shared main handler, removed at destroy.
    private var loopRunnable: Runnable? = null

    // Reward slot views keyed by their index (prize_index_0 .. prize_index_11)
    private val funItem = mutableMapOf<Int, RewardView>()
    private val viewModel by viewModels<RoomVM>()
    /**
     * Chest name used in the "still missing" toast, updated from level and nextLevel by both
     * observers.
     */
    private var chestName = "白银宝箱"
    /**
     * Prizes in slot order; the spin matches a drawn prizeId against this list to find the stop
     * slot.
     */
    var localRewardList: MutableList<PrizeBean> = mutableListOf()

    override fun getLayoutId() = R.layout.dialog_play_fun

    override fun getGravity() = Gravity.BOTTOM

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.black)
        }.init()
        // Outside taps close the dialog, and the dim is kept light at 0.1.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        setAnimation()
        binding.playFunTop.setOnClickListener {
            dismiss()
        }
        // Keeps the chest wobbling for as long as the view lives; see shakeAnimation.
        binding.playFunChest.animation = shakeAnimation()
        // Looks up the 12 slot views by resource name prize_index_0 to prize_index_11, so the
        // layout has to keep that naming for funItem to fill.
        for (i in 0..11) {
            val id = resources.getIdentifier(
                "prize_index_$i",
                "id",
                context?.packageName
            )
            val view = binding.root.findViewById<RewardView>(id)
            funItem[i] = view
        }
        // The icon reflects the saved playFunEffect flag: true shows btn_play_effect_off and false
        // shows btn_play_effect_on.
        if(MMKVHelper.roomData.playFunEffect){
            binding.playFunEffect.setImageResource(R.drawable.btn_play_effect_off)
        }else{
            binding.playFunEffect.setImageResource(R.drawable.btn_play_effect_on)
        }
        // Steps the count down through the presets 200, 100, 50, 10, 1. Exactly "200" becomes
        // "100", and so does any text for which compareTo against "100" is true; otherwise the
        // nested checks against "50" and "10" choose "50", "10" or "1". If none of the branches
        // matches, the text stays as it is.
        binding.playFunFrequencySub.setOnClickListener {
            if (binding.playFunNumEt.text.toString() == "200") {
                binding.playFunNumEt.setText("100")
            } else if (BigDecimalUtil.compareTo(binding.playFunNumEt.text.toString(), "100")) {
                binding.playFunNumEt.setText("100")
            } else if (!BigDecimalUtil.compareTo(
                    binding.playFunNumEt.text.toString(),
                    "100"
                ) && binding.playFunNumEt.text.toString() != "100"
            ) {
                if (!BigDecimalUtil.compareTo(
                        binding.playFunNumEt.text.toString(),
                        "50"
                    ) && binding.playFunNumEt.text.toString() != "50"
                ) {
                    if (BigDecimalUtil.compareTo(
                            binding.playFunNumEt.text.toString(),
                            "10"
                        ) || binding.playFunNumEt.text.toString() == "10"
                    ) {
                        binding.playFunNumEt.setText("1")
                    }
                } else {
                    binding.playFunNumEt.setText("10")
                }
            } else {
                binding.playFunNumEt.setText("50")
            }
        }
        // Steps the count up through the same presets. At "200" it only shows the maximum toast;
        // otherwise the checks against "100", "50", "10" and "1", tested in that order, choose
        // "200", "100", "50" or "10".
        binding.playFunFrequencyAdd.setOnClickListener {
            if (binding.playFunNumEt.text.toString() == "200") {
                Toaster.show("抽奖次数最大是200次")
            } else if (!BigDecimalUtil.compareTo(
                    binding.playFunNumEt.text.toString(),
                    "100"
                ) && binding.playFunNumEt.text.toString() != "100"
            ) {
                if (!BigDecimalUtil.compareTo(
                        binding.playFunNumEt.text.toString(),
                        "50"
                    ) && binding.playFunNumEt.text.toString() != "50"
                ) {
                    if (!BigDecimalUtil.compareTo(
                            binding.playFunNumEt.text.toString(),
                            "10"
                        ) && binding.playFunNumEt.text.toString() != "10"
                    ) {
                        if (BigDecimalUtil.compareTo(
                                binding.playFunNumEt.text.toString(),
                                "1"
                            ) || binding.playFunNumEt.text.toString() == "1"
                        ) {
                            binding.playFunNumEt.setText("10")
                        }
                    } else {
                        binding.playFunNumEt.setText("50")
                    }
                } else {
                    binding.playFunNumEt.setText("100")
                }
            } else {
                binding.playFunNumEt.setText("200")
            }
        }
        // The 1000 ms trigger drops repeated taps. drawBox(count, 1, roomId) requests a normal
        // draw, and its answer arrives through the boxResult, rechargeTip or boxDrawError
        // observers.
        binding.playFunBtn.clickWithTrigger(1000) {
            if (isRun.get()) {
                Toaster.show("正在抽奖~")
                return@clickWithTrigger
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            if (StringUtils.isEmpty(binding.playFunNumEt.text.toString())) {
                Toaster.show("请选择抽奖次数")
                return@clickWithTrigger
            }
            // Without room init data the tap does nothing, because the draw needs a room id.
            var roomId = RoomManager.roomInitData?.roomId ?: return@clickWithTrigger
            viewModel.drawBox(binding.playFunNumEt.text.toString().toInt(), 1, roomId)
        }
        binding.playFunAsk.setOnClickListener {
            PlayRuleDialog.start(childFragmentManager, 0, H5UrlHelper.luckyDesc)
        }
        binding.roomFunCouponBtn.setOnClickListener {
            // Reloads the box data when the coupon dialog calls back, so the coupon count and
            // progress stay current.
            PlayCouponDialog.show(childFragmentManager) {
                viewModel.getBoxView(1)
            }
        }
        binding.playFunBillboard.setOnClickListener {
            PlayBillboardDialog.show(childFragmentManager)
        }
        binding.playFunRecord.setOnClickListener {
            PlayRecordDialog.show(childFragmentManager)
        }
        binding.playFunRule.setOnClickListener {
            PlayRuleDialog.start(childFragmentManager, 1, H5UrlHelper.colorDesc)
        }
        // First request for box data; the playBox observer in initData renders the answer.
        viewModel.getBoxView(1)
        // Keeps the draw count between 1 and 200
        val textWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val numStr = s.toString()
                // An empty field or "0" is replaced by "1" with the cursor after it. setText calls
                // this watcher again, but "1" passes both checks, so it stops there.
                if (StringUtils.isEmpty(numStr) || numStr == "0") {
                    binding.playFunNumEt.setText("1")
                    binding.playFunNumEt.setSelection(1)
                    Toaster.show("抽奖次数最小是1次")
                } else if (BigDecimalUtil.compareTo(numStr, "200")) {
                    Toaster.show("抽奖次数最大是200次")
                    binding.playFunNumEt.setText("200")
                    binding.playFunNumEt.setSelection(3)
                }
            }
        }
        binding.playFunNumEt.addTextChangedListener(textWatcher)
        // A chest tap draws with type 2 only when surplus is 0; otherwise it toasts how much luck
        // value is still missing for chestName.
        binding.playFunChest.clickWithTrigger(1000) {
            if (surplus == 0) {
                var roomId = RoomManager.roomInitData?.roomId ?: return@clickWithTrigger
                if (isRun.get()) {
                    Toaster.show("正在抽奖~")
                    return@clickWithTrigger
                }
                viewModel.drawBox(1, 2, roomId)
            } else {
                Toaster.show("还差${surplus}幸运值开启${chestName}哦~")
            }
        }
        // Flips the saved flag and swaps the icon to match. The boxResult observer reads the flag
        // on each normal draw to choose between the result dialog and the spin.
        binding.playFunEffect.setOnClickListener {
            if(MMKVHelper.roomData.playFunEffect){
                MMKVHelper.roomData.playFunEffect = false
                binding.playFunEffect.setImageResource(R.drawable.btn_play_effect_on)
            }else{
                MMKVHelper.roomData.playFunEffect = true
                binding.playFunEffect.setImageResource(R.drawable.btn_play_effect_off)
            }
        }
    }

    override fun initData() {
        // Renders the box data: the notice ticker, the 12 prize slots, and the chest picture,
        // progress and labels from userKey.
        viewModel.playBox.observe(this) { playBoxView ->
            playBoxView.noticeList?.let { noticeList ->
                binding.playFunNotice
                    .setAdapter(PlayNoticeAdapter(noticeList))
                    .setOrientation(RecyclerView.VERTICAL)
                    .setLoopTime(5000)
            }
            // localRewardList becomes the same list object as prizeList, so the default-prize
            // padding below also adds to the list held in playBoxView.
            playBoxView.prizeItemList?.let { prizeList ->
                localRewardList = prizeList!!
                var defItem: PrizeBean? = null
                prizeList?.forEachIndexed { index, prizeBean ->
                    if (prizeBean.isDefault) {
                        defItem = prizeBean
                    }
                    // Prizes past index 11 have no slot and are not shown, but they stay in
                    // localRewardList.
                    if (index < 12) {
                        funItem[index]?.setRewardIv("${prizeBean.prizeImgUrl}")
                        funItem[index]?.setRewardTv("${prizeBean.prizeName}")
                    }
                }
                // Fill the remaining slots with the default prize
                if (prizeList.size < 12) {
                    // Fills the empty slots with the prize flagged isDefault. With 9 prizes, slots
                    // 9 to 11 each get the default, making the list 12 long. With no default
                    // prize, the slots keep whatever they showed before.
                    val index = prizeList.size
                    defItem?.let { def ->
                        for (i in index..11) {
                            localRewardList.add(def)
                            val id = resources.getIdentifier(
                                "prize_index_$i",
                                "id",
                                context?.packageName
                            )
                            val view = binding.root.findViewById<RewardView>(id)
                            funItem[i] = view
                            funItem[i]?.setRewardIv("${def.prizeImgUrl}")
                            funItem[i]?.setRewardTv("${def.prizeName}")
                        }
                    }
                }
            }
            playBoxView.userKey?.let { userKey ->
                ImageLoadUtil.loadParamsNoImage(
                    "${userKey.upgradeBoxPic}",
                    binding.playFunChest,
                    64f,
                    64f
                )
                // The progress bar is only updated when openValue is non-zero, so it never gets a
                // max of 0.
                if (userKey.openValue != 0) {
                    binding.playFunChestPb.maxProgress = userKey.openValue
                    binding.playFunChestPb.setProgress(userKey.upgradeKeyNum)
                }
                // Example: openValue 100 and upgradeKeyNum 30 give surplus 70, which appears
                // highlighted in the label and in the chest toast. Reaching or passing openValue
                // sets surplus to 0, which enables the chest draw.
                if (userKey.upgradeKeyNum < userKey.openValue) {
                    surplus = userKey.openValue - userKey.upgradeKeyNum
                    SpanUtils.with(binding.playFunLucky)
                        .append("距充能完成还需")
                        .append(surplus.toString())
                        .setForegroundColor(ColorUtils.getColor(R.color.c_ffe47a))
                        .append("幸运值")
                        .create()
                } else {
                    surplus = 0
                    binding.playFunLucky.text = "充能完成，点击立即开启"
                }
                // Level 4 shows the top tier. Below it, nextLevel 2, 3 or 4 sets chestName and the
                // "next unlock" label, and any other nextLevel leaves both unchanged.
                when (userKey.level) {
                    4 -> {
                        chestName = "传说宝箱"
                        SpanUtils.with(binding.playFunNext)
                            .append("成功解锁最高等级：")
                            .append("传说宝箱")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                            .create()
                    }

                    else -> {
                        when (userKey.nextLevel) {
                            2 -> {
                                chestName = "黄金宝箱"
                                SpanUtils.with(binding.playFunNext)
                                    .append("下一阶段即将解锁：")
                                    .append("黄金宝箱")
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                                    .create()
                            }

                            3 -> {
                                chestName = "钻石宝箱"
                                SpanUtils.with(binding.playFunNext)
                                    .append("下一阶段即将解锁：")
                                    .append("钻石宝箱")
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                                    .create()
                            }

                            4 -> {
                                chestName = "传说宝箱"
                                SpanUtils.with(binding.playFunNext)
                                    .append("下一阶段即将解锁：")
                                    .append("传说宝箱")
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                                    .create()
                            }
                        }
                    }
                }
                binding.roomFunCouponNum.text = userKey.keyNum.toString()
            }
        }
        // Shown when a draw needs more coupons: toast the message, open the coupon dialog, refresh
        // the box data after it calls back, and clear isRun.
        viewModel.rechargeTip.observe(this) {
            Toaster.show(it)
            PlayCouponDialog.show(childFragmentManager) {
                viewModel.getBoxView(1)
            }
            isRun.set(false)
        }
        // A failed draw only clears isRun, so the buttons accept the next draw.
        viewModel.boxDrawError.observe(this) {
            isRun.set(false)
        }
        // Handles each draw answer: refresh the notices, store the result for the spin, update
        // progress and surplus as in playBox, and for chest draws (boxType 2) also the chest
        // picture and level labels.
        viewModel.boxResult.observe(this) { playRewardBean ->
            viewModel.getNotice(1)
            rewardResult = playRewardBean
            if (playRewardBean.openValue != 0) {
                binding.playFunChestPb.maxProgress = playRewardBean.openValue
                binding.playFunChestPb.setProgress(playRewardBean.upgradeKeyNum)
            }
            if (playRewardBean.upgradeKeyNum < playRewardBean.openValue) {
                surplus = playRewardBean.openValue - playRewardBean.upgradeKeyNum
                SpanUtils.with(binding.playFunLucky)
                    .append("距充能完成还需")
                    .append(surplus.toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.c_ffe47a))
                    .append("幸运值")
                    .create()
            } else {
                surplus = 0
                binding.playFunLucky.text = "充能完成，点击立即开启"
            }
            if (playRewardBean.boxType == 2) {
                ImageLoadUtil.loadParamsNoImage(
                    playRewardBean.upgradeBoxPic,
                    binding.playFunChest,
                    64f,
                    64f
                )
                when (playRewardBean.level) {
                    4 -> {
                        chestName = "传说宝箱"
                        SpanUtils.with(binding.playFunNext)
                            .append("成功解锁最高等级：")
                            .append("传说宝箱")
                            .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                            .create()
                    }

                    else -> {
                        when (playRewardBean.nextLevel) {
                            2 -> {
                                chestName = "黄金宝箱"
                                SpanUtils.with(binding.playFunNext)
                                    .append("下一阶段即将解锁：")
                                    .append("黄金宝箱")
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                                    .create()
                            }

                            3 -> {
                                chestName = "钻石宝箱"
                                SpanUtils.with(binding.playFunNext)
                                    .append("下一阶段即将解锁：")
                                    .append("钻石宝箱")
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                                    .create()
                            }

                            4 -> {
                                chestName = "传说宝箱"
                                SpanUtils.with(binding.playFunNext)
                                    .append("下一阶段即将解锁：")
                                    .append("传说宝箱")
                                    .setForegroundColor(ColorUtils.getColor(R.color.c_fdf5ff))
                                    .create()
                            }
                        }
                    }
                }
            }
            // The coupon count comes from remainKeyNum, which the answer reports after the draw.
            binding.roomFunCouponNum.text = playRewardBean.remainKeyNum.toString()
            // A normal draw (boxType 1) with playFunEffect true shows the result dialog at once;
            // with it false, the spin runs first. Any other boxType always shows the dialog
            // directly.
            if (playRewardBean.boxType == 1) {
                if(MMKVHelper.roomData.playFunEffect){
                    RewardResultsDialog.start(
                        childFragmentManager,
                        playRewardBean
                    ) {
                        isRun.set(false)
                    }
                }else{
                    // The first slot whose prizeId equals the first drawn prize's id becomes
                    // stopPosition. If no slot matches, no spin starts and no result dialog
                    // follows.
                    for ((index, prizeBean) in localRewardList.withIndex()) {
                        if (prizeBean.prizeId == playRewardBean.prizeList!![0]!!.prizeId) {
                            stopPosition = index
                            startLoop()
                            break
                        }
                    }
                }
            } else {
                RewardResultsDialog.start(
                    childFragmentManager,
                    playRewardBean
                ) {
                    isRun.set(false)
                }
            }
        }
        // Replaces the ticker only when the list is non-empty; an empty answer keeps the previous
        // notices.
        viewModel.noticeList.observe(this) {
            if (CollectionUtils.isNotEmpty(it))
                binding.playFunNotice
                    .setAdapter(PlayNoticeAdapter(it))
                    .setOrientation(RecyclerView.VERTICAL)
                    .setLoopTime(5000)
        }
    }

    /**
     * The chest turns between 0 and 20 degrees around its center. CycleInterpolator(3f) makes it
     * swing three times per 3000 ms, and repeatCount -1 repeats it without end.
     */
    private fun shakeAnimation(): Animation {
        val animation = RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = CycleInterpolator(3f)
        animation.repeatCount = -1
        animation.duration = 3000
        return animation;
    }

    // Moves the highlight around the 12 slots; the last lap slows down and stops on stopPosition
    private fun startLoop() {
        // Refuses to start a second spin while one is running.
        if (isRun.get()) {
            return
        }
        currentLoopCount = 0
        isRun.set(true);
        val runnable = object : Runnable {
            override fun run() {
                // Once the lap count reaches loopCount, the runnable stops reposting itself. It
                // opens the result dialog if the highlight sits on stopPosition, and the dialog's
                // callback clears isRun.
                if (currentLoopCount >= loopCount) {
                    if (currentPosition == stopPosition) {
                        rewardResult?.let { result ->
                            RewardResultsDialog.start(
                                childFragmentManager,
                                result
                            ) {
                                isRun.set(false)
                            }
                        }
                    }
                } else {
                    // Advances the highlight one slot; wrapping past slot 11 back to 0 counts one
                    // lap.
                    currentPosition++
                    if (currentPosition >= 12) {
                        currentLoopCount++
                        currentPosition = 0
                    }
                    // The last lap slows down, with a delay of 60 ms times (position + 1): 60 ms
                    // at slot 0 and 360 ms at slot 5. Reaching stopPosition forces the lap count
                    // to loopCount, so the next run ends the spin. Example: starting at slot 0
                    // with stopPosition 5 gives 11 + 12 + 12 steps at 100 ms, then 6 slowing steps
                    // to slot 5.
                    if (currentLoopCount == loopCount - 1) {
                        if (currentPosition == stopPosition) {
                            currentLoopCount = loopCount;
                        }
                        if (isRun.get()) {
                            setChoice()
                            ThreadUtils.getMainHandler()
                                .postDelayed(this, 60L * (currentPosition + 1))
                        }
                    } else {
                        if (isRun.get()) {
                            setChoice()
                            ThreadUtils.getMainHandler().postDelayed(this, 100L)
                        }
                    }
                }
            }
        }
        // Kept so onDestroy can remove it from the main handler.
        loopRunnable = runnable
        ThreadUtils.getMainHandler().postDelayed(runnable, 100L)
    }

    /**
     * Gives the highlighted background to the current slot and the default background to the other
     * 11.
     */
    private fun setChoice() {
        for (i in 0..11) {
            if (currentPosition == i) {
                funItem[currentPosition]?.setRewardBg(R.drawable.bg_play_reward_choice)
            } else {
                funItem[i]?.setRewardBg(R.drawable.bg_play_reward_def)
            }
        }
    }

    /**
     * Turns the light view one full circle every 5000 ms at constant speed, repeating without end.
     */
    private fun setAnimation() {
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.fillAfter = true
        animation.repeatCount = -1
        animation.duration = 5000
        animation.interpolator = LinearInterpolator()
        binding.playFunLight.setAnimation(animation)
        animation.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a spin in progress from the shared main handler, so no spin runnable touches
        // the views after destroy.
        loopRunnable?.let { ThreadUtils.getMainHandler().removeCallbacks(it) }
    }

    companion object {
        /**
         * Shows nothing when the manager is already destroyed; otherwise it shows a new dialog
         * with no tag.
         */
        fun start(manager: FragmentManager) {
            if (manager.isDestroyed) return
            PlayFunDialog().show(manager, null)
        }
    }

}
