/*
 * Applies a gift-send result. On success it shows a toast, then lowers the cached gold for a paid
 * gift or updates the bag count for a bag gift. On failure it shows a toast and sets the room-wide
 * recharge flag.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster

internal class GiftPanelFragmentV2SendGiftResultCallback(
    private val isBagGift: Boolean,
    private val fragment: GiftPanelFragmentV2,
    private val number: Int,
    private val giftId: Int
) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(resolute: Boolean) {
        if (resolute) {
            Toaster.show("礼物赠送成功")
            if (!isBagGift) {
                // For example, 100 gold minus 30 gives 70. If mBalance or goldNum is null, it
                // stays null.
                fragment.mBalance?.goldNum = fragment.mBalance?.goldNum?.minus(number)
                fragment.updateBalance(fragment.mBalance)
            } else {
                fragment.updateBagGift(Pair(giftId, number))
            }
        } else {
            Toaster.show("余额不足")
            RoomManager.showRecharge.value = true
        }
    }
}
