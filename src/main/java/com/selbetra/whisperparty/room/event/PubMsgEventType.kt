/*
 * Lists public-message event kinds, and TEXT is the only kind defined.
 */
package com.selbetra.whisperparty.room.event

enum class PubMsgEventType{
    TEXT,
}
