/*
 * Shows the user's decoration items as eight tabs, one fragment each, in a ViewPager2 with a
 * MagicIndicator tab strip above it. A CommonNavigatorAdapter builds the strip's title views and
 * also stores them in tabList. The pager's page callback forwards scroll and selection to the
 * strip by hand, which keeps the two in step. Tip markers come from AdornVm: initAdornTips
 * observes the tip counts and then requests them, while selecting a page hides that tab's marker
 * and asks the view model to clear its tip key. tabList is the state these parts share, and it is
 * cleared in onDestroy.
 */
package com.selbetra.whisperparty.me.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.ActivityMyAdornBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.me.fragment.AdornBubbleFragment
import com.selbetra.whisperparty.me.fragment.AdornBusinessCardFragment
import com.selbetra.whisperparty.me.fragment.AdornCarFragment
import com.selbetra.whisperparty.me.fragment.AdornEntranceFragment
import com.selbetra.whisperparty.me.fragment.AdornNameplateFragment
import com.selbetra.whisperparty.me.fragment.AdornNumFragment
import com.selbetra.whisperparty.me.fragment.AdornWaveFragment
import com.selbetra.whisperparty.me.fragment.AdornWearFragment
import com.selbetra.whisperparty.me.vm.AdornVm
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Screen that hosts the decoration tabs; its layout binding supplies the title bar, the indicator
 * strip and the pager.
 */
@Suppress("DEPRECATION")
class MyAdornActivity : BaseActivity<ActivityMyAdornBinding>() {
    companion object {
        /**
         * Launches this screen with an explicit intent and no extras, so callers need only a
         * context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyAdornActivity::class.java))
        }
    }

    /**
     * Scoped to this activity, so it survives configuration changes and holds the tip counts that
     * are observed below.
     */
    private val vm: AdornVm by viewModels()
    // Title views of the navigator, used to show or hide the tip marker of each tab
    private val tabList= ArrayList<View>()

    override fun getLayoutId() = R.layout.activity_my_adorn

    @SuppressLint("WrongConstant")
    override fun initCreate() {
        // Pads the title bar below the status bar and switches the status bar to dark icons over
        // the light header.
        ImmersionBar.with(this, false)
            .titleBar(binding.myAdornBar)
            .statusBarDarkFont(true)
            .init()

        // Only the left (back) button is handled, and it closes the screen.
        binding.myAdornBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // The order of these titles sets the tab index used everywhere below: the fragment chosen,
        // the tip key cleared on selection, and the tabList index checked for counts. Reordering
        // one of them means reordering all of them.
        val titles = arrayListOf<String>("头饰", "座驾", "气泡", "靓号", "铭牌", "进场条", "名片框", "麦位音浪")
        binding.myAdornVp2.adapter =
            BaseViewPager2FragmentAdapter(this, titles.size) {
                when (it) {
                    0 -> AdornWearFragment()
                    1 -> AdornCarFragment()
                    2 -> AdornBubbleFragment()
                    3 -> AdornNumFragment()
                    4 -> AdornNameplateFragment()
                    5 -> AdornEntranceFragment()
                    6 -> AdornBusinessCardFragment()
                    7 -> AdornWaveFragment()
                    else -> throw IllegalArgumentException()
                }
            }
        val commonNav = CommonNavigator(this)
        commonNav.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }


            // The navigator calls this once per index. Each view inflates view_mi_tab, which must
            // hold tv_tab and the tip_tab marker looked up later, and is appended to tabList so
            // that list position matches tab index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.view_mi_tab)
                val tabTv = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tabTv.setText(titles[index])
                // Tapping a title moves the strip at once and then the pager; the pager's own
                // callback then forwards the same index to the strip again.
                tabTv.setOnClickListener {
                    binding.myAdornMi.onPageSelected(index)
                    binding.myAdornVp2.setCurrentItem(index)
                }
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selected and deselected states keep the same 16sp size and differ only
                        // in colour and fake bold, so the tab width does not jump on selection.
                        override fun onSelected(index: Int, totalCount: Int) {
                            tabTv.setTextColor(ColorUtils.getColor(R.color.c_000000))
                            tabTv.setTextSize(16f)
                            tabTv?.paint?.isFakeBoldText = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tabTv.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                            tabTv.setTextSize(16f)
                            tabTv?.paint?.isFakeBoldText = false
                        }

                        // Left empty, so a title changes only on onSelected and onDeselected and
                        // never by a fraction during a scroll.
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

                    }
                tabList.add(commonPagerTitleView)
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, giving a fixed 10dp by 4dp bar with
                // 3dp corners; at a density of 3 that is 30 by 12 pixels. yOffset is set in raw
                // pixels, not converted from dp.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(10f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(3f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // Only one colour is passed, so the indicator has the same colour under every tab.
                indicator.setColors(ColorUtils.getColor(R.color.c_28d6d0))
                indicator.yOffset=10f
                return indicator
            }

        }
        binding.myAdornMi.navigator = commonNav
        // The strip is not bound to the ViewPager2 here, so each pager callback is passed on to
        // myAdornMi to move the indicator and switch the selected title.
        binding.myAdornVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.myAdornMi.onPageSelected(position)
                // Selecting a page hides that tab's tip marker and clears the tip key for its
                // position. Position 6 has no branch, so it clears no key.
                val tipTab = tabList.get(position).findViewById<View>(R.id.tip_tab)
                tipTab.gone()
                when (position) {
                    0 -> vm.removeAdornTips("headwear")
                    1 -> vm.removeAdornTips("car")
                    2 -> vm.removeAdornTips("bubble")
                    3 -> vm.removeAdornTips("pretty_number")
                    4 -> vm.removeAdornTips("nameplate")
                    5 -> vm.removeAdornTips("entrance")
                    7 -> vm.removeAdornTips("sound_wave")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Forwarding scroll state lets the indicator tell a drag from a settle while it
                // animates.
                binding.myAdornMi.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The offset drives the indicator line between two tabs, shaped by the start and
                // end interpolators set above.
                binding.myAdornMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        initAdornTips()
    }

    /**
     * Registers the observer before calling getAdornTips, so the result of this request reaches
     * it.
     */
    private fun initAdornTips() {
        // A count above zero shows the marker on tabs 1 to 5 and 7. A null or zero count leaves the
        // marker as it is, so this never hides one. Tab 0 and tab 6 get no marker from here.
        vm.adornTips.observe(this) {
            // A null value is skipped, so no tab's marker changes.
            if (it==null) return@observe
            val carTipsCount = it.carTipsCount
            if (carTipsCount != null && carTipsCount > 0) {
                // These indices must follow the titles order: 1 car, 2 bubble, 3 pretty number, 4
                // nameplate, 5 entrance and 7 sound wave.
                val tipTab = tabList.get(1).findViewById<View>(R.id.tip_tab)
                tipTab.visible()
            }
            val bubbleCount = it.bubbleCount
            if (bubbleCount != null && bubbleCount > 0) {
                val tipTab = tabList.get(2).findViewById<View>(R.id.tip_tab)
                tipTab.visible()
            }

            val prettyNumberTipsCount = it.prettyNumberTipsCount
            if (prettyNumberTipsCount != null && prettyNumberTipsCount > 0) {
                val tipTab = tabList.get(3).findViewById<View>(R.id.tip_tab)
                tipTab.visible()
            }
            val nameplateCount = it.nameplateCount
            if (nameplateCount != null && nameplateCount > 0) {
                val tipTab = tabList.get(4).findViewById<View>(R.id.tip_tab)
                tipTab.visible()
            }
            val entranceCount = it.entranceCount
            if (entranceCount != null && entranceCount > 0) {
                val tipTab = tabList.get(5).findViewById<View>(R.id.tip_tab)
                tipTab.visible()
            }

            val soundWaveTipsCount = it.soundWaveTipsCount
            if (soundWaveTipsCount != null && soundWaveTipsCount > 0) {
                val tipTab = tabList.get(7).findViewById<View>(R.id.tip_tab)
                tipTab.visible()
            }


        }

        // Starts the request; its result arrives through the adornTips observer registered above.
        vm.getAdornTips()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the stored title views, which belong to this activity's view tree.
        tabList.clear()
    }

}
