/*
 * Opens the recharge dialog on the fragment's child fragment manager and serves as the luxury bag
 * dialog's callback.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.me.provider.MeModuleProvider

internal class GiftPanelFragmentV2ShowRechargeDialogFromBag(private val fragment: GiftPanelFragmentV2) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        MeModuleProvider.startRechargeDialog(fragment.childFragmentManager)
    }
}
