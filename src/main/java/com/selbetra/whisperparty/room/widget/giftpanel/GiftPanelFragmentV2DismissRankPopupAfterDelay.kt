package com.selbetra.whisperparty.room.widget.giftpanel

import com.zyyoona7.lib.EasyPopup
import kotlinx.coroutines.delay

// Closes the rank popup three seconds after it was shown.
internal suspend fun dismissRankPopupAfterDelay(rankPopup: EasyPopup?) {
    // Waits three seconds; if the coroutine is cancelled first, the popup stays open.
    delay(3000L)
    rankPopup?.dismiss()
}
