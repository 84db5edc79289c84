/*
 * Describes one emotion in a public-screen message, with its child emotions nested in
 * childEmoticonDTOs; only userId and resultPic can be reassigned after construction.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

/*
* 公屏连击表情的消息
* */
data class PublicMsgEmotion(
    val id: Int,                            //表情id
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
    val childEmoticonDTOs: MutableList<PublicMsgEmotion>? = ArrayList(),      //表情的子集
    val gifUrl: String,         //动态表情url
    var userId: String, //当前表情是哪个用户发出的

    // 爆炸倍率
    var resultPic:String?

): Serializable, Cloneable {
    /**
     * Object.clone makes a shallow copy, so the clone shares childEmoticonDTOs with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
