/*
 * A FragmentStateAdapter serves fragment instances built by the caller and kept in an ordered
 * list. getItemCount is the list size, and createFragment returns the stored instance at that
 * position.
 */
package com.selbetra.whisperparty.base.weight.emote

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class EmoteVpAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mFragments = arrayListOf<Fragment>()

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    fun add(fragment: Fragment) {
        mFragments.add(fragment)
    }

    /**
     * A null position gives null. An index outside the list throws IndexOutOfBoundsException.
     */
    fun getFragment(position: Int?): Fragment? {
        return position?.let { //if判断
            return mFragments[it]
        }
    }
}
