/*
 * A bottom-anchored dialog where the user switches between two draw modes, boxType 9 and 10,
 * spends keys on 1, 10 or 50 draws and sees each result. initView sets up the layout and click
 * handlers, which call vm.requestData or vm.drawBox. initData observes the view model's playData,
 * noticeList, rechargeTip and boxResult streams and writes what they carry into the views. The
 * fields isDraw, boxType, drawNum and mData are shared by both sides. Handlers read boxType and
 * drawNum when they fire, and isDraw blocks mode switches and new draws while a draw animation
 * plays.
 */
package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogStarsWanderBinding
import com.selbetra.whisperparty.play.adapter.WanderNoticeAdapter
import com.selbetra.whisperparty.play.vm.PlayVM
import com.selbetra.whisperparty.room.bean.BoxViewBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.youth.banner.Banner
import java.math.BigDecimal

/**
 * 玩：漫游
 */
class StarsWanderDialog : BaseDialog<DialogStarsWanderBinding>() {

    // 当前盒子是否正在开启
    private var isDraw = false

    /**
     * The latest BoxViewBean from playData. After each result its showAmount is raised in place,
     * so the displayed value keeps adding up without a new request.
     */
    private var mData: BoxViewBean? = null

    // 当前抽奖模式(9行星 10恒星)
    private var boxType = 9

    // 当前抽奖数量
    private var drawNum = 1

    // vm
    private val vm: PlayVM by viewModels()

    /**
     * Places the dialog at the bottom edge of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_stars_wander
    }

    /**
     * Runs the initial layout setup and wires every click handler. It ends by requesting data for
     * the default mode 9, so the first playData emission fills in the planet views.
     */
    override fun initView() {
        // 可取消
        this.isCancelable = true
        // 点击外部可取消，调整背景暗度
        dialog?.run {
            setCanceledOnTouchOutside(true)
            window?.attributes?.run {
                // A dim amount of 0.1 darkens the screen behind the dialog only slightly.
                dimAmount = 0.1f
            }
        }

        // 宽度铺满
        this.isFullWidth = true

        // 关闭
        binding.starsTop.clickWithTrigger { dismiss() }

        // 玩法说明
        ClickUtils.expandClickArea(binding.btnStarsDoubt, 100)
        // Opens the rule page as a child dialog, using the URL stored in H5UrlHelper.
        binding.btnStarsDoubt.clickWithTrigger {
            // 玩法说明
            WanderRuleDialog.start(childFragmentManager, H5UrlHelper.wanderRule)
        }

        // 动画适配
        val planetLp = binding.animWanderPlanet.layoutParams as? ConstraintLayout.LayoutParams
        planetLp?.width = ScreenUtils.getScreenWidth()
        // The height keeps a 357:375 aspect ratio at full screen width. For example, a 1080 px
        // wide screen gives about 1080 × 0.952 = 1028 px after toInt.
        planetLp?.height =
            BigDecimalUtil.mul(
                ScreenUtils.getScreenWidth(),
                BigDecimalUtil.divide(357.0, 375.0)
            ).toInt()
        // Lifts the animation 50 dp above the bottom of its constraint.
        planetLp?.setMargins(0, 0, 0, SizeUtils.dp2px(50f))
        // The edited params are assigned back to the view so the new size and margin are applied.
        binding.animWanderPlanet.layoutParams = planetLp

        val sunLp = binding.animWanderSun.layoutParams as? ConstraintLayout.LayoutParams
        sunLp?.width = ScreenUtils.getScreenWidth()
        sunLp?.height =
            BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(357.0, 375.0))
                .toInt()
        sunLp?.setMargins(0, 0, 0, SizeUtils.dp2px(50f))
        binding.animWanderSun.layoutParams = sunLp

        // 动画背景配置
        binding.animWanderPlanet.loop = Int.MAX_VALUE
        // A loop count of Int.MAX_VALUE keeps both background animations repeating while the
        // dialog is open. ivEffect gets no loop setting here.
        binding.animWanderPlanet.enableVersion1(true)
        binding.animWanderSun.loop = Int.MAX_VALUE
        binding.animWanderSun.enableVersion1(true)
        binding.ivEffect.enableVersion1(true)

        // 播放星球背景动画
        context?.assets?.let {
            // Only the planet background starts when the dialog opens. The sun background starts
            // the first time its tab is tapped.
            binding.animWanderPlanet.startPlay(it, "play_effect_planet.mp4")
        }

        // 切换行星
        binding.ivWanderPlanet.clickWithTrigger {
            // Blocks a mode switch while a draw animation runs. Otherwise boxType would change
            // before the animation's completion callback shows the result and offers a repeat
            // draw.
            if (isDraw) {
                Toaster.show("正在抽奖~")
                return@clickWithTrigger
            }

            // boxType is set before the request so that when the data arrives, the playData
            // observer loads the key picture into icFuel.
            boxType = 9
            vm.requestData(boxType)

            // 切换卡片
            binding.bgWanderTab.setImageResource(R.drawable.iv_wander_planet)
            binding.ivWander1.setImageResource(R.drawable.iv_wander_1)
            binding.ivWander10.setImageResource(R.drawable.iv_wander_10)
            binding.ivWander50.setImageResource(R.drawable.iv_wander_50)
            binding.animWanderPlanet.visible()
            binding.animWanderSun.gone()
            binding.ivExploreList.setImageResource(R.drawable.btn_planet_list)
            binding.ivExploreRecord.setImageResource(R.drawable.btn_planet_record)
            binding.ivFuel.setImageResource(R.drawable.bg_wander_planet)
            binding.pieceTv.text = "行星碎片"
            binding.pieceTv.setTextColor(ColorUtils.getColor(R.color.c_d4c3ff))
            binding.tvFuel.setTextColor(ColorUtils.getColor(R.color.white))
            binding.fuelObtain.setImageResource(R.drawable.btn_obtain_wander)
            binding.starsBottomTv.text = "选择不同的漫游模式，消耗的行星碎片不同哦~"

            // 行星所使用道具样式切换
            binding.icFuel.visible()
            binding.icFuelSun.invisible()

        }

        // 切换恒星
        binding.ivWanderSun.clickWithTrigger {
            if (isDraw) {
                Toaster.show("正在抽奖~")
                return@clickWithTrigger
            }

            boxType = 10
            vm.requestData(boxType)

            // 切换卡片
            binding.bgWanderTab.setImageResource(R.drawable.iv_wander_sun)
            binding.ivWander1.setImageResource(R.drawable.iv_sun_1)
            binding.ivWander10.setImageResource(R.drawable.iv_sun_10)
            binding.ivWander50.setImageResource(R.drawable.iv_sun_50)
            // 播放恒星背景动画
            context?.assets?.let {
                // The sun animation is restarted on every switch to this mode. Switching back to
                // mode 9 only makes the planet view visible again and does not restart it.
                binding.animWanderSun.startPlay(it, "play_effect_sun.mp4")
            }
            binding.animWanderPlanet.gone()
            binding.animWanderSun.visible()
            binding.ivExploreList.setImageResource(R.drawable.btn_sun_list)
            binding.ivExploreRecord.setImageResource(R.drawable.btn_sun_record)
            binding.ivFuel.setImageResource(R.drawable.bg_wander_sun)
            binding.pieceTv.text = "恒星碎片"
            binding.pieceTv.setTextColor(ColorUtils.getColor(R.color.c_3b221f))
            binding.tvFuel.setTextColor(ColorUtils.getColor(R.color.c_3b221f))
            binding.fuelObtain.setImageResource(R.drawable.btn_obtain_wander_sun)
            binding.starsBottomTv.text = "选择不同的漫游模式，消耗的恒星碎片不同哦~"

            // 切换道具样式
            binding.icFuel.invisible()
            binding.icFuelSun.visible()
        }

        // 漫游榜单
        ClickUtils.expandClickArea(binding.btnExploreList, 50)
        binding.btnExploreList.clickWithTrigger {
            // Passes the current boxType so the list opens for the selected mode.
            WanderBillboardDialog.show(childFragmentManager, boxType)
        }

        // 我的记录
        ClickUtils.expandClickArea(binding.btnExploreRecord, 50)
        binding.btnExploreRecord.clickWithTrigger {
            WanderRecordDialog.show(childFragmentManager, boxType)
        }

        // 漫游开关
        if (MMKVHelper.playData.playWanderEffect) {
            // The flag is read from MMKV, so it carries over between openings. When it is true,
            // boxResult shows the result dialog at once and skips the draw animation.
            binding.ivStarsOpen.setImageResource(R.drawable.iv_wander_close)
        } else {
            binding.ivStarsOpen.setImageResource(R.drawable.iv_wander_open)
        }

        ClickUtils.expandClickArea(binding.btnStarsOpen, 50)
        binding.btnStarsOpen.clickWithTrigger {
            // Flips the stored flag and swaps the icon to match the new value.
            if (MMKVHelper.playData.playWanderEffect) {
                MMKVHelper.playData.playWanderEffect = false
                binding.ivStarsOpen.setImageResource(R.drawable.iv_wander_open)
            } else {
                MMKVHelper.playData.playWanderEffect = true
                binding.ivStarsOpen.setImageResource(R.drawable.iv_wander_close)
            }
        }

        // 获取星球碎片
        binding.fuelBtn.clickWithTrigger {
            // The callback writes the key count returned by the obtain dialog into tvFuel.
            WanderObtainDialog.start(childFragmentManager, boxType) { keyNum ->
                binding.tvFuel.text = keyNum.toString()
            }
        }

        // 抽一个
        binding.ivWander1.clickWithTrigger {
            if (isDraw) {
                Toaster.show("正在抽奖~")
                return@clickWithTrigger
            }

            // drawNum is stored so that a repeat draw from the result dialog uses the same count.
            drawNum = 1
            requestStars(drawNum)
        }

        // 抽十个
        binding.ivWander10.clickWithTrigger {
            if (isDraw) {
                Toaster.show("正在抽奖~")
                return@clickWithTrigger
            }

            drawNum = 10
            requestStars(drawNum)
        }

        // 抽五十个
        binding.ivWander50.clickWithTrigger {
            if (isDraw) {
                Toaster.show("正在抽奖~")
                return@clickWithTrigger
            }

            drawNum = 50
            requestStars(drawNum)
        }

        // 拉取初始数据
        vm.requestData(boxType)
    }

    /**
     * Registers observers tied to this dialog's lifecycle. Every view update driven by the view
     * model happens in these callbacks.
     */
    override fun initData() {
        // 漫游数据
        vm.playData.observe(this) { boxView ->
            mData = boxView

            // 滚动公告
            boxView.noticeList?.let { notices ->
                binding.starsNotice.setAdapter(WanderNoticeAdapter(notices)).setOrientation(Banner.VERTICAL).setLoopTime(5000)
            }

            // 漫游值
            boxView.showAmount?.let { value ->
                binding.tvExploreValue.text = "漫游值：${AppUtil.getNumericAbbreviation(value)}"
            }

            // 当前钥匙及数量
            if (boxType == 9) {
                // boxType is checked when the data arrives, so the key picture goes into whichever
                // icon the current mode shows.
                ImageLoadUtil.loadParamsImage(boxView.userKey?.keyPic.toString(), binding.icFuel, 33f)
            } else {
                ImageLoadUtil.loadParamsImage(boxView.userKey?.keyPic.toString(), binding.icFuelSun, 33f)
            }
            binding.tvFuel.text = boxView.userKey?.keyNum.toString()
        }

        // 漫游公告
        vm.noticeList.observe(this) { noticeList ->
            if (CollectionUtils.isNotEmpty(noticeList)) {
                // Replaces any adapter set from playData, so the newest notice list is the one
                // that scrolls. An empty list leaves the old notices in place.
                binding.starsNotice.setAdapter(WanderNoticeAdapter(noticeList!!)).setOrientation(Banner.VERTICAL).setLoopTime(5000)
            }
        }

        // 钥匙不足
        vm.rechargeTip.observe(this) {
            // Shows the message, then opens the obtain dialog for the current mode. The callback
            // refreshes the key count.
            Toaster.show(it)

            // 获取钥匙
            WanderObtainDialog.start(childFragmentManager, boxType) { keyNum ->
                binding.tvFuel.text = keyNum.toString()
            }
        }

        // 抽奖结果
        vm.boxResult.observe(this) { result ->
            // 刷新公告
            vm.getNotice(boxType)

            // 刷新钥匙数量
            binding.tvFuel.text = result.remainKeyNum.toString()

            // 结果弹框
            if (MMKVHelper.playData.playWanderEffect) {
                // The result dialog opens only while this dialog is still showing.
                if (dialog?.isShowing == true) {
                    WanderResultDialog.show(childFragmentManager, result) { isAgain ->
                        if (isAgain) {
                            // A repeat draw needs roomInitData. If it is null, choosing to draw
                            // again does nothing.
                            RoomManager.roomInitData?.let { data ->
                                vm.drawBox(drawNum, boxType, data.roomId)
                            }
                        }
                    }
                }
            } else {
                // isDraw becomes true only when assets are available, which is also the only case
                // where an animation can start. Without assets it stays false and the buttons
                // remain usable.
                isDraw = context?.assets != null
                // 播放当前模式对应的抽奖动画
                if (boxType == 9) {
                    context?.assets?.let {
                        // The animation file is chosen by mode: 9 plays the planet draw and 10
                        // plays the sun draw.
                        binding.ivEffect.startPlay(it, "play_draw_planet.mp4")
                    }
                } else if (boxType == 10) {
                    context?.assets?.let {
                        binding.ivEffect.startPlay(it, "play_draw_sun.mp4")
                    }
                }
                // The listener carries this result. Its completion callback is the point where the
                // result dialog opens in animated mode.
                binding.ivEffect.setAnimListener(object : IAnimListener {
                    override fun onVideoStart() {
                    }

                    override fun onVideoRender(frameIndex: Int, config: AnimConfig) {
                    }

                    override fun onVideoComplete() {
                        // isDraw is cleared before the result dialog opens, so the mode and draw
                        // buttons work again.
                        isDraw = false
                        // 结果弹框
                        if (dialog?.isShowing == true) {
                            WanderResultDialog.show(childFragmentManager, result) { isAgain ->
                                if (isAgain) {
                                    RoomManager.roomInitData?.let { data ->
                                        vm.drawBox(drawNum, boxType, data.roomId)
                                    }
                                }
                            }
                        }
                    }

                    override fun onVideoDestroy() {
                    }

                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        // A playback failure takes the same path as completion. This clears isDraw
                        // and still shows the result.
                        onVideoComplete()
                    }

                })
            }

            // 更新漫游值
            result.totalPrizeValue?.let { value ->
                val total = value.toInt()
                // The prize value is added to the cached amount, and any fractional part is
                // dropped by toInt. For example, a showAmount of 1000 and a totalPrizeValue of 250
                // display and store 1250. If mData or its showAmount is null, the display is not
                // updated.
                mData?.let { data ->
                    data.showAmount?.let { amount ->
                        binding.tvExploreValue.text =
                            "漫游值：${AppUtil.getNumericAbbreviation(amount.add(BigDecimal(total)))}"
                        // The sum is written back so the next result adds onto the new total.
                        data.showAmount = amount.add(BigDecimal(total))
                    }
                }
            }
        }
    }

    /**
     * 发起抽奖
     */
    private fun requestStars(num: Int) {
        // drawBox is called only when roomInitData is present. Otherwise the click ends silently
        // with no message.
        RoomManager.roomInitData?.let { data ->
            vm.drawBox(num, boxType, data.roomId)
        }
    }

    /**
     * Each of the three players has its surface texture released and its playback stopped before
     * the base class tears the dialog down.
     */
    override fun onDestroy() {
        binding.animWanderPlanet.surfaceTexture?.run {
            release()
        }
        binding.animWanderPlanet.stopPlay()
        binding.animWanderSun.surfaceTexture?.run {
            release()
        }
        binding.animWanderSun.stopPlay()
        binding.ivEffect.surfaceTexture?.run {
            release()
        }
        binding.ivEffect.stopPlay()
        super.onDestroy()
    }

    companion object {
        /**
         * Skips showing the dialog if the given manager is already destroyed. It shows the dialog
         * with a null tag.
         */
        fun start(manager: FragmentManager) {
            if (!manager.isDestroyed) {
                StarsWanderDialog().show(manager, null)
            }
        }
    }
}
