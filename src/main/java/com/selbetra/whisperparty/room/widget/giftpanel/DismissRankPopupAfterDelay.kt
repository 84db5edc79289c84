/*
 * Suspends three seconds and then dismisses the rank popup; cancelling the coroutine first skips
 * the dismiss.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.zyyoona7.lib.EasyPopup
import kotlinx.coroutines.delay

// 显示排行榜后，延时3s关闭
internal suspend fun dismissRankPopupAfterDelay(rankPopup: EasyPopup?) {
  delay(3000)
  rankPopup?.dismiss()
}
