package com.selbetra.whisperparty.room.utils

import android.graphics.drawable.Drawable
import android.util.LruCache
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * 麦位Drawable及SVGA缓存管理器
 * 使用LruCache来管理内存缓存，避免重复加载
 */
object MicDrawableCache {

    // Drawable缓存，最大缓存20个不同的Drawable
    private val drawableCache = LruCache<String, Drawable>(20)

    // SVGA缓存，最大缓存20个不同的SVGA动画
    private val svgaCache = LruCache<String, SVGAVideoEntity>(20)

    /**
     * 获取Drawable缓存
     * @param url 图片URL
     * @return 缓存的Drawable，如果没有缓存则返回null
     */
    fun getDrawable(url: String?): Drawable? {
        // Null and empty URLs are never cached. A cached Drawable without a constantState gives
        // null here, so hasDrawable can be true while this returns null.
        if (url.isNullOrEmpty()) return null
        // 返回Drawable的副本，避免多个View共享同一个Drawable实例
        return drawableCache.get(url)?.constantState?.newDrawable()?.mutate()
    }

    /**
     * 缓存Drawable
     * @param url 图片URL
     * @param drawable 要缓存的Drawable
     */
    fun putDrawable(url: String?, drawable: Drawable?) {
        if (url.isNullOrEmpty() || drawable == null) return
        // The limit of 20 counts entries, not bytes. Putting the same URL again replaces the old
        // entry.
        drawableCache.put(url, drawable)
    }

    /**
     * 检查是否有Drawable缓存
     * @param url 图片URL
     * @return 是否有缓存
     */
    fun hasDrawable(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // LruCache.get also marks the entry as recently used, which delays its eviction.
        return drawableCache.get(url) != null
    }

    /**
     * 获取SVGA缓存
     * @param url SVGA文件URL
     * @return 缓存的SVGAVideoEntity，如果没有缓存则返回null
     */
    fun getSvga(url: String?): SVGAVideoEntity? {
        if (url.isNullOrEmpty()) return null
        // Unlike getDrawable, this returns the cached instance itself, shared by every caller.
        return svgaCache.get(url)
    }

    /**
     * 缓存SVGA
     * @param url SVGA文件URL
     * @param entity 要缓存的SVGAVideoEntity
     */
    fun putSvga(url: String?, entity: SVGAVideoEntity?) {
        if (url.isNullOrEmpty() || entity == null) return
        svgaCache.put(url, entity)
    }

    /**
     * 检查是否有SVGA缓存
     * @param url SVGA文件URL
     * @return 是否有缓存
     */
    fun hasSvga(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return svgaCache.get(url) != null
    }

    /**
     * 清空所有缓存
     */
    fun clearAll() {
        drawableCache.evictAll()
        svgaCache.evictAll()
    }

    /**
     * 获取缓存信息
     */
    fun getCacheInfo(): String {
        return "Drawable缓存: ${drawableCache.size()}/${drawableCache.maxSize()}, " +
               "SVGA缓存: ${svgaCache.size()}/${svgaCache.maxSize()}"
    }
}
