/*
 * Turns the raw attachment string handed over by the NIM SDK into a typed NewAttachment, and
 * builds the same JSON envelope for outgoing attachments. parse reads the integer "first" (group)
 * and "second" (sub-type) codes and picks a concrete attachment class for that pair. It then
 * passes the optional "data" object to that instance's fromJson, which calls the subclass's
 * parseData. packData writes the same three keys, and NewAttachment.toJson calls it with the
 * subclass's own packData output, so each subclass's packData and parseData must agree on the
 * layout inside "data".
 */
package com.selbetra.whisperparty.room.attach

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.selbetra.whisperparty.room.attach.attachment.AchievementTaskBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.BlindBoxMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ContentMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmotionMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftInteractionAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftReceiverAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftSecretaryMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GroupShareUserAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgTxtMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.LevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.MessageCardAttachment
import com.selbetra.whisperparty.room.attach.attachment.MomentMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.PrizePackAttachment
import com.selbetra.whisperparty.room.attach.attachment.PromoteWholeMicRuleAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomBlockMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomCleanScreenAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomGuestCardLevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomHeatAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpExpireAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpOccupyAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomPublicScreenAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomRankBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomSkipAttachment
import com.selbetra.whisperparty.room.attach.attachment.RunGameBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.SystemBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.SystemMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.UpdateSignupCountAttachment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

/**
 * Implements the SDK's MsgAttachmentParser contract and holds no state, so NewAttachment.toJson
 * simply creates a new instance each time it serialises.
 */
class NewAttachParser : MsgAttachmentParser {
    /**
     * Returns null when a known group has an unmatched or ignored sub-code, for the security-mode
     * and purse signals, and when parsing throws first; an unknown or missing "first" still yields
     * a placeholder SystemMsgAttachment. Example: {"first":120,"second":1203,"data":{...}} gives a
     * GiftReceiverAttachment filled from data, while first 120 with second 1102 gives null,
     * because 1102 is only checked under group 110.
     */
    override fun parse(attach: String?): MsgAttachment? {
        // Stays null until a branch assigns it; whatever it holds when an exception reaches the
        // catch block is still what parse returns.
        var attachment: NewAttachment? = null
        try {
            // Malformed JSON, or JSON that is not an object, throws here and lands in the catch
            // block, so parse returns null.
            val jsonObject: JSONObject = JSON.parseObject(attach)
            // getInteger gives null for an absent key; a null "first" matches no group and falls
            // to the else branch, while a null "second" matches no sub-code and gives null.
            val first: Int? = jsonObject.getInteger("first")
            val second: Int? = jsonObject.getInteger("second")
            // Optional payload; when it is absent the attachment is returned with only its codes
            // set.
            val data: JSONObject? = jsonObject.getJSONObject("data")
            // Each branch compares second only against the sub-codes of its own group.
            when (first) {
                // The first!! and second!! calls below cannot throw, since reaching a constructor
                // means both values equalled a constant.
                NewAttachment.MESSAGE -> attachment = when (second) {
                    // Three rule sub-codes share one class; the stored second tells them apart.
                    NewAttachment.WHOLE_MIC_RULE,
                    NewAttachment.WHOLE_MIC_RULE_RESET,
                    NewAttachment.WHOLE_MIC_RULE_REMOVE -> PromoteWholeMicRuleAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.GIFT -> attachment = when (second) {
                    NewAttachment.INTERACTION -> GiftInteractionAttachment(
                        first!!,
                        second!!
                    )
                    // Recognised, yet it produces no attachment, exactly like an unknown sub-code.
                    NewAttachment.SEND_ALL_BACK_PACK_GIFT -> null
                    NewAttachment.SEND_SINGLE_GIFT -> GiftReceiverAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.SEND_BANNER_GIFT -> GiftBannerAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.GIFT_SECRETARY_MSG -> GiftSecretaryMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.BLIND_BOX_GIFT -> BlindBoxMsgAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.ROOM -> attachment = when (second) {
                    // These moderation sub-codes produce no attachment.
                    NewAttachment.ADD_MANAGER,
                    NewAttachment.DELETE_MANAGER,
                    NewAttachment.ADD_MUTE_USER,
                    NewAttachment.DELETE_MUTE_USER,
                    NewAttachment.ADD_BLOCK -> null
                    NewAttachment.ADD_ROOM_BLOCK -> RoomBlockMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.ROOM_HEAT_RENEW -> RoomHeatAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.SKIP_ROOM -> RoomSkipAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.ROOM_PUBLIC_SCREEN -> RoomPublicScreenAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.ROOM_CLEAN_SCREEN -> RoomCleanScreenAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.ROOM_GUEST_CARD_LEVEL_UP -> RoomGuestCardLevelUpAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.OCCUPY_ROOM_MVP -> RoomMvpOccupyAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.ROOM_MVP_EXPIRE -> RoomMvpExpireAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.UPDATE_SIGNUP_COUNT -> UpdateSignupCountAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.RANK -> attachment = when (second) {
                    // The hourly rank change produces no attachment; only the banner variant is
                    // built.
                    NewAttachment.ROOM_HOUR_RANK_CHANGE -> null
                    NewAttachment.BANNER_HOUR_MSG -> RoomRankBannerAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.LEVEL_UP -> attachment = when (second) {
                    NewAttachment.WEALTH_LEVEL_UP,
                    NewAttachment.CHARM_LEVEL_UP,
                    NewAttachment.EXPER_LEVEL_UP -> LevelUpAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.PACK_PUSH -> attachment = when (second) {
                    NewAttachment.PRIZE_PACK_PUSH -> PrizePackAttachment(first!!, second!!)
                    else -> null
                }
                // Security-mode and purse sub-codes act as commands: they run a RoomManager side
                // effect during parsing and return null straight out of parse, which also skips
                // fromJson.
                NewAttachment.SECURITY_MODE -> attachment = when (second) {
                    null -> null
                    NewAttachment.OPEN_SECURITY_MODE -> {
                        // Runs before parse returns, so parsing this message is by itself enough
                        // to make the client leave the room.
                        RoomManager.exitRoom()
                        return null
                    }
                    // Closing security mode triggers no action here and just gives null.
                    NewAttachment.CLOSE_SECURITY_MODE -> {
                        return null
                    }
                    else -> null
                }
                NewAttachment.USER_PURSE -> attachment = when (second) {
                    NewAttachment.MODIFY_USER_PURSE -> {
                        // Same pattern as the security branch: the RoomManager call happens during
                        // parsing and no attachment is produced.
                        RoomManager.goneUserBag()
                        return null
                    }
                    else -> null
                }
                NewAttachment.SYS_MSG -> attachment = when (second) {
                    NewAttachment.CONTENT_MSG -> ContentMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.IMAGE_MSG -> ImgMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.IMAGE_TEXT_MSG -> ImgTxtMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.SYS_BANNER_MSG -> SystemBannerMsgAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.DRAW -> attachment = when (second) {
                    // Screen and assistant draw messages share DrawMsgAttachment; only the stored
                    // second keeps the two apart.
                    NewAttachment.DRAW_SCREEN_MSG -> DrawMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.DRAW_ASSISTANT_MSG -> DrawMsgAttachment(
                        first!!,
                        second!!
                    )
                    NewAttachment.DRAW_BANNER_MSG -> DrawBannerMsgAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.MOMENT -> attachment = when (second) {
                    NewAttachment.MOMENT_MSG -> MomentMsgAttachment(first!!, second!!)
                    else -> null
                }
                NewAttachment.GAME -> attachment = when (second) {
                    NewAttachment.RUN_GAME_BANNER -> RunGameBannerMsgAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.GROUP -> attachment = when (second) {
                    NewAttachment.GROUP_SHARE_USER -> GroupShareUserAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.PK -> attachment = when (second) {
                    NewAttachment.OPEN_PK,
                    NewAttachment.CLOSE_PK,
                    NewAttachment.FORCE_CLOSE_PK,
                    NewAttachment.UPDATE_PK_VAL -> PkMsgAttachment(first!!, second!!)
                    // Built with a no-arg constructor, so the codes read above are not passed in;
                    // any first and second it carries come from its own class.
                    NewAttachment.PK_MSG -> PkPubMsgAttachment()
                    else -> null
                }
                NewAttachment.ACHIEVEMENT -> attachment = when (second) {
                    NewAttachment.ACHIEVEMENT_TASK_BANNER -> AchievementTaskBannerAttachment(
                        first!!,
                        second!!
                    )
                    else -> null
                }
                NewAttachment.CUSTOM_MESSAGE -> attachment = when (second) {
                    // These three also use no-arg constructors, so, as with PkPubMsgAttachment,
                    // the parsed codes are not handed to them.
                    NewAttachment.CUSTOM_MESSAGE_CARD -> MessageCardAttachment()
                    NewAttachment.CUSTOM_MESSAGE_EMOTION -> EmotionMsgAttachment()
                    NewAttachment.CUSTOM_MESSAGE_EMOTE -> EmoteMsgAttachment()
                    else -> null
                }
                else -> attachment = SystemMsgAttachment("[当前版本不支持的消息类型]")
            }
            // Runs for any non-null result, including the placeholder for an unknown group, so
            // that one also has data passed to its fromJson.
            if (attachment != null && data != null) {
                // fromJson catches its own exceptions, so a bad payload leaves a partly filled
                // attachment that parse still returns instead of null.
                attachment.fromJson(data)
            }
        } catch (e: Exception) {
            // Every exception raised before the return is printed and then swallowed; the caller
            // only sees the current value of attachment.
            e.printStackTrace()
        }
        return attachment
    }

    /**
     * Defaults of 0 mean a call without codes still writes both keys. Example: packData(120, 1203)
     * builds an object with first 120, second 1203 and no data key; parse then builds a
     * GiftReceiverAttachment for that pair, finds data null and skips fromJson.
     */
    fun packData(first: Int? = 0, second: Int? = 0, data: JSONObject? = null): String {
        val jsonObject = JSONObject()
        jsonObject["first"] = first
        jsonObject["second"] = second
        // Leaving the key out keeps parse's getJSONObject("data") null on the receiving side, so
        // fromJson is not called there.
        if (data != null) {
            jsonObject["data"] = data
        }
        return jsonObject.toJSONString()
    }
}
