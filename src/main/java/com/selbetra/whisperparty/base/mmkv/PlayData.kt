/*
 * Stores on/off flags for several play effects, plus one badge string, in the play space. Each
 * property maps to one key: unset flags read as false and the badge reads as an empty string.
 * Every setter goes through the untyped put overload.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class PlayData(override var mmkv: MMKV) : MMKVImpl(mmkv) {
    companion object {
        /**
         * The stored key differs from the constant's name, so renaming the key string would orphan
         * flags already saved.
         */
        const val FOOD_EFFECT = "IS_FOOD_EFFECT"
        const val SPIRIT_EFFECT = "SPIRIT_EFFECT"
        const val PLAY_PACT_BADGE = "PLAY_PACT_BADGE"
        const val PLAY_STARS_EFFECT = "PLAY_STARS_EFFECT"
        const val PLAY_WANDER_EFFECT = "PLAY_WANDER_EFFECT"
    }
    var spiritEffect: Boolean
        get() = getBoolean(SPIRIT_EFFECT)
        set(isEffect) {
            put(SPIRIT_EFFECT, isEffect)
        }

    var foodEffect: Boolean
        get() = getBoolean(FOOD_EFFECT)
        set(isEffect) {
            put(FOOD_EFFECT, isEffect)
        }

    var playStarsEffect: Boolean
        get() = getBoolean(PLAY_STARS_EFFECT)
        set(isEffect) {
            put(PLAY_STARS_EFFECT, isEffect)
        }

    var playWanderEffect: Boolean
        get() = getBoolean(PLAY_WANDER_EFFECT)
        set(isEffect) {
            put(PLAY_WANDER_EFFECT, isEffect)
        }
    var playPactBadge: String
        get() = getString(PLAY_PACT_BADGE)
        set(isBadge) {
            put(PLAY_PACT_BADGE, isBadge)
        }

}
