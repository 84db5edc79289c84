/*
 * Fixed integer codes per type; they skip 3 and 4, so convert by value, not ordinal.
 */
package com.selbetra.whisperparty.play.enums

enum class DetailSkipType(val value: Int) {
    CARNIVAL(1), STARTS(2), WANDER(5), FOOD(6), SPIRIT(7);
}
