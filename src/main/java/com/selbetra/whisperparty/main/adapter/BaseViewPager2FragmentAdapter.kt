/*
 * Adapts a fixed page count and a page factory to ViewPager2, hosted either by an activity or by a
 * fragment.
 */
package com.selbetra.whisperparty.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 fragment 适配器：count 页，每页由 createFragment(position) 创建
 */
class BaseViewPager2FragmentAdapter : FragmentStateAdapter {

    private val count: Int
    private val create: (position: Int) -> Fragment

    /**
     * The activity form ties page lifecycles to the activity; the fragment form below ties them to
     * the parent fragment's child manager.
     */
    constructor(activity: FragmentActivity, count: Int, create: (position: Int) -> Fragment) : super(activity) {
        this.count = count
        this.create = create
    }

    constructor(fragment: Fragment, count: Int, create: (position: Int) -> Fragment) : super(fragment) {
        this.count = count
        this.create = create
    }

    override fun getItemCount(): Int = count

    /**
     * FragmentStateAdapter creates pages on demand and may ask again for a position whose fragment
     * was removed, so the factory must return a new instance on each call.
     */
    override fun createFragment(position: Int): Fragment = create(position)
}
