/*
 * Shows a user's profile page, either the signed-in user's own page or another user's, from the
 * data that HomepageVM publishes. initCreate reads the target uid from the launch intent and wires
 * the header, the observers and the icon list. onResume then asks HomepageVM for the profile, and
 * each emission rebuilds the banner, badges, icon row, follow button, tabs and the two ViewPager2
 * pages. The follow, unfollow, edit and attach results from MeVM each trigger a new profile
 * request, so the page redraws through the same observer. The shared fields keep the previous tab
 * mediator and tab listener so that each redraw can replace them.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.listener.AppBarStateChangeListener
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.databinding.ActivityHomepageBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.me.adapter.IconAdapter
import com.selbetra.whisperparty.me.adapter.IconConfigData
import com.selbetra.whisperparty.me.fragment.HomeMomentFragment
import com.selbetra.whisperparty.me.fragment.HomepageFragment
import com.selbetra.whisperparty.me.popup.MorePopup
import com.selbetra.whisperparty.me.vm.HomepageVM
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.io.Serializable

class HomepageActivity : BaseActivity<ActivityHomepageBinding>() {
    /**
     * Holds the profile LiveData that drives the whole page, and also records visits to other
     * users' pages.
     */
    private val homepageVM: HomepageVM by viewModels()
    /**
     * Handles follow, unfollow and profile-change actions; each of its result LiveData is observed
     * in initShowData and ends in a profile re-fetch.
     */
    val meVM: MeVM by viewModels()
    /**
     * Cached from the latest profile emission so the title bar's right button can pass the
     * nickname to MorePopup without waiting for new data.
     */
    private var mNike: String = ""
    private var mAvatar: String = ""
    /**
     * Shows the nameplate, level and talent icons; its list is replaced as a whole on every
     * profile emission.
     */
    private val mAdapter: IconAdapter = IconAdapter()
    /**
     * Starts at 0L and is overwritten in initCreate from the intent, so it is non-null afterwards;
     * comparing it with the stored user id decides whether this is the viewer's own page.
     */
    private var mUid: Long? = 0L
    /**
     * Banner sources in display order: the avatar first, then each photo's attach value. The image
     * viewer opened from homepageCtl reads the same list, so the two stay index-aligned.
     */
    private val bannerData = ArrayList<String>()
    /**
     * Kept so the previous mediator can be detached before a new one is attached when the profile
     * is emitted again.
     */
    private var mMediator: TabLayoutMediator? = null
    /**
     * Kept so the previous tab listener can be removed before a new one is added; otherwise every
     * emission would stack another listener.
     */
    private var mTabListener: TabLayout.OnTabSelectedListener? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_homepage
    }

    /**
     * Sets the immersive status bar using the toolbar as the title-bar offset before any content
     * is drawn.
     */
    override fun initCreate() {
        ImmersionBar.with(this, false)
            .titleBar(binding.homepageTb)
            .init()
        // Must run before initTopView, which compares mUid with the signed-in user to pick the
        // layout. A missing extra yields 0.
        mUid = intent.getLongExtra("targetUid", 0)
        // The sizing runs before the observers are attached, so the first banner bind already uses
        // the square height.
        initLayoutParams()
        initTopView()
        initShowData()
        initRv()
        // Enlarges the touch target of the close button on the delayed tip (homepageTip) that
        // initTopView shows for other users' pages.
        ClickUtils.expandClickArea(binding.homepageDel, 50)
        binding.homepageDel.clickWithTrigger {
            binding.homepageTip.invisible()
        }
    }

    /**
     * Registers the icon click handler and removes animations from the ViewPager2's inner
     * RecyclerView so page swaps do not animate.
     */
    private fun initRv() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = (adapter.data[position] as IconConfigData)
            // Only items whose iconType is 1 react to a tap and open the web page; the talent
            // entries built in initShowData pass 1 as their last argument.
            when (bean.iconType) {
                1 -> AppWebActivity.openUrl(this, H5UrlHelper.wiseManDetail)
            }
        }
        binding.rvHomepageLevel.adapter = mAdapter
        // ViewPager2 keeps its pages in a RecyclerView as child 0; the type check skips the tweak
        // if that child is something else.
        val childAt = binding.homepageVp2.getChildAt(0)
        if (childAt is RecyclerView) {
            childAt.itemAnimator = null
            childAt.layoutAnimation = null
        }
    }

    /**
     * Makes the banner and app bar square (height equals screen width) and pulls the scroll view
     * up so it overlaps the banner's bottom.
     */
    private fun initLayoutParams() {
        binding.homepageBanner.layoutParams.apply {
            height = ScreenUtils.getScreenWidth()
            binding.homepageBanner.layoutParams = this
        }
        binding.homepageAbl.layoutParams.apply {
            height = ScreenUtils.getScreenWidth()
            binding.homepageAbl.layoutParams = this
        }
        (binding.homepageNsv.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // The overlap scales with screen width at 70/375 of it. For example, 1080 px gives
            // 1080 × 70 / 375 = 201.6, truncated to 201.
            val bottomMargin =
                BigDecimalUtil.mul(
                    ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(70.0, 375.0)
                ).toInt()
            // The value is applied as a negative top margin, which moves the content up over the
            // image.
            setMargins(0, -bottomMargin, 0, 0)
            binding.homepageNsv.layoutParams = this
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile is refreshed on every resume, but only while the first page is showing.
        if (binding.homepageVp2.currentItem == 0) {
            // Fetching here rather than in initCreate also refreshes after returning from the edit
            // screen or a chat.
            mUid?.let { homepageVM.getPersonalDetail(it) }
        }
    }

    private fun initShowData() {
        // Every emission redraws the page from scratch: listeners, the adapter and the mediator
        // are all re-created and bound to the newest data object.
        homepageVM.homepageData.observe(this) { it ->
            binding.homepage = it
            mNike = it.nick
            mAvatar = it.avatar
            // Cleared first so repeated emissions do not append duplicate images.
            bannerData.clear()
            bannerData.add(it.avatar)
            if (CollectionUtils.isNotEmpty(it.photos)) {
                it.photos.forEach {
                    bannerData.add(it.attach)
                }
            }
            binding.homepageBanner.apply {
                // A new banner adapter is set on each emission, built over the shared bannerData
                // list.
                setAdapter(object : BannerImageAdapter<String>(bannerData) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        // Null holders or null sources are skipped instead of binding an empty
                        // image.
                        holder ?: return
                        data ?: return
                        ImageLoadUtil.loadParamsImage(
                            data,
                            holder.imageView,
                            375f
                        )
                    }
                })
                setIndicator(CircleIndicator(this@HomepageActivity))
                // Places the circle indicator 25dp from the right and 96dp from the bottom, above
                // the area that the scroll view's negative margin covers.
                setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(96f)
                    )
                )
            }
            //头像
            binding.homepageAvatar.setAvatar(it.avatar)
            binding.homepageAvatar.setHeadWear(it.headwear?.pic, it.headwear?.effect)
            ImageLoadUtil.loadParamsImage(
                it.avatar,
                binding.homepageTbHead,
                28f
            )
            //官方用户
            if (it.isOfficial) {
                // The official badge takes precedence: the new-user badge is considered only when
                // isOfficial is false, so at most one of the two is made visible here.
                binding.homepageIvOfficial.visible()
                (binding.homepageIvOfficial.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(3f), 0)
                }.apply {
                    binding.homepageIvOfficial.layoutParams = this
                }
            } else if (it.isNewUser) {
                //新用户
                binding.homepageIvNew.visible()
                (binding.homepageIvNew.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(3f), 0)
                }.apply {
                    binding.homepageIvNew.layoutParams = this
                }
            }
            //性别
            ImageLoadUtil.loadImageSex(
                binding.homepageIvSex, it.gender
            )
            //等级
            val mIconList = arrayListOf<IconConfigData>()
            // The nameplate width follows the description length. "VIP" (3 characters) gives
            // 60×20, and "达人" (2 characters) gives 46×20. Empty text is filtered out before the
            // length check, so the 0 case of the range never occurs.
            if (it.nameplate != null && it.nameplate.textDesc.isNotEmpty()) {
                val length = it.nameplate.textDesc.length
                when (length) {
                    in 0..2 -> mIconList.add(
                        IconConfigData(it.nameplate.pic, Pair(46f, 20f))
                    )
                    else -> mIconList.add(
                        IconConfigData(it.nameplate.pic, Pair(60f, 20f))
                    )
                }
            }
            // Level icons are added in the order wealth, charm, experience, each only when its URL
            // is non-empty, after the nameplate and before the talents.
            if (StringUtils.isEmpty(it.level.wealth.url).not()) {
                mIconList.add(IconConfigData(it.level.wealth.url, Pair(26f, 14f)))
            }
            if (StringUtils.isEmpty(it.level.charm.url).not()) {
                mIconList.add(IconConfigData(it.level.charm.url, Pair(26f, 14f)))
            }
            if (StringUtils.isEmpty(it.level.exper.url).not()) {
                mIconList.add(IconConfigData(it.level.exper.url, Pair(26f, 14f)))
            }
            if (CollectionUtils.isNotEmpty(it.talentList)) {
                it.talentList.forEach { talent ->
                    if (StringUtils.isEmpty(talent.iconUrl).not()) {
                        mIconList.add(
                            IconConfigData(
                                talent.iconUrl.toString(),
                                Pair(41f, 14f),
                                talent.id,
                                1
                            )
                        )
                    }
                }
            }
            mAdapter.setList(mIconList)
            //在线状态
            if (it.uid != MMKVHelper.user.getUserId()) {
                if (it.isOnline) {
                    binding.homepageLlOnline.visible()
                } else {
                    binding.homepageLlOnline.gone()
                }
            }
            //是否靓号
            if (it.isPrettyNo) {
                binding.homepageIvPretty.visible()
            } else {
                binding.homepageIvPretty.gone()
            }
            binding.homepageTvId.text = "ID：" + it.userNo
            ClickUtils.expandClickArea(binding.idBody, 100)
            // The lambda keeps this emission's data, so the copied number matches what is
            // displayed until the next emission replaces the listener.
            binding.idBody.setOnClickListener { _ ->
                ClipboardUtils.copyText(it.userNo.toString())
                Toaster.show("复制成功")
            }
            binding.homepageTbId.text = "ID：" + it.userNo
            // The same copy action is offered on the collapsed toolbar, where homepageTbId shows
            // the ID.
            binding.homepageTbCl.setOnClickListener { _ ->
                ClipboardUtils.copyText(it.userNo.toString())
                Toaster.show("复制成功")
            }
            //星座
            it.zodiac?.apply {
                binding.homepageZodiacView.visibility = View.VISIBLE
                binding.homepageZodiac.text = this
            }
            //城市
            it.location?.apply {
                binding.homepageCityView.visibility = View.VISIBLE
                binding.homepageCity.text = this.city
            }

            // An empty self-description falls back to a fixed greeting text.
            if (TextUtils.isEmpty(it.userDesc)) {
                binding.homepageTvIntroduction.text = "我刚来不久，快来找我玩吧~"
            } else {
                binding.homepageTvIntroduction.text = it.userDesc
            }

            //粉丝数
            binding.homepageTvFansNum.text = it.counter.fansCount.toString()
            //关注数
            binding.homepageTvFollowNum.text = it.counter.focusCount.toString()
            //关注、互关、已关注背景
            when (it.relation) {
                0 -> binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_gradient_pink_22)
                1 -> binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_grey_22)
                2 -> binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_grey_22)
                3 -> binding.homepageLlFollow.setBackgroundResource(R.drawable.shape_bg_gradient_pink_22)
            }
            (binding.homepageLlFollow.getChildAt(0) as TextView).text = arrayOf("+关注", "已关注", "互相关注", "回粉").getOrElse(it.relation) { "+关注" }
            // The first tab reads "关于我" on the viewer's own page and "关于Ta" otherwise; the second
            // is always "动态".
            var titleList = arrayListOf("关于Ta", "动态")
            if (mUid == MMKVHelper.user.getUserId()) {
                titleList = arrayListOf("关于我", "动态")
            }
            //刷新ui
            with(binding.homepageVp2) {
                // The adapter is replaced with a fixed count of 2. Page 0 receives the whole
                // profile object and page 1 only the uid; any other index throws.
                adapter = BaseViewPager2FragmentAdapter(
                    this@HomepageActivity, 2
                ) { index ->
                    when (index) {
                        0 -> HomepageFragment.install(it)
                        1 -> HomeMomentFragment.install(it.uid)
                        else -> throw IllegalArgumentException()
                    }
                }
            }
            // Detaching the old mediator before attaching the new one keeps the tabs from being
            // bound twice to the same ViewPager2.
            mMediator?.detach()
            mMediator = TabLayoutMediator(
                binding.homepageTl, binding.homepageVp2
            ) { tab, position ->
                tab.setCustomView(R.layout.view_tab_adorn)
                val tv_tab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                val v_tab = tab.customView?.findViewById<View>(R.id.v_tab)
                // The initial styling highlights position 0 (accent colour with the underline view
                // visible), matching the page ViewPager2 shows after a new adapter is set.
                if (position == 0) {
                    tv_tab?.textSize = 15f
                    tv_tab?.text = titleList[0]
                    tv_tab?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                    v_tab?.visible()
                } else {
                    tv_tab?.textSize = 15f
                    tv_tab?.text = titleList[position]
                    tv_tab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    v_tab?.gone()
                }
            }
            mMediator?.attach()
            // Only one selection listener is active at a time; it captures this emission's
            // titleList.
            mTabListener?.let { binding.homepageTl.removeOnTabSelectedListener(it) }
            binding.homepageTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Reselect also restyles, so the highlight stays in sync even when the same
                    // tab is tapped again.
                    updateTab(titleList)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTab(titleList)
                }
            }.also { mTabListener = it })
            // Relations 0 and 3 mean the viewer does not yet follow this user, so a tap follows at
            // once. The other relations ask for confirmation before unfollowing.
            binding.homepageLlFollow.setOnClickListener { _ ->
                if (it.relation != 0 && it.relation != 3) {
                    BaseMessageDialog.show(
                        supportFragmentManager, "确定", "暂不",
                        content = "确定取消关注？"
                    ) {
                        // Here `it` is the dialog's Boolean result, which shadows the profile.
                        // Unfollow runs only when the callback reports false.
                        if (!it) {
                            meVM.removeFocus(intent.getLongExtra("targetUid", 0))
                        }
                    }
                } else {
                    // The target uid is read from the intent, not from the profile, for both the
                    // follow request and the follow message.
                    val uid = intent.getLongExtra("targetUid", 0)
                    meVM.addFocus(intent.getLongExtra("targetUid", 0))
                    // The follow message is sent immediately, without waiting for focusData to
                    // confirm the follow.
                    MessageModuleProvider.sendTxtFollowMsg(
                        uid.toString(), "我关注了你，让我们成为好友一起聊天吧~",
                        it.relation
                    )
                }
            }
            binding.homepageLlChat.setOnClickListener { view ->
                MessageModuleProvider.skipP2P(this, it.uid)
            }
            binding.homepageLlSend.setOnClickListener { view ->
                MomentModuleProvider.startMomentSend(this)
            }
            binding.homepageLlEdit.setOnClickListener { view ->
                DataEditActivity.start(this)
            }
        }

        // A profile edit or attachment result re-fetches the profile, which replays the whole
        // redraw above.
        meVM.modifyData.observe(this) {
            homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0))
        }
        meVM.attachData.observe(this) {
            homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0))
        }
        // Only a true follow result shows the toast and re-fetches; false is ignored.
        meVM.focusData.observe(this) {
            if (it) {
                Toaster.show("关注成功")
                homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0))
            }
        }
        // Every unfollow emission is treated as success and re-fetches.
        meVM.removeData.observe(this) {
            Toaster.show("取关成功")
            homepageVM.getPersonalDetail(intent.getLongExtra("targetUid", 0))
        }

    }

    /**
     * Restyles every tab by comparing its index with selectedTabPosition. Only the colour and
     * underline differ, since the text size is 15f in both branches.
     */
    fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, s ->
            val tab = binding.homepageTl.getTabAt(index)
            val tv_tab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val v_tab = tab?.customView?.findViewById<View>(R.id.v_tab)
            tv_tab?.text = s
            if (index == binding.homepageTl.selectedTabPosition) {
                tv_tab?.textSize = 15f
                tv_tab?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                v_tab?.visible()
            } else {
                tv_tab?.textSize = 15f
                tv_tab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                v_tab?.gone()
            }
        }
    }

    private fun initTopView() {
        // Own page: edit icon, the self-action bar and no follow/chat bar. Other page: records a
        // visit, shows the bottom bar and reveals the tip after 5000 ms.
        if (mUid == MMKVHelper.user.getUserId()) {
            binding.homepageBar.setRightIcon(R.drawable.icon_edit_white)
            binding.homepageLlBottom.gone()
            binding.homepageLlMe.visible()
        } else {
            homepageVM.doVisit(intent.getLongExtra("targetUid", 0))
            binding.homepageBar.setRightIcon(R.drawable.icon_operation_white)
            binding.homepageLlBottom.visible()
            // The delayed show is not cancelled if the user closes the tip earlier, so the tip
            // appears once the delay ends.
            binding.root.postDelayed({
                binding.homepageTip.visible()
            }, 5000)
            binding.homepageLlMe.gone()
        }
        binding.homepageBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            // The right button opens MorePopup with the cached nickname and avatar for other
            // users, and the editor for the viewer's own page.
            override fun onRightClick(titleBar: TitleBar?) {
                if (mUid != MMKVHelper.user.getUserId()) {
                    mUid?.let {
                        MorePopup.build(this@HomepageActivity, it, mNike, mAvatar)
                    }
                } else {
                    DataEditActivity.start(this@HomepageActivity)
                }
            }
        })
        // When fully expanded, the bars turn transparent with white icons and light status-bar
        // text. When collapsed, they turn white with black icons, dark status-bar text and the
        // small avatar/ID row. Intermediate states keep whatever was last applied.
        binding.homepageAbl.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) {
                    binding.homepageTb.setBackgroundResource(R.color.transparent)
                    binding.homepageBar.setBackgroundResource(R.color.transparent)
                    ImmersionBar.with(this@HomepageActivity, false)
                        .statusBarDarkFont(false)
                        .init()
                    binding.homepageTbCl.gone()
                    binding.homepageBar.setLeftIcon(R.drawable.icon_left_white)
                    binding.homepageBar.setTitleColor(ColorUtils.getColor(R.color.white))
                    if (mUid != MMKVHelper.user.getUserId()) {
                        binding.homepageBar.setRightIcon(R.drawable.icon_operation_white)
                    } else {
                        binding.homepageBar.setRightIcon(R.drawable.icon_edit_white)
                    }
                } else if (state === State.COLLAPSED) {
                    binding.homepageTb.setBackgroundResource(R.color.white)
                    binding.homepageBar.setBackgroundResource(R.color.white)
                    ImmersionBar.with(this@HomepageActivity, false)
                        .statusBarDarkFont(true)
                        .init()
                    binding.homepageTbCl.visible()
                    binding.homepageBar.setLeftIcon(R.drawable.icon_left_back)
                    binding.homepageBar.setTitleColor(ColorUtils.getColor(R.color.c_000000))
                    if (mUid != MMKVHelper.user.getUserId()) {
                        binding.homepageBar.setRightIcon(R.drawable.icon_operation_black)
                    } else {
                        binding.homepageBar.setRightIcon(R.drawable.icon_edit_black)
                    }
                }
            }
        })
        // Only header movement is handled: the banner stretches as the refresh header is pulled.
        // All other callbacks are empty.
        binding.homepageSrl.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Autoplay pauses during the pull and resumes once the offset returns to 0.
                binding.homepageBanner.stop()
                // Height grows by twice the pull distance over the square size. For example, a
                // 1080 px screen with offset 50 gives 1180 px, and offset 0 restores 1080.
                binding.homepageBanner.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        offset * 2 + ScreenUtils.getScreenWidth()
                    )
                if (offset == 0) {
                    binding.homepageBanner.start()
                }
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {

            }

            override fun onHeaderReleased(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onFooterReleased(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {

            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
        // Opens a full-screen viewer over every banner image, starting at the image currently
        // shown.
        binding.homepageCtl.clickWithTrigger {
            val urls = arrayListOf<Any>()
            bannerData.forEach {
                urls.add(ImageLoadUtil.urlTransform(it))
            }
            // With more than one image, the banner position is shifted down by one, and a result
            // equal to the list size wraps to 0. For example, with 3 images, position 3 gives 2,
            // and position 4 gives 3, which becomes 0.
            var currentItem = if (bannerData.size > 1) {
                binding.homepageBanner.currentItem - 1
            } else {
                0
            }
            if (bannerData.size == currentItem) {
                currentItem = 0
            }
            // The viewer opens only when the banner has a view holder to animate from and at least
            // one URL exists; otherwise the tap does nothing.
            if (binding.homepageBanner.adapter != null && binding.homepageBanner.adapter.getViewHolder() != null
                && CollectionUtils.isNotEmpty(urls)
            ) {
                val imageView: ImageView =
                    (binding.homepageBanner.adapter.getViewHolder() as BannerImageHolder).imageView
                XPopup.Builder(this)
                    .asImageViewer(
                        imageView, currentItem,
                        urls, false, true, -1, -1, -1, false,
                        Color.rgb(32, 36, 46), null,
                        XSmartGlideImageLoader()
                        , null
                    ).show()
            }
        }
    }

    companion object {

        /**
         * Launches the page for the given uid, which is stored under "targetUid" as a
         * Serializable. A null uid leaves getLongExtra in initCreate returning 0.
         */
        fun start(
            context: Context,
            targetUid: Long?
        ) {
            context.startActivity(Intent(context, HomepageActivity::class.java).apply {
                putExtra("targetUid", targetUid as Serializable?)
            })
        }
    }

}
