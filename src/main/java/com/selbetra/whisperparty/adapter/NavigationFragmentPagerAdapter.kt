/*
 * Feeds a ViewPager2 one page per NavigationStatus, using each entry's own fragment. setData swaps
 * the whole list and notifyDataSetChanged makes the pager rebuild its pages. An empty list gives
 * zero pages.
 */
package com.selbetra.whisperparty.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selbetra.whisperparty.data.NavigationStatus

class NavigationFragmentPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private var navigation = listOf<NavigationStatus>()
    fun setData(navigation: List<NavigationStatus>) {
        this.navigation = navigation
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return navigation.size
    }

    override fun createFragment(position: Int): Fragment {
        return navigation[position].fragment
    }
}
