/*
 * Mutable navigation tab entry; type defaults to 1 and referenceValue to null.
 */
package com.selbetra.whisperparty.data

data class HomeTopNavigationBar(
    var isDefaultSelected: Boolean = false,
    var name: String? = "", //导航栏名称
    var seqNo: String? = "", //排序
    var referenceValue: Int? = null,
    var type: Int? = 1
)
