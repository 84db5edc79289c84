/*
 * A dating-room screen built on BaseRoomFragment. The get… overrides hand the base class this
 * layout's views, and the fragment fills the header, banners, gift bag, MVP, welfare and
 * dating-stage UI from RoomManager.roomInitData. initView wires the clicks, draws the first state
 * and watches mic up/down events to toggle the next-step button. initData subscribes to
 * RoomManager LiveData, RoomManager.eventFlow and the view model's wealth list. onResume re-reads
 * RoomManager.roomActivityMap to redraw the same widgets and requests the wealth ranking again;
 * the fragment's only own state is the timestamp of the last applied sign-up count.
 */
package com.selbetra.whisperparty.room.fragment.room

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.base.weight.MvpAvatarView
import com.selbetra.whisperparty.databinding.FragmentRoomDatingBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.adapter.RoomBannerAdapter
import com.selbetra.whisperparty.room.bean.Activity
import com.selbetra.whisperparty.room.bean.MvpInfo
import com.selbetra.whisperparty.room.bean.PromoteWholeMicRule
import com.selbetra.whisperparty.room.bean.RoomHourRank
import com.selbetra.whisperparty.room.bean.RoomListBanner
import com.selbetra.whisperparty.room.dialog.InitialChargeDialog
import com.selbetra.whisperparty.room.dialog.LuxuryBagDialog
import com.selbetra.whisperparty.room.dialog.RoomMvpDialog
import com.selbetra.whisperparty.room.dialog.SignupMicDialog
import com.selbetra.whisperparty.room.dialog.VipWelfareGiftsDialog
import com.selbetra.whisperparty.room.dialog.VipWelfareGroupDialog
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.RoomDatingState
import com.selbetra.whisperparty.room.enums.RoomHourType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.event.RoomEvent
import com.selbetra.whisperparty.room.event.SignupMicUpdateEvent
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.popup.HourRulePopup
import com.selbetra.whisperparty.room.popup.RoomHourPopup
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftView
import com.selbetra.whisperparty.room.widget.input.BottomView
import com.selbetra.whisperparty.room.widget.mic.MicListView
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

/**
 * 相亲房间 Fragment
 */
class DatingRoomFragment : BaseRoomFragment<FragmentRoomDatingBinding>(), CustomAdapt {

    override fun getLayoutId(): Int = com.selbetra.whisperparty.R.layout.fragment_room_dating

    override fun getRoomMvp(): MvpAvatarView = binding.roomMvp

    override fun getRoomSub(): ImageView = binding.roomSub

    override fun getLockIv(): ImageView = binding.roomLock

    override fun getRoomBgMp4(): AnimView = binding.roomBgMp4

    override fun getMicListView(): MicListView = binding.roomMicList

    override fun getRoomNetIv(): ImageView = binding.roomNetIv

    override fun getRoomNetTv(): TextView = binding.roomNetTv

    override fun getCarView(): CarView = binding.roomCarView

    override fun getGiftView(): GiftView = binding.giftView

    override fun getMessageView(): RoomMessageView = binding.roomMessageView

    /**
     * No mini message view is supplied for this room, unlike the non-null getters around it.
     */
    override fun getMiniMessageView(): TextView? = null
    override fun getGetTitleView(): TextView = binding.roomTitle

    override fun getBottomView(): BottomView = binding.roomBottomView

    override fun getRoomHeatView(): TextView = binding.roomHeatCount

    override fun getMusicView(): ImageView = binding.roomMusic

    override fun getLevelView(): CustomScrollLayout = binding.levelView

    /**
     * No PK view is supplied for this room.
     */
    override fun getRoomPkView(): RoomPkView? = null

    /**
     * Timestamp of the last sign-up count message shown. It starts at 0, so any message with a
     * positive timestamp is accepted first; initData uses it to drop stale or repeated messages.
     */
    private var mSignupMicUpdateTime: Long = 0

    /**
     * Together with getSizeInDp, this tells AutoSize to adapt this screen by width, using
     * RoomManager.screenSize as the design width in dp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return RoomManager.screenSize
    }

    /**
     * Builds the header (tag, title, id, owner avatar) and the click handlers from roomInitData,
     * then draws bag, banner, play, network and MVP state, then sets up the dating-stage controls.
     */
    override fun initView() {
        super.initView()
        //房间初始化
        //房间内标签
        if (!StringUtils.isEmpty(RoomManager.roomInitData?.roomTag)) {
            // The tag is written only when non-empty, so an empty tag leaves the layout's existing
            // text in place.
            binding.roomType.text = RoomManager.roomInitData?.roomTag.toString()
        }
        //房间标题
        binding.roomTitle.text = RoomManager.roomInitData?.title
        binding.roomTitle.requestFocus()
        //房间号
        binding.roomId.text = "ID:" + RoomManager.roomInitData?.userNo.toString()
        //房间主信息
        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }
        //关注
        binding.roomSub.setOnClickListener {
            // Clicking does nothing while roomInitData or its roomId is null. The follow button's
            // visibility is recalculated in onResume.
            RoomManager.roomInitData?.roomId?.let { roomId ->
                viewModel.addRoomFavorite(roomId)
            }
        }
        //房主头像
        RoomManager.roomInitData?.avatar?.let { avatar ->
            ImageLoadUtil.loadParamsImage(
                avatar,
                binding.roomRiv,
                32f
            )
        }
        //房间排行
        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }
        //房间更多
        binding.roomMore.clickWithTrigger(1000L) {
            handleRoomSideMenu()
        }

        //玩法
        binding.roomDescribe.setOnClickListener {
            showPlayPopup()
        }

        //礼包
        binding.roomBag.setOnClickListener {
            // Users who have already tried first charge and have a stored bag string go straight
            // to LuxuryBagDialog. Everyone else first sees InitialChargeDialog, whose callback
            // opens LuxuryBagDialog, whose callback in turn opens the recharge dialog.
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
        //房间底部栏
        getBottomView().setQuickData(
            mutableListOf(
                "哈喽～大家好呀！",
                "萌新求带！",
                "这要怎么玩呀？",
                "带我一起玩呀~",
                "发现宝藏主播！"
            )
        )
        //初始化房间数据
        showBag(RoomManager.roomInitData?.firstCharge)
        // First render from the init data. onResume redraws banner, play and bag again from
        // roomActivityMap whenever that map is present.
        showRoomBanner(RoomManager.roomInitData?.activityList)
        showPlay(RoomManager.roomInitData?.isShowOpenBox)
        showNet()
        showMvp()
        //相亲初始化
        binding.ivDatingCenter.setOnClickListener {
            Toaster.show("弹窗H5规则页")
        }
        binding.ivDatingNextStep.setOnClickListener {
            Toaster.show("调用接口")
        }
        //报名上麦弹窗
        binding.roomSignupMicCl.clickWithTrigger {
            SignupMicDialog.show(childFragmentManager)
        }
        // Sets the stage icon and the first visibility of the next-step button before the mic
        // observers below start changing that visibility.
        updateDatingState()
        // Null events are ignored. Only the current user taking position 0 shows the button; other
        // positions leave it unchanged.
        RoomManager.micUpLiveData.observe(this) { micInfo ->
            micInfo ?: return@observe
            if (micInfo.position == 0) {
                val uid = micInfo.getUserId()
                if (uid == RoomManager.currentUserId) {
                    //我自己上了第一个位置
                    binding.ivDatingNextStep.isVisible = true
                }
            }
        }
        // Ids are compared as strings. The current user leaving any mic hides the button, because
        // this event carries no position.
        RoomManager.micDownLiveData.observe(this) { userId ->
            if (userId.toString() == RoomManager.currentUserId.toString()) {
                binding.ivDatingNextStep.isVisible = false
            }
        }
    }

    /**
     * Finds the RoomDatingState whose type equals the room's datingState. A null or unmatched
     * value falls back to Rule, so an unknown state shows the rule icon. The result is stored in
     * RoomManager.roomCurrentDatingStep. The next-step button is shown only when the user sits at
     * mic position 0 in the current room.
     */
    private fun updateDatingState() {
        val datingState =
            RoomDatingState.values().find { it.type == RoomManager.roomInitData?.expandMap?.roomDatingInfo?.datingState }
                ?: RoomDatingState.Rule
        RoomManager.roomCurrentDatingStep = datingState
        if (RoomManager.getUserMicPosition(RoomManager.currentRoomId) == 0) {
            binding.ivDatingNextStep.isVisible = true
        } else {
            binding.ivDatingNextStep.isVisible = false
        }
        // States not listed here keep whatever background the view already had.
        when (datingState) {
            RoomDatingState.Rule -> {
                binding.ivDatingCenterState.setBackgroundResource(com.selbetra.whisperparty.R.drawable.icon_dating_rule)
            }

            RoomDatingState.Exchange -> {
                binding.ivDatingCenterState.setBackgroundResource(com.selbetra.whisperparty.R.drawable.icon_dating_exchange)
            }

            RoomDatingState.Choice -> {
                binding.ivDatingCenterState.setBackgroundResource(com.selbetra.whisperparty.R.drawable.icon_dating_pick)
            }

            RoomDatingState.Publish -> {
                binding.ivDatingCenterState.setBackgroundResource(com.selbetra.whisperparty.R.drawable.icon_dating_publish)
            }

            else -> {}
        }
    }

    /**
     * 展示网络状态
     */
    private fun showNet() {
        // Ethernet and Wi-Fi show the green Wi-Fi icon; 2G to 5G show the green phone icon; every
        // other type, including no network, shows the red phone icon. This runs once from initView
        // and is not refreshed here.
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> binding.roomNetIv.setImageResource(
                com.selbetra.whisperparty.R.drawable.ic_wifi_green
            )

            NetworkUtils.NetworkType.NETWORK_WIFI -> binding.roomNetIv.setImageResource(
                com.selbetra.whisperparty.R.drawable.ic_wifi_green
            )

            NetworkUtils.NetworkType.NETWORK_5G -> binding.roomNetIv.setImageResource(com.selbetra.whisperparty.R.drawable.ic_phone_green)
            NetworkUtils.NetworkType.NETWORK_4G -> binding.roomNetIv.setImageResource(com.selbetra.whisperparty.R.drawable.ic_phone_green)
            NetworkUtils.NetworkType.NETWORK_3G -> binding.roomNetIv.setImageResource(com.selbetra.whisperparty.R.drawable.ic_phone_green)
            NetworkUtils.NetworkType.NETWORK_2G -> binding.roomNetIv.setImageResource(com.selbetra.whisperparty.R.drawable.ic_phone_green)
            else -> binding.roomNetIv.setImageResource(com.selbetra.whisperparty.R.drawable.ic_phone_red)
        }

    }

    override fun initData() {
        super.initData()
        // Hour rank from the init data. onResume calls showHour again with the MAP_NAME_HOUR
        // value.
        showHour(RoomManager.roomInitData?.roomHourRank)
        // Any non-null purse update hides the bag entry. showBag never hides the bag, but it shows
        // it again on a later onResume if MAP_NAME_CHARGE is true.
        RoomManager.modifyUserPurse.observe(this) {
            if (it != null) {
                binding.roomBag.gone()
            }
        }
        // Rules 0 and 1 both redraw the welfare views from MAP_NAME_PROMOTE, and both hide the
        // views when that entry is missing or of another type. Rule 2 always hides the views.
        // Other values, or a null roomActivityMap, change nothing.
        RoomManager.wholeMicRuleLiveData.observe(this) { rule ->
            when (rule) {
                0 -> {
                    RoomManager.roomActivityMap?.let { map ->
                        val value = map["MAP_NAME_PROMOTE"] as? PromoteWholeMicRule
                        if (value != null) {
                            showWholeMicRule(value)
                        } else {
                            binding.roomWelfare.gone()
                            binding.roomWelfareTip.gone()
                        }
                    }
                }

                1 -> {
                    RoomManager.roomActivityMap?.let { map ->
                        val value = map["MAP_NAME_PROMOTE"] as? PromoteWholeMicRule
                        if (value != null) {
                            showWholeMicRule(value)
                        } else {
                            binding.roomWelfare.gone()
                            binding.roomWelfareTip.gone()
                        }
                    }
                }

                2 -> {
                    binding.roomWelfare.gone()
                    binding.roomWelfareTip.gone()
                }
            }
        }
        // Avatars at list indexes 0, 1 and 2 go into the three rank slots, and later entries are
        // ignored. With a shorter or empty list, the unfilled slots keep their earlier image.
        viewModel.roomWealthList.observe(this) { wealthList ->
            if (!CollectionUtils.isEmpty(wealthList.list)) {
                wealthList.list.forEachIndexed { index, roomWealthRank ->
                    when (index) {
                        0 -> ImageLoadUtil.loadParamsImage(
                            roomWealthRank.avatar.toString(),
                            binding.roomUserFirst,
                            26f
                        )

                        1 -> ImageLoadUtil.loadParamsImage(
                            roomWealthRank.avatar.toString(),
                            binding.roomUserSecond,
                            26f
                        )

                        2 -> ImageLoadUtil.loadParamsImage(
                            roomWealthRank.avatar.toString(),
                            binding.roomUserThird,
                            26f
                        )
                    }
                }
            }
        }
        // Collects for as long as lifecycleScope is active. Only SignupMicEvent is handled; all
        // other room events pass through untouched.
        lifecycleScope.launch {
            RoomManager.eventFlow.collect {
                when (it) {
                    is RoomEvent.SignupMicEvent -> {
                        // The comparison is strict. With a last time of 1000, messages stamped 999
                        // or 1000 are dropped, and 1001 updates the count, is re-posted on
                        // EventBus and becomes the new last time.
                        if (it.signupCountMsg.timestamp > mSignupMicUpdateTime) {
                            binding.roomSignupMicNum.text = it.signupCountMsg.signupCount.toString()
                            EventBus.getDefault().post(SignupMicUpdateEvent(it.signupCountMsg))
                            mSignupMicUpdateTime = it.signupCountMsg.timestamp
                        }
                    }

                    else -> {}
                }

            }
        }
        // Seeds the count from init data. This does not move mSignupMicUpdateTime, so the next
        // newer event still replaces the count.
        RoomManager.roomInitData?.expandMap?.roomDatingInfo?.let {
            binding.roomSignupMicNum.text = it.signupCount.toString()
        }
    }


    /**
     * 展示房间轮播
     */
    private fun showRoomBanner(activityList: List<Activity>?) {
        // A null or empty list hides the banner. The banner is made visible only after its adapter
        // and listener are set.
        if (CollectionUtils.isEmpty(activityList)) {
            binding.roomBanner.gone()
        } else {
            binding.roomBanner.setAdapter(object : BannerImageAdapter<Activity>(activityList) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Activity?,
                    position: Int,
                    size: Int
                ) {
                    // Pages with a null holder or null data are left unbound.
                    holder ?: return
                    data ?: return
                    val contentUrl = data.picUrl
                    ImageLoadUtil.loadParamsImage(
                        contentUrl,
                        holder.imageView,
                        60f
                    )
                }

            }).setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                .setIndicatorSelectedWidth(SizeUtils.dp2px(4f))
                .setIndicatorSpace(SizeUtils.dp2px(2f))
                .setIndicatorNormalColorRes(com.selbetra.whisperparty.R.color.white_transparent_25)
                .setIndicatorSelectedColorRes(com.selbetra.whisperparty.R.color.white)
                .setIndicatorGravity(2)
                .setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
                .setOnBannerListener { data: Any, _: Int ->
                    data as Activity
                    // skipType 1 opens a local page from detailSkipType and referenceValue. Type 2
                    // enters the room whose id is parsed from referenceValue. Type 3 opens
                    // referenceValue in AppWebActivity, and type 4 in PopWebActivity. Any other
                    // value does nothing.
                    when (data.skipType) {
                        1 -> {
                            //本地页面
                            BannerSkipUtil.skipLocalPage(
                                requireContext(),
                                data.detailSkipType,
                                data.referenceValue
                            )
                        }

                        2 -> {
                            //网络房间
                            RoomModuleProvider.entryRoom(
                                context,
                                JavaUtil.str2long(data.referenceValue),
                                EntryRoomType.DEFULT.type,
                                -1
                            )
                        }

                        3 -> {
                            //网络三方页面
                            AppWebActivity.openUrl(
                                requireActivity(),
                                data.referenceValue
                            )
                        }

                        4 -> {
                            //网络弹窗
                            PopWebActivity.openUrl(requireContext(), data.referenceValue)
                        }
                    }
                }
            // Each call, including every onResume that has MAP_NAME_ACTIVITY, replaces the adapter
            // and listener.
            binding.roomBanner.visible()
        }

    }

    /**
     * 显示房间排行
     */
    private fun showHour(roomHourRank: RoomHourRank? = null) {
        // Runs only when rank display is enabled and a rank is given; otherwise the current banner
        // stays as is. It builds up to two pages. A gap page is added when maxGapAmount is
        // non-null and not "0". An hour-rank page is added when rankNo is non-null, showing
        // rankNo, or "0" when rankNo is 0 or less. Example: gap "120" and rank 3 give two pages;
        // gap "0" and rank -2 give one page showing "0".
        if (MMKVHelper.init.isDisplayRank && roomHourRank != null) {
            val hourRank = roomHourRank
            val roomLists = ArrayList<RoomListBanner>()
            hourRank.maxGapAmount?.let {
                if (it != "0") {
                    roomLists.add(RoomListBanner(1, "距离第一名", it))
                }
            }
            hourRank.rankNo?.let {
                if (it.toInt() > 0) {
                    roomLists.add(RoomListBanner(0, "小时榜", it.toString()))
                } else roomLists.add(RoomListBanner(0, "小时榜", "0"))
            }
            // If the adapter setup throws, the error is written to the room log and the banner
            // keeps its previous visibility.
            try {
                binding.roomListBanner.setAdapter(RoomBannerAdapter(roomLists))
                    //设置方向
                    .setOrientation(1)
                    .addPageTransformer(AlphaPageTransformer())
                    .setOnBannerListener { data: Any, position: Int ->
                        RoomHourPopup.build(requireActivity()) { hourType, roomId ->
                            when (hourType) {
                                // Every page click opens RoomHourPopup. Its callback opens the
                                // hour rule H5 popup, the base gift dialog, or (for any other type
                                // with a non-null roomId) the chosen room.
                                RoomHourType.ROOM_HOUR_WEB -> {
                                    //小时排行H5
                                    HourRulePopup.build(
                                        requireActivity(),
                                        H5UrlHelper.hourRole
                                    )
                                }

                                RoomHourType.ROOM_HOUR_GIFT -> {
                                    //展示礼物弹窗
                                    showGiftDialog()
                                }

                                else -> {
                                    if (roomId != null) {
                                        // Choosing the room the user is already in only shows a
                                        // toast. Any other id enters that room with the BANNER
                                        // entry type.
                                        if (this.roomId == roomId.toLong()) {
                                            Toaster.show("已经在该房间内哦~")
                                            return@build
                                        }
                                        //进入选中的房间
                                        RoomModuleProvider.entryRoom(
                                            context,
                                            roomId,
                                            EntryRoomType.BANNER.type,
                                            -1
                                        )
                                    }
                                }
                            }
                        }
                    }
                binding.roomListBanner.visible()
            } catch (e: Exception) {
                e.printStackTrace()
                LogCollector.writeRoomLog("房间排行榜加载失败了，记录日志 ${e}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 展示礼包
     */
    private fun showBag(firstCharge: Boolean?) {
        // Only null or false leave the bag untouched. When true, the icon depends on whether first
        // charge has been tried: the end icon if yes, the start icon if not.
        if (firstCharge == true) {
            binding.roomBag.visible()
            if (MMKVHelper.roomData.firstChargeTry) {
                binding.roomBag.setImageResource(com.selbetra.whisperparty.R.drawable.icon_bag_end)
            } else {
                binding.roomBag.setImageResource(com.selbetra.whisperparty.R.drawable.icon_bag_start)
            }
        }
    }

    /**
     * 展示mvp
     */
    private fun showMvp() {
        // The avatar is set only when non-empty. The click handler is always attached, and its
        // dialog callback opens the gift dialog.
        val mvpInfo: MvpInfo? = RoomManager.roomInitData?.expandMap?.mvpInfo
        if (!StringUtils.isEmpty(mvpInfo?.avatar)) {
            binding.roomMvp.setMvpAvatar(mvpInfo?.avatar.toString())
        }
        //mvp
        binding.roomMvp.clickWithTrigger {
            RoomMvpDialog.show(childFragmentManager) {
                showGiftDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the wealth ranking again on every resume; the view model's list then fills the
        // three slots in initData's observer.
        RoomManager.roomInitData?.roomId?.let {
            viewModel.getRoomWealth(it, 0, 1, 3)
        }
        // The follow button is hidden when the room is already a favourite or the user's role is
        // CREATOR, and shown in every other case.
        if (RoomManager.roomInitData?.isFavor == true) {
            binding.roomSub.gone()
        } else {
            if (RoomManager.roomInitData?.role != UserRoleType.CREATOR.type) {
                binding.roomSub.visible()
            } else {
                binding.roomSub.gone()
            }
        }
        val roomActivityMap = RoomManager.roomActivityMap
        // Redraws from the activity map only when it exists. The play and charge entries are
        // hard-cast to Boolean, while hour and promote use safe casts, so wrong types there count
        // as absent.
        roomActivityMap?.let {
            roomActivityMap["MAP_NAME_ACTIVITY"]?.let { activityList ->
                showRoomBanner(activityList as MutableList<Activity>)
            }
            val play = it["MAP_NAME_PLAY"] as Boolean
            showPlay(play)
            val bag = it["MAP_NAME_CHARGE"] as Boolean
            showBag(bag)
            // As in initView, an empty tag does not overwrite the current text.
            val tag = it["MAP_NAME_TAG"]?.toString()
            if (!StringUtils.isEmpty(tag)) {
                binding.roomType.text = tag
            }
            showHour(it["MAP_NAME_HOUR"] as? RoomHourRank)
            // Same handling as wholeMicRuleLiveData rules 0 and 1: a missing or mistyped promote
            // entry hides both welfare views.
            val value = it["MAP_NAME_PROMOTE"]
            val promoteWelfare = value as? PromoteWholeMicRule
            if (promoteWelfare != null) {
                showWholeMicRule(promoteWelfare)
            } else {
                binding.roomWelfare.gone()
                binding.roomWelfareTip.gone()
            }
        }
    }

    /**
     * 上麦礼遇
     */
    private fun showWholeMicRule(promoteWelfare: PromoteWholeMicRule) {
        // Status 1 shows both views, and the close icon, with its click area widened by 50, hides
        // only the tip. Any other status hides both. The click on roomWelfare is attached in
        // either case.
        if (promoteWelfare.status != 1) {
            binding.roomWelfareTip.gone()
            binding.roomWelfare.gone()
        } else {
            binding.roomWelfare.visible()
            binding.roomWelfareTip.visible()
            ClickUtils.expandClickArea(binding.popVipWelfareIv, 50)
            binding.popVipWelfareIv.clickWithTrigger {
                binding.roomWelfareTip.gone()
            }
        }
        binding.roomWelfare.clickWithTrigger {
            // The stored string is JSON mapping welfare ids to user ids. Example: stored
            // {"7":"1001"} with id 7 and current uid 1001 goes straight to the group dialog. Uid
            // 1002, id 8, or an empty store opens the gifts dialog instead.
            if (StringUtils.isEmpty(MMKVHelper.roomData.promoteWelfare)) {
                showVipWelfare(promoteWelfare)
            } else {
                val pwStr = MMKVHelper.roomData.promoteWelfare
                val pwList: MutableMap<*, *> = GsonUtils.fromJson(
                    pwStr, MutableMap::class.java
                )
                if (pwList[promoteWelfare.id.toString()] == null) {
                    showVipWelfare(promoteWelfare)
                } else {
                    if (pwList[promoteWelfare.id.toString()] == LoginModuleProvider.userInfo?.uid.toString()) {
                        VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
                    } else {
                        showVipWelfare(promoteWelfare)
                    }
                }
            }
        }
    }

    /**
     * The group dialog follows only when the gifts dialog reports true; false ends the flow.
     */
    private fun showVipWelfare(promoteWelfare: PromoteWholeMicRule) {
        VipWelfareGiftsDialog.show(childFragmentManager, promoteWelfare) {
            if (it) {
                VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
            }
        }
    }
}
