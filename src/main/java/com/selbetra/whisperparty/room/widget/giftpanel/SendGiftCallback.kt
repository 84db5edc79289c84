/*
 * Sends the selected gift to a mic user once the in-room check passes, otherwise toasts that the
 * user is absent.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.bean.GiftPanelItem
import com.selbetra.whisperparty.room.bean.MicUserData
import com.hjq.toast.Toaster

// 赠送礼物回调
internal class SendGiftCallback(
  private val selectGift: GiftPanelItem,
  private val fragment: GiftPanelFragment,
  private val data: MicUserData,
  private val isBagGift: Boolean
) : (Boolean) -> Unit {
  override fun invoke(inRoom: Boolean) {
    if (inRoom) // 在房间内赠送礼物
    {
      // Total cost is unit price times the fragment's chosen count, e.g. price 10 and count 3 give
      // 30.
      val number = selectGift.price * fragment.sendGiftNumber
      fragment.sendGift(selectGift.id, number, data.uid.toString(), isBagGift)
    } else {
      Toaster.show("该用户当前不在房间哦~")
    }
  }
}
