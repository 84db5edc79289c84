/*
 * Shows report screenshots as picture slots, where an empty string marks the add-picture entry and
 * any other string is an image to load with a delete button.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil

class ReportPictureAdapter(data:MutableList<String>):
    BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_report_picture,data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // 空字符串表示“添加图片”入口
        if(StringUtils.isEmpty(item)){
            // The add entry uses the add icon and hides the delete button, while a picture slot
            // shows it.
            holder.setImageResource(R.id.report_iv,R.drawable.icon_circle_img_add).setGone(R.id.report_del,true)
        }else{
            ImageLoadUtil.loadParamsImage(item,holder.getView<ImageView>(R.id.report_iv),100f)
            holder.setGone(R.id.report_del,false)
        }
    }
}
