/*
 * A zero-argument function that returns, on every call, the same fragment it was built with.
 */
package com.selbetra.whisperparty.message.dialog

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
