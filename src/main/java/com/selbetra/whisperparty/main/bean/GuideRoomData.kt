package com.selbetra.whisperparty.main.bean

/**
 * 首页引导的数据：是否有顶部 banner、标签列表、列表在窗口中的纵向位置
 */
data class GuideRoomData(
    val isShowBanner: Boolean,
    val tagList: MutableList<TagBean>,
    val position: Int
)
