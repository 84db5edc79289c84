/*
 * Opens the search space with only the inherited get, put and remove methods.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

class SearchData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

}
