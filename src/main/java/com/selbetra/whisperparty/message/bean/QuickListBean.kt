/*
 * Holds quick-list strings in a mutable list that starts empty.
 */
package com.selbetra.whisperparty.message.bean

class QuickListBean {
    var quickList: MutableList<String> = mutableListOf()
}
