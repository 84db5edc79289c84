/*
 * Item type ids that RoomMessageAdapter.getItemType returns to choose a provider.
 */
package com.selbetra.whisperparty.room.widget.screen.enums

enum class ProviderEnum(val type: Int) {
    INTERACTION(1),
    MESSAGE(2),
}
