/*
 * Drives the auction-room screen on top of BaseRoomFragment. The getter overrides hand the base
 * class this layout's views, and return null for the MVP avatar and the mini message view.
 * initView fills the header from RoomManager.roomInitData and wires the click handlers. initData
 * observes the purse, whole-mic-rule and wealth-ranking LiveData. onResume asks for the wealth
 * ranking again, updates the follow button and replays any cached entries in
 * RoomManager.roomActivityMap, so banner, box, bag, tag, hour rank and welfare views follow the
 * newest room state. Screen scaling uses CustomAdapt, based on width with RoomManager.screenSize
 * as the design size.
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
import com.selbetra.whisperparty.databinding.FragmentRoomAuctionBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.adapter.RoomBannerAdapter
import com.selbetra.whisperparty.room.bean.Activity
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
 * <p>拍卖房</p>
 */
class AuctionRoomFragment : BaseRoomFragment<FragmentRoomAuctionBinding>(), CustomAdapt {

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_auction
    }

    /**
     * This layout has no MVP avatar, so the base class gets null here.
     */
    override fun getRoomMvp(): MvpAvatarView? = null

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

    override fun getMiniMessageView(): TextView? = null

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
        // Every call to this getter sets the click callback on the same PK view again, and each PK
        // event goes on to handlerPkEvent.
        return binding.roomPkView.apply {
            setClick {
                handlerPkEvent(it)
            }
        }
    }

    override fun getLevelView(): CustomScrollLayout? {
        return binding.levelView
    }

    override fun initView() {
        super.initView()
        // The tag label is only overwritten when roomTag is non-empty, so otherwise the layout's
        // own text stays.
        if (!StringUtils.isEmpty(RoomManager.roomInitData?.roomTag)) binding.roomType.text = RoomManager.roomInitData?.roomTag.toString()
        binding.roomTitle.text = RoomManager.roomInitData?.title
        //标题获取焦点
        binding.roomTitle.requestFocus()
        binding.roomId.text = "ID:${RoomManager.roomInitData?.userNo}"

        //房间详情
        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }
        //关注房间
        binding.roomSub.setOnClickListener {
            RoomManager.roomInitData?.apply {
                // Sends the favorite request for the current room's roomId; nothing happens if
                // roomInitData is null. The button's visibility is only worked out again in
                // onResume from isFavor and role.
                viewModel.addRoomFavorite(roomId)
            }
        }
        RoomManager.roomInitData?.apply {
            avatar?.apply {
                ImageLoadUtil.loadParamsImage(this, binding.roomRiv, 32f)
            }
        }
        //推荐榜单
        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }
        binding.roomMore.apply {
            // Opens the side menu through clickWithTrigger with an argument of 1000 instead of a
            // plain listener.
            clickWithTrigger(1000) {
                handleRoomSideMenu()
            }
        }
        binding.roomMicGo.setOnClickListener {

        }
        binding.roomDescribe.setOnClickListener {
            showPlayPopup()
        }
        binding.roomBag.setOnClickListener {
            //首充礼包，是否是一次性，是否已经领取过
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
        // These fixed phrases are handed to the bottom input view as quick-send messages.
        binding.roomBottomView.setQuickData(
            mutableListOf(
                "哈喽～大家好呀！",
                "萌新求带！",
                "这要怎么玩呀？",
                "带我一起玩呀~",
                "发现宝藏主播！"
            )
        )
        // These first fills use roomInitData only; onResume can later overwrite the same views
        // from RoomManager.roomActivityMap.
        showBag(RoomManager.roomInitData?.firstCharge)
        showRoomBanner(RoomManager.roomInitData?.activityList)
        showPlay(RoomManager.roomInitData?.isShowOpenBox)
        showNet()
        loadRoomPkInfo()
    }

    /**
     * Maps the network type to an icon: ethernet or Wi-Fi gives the green Wi-Fi icon, 2G to 5G
     * gives the green phone icon, and any other type (such as none or unknown) gives the red phone
     * icon. In this file it runs only from initView, so it shows the type at that moment.
     */
    private fun showNet() {
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET,
            NetworkUtils.NetworkType.NETWORK_WIFI -> {
                binding.roomNetIv.setImageResource(R.drawable.ic_wifi_green)
            }

            NetworkUtils.NetworkType.NETWORK_5G,
            NetworkUtils.NetworkType.NETWORK_4G,
            NetworkUtils.NetworkType.NETWORK_3G,
            NetworkUtils.NetworkType.NETWORK_2G -> {
                binding.roomNetIv.setImageResource(R.drawable.ic_phone_green)
            }

            else -> {
                binding.roomNetIv.setImageResource(R.drawable.ic_phone_red)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Shows the hour rank banner from the initial room data; later values come from the
        // MAP_NAME_HOUR entry in onResume.
        showHour(RoomManager.roomInitData?.roomHourRank)
        RoomManager.modifyUserPurse.observe(this) {
            it?.run {
                // Any non-null purse change is taken as a finished recharge, and the bag entry is
                // hidden for the rest of the screen's life.
                binding.roomBag.gone() //充值成功隐藏豪华礼包
            }
        }
        RoomManager.wholeMicRuleLiveData.observe(this) {
            // Values 0 and 1 both read the promote rule again from roomActivityMap: a rule shows
            // the welfare views through showWholeMicRule, and no rule hides them. Value 2 always
            // hides them. Any other value, or a null roomActivityMap, leaves them as they are.
            when (it) {
                0 -> {
                    RoomManager.roomActivityMap?.apply {
                        (get("MAP_NAME_PROMOTE") as? PromoteWholeMicRule)?.run {
                            showWholeMicRule(this)
                        } ?: run {
                            binding.roomWelfare.gone()
                            binding.roomWelfareTip.gone()
                        }
                    }
                }

                1 -> {
                    RoomManager.roomActivityMap?.apply {
                        (get("MAP_NAME_PROMOTE") as? PromoteWholeMicRule)?.run {
                            showWholeMicRule(this)
                        } ?: run {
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
        viewModel.roomWealthList.observe(this) {
            if (!CollectionUtils.isEmpty(it?.list)) {
                // Only indexes 0 to 2 fill the three avatar slots, and extra entries are ignored.
                // With a two-item list, first and second are loaded and the third slot keeps
                // whatever image it had.
                it?.list?.forEachIndexed { i, roomWealthRank ->
                    when (i) {
                        0 -> {
                            ImageLoadUtil.loadParamsImage(
                                "${roomWealthRank.avatar}",
                                binding.roomUserFirst, 26f
                            )
                        }
                        1 -> {
                            ImageLoadUtil.loadParamsImage(
                                "${roomWealthRank.avatar}",
                                binding.roomUserSecond, 26f
                            )
                        }
                        2 -> {
                            ImageLoadUtil.loadParamsImage(
                                "${roomWealthRank.avatar}",
                                binding.roomUserThird, 26f
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise a new adapter, indicator and click handler
     * are set each time, so a call from onResume replaces the one from initView.
     */
    private fun showRoomBanner(activityList: MutableList<Activity>?) {
        if (CollectionUtils.isEmpty(activityList)) {
            binding.roomBanner.gone()
        } else {
            binding.roomBanner.apply {
                setAdapter(object : BannerImageAdapter<Activity?>(activityList) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: Activity?,
                        position: Int,
                        size: Int
                    ) {
                        // Binding is skipped when the holder or item is null, so that slide keeps
                        // its previous image.
                        if (holder == null) return
                        if (data == null) return
                        ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView, 60F)
                    }
                })
                // Circle indicator: 4dp dots for both states, 2dp apart, aligned right, with a top
                // margin of 100.
                setIndicator(CircleIndicator(requireActivity()))
                setIndicatorNormalWidth(SizeUtils.dp2px(4F))
                setIndicatorSelectedWidth(SizeUtils.dp2px(4F))
                setIndicatorSpace(SizeUtils.dp2px(2F))
                setIndicatorNormalColorRes(R.color.white_transparent_25)
                setIndicatorSelectedColorRes(R.color.white)
                setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
                setOnBannerListener { data, _ ->
                    data as Activity
                    // Only skipType values 1 to 4 are handled; any other value makes the click do
                    // nothing.
                    when (data.skipType) {
                        1 -> {
                            //页面跳转
                            BannerSkipUtil.skipLocalPage(
                                requireContext(),
                                data.detailSkipType,
                                data.referenceValue
                            )
                        }

                        2 -> {
                            //房间跳转
                            RoomModuleProvider.entryRoom(
                                this@AuctionRoomFragment.context,
                                JavaUtil.str2long(data.referenceValue),
                                EntryRoomType.DEFULT.type,
                                -1
                            )
                        }

                        3 -> {
                            //h5 webview 在本应用内打开
                            AppWebActivity.openUrl(requireActivity(), data.referenceValue)
                        }

                        4 -> {
                            //h5 popwebview 在本应用内打开
                            PopWebActivity.openUrl(requireContext(), data.referenceValue)
                        }
                    }
                }
            }.visible()
        }
    }

    /**
     * 小时榜比较特殊 有个显示名次 显示列表
     */
    private fun showHour(roomHourRank: RoomHourRank? = null) {
        // Nothing happens unless rank display is enabled and a rank object is given; in that case
        // the rank banner is neither filled nor hidden.
        if (MMKVHelper.init.isDisplayRank) {
            if (roomHourRank != null) {
                //第一名 上榜 也未上榜
                val roomLists: MutableList<RoomListBanner> = mutableListOf()
                roomHourRank.apply {
                    //总体展示
                    maxGapAmount?.apply {
                        if (this != "0") roomLists.add(RoomListBanner(1, "距离第一名", this))
                    }
                    //我的位置
                    rankNo?.apply {
                        if (this.toInt() > 0) {
                            roomLists.add(RoomListBanner(0, "小时榜", "${this}"))
                        } else {
                            roomLists.add(RoomListBanner(0, "小时榜", "0"))
                        }
                    }
                }
                //初始化显示
                try {
                    binding.roomListBanner.apply {
                        // The slides scroll vertically with an alpha page transformer; a tap on
                        // any slide opens RoomHourPopup, and its callback picks the action.
                        setAdapter(RoomBannerAdapter(roomLists))
                        setOrientation(Banner.VERTICAL)
                        addPageTransformer(AlphaPageTransformer())
                        setOnBannerListener { _, _ ->
                            RoomHourPopup.build(requireActivity()) { event, pickRoomId ->
                                when (event) {
                                    RoomHourType.ROOM_HOUR_WEB -> {
                                        // The web event opens the hour rule page at
                                        // H5UrlHelper.hourRole.
                                        HourRulePopup.build(requireActivity(), H5UrlHelper.hourRole)
                                    }

                                    RoomHourType.ROOM_HOUR_GIFT -> {
                                        showGiftDialog()
                                    }

                                    else -> {
                                        // A null pickRoomId does nothing. An id equal to roomId
                                        // only shows a toast, and any other id enters that room
                                        // with the BANNER entry type.
                                        pickRoomId?.let {
                                            //已在当前房间则只提示
                                            if (roomId == it) {
                                                Toaster.show("已经在该房间内哦~")
                                            } else {
                                                RoomModuleProvider.entryRoom(
                                                    this@AuctionRoomFragment.context,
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
                    }.visible()
                } catch (e: Exception) {
                    // Any exception thrown while the rank banner is set up is written with its
                    // stack trace to the room log and printed, so it does not leave showHour.
                    LogCollector.writeRoomLog("房间排行榜加载失败了，记录日志 ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showBag(firstCharge: Boolean?) {
        // Null or false leaves the bag view as it is rather than hiding it. Only true shows it,
        // and firstChargeTry picks which of the two images is shown.
        firstCharge?.apply {
            if (this) {
                binding.roomBag.visible()
                //判断是否是试用
                if (MMKVHelper.roomData.firstChargeTry) {
                    binding.roomBag.setImageResource(R.drawable.icon_bag_end)
                } else {
                    //如果是真正的首充，耍心眼
                    binding.roomBag.setImageResource(R.drawable.icon_bag_start)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        RoomManager.roomInitData?.apply {
            // Asks for the room's wealth ranking each time the screen resumes; the result arrives
            // through the roomWealthList observer set in initData.
            viewModel.getRoomWealth(roomId, 0, 1, 3)
        }

        //是否关注，是否房主
        if (RoomManager.roomInitData?.isFavor == true || RoomManager.roomInitData?.role == UserRoleType.CREATOR.type) {
            // The follow button is hidden when the room is already followed or when the current
            // user's role is CREATOR.
            binding.roomSub.gone()
        } else {
            binding.roomSub.visible()
        }

        //重新显示，信息 判断存不存在如果存在直接回填 一定要在房间初始化之后调用
        RoomManager.roomActivityMap?.apply {
            get("MAP_NAME_ACTIVITY")?.apply {
                // A cached activity list replaces the banner built from roomInitData.
                showRoomBanner(this as MutableList<Activity>)
            }
            showPlay(get("MAP_NAME_PLAY") as Boolean)
            showBag(get("MAP_NAME_CHARGE") as Boolean)
            get("MAP_NAME_TAG")?.toString().apply {
                if (!StringUtils.isEmpty(this)) binding.roomType.text = this
            }
            (get("MAP_NAME_HOUR") as? RoomHourRank).apply {
                showHour(this)
            }
            (get("MAP_NAME_PROMOTE") as? PromoteWholeMicRule)?.run {
                showWholeMicRule(this)
            } ?: run {
                binding.roomWelfare.gone()
                binding.roomWelfareTip.gone()
            }
        }
    }

    private fun showWholeMicRule(promoteWelfare: PromoteWholeMicRule) {
        // Only status 1 shows the welfare entry and its tip. Tapping the close icon, whose touch
        // area is enlarged by 50, hides just the tip.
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
        // This click handler is set whatever the status, so it stays on the view even while the
        // view is hidden.
        binding.roomWelfare.clickWithTrigger {
            //获取对应数据
            if (StringUtils.isEmpty(MMKVHelper.roomData.promoteWelfare)) {
                showVipWelfare(promoteWelfare)
            } else {
                val welfareStr = MMKVHelper.roomData.promoteWelfare
                // promoteWelfare is JSON for a map from rule id to user uid. If the entry for this
                // rule equals the current user's uid, the group dialog opens at once; a missing or
                // different entry opens the gifts dialog first. Example: stored {"12":"1001"} with
                // rule id 12 opens the group dialog for uid 1001 and the gifts dialog for uid
                // 1002.
                val welfareMap = GsonUtils.fromJson(welfareStr, Map::class.java)
                if (welfareMap[promoteWelfare.id.toString()] == null) {
                    showVipWelfare(promoteWelfare)
                } else {
                    if (welfareMap[promoteWelfare.id.toString()] == LoginModuleProvider.userInfo?.uid.toString()) {
                        VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
                    } else {
                        showVipWelfare(promoteWelfare)
                    }
                }
            }
        }
    }

    private fun showVipWelfare(promoteWelfare: PromoteWholeMicRule) {
        // The group dialog follows only when the gifts dialog reports true in its callback.
        VipWelfareGiftsDialog.show(childFragmentManager, promoteWelfare) {
            if (it) {
                VipWelfareGroupDialog.show(childFragmentManager, promoteWelfare)
            }
        }
    }


    /**
     * The screen is scaled against its width rather than its height.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        // The design size comes from RoomManager.screenSize.
        return RoomManager.screenSize
    }
}
