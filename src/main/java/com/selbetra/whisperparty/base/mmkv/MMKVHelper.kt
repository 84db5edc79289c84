/*
 * Hands out typed stores, each bound to its own named MMKV space, so keys in one area cannot clash
 * with keys in another. Each property getter builds a fresh wrapper around MMKV.mmkvWithID for its
 * space ID, so the wrappers hold no values and everything lives in storage. Renaming a space ID
 * leaves data saved under the old ID unread.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

object MMKVHelper {

    private const val SPACE_USER = "SPACE_USER"
    private const val SPACE_INIT = "SPACE_INIT"
    private const val SPACE_SEARCH = "SPACE_SEARCH"
    private const val SPACE_ROOM = "SPACE_ROOM"
    private const val SPACE_SHARE = "SPACE_SHARE"
    private const val SPACE_MOMENT = "SPACE_MOMENT"
    private const val SPACE_PLAY = "SPACE_PLAY"
    private const val SPACE_H5_GAME = "SPACE_H5_GAME"
    private const val SPACE_QUICK_MSG = "SPACE_QUICK_MSG"
    private const val SPACE_CHAT = "SPACE_CHAT"
    /**
     * Set when this object is first loaded, so MMKV must already be initialized by then. It points
     * at the default space, which is apart from all the named spaces above.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()

    val user: UserData
        get() = UserData(MMKV.mmkvWithID(SPACE_USER))

    val init: InitData
        get() = InitData(MMKV.mmkvWithID(SPACE_INIT))

    val search: SearchData
        get() = SearchData(MMKV.mmkvWithID(SPACE_SEARCH))

    val roomData: RoomData
        get() = RoomData(MMKV.mmkvWithID(SPACE_ROOM))

    val shareData: ShareData
        get() = ShareData(MMKV.mmkvWithID(SPACE_SHARE))

    val momentData: MomentData
        get() = MomentData(MMKV.mmkvWithID(SPACE_MOMENT))

    val playData: PlayData
        get() = PlayData(MMKV.mmkvWithID(SPACE_PLAY))

    val h5GameData: H5GameData
        get() = H5GameData(MMKV.mmkvWithID(SPACE_H5_GAME))

    val quickMsgData: QuickMsgData
        get() = QuickMsgData(MMKV.mmkvWithID(SPACE_QUICK_MSG))

    val chatData: ChatData
        get() = ChatData(MMKV.mmkvWithID(SPACE_CHAT))

}
