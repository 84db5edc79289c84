/*
 * Each call returns the fragment passed to the constructor, unchanged.
 */
package com.selbetra.whisperparty.room.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
