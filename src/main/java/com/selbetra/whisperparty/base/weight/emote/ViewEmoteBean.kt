/*
 * One tab entry. iconBean is null for the emoji tab.
 */
package com.selbetra.whisperparty.base.weight.emote

import java.io.Serializable

data class ViewEmoteBean(
    var isSelected: Boolean,
    val iconBean: ChatMsgEmotion? = null
) : Serializable
