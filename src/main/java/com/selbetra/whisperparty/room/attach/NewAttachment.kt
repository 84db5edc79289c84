/*
 * Defines the base type for the room's custom NIM attachments and the integer codes that
 * NewAttachParser switches on. Subclasses override packData and parseData for their payload.
 * toJson wraps packData's result together with first and second through NewAttachParser.packData,
 * and fromJson feeds the parsed "data" object back into parseData.
 */
package com.selbetra.whisperparty.room.attach

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * Open so each concrete attachment can extend it; first and second are the group and sub-type
 * codes that toJson writes out.
 */
open class NewAttachment(
    var first: Int? = null,
    var second: Int? = null,
    var data: JSONObject? = null
) : MsgAttachment {
    /**
     * Group codes are three digits, and each sub-code starts with its group's digits, e.g. 1203
     * under 120.
     */
    companion object {
        const val MESSAGE = 110
        const val WHOLE_MIC_RULE = 1102
        const val WHOLE_MIC_RULE_RESET = 1103
        const val WHOLE_MIC_RULE_REMOVE = 1104

        const val GIFT = 120
        const val INTERACTION = 1201
        const val SEND_ALL_BACK_PACK_GIFT = 1202
        const val SEND_SINGLE_GIFT = 1203
        const val SEND_BANNER_GIFT = 1204
        const val GIFT_SECRETARY_MSG = 1205
        const val BLIND_BOX_GIFT = 1207
        const val ROOM = 130
        const val ADD_MANAGER = 1301
        const val DELETE_MANAGER = 1302
        const val ADD_MUTE_USER = 1303
        const val DELETE_MUTE_USER = 1304
        const val ADD_BLOCK = 1305
        const val ADD_ROOM_BLOCK = 1306
        const val ROOM_HEAT_RENEW = 1307
        const val SKIP_ROOM = 1308
        const val ROOM_PUBLIC_SCREEN = 1309
        /**
         * After 1309 the ROOM sub-codes append two digits to 130, so the next one is 13010 rather
         * than 1310, and the last is 13014.
         */
        const val ROOM_CLEAN_SCREEN = 13010
        const val ROOM_GUEST_CARD_LEVEL_UP = 13011
        const val OCCUPY_ROOM_MVP = 13012
        const val ROOM_MVP_EXPIRE = 13013
        const val UPDATE_SIGNUP_COUNT = 13014

        const val RANK = 140
        const val ROOM_HOUR_RANK_CHANGE = 1401
        const val BANNER_HOUR_MSG = 1402

        const val LEVEL_UP = 150
        const val WEALTH_LEVEL_UP = 1501
        const val CHARM_LEVEL_UP = 1502
        const val EXPER_LEVEL_UP = 1503

        const val PACK_PUSH = 160
        const val PRIZE_PACK_PUSH = 1601


        const val SECURITY_MODE = 170
        const val OPEN_SECURITY_MODE = 1701
        const val CLOSE_SECURITY_MODE = 1702


        const val USER_PURSE = 180

        const val MODIFY_USER_PURSE = 1801

        const val SYS_MSG = 190
        const val CONTENT_MSG = 1901
        const val IMAGE_MSG = 1902
        const val IMAGE_TEXT_MSG = 1903
        const val SYS_BANNER_MSG = 1904

        const val DRAW = 200
        const val DRAW_SCREEN_MSG = 2001
        const val DRAW_ASSISTANT_MSG = 2002
        const val DRAW_BANNER_MSG = 2003

        const val MOMENT = 210
        const val MOMENT_MSG = 2101

        const val GAME = 220
        const val RUN_GAME_BANNER = 2205

        const val GROUP = 230
        const val GROUP_SHARE_USER = 2301

        const val PK = 240
        const val OPEN_PK = 2401
        const val CLOSE_PK = 2402
        const val FORCE_CLOSE_PK = 2403
        const val UPDATE_PK_VAL = 2404
        const val PK_MSG = 2409
        const val ACHIEVEMENT = 250
        const val ACHIEVEMENT_TASK_BANNER = 2501

        const val CUSTOM_MESSAGE = 980//自定义消息
        const val CUSTOM_MESSAGE_CARD = 9801//自定义消息
        const val CUSTOM_MESSAGE_EMOTION = 9802//自定义消息-表情
        const val CUSTOM_MESSAGE_EMOTE = 9803//自定义消息-表情符
        const val CUSTOM_SYSTEM = 9999//系统类型
    }

    /**
     * The send flag is ignored, so the same JSON comes out either way; when packData returns null,
     * the result holds only first and second.
     */
    override fun toJson(send: Boolean): String {
        return NewAttachParser().packData(first, second, packData())
    }

    /**
     * NewAttachParser.parse calls this only with a non-null object; the null check and the catch
     * keep a failing parseData from propagating, printing the exception instead.
     */
    fun fromJson(data: JSONObject?) {
        try {
            if (data != null) {
                parseData(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty by default, so a subclass that does not override it keeps only its codes after
     * parsing.
     */
    protected open fun parseData(data: JSONObject?) {

    }

    /**
     * Returning null makes toJson omit the data key.
     */
    protected open fun packData(): JSONObject? {
        return null
    }


}
