/*
 * Returns the fragment it was built with on every call.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.fragment.app.Fragment

class GiftPanelFragmentV2FragmentProvider(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
