/*
 * Binds contact rows in a selection list, showing avatar, nick, gender icon and signature for each
 * MessageContactBean. Each row is built from its own item alone, with no click or selection state
 * here.
 */
package com.selbetra.whisperparty.moment.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.AvatarView
import com.selbetra.whisperparty.message.bean.MessageContactBean

class SelectContactAdapter(data:MutableList<MessageContactBean>):
    BaseQuickAdapter<MessageContactBean,BaseViewHolder>(R.layout.item_select_contact,data){
    override fun convert(holder: BaseViewHolder, item: MessageContactBean) {
        var head = holder.getView<AvatarView>(R.id.select_contact_head)
        head.setAvatar(item.avatar)
        holder.setText(R.id.select_contact_nike,item.nick)
        ImageLoadUtil.loadImageSex(holder.getView<ImageView>(R.id.select_contact_gender),item.gender)
        // An empty userDesc falls back to a fixed placeholder text, so the signature line is never
        // blank.
        if (StringUtils.isEmpty(item.userDesc)){
            holder.setText(R.id.select_contact_sign, "我刚来不久，快来找我玩吧~")
        }else{
            holder.setText(R.id.select_contact_sign, item.userDesc)
        }
    }
}
