/*
 * Wraps a banner list as one row of a multi-type list; itemType 1 selects its view type.
 */
package com.selbetra.whisperparty.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 标签页列表中的 banner 行 (TopTagAdapter 的类型 1)
 */
data class HomeBanner(val bannerList: List<BannerBean>) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
