/*
 * Reads an image file's width and height without loading its pixels, and returns them as [width,
 * height] or null.
 */
package com.selbetra.whisperparty.message.util

import android.graphics.BitmapFactory
import java.io.File

/**
 * 图片解码工具
 */
object BitmapDecoder {

    /**
     * 只读图片的宽高，不解码像素；文件不存在或不是图片时返回null
     */
    fun decodeBound(file: File?): IntArray? {
        if (file == null || !file.isFile) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // With inJustDecodeBounds set, no bitmap is returned. A file that can't be decoded leaves
        // the sizes at zero or below, and this check rejects it.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return intArrayOf(options.outWidth, options.outHeight)
    }
}
