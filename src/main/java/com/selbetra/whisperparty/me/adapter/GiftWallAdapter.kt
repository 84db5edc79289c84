/*
 * Shows each gift on the wall with its picture, name and received count.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.me.bean.GiftItem

/**
 * 礼物墙适配器
 **/
class GiftWallAdapter(data: MutableList<GiftItem>) : BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.item_gift_wall,data){



    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        ImageLoadUtil.loadParamsNoImage(item.pic, holder.getView<ImageView>(R.id.item_iv_gift), 68f, 68f)
        // The count is prefixed with x, so a count of 3 reads x3.
        holder.setText(R.id.item_tv_gift, item.name).setText(R.id.item_tv_gift_num, "x" + item.count)

    }
}
