/*
 * A function object that always returns the fragment it was built with.
 */
package com.selbetra.whisperparty.room.dialog

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
