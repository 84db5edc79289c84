package com.selbetra.whisperparty.message.bean

/**
 * 图片显示的宽高 (px)
 */
data class ImageSize(val width: Int, val height: Int)
