/*
 * Stores two quick-message strings and a Boolean flag in the quick-message space. Unset strings
 * read as empty and the flag reads as false.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class QuickMsgData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        const val quickList = "quickList"
        const val quickGif = "quickGif"
        const val quickNoFirst = "quickNoFirst"
    }

    /**
     * The companion constants share names with these properties, so the accessors use Companion to
     * reach the key string. An unqualified name would resolve to the property itself and recurse.
     */
    var quickList: String
        get() = getString(Companion.quickList)
        set(quickStr) {
            put(Companion.quickList, quickStr)
        }

    var quickGif: String
        get() = getString(Companion.quickGif)
        set(quickGifStr) {
            put(Companion.quickGif, quickGifStr)
        }

    var quickNoFirst: Boolean
        get() = getBoolean(Companion.quickNoFirst)
        set(isNoFirst) {
            put(Companion.quickNoFirst, isNoFirst)
        }
}
