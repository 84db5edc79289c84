/*
 * Binds each anthology item's cover, title and author into an item_anthology row.
 */
package com.selbetra.whisperparty.teenagers.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean

/**
 * 青少年内容专区节目列表
 */
class AnthologyAdapter(data: MutableList<AnthologyBean>) :
    BaseQuickAdapter<AnthologyBean, BaseViewHolder>(R.layout.item_anthology, data) {

    override fun convert(holder: BaseViewHolder, item: AnthologyBean) {
        // toString turns a null picUrl into the text "null", which is then passed to
        // loadParamsImage.
        ImageLoadUtil.loadParamsImage(item.picUrl.toString(), holder.getView(R.id.item_anthology_iv), 80F)
        holder.setText(R.id.item_anthology_title, item.title)
            .setText(R.id.item_anthology_author, item.author)
    }
}
