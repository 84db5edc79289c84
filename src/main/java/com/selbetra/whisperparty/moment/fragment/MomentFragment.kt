package com.selbetra.whisperparty.moment.fragment

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.FragmentVisibleHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.data.StyleConfigBean
import com.selbetra.whisperparty.databinding.FragmentMonentBinding
import com.selbetra.whisperparty.moment.activity.MomentNoticeActivity
import com.selbetra.whisperparty.moment.activity.MomentSendActivity
import com.selbetra.whisperparty.moment.bean.MomentMsgNumBean
import com.selbetra.whisperparty.moment.event.MomentMsgEvent
import com.selbetra.whisperparty.moment.event.MomentRefreshEvent
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.gyf.immersionbar.ImmersionBar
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

/**
 *  Description: 圈子
 */
class MomentFragment : BaseFragment<FragmentMonentBinding>() {
    private val momentVm by viewModels<MomentVM>()
    private var mNumData: MomentMsgNumBean? = null
    override fun getLayoutId() = R.layout.fragment_monent

    override fun initView() {
        // Registered here and unregistered in onDestroy, so both subscriber methods get events for
        // the whole life of the fragment, not only while it is visible.
        EventBus.getDefault().register(this)
        // Passing the tab indicator as the title bar pads it below the status bar, so the tabs are
        // not drawn under it.
        ImmersionBar.with(this, false).run {
            titleBar(binding.circleMi)
            statusBarDarkFont(true)
            navigationBarColor(R.color.transparent)
            init()
        }
        initTopTab()
        binding.send.clickWithTrigger {
            MomentSendActivity.start(requireContext())
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
        //扩大消息按钮点击范围
        ClickUtils.expandClickArea(binding.circleNotice, 50)
        binding.circleNotice.clickWithTrigger {
            // The first count is @-mentions plus comments, with a null field counted as 0; the
            // like count is passed as it is and may be null.
            MomentNoticeActivity.start(
                requireContext(),
                (mNumData?.atUserCount ?: 0) + (mNumData?.commentCount ?: 0),
                mNumData?.thumbCount,
            )
        }
    }

    override fun initData() {
        // Badge rules: a null totalCount leaves the badge as it is, 0 or less hides it, 1 to 10
        // shows a fixed 12dp dot, 11 to 98 wraps its text, and 99 or more shows "99+".
        momentVm.msgNumData.observe(this) {
            mNumData = it
            it.totalCount?.also {data->
                var width = binding.circleNoticeNum.layoutParams
                if (data > 0) {
                    if (data < 99) {
                        if (data > 10) {
                            width?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            width?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            binding.circleNoticeNum.layoutParams = width
                            binding.circleNoticeNum.text = data.toString()
                        } else {
                            width?.width = SizeUtils.dp2px(12f)
                            width?.height = SizeUtils.dp2px(12f)
                            binding.circleNoticeNum.layoutParams = width
                            binding.circleNoticeNum.text = data.toString()
                        }
                    } else {
                        width?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        width?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        binding.circleNoticeNum.layoutParams = width
                        binding.circleNoticeNum.text = "99+"
                    }
                    binding.circleNoticeNum.visible()
                } else {
                    binding.circleNoticeNum.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, so the badge is current after returning from the notice
        // or send screens.
        momentVm.getMomentMsgUnNum()
    }

    private fun updateSendPosition(isShow: Boolean) {
        // The params are rebuilt here, so both parent constraints are set again before the margin
        // is applied.
        ConstraintLayout.LayoutParams(binding.send.layoutParams).run {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            if (isShow) {
                marginEnd = SizeUtils.dp2px(12f)
            } else {
                // A negative end margin pushes the button about 30dp past the right edge, so only
                // part of it stays on screen.
                marginEnd = -SizeUtils.dp2px(30f)
            }
            binding.send.layoutParams = this
        }
    }

    private fun initTopTab() {
        //设置头部背景
        val styleStr = MMKVHelper.init.styleConfig
        // A missing style config, or one without top_navbar, falls back to the bundled header
        // drawable.
        if (!StringUtils.isEmpty(styleStr)) {
            val bgData = GsonUtils.fromJson(styleStr, StyleConfigBean::class.java)
            if (StringUtils.isEmpty(bgData.top_navbar)) {
                binding.bgMomentTop.setImageResource(R.drawable.bg_moment_top)
            } else {
                binding.bgMomentTop.run {
                    val lp = layoutParams as? ConstraintLayout.LayoutParams
                    lp?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    // The height is fixed at 100dp before the remote image loads, so its size does
                    // not depend on the image.
                    lp?.height = SizeUtils.dp2px(100f)
                    ImageLoadUtil.loadParamsNoImage(
                        bgData.top_navbar.toString(),
                        this,
                        ScreenUtils.getScreenWidth() / 2f,
                        100f
                    )
                    layoutParams = lp
                }
            }
        } else {
            binding.bgMomentTop.setImageResource(R.drawable.bg_moment_top)
        }
        //tab
        val fragmentList = mutableListOf<Fragment>()
        // Each child page reports through this callback whether the send button should be shown or
        // pushed aside.
        fragmentList.add(MomentFollowFragment.install {
            updateSendPosition(it)
        })
        fragmentList.add(MomentSquareFragment.install {
            updateSendPosition(it)
        })
        // Titles are matched to fragmentList by index: 0 is follow and 1 is square.
        val tabData = listOf("关注", "广场")
        val tabNav = CommonNavigator(requireActivity())
        tabNav.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabData.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CommonPagerTitleView(context).apply {
                    setContentView(R.layout.view_mi_tab)
                    val tabTv = findViewById<TextView>(R.id.tv_tab)
                    tabTv.text = tabData[index]
                    ClickUtils.expandClickArea(tabTv, 100)
                    tabTv.clickWithTrigger {
                        // The indicator is told directly as well as the pager, so it moves at once
                        // on tap.
                        binding.circleMi.onPageSelected(index)
                        binding.circleVp.currentItem = index
                    }
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selected tabs use 22sp bold black and others 16sp grey. onLeave and
                        // onEnter are empty, so the style switches without easing during a swipe.
                        override fun onSelected(index: Int, totalCount: Int) {
                            tabTv.setTextColor(ColorUtils.getColor(R.color.c_000000))
                            tabTv.textSize = 22f
                            tabTv.paint.isFakeBoldText = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tabTv.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                            tabTv.textSize = 16f
                            tabTv.paint.isFakeBoldText = false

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
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY keeps the line at lineWidth (10dp) whatever the width of the
                    // title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = SizeUtils.dp2px(4f).toFloat()
                    lineWidth = SizeUtils.dp2px(10f).toFloat()
                    roundRadius = SizeUtils.dp2px(3f).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ColorUtils.getColor(R.color.c_000000))
                    yOffset = 10f
                }
            }
        }
        binding.circleMi.navigator = tabNav
        binding.circleVp.run {
            adapter = VpAdapter(childFragmentManager, fragmentList)
            // With a limit equal to the page count (2), neither page is destroyed when the user
            // switches tabs.
            binding.circleVp.offscreenPageLimit = fragmentList.size
            ViewPagerHelper.bind(binding.circleMi, binding.circleVp)
            FragmentVisibleHelper.listenHiddenChange(this, fragmentList)
        }
        // Opens on the square tab. This is set after the pager is bound, so the indicator starts
        // on it too.
        binding.circleVp.currentItem=1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentResultEvent(event: MomentMsgEvent) {
        val msg = event.data
        // The animated bell replaces the static icon for 2000 ms. After that the animation is
        // cleared and the static icon comes back.
        binding.circleNoticeWebp.visible()
        ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/bell.webp", binding.circleNoticeWebp)
        binding.circleNotice.gone()
        binding.circleNoticeWebp.postDelayed({
            ImageLoadUtil.clear(binding.circleNoticeWebp)
            binding.circleNotice.visible()
        }, 2000)

        // Same badge rules as the observer in initData, but applied to the count carried by the
        // event.
        msg.totalCount?.also {data->
            var width = binding.circleNoticeNum.layoutParams
            if (data > 0) {
                if (data < 99) {
                    if (data > 10) {
                        width?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        width?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        binding.circleNoticeNum.layoutParams = width
                        binding.circleNoticeNum.text = data.toString()
                    } else {
                        width?.width = SizeUtils.dp2px(12f)
                        width?.height = SizeUtils.dp2px(12f)
                        binding.circleNoticeNum.layoutParams = width
                        binding.circleNoticeNum.text = data.toString()
                    }
                } else {
                    width?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    width?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.circleNoticeNum.layoutParams = width
                    binding.circleNoticeNum.text = "99+"
                }
                binding.circleNoticeNum.visible()
            } else {
                binding.circleNoticeNum.gone()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: MomentRefreshEvent) {
        // A refresh event only re-fetches the count. The badge then changes through the msgNumData
        // observer.
        momentVm.getMomentMsgUnNum()
    }

    override fun onDestroy() {
        // 取消 EventBus 的注册
        EventBus.getDefault().unregister(this)
        // Unregistered before super so no event reaches this fragment while it is being destroyed.
        super.onDestroy()
    }

}
