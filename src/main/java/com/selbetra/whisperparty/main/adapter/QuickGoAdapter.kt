/*
 * Shows each tag as a quick-entry image: the list passed in is copied to a mutable list for
 * BaseQuickAdapter, and each bound row only loads the tag's icon.
 */
package com.selbetra.whisperparty.main.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.TagBean

class QuickGoAdapter(data: List<TagBean>) :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_quick_go, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        // Tags with no icon load nothing.
        if (!StringUtils.isEmpty(item.icon)) {
            ImageLoadUtil.loadParamsImage(item.icon, holder.getView(R.id.iv_quick_go),104F, 45F)
        }

    }
}
