/*
 * Runs after a one-key send finishes. It shows a toast, clears the gift adapter's list and asks
 * the fragment to recheck bag gifts. The Boolean argument is ignored.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.widget.giftpanel.adapter.NormalGiftAdapter
import com.hjq.toast.Toaster

internal class GiftPanelFragmentV2OneKeyGiftCallback(
    private val adapter: NormalGiftAdapter,
    private val fragment: GiftPanelFragmentV2
) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {
        Toaster.show("一键赠送成功！")
        adapter.setNewInstance(null)
        fragment.checkBagGift()
    }
}
