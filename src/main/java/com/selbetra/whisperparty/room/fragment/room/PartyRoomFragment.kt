/*
 * A party-room screen that hands its binding's views to BaseRoomFragment through overridden
 * getters, then fills in the room header, the activity banner, the hour-rank ticker, the
 * first-charge bag, the welfare entry and the top-three wealth avatars. initView reads
 * RoomManager.roomInitData once to set the text and click handlers. initData subscribes to
 * LiveData in RoomManager and in the view model. onResume asks again for the wealth list and
 * re-applies what RoomManager.roomActivityMap holds, so changes made while the room was paused
 * appear on return. Several show helpers run from more than one of these paths with either the
 * initial data or the map's data. Screen adaptation is width-based, with the design size read from
 * RoomManager.screenSize.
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
import com.selbetra.whisperparty.databinding.FragmentRoomPartyBinding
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
import com.selbetra.whisperparty.room.dialog.RoomMvpDialog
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
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

import me.jessyan.autosize.internal.CustomAdapt

/**
 * The room fragment for this layout. CustomAdapt lets the AutoSize library use the fragment's own
 * design size instead of the app-wide one.
 */
class PartyRoomFragment : BaseRoomFragment<FragmentRoomPartyBinding>(), CustomAdapt {

    override fun getLayoutId() = R.layout.fragment_room_party

    override fun getRoomMvp(): MvpAvatarView {
        return binding.roomMvp
    }

    override fun getRoomSub(): ImageView {
        return binding.roomSub
    }

    override fun getLockIv(): ImageView {
        return binding.roomLock
    }

    override fun getRoomBgMp4(): AnimView {
        return binding.roomBgMp4
    }

    override fun getMicListView(): MicListView {
        return binding.roomMicList
    }

    override fun getRoomNetIv(): ImageView {
        return binding.roomNetIv
    }

    override fun getRoomNetTv(): TextView {
        return binding.roomNetTv
    }

    override fun getCarView(): CarView {
        return binding.roomCarView
    }

    override fun getGiftView(): GiftView {
        return binding.giftView
    }

    override fun getMessageView(): RoomMessageView {
        return binding.roomMessageView
    }

    /**
     * This layout has no mini message view, so the base class gets null for it.
     */
    override fun getMiniMessageView(): TextView? {
        return null
    }

    override fun getGetTitleView(): TextView {
        return binding.roomTitle
    }

    override fun getBottomView(): BottomView {
        return binding.roomBottomView
    }

    override fun getRoomHeatView(): TextView {
        return binding.roomHeatCount
    }

    override fun getMusicView(): ImageView {
        return binding.roomMusic
    }

    override fun getRoomPkView(): RoomPkView {
        // The click callback is registered again each time this getter runs. PK clicks are
        // forwarded to handlerPkEvent.
        return binding.roomPkView.apply {
            setClick {
                handlerPkEvent(it)
            }
        }
    }

    override fun getLevelView(): CustomScrollLayout {
        return binding.levelView
    }

    override fun initView() {
        super.initView()
        // The tag is written only when it is non-empty; otherwise the layout's default text stays.
        // onResume may later replace it from MAP_NAME_TAG.
        if (!StringUtils.isEmpty(RoomManager.roomInitData?.roomTag)) {
            binding.roomType.text = RoomManager.roomInitData?.roomTag.toString()
        }
        //房间公告
        binding.roomTitle.text = RoomManager.roomInitData?.title
        binding.roomTitle.requestFocus()
        binding.roomId.text = "ID:" + RoomManager.roomInitData?.userNo.toString()


        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }
        // A favorite request is sent only when room data exists. Whether this button is visible is
        // decided in onResume.
        binding.roomSub.setOnClickListener {
            RoomManager.roomInitData?.let {
                viewModel.addRoomFavorite(it.roomId)
            }

        }
        RoomManager.roomInitData?.avatar?.let {
            ImageLoadUtil.loadParamsImage(it, binding.roomRiv, 32f)
        }
        //大神榜
        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }
        //侧边栏
        binding.roomMore.clickWithTrigger(1000) {
            handleRoomSideMenu()
        }
        binding.roomMicGo.setOnClickListener {
        }

        binding.roomDescribe.setOnClickListener {
            showPlayPopup()

        }
        binding.roomBag.setOnClickListener {
            // If the user has already tried the first charge and a stored bag value exists, the
            // luxury bag opens directly. Otherwise the initial-charge dialog comes first, and its
            // callback opens the luxury bag. In both paths the bag's callback opens the recharge
            // dialog.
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

        // Preset phrases offered by the bottom input for quick sending.
        getBottomView().setQuickData(
            mutableListOf(
                "哈喽～大家好呀！",
                "萌新求带！",
                "这要怎么玩呀？",
                "带我一起玩呀~",
                "发现宝藏主播！"
            )
        )
        // These helpers run once with the entry data. onResume calls showRoomBanner, showPlay and
        // showBag again with values from roomActivityMap.
        showBag(RoomManager.roomInitData?.firstCharge)
        showRoomBanner(RoomManager.roomInitData?.activityList)
        showPlay(RoomManager.roomInitData?.isShowOpenBox)
        showNet()
        loadRoomPkInfo()

    }

    /**
     * Picks the network icon from the current connection type. Ethernet and Wi-Fi get the green
     * Wi-Fi icon. 2G to 5G get the green phone icon. Any other type, such as no network or
     * unknown, gets the red phone icon. In the code shown it runs only from initView.
     */
    private fun showNet() {
        val networkType = NetworkUtils.getNetworkType()
        when (networkType) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET, NetworkUtils.NetworkType.NETWORK_WIFI -> {
                binding.roomNetIv.setImageResource(R.drawable.ic_wifi_green)
            }
            NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_2G -> {
                binding.roomNetIv.setImageResource(R.drawable.ic_phone_green)
            }
            else -> {
                binding.roomNetIv.setImageResource(R.drawable.ic_phone_red)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Builds the hour-rank ticker from the entry data; onResume rebuilds it when the map holds
        // MAP_NAME_HOUR.
        showHour(RoomManager.roomInitData?.roomHourRank)
        // Any non-null purse update hides the bag. The bag becomes visible again only when showBag
        // receives true, for example from MAP_NAME_CHARGE in onResume.
        RoomManager.modifyUserPurse.observe(this) {
            if (it != null) {
                binding.roomBag.gone()
            }
        }
        // Values 0 and 1 re-read the promote rule from the activity map and show it, or hide both
        // welfare views if the map has none. Value 2 always hides them. Any other value, or a null
        // map, leaves the views as they are.
        RoomManager.wholeMicRuleLiveData.observe(this) {
            if (it == 0 || it == 1) {
                val activityMap = RoomManager.roomActivityMap
                if (activityMap != null) {
                    var mapData = activityMap["MAP_NAME_PROMOTE"] as? PromoteWholeMicRule
                    if (mapData != null) {
                        showWholeMicRule(mapData)
                    } else {
                        binding.roomWelfare.gone()
                        binding.roomWelfareTip.gone()
                    }
                }

            } else if (it == 2) {
                binding.roomWelfare.gone()
                binding.roomWelfareTip.gone()
            }
        }
        // Only the first three entries fill the three avatar slots, by index; entries past index 2
        // are ignored. If fewer than three arrive, the unused slots keep their earlier image, and
        // an empty list changes nothing.
        viewModel.roomWealthList.observe(this) {
            if (!CollectionUtils.isEmpty(it.list)) {
                it.list.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            ImageLoadUtil.loadParamsImage(item.avatar.toString(), binding.roomUserFirst, 26f)
                        }
                        1 -> {
                            ImageLoadUtil.loadParamsImage(item.avatar.toString(), binding.roomUserSecond, 26f)
                        }
                        2 -> {
                            ImageLoadUtil.loadParamsImage(item.avatar.toString(), binding.roomUserThird, 26f)
                        }
                    }
                }
            }

        }
    }


    /**
     * A null or empty list hides the banner and stops. Otherwise a new adapter is set on each
     * call, so the latest list replaces the old one.
     */
    private fun showRoomBanner(activityList: List<com.selbetra.whisperparty.room.bean.Activity>?) {
        if (CollectionUtils.isEmpty(activityList)) {
            binding.roomBanner.gone()
            return
        }
        binding.roomBanner.setAdapter(object : BannerImageAdapter<com.selbetra.whisperparty.room.bean.Activity>(activityList) {
            override fun onBindView(holder: BannerImageHolder?, data: com.selbetra.whisperparty.room.bean.Activity?, position: Int, size: Int) {
                // Binding is skipped when the holder or the item is missing, so that page shows no
                // image.
                if (holder == null) {
                    return
                }
                if (data == null) {
                    return
                }
                ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView, 60f)
            }
        }).setIndicator(CircleIndicator(requireActivity()))
            .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
            .setIndicatorSelectedWidth(SizeUtils.dp2px(4f))
            .setIndicatorSpace(SizeUtils.dp2px(2f))
            .setIndicatorNormalColorRes(R.color.white_transparent_25)
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorGravity(2)
            .setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
            .setOnBannerListener { data, i ->
                data as com.selbetra.whisperparty.room.bean.Activity
                // skipType selects the target. 1 opens a local page from detailSkipType and
                // referenceValue. 2 enters the room whose id is parsed from referenceValue. 3
                // opens referenceValue in the full web activity. 4 opens it in the pop-up web
                // activity. Any other value does nothing.
                when (data.skipType) {
                    1 -> {
                        BannerSkipUtil.skipLocalPage(
                            requireContext(),
                            data.detailSkipType, data.referenceValue
                        )
                    }
                    2 -> {
                        //房间
                        RoomModuleProvider.entryRoom(context, JavaUtil.str2long(data.referenceValue), EntryRoomType.DEFULT.type, -1)
                    }
                    3 -> {
                        AppWebActivity.openUrl(requireActivity(), data.referenceValue)
                    }
                    4 -> {
                        PopWebActivity.openUrl(requireContext(), data.referenceValue)
                    }
                }
            }
        // The banner is shown only after its adapter and indicator are set up.
        binding.roomBanner.visible()
    }

    private fun showHour(roomHourRank: RoomHourRank? = null) {
        // Nothing happens when rank display is turned off in the stored init settings or when no
        // rank data is given; the ticker keeps whatever state it had.
        if (!MMKVHelper.init.isDisplayRank || null == roomHourRank) {
            return
        }

        val list = mutableListOf<RoomListBanner>()
        //第一名
        val maxGapAmount = roomHourRank.maxGapAmount
        // The gap item is added only when the gap is present and is not the string "0". For
        // example, a gap of "120" gives item (1, "距离第一名", "120"), while "0" adds nothing, so the
        // ticker shows only the hour-rank item.
        if (maxGapAmount != null && maxGapAmount != "0") {
            list.add(
                RoomListBanner(1, "距离第一名", maxGapAmount)
            )
        }
        //小时榜
        val rankNo = roomHourRank.rankNo
        if (null != rankNo) {
            // A rank of zero or below is shown as "0"; for example, rankNo -1 displays "0". A null
            // rankNo adds no item, so the list can end up empty.
            if (rankNo > 0) {
                list.add(
                    RoomListBanner(0, "小时榜", rankNo.toString())
                )
            } else {
                list.add(
                    RoomListBanner(0, "小时榜", "0")
                )
            }
        }

        // Any exception during ticker setup is written to the room log with its stack trace. The
        // visible() call is then skipped, so the ticker stays in its previous visibility.
        try {

            // 1: vertical orientation
            binding.roomListBanner.setAdapter(RoomBannerAdapter(list)).setOrientation(1)
                .addPageTransformer(AlphaPageTransformer())
                .setOnBannerListener { _, _ ->
                    RoomHourPopup.build(requireActivity()) { event, pickRoomId ->
                        when (event) {
                            // The rule event opens the hour-rank rules page at the stored H5 URL.
                            RoomHourType.ROOM_HOUR_WEB           -> {
                                HourRulePopup.build(
                                    requireActivity(),
                                    H5UrlHelper.hourRole
                                )
                            }
                            // The gift event opens the gift dialog from the base fragment.
                            RoomHourType.ROOM_HOUR_GIFT          -> {
                                showGiftDialog()
                            }
                            else                                        -> {
                                // Any other event with a picked room id enters that room, with the
                                // banner entry type. Picking the current room shows a toast
                                // instead. A null id does nothing.
                                if (null != pickRoomId) {
                                    if (roomId != pickRoomId) {
                                        RoomModuleProvider.entryRoom(context, pickRoomId, EntryRoomType.BANNER.type, -1)
                                    } else {
                                        Toaster.show("已经在该房间内哦~")
                                    }
                                }
                            }
                        }
                    }

                }
            binding.roomListBanner.visible()
        } catch (e: Exception) {
            LogCollector.writeRoomLog("房间排行榜加载失败了，记录日志 ${e.stackTraceToString()}")
            e.printStackTrace()
        }

    }


    /**
     * 是否展示首充礼包
     */
    private fun showBag(firstCharge: Boolean?) {
        // Only true shows the bag; false or null leave its visibility unchanged. The icon depends
        // on firstChargeTry: the "end" icon if the user already tried the first charge, the
        // "start" icon if not.
        if (null != firstCharge && firstCharge == true) {
            binding.roomBag.visible()
            if (MMKVHelper.roomData.firstChargeTry)
                binding.roomBag.setImageResource(R.drawable.icon_bag_end)
            else
                binding.roomBag.setImageResource(R.drawable.icon_bag_start)
        }
    }

    private fun showMvp(avatar: String) {
        // An empty avatar keeps the current MVP image. The click handler that opens the MVP dialog
        // is still registered on every call.
        if (!StringUtils.isEmpty(avatar)) {
            binding.roomMvp.setMvpAvatar(avatar)

        }
        binding.roomMvp.clickWithTrigger {
            RoomMvpDialog.show(childFragmentManager) {
                showGiftDialog()
            }
        }

    }

    /**
     * Runs on every return to the screen, so the wealth avatars, the subscribe button and the
     * map-driven views are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        RoomManager.roomInitData?.let {
            // The result arrives through the roomWealthList observer set up in initData, which
            // fills the three avatar slots.
            viewModel.getRoomWealth(it.roomId, 0, 1, 3)
        }
        // The subscribe button is hidden when the room is already a favorite or when the user's
        // role is creator; otherwise it is shown.
        if (RoomManager.roomInitData?.isFavor == true || RoomManager.roomInitData?.role == UserRoleType.CREATOR.type) {
            binding.roomSub.gone()
        } else {
            binding.roomSub.visible()
        }

        // The activity map is read by fixed keys: the banner list, the play flag, the first-charge
        // flag, the tag, the hour rank, the promote rule and the MVP avatar. Each key feeds the
        // same helper used at entry.
        RoomManager.roomActivityMap?.let {
            (it["MAP_NAME_ACTIVITY"] as MutableList<com.selbetra.whisperparty.room.bean.Activity>?)?.let { data ->
                showRoomBanner(data)
            }
            val play: Boolean = it["MAP_NAME_PLAY"] as Boolean
            showPlay(play)
            val bag = it["MAP_NAME_CHARGE"] as Boolean
            showBag(bag)
            // An absent tag gives null here, and isEmpty treats it as empty, so the current tag
            // text stays.
            val tag = it["MAP_NAME_TAG"]?.toString()
            if (!StringUtils.isEmpty(tag))
                binding.roomType.text = tag
            (it["MAP_NAME_HOUR"] as? RoomHourRank?)?.let { data ->
                showHour(data)
            }
            // 获取上麦规则
            (it["MAP_NAME_PROMOTE"] as? PromoteWholeMicRule)?.let { data ->
                showWholeMicRule(data)
            } ?: let {
                // With no promote rule in the map, both welfare views are hidden, matching the
                // observer's handling.
                binding.roomWelfare.gone()
                binding.roomWelfareTip.gone()
            }
            // A missing MVP entry passes an empty string. showMvp then keeps the current avatar
            // but still sets the click handler.
            var newMvp = ""
            if (it["MAP_MVP"] != null) {
                newMvp = it["MAP_MVP"].toString()
            }
            showMvp(newMvp)
        }

    }

    /**
     * 福利展示控制
     */
    private fun showWholeMicRule(promoteWelfare: PromoteWholeMicRule) {
        // Only status 1 shows the entry and its tip; any other status hides both. The close icon
        // gets a larger touch area of 50 and hides only the tip, not the entry.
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
        // The click handler is registered whatever the status. The stored welfare JSON maps rule
        // ids to user ids. If this rule's entry equals the current user's uid, the group dialog
        // opens directly. A missing string, a missing entry or a different uid goes through the
        // gifts dialog first. For example, if the stored JSON maps "7" to "1001" and the rule id
        // is 7, user 1001 goes straight to the group dialog, while user 1002 sees the gifts dialog
        // first.
        binding.roomWelfare.clickWithTrigger {
            val promoteWelfareStr = MMKVHelper.roomData.promoteWelfare
            if (StringUtils.isEmpty(promoteWelfareStr)) {
                showVipWelfare(promoteWelfare)
            } else {
                val map = GsonUtils.fromJson(promoteWelfareStr, Map::class.java)
                map[promoteWelfare.id.toString()]?.let {
                    if (it == LoginModuleProvider.userInfo?.uid.toString()) {
                        VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
                    } else {
                        showVipWelfare(promoteWelfare)
                    }
                } ?: run {
                    showVipWelfare(promoteWelfare)
                }
            }
        }
    }

    /**
     * 福利送礼
     */
    private fun showVipWelfare(promoteWelfare: PromoteWholeMicRule) {
        // The group dialog follows only when the gifts dialog's callback reports true.
        VipWelfareGiftsDialog.show(childFragmentManager, promoteWelfare) {
            if (it) {
                VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
            }
        }
    }

    // 以宽度为基准进行屏幕适配
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        // The design size is read from RoomManager each time AutoSize asks for it, so it follows
        // whatever value RoomManager holds.
        return RoomManager.screenSize

    }
}
