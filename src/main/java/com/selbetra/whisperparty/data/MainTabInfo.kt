package com.selbetra.whisperparty.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * tab info
 * @param tabType tab类型
 * @param tabName tab名称
 * @param highlightedUrl 高亮显示的地址
 * @param normalUrl 普通显示的地址
 */
@Keep
class MainTabInfo(
    var tabType: String? = null,
    var tabName: String? = null,
    var highlightedUrl: String? = null,
    var normalUrl: String? = null,
) : Serializable
