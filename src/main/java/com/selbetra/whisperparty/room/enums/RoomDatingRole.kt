/*
 * Participant roles in a dating room, each with a display label.
 */
package com.selbetra.whisperparty.room.enums

enum class RoomDatingRole(val des: String) {
    Emcee("主持人"),
    Player("嘉宾"),
    Guest("游客")
}
