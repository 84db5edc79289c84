/*
 * Forwards type and location unchanged to MomentRepository.api.getMomentEmotions and returns the
 * ChatMsgEmotion list response; neither value is checked here.
 */
package com.selbetra.whisperparty.moment.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion

suspend fun momentEmotionsRequest(type: Int, location: Int): ResponseData<MutableList<ChatMsgEmotion>> {
    return MomentRepository.api.getMomentEmotions(type, location)
}
