/*
 * Keeps one moment draft string under a single key; it reads as an empty string until written.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class MomentData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    companion object {
        private const val MOMENT_DRAFT = "MOMENT_DRAFT"
    }

    var momentJson: String
        get() = getString(MOMENT_DRAFT)
        set(json) {
            put(MOMENT_DRAFT, json)
        }

}
