/*
 * Binds contact rows. Each row gets an avatar carrying either a live-room icon or headwear, a
 * nickname, a gender icon, a signature with a fixed fallback text, and a follow button. The
 * button's label and style come from the relation code, and the button is hidden for the friends
 * list.
 */
package com.selbetra.whisperparty.message.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.message.bean.MessageContactBean

class MessageContactAdapter(
    data: MutableList<MessageContactBean>

) : BaseQuickAdapter<MessageContactBean, BaseViewHolder>(R.layout.item_contact, data) {
    /**
     * The list's type, as ContactListFragment gives it (0 follows, 1 friends, 2 fans): the friends
     * list (1) hides the follow button; null or any other value shows it.
     */
    var mType: Int? = 0

    override fun convert(holder: BaseViewHolder, item: MessageContactBean) {
        val aiv = holder.getView<ListAvatarView>(R.id.item_avatar)
        aiv.setAvatar(item.avatar)
        // Headwear and the live ring are cleared first, so a recycled row never keeps the previous
        // contact's decoration when this contact has neither.
        aiv.setHeadWear(null, null)
        aiv.setLiveShow(false)
        // A contact in a room shows the live icon and skips headwear; headwear is applied only
        // when there is no room.
        if (item.existsRoom != null) {
            aiv.setLiveIcon(
                item.existsRoom.roomId,
                item.existsRoom.isPermitRoom,
                item.gender
            )
        } else {
            val headWear = item.headwear
            if (headWear != null) {
                aiv.setHeadWear(headWear.pic, headWear.effect)
            }
        }
        holder.setText(R.id.item_nike, item.nick)
        val ivSex = holder.getView<ImageView>(R.id.item_sex)
        ImageLoadUtil.loadImageSex(ivSex, item.gender)
        // An empty or null userDesc falls back to a fixed default signature.
        if (StringUtils.isEmpty(item.userDesc)) {
            holder.setText(R.id.item_sign, "我刚来不久，快来找我玩吧~")
        } else {
            holder.setText(R.id.item_sign, item.userDesc)
        }
        // Relation codes: 0 is not followed (dark blue background, white text), 1 is followed and
        // 2 is mutual (both grey), and 3 is follow back (pink). Any other value leaves the
        // button's text and style as they were.
        when (item.relation) {
            0 ->
                holder.setText(R.id.item_focus, "关注")
                    .setTextColorRes(R.id.item_focus, R.color.white)
                    .setBackgroundResource(
                        R.id.item_focus,
                        R.drawable.shape_bg_dark_blue_12
                    )

            1 ->
                holder.setText(R.id.item_focus, "已关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)

            2 ->
                holder.setText(R.id.item_focus, "互相关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)

            3 ->
                holder.setText(R.id.item_focus, "回粉")
                    .setTextColorRes(R.id.item_focus, R.color.white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_pink_12)

            else -> {}
        }

        if (mType == null || mType != 1) {
            holder.setGone(R.id.item_focus, false)
        } else {
            holder.setGone(R.id.item_focus, true)
        }

        // The row view's tag holds its adapter position as of this bind.
        holder.itemView.tag = holder.layoutPosition
    }
}
