package com.selbetra.whisperparty.room.attach.bean

import java.io.Serializable

/**
 * 房间通知(全服广播 Banner)
 *
 */
open class FullServiceBanner : Serializable {
    var duration = 0

    // 轮播 ID
    var id = 0

    // 图片
    var imgUrl = ""

    // 动画链接
    var animationUrl = ""

    var referenceType = 0

    var referenceValue = 0

    // 广播内容
    var textContent = ""

    var textScrollTime = 0

    // 备注
    var remark = ""

    // 跳转类型
    var skipType = 0

    // 详细跳转类型
    var detailSkipType = 0

    // 跳转值
    var skipValue = ""

    /**
     * Nullable and null by default; readers must handle a banner without extra config.
     * CustomConfig must stay Serializable for this class to serialize.
     */
    var additionalConfig: CustomConfig? = null
}
