/*
 * Shows two VisitorFragment pages in a ViewPager2 with a TabLayout whose tabs use a custom view,
 * and keeps the tab styling in step with the selected page. initCreate fills the pager adapter
 * first, registers a selection listener, and then attaches a TabLayoutMediator that builds and
 * styles each tab. The attach must come after the adapter is set, because TabLayoutMediator.attach
 * throws when the ViewPager2 has no adapter. Each later selection or reselection runs updateTab,
 * which restyles every tab from selectedTabPosition, with mTitles as the shared source of labels.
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
import com.selbetra.whisperparty.databinding.ActivityVisitorBinding
import com.selbetra.whisperparty.me.fragment.VisitorFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class VisitorActivity : BaseActivity<ActivityVisitorBinding>() {

    companion object {
        /**
         * Launches with a bare Intent and no extras, so the screen needs nothing from its caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, VisitorActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId() = R.layout.activity_visitor

    /**
     * Index i labels the tab at pager position i, for both the mediator callback and updateTab.
     */
    private var mTitles: MutableList<String> = mutableListOf("谁看过我", "我看过谁")
    /**
     * Created on first access in initCreate and tied to the activity's fragment manager and
     * lifecycle.
     */
    private val vp2Adapter: FragmentPagerAdapter by lazy {
        FragmentPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun initCreate() {
        binding.visitorBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })
        // Adding order fixes the page positions: install(2) becomes position 0 and install(1)
        // position 1. Swapping these lines swaps which title sits over which fragment.
        vp2Adapter.add(VisitorFragment.install(2))
        vp2Adapter.add(VisitorFragment.install(1))
        binding.visitorVp2.adapter = vp2Adapter

        // onTabUnselected stays empty because updateTab restyles every tab, including the one just
        // left, from selectedTabPosition.
        binding.visitorTl.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTab(mTitles)
            }

        })

        // Runs once per page while the tabs are built. Position 0 gets the selected look, which
        // matches the TabLayout's default first selection before any listener call.
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.visitorTl, binding.visitorVp2
            ) { tab: TabLayout.Tab, position: Int ->
                tab.setCustomView(R.layout.view_tab_search)

                val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
                val vTab = tab.customView?.findViewById<View>(R.id.v_tab)

                vTab?.setBackgroundResource(R.drawable.shape_bg_black_2)
                // Only two cases exist: any position other than 0 reads mTitles[1], so a third
                // page would repeat the second title.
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
            }
        tabLayoutMediator.attach()
    }


    //更新tab样式设置
    private fun updateTab(titles: MutableList<String>) {
        // Walks the titles by index and restyles each tab. Tapping the second tab makes
        // selectedTabPosition 1, so index 0 turns grey with its indicator GONE, and index 1 turns
        // bold black with its indicator VISIBLE. An index with no tab gets null from getTabAt, and
        // the safe calls then skip it.
        titles.forEachIndexed { index, string ->
            val tab = binding.visitorTl.getTabAt(index)
            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab =
                tab?.customView?.findViewById<View>(R.id.v_tab)
            // Labels are rewritten on every pass, so changes to mTitles appear at the next
            // selection.
            tvTab?.text = string
            vTab?.setBackgroundResource(R.drawable.shape_bg_black_2)
            if (index == binding.visitorTl.selectedTabPosition) {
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

}
