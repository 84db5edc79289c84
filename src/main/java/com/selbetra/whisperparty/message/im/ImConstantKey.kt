/*
 * Shared string constants used as map keys; SessionHelper stores the TEAM_IS_AT flag and the
 * TEAM_AT_CONTENT text in a recent contact's extension map.
 */
package com.selbetra.whisperparty.message.im

object  ImConstantKey{
    const val MSG_USER_ROOM = "room"
    const val MSG_USER_GENDER = "gender"
    const val MSG_USER_RELATION = "relation"
    const val MSG_USER_AVATAR = "avatar"
    const val MSG_USER_HEADER = "header"

    const val TEAM_IS_AT = "teamIsAt"
    const val TEAM_AT_CONTENT = "teamAtContent"
    const val TEAM_IS_LOOK = "teamIsLook"
}
