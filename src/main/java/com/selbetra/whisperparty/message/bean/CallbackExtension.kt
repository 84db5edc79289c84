/*
 * Pairs an integer result code with its message text.
 */
package com.selbetra.whisperparty.message.bean

data class CallbackExtension(
    val resultCode: Int,
    val resultMsg: String
)
