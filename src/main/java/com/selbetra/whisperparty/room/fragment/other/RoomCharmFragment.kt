/*
 * Shows four RoomCharmSonFragment pages in a ViewPager2, with a MagicIndicator tab bar whose four
 * titles line up by index with the pages. Data flows both ways: tapping a tab tells the indicator
 * and moves the pager, while swipes reach the indicator through a page-change callback. All setup
 * happens in initView. Once it is done, a delayed post opens the second page.
 */
package com.selbetra.whisperparty.room.fragment.other

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentRoomCharmBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RoomCharmFragment : BaseFragment<FragmentRoomCharmBinding>()  {
    override fun getLayoutId(): Int = R.layout.fragment_room_charm

    /**
     * Builds the parts in order: pager adapter, navigator, pager callback, then the delayed
     * selection. The navigator is attached to roomCharmMi before the callback begins forwarding
     * pager events to it.
     */
    override fun initView() {
        val fragmentManager = childFragmentManager
        val lifecycle = this.lifecycle
        /*viewpager设置adapter*/
        val adapter = FragmentPagerAdapter(fragmentManager, lifecycle)
        /* 添加碎片 */
        adapter.add(RoomCharmSonFragment.install(52))
        adapter.add(RoomCharmSonFragment.install(2))
        adapter.add(RoomCharmSonFragment.install(3))
        adapter.add(RoomCharmSonFragment.install(5))
        // Each page gets the tab whose title has the same index, so the order of the add calls
        // must match the order of the titles list.
        binding.roomCharmVp2.adapter = adapter
        // getCount returns titles.size, so the tab count comes from this list, not from the
        // adapter. A page added without a matching title gets no tab.
        val titles = listOf<String>("昨日", "今日", "本周", "本月")
        val context= requireActivity() as Context
        val commonNav = CommonNavigator(context)
        // Adjust mode makes the titles share the navigator's width instead of scrolling.
        commonNav.isAdjustMode = true
        commonNav.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The title view inflates view_mi_tab, and the code expects it to hold a TextView
                // with id tv_tab.
                commonPagerTitleView.setContentView(R.layout.view_mi_tab)
                val tabTv = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tabTv.text = titles[index]
                tabTv.textSize = 13f
                tabTv.setTextColor(ColorUtils.getColor(R.color.white))
                // A tap moves both the indicator and the pager to this tab. The pager callback
                // then also forwards the same selection to the indicator.
                tabTv.setOnClickListener {
                    binding.roomCharmMi.onPageSelected(index)
                    binding.roomCharmVp2.currentItem=index
                }
                //用来更改页签字体的样式
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    // Each title view keeps its own tabTv, so only the selected tab's text is
                    // drawn bold and the others are reset.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tabTv?.paint?.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabTv?.paint?.isFakeBoldText = false
                    }

                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 50dp, whatever the title
                // width. With a 26dp height and a 100px radius, it becomes a rounded pill behind
                // the text. The 0.2 alpha makes the white fill faint.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(50f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(26f).toFloat()
                indicator.roundRadius = 100f
                indicator.yOffset = SizeUtils.dp2px(4f).toFloat()
                indicator.setColors(Color.parseColor("#FFFFFF"))
                indicator.alpha = 0.2f
                return indicator
            }

        }
        binding.roomCharmMi.navigator = commonNav
        // Without this forwarding, a swipe would change the page but leave the indicator and the
        // bold state unchanged.
        binding.roomCharmVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.roomCharmMi.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.roomCharmMi.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.roomCharmMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        //延迟选中第二页
        binding.root.postDelayed(
            {
                // Index 1 is the second page added and the second title. This runs 200ms after
                // initView, so the pager first opens at index 0 and then switches.
                binding.roomCharmMi.onPageSelected(1)
                binding.roomCharmVp2.currentItem=1
            },200)
    }

    /**
     * Empty. Each page loads its own content.
     */
    override fun initData() {
    }
}
