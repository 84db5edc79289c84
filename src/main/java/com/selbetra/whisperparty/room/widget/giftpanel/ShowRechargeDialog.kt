/*
 * Opens the recharge dialog from the gift panel on its child fragment manager.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.me.provider.MeModuleProvider

// 用于礼物面板充值弹窗的回调
internal class ShowRechargeDialog(private val fragment: GiftPanelFragment) : () -> Unit {
  override fun invoke() {
    MeModuleProvider.startRechargeDialog(fragment.childFragmentManager)
  }
}
