/*
 * Serializable payload whose all-null defaults give Gson a no-arg constructor.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class RoomCleanScreen(
    //操作人id
    val optUid: Long? = null,
    //是否开启清屏模式
    val isClear: Boolean? = null,
):Serializable
