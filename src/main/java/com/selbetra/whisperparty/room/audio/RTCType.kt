/*
 * Selectable RTC SDKs; des is the display name shown in toasts.
 */
package com.selbetra.whisperparty.room.audio

enum class RTCType(val des: String) {
    ZEGO("即构"),
    AGORA("声网"),
}
