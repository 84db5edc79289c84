/*
 * When invoked, opens the recharge dialog on the fragment's child fragment manager.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.me.provider.MeModuleProvider

internal class GiftPanelFragmentV2ShowRechargeDialog(private val fragment: GiftPanelFragmentV2) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        MeModuleProvider.startRechargeDialog(fragment.childFragmentManager)
    }
}
