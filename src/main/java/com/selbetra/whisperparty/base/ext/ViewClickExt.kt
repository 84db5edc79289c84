package com.selbetra.whisperparty.base.ext

import android.view.View
import java.util.WeakHashMap

/** Last accepted click time and the minimum gap, per view. */
private val lastClickTimes = WeakHashMap<View, Long>()
private val clickDelays = WeakHashMap<View, Long>()

/**
 * Click listener that drops a click coming less than [time] ms after the last accepted one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    clickDelays[this] = time
    setOnClickListener {
        if (clickEnable()) block(it as T)
    }
}

/** Plain click listener typed with the view. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener { block(it as T) }
}

/**
 * True when this click is far enough from the last accepted one (see [clickWithTrigger]); it then
 * counts as the last accepted click.
 */
fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    val last = lastClickTimes[this]
    if (last != null && now - last < (clickDelays[this] ?: 600L)) {
        return false
    }
    lastClickTimes[this] = now
    return true
}
