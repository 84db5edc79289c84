/*
 * Shows two pages, one fragment each, in a ViewPager2 whose tabs are linked by TabLayoutMediator.
 * Counts and the starting page arrive as intent extras from start. Positive counts are written
 * into mTitles before the mediator builds the tabs, so the order of steps in initCreate matters.
 * Each tab uses a custom view whose text style and underline view are set when the tab is built
 * and reset by updateTab on selection or reselection.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityFocusFansBinding
import com.selbetra.whisperparty.me.fragment.FansFragment
import com.selbetra.whisperparty.me.fragment.FocusFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

private const val FOCUS_NUM = "FOCUS_NUM"
private const val FANS_NUM = "FANS_NUM"
private const val F_CHOICE = "F_CHOICE"

class FocusFansActivity : BaseActivity<ActivityFocusFansBinding>() {
    //标题
    private var mTitles: MutableList<String> = mutableListOf("我的关注", "我的粉丝")

    private val vp2Adapter by lazy {
        FragmentPagerAdapter(supportFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_focus_fans
    }

    override fun initCreate() {
        binding.focusFansBar.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Add order fixes page order: position 0 is FocusFragment and 1 is FansFragment, matching
        // the mTitles indexes.
        vp2Adapter.add(FocusFragment())
        vp2Adapter.add(FansFragment())

        binding.focusFansVp2.adapter = vp2Adapter

        // Registered before the mediator is attached; both selection and reselection restyle every
        // tab through updateTab.
        binding.focusFansTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }
        })

        // A count shows only when it is positive: FOCUS_NUM 12 turns the first title into the base
        // text followed by (12), while 0 keeps the plain title. The starting page is set before
        // attach so the mediator selects that tab.
        intent?.apply {
            if (getIntExtra(FOCUS_NUM, 0) > 0) {
                mTitles[0] = "我的关注(${getIntExtra(FOCUS_NUM, 0)})"
            }
            if (getIntExtra(FANS_NUM, 0) > 0) {
                mTitles[1] = "我的粉丝(${getIntExtra(FANS_NUM, 0)})"
            }

            binding.focusFansVp2.currentItem = getIntExtra(F_CHOICE, 0)
        }

        // This block styles position 0 as selected and any other position as unselected, whatever
        // the current page is; updateTab later restyles the tabs against the real selected
        // position.
        TabLayoutMediator(binding.focusFansTl, binding.focusFansVp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_search)
            var tvTab: TextView? = tab.customView?.findViewById(R.id.tv_tab)
            var vTab: View? = tab.customView?.findViewById(R.id.v_tab)
            vTab?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (position == 0) {
                tvTab?.textSize = 16f
                tvTab?.text = mTitles[0]
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.text = mTitles[1]
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTab?.visibility = View.GONE
            }
        }.attach()


    }

    /**
     * Writes each title into its tab's custom view and gives only the tab at selectedTabPosition
     * bold black text and a visible underline view; the null-safe calls skip a tab with no custom
     * view.
     */
    private fun updateTab(mTitles: MutableList<String>) {
        mTitles.forEachIndexed { index, title ->
            var tab: TabLayout.Tab? = binding.focusFansTl.getTabAt(index)
            var tvTab: TextView? = tab?.customView?.findViewById(R.id.tv_tab)
            var vTab: View? = tab?.customView?.findViewById(R.id.v_tab)
            tvTab?.text = title
            vTab?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (index == binding.focusFansTl.selectedTabPosition) {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                vTab?.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                vTab?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * 启动
         */
        fun start(context: Context, focusNum: Int? = 0, fansNum: Int? = 0, choice: Int? = 0) {
            // Defaults of 0 open the first page with plain titles.
            val start = Intent(context, FocusFansActivity::class.java)
            start.putExtra(FOCUS_NUM, focusNum)
            start.putExtra(FANS_NUM, fansNum)
            start.putExtra(F_CHOICE, choice)
            context.startActivity(start)
        }

    }
}
