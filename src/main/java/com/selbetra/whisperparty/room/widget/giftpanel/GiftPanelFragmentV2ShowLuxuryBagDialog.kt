/*
 * Opens the luxury bag dialog on the fragment's child fragment manager. The dialog gets a callback
 * that opens the recharge dialog.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.dialog.LuxuryBagDialog

internal class GiftPanelFragmentV2ShowLuxuryBagDialog(private val fragment: GiftPanelFragmentV2) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        LuxuryBagDialog.show(
            fragment.childFragmentManager,
            GiftPanelFragmentV2ShowRechargeDialogFromBag(fragment)
        )
    }
}
