/*
 * Builds the private-room screen on top of BaseRoomFragment, handing it this layout's views
 * through the getter overrides and returning null where this screen supplies no such view.
 * initView fills the title, ID, tag labels, bag, banner and play entry from
 * RoomManager.roomInitData and wires the header clicks. initData sets visibility by the user's
 * role and observes the purse, wealth ranking and room-tag LiveData. A creator's room-tag request
 * ends either in a one-time highlight guide or in RoomTypePickDialog, chosen by
 * MMKVHelper.roomData.isShowGuidePrivate, with the companion flag isPrivateGuide marking a guide
 * in progress. onResume reloads the wealth ranking and reapplies the subscribe button, banner,
 * play entry and bag from RoomManager.roomActivityMap.
 */
package com.selbetra.whisperparty.room.fragment.room

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.base.weight.MvpAvatarView
import com.selbetra.whisperparty.databinding.FragmentRoomPrivateBinding
import com.selbetra.whisperparty.databinding.LayoutPrivateTipBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.bean.Activity
import com.selbetra.whisperparty.room.bean.RoomTagList
import com.selbetra.whisperparty.room.dialog.InitialChargeDialog
import com.selbetra.whisperparty.room.dialog.LuxuryBagDialog
import com.selbetra.whisperparty.room.dialog.RoomTypePickDialog
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftView
import com.selbetra.whisperparty.room.widget.input.BottomView
import com.selbetra.whisperparty.room.widget.mic.MicListView
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Implementing CustomAdapt lets the AutoSize overrides near the end set how this screen is scaled.
 */
class PrivateRoomFragment : BaseRoomFragment<FragmentRoomPrivateBinding>(),
    CustomAdapt {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance for the life of the process;
         * set true when the guide is scheduled and reset when the tip is dismissed or the fragment
         * is gone after the delay.
         */
        var isPrivateGuide = false
    }

    override fun getLayoutId() = R.layout.fragment_room_private

    override fun getRoomMvp(): MvpAvatarView? = null

    override fun getRoomSub() = binding.roomSub

    override fun getLockIv(): ImageView? {
        return binding.roomLock
    }

    override fun getRoomBgMp4() = binding.roomBgMp4

    override fun getGetTitleView(): TextView {
        return binding.roomTitle
    }

    override fun getMicListView(): MicListView {
        return binding.roomMicList
    }

    override fun getRoomNetIv(): ImageView? = null

    override fun getRoomNetTv(): TextView? = null

    override fun getCarView(): CarView {
        return binding.roomCarView
    }

    override fun getMessageView(): RoomMessageView {
        return binding.roomMessageView
    }

    override fun getMiniMessageView(): TextView? = null

    override fun getGiftView(): GiftView {
        return binding.giftView
    }

    override fun getBottomView(): BottomView {
        return binding.roomBottomView
    }

    override fun getRoomHeatView(): TextView = binding.roomHeatCount

    override fun getRoomPkView(): RoomPkView? = null

    override fun getLevelView(): CustomScrollLayout {
        return binding.levelView
    }

    override fun getMusicView(): ImageView? = null

    override fun initView() {
        super.initView()
        RoomManager.roomInitData.also {
            // Fires only while the persisted guide flag is still set, so the roomTags observer in
            // initData takes the guide branch rather than opening the picker.
            if (UserRoleType.getUserRole(it?.role) == UserRoleType.CREATOR) {
                // The creator gets the room tags to show the switch guide
                if (MMKVHelper.roomData.isShowGuidePrivate) {
                    viewModel.getRoomTag()
                }
            }
        }
        binding.roomTitle.text = RoomManager.roomInitData?.title
        binding.roomId.text = "ID:${RoomManager.roomInitData?.userNo}"
        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }

        binding.roomSub.setOnClickListener {
            RoomManager.roomInitData?.let {
                // Only sends the request; whether the button hides afterwards depends on isFavor
                // when onResume next runs.
                viewModel.addRoomFavorite(it.roomId)
            }
        }

        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }


        binding.roomMore.clickWithTrigger(1000) {
            handleRoomSideMenu()
        }
        binding.roomDescribe.setOnClickListener {
            showPlayPopup()
        }
        /**
         * 切换房间
         */
        binding.roomSwitchMode.text = RoomManager.roomInitData?.roomTag
        binding.roomType.text = RoomManager.roomInitData?.roomTag
        // Blankj's helper grows the touch area of the small switch view by 100 px on every side.
        ClickUtils.expandClickArea(binding.roomSwitchModeV, 100)
        binding.roomSwitchModeV.setOnClickListener {
            RoomManager.roomInitData.also {
                // Non-creators can tap this but nothing happens; for a creator whose guide has
                // already been dismissed, the returned tags open RoomTypePickDialog.
                if (UserRoleType.getUserRole(it?.role) == UserRoleType.CREATOR) {
                    viewModel.getRoomTag()
                }
            }
        }

        // These three use roomInitData once at setup; onResume later reapplies the same three from
        // roomActivityMap.
        showBag(RoomManager.roomInitData?.firstCharge)
        showRoomBanner(RoomManager.roomInitData?.activityList)
        showPlay(RoomManager.roomInitData?.isShowOpenBox)
    }

    override fun initData() {
        super.initData()

        // Any non-null purse value hides the bag regardless of its content; showBag in onResume
        // can show it again.
        RoomManager.modifyUserPurse.observe(this) {
            it?.let {
                binding.roomBag.gone()
            }
        }
        binding.roomBag.setOnClickListener {
            // StringUtils.isEmpty is true for null or "", so a stored bag string is required to
            // skip the first step; otherwise InitialChargeDialog opens first and its callback
            // chains to LuxuryBagDialog and then the recharge dialog.
            if (MMKVHelper.roomData.firstChargeTry && !StringUtils.isEmpty(MMKVHelper.roomData.firstChargeBag)) {
                LuxuryBagDialog.show(childFragmentManager) {
                    MeModuleProvider.startRechargeDialog(childFragmentManager)
                }
            } else {
                InitialChargeDialog.show(childFragmentManager) {
                    LuxuryBagDialog.show(childFragmentManager) {
                        MeModuleProvider.startRechargeDialog(childFragmentManager)
                    }
                }
            }
        }
        // A creator sees the switchable tag and never the subscribe button; others see the
        // read-only tag, and the subscribe button shows only while the room is not favorited. With
        // no roomInitData, roomSub keeps its current visibility.
        if (UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR) {
            binding.roomType.gone()
            binding.roomSwitchMode.visible()
            binding.roomSub.gone()
        } else {
            binding.roomType.visible()
            binding.roomSwitchMode.gone()
            RoomManager.roomInitData?.let {
                if (it.isFavor) {
                    binding.roomSub.gone()
                } else {
                    binding.roomSub.visible()
                }
            }
        }

        // Fills at most three avatar slots by list position; entries past the third are ignored,
        // and an empty or null list leaves any previously loaded avatars in place.
        viewModel.roomWealthList.observe(this) {
            if (!CollectionUtils.isEmpty(it.list)) {
                it.list.forEachIndexed { index, data ->
                    when (index) {
                        0 -> ImageLoadUtil.loadParamsImage(
                            data.avatar.toString(), binding.roomUserFirst, 26f
                        )
                        1 -> ImageLoadUtil.loadParamsImage(
                            data.avatar.toString(), binding.roomUserSecond, 26f
                        )
                        2 -> ImageLoadUtil.loadParamsImage(
                            data.avatar.toString(), binding.roomUserThird, 26f
                        )
                    }
                }
            }
        }
        // A null value is ignored; otherwise the persisted guide flag decides between the delayed
        // highlight tip and the picker dialog.
        viewModel.roomTags.observe(this) {
            if (it != null) {
                if (MMKVHelper.roomData.isShowGuidePrivate) {
                    isPrivateGuide = true
                    // The 1200 ms delay is posted on the root view, so the fragment may be
                    // detached when it runs; the isAdded and view check prevents inflating into a
                    // dead view, and the else branch clears the shared flag so it cannot stay
                    // true.
                    binding.root.postDelayed({
                        if (isAdded && view != null) {
                            showSwitchRoomTip(it)
                        } else {
                            isPrivateGuide = false
                        }
                    }, 1200)
                } else {
                    // The picked tag's id and the current room id as a string are sent to
                    // switchRoomTag.
                    RoomTypePickDialog.show(childFragmentManager, it) { data ->
                        viewModel.switchRoomTag(data.id, RoomManager.currentRoomId.toString())
                    }
                }
            }
        }
    }

    /**
     * Inflates the tip against the root's parent only for layout params (attach false) and reuses
     * the picker's adapter to list the tags inside the guide overlay.
     */
    private fun showSwitchRoomTip(data: List<RoomTagList>) {
        val tipViewBinding = DataBindingUtil.inflate<LayoutPrivateTipBinding>(
            layoutInflater, R.layout.layout_private_tip, binding.root.parent as? ViewGroup, false
        )
        val adapter = RoomTypePickDialog.PickRoomTypeAdapter(data.toMutableList())
        tipViewBinding.pickRoomTypeRecycler.adapter = adapter
        val highlightView = HighlightPro.with(requireActivity()).setHighlightParameter {
            // Anchors the tip to the top of the room_switch_mode view, drawn as a rectangle padded
            // by 8 on each axis and pushed down by a 64 top margin offset.
            HighlightParameter.Builder().setHighlightViewId(R.id.room_switch_mode)
                .setTipsView(tipViewBinding.root).setConstraints(
                    listOf(
                        Constraints.TopToTopOfHighlight,
                    )
                ).setHighlightShape(
                    RectShape(4f,4f, 6f)
                )
                .setHighlightHorizontalPadding(
                    8f
                ).setHighlightVerticalPadding(8f).setMarginOffset(
                    MarginOffset(top = 64)
                ).build()
        }.setBackgroundColor(Color.parseColor("#B3000000")).interceptBackPressed(true)
            .setOnDismissCallback {
                // Clearing the persisted flag here makes the guide a one-time event; until the tip
                // is dismissed, the next creator visit shows it again.
                isPrivateGuide = false
                MMKVHelper.roomData.isShowGuidePrivate = false
            }
        highlightView.show()
        // Tapping the list or any item only dismisses the guide; no tag switch is sent from here.
        tipViewBinding.pickRoomTypeRecycler.setOnClickListener {
            highlightView.dismiss()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            highlightView.dismiss()
        }
    }

    /**
     * AutoSize scales by screen width, using RoomManager.screenSize as the design size in dp.
     */
    override fun isBaseOnWidth() = true

    override fun getSizeInDp(): Float {
        return RoomManager.screenSize
    }

    /**
     * Called from both initView and onResume, so each call with a non-empty list installs a fresh
     * adapter; a null or empty list just hides the banner.
     */
    private fun showRoomBanner(activityList: List<Activity>?) {
        if (CollectionUtils.isEmpty(activityList)) {
            binding.roomBanner.visibility = View.GONE
        } else {
            binding.roomBanner.setAdapter(object : BannerImageAdapter<Activity?>(activityList) {
                override fun onBindView(
                    holder: BannerImageHolder?, data: Activity?, position: Int, size: Int
                ) {
                    // Null holders or items are skipped so nothing is bound for them.
                    if (holder == null) return
                    if (data == null) return
                    val picUrl = data.picUrl
                    val imageView = holder.imageView
                    ImageLoadUtil.loadParamsImage(picUrl, imageView, 60f)
                }
            }).setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                .setIndicatorSelectedWidth(SizeUtils.dp2px(4f))
                .setIndicatorSpace(SizeUtils.dp2px(2f))
                .setIndicatorNormalColorRes(R.color.white_transparent_25)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
                .setOnBannerListener { data, _ ->
                    //设置点击事件
                    val banner = data as Activity
                    //跳转类型：1本地页面、2房间、3通用页面、4弹窗
                    when (banner.skipType) {
                        1 -> {
                            //本地
                            BannerSkipUtil.skipLocalPage(
                                requireContext(), banner.detailSkipType, banner.referenceValue
                            )
                        }
                        // referenceValue is converted to a long room id with JavaUtil.str2long and
                        // entered with the DEFULT entry type and -1 as the last argument.
                        2 -> {
                            //房间
                            RoomModuleProvider.entryRoom(
                                context,
                                JavaUtil.str2long(banner.referenceValue),
                                EntryRoomType.DEFULT.type,
                                -1
                            )
                        }
                        3 -> {
                            //通用
                            AppWebActivity.openUrl(requireActivity(), banner.referenceValue)
                        }
                        // Any skipType other than 1 to 4 falls through the when and does nothing.
                        4 -> {
                            //弹窗
                            PopWebActivity.openUrl(requireActivity(), banner.referenceValue)
                        }
                    }

                }
            binding.roomBanner.visibility = View.VISIBLE
        }
    }

    /**
     * Only ever shows the bag: false or null leaves its visibility unchanged, so a bag hidden by
     * the purse observer stays hidden. firstChargeTry picks the end icon over the start icon.
     */
    private fun showBag(firstCharge: Boolean?) {
        if (firstCharge == true) {
            binding.roomBag.visible()
            if (MMKVHelper.roomData.firstChargeTry) {
                binding.roomBag.setImageResource(R.drawable.icon_bag_end)
            } else {
                binding.roomBag.setImageResource(R.drawable.icon_bag_start)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        RoomManager.roomInitData?.let {
            // Reloads the ranking each time the screen resumes, feeding the roomWealthList
            // observer set up in initData.
            viewModel.getRoomWealth(it.roomId, 0, 1, 3)
        }
        // Favorited hides the button first; otherwise it shows for any role that is not the
        // creator type and hides for the creator.
        if (RoomManager.roomInitData?.isFavor == true) {
            binding.roomSub.gone()
        } else if (RoomManager.roomInitData?.role != UserRoleType.CREATOR.type) {
            binding.roomSub.visible()
        } else {
            binding.roomSub.gone()
        }
        // Reapplies banner, play entry and bag from the map entries rather than from roomInitData;
        // the activity list is cast to MutableList<Activity> before use.
        RoomManager.roomActivityMap?.let {
            it["MAP_NAME_ACTIVITY"]?.let { activityList ->
                showRoomBanner(activityList as MutableList<Activity>)
            }
            val play = it["MAP_NAME_PLAY"] as Boolean
            showPlay(play)
            val bag = it["MAP_NAME_CHARGE"]
            showBag(bag as Boolean)
        }
    }

}
