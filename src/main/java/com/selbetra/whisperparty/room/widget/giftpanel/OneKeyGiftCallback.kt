/*
 * After a one-key send, keeps only type-6 gifts in the adapter, redraws the list and asks the
 * fragment to recheck the bag.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import com.selbetra.whisperparty.room.widget.giftpanel.adapter.NormalGiftAdapter
import com.hjq.toast.Toaster

// 用于一键赠送回调
internal class OneKeyGiftCallback(
  private val adapter: NormalGiftAdapter,
  private val fragment: GiftPanelFragment
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    Toaster.show("一键赠送成功！")
    val newList = adapter.data.iterator()
    while (newList.hasNext()) {
      val giftItem = newList.next()
      // 删除全部类型不为6的礼物
      if (giftItem?.type != 6) {
        // Removal goes through the iterator so the loop stays valid; null items are removed too.
        newList.remove()
      }
    }
    // 刷新数据
    adapter.notifyDataSetChanged()
    // 检查背包礼物
    fragment.checkBagGift()
  }
}
