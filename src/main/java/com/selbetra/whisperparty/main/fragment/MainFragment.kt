/*
 * Builds the home screen's top tab strip and its pager, and wires the search, create-room and
 * ranking buttons above them. initView registers the fragment on EventBus, sets up the status bar,
 * then builds the tabs from the JSON in ClientInitConstant.homeTopNavigationBarList, falling back
 * to a single party tab when that string is empty. The two banner flags are shared state:
 * handleHomeEvent sets them from events and asks the navigator to refresh, and the title listeners
 * read them to pick text colours and the dark or white icon set for the three buttons. The
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.selbetra.whisperparty.main.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.VpAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.FragmentVisibleHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.constant.ClientInitConstant
import com.selbetra.whisperparty.data.HomeTopNavigationBar
import com.selbetra.whisperparty.databinding.FragmentMainBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.main.activity.SearchActivity
import com.selbetra.whisperparty.main.event.HomeGlideEvent
import com.selbetra.whisperparty.main.event.HomeTopEvent
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment<FragmentMainBinding>() {
    // 是否轮播图 白色模式
    var mIsHaveBanner = false

    //是否轮播到图 拟物模式
    var mIsHaveBannerGlide = false
    override fun getLayoutId(): Int = R.layout.fragment_main
    /**
     * Scoped to this fragment and created lazily on first access in initView.
     */
    private val viewModel: MainVM by viewModels()

    override fun initView() {
        // Paired with the unregister call in onDestroy; handleHomeEvent touches the navigator set
        // up by initTopTab below.
        EventBus.getDefault().register(this)
        val barConfig = ImmersionBar.with(this, false)
        // Both offsets are the status bar height: statusView gets it as a top margin and the tab
        // strip through titleBar, so content sits below the status bar.
        barConfig.titleBarMarginTop(binding.statusView)
        // Dark status bar text matches the dark title and icons that most tab states use.
        barConfig.statusBarDarkFont(true)
        barConfig.navigationBarColor(R.color.transparent)
        barConfig.titleBar(binding.mainMagicTab)
        barConfig.init()
        initTopTab()
        initTopRightClick()
        viewModel.preloadResource(requireContext())
    }

    override fun initData() {
        // The ranking button keeps its layout state unless the stored init config enables ranking;
        // nothing here hides it again.
        if (MMKVHelper.init.isDisplayRank) binding.mainList.visible()
    }


    private fun initTopRightClick() {
        binding.mainSearch.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        // Three outcomes: reopen the running room, enter the user's own room directly when
        // certified, or first ask whether certification is required.
        binding.mainCreateRoom.setOnClickListener {
            //小窗显示中且自己是房主时, 直接回到当前房间
            if (MainModuleProvider.isMiniShowing.get()
                && UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR
            ) {
                RoomActivity.start(requireContext())
                return@setOnClickListener
            }
            val user = LoginModuleProvider.userInfo

            // A null user is treated like an uncertified one and goes through the certification
            // check.
            if (user != null && user.isCertify) {
                RoomModuleProvider.entrySelfRoom(activity, childFragmentManager)
            } else {
                //未实名时, 先查询是否需要实名认证
                LoginModuleProvider.getCertification(lifecycleScope) {
                    // The callback's boolean decides whether to show the dialog; false goes
                    // straight into the user's own room.
                    if (it)
                        // Confirm opens the certification help page, while cancel still enters the
                        // room. With isForceCertification true, XPopup hides the cancel button,
                        // leaving only the certification path.
                        XPopup.Builder(requireContext())
                            .asConfirm(
                                "提示",
                                "为了营造更安全的网络环境\n保护您和他人的财产安全\n请先进行实名认证",
                                "取消",
                                "前往认证",
                                {
                                    AppWebActivity.openUrl(
                                        requireContext(), H5UrlHelper.certificationHelp
                                    )
                                },
                                {
                                    RoomModuleProvider.entrySelfRoom(
                                        activity, childFragmentManager
                                    )
                                },
                                MMKVHelper.init.isForceCertification,
                                R.layout.popup_confirm
                            )
                            .show()
                    else RoomModuleProvider.entrySelfRoom(activity, childFragmentManager)
                }
            }
        }

        binding.mainList.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.platformRanking)
        }
    }

    /**
     * 准备顶部的tab内容
     */
    private fun initTopTab() {
        // Index into the filtered title list, not into mainTopNavList; stays 0 when no entry is
        // marked default.
        var pageIndex = 0
        val fragments: MutableList<Fragment> = mutableListOf()
        val list = mutableListOf<String>() //暂存顶部的文字

        // This branch gives exactly one party tab.
        if (StringUtils.isEmpty(ClientInitConstant.homeTopNavigationBarList)) {
            list.add("派对")
            fragments.add(PartyFragment())
        } else {
            // The TypeToken carries the generic List<HomeTopNavigationBar> type that a plain class
            // literal would lose.
            val mainTopNavList: List<HomeTopNavigationBar> = GsonUtils.fromJson(
                ClientInitConstant.homeTopNavigationBarList,
                object : TypeToken<List<HomeTopNavigationBar>>() {}.type
            )

            // Titles and pages share one index. Only types 1 and 2 add a page, so every other type
            // is skipped and adds no title either.
            mainTopNavList.forEachIndexed { index, homeTopNavigationBar ->
                if (homeTopNavigationBar.type != 1 && homeTopNavigationBar.type != 2) return@forEachIndexed
                //拿出当前选中哪一个
                if (homeTopNavigationBar.isDefaultSelected) pageIndex = list.size
                // A null name becomes the text "null" through the nullable toString.
                list.add(homeTopNavigationBar.name.toString())

                when (homeTopNavigationBar.type) {
                    1 -> fragments.add(PartyFragment())
                    // A missing referenceValue is passed as 0.
                    2 -> fragments.add(HomeOtherFragment.install(homeTopNavigationBar.referenceValue ?: 0))
                }
            }
        }

        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // Runs once per index; handleHomeEvent relies on notifyDataSetChanged to rebuild these
            // views so the listeners apply the current banner flags.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.view_mi_tab)
                val tabTv = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tabTv.text = list[index]

                // Enlarges the touch target by 100 on each side without changing the layout.
                ClickUtils.expandClickArea(tabTv, 100)
                // Moves the strip and the pager together to the tapped index.
                tabTv.clickWithTrigger {
                    binding.mainMagicTab.onPageSelected(index)
                    binding.mainVp.currentItem = index
                }
                tabTv.textSize = 24f

                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected title also decides the icon set of the three buttons, so they
                    // follow whichever tab is current.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tabTv.textSize = 24f
                        // Only the first tab can show white text and white icons, and only when a
                        // banner is present and mIsHaveBannerGlide is false; every other case uses
                        // black text and the back icons.
                        if (index == 0) {
                            //有图的时候是白字.
                            if (mIsHaveBanner) {
                                if (mIsHaveBannerGlide) {
                                    tabTv.setTextColor(ColorUtils.getColor(R.color.c_000000))
                                    binding.mainCreateRoom.setImageResource(R.drawable.ic_room_back)
                                    binding.mainList.setImageResource(R.drawable.ic_leaderboard_back)
                                    binding.mainSearch.setImageResource(R.drawable.ic_search_back)
                                } else {
                                    tabTv.setTextColor(ColorUtils.getColor(R.color.white))
                                    binding.mainCreateRoom.setImageResource(R.drawable.ic_room_white)
                                    binding.mainList.setImageResource(R.drawable.ic_leaderboard_white)
                                    binding.mainSearch.setImageResource(R.drawable.ic_search_white)
                                }
                            } else {
                                tabTv.setTextColor(ColorUtils.getColor(R.color.c_000000))
                                binding.mainCreateRoom.setImageResource(R.drawable.ic_room_back)
                                binding.mainList.setImageResource(R.drawable.ic_leaderboard_back)
                                binding.mainSearch.setImageResource(R.drawable.ic_search_back
                                )
                            }
                        } else {
                            tabTv.setTextColor(ColorUtils.getColor(R.color.c_000000))
                            binding.mainCreateRoom.setImageResource(R.drawable.ic_room_back)
                            binding.mainList.setImageResource(R.drawable.ic_leaderboard_back)
                            binding.mainSearch.setImageResource(R.drawable.ic_search_back)
                        }
                        // Bold is drawn through the paint, so it toggles without a typeface
                        // change; onDeselected clears it.
                        tabTv.paint.isFakeBoldText = true
                    }

                    // A deselected tab 0 always uses c_5c6482. Other tabs use c_d4dbf4 only with a
                    // banner and mIsHaveBannerGlide false, the same case where tab 0 turns white.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabTv.textSize = 14f

                        if (index == 0) {
                            tabTv.setTextColor(ColorUtils.getColor(R.color.c_5c6482))
                        } else {
                            if (mIsHaveBanner) {
                                if (mIsHaveBannerGlide) tabTv.setTextColor(
                                    ColorUtils.getColor(
                                        R.color.c_5c6482
                                    )
                                )
                                else tabTv.setTextColor(ColorUtils.getColor(R.color.c_d4dbf4))
                            } else tabTv.setTextColor(ColorUtils.getColor(R.color.c_5c6482))
                        }
                        tabTv.paint.isFakeBoldText = false
                    }

                    // Left empty, so titles change style only on select and deselect, not
                    // gradually during a swipe.
                    override fun onLeave(
                        index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean
                    ) {

                    }

                    override fun onEnter(
                        index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean
                    ) {

                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The accelerate start interpolator and decelerate end interpolator make the two
                // ends of the line move at different rates while it slides between titles.
                indicator.mode = 0
                indicator.lineHeight = SizeUtils.dp2px(10f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(10f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(7f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#6028D6D0"))
                // Shifts the indicator right and down from its default spot under the title.
                indicator.xOffset = SizeUtils.dp2px(8f).toFloat() // 右移
                indicator.yOffset = SizeUtils.dp2px(4f).toFloat()
                return indicator
            }
        }
        binding.mainMagicTab.navigator = commonNavigator
        // childFragmentManager ties the pages to this fragment's lifecycle.
        binding.mainVp.adapter = VpAdapter(childFragmentManager, fragments)
        // A limit equal to the page count keeps every page in memory while swiping.
        binding.mainVp.offscreenPageLimit = fragments.size
        //联动vp
        ViewPagerHelper.bind(binding.mainMagicTab, binding.mainVp)
        FragmentVisibleHelper.listenHiddenChange(binding.mainVp, fragments)
        // Runs after ViewPagerHelper.bind so the pager's page-change callback also moves the strip
        // to pageIndex.
        binding.mainVp.currentItem = pageIndex //正式设置当前页
    }

    /**
     * Takes Any, so EventBus delivers every posted event type here; only the two banner events
     * act, and each refresh reruns onSelected and onDeselected with the new flag. MAIN delivery
     * keeps these view calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHomeEvent(event: Any) {
        if (event is HomeTopEvent) {
            mIsHaveBanner = event.isHaveBanner
            binding.mainMagicTab.navigator.notifyDataSetChanged()
        } else if (event is HomeGlideEvent) {
            mIsHaveBannerGlide = event.isHaveBannerGlide
            binding.mainMagicTab.navigator.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Unregisters before super so no further events reach the fragment while it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
