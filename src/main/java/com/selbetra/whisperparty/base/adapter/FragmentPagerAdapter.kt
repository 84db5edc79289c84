/*
 * Supplies ViewPager2 pages from fragment instances filled in by add. Each position returns the
 * stored instance, not a new one, and the item count follows the list size.
 */
package com.selbetra.whisperparty.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return mFragments.size
    }

    fun add(fragment: Fragment) {
        mFragments.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * A null position gives null. A position outside the list throws from the list lookup.
     */
    fun getFragment(position: Int?): Fragment? {
        return position?.let { mFragments[it] }
    }
}
