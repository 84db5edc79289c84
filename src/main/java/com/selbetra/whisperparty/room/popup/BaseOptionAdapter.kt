/*
 * Binds each option string into a list row, hiding the divider view on the first row so separators
 * appear only between options.
 */
package com.selbetra.whisperparty.room.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

class BaseOptionAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setGone(R.id.line_view, holder.layoutPosition == 0)
        holder.setText(R.id.item_popup_base_option_text, item)
    }
}
