/*
 * Builds the main message screen, with two tabs ("消息" and "联系人") drawn by a MagicIndicator
 * navigator and bound to a ViewPager that holds MessageChatFragment and MessageContactFragment.
 * initView first fits the status bar over topV, then builds the tabs, then wires the
 * customer-service and mark-all-read buttons. Last, it picks the top background image from the
 * cached style config. Mark-all-read clears unread counts through IMMessageHelper and posts
 * MsgClearAllEvent on the default EventBus for any subscribers. Tab taps and pager swipes are kept
 * in step by ViewPagerHelper.bind plus explicit calls on title click.
 */
package com.selbetra.whisperparty.message.fragment

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.VpAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.data.StyleConfigBean
import com.selbetra.whisperparty.databinding.FragmentMessageBinding
import com.selbetra.whisperparty.message.event.MsgClearAllEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 *  @Title: MessageFragment
 *  @Description: 消息
 */
class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_message

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.topV)
        // 状态栏字体是深色，不写默认为亮色
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.transparent)
        // The settings above only configure the builder, and init() applies them, so it must stay
        // the last ImmersionBar call.
        immersionBar.init()
        initTab()
        binding.fragmentMessageCs.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), H5UrlHelper.appCustomerService())
        }
        binding.fragmentMessageClean.setOnClickListener {
            // Unread counts are cleared before the toast and the MsgClearAllEvent broadcast, so
            // subscribers that react to the event see counts already reset.
            IMMessageHelper.clearAllUnreadCount()
            Toaster.show("一键已读成功~")
            EventBus.getDefault().post(MsgClearAllEvent())
        }

        // StringUtils.isEmpty is true for both null and "", so a missing config, an empty config,
        // or a config without top_navbar all fall back to the bg_moment_top drawable.
        MMKVHelper.init.styleConfig.let {
            if (!StringUtils.isEmpty(it)) {
                val bean = GsonUtils.fromJson(it, StyleConfigBean::class.java)
                if (!StringUtils.isEmpty(bean.top_navbar)) {
                    // Safe cast: if the image is not inside a ConstraintLayout, imgParams is null,
                    // the two size assignments are skipped and the image still loads.
                    val imgParams = binding.bgMessageTop.layoutParams as? ConstraintLayout.LayoutParams
                    imgParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The height is fixed at 100dp, for example 300px on a 3x-density screen,
                    // while the width stretches to the parent.
                    imgParams?.height = SizeUtils.dp2px(100f)
                    ImageLoadUtil.loadParamsNoImage(
                        bean.top_navbar.toString(),
                        binding.bgMessageTop,
                        ScreenUtils.getScreenWidth() / 2f,
                        100f
                    )
                    // Reassigning the same params object makes the view request a new layout, so
                    // the size changes made above take effect.
                    binding.bgMessageTop.layoutParams = imgParams
                } else {
                    binding.bgMessageTop.setImageResource(R.drawable.bg_moment_top)
                }
            } else
                binding.bgMessageTop.setImageResource(R.drawable.bg_moment_top)
        }
    }

    override fun initData() {

    }


    //初始化Tab
    private fun initTab() {
        // The order of these titles must match the fragment order given to VpAdapter below: index
        // 0 is chat and index 1 is contacts.
        val mDataList = listOf("消息", "联系人")
        //指示器
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mDataList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.view_mi_tab)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tvTab.text = mDataList[index]
                //扩大点击范围
                ClickUtils.expandClickArea(tvTab, 100)
                tvTab.clickWithTrigger {
                    // The indicator is told first so it moves at once, and then the pager
                    // switches, which also reaches the indicator through ViewPagerHelper.
                    binding.msgMi.onPageSelected(index)
                    binding.msgVp.currentItem = index
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // 选中
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(ColorUtils.getColor(R.color.c_000000))
                        tvTab.setTextSize(22.0f)
                        tvTab?.paint?.isFakeBoldText = true
                    }

                    // 未选中
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                        tvTab.setTextSize(16.0f)
                        tvTab?.paint?.isFakeBoldText = false
                    }

                    // onLeave and onEnter are left empty, so a partial swipe does not blend title
                    // colors or sizes.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 10dp, not at the width of
                // the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(10f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(3f).toFloat()
                // Accelerating the start and decelerating the end makes the line stretch toward
                // the new tab and then catch up while it moves.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ColorUtils.getColor(R.color.c_000000))
                // Unlike the dp-converted sizes above, this offset is a raw 10 pixels.
                indicator.yOffset = 10F
                return indicator
            }
        })
        //指示器
        binding.msgMi.navigator = commonNavigator
        // Pages are created with childFragmentManager, so they are nested in this fragment and not
        // in the activity.
        binding.msgVp.adapter = VpAdapter(childFragmentManager,
            arrayListOf(MessageChatFragment(), MessageContactFragment()))
        // Forwards the pager's scroll and page-selected events to the indicator, so swiping moves
        // the line and restyles the titles.
        ViewPagerHelper.bind(binding.msgMi, binding.msgVp)
    }
}
