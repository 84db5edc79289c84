/*
 * Returns the fragment it was built with on every call.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import androidx.fragment.app.Fragment

// 委托 viewModels
class ThisFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = thisViewModels
}
