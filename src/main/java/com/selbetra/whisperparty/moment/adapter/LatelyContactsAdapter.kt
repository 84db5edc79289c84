/*
 * Binds each SessionBean in a recent-contacts list to item_lately_contacts, showing the avatar and
 * nick from its serverData. When serverData is null, both views receive null.
 */
package com.selbetra.whisperparty.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.weight.AvatarView
import com.selbetra.whisperparty.message.bean.SessionBean

class LatelyContactsAdapter(data: MutableList<SessionBean>) :
    BaseQuickAdapter<SessionBean, BaseViewHolder>(R.layout.item_lately_contacts, data) {
    override fun convert(holder: BaseViewHolder, item: SessionBean) {

        val head = holder.getView<AvatarView>(R.id.lately_head)
        head.setAvatar(item.serverData?.avatar)
        holder.setText(R.id.lately_nike, item.serverData?.nick)
    }
}
