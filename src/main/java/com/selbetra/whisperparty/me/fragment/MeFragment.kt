package com.selbetra.whisperparty.me.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.databinding.FragmentMeBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.activity.DataEditActivity
import com.selbetra.whisperparty.me.activity.FavoritesActivity
import com.selbetra.whisperparty.me.activity.FocusFansActivity
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.activity.MyAdornActivity
import com.selbetra.whisperparty.me.activity.SettingActivity
import com.selbetra.whisperparty.me.activity.VisitorActivity
import com.selbetra.whisperparty.me.activity.WalletActivity
import com.selbetra.whisperparty.me.adapter.IconAdapter
import com.selbetra.whisperparty.me.adapter.IconConfigData
import com.selbetra.whisperparty.me.bean.Banner
import com.selbetra.whisperparty.moment.bean.HeadWearResp as HeadWear
import com.selbetra.whisperparty.me.popup.DataTipPopup
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class MeFragment : BaseFragment<FragmentMeBinding>() {

    private var mHeadWear: HeadWear? = null

    private val viewModel: MeVM by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_me

    private val adapter = IconAdapter()

    override fun initView() {
        ImmersionBar.with(this, false)
            .titleBar(binding.vTop)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.transparent)
            .init()

        // Pull-to-refresh uses the same request as onResume.
        binding.meSrl.setOnRefreshListener { requestData() }

        binding.meRvLevel.adapter = adapter

        initClick()
    }

    override fun initData() {

        viewModel.meData.observe(this) {
            // The refresh spinner is stopped even when the data is null, so a failed pull does not
            // hang.
            binding.meSrl.finishRefresh()
            it?.let { me ->
                binding.fragmentMeTvGold.text = me.userPurse.goldNum.toString()
                binding.tvNickName.text = me.nick
                ImageLoadUtil.loadImageSex(binding.tvUserSex, me.gender)
                binding.fragmentMeAvatar.setAvatar(me.avatar)
                if (me.headwear != null) {
                    // The headwear is cached so that onResume can put it back on the avatar before
                    // the next refresh arrives.
                    me.headwear?.apply {
                        mHeadWear = this
                        binding.fragmentMeAvatar.setHeadWear(pic, effect)
                    }
                } else {
                    mHeadWear = null
                    // Empty strings clear any frame left over from an earlier emission that still
                    // had headwear.
                    binding.fragmentMeAvatar.setHeadWear("", "")
                }
                if (me.isPrettyNo) {
                    binding.imagePretty.visible()
                } else {
                    binding.imagePretty.gone()
                }
                // The "ID：" prefix (full-width colon) must match the string stripped in the copy
                // handler, or the copied text keeps the prefix.
                binding.tvId.text = "ID：" + me.userNo
                val mlist = mutableListOf<IconConfigData>()
                me.nameplate?.apply {
                    if (textDesc.isNotEmpty()) {
                        // textDesc is already non-empty here, so this branch covers only 1 or 2
                        // characters and gives a 46x20 slot. Longer text gets 60x20, and an empty
                        // textDesc adds no nameplate at all.
                        if (textDesc.length in 0..2) {
                            mlist.add(IconConfigData(pic,Pair(46f, 20f)))
                        }
                        else {
                            mlist.add(IconConfigData(pic,Pair(60f, 20f)))
                        }
                    }
                }

                // Level icons follow the nameplate in a fixed order: wealth, charm, then
                // experience. Each is added only if its url is non-empty, and all use a 26x14
                // slot.
                if (!StringUtils.isEmpty(me.level.wealth.url)) {
                    mlist.add(IconConfigData(me.level.wealth.url,Pair(26f, 14f)))
                }
                if (!StringUtils.isEmpty(me.level.charm.url)) {
                    mlist.add(IconConfigData(me.level.charm.url,Pair(26f, 14f)))
                }
                if (!StringUtils.isEmpty(me.level.exper.url)) {
                    mlist.add(IconConfigData(me.level.exper.url,Pair(26f, 14f)))
                }

                // The whole icon list is replaced on each emission, so icons that disappear are
                // removed.
                adapter.setList(mlist)

                // An empty banner list hides the banner. Otherwise the adapter and listener are
                // rebuilt on every emission.
                if (me.bannerList.isEmpty()) {
                    binding.fragmentMeBanner.gone()
                } else {
                    binding.fragmentMeBanner.apply {
                        setAdapter(object : BannerImageAdapter<Banner>(me.bannerList) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: Banner?,
                                position: Int,
                                size: Int
                            ) {
                                if (holder == null) return
                                if (data == null) return
                                // Banner images are loaded at a 345x68 size.
                                ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView, 345f, 68f)
                            }
                        }).setIndicator(CircleIndicator(requireActivity()))
                            .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                            .setIndicatorSelectedWidth(SizeUtils.dp2px(4f))
                            .setIndicatorSpace(SizeUtils.dp2px(2f))
                            .setIndicatorNormalColorRes(R.color.white_transparent_25)
                            .setIndicatorSelectedColorRes(R.color.white)
                            .setIndicatorGravity(1)
                            .setOnBannerListener { data, _ ->
                                val item = data as Banner
                                // 1 本地页面, 2 房间, 3 全屏网页, 4 弹窗网页
                                when (item.skipType) {
                                    1 -> {
                                        BannerSkipUtil.skipLocalPage(
                                            requireContext(),
                                            item.detailSkipType,
                                            item.referenceValue
                                        )
                                    }
                                    2 -> {
                                        // For room banners, referenceValue is parsed with
                                        // JavaUtil.str2long.
                                        RoomModuleProvider.entryRoom(
                                            requireContext(),
                                            JavaUtil.str2long(item.referenceValue),
                                            EntryRoomType.DEFULT.type,
                                            -1
                                        )
                                    }
                                    3 -> AppWebActivity.openUrl(
                                        requireContext(),
                                        item.referenceValue
                                    )
                                    4 -> PopWebActivity.openUrl(
                                        requireContext(),
                                        item.referenceValue
                                    )
                                }
                            }
                    }

                    binding.fragmentMeBanner.visible()
                }
                binding.tvFollowNum.text = me.mineCounter.focus.count.toString()
                // The counts are kept so the focus/fans screen can open with them without waiting
                // for its own load.
                mFocusNum = me.mineCounter.focus.count
                //关注未读提示数字
                if (me.mineCounter.focus.tipsNum == 0) {
                    binding.tvFollowNumUn.gone()
                } else {
                    binding.tvFollowNumUn.visible()
                    binding.tvFollowNumUn.text = me.mineCounter.focus.tipsNum.toString()
                }
                binding.tvFansNum.text = me.mineCounter.fans.count.toString()
                mFansNum = me.mineCounter.fans.count
                //粉丝未读提示数字
                if (me.mineCounter.fans.tipsNum == 0) {
                    binding.tvFansNumUn.gone()
                } else {
                    binding.tvFansNumUn.visible()
                    binding.tvFansNumUn.text = me.mineCounter.fans.tipsNum.toString()
                }
                binding.tvVisitorNum.text = me.mineCounter.visit.count.toString()
                //访客未读提示数字
                if (me.mineCounter.visit.tipsNum == 0) {
                    binding.tvVisitorNumUn.gone()
                } else {
                    binding.tvVisitorNumUn.visible()
                    binding.tvVisitorNumUn.text = me.mineCounter.visit.tipsNum.toString()
                }

                // The dot on the adorn entry shows only for a positive product tip count.
                if (me.productTipsNum > 0) {
                    binding.fragmentMeAdornTip.visible()
                } else {
                    binding.fragmentMeAdornTip.gone()
                }

            }
        }

        // 0 opens the talent page. 1, 2 and 3 each ask the user to complete one prerequisite
        // first: real-name certification, joining a family, or binding a phone. Any other value
        // does nothing.
        viewModel.canApply.observe(this) {
            LogCollector.writeRoomLog(">>>>>>>>>>>>>> 达人认证数据回调 $it <<<<<<<<<<")
            when (it) {
                0 ->{ // 认证达人
                    AppWebActivity.openUrl(requireActivity(), H5UrlHelper.wiseMan)
                }
                1 -> { // 完成实名认证

                    XPopup.Builder(requireContext()).asConfirm("",
                        "还没有实名认证哦，先去完成实名认证吧",
                        "取消", "去认证",
                        { AppWebActivity.openUrl(requireActivity(), H5UrlHelper.certificationHelp) },
                        {}, false, R.layout.popup_confirm).show()
                }
                2 -> { // 加入一个家族

                    XPopup.Builder(requireContext()).asConfirm("",
                        "还没有加入家族，先去加入家族吧",
                        "取消", "去加入",
                        { AppWebActivity.openUrl(requireActivity(), H5UrlHelper.guildTop) },
                        {}, false, R.layout.popup_confirm).show()
                }
                3 -> { // 绑定手机号

                    XPopup.Builder(requireContext()).asConfirm("",
                        "还没绑定手机号哦，先去绑定手机号吧",
                        "取消", "去绑定",
                        { LoginModuleProvider.startBindPhone(requireContext(), 2) },
                        {}, false, R.layout.popup_confirm).show()
                }
            }
        }
    }

    private fun initClick() {

        binding.fragmentMeLlGold.clickWithTrigger {
            WalletActivity.start(requireContext())
            setSkipAnim()
        }

        binding.fragmentMeAvatar.clickWithTrigger {
            // Opens the current user's own homepage using the stored user id.
            HomepageActivity.start(requireActivity(), MMKVHelper.user.getUserId())
            setSkipAnim()
        }

        binding.fragmentMeCs.clickWithTrigger {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.appCustomerService())
            setSkipAnim()
        }

        binding.llHomepageGo.clickWithTrigger {
            HomepageActivity.start(requireActivity(), MMKVHelper.user.getUserId())
            setSkipAnim()
        }


        ClickUtils.expandClickArea(binding.idBody, 100)
        binding.idBody.clickWithTrigger {
            // Strips the display prefix so only the user number goes to the clipboard.
            ClipboardUtils.copyText(binding.tvId.text.toString().replace("ID：", ""))
            Toaster.show("复制成功")
        }

        ClickUtils.expandClickArea(binding.idBody, 100)
        binding.idBody.clickWithTrigger {
            ClipboardUtils.copyText(binding.tvId.text.toString().replace("ID：", ""))
            Toaster.show("复制成功")
        }

        // 房主且小窗显示中时直接回到房间
        binding.fragmentMeEntryMyRoom.clickWithTrigger {
            // A room creator whose room is still shown in the small window goes back to that room
            // instead of opening a new one.
            if (MainModuleProvider.isMiniShowing.get()
                && UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR) {
                RoomActivity.start(requireContext())
            } else {
                //我的直播间
                val mUserInfo = LoginModuleProvider.userInfo
                if (mUserInfo != null && mUserInfo.isCertify) { // true 已实名
                    RoomModuleProvider.entrySelfRoom(this.activity, this.childFragmentManager)
                } else {
                    // 检测实名信息以及其他开播信息
                    LoginModuleProvider.getCertification(lifecycleScope) { isCertification ->
                        if (isCertification) { // 针对需要实名但是没有实名的人
                            // The second lambda is the cancel action, so cancelling still enters
                            // the room. When isForceCertification is true the cancel button is
                            // hidden, and the user can only go to certification.
                            XPopup.Builder(requireContext()).asConfirm("提示",
                                "为了营造更安全的网络环境\n保护您和他人的财产安全\n请先进行实名认证",
                                "取消", "前往认证",
                                { AppWebActivity.openUrl(requireContext(), H5UrlHelper.certificationHelp)},
                                { RoomModuleProvider.entrySelfRoom(this.activity, this.childFragmentManager) },
                                MMKVHelper.init.isForceCertification, R.layout.popup_confirm).show()
                        } else { // 针对不需要实名的人
                            RoomModuleProvider.entrySelfRoom(this.activity, this.childFragmentManager)
                        }
                    }
                }
            }
        }

        //我的收藏
        binding.vgFavorites.clickWithTrigger {
            FavoritesActivity.start(requireContext())
            setSkipAnim()
        }

        //我的钱包
        binding.fragmentMeEntryMyWallet.clickWithTrigger {
            WalletActivity.start(requireContext())
            setSkipAnim()
        }

        //我的关注
        binding.meFollowRl.clickWithTrigger {
            FocusFansActivity.start(requireActivity(), mFocusNum, mFansNum, 0)
            setSkipAnim()
        }

        //我的粉丝
        binding.meFansRl.clickWithTrigger {
            FocusFansActivity.start(requireActivity(), mFocusNum, mFansNum, 1)
            // The fans badge is hidden locally right away. The server count comes back with the
            // next refresh on resume.
            binding.tvFansNumUn.gone()
            setSkipAnim()
        }

        //我的访客
        binding.meVisitorRl.clickWithTrigger {
            VisitorActivity.start(requireActivity())
            binding.tvVisitorNumUn.gone()
            setSkipAnim()
        }

        //系统设置
        binding.fragmentMeSetting.clickWithTrigger {
            SettingActivity.start(requireActivity())
            setSkipAnim()
        }

        binding.meDataCl.clickWithTrigger {
            DataEditActivity.start(requireActivity())
            setSkipAnim()
        }

        binding.fragmentMeAdorn.clickWithTrigger {
            MyAdornActivity.start(requireActivity())
            setSkipAnim()
        }

        binding.fragmentMeLevel.clickWithTrigger {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.myLevel)
            setSkipAnim()
        }

        binding.fragmentMeSkill.clickWithTrigger {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.skillApply)
            setSkipAnim()
        }

        binding.fragmentMeUnion.clickWithTrigger {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.guildTop)
            setSkipAnim()
        }

        binding.fragmentMeTalent.clickWithTrigger {
            LogCollector.writeRoomLog(">>>>>>>>>>>>>> 点击了达人认证 <<<<<<<<<<")
            // No transition is applied here because navigation only happens once canApply emits.
            viewModel.canApply()
        }

        binding.fragmentMeLegalize.clickWithTrigger {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.certificationHelp)
            setSkipAnim()
        }

        binding.fragmentMeConvert.clickWithTrigger {
            AppWebActivity.openUrl(requireActivity(), H5UrlHelper.giftBag)
            setSkipAnim()
        }
    }


    /**
     * These start at 0 and are overwritten by each meData emission.
     */
    private var mFocusNum: Int? = 0
    private var mFansNum: Int? = 0

    private fun requestData() {
        viewModel.getMineInfo()
    }

    /**
     * Must run right after the activity is started so the slide animation applies to that
     * transition.
     */
    private fun setSkipAnim() {
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onResume() {
        super.onResume()
        LoginModuleProvider.userInfo?.let {
            // A score of 100 hides the profile-completion card. Otherwise the score is shown as a
            // percentage and as progress, e.g. 75 gives "75%".
            if (it.score == 100) {
                binding.meDataCl.gone()
            } else {
                binding.meDataTv.text = it.score.toString() + "%"
                binding.meDataPb.progress = it.score
                binding.meDataCl.visible()
                // While newHandPackStatus is null or false, the tip shows at most once per
                // calendar day. A stored time of 0 means the tip was never shown, so the first
                // show also records the time.
                if (it.newHandPackStatus == null || it.newHandPackStatus == false) {
                    if (MMKVHelper.user.showDataTime == 0L) {
                        MMKVHelper.user.showDataTime = System.currentTimeMillis()
                        DataTipPopup.show(childFragmentManager)
                    } else if (!TimeUtil.isToday(MMKVHelper.user.showDataTime)) {
                        DataTipPopup.show(childFragmentManager)
                        MMKVHelper.user.showDataTime = System.currentTimeMillis()
                    }
                }
            }
        }
        // Reapplies the last known headwear on each resume. The value comes from the previous data
        // emission, before requestData returns new data.
        mHeadWear?.apply {
            binding.fragmentMeAvatar.setHeadWear(pic, effect)
        }
        // Refreshing on every resume updates counts and badges after the user returns from a
        // subscreen.
        requestData()
    }
}
