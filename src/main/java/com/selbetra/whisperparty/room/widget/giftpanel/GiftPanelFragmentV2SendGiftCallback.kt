/*
 * Runs once it is known whether the target user is in the room. If so, it sends the selected gift
 * through the fragment; otherwise it shows a toast.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.bean.GiftPanelItem
import com.selbetra.whisperparty.room.bean.MicUserData
import com.hjq.toast.Toaster

internal class GiftPanelFragmentV2SendGiftCallback(
    private val fragment: GiftPanelFragmentV2,
    private val selectGift: GiftPanelItem,
    private val userData: MicUserData,
    private val isBagGift: Boolean
) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(inRoom: Boolean) {
        if (inRoom) {
            // The total is the unit price times the fragment's send count at call time. For
            // example, a price of 10 and a count of 3 give 30.
            fragment.sendGift(
                selectGift.id,
                selectGift.price * fragment.sendGiftNumber,
                userData.uid.toString(),
                isBagGift
            )
        } else {
            Toaster.show("该用户当前不在房间哦~")
        }
    }
}
