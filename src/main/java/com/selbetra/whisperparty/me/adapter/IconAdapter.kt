/*
 * Shows a row of icons, each loaded from its URL into an image view sized from the item's dp pair.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil

class IconAdapter() :
    BaseQuickAdapter<IconConfigData, BaseViewHolder>(R.layout.item_level) {
    override fun convert(holder: BaseViewHolder, item: IconConfigData) {

        val iv = holder.getView<ImageView>(R.id.iv_level)

        val params = iv.layoutParams
        // The size pair is width then height in dp, converted to pixels before the image loads.
        params.width = SizeUtils.dp2px(item.size.first)
        params.height = SizeUtils.dp2px(item.size.second)
        iv.layoutParams = params
        ImageLoadUtil.loadImage(iv,item.url)

    }

}
