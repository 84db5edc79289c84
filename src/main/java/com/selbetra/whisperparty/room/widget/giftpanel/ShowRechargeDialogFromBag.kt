/*
 * Same recharge dialog, opened for the luxury bag flow on the fragment's child manager.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.me.provider.MeModuleProvider

// 用于背包奢华礼物面板充值弹窗的回调
internal class ShowRechargeDialogFromBag(private val fragment: GiftPanelFragment) : () -> Unit {
  override fun invoke() {
    MeModuleProvider.startRechargeDialog(fragment.childFragmentManager)
  }
}
