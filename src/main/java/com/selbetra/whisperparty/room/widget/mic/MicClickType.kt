/*
 * Tells a seat click listener whether the avatar or the gift value count was tapped.
 */
package com.selbetra.whisperparty.room.widget.mic

enum class MicClickType {
    MicHeadImg
    ,MicGiftValue
}
