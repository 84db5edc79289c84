/*
 * An immutable headwear record that links an id, image and effect to an owner uid.
 */
package com.selbetra.whisperparty.room.widget.pk.model

data class PkHeadwear(
        val effect: String,
        val id: Long,
        val pic: String,
        val uid: Long
)
