/*
 * Bottom dialog for a two-mode exploration draw: the user switches between box type 5 and 6, each
 * switch reloading data through PlayVM and swapping the artwork, then spends fuel to draw 1, 10 or
 * 50 times. initView wires every click and sends the first load, while initData observes the view
 * model's LiveData to refresh notices, fuel count and exploration value. boxType and drawNum are
 * shared between the click handlers and the result observer, so "continue" in the result dialog
 * repeats the last draw in the current mode. A draw is only sent when RoomManager.roomInitData is
 * present, and a stored effect flag decides whether results appear directly or after a loading
 * dialog.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogStarsBinding
import com.selbetra.whisperparty.play.adapter.StarsNoticeAdapter
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.youth.banner.Banner
import java.math.BigDecimal

/**
 * 繁星探险
 */
class StarsDialog : BaseDialog<DialogStarsBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_stars
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Latest bean from playData, kept so the boxResult observer can add each draw's winnings to
     * showAmount.
     */
    private var mData: BoxViewBean? = null

    /**
     * Starts at 5 so the first request at the end of initView and the first warship animation both
     * match the speed mode.
     */
    private var boxType = 5
    /**
     * Remembered after each explore click so a continue from StarsResultDialog repeats the same
     * count.
     */
    private var drawNum = 1
    private val vm by viewModels<PlayVM>()

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.black)
        }.init()
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        binding.starsTop.clickWithTrigger {
            dismiss()
        }
        ClickUtils.expandClickArea(binding.btnStarsDoubt, 100)
        binding.btnStarsDoubt.clickWithTrigger {
            StarsRuleDialog.start(childFragmentManager, H5UrlHelper.starsRule)
        }
        ImageLoadUtil.loadLocalSvgAnim(binding.ivWarship, "stars_speed.svga")
        binding.btnStarsSpeed.clickWithTrigger(1000) {
            // Each mode button sets boxType before requesting, so later draws, billboard and
            // record dialogs all use the selected mode.
            boxType = 5
            vm.requestData(boxType)
            binding.bgRoot.setBackgroundResource(R.drawable.bg_stars_speed)
            binding.bgStars.setImageResource(R.drawable.btn_stars_speed)
            ImageLoadUtil.loadLocalSvgAnim(binding.ivWarship, "stars_speed.svga")
        }
        binding.btnStarsEmperor.clickWithTrigger(1000) {
            boxType = 6
            vm.requestData(boxType)
            binding.bgRoot.setBackgroundResource(R.drawable.bg_stars_emperor)
            binding.bgStars.setImageResource(R.drawable.btn_stars_emperor)
            ImageLoadUtil.loadLocalSvgAnim(binding.ivWarship, "stars_emperor.svga")
        }
        ClickUtils.expandClickArea(binding.btnExploreList, 50)
        binding.btnExploreList.clickWithTrigger {
            StarsBillboardDialog.show(childFragmentManager, boxType)
        }
        ClickUtils.expandClickArea(binding.btnExploreRecord, 50)
        binding.btnExploreRecord.clickWithTrigger {
            StarsRecordDialog.show(childFragmentManager, boxType)
        }
        // The icon shows the opposite of the stored flag: when the effect flag is on the close
        // icon is shown, and the toggle below flips flag and icon together.
        if (MMKVHelper.playData.playStarsEffect) {
            binding.ivStarsOpen.setImageResource(R.drawable.btn_stars_close)
        } else {
            binding.ivStarsOpen.setImageResource(R.drawable.btn_stars_open)
        }
        ClickUtils.expandClickArea(binding.btnStarsOpen, 50)
        binding.btnStarsOpen.clickWithTrigger {
            if (MMKVHelper.playData.playStarsEffect) {
                MMKVHelper.playData.playStarsEffect = false
                binding.ivStarsOpen.setImageResource(R.drawable.btn_stars_open)
            } else {
                MMKVHelper.playData.playStarsEffect = true
                binding.ivStarsOpen.setImageResource(R.drawable.btn_stars_close)
            }
        }
        binding.fuelBtn.clickWithTrigger {
            // The callback receives the new fuel count and writes it to tvFuel.
            FuelObtainDialog.start(childFragmentManager) {
                binding.tvFuel.text = it.toString()
            }
        }
        binding.ivExplore1.clickWithTrigger {
            drawNum = 1
            requestStars(drawNum)
        }
        binding.ivExplore10.clickWithTrigger {
            drawNum = 10
            requestStars(drawNum)
        }
        binding.ivExplore50.clickWithTrigger {
            drawNum = 50
            requestStars(drawNum)
        }
        // Initial load for the default mode; later loads come only from the mode buttons.
        vm.requestData(boxType)
    }

    override fun initData() {
        vm.playData.observe(this) {
            mData = it
            it.noticeList?.let { noticeList ->
                // 1 = vertical scrolling
                binding.starsNotice.setAdapter(StarsNoticeAdapter(noticeList)).setOrientation(Banner.VERTICAL)
                    .setLoopTime(5000)
            }
            it.showAmount?.let { amount ->
                binding.tvExploreValue.text = "探险值：${AppUtil.getNumericAbbreviation(amount)}"
            }
            binding.tvFuel.text = it.userKey?.keyNum.toString()
            binding.starsBottomTv.text =
                "每探险一次消耗${it.userKey?.openValue}个战舰燃料"
        }
        // Filled by getNotice after each draw; a null or empty list leaves the current banner as
        // it is.
        vm.noticeList.observe(this) {
            if (CollectionUtils.isNotEmpty(it)) {
                binding.starsNotice.setAdapter(StarsNoticeAdapter(it)).setOrientation(Banner.VERTICAL).setLoopTime(5000)
            }
        }
        // A recharge tip shows the message and opens the fuel dialog so the user can top up.
        vm.rechargeTip.observe(this) {
            Toaster.show(it)
            FuelObtainDialog.start(childFragmentManager) {
                binding.tvFuel.text = it.toString()
            }
        }
        vm.boxResult.observe(this) {
            // Notices are refreshed for the current mode after every draw, and the fuel count is
            // taken from the result.
            vm.getNotice(boxType)
            binding.tvFuel.text = it.remainKeyNum.toString()
            // With the flag on, the result dialog opens at once; otherwise StarsResultLoadDialog
            // is shown first and opens the result from its callback.
            if (MMKVHelper.playData.playStarsEffect) {
                StarsResultDialog.show(childFragmentManager, it) { continueDraw ->
                    if (continueDraw) {
                        RoomManager.roomInitData?.let {
                            vm.drawBox(drawNum, boxType, it.roomId)
                        }
                    }
                }
            } else {
                StarsResultLoadDialog.show(childFragmentManager) {
                    StarsResultDialog.show(childFragmentManager, it) { continueDraw ->
                        if (continueDraw) {
                            RoomManager.roomInitData?.let {
                                vm.drawBox(drawNum, boxType, it.roomId)
                            }
                        }
                    }
                }
            }
            // Runs only when both the prize and the cached amount exist, and it updates the text
            // and the cache so further draws keep adding; for example showAmount 1200 plus prize
            // 300 stores 1500 and shows it through getNumericAbbreviation.
            it.totalPrizeValue?.let { prize ->
                mData?.showAmount?.let {
                    binding.tvExploreValue.text = "探险值：${AppUtil.getNumericAbbreviation(it.add(BigDecimal(prize)))}"
                    mData?.showAmount = it.add(BigDecimal(prize))
                }
            }
        }
    }

    /**
     * Sends nothing when roomInitData is null, since drawBox needs the room id.
     */
    private fun requestStars(num: Int) {
        RoomManager.roomInitData?.let {
            vm.drawBox(num, boxType, it.roomId)
        }
    }

    companion object {
        fun start(manager: FragmentManager) {
            // Avoids showing the dialog on a manager that is already destroyed.
            if (!manager.isDestroyed) {
                StarsDialog().show(manager, null)
            }
        }
    }

}
