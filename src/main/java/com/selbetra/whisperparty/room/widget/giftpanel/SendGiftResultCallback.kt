/*
 * On success deducts the sent amount from the bag or the cached gold balance and refreshes the
 * fragment; on failure it raises the shared recharge flag.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster

// 赠送礼物回调（resolute=false说明余额不足）
internal class SendGiftResultCallback(
  private val isBagGift: Boolean,
  private val fragment: GiftPanelFragment,
  private val number: Int,
  private val giftId: Int
) : (Boolean) -> Unit {
  override fun invoke(resolute: Boolean) {
    if (resolute) {
      Toaster.show("礼物赠送成功")
      if (isBagGift) {
        fragment.updateBagGift(Pair(giftId, number))
      } else {
        // A null balance or goldNum stays untouched; goldNum 100 and number 30 give 70.
        fragment.mBalance?.let { it.goldNum = it.goldNum?.minus(number) }
        fragment.updateBalance(fragment.mBalance)
      }
    } else {
      Toaster.show("余额不足")
      RoomManager.showRecharge.value = true
    }
  }
}
