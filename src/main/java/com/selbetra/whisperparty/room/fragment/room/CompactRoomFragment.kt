/*
 * Builds the compact room screen by handing the shared room base class the views in this layout
 * and then filling the header, banners, rank strip, gift bag and welfare entry from RoomManager
 * state. initView reads the initial room data once and wires click handlers. initData subscribes
 * to RoomManager and view-model LiveData. onResume re-reads RoomManager.roomActivityMap on every
 * resume, so the banners, bag, tag, hour rank and welfare views track values updated while the
 * room is open. Several show helpers are called from more than one of these paths, so they rebuild
 * or re-toggle their views rather than assume a fresh state.
 */
package com.selbetra.whisperparty.room.fragment.room

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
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
import com.selbetra.whisperparty.databinding.FragmentRoomCompactBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.adapter.RoomBannerAdapter
import com.selbetra.whisperparty.room.bean.PromoteWholeMicRule
import com.selbetra.whisperparty.room.bean.RoomHourRank
import com.selbetra.whisperparty.room.bean.RoomListBanner
import com.selbetra.whisperparty.room.dialog.InitialChargeDialog
import com.selbetra.whisperparty.room.dialog.LuxuryBagDialog
import com.selbetra.whisperparty.room.dialog.VipWelfareGiftsDialog
import com.selbetra.whisperparty.room.dialog.VipWelfareGroupDialog
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.RoomHourType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.popup.HourRulePopup
import com.selbetra.whisperparty.room.popup.RoomHourPopup
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftView
import com.selbetra.whisperparty.room.widget.input.BottomView
import com.selbetra.whisperparty.room.widget.mic.MicListView
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Plugs this layout into BaseRoomFragment and sizes its dp values from RoomManager.screenSize
 * through the CustomAdapt hooks at the end.
 */
class CompactRoomFragment : BaseRoomFragment<FragmentRoomCompactBinding>(), CustomAdapt {

    override fun getLayoutId(): Int = R.layout.fragment_room_compact

    /**
     * This layout has no MVP avatar, so the base class gets null here.
     */
    override fun getRoomMvp(): MvpAvatarView? = null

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
     * The compact layout has no mini message view, so null is returned.
     */
    override fun getMiniMessageView(): TextView? = null

    override fun getGetTitleView(): TextView = binding.roomTitle

    override fun getBottomView(): BottomView = binding.roomBottomView

    override fun getRoomHeatView(): TextView = binding.roomHeatCount

    override fun getMusicView(): ImageView = binding.roomMusic

    /**
     * The PK click handler is set on every call, before the view is returned, so every caller gets
     * a view whose clicks reach handlerPkEvent.
     */
    override fun getRoomPkView(): RoomPkView {
        binding.roomPkView.setClick { event: PkClickEvent -> handlerPkEvent(event) }
        return binding.roomPkView
    }

    override fun getLevelView(): CustomScrollLayout = binding.levelView

    /**
     * Fills the room header from RoomManager.roomInitData, wires the header buttons and then draws
     * the bag, banners, play entry, network icon and PK info from that same data.
     */
    override fun initView() {
        super.initView()

        //set room type
        if (!StringUtils.isEmpty(RoomManager.roomInitData?.roomTag)) {
            binding.roomType.text = RoomManager.roomInitData?.roomTag.toString()
        }
        binding.roomTitle.text = RoomManager.roomInitData?.title
        binding.roomTitle.requestFocus()
        // If roomInitData is null, this shows the text "ID:null".
        binding.roomId.text = "ID:" + RoomManager.roomInitData?.userNo.toString()
        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }
        // Favoriting needs the room id, so a tap does nothing while roomInitData is null.
        binding.roomSub.setOnClickListener {
            RoomManager.roomInitData?.let {
                viewModel.addRoomFavorite(it.roomId)
            }
        }
        //get room avatar
        RoomManager.roomInitData?.avatar?.let {
            ImageLoadUtil.loadParamsImage(it, binding.roomRiv, 32f)
        }
        //rank box
        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }

        //setting
        binding.roomMore.clickWithTrigger(1000) {
            handleRoomSideMenu()
        }

        //act all mic
        binding.roomMicGo.setOnClickListener {
        }
        //play
        binding.roomDescribe.setOnClickListener {
            showPlayPopup()
        }

        //bag
        binding.roomBag.setOnClickListener {
            // A user who already tried the first charge and has a stored bag goes straight to the
            // luxury bag and then to recharge. Everyone else sees the initial-charge dialog first,
            // which then chains into the same two steps.
            if (MMKVHelper.roomData.firstChargeTry && !StringUtils.isEmpty(MMKVHelper.roomData.firstChargeBag)) {
                LuxuryBagDialog.show(childFragmentManager)  {
                    MeModuleProvider.startRechargeDialog(childFragmentManager)
                }
            } else {
                InitialChargeDialog.show(childFragmentManager) {
                    LuxuryBagDialog.show(childFragmentManager)  {
                        MeModuleProvider.startRechargeDialog(childFragmentManager)
                    }
                }
            }
        }

        //快捷点击
        getBottomView().setQuickData(mutableListOf("哈喽～大家好呀！", "萌新求带！", "这要怎么玩呀？", "带我一起玩呀~", "发现宝藏主播！"))

        // These three calls use the values from entry. onResume later re-runs them with values
        // from roomActivityMap.
        showBag(RoomManager.roomInitData?.firstCharge)
        showRoomBanner(RoomManager.roomInitData?.activityList)
        showPlay(RoomManager.roomInitData?.isShowOpenBox)

        showNet()
        loadRoomPkInfo()
    }

    /**
     * Picks the network icon from the current connection type. Ethernet and Wi-Fi get the green
     * Wi-Fi icon, 2G to 5G get the green phone icon, and any other type, including no network,
     * gets the red phone icon.
     */
    private fun showNet() {
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET, NetworkUtils.NetworkType.NETWORK_WIFI -> binding.roomNetIv.setImageResource(
                R.drawable.ic_wifi_green
            )
            NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_2G -> binding.roomNetIv.setImageResource(
                R.drawable.ic_phone_green
            )
            else -> binding.roomNetIv.setImageResource(
                R.drawable.ic_phone_red
            )
        }
    }

    /**
     * Draws the hour rank from the entry data and subscribes to purse, whole-mic rule and room
     * wealth updates, all tied to this fragment's lifecycle.
     */
    override fun initData() {
        super.initData()
        showHour(RoomManager.roomInitData?.roomHourRank)
        // Any non-null value, true or false, hides the bag. Only null is ignored.
        RoomManager.modifyUserPurse.observe(this) { initFirstCharge: Boolean? ->
            if (initFirstCharge == null) {
                return@observe
            }
            binding.roomBag.gone()
        }
        // Values 0 and 1 show or hide the welfare entry from the promote rule in roomActivityMap,
        // and 2 always hides it. Other values, and a null activity map, leave the views as they
        // are.
        RoomManager.wholeMicRuleLiveData.observe(this) { integer: Int? ->
            when (integer) {
                // A missing or mistyped promote entry hides both welfare views.
                0, 1 -> RoomManager.roomActivityMap?.let {
                    val promoteWelfare: PromoteWholeMicRule? =
                        it["MAP_NAME_PROMOTE"] as? PromoteWholeMicRule
                    promoteWelfare?.let {
                        showWholeMicRule(promoteWelfare)
                    } ?: let {
                        binding.roomWelfare.gone()
                        binding.roomWelfareTip.gone()
                    }
                }
                2 -> {
                    binding.roomWelfare.gone()
                    binding.roomWelfareTip.gone()
                }
            }
        }

        // Only indexes 0 to 2 fill the three avatar slots. With fewer entries, the remaining slots
        // keep whatever they showed before.
        viewModel.roomWealthList.observe(this) {
            if(!CollectionUtils.isEmpty(it.list)) {
                it.list?.forEachIndexed { index, roomWealthRank ->
                    when(index) {
                        0->ImageLoadUtil.loadParamsImage(roomWealthRank.avatar.toString(), binding.roomUserFirst, 26f)
                        1->ImageLoadUtil.loadParamsImage(roomWealthRank.avatar.toString(), binding.roomUserSecond, 26f)
                        2->ImageLoadUtil.loadParamsImage(roomWealthRank.avatar.toString(), binding.roomUserThird, 26f)
                    }
                }
            }
        }
    }


    /**
     * A null or empty list hides the banner. Otherwise the adapter is rebuilt, so calling this
     * again from onResume replaces the pages.
     */
    private fun showRoomBanner(activityList: List<com.selbetra.whisperparty.room.bean.Activity>?) {
        if (CollectionUtils.isEmpty(activityList)) {
            binding.roomBanner.gone()
        } else {
            binding.roomBanner.setAdapter(object :
                BannerImageAdapter<com.selbetra.whisperparty.room.bean.Activity?>(activityList) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: com.selbetra.whisperparty.room.bean.Activity?,
                    position: Int,
                    size: Int
                ) {
                    // Holder or item can be null here, so the bind is skipped rather than
                    // dereferenced.
                    if (holder == null) {
                        return
                    }
                    if (data == null) {
                        return
                    }
                    ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView, 60f)
                }
            })
                .setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                .setIndicatorSelectedWidth(SizeUtils.dp2px(4f))
                .setIndicatorSpace(SizeUtils.dp2px(2f))
                .setIndicatorNormalColorRes(R.color.white_transparent_25)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
                .setOnBannerListener { data, _ ->
                    val bannerData: com.selbetra.whisperparty.room.bean.Activity = data as com.selbetra.whisperparty.room.bean.Activity
                    // skipType chooses the target. 1 opens a local page from detailSkipType and
                    // referenceValue, 2 enters the room whose id is parsed from referenceValue, 3
                    // opens the in-app web page and 4 the pop-up web page. Any other value does
                    // nothing.
                    when (bannerData.skipType) {
                        1 -> //本地
                            BannerSkipUtil.skipLocalPage(
                                requireContext(),
                                bannerData.detailSkipType,
                                bannerData.referenceValue
                            )
                        2 ->
                            RoomModuleProvider.entryRoom(
                                context,
                                JavaUtil.str2long(bannerData.referenceValue),
                                EntryRoomType.DEFULT.type,
                                -1
                            )
                        3 -> //app内部
                            AppWebActivity.openUrl(requireActivity(), bannerData.referenceValue)
                        4 ->
                            PopWebActivity.openUrl(requireContext(), bannerData.referenceValue)
                    }
                }
            // Made visible after setup, because an earlier empty list may have hidden it.
            binding.roomBanner.visible()
        }
    }

    /**
     * Builds the vertical hour-rank strip, but only when the init flag allows ranks and rank data
     * exists. Otherwise the strip is left untouched.
     */
    private fun showHour(roomHourRank: RoomHourRank? = null) {
        if (MMKVHelper.init.isDisplayRank && null != roomHourRank) {
            val list = ArrayList<RoomListBanner>()
            // The gap-to-first entry, type 1, is added only for a non-null gap other than the
            // string "0". For example, gap "120" with rankNo 5 gives two pages: (1, "120") then
            // (0, "5").
            if (null != roomHourRank.maxGapAmount && roomHourRank.maxGapAmount!! != "0") {
                list.add(
                    RoomListBanner(
                        1,
                        "距离第一名",
                        roomHourRank.maxGapAmount
                    )
                )
            }

            // A null rankNo adds no rank page. A rankNo of zero or below shows "0". When both
            // entries are skipped, an empty list is still set and the strip made visible.
            roomHourRank.rankNo?.let {
                if (roomHourRank.rankNo!! > 0) {
                    list.add(
                        RoomListBanner(
                            0, "小时榜", roomHourRank.rankNo.toString()
                        )
                    )
                } else {
                    list.add(
                        RoomListBanner(
                            0, "小时榜", "0"
                        )
                    )
                }
            }


            // Any exception while setting up the banner is written to the room log and the stack
            // trace, so the rest of the screen still loads.
            try {
                binding.roomListBanner.setAdapter(RoomBannerAdapter(list))
                    .setOrientation(Banner.VERTICAL)
                    .addPageTransformer(AlphaPageTransformer())
                    .setOnBannerListener { _, _ ->
                        RoomHourPopup.build(requireActivity()) { event, pickRoomId ->
                            when (event) {
                                // The rule view opens a popup on H5UrlHelper.hourRole, the gift
                                // event opens the gift dialog, and any other event with a room id
                                // enters that room.
                                RoomHourType.ROOM_HOUR_WEB -> {
                                    HourRulePopup.build(requireActivity(), H5UrlHelper.hourRole)
                                }
                                RoomHourType.ROOM_HOUR_GIFT -> {
                                    showGiftDialog()
                                }
                                else -> {
                                    if (null != pickRoomId) {
                                        // Picking the current room shows a toast instead of
                                        // re-entering it.
                                        if (roomId == pickRoomId) {
                                            Toaster.show("已经在该房间内哦~")
                                        } else {
                                            RoomModuleProvider.entryRoom(
                                                context,
                                                pickRoomId,
                                                EntryRoomType.BANNER.type,
                                                -1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                binding.roomListBanner.visible()
            } catch (e: Exception) {
                LogCollector.writeRoomLog("房间排行榜加载失败了，记录日志 $e")
                e.printStackTrace()
            }

        }
    }

    /**
     * Only a true flag changes anything. It shows the bag with the end icon once the first charge
     * was tried, or the start icon before that. False or null never hides the bag here.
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

    /**
     * Runs on every resume, so room wealth, the favorite button and all activity-driven views are
     * refreshed after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        //获取房间累计收入
        RoomManager.roomInitData?.let {
            // The final 3 matches the three avatar slots the roomWealthList observer fills.
            viewModel.getRoomWealth(it.roomId,0,1,3)
        }
        //隐藏关注按钮
        if (RoomManager.roomInitData?.isFavor == true || RoomManager.roomInitData?.role == UserRoleType.CREATOR.type) {
            binding.roomSub.gone()
        } else {
            binding.roomSub.visible()
        }

        //刷新活动
        RoomManager.roomActivityMap?.let {
            (it["MAP_NAME_ACTIVITY"])?.let {
                showRoomBanner(it as MutableList<com.selbetra.whisperparty.room.bean.Activity>)
            }
            showPlay(it["MAP_NAME_PLAY"] as Boolean)
            showBag(it["MAP_NAME_CHARGE"] as Boolean)
            val roomType: String? = it["MAP_NAME_TAG"]?.toString()
            if (!StringUtils.isEmpty(roomType)) {
                binding.roomType.text = roomType
            }
            // A mistyped or missing hour entry becomes null, and showHour then leaves the strip
            // unchanged.
            showHour(it["MAP_NAME_HOUR"] as? RoomHourRank)
            val promoteWelfare: PromoteWholeMicRule? =
                it["MAP_NAME_PROMOTE"] as? PromoteWholeMicRule
            promoteWelfare?.let {
                showWholeMicRule(promoteWelfare)
            } ?: let {
                binding.roomWelfare.gone()
                binding.roomWelfareTip.gone()
            }

        }
    }


    /**
     * Status 1 shows the welfare button and its tip, and any other status hides both. The close
     * icon's tap area is enlarged before it gets a handler that hides only the tip.
     */
    private fun showWholeMicRule(promoteWelfare: PromoteWholeMicRule) {
        if (promoteWelfare.status != 1) {
            binding.roomWelfareTip.gone()
            binding.roomWelfare.gone()
        } else {
            binding.roomWelfare.visible()
            binding.roomWelfareTip.visible()
            ClickUtils.expandClickArea(binding.popVipWelfareIv, 50)
            binding.popVipWelfareIv.clickWithTrigger{
                binding.roomWelfareTip.gone()
            }
        }
        // The click handler is attached whatever the status. The stored promoteWelfare JSON maps
        // rule id strings to a uid. If the entry for this rule equals the current user's uid, the
        // group dialog opens directly. For example, stored {"7":"1001"} with rule id 7 and uid
        // 1001 opens the group dialog. An empty store, a missing id or another uid goes through
        // the gifts dialog.
        binding.roomWelfare.clickWithTrigger{
            if (StringUtils.isEmpty(MMKVHelper.roomData.promoteWelfare)) {
                showVipWelfare(promoteWelfare)
            } else {
                val welfareStr: String? = MMKVHelper.roomData.promoteWelfare
                val map: Map<*, *> = GsonUtils.fromJson<Map<*, *>>(welfareStr, Map::class.java)
                if (map[promoteWelfare.id.toString()] == null) {
                    showVipWelfare(promoteWelfare)
                } else {
                    val welfareUid: Any? = map[promoteWelfare.id.toString()]
                    if (welfareUid == LoginModuleProvider.userInfo?.uid.toString()) {
                        VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
                    } else {
                        showVipWelfare(promoteWelfare)
                    }
                }
            }
        }
    }

    /**
     * Shows the gifts dialog, and only a true result from its callback continues to the group
     * dialog for the same rule.
     */
    private fun showVipWelfare(promoteWelfare: PromoteWholeMicRule) {
        VipWelfareGiftsDialog.show(
            childFragmentManager,
            promoteWelfare
        ) { bool ->
            if (bool) {
                VipWelfareGroupDialog.show(
                    childFragmentManager,
                    promoteWelfare
                )
            }
        }
    }


    /**
     * 按宽度适配 所有的dp 根据宽度自动进行长度适配
     * 按每个dp的比例进行适配 保证原比例不会改变
     */
    override fun isBaseOnWidth() = true

    /**
     * The design size that autosize scales against comes from RoomManager.screenSize, measured
     * along the width as isBaseOnWidth returns true.
     */
    override fun getSizeInDp() = RoomManager.screenSize

}
