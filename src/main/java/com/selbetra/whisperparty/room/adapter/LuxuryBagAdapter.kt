/*
 * Binds luxury-bag prize items to grid cells. Each cell shows the prize image, the prize name and
 * a quantity that appears only for positive counts.
 */
package com.selbetra.whisperparty.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.NewUserPackItem

class LuxuryBagAdapter(data: MutableList<NewUserPackItem>) : BaseQuickAdapter<NewUserPackItem, BaseViewHolder>(R.layout.item_luxury_bag,data){
    override fun convert(holder: BaseViewHolder, item: NewUserPackItem) {
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl,holder.getView(R.id.lucky_iv), 48F)
        holder.setText(R.id.item_name,item.prizeName)
        // A count of 3 shows "x3". Zero or a negative count writes an empty string, so a recycled
        // cell never shows an old quantity.
        if(item.prizeCount > 0){
            holder.setText(R.id.item_num,"x"+item.prizeCount)
        }else{
            holder.setText(R.id.item_num,"")
        }
    }
}
