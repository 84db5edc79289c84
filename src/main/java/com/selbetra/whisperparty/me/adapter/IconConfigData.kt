/*
 * Icon URL and dp width-height pair; id and type default to -1.
 */
package com.selbetra.whisperparty.me.adapter

data class IconConfigData(val url: String, val size: Pair<Float, Float>, val iconId: Long = -1, val iconType: Int = -1)
