/*
 * Forwards ViewPager page changes to fragments as hidden-state changes. The newly selected
 * fragment is told it is shown and the previous one that it is hidden.
 */
package com.selbetra.whisperparty.base.helper

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

object FragmentVisibleHelper {

    /**
     * fragments must be indexed by pager position; a position outside the list throws.
     */
    fun listenHiddenChange(viewPager: ViewPager, fragments: List<Fragment>) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // Starts at the pager's current item when the listener is added, so the first switch
            // hides that page.
            var currentPos = viewPager.currentItem

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Reselecting the current page sends no visibility calls.
                if (currentPos == position) {
                    return
                }
                fragments[position].onHiddenChanged(false)
                // Skips hiding when the stored position is negative.
                if (currentPos in 0..Integer.MAX_VALUE) {
                    fragments[currentPos].onHiddenChanged(true)
                }

                currentPos = position
            }
        })
    }

}
