/*
 * Picks one of two item providers for each chat room message. Messages with a
 * GiftInteractionAttachment go to InteractionTypeProvider, and all others go to
 * MessageTypeProvider. Both providers get the same click callback, and MessageTypeProvider also
 * shares the adapter's nine-patch cache.
 */
package com.selbetra.whisperparty.room.widget.screen.adapter

import android.graphics.drawable.NinePatchDrawable
import android.util.LruCache
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selbetra.whisperparty.room.attach.attachment.GiftInteractionAttachment
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.selbetra.whisperparty.room.widget.screen.enums.ProviderEnum
import com.selbetra.whisperparty.room.widget.screen.provider.InteractionTypeProvider
import com.selbetra.whisperparty.room.widget.screen.provider.MessageTypeProvider
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

@Deprecated("暂不启用")
class RoomMessageAdapter constructor(
    block: ((MsgClickEnum, Any?) -> Unit)? = null
) : BaseProviderMultiAdapter<ChatRoomMessage>() {

    /**
     * Holds at most 20 drawables, because LruCache counts each entry as one by default; the least
     * recently used entry is evicted first.
     */
    val ninePatchCaches: LruCache<String, NinePatchDrawable> = LruCache(20)

    init {
        addItemProvider(InteractionTypeProvider(block))
        addItemProvider(MessageTypeProvider(ninePatchCaches, block))
    }

    override fun getItemType(data: List<ChatRoomMessage>, position: Int): Int {
        val msg = data[position]
        // A gift interaction message gives type 1 and any other message gives type 2, which
        // selects the provider registered for that type.
        return if (msg.attachment is GiftInteractionAttachment) {
            ProviderEnum.INTERACTION.type
        } else {
            ProviderEnum.MESSAGE.type
        }
    }

}
