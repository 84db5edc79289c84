/*
 * Persists room UI state in the room space: the last gift tab and emote index, on/off effect
 * flags, two timestamps, and several string values. Each property maps to one key; unset Ints and
 * Longs read as 0, Booleans as false and strings as empty. Constants without a property, such as
 * the two beckoning keys, are public so callers can use them with the inherited put and get
 * methods.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class RoomData(override var mmkv: MMKV) : MMKVImpl(mmkv) {
    companion object {
        const val LAST_PICK_GIFT_PANEL_TAB = "LAST_PICK_GIFT_PANEL_TAB"
        const val ROOM_GIFT_PANEL_OPEN = "ROOM_GIFT_PANEL_OPEN"
        const val ROOM_WINDOWS_TIME = "ROOM_WINDOWS_TIME"
        /**
         * Private, unlike the other keys, so it is reachable only through roomUpMicTime.
         */
        private const val ROOM_UP_MIC_TIME = "ROOM_UP_MIC_TIME"

        // 游戏特效
        const val PLAY_FUN_EFFECT = "PLAY_FUN_EFFECT"

        // 首充
        const val FIRST_CHARGE_TRY = "FIRST_CHARGE_TRY"
        const val FIRST_CHARGE_BAG = "FIRST_CHARGE_BAG"

        // 首次是否在玩
        const val FiRST_SHOW_PLAY = "FiRST_SHOW_PLAY"

        // 礼物特效
        const val ROOM_GIFT_EFFECT = "ROOM_GIFT_EFFECT"

        // 推广福利
        const val ROOM_PROMOTE_WELFARE = "ROOM_PROMOTE_WELFARE"

        // 上一次选中的表情
        const val ROOM_EMOTE_LAST = "ROOM_EMOTE_LAST"

        // 陌生人是否显示引导
        const val IS_SHOW_GUIDE_PRIVATE = "IS_SHOW_GUIDE_PRIVATE"

        // 召唤我关闭了
        const val BECKONING_CLOSE = "BECKONING_CLOSE"

        // 召唤我暂无数据
        const val BECKONING_EMPTY = "BECKONING_EMPTY"
    }

    /**
     * Reads 0 before any tab has been saved, so the tab with ID 0 acts as the default.
     */
    var lastPickGiftPanelTab: Int
        get() = getInt(LAST_PICK_GIFT_PANEL_TAB)
        set(tabId) {
            put(LAST_PICK_GIFT_PANEL_TAB, tabId)
        }

    var playFunEffect: Boolean
        get() = getBoolean(PLAY_FUN_EFFECT)
        set(isEffect) {
            put(PLAY_FUN_EFFECT, isEffect)
        }


    var firstChargeTry: Boolean
        get() = getBoolean(FIRST_CHARGE_TRY)
        set(isTry) {
            put(FIRST_CHARGE_TRY, isTry)
        }

    var firstChargeBag: String
        get() = getString(FIRST_CHARGE_BAG)
        set(bagJson) {
            put(FIRST_CHARGE_BAG, bagJson)
        }

    /**
     * The key string has the same mixed case as its constant; changing the case would form a
     * different key and lose saved values.
     */
    var firstShowPlay: String
        get() = getString(FiRST_SHOW_PLAY)
        set(playMap) {
            put(FiRST_SHOW_PLAY, playMap)
        }

    var isGiftEffect: Boolean
        get() = getBoolean(ROOM_GIFT_EFFECT)
        set(isEffect) {
            put(ROOM_GIFT_EFFECT, isEffect)
        }

    /**
     * Stored as a Long through the untyped put, so it reads back as 0 until it is first set.
     */
    var giftPanelOpen: Long
        get() = getLong(ROOM_GIFT_PANEL_OPEN)
        set(time) {
            put(ROOM_GIFT_PANEL_OPEN, time)
        }

    var roomWindowsTime: Long
        get() = getLong(ROOM_WINDOWS_TIME)
        set(time) {
            put(ROOM_WINDOWS_TIME, time)
        }

    var promoteWelfare: String
        get() = getString(ROOM_PROMOTE_WELFARE)
        set(promoteMap) {
            put(ROOM_PROMOTE_WELFARE, promoteMap)
        }

    var emoteLast: Int
        get() = getInt(ROOM_EMOTE_LAST)
        set(lastIndex) {
            put(ROOM_EMOTE_LAST, lastIndex)
        }

    var isShowGuidePrivate: Boolean
        get() = getBoolean(IS_SHOW_GUIDE_PRIVATE)
        set(isShow) {
            put(IS_SHOW_GUIDE_PRIVATE, isShow)
        }

    /**
     * The string is stored as given; this class does not parse or check its content.
     */
    var roomUpMicTime: String
        get() = getString(ROOM_UP_MIC_TIME)
        set(json) {
            put(ROOM_UP_MIC_TIME, json)
        }

}
