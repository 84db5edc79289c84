/*
 * Binds ChatClickBean rows: the nickname and an "ID:" user number on two lines, createTime
 * formatted as date over time, and a bottom view shown only on the last row.
 */
package com.selbetra.whisperparty.message.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.message.bean.ChatClickBean

class UserShareLookAdapter(data: MutableList<ChatClickBean>) :
    BaseQuickAdapter<ChatClickBean, BaseViewHolder>(R.layout.item_user_share_look, data) {
    override fun convert(holder: BaseViewHolder, item: ChatClickBean) {
        holder.setText(R.id.item_user_share_nick,item.nick + "\nID:" + item.userNo)
        holder.setText(R.id.item_user_share_time,TimeUtils.millis2String(item.createTime,"yyyy.MM.dd\nHH:mm:ss"))
        // The position is compared with data.lastIndex, so with three rows only position 2 shows
        // item_user_share_bottom.
        if (holder.layoutPosition != data.lastIndex){
            holder.setGone(R.id.item_user_share_bottom,true)
        }else{
            holder.setGone(R.id.item_user_share_bottom,false)
        }
    }


}
