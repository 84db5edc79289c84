/*
 * Draws a chat room message with a GiftInteractionAttachment into the interaction item layout,
 * under the INTERACTION view type. It loads the background, picture and sender avatar and nick,
 * then builds one styled line with the interaction name and the receivers. It also fills up to
 * three gift icons with counts and sets up a button that sends MsgClickEnum.ShowGift through
 * block. A message with any other attachment, or with a null interactionGift, leaves the views
 * untouched.
 */
package com.selbetra.whisperparty.room.widget.screen.provider

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.attach.attachment.GiftInteractionAttachment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.selbetra.whisperparty.room.widget.screen.enums.ProviderEnum
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

class InteractionTypeProvider(
    val block: ((type: MsgClickEnum, data: Any?) -> Unit)? = null
) : BaseItemProvider<ChatRoomMessage>() {

    private val title = "发起了互动"
    override val itemViewType = ProviderEnum.INTERACTION.type
    override val layoutId = R.layout.list_item_interaction_msg

    override fun convert(helper: BaseViewHolder, item: ChatRoomMessage) {
        // The holder is kept out of recycling, so gift slots 2 and 3, which are written only when
        // present, never show values left by another message.
        helper.setIsRecyclable(false)
        (item.attachment as? GiftInteractionAttachment)?.let { attachment ->
            attachment.interactionGift?.let { gift ->
                ImageLoadUtil.loadImage(helper.getView(R.id.iv_bg), gift.background)
                ImageLoadUtil.loadImage(helper.getView(R.id.iv_pic), gift.picUrl)
                ImageLoadUtil.loadImage(helper.getView(R.id.iv_avatar), gift.senderUser.avatar)
                helper.setText(R.id.tv_nick, gift.senderUser.nick)
                helper.setText(R.id.tv_content,
                    SpannableStringBuilder().let {
                        it.append(title)
                        // The interaction name is wrapped in 【】 and appended with a colour span.
                        it.append("【${gift.interactionName}】", ForegroundColorSpan(Color.parseColor("#FF78FEE0")), 17)
                        // Applied before the receivers are added, it bolds from the end of the
                        // title to the current end, which is the bracketed name.
                        it.setSpan(StyleSpan(Typeface.BOLD), title.length, it.length, 17)
                        // Example: receivers A, B and C give " @A、 @B、 @C", and an empty list adds
                        // nothing.
                        for (i in 0 until gift.receiveList.size) {
                            it.append(" @")
                            it.append(gift.receiveList[i].nick)
                            if (i != gift.receiveList.size - 1) {
                                it.append("、")
                            }
                        }
                        return@let it
                    })

                //礼物数量
                ImageLoadUtil.loadGift(gift.baseGift.picUrl, helper.getView(R.id.iv_gift_1))
                helper.setText(R.id.iv_gift_num_1, "x${gift.baseGift.giftNum}")

                // The compere and place gifts are optional; when one is null its slot keeps
                // whatever the layout shows.
                gift.compereMicGift?.let {
                    ImageLoadUtil.loadGift(it.picUrl, helper.getView(R.id.iv_gift_2))
                    helper.setText(R.id.iv_gift_num_2, "x${it.giftNum}")
                }

                gift.placeGift?.let {
                    ImageLoadUtil.loadGift(it.picUrl, helper.getView(R.id.iv_gift_3))
                    helper.setText(R.id.iv_gift_num_3, "x${it.giftNum}")

                }

                // The button is hidden when the current user id is non-null and equals the
                // sender's uid, and shown otherwise.
                helper.setGone(R.id.btn_interaction, if (RoomManager.currentUserId != null && RoomManager.currentUserId == gift.senderUser.uid) true else false)
                // The listener is set again on every bind and sends ShowGift with no data.
                helper.getView<ImageView>(R.id.btn_interaction).setOnClickListener {
                    block?.invoke(MsgClickEnum.ShowGift, null)
                }
            }
        }
    }
}
