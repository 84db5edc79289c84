/*
 * Shows one topic's details: a square header image and app bar sized to the screen width, the
 * title, the post count and the text, and two tabs of TopicFragment lists above a scroll view that
 * overlaps the header. initCreate reads the id, starts the MomentVM request, then sizes views,
 * styles the top bar and registers the observer. Everything that depends on the topic is built
 * inside the topicDetailData observer. A missing id closes the screen before any request is made.
 */
package com.selbetra.whisperparty.moment.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.listener.AppBarStateChangeListener
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityTopicDetailsBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.moment.fragment.TopicFragment
import com.selbetra.whisperparty.moment.param.MomentTopicParam
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class TopicDetailsActivity : BaseActivity<ActivityTopicDetailsBinding>() {

    companion object {
        /**
         * A null id is stored as a null extra, which initCreate reads back as 0 and treats as
         * missing.
         */
        fun start(context: Context, id: Long?) {
            val intent = Intent(context, TopicDetailsActivity::class.java)
            intent.putExtra("TOPIC_ID", id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_topic_details

    private val momentVM: MomentVM by viewModels()

    override fun initCreate() {
        // The default of 0 doubles as the "no id" marker, so a topic whose id really is 0 cannot
        // be shown.
        val id = intent.getLongExtra("TOPIC_ID", 0)
        if (id == 0L) {
            finish()
            return
        }
        // The request is started before the observer is attached in initData; LiveData still
        // delivers a value that arrives earlier to the later observer.
        momentVM.getTopicDetail(id)
        initLayoutParams()
        initTopView()
        initData()
    }

    private fun initData() {
        // Runs again on every emission, so each new value rebuilds the adapter, reattaches a new
        // mediator and adds one more tab listener and click handler.
        momentVM.topicDetailData.observe(this, {
            // Without an icon URL the whole image block is hidden; with one, the same URL is
            // loaded into both the large header image and the small round image.
            if (StringUtils.isEmpty(it.iconUrl)) {
                binding.topicDetailsMin.gone()
            } else {
                ImageLoadUtil.loadParamsImage("${it.iconUrl}", binding.topicDetailsIv, 375F)
                ImageLoadUtil.loadParamsImage(
                    "${it.iconUrl}",
                    binding.topicDetailsRiv,
                    56F
                )
                binding.topicDetailsMin.visible()
            }

            binding.topicDetailsTitle.text = "#" + it.title
            binding.topicDetailsNum.text = "${it.momentCounter}条动态"
            binding.topicDetailsContent.text = it.text
            //vp2 绑定tab
            val titles = arrayListOf("最新", "最热")
            // The adapter builds fragments lazily by index: index 0 passes type 2 and index 1
            // passes type 1 to TopicFragment.install, and any other index throws because titles
            // holds only two entries.
            binding.topicDetailsVp2.adapter =
                BaseViewPager2FragmentAdapter(this, titles.size, { index ->
                    when (index) {
                        0 -> {
                            TopicFragment.install(it.id, 2)
                        }
                        1 -> {
                            TopicFragment.install(it.id, 1)
                        }
                        else -> throw IllegalArgumentException()
                    }
                })
            // The initial styling here must match updateTab's styling: position 0 starts as
            // selected (bold, accent colour, indicator shown) and the rest start as unselected.
            TabLayoutMediator(binding.topicDetailsTl, binding.topicDetailsVp2) { tab, position ->
                tab.setCustomView(R.layout.view_tab_adorn)
                val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                val vTab = tab.customView?.findViewById<View>(R.id.v_tab)
                val paint = tvTab?.paint

                if (position == 0) {
                    tvTab?.textSize = 16F
                    tvTab?.text = titles[0]
                    paint?.isFakeBoldText = true
                    tvTab?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                    vTab?.visibility = View.VISIBLE
                } else {
                    tvTab?.textSize = 16F
                    tvTab?.text = titles[position]
                    paint?.isFakeBoldText = false
                    tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                    vTab?.visibility = View.GONE
                }
            }.attach()

            binding.topicDetailsTl.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Every tab is restyled from selectedTabPosition, so nothing needs doing in
                // onTabUnselected.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTab(titles)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    updateTab(titles)
                }
            })

            binding.topicDetailsAdd.clickWithTrigger(1000) { _ ->
                MomentSendActivity.start(this, MomentTopicParam(it.title))
            }
        })
    }

    /**
     * Restyles all tabs from the TabLayout's current selection rather than from the tab passed to
     * the listener. For example, selecting index 1 makes tab 1 bold with its indicator visible,
     * and tab 0 plain with its indicator gone. Tabs whose custom view is missing are skipped
     * through the null-safe calls.
     */
    fun updateTab(titles: List<String>) {
        titles.forEachIndexed { i, s ->
            val tab = binding.topicDetailsTl.getTabAt(i)
            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab?.customView?.findViewById<View>(R.id.v_tab)
            tvTab?.text = s
            val paint = tvTab?.paint

            if (i == binding.topicDetailsTl.selectedTabPosition) {
                tvTab?.textSize = 16F
                paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16F
                paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTab?.visibility = View.GONE
            }
        }
    }

    private fun initLayoutParams() {
        //图片、toolbar都是正方形，高度使用屏幕宽度。
        binding.topicDetailsIv.layoutParams.apply {
            height = ScreenUtils.getScreenWidth()
            // Assigning the params back makes the view request a new layout with the changed
            // height.
            binding.topicDetailsIv.layoutParams = this
        }
        binding.topicAbl.layoutParams.apply {
            height = ScreenUtils.getScreenWidth()
            binding.topicAbl.layoutParams = this
        }
        //nsv 动态获取
        binding.topicDetailsNsh.layoutParams.apply {
            // The cast holds only while the scroll view is a direct child of a CoordinatorLayout;
            // otherwise it throws ClassCastException.
            val nsvLp = this as CoordinatorLayout.LayoutParams
            //这里是相对375的比例就可以
            val zeroScale = BigDecimalUtil.divide(120.0, 375.0)
            // Worked example: on a 1080 px wide screen, 120/375 = 0.32, so 1080 × 0.32 = 345.6,
            // truncated to 345, giving a top margin of -345 px.
            val top = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), zeroScale).toInt()
            // The negative margin pulls the scroll view up so that it covers the lower part of the
            // square header.
            nsvLp.setMargins(0, -top, 0, 0)//负数偏离自己布局的范围
            binding.topicDetailsNsh.layoutParams = this
        }
    }

    private fun initTopView() {
        // Dark status-bar icons are set because the header sits behind a transparent status bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.topicDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                this@TopicDetailsActivity.finish()
            }
        })
        // Only the EXPANDED and COLLAPSED states change the bar. Any intermediate state keeps
        // whichever styling was applied last.
        binding.topicAbl.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.homepageTb.setBackgroundColor(Color.parseColor("#00000000"))
                    binding.topicDetailsBar.setLeftIcon(R.drawable.icon_left_white)
                    binding.topicDetailsBar.setTitleColor(Color.parseColor("#FFFFFF"))
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.homepageTb.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    binding.topicDetailsBar.setLeftIcon(R.drawable.icon_left_back)
                    binding.topicDetailsBar.setTitleColor(Color.parseColor("#000000"))
                }
            }
        })
    }
}

/**
 * Holds the same key string that start and initCreate write as a literal.
 */
const val TOPIC_ID = "TOPIC_ID"
const val TOPIC_TYPE = "TOPIC_TYPE"
