/*
 * Binds a list of emoji indices to grid cells and draws each cell's emoji from EmojiManager.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R

class EmoteEmojiAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_emote_emoji, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {

        // The item value is ignored; the drawable is picked by the cell's position.
        holder.getView<ImageView>(R.id.ivEmoji)
            .background = EmojiManager.getDisplayDrawable(context, holder.layoutPosition)
    }
}
