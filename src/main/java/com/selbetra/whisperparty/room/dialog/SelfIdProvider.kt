/*
 * Reads the current user's id from MMKV user storage on each call; the result may be null.
 */
package com.selbetra.whisperparty.room.dialog

import com.selbetra.whisperparty.base.mmkv.MMKVHelper

internal val SelfIdProvider: () -> Long? = {
    MMKVHelper.user.getUserId()
}
