/*
 * Hosts two swipeable pages, recently seen rooms and favorited rooms, in a ViewPager2 linked to a
 * TabLayout whose tabs use a custom view with a title and an indicator. The selected tab shows
 * black bold text and a visible indicator with a 20 left margin. The other tabs use grey normal
 * text and hide the indicator. TabLayoutMediator applies the first styling when it attaches,
 * treating position 0 as selected. After that, every selection or reselection restyles all tabs
 * through updateTab. Both paths index the same titles list by tab position.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityFavoritesBinding
import com.selbetra.whisperparty.main.adapter.BaseViewPager2FragmentAdapter
import com.selbetra.whisperparty.me.fragment.FavoritesFragment
import com.selbetra.whisperparty.me.fragment.SeenFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class FavoritesActivity : BaseActivity<ActivityFavoritesBinding>() {
    override fun getLayoutId() = R.layout.activity_favorites
    override fun initCreate() {
        // titleBar pads the tab layout below the status bar, and dark status-bar icons suit a
        // light header.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.favoritesTabLayout)
            statusBarDarkFont(true)
            init()
        }

        // Widens the back button's touch target by 100 around it without changing its drawn size.
        ClickUtils.expandClickArea(binding.favoritesBack, 100)

        binding.favoritesBack.setOnClickListener {
            finish()
        }

        // The page count of 2 must match the size of titles and the branches below, because any
        // other position throws.
        binding.vp2.adapter = BaseViewPager2FragmentAdapter(this, 2) {
            when (it) {
                0 -> {
                    SeenFragment()
                }
                1 -> {
                    FavoritesFragment()
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }

        val titles= arrayListOf("看过的房间","收藏的房间")
        // The callback runs once per tab during attach. Position 0 gets the selected style because
        // the pager opens on page 0.
        TabLayoutMediator(binding.favoritesTabLayout, binding.vp2) { tab, position ->
            tab.setCustomView(R.layout.view_tab_favorites)

            val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab.customView?.findViewById<View>(R.id.v_tab)
            // Needs v_tab's layout params to be LinearLayout.LayoutParams, because the margins set
            // below rely on that type.
            val layoutParams = vTab?.layoutParams as LinearLayout.LayoutParams
            if (position == 0) {
                tvTab?.textSize = 16f
                tvTab?.text=titles[0]
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                layoutParams.setMargins(20, 0, 0, 0)
                vTab.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.text=titles[position]
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                layoutParams.setMargins(0, 0, 0, 0)
                vTab.visibility = View.GONE
            }
            // Assigning the params back makes the margin change take effect.
            vTab.layoutParams = layoutParams

        }.attach()

        binding.favoritesTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Restyles every tab instead of only this one, which also resets the tab that was
                // selected before.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTab(titles)
                }

                // Left empty because onTabSelected already restyles the tab being deselected.
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    updateTab(titles)
                }
            })

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FavoritesActivity::class.java))
        }
    }

    /**
     * Compares each index with selectedTabPosition. For example, after selecting tab 1, index 0
     * gets grey text with its indicator gone, and index 1 gets black bold text with its indicator
     * shown at a 20 left margin.
     */
    private fun updateTab(titles: List<String>) {
        titles.forEachIndexed { index, title ->
            val tab = binding.favoritesTabLayout.getTabAt(index)
            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            val vTab = tab?.customView?.findViewById<View>(R.id.v_tab)
            // Reapplies the title from the list so the text always matches the tab's position.
            tvTab?.text=title
            val layoutParams = vTab?.layoutParams as LinearLayout.LayoutParams
            if (index == binding.favoritesTabLayout.selectedTabPosition) {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = true
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_000000))
                layoutParams.setMargins(20, 0, 0, 0)
                vTab!!.visibility = View.VISIBLE
            } else {
                tvTab?.textSize = 16f
                tvTab?.paint?.isFakeBoldText = false
                tvTab?.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                layoutParams.setMargins(0, 0, 0, 0)
                vTab!!.visibility = View.GONE
            }
            vTab!!.layoutParams = layoutParams
        }
    }
}
