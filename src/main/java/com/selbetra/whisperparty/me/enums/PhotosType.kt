package com.selbetra.whisperparty.me.enums

/**
 * Desc : 照片类型
 */
enum class PhotosType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    Graph,//图片
    Album,//相册
    Moods,//动态
}
