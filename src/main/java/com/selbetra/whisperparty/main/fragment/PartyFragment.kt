/*
 * Shows the party home screen: a collapsing header with an optional top banner, two tag lists that
 * open a recommended room, and a pager with one page per top tag. initView wires the app bar, the
 * network listener and the error-page retry, and initData binds the adapters, observes MainVM and
 * starts the first getHomeView. Each homeData result goes through iniUI, which lays out the
 * header, fills both tag lists, and then either refreshes the current page in place or rebuilds
 * titles, topTagList and mFragments together. Retry and pull-to-refresh read topTagList at the
 * pager's current index, so these three lists must stay aligned page by page.
 */
package com.selbetra.whisperparty.main.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.NetworkType
import com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.VpAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.listener.AppBarStateChangeListener
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.data.StyleConfigBean
import com.selbetra.whisperparty.databinding.FragmentPartyBinding
import com.selbetra.whisperparty.main.adapter.QuickGoAdapter
import com.selbetra.whisperparty.main.adapter.TagListAdapter
import com.selbetra.whisperparty.main.bean.GuideRoomData
import com.selbetra.whisperparty.main.bean.HomeView
import com.selbetra.whisperparty.main.bean.TagBean
import com.selbetra.whisperparty.main.event.HomeGlideEvent
import com.selbetra.whisperparty.main.event.HomeTopEvent
import com.selbetra.whisperparty.main.vm.MainVM
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

class PartyFragment : BaseFragment<FragmentPartyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_party
    /**
     * Scoped to this fragment by viewModels(), so every observer in initData and every getHomeView
     * or getRecommendRoom call shares one MainVM.
     */
    private val viewModel: MainVM by viewModels()
    /**
     * Index i holds the id of the tag shown on pager page i; refresh and retry turn currentItem
     * into a tag id through this list.
     */
    private val topTagList = ArrayList<Int>()//顶部tag id

    /**
     * Its size is compared with the new topTagList size in iniUI to choose between refreshing one
     * page and rebuilding all pages; it also gives the navigator its tab count.
     */
    private val titles = arrayListOf<String>()//顶部tag
    /**
     * Pages handed to VpAdapter; iniUI casts entry 0 to TopTagFirstFragment and every later entry
     * to TopTagFragment.
     */
    private val mFragments = ArrayList<Fragment>()//fragment集合

    /**
     * Both adapters start empty and receive the same homeView.tagList in iniUI; the quick-go list
     * is the one shown while the header is collapsed.
     */
    private val mTagListAdapter = TagListAdapter(ArrayList())
    private val mQuickGoAdapter = QuickGoAdapter(ArrayList())

    override fun initView() {
        //监听网络变化
        NetworkUtils.registerNetworkStatusChangedListener(mNetworkStatusChangedListener)
        //设置toolbar的高度
        binding.toolbar.updateLayoutParams<ViewGroup.LayoutParams> {
            // The toolbar spans the action bar plus 24dp; for example a 168px action bar at
            // density 3 gives 168 + 72 = 240px.
            height = SizeUtils.dp2px(24f) + ImmersionBar.getActionBarHeight(this@PartyFragment)
        }
        // Only the expanded and collapsed states match a branch; any other state changes nothing,
        // so the header keeps what it last showed.
        binding.fragmentPartyAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when {
                    state === State.EXPANDED -> {
                        //展开状态
                        binding.quickGoNsh.gone()
                        binding.partyMagic.visible()
                        binding.toolbar.background = null
                        // HomeGlideEvent carries the collapsed flag: false while expanded, true
                        // while collapsed.
                        EventBus.getDefault().post(HomeGlideEvent(false))//展开
                    }
                    state === State.COLLAPSED -> {
                        //折叠状态
                        binding.quickGoNsh.visible()
                        binding.partyMagic.gone()
                        binding.toolbar.setBackgroundResource(R.drawable.bg_main_def)
                        EventBus.getDefault().post(HomeGlideEvent(true))//折叠
                    }
                }
            }
        })
        //错误页点击重试
        binding.partySl.onError {
            // btn_empty is looked up inside the error view that onError hands to this block.
            findViewById<View>(R.id.btn_empty).clickWithTrigger {
                // The retry reloads the tag of the page currently shown. Before any tags are loaded
                // it loads the home as the first load does.
                if (topTagList.isNotEmpty()) {
                    // topTagList has one id per page because both are filled from the same
                    // homeView.topTagList, so currentItem is a valid index here.
                    viewModel.getHomeView(topTagList[binding.partyVp.currentItem])
                } else {
                    viewModel.getHomeView()
                }
            }
        }
    }

    override fun initData() {
        //设置跨度大小，默认是1
        val layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        //item点击事件
        mTagListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as TagBean
            // The answer arrives through recommendRoom or recommendRoomEmpty, observed below.
            viewModel.getRecommendRoom(item.id)
        }
        binding.fragmentPartyNavigationRecycler.layoutManager = layoutManager
        binding.fragmentPartyNavigationRecycler.adapter = mTagListAdapter

        //快速导航，数据的值和导航一样
        mQuickGoAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as TagBean
            viewModel.getRecommendRoom(item.id)
        }
        binding.quickGoRv.adapter = mQuickGoAdapter


        // Each result first ends a running pull-to-refresh, then rebuilds the screen from the new
        // data.
        viewModel.homeData.observe(this) {
            binding.fragmentPartyRefreshLayout.finishRefresh()
            iniUI(it)
        }
        // The first load passes no tag id. Later refreshes pass the id of the current page, once
        // tags are loaded.
        viewModel.getHomeView()

        viewModel.recommendRoom.observe(this) {
            // A roomId of 0 opens nothing, so only nonzero ids lead to entryRoom.
            if (it.roomId == 0L) return@observe
            RoomModuleProvider.entryRoom(requireActivity(), it.roomId, EntryRoomType.DEFULT.type, -1)
        }

        viewModel.recommendRoomEmpty.observe(this) {
            // A null message shows as empty text in a dialog with a single centre button.
            BaseMessageDialog.show(childFragmentManager, center = "我知道了", content = it.orEmpty())
        }

        // Whatever refreshState posts, the refresh indicator is stopped, so a load that posts no
        // homeData still ends the spinner.
        viewModel.refreshState.observe(this) {
            binding.fragmentPartyRefreshLayout.finishRefresh()
        }
        binding.fragmentPartyRefreshLayout.setOnRefreshListener {
            // A refresh reloads the tag of the page shown; before any tags are loaded it loads the
            // home as the first load does.
            if (topTagList.isNotEmpty()) {
                viewModel.getHomeView(topTagList[binding.partyVp.currentItem])
            } else {
                viewModel.getHomeView()
            }
        }
    }


    /**
     * Lays out the header for the banner or no-banner case, fills the tag lists, posts the guide
     * event, and then either refreshes the current page or rebuilds the tab navigator and pages
     * when the number of top tags differs from titles.
     */
    private fun iniUI(homeView: HomeView) {
        binding.partySl.showContent()
        // JSON for StyleConfigBean kept in MMKV; when empty, bundled drawables are used instead of
        // remote images.
        val configStr = MMKVHelper.init.styleConfig
        //根据首页有无banner，处理头部头布局
        val lp = binding.fragmentPartyNsh.layoutParams as ConstraintLayout.LayoutParams
        if (homeView.topBanner == null) {
            // Without a banner the list sits below the toolbar: 44dp plus the status bar, e.g. 132
            // + 72 = 204px at density 3.
            lp.setMargins(0, SizeUtils.dp2px(44f) + BarUtils.getStatusBarHeight(), 0, 0)
            binding.fragmentPartyNsh.layoutParams = lp
            //无banner，大背景显示底图
            binding.fragmentPartyForeground.gone()
            if (StringUtils.isEmpty(configStr)) {
                binding.fragmentPartyBg.setImageResource(R.drawable.bg_home_top)
                binding.fragmentPartyBg.visible()
                binding.fragmentPartyTop.gone()
            } else {
                // When top_navbar is set, that image fills the background at full width and 100dp
                // height.
                val bgData = GsonUtils.fromJson(configStr, StyleConfigBean::class.java)
                if (StringUtils.isEmpty(bgData.top_navbar)) {
                    binding.fragmentPartyBg.gone()
                    binding.fragmentPartyTop.visible()
                } else {
                    val noBgLp = binding.fragmentPartyBg.layoutParams as? ConstraintLayout.LayoutParams
                    noBgLp?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    val lph = SizeUtils.dp2px(100f)
                    noBgLp?.height = lph
                    ImageLoadUtil.loadParamsNoImage(
                        "${bgData.top_navbar}",
                        binding.fragmentPartyBg,
                        ScreenUtils.getScreenWidth() / 2f,
                        100f
                    )
                    binding.fragmentPartyBg.layoutParams = noBgLp
                }

            }
            EventBus.getDefault().post(HomeTopEvent(false))//无banner
        } else {
            binding.fragmentPartyTop.gone()
            // With a banner the list is pulled up by 40dp so it overlaps the bottom of the banner
            // image.
            lp.setMargins(0, -SizeUtils.dp2px(40f), 0, 0)
            binding.fragmentPartyNsh.layoutParams = lp

            // Clears an image left from an earlier result before the new background is chosen.
            binding.fragmentPartyBg.setImageResource(0)//清除背景图
            //有banner，大背景显示背景加载网络图，前景加载图
            val topBanner = homeView.topBanner!!
            val bgScale = BigDecimalUtil.divide(260.0, 375.0)
            val bgLp = binding.fragmentPartyBg.layoutParams
            // The background height is 260/375 of the screen width; on a 1080px screen that is
            // 1080 × 260 / 375 = 748.8, truncated to 748px.
            bgLp.height = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), bgScale).toInt()
            binding.fragmentPartyBg.layoutParams = bgLp
            if (StringUtils.isEmpty(topBanner.basePicUrl)) {
                if (StringUtils.isEmpty(configStr)) {
                    binding.fragmentPartyBg.setImageResource(R.drawable.bg_moment_top)
                } else {
                    val bgData = GsonUtils.fromJson(configStr, StyleConfigBean::class.java)
                    if (StringUtils.isEmpty("${bgData.top_navbar}")) {
                        binding.fragmentPartyBg.setImageResource(R.drawable.bg_moment_top)
                    } else {
                        val picLp = binding.fragmentPartyBg.layoutParams as? ConstraintLayout.LayoutParams
                        picLp?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        // In this branch the background covers only the toolbar area, 44dp plus
                        // the status bar height, and the load size is half of that height.
                        val lph = SizeUtils.dp2px(44f) + BarUtils.getStatusBarHeight()
                        picLp?.height = lph
                        ImageLoadUtil.loadParamsNoImage(
                            "${bgData.top_background}",
                            binding.fragmentPartyBg,
                            ScreenUtils.getScreenWidth() / 2f,
                            (lph / 2).toFloat()
                        )
                        binding.fragmentPartyBg.layoutParams = picLp
                    }
                }
            } else {
                // The load size is half the screen width by half the 260/375 height set above,
                // e.g. 540 by 374.4 on a 1080px screen.
                ImageLoadUtil.loadParamsNoImage(
                    topBanner.basePicUrl, binding.fragmentPartyBg, ScreenUtils.getScreenWidth() / 2f,
                    (BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), bgScale) / 2).toFloat()
                )
            }
            // The foreground banner uses 160/375 of the screen width; 1080px gives 460.8, loaded
            // at half that, 230.4.
            val bannerScale = BigDecimalUtil.divide(160.0, 375.0)

            ImageLoadUtil.loadParamsNoImage(
                topBanner.picUrl, binding.fragmentPartyForeground, ScreenUtils.getScreenWidth() / 2f,
                (BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), bannerScale) / 2).toFloat()
            )
            // The listener is set again on every result, so a tap always acts on the latest
            // topBanner; skipType values other than 1 to 4 do nothing.
            binding.fragmentPartyForeground.setOnClickListener {
                when (topBanner.skipType) {
                    // 1  app内部跳转  2房间跳转 3 app内部外连 4 Wab页跳转
                    1 -> BannerSkipUtil.skipLocalPage(requireContext(), topBanner.detailSkipType, topBanner.referenceValue)
                    2 -> {
                        // referenceValue is read as a room id through JavaUtil.str2long.
                        RoomModuleProvider.entryRoom(requireContext(), JavaUtil.str2long(topBanner.referenceValue), EntryRoomType.DEFULT.type, -1)
                    }
                    3 -> {
                        AppWebActivity.openUrl(requireContext(), topBanner.referenceValue)
                    }
                    4 -> {
                        PopWebActivity.openUrl(requireContext(), topBanner.referenceValue)
                    }
                }
            }
            binding.fragmentPartyForeground.visible()
            EventBus.getDefault().post(HomeTopEvent(true))//有banner
        }
        //处理数据
        mTagListAdapter.setList(homeView.tagList)

        mQuickGoAdapter.setList(homeView.tagList)

        val location = IntArray(2)
        // getLocationInWindow reports the last completed layout, so the margins set above count
        // only after the next layout pass.
        binding.fragmentPartyNsh.getLocationInWindow(location)
        //列表在窗口中的纵向位置
        val positionTop = location[1]

        //通知显示首页引导
        EventBus.getDefault().post(
            ModuleEvent(
                ModuleEventType.SHOW_GUIDE,
                GuideRoomData(homeView.topBanner != null, homeView.tagList, positionTop)
            )
        )
        // Equal counts are taken as unchanged tags even if names or ids differ; with 3 tags before
        // and 3 after, only the page on screen gets new data.
        if (titles.size == homeView.topTagList.size) {
            //tag数量未变化，只刷新当前页数据
            if (CollectionUtils.isNotEmpty(titles)) {
                // Page 0 takes top rooms, rooms and banners; another page takes roomList plus the
                // displayMode of its own tag. Pages not yet added are skipped.
                when (binding.partyVp.currentItem) {
                    0 -> {
                        val firstFragment = mFragments[0] as TopTagFirstFragment
                        if (firstFragment.isAdded) {
                            firstFragment.setData(homeView.topRoomList, homeView.roomList, homeView.bannerList)
                        }
                    }
                    else -> {
                        val fragment = mFragments[binding.partyVp.currentItem] as TopTagFragment
                        val fragmentType: Int = homeView.topTagList[binding.partyVp.currentItem].displayMode
                        if (fragment.isAdded) {
                            fragment.setData(homeView.roomList, fragmentType)
                        }
                    }
                }

            }
        } else {
            //tag变化，重建页面
            titles.clear()
            topTagList.clear()
            // The old pages leave the fragment manager, so the new tags get new pages: else they
            // would be taken below for restored pages, and the pager would reattach them by position.
            childFragmentManager.beginTransaction().apply { mFragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
            mFragments.clear()
            // With no tags, all three lists stay empty, so error retry and pull-to-refresh load the
            // home as the first load does until a load returns tags.
            if (CollectionUtils.isNotEmpty(homeView.topTagList)) {
                homeView.topTagList.forEach {
                    titles.add(it.name)
                    topTagList.add(it.id)
                }
                val commonNav = CommonNavigator(requireActivity())
                // Adjust mode spreads the tabs over the navigator's width instead of letting them
                // scroll.
                commonNav.isAdjustMode = true
                commonNav.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val commonPagerTitleView = CommonPagerTitleView(context)
                        commonPagerTitleView.setContentView(R.layout.view_party_tab)
                        val tabTv: TextView = commonPagerTitleView.findViewById(R.id.tv_tab)
                        tabTv.text = titles[index]
                        tabTv.textSize = 16f
                        // Widens the touch area around the tab text by 100 pixels on each side.
                        ClickUtils.expandClickArea(tabTv, 100)
                        tabTv.clickWithTrigger {
                            // Setting currentItem moves the pager, and the binding made at the end
                            // of iniUI carries the change back to the tab styling.
                            binding.partyVp.currentItem = index
                        }
                        // The text size is set twice; 13sp is the size that stays.
                        tabTv.textSize = 13f
                        commonPagerTitleView.onPagerTitleChangeListener = (object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            // Selected tabs turn white on a blue gradient and deselected ones
                            // grey; onLeave and onEnter are empty, so the style switches at once
                            // without following the swipe.
                            override fun onSelected(index: Int, totalCount: Int) {
                                tabTv.setTextColor(ColorUtils.getColor(R.color.white))
                                tabTv.setBackgroundResource(R.drawable.shape_bg_gradient_blue_22)
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                tabTv.setTextColor(ColorUtils.getColor(R.color.c_5c6482))
                                tabTv.setBackgroundResource(R.drawable.shape_bg_tab_grey)
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {

                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })
                        return commonPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.endInterpolator = DecelerateInterpolator(2.0f)
                        // The line indicator is transparent, so the selected tab shows only
                        // through its own background and text colour.
                        indicator.setColors(ColorUtils.getColor(R.color.transparent))
                        indicator.yOffset = 10f
                        return indicator
                    }
                }
                binding.partyMagic.navigator = commonNav
                // An empty child manager means new pages are built; otherwise the pages it already
                // holds are reused rather than added a second time.
                if (childFragmentManager.fragments.isEmpty()) {
                    titles.forEachIndexed { i, _ ->
                        if (i == 0) {
                            // Only page 0 gets data at creation; later pages get their tag id,
                            // displayMode and permitType through install.
                            val firstFragment = TopTagFirstFragment.install(homeView.topTagList[i].id)
                            firstFragment.setData(homeView.topRoomList, homeView.roomList, homeView.bannerList)
                            mFragments.add(firstFragment)
                        } else {
                            mFragments.add(
                                TopTagFragment.install(
                                    homeView.topTagList[i].id,
                                    homeView.topTagList[i].displayMode,
                                    homeView.topTagList[i].permitType,
                                )
                            )
                        }
                    }
                } else {
                    //一situation：activity销毁重建后，不可重建防止重叠
                    //二situation，用的fragment必须添加到 fragment 集合中，否则viewpage会予以滑动fragment的重复添加
                    val fragments = childFragmentManager.fragments
                    mFragments.addAll(fragments)
                    // Among reused pages only page 0 is handed the new data here, and only when it
                    // is a TopTagFirstFragment.
                    val firstFragment = mFragments.getOrNull(0) as? TopTagFirstFragment
                    firstFragment?.setData(homeView.topRoomList, homeView.roomList, homeView.bannerList)
                }

                // A new VpAdapter is set on each rebuild over the same mFragments list, and
                // ViewPagerHelper then links the pager's scroll and selection to the tabs.
                binding.partyVp.setAdapter(VpAdapter(childFragmentManager, mFragments))
                ViewPagerHelper.bind(binding.partyMagic, binding.partyVp)
            }
        }
    }

    /**
     * 网络状态变化监听接口
     */
    private val mNetworkStatusChangedListener: OnNetworkStatusChangedListener = object : OnNetworkStatusChangedListener {
        // Losing the network swaps the screen to the error view; reconnecting shows the content
        // again without loading new data.
        override fun onDisconnected() {
            // The error page's retry button reloads the current tag, or the home before any tags.
            binding.partySl.showError()
        }

        override fun onConnected(networkType: NetworkType) {
            binding.partySl.showContent()
        }

    }

    /**
     * Clears the page lists and removes the network listener registered in initView, which would
     * otherwise outlive the fragment.
     */
    override fun onDestroy() {
        titles.clear()
        topTagList.clear()
        mFragments.clear()
        NetworkUtils.unregisterNetworkStatusChangedListener(mNetworkStatusChangedListener)
        super.onDestroy()
    }
}
