/*
 * Builds a four-page swipeable view in which each page is a child fragment and a MagicIndicator
 * tab strip stays in step with it. initView creates the child fragments and their labels, fills a
 * ViewPager2 adapter, then sets up a CommonNavigator whose titles and pill indicator mirror the
 * pager. Sync runs both ways: tapping a title moves the pager, and a page-change callback forwards
 * selection, scroll and state events to the indicator. The view opens on the second page, and
 * initData does nothing.
 */
package com.selbetra.whisperparty.room.fragment.other

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentRoomWealthBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RoomWealthFragment :BaseFragment<FragmentRoomWealthBinding>(){
    override fun getLayoutId(): Int  = R.layout.fragment_room_wealth
    
    override fun initView() {
        // The order of this list is the page order. Each entry pairs by index with the label in
        // tabs, so both lists must keep the same length and order. Each page gets a different
        // number passed to install.
        val fragList = listOf(
            RoomWealthSonFragment.install(52) as Fragment,
            RoomWealthSonFragment.install(2) as Fragment,
            RoomWealthSonFragment.install(3) as Fragment,
            RoomWealthSonFragment.install(5) as Fragment
        )

        // Labels read yesterday, today, this week and this month. getCount takes its value from
        // this list, not from fragList, so adding a page means adding a label here too.
        val tabs = listOf(
            "昨日",
            "今日",
            "本周",
            "本月"
        )

        //VIewpage2适配器
        val lifecycle = this.lifecycle
        binding.apply {
            // Passing childFragmentManager and this fragment's own lifecycle nests the pages under
            // this fragment, so they are created and destroyed with it rather than with the
            // activity.
            roomWealthVp2.adapter = FragmentPagerAdapter(
                childFragmentManager,
                lifecycle
            ).apply {
                fragList.forEach { add(it) }
            }

        }

        //Magic_indicator
        binding.roomWealthMi.apply {
            val commonNavigator = CommonNavigator(requireActivity()).apply {
                // Adjust mode spreads the four titles evenly across the full width instead of
                // letting the strip scroll.
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int  = tabs.size

                    // Called once per tab index. It inflates the shared tab layout, sets its text
                    // and size, and wires the click and selection handlers.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val commonPagerTitleView = CommonPagerTitleView(context)
                        commonPagerTitleView.setContentView(R.layout.view_mi_tab)
                        val tabTv = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                        tabTv.text = tabs[index]
                        tabTv.textSize = 13f
                        tabTv.setTextColor(ColorUtils.getColor(R.color.white))
                        // The click updates the indicator directly, then moves the pager. Setting
                        // currentItem also fires the page callback below, which informs the
                        // indicator again.
                        tabTv.setOnClickListener {
                            binding.roomWealthMi.onPageSelected(index)
                            binding.roomWealthVp2.currentItem = index
                        }
                        // Only selection changes are handled: the selected title is drawn bold and
                        // the rest normal. onLeave and onEnter are empty, so nothing changes
                        // gradually during a swipe.
                        commonPagerTitleView.onPagerTitleChangeListener =
                            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                override fun onSelected(index: Int, totalCount: Int) {
                                    tabTv?.paint?.isFakeBoldText = true
                                }

                                override fun onDeselected(index: Int, totalCount: Int) {
                                    tabTv?.paint?.isFakeBoldText = false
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

                            }
                        return commonPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY makes the pill use lineWidth whatever the title width.
                            // A 26dp height with a 100px radius draws a rounded highlight behind
                            // the title rather than a thin underline, and alpha 0.2 makes the
                            // white fill translucent.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineWidth = SizeUtils.dp2px(50f).toFloat()
                            lineHeight = SizeUtils.dp2px(26f).toFloat()
                            roundRadius = 100f
                            yOffset = SizeUtils.dp2px(4f).toFloat()
                            setColors(Color.parseColor("#FFFFFF"))
                            alpha = 0.2f
                        }
                    }

                }
            }
            navigator = commonNavigator

            //viewpage2滑动监听
            binding.roomWealthVp2.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Forwarding selection, scroll offsets and scroll state lets the pill follow a
                    // finger drag smoothly instead of jumping only when the page settles.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.roomWealthMi.onPageSelected(position)


                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        binding.roomWealthMi.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        binding.roomWealthMi.onPageScrollStateChanged(state)


                    }
                })
        }

        // Opens on index 1, the second tab. The indicator is set explicitly alongside the pager so
        // its highlight starts on the same tab.
        binding.roomWealthMi.onPageSelected(1)
        binding.roomWealthVp2.currentItem = 1
    }

    /**
     * Nothing is loaded at this level; all setup happens in initView.
     */
    override fun initData() {}
}
