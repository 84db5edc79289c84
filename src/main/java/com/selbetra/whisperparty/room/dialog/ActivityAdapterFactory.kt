/*
 * Supplies a new ActivityAdapter bound to the item_mic_user_activity row layout on every call.
 */
package com.selbetra.whisperparty.room.dialog

import com.selbetra.whisperparty.R

internal val ActivityAdapterFactory: () -> ActivityAdapter = {
    ActivityAdapter(layoutResId = R.layout.item_mic_user_activity)
}
