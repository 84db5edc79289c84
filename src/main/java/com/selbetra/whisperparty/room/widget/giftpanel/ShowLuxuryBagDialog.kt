/*
 * Opens the luxury bag dialog on the fragment's child manager, handing it a callback that opens
 * the recharge dialog.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.dialog.LuxuryBagDialog

// 用于奢华礼物背包弹窗的回调
internal class ShowLuxuryBagDialog(private val fragment: GiftPanelFragment) : () -> Unit {
  override fun invoke() {
    LuxuryBagDialog.show(
      fragment.childFragmentManager,
      ShowRechargeDialogFromBag(fragment) // 显示充值弹窗
    )
  }
}
