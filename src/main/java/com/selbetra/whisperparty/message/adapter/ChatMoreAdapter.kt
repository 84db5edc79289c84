/*
 * Shows a plain list of strings, one per row, after copying the given list into a mutable one that
 * the adapter owns.
 */
package com.selbetra.whisperparty.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

/**
 * 聊天消息长按菜单（复制、撤回、删除）
 */
class ChatMoreAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_more, data.toMutableList()) {
    /**
     * Relies on the root view of item_chat_more being a TextView; any other root fails this cast.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
