/*
 * Describes one chat emoticon that may hold child emoticons; it is Serializable so that lists of
 * it can be put in a Bundle.
 */
package com.selbetra.whisperparty.base.weight.emote

import java.io.Serializable

data class ChatMsgEmotion(
    val id: Long,
    val cycles: Int?,
    val isGif: Int,
    val isLimitRoom: Boolean,
    val level: Int,
    val location: Int,
    val name: String,
    val parentId: Int,
    val picUrl: String,
    val roomLocation: String,
    val seqNo: Int,
    val status: Boolean,
    val type: Int,
    val childEmoticonDTOs: ArrayList<ChatMsgEmotion>,
    val gifUrl: String,
    var userId: String,
    var resultPic: String?
) : Serializable, Cloneable {
    /**
     * This is a shallow copy via Object.clone, so the copy shares the same child list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
