/*
 * Lists report reasons, each with its text and a checkbox image that reflects whether the reason
 * is selected.
 */
package com.selbetra.whisperparty.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.me.bean.ReportTypeBean

class ReportTypeAdapter(data: MutableList<ReportTypeBean>) :
    BaseQuickAdapter<ReportTypeBean, BaseViewHolder>(R.layout.item_report_type, data) {
    override fun convert(holder: BaseViewHolder, item: ReportTypeBean) {
        // Both states set the image, so a reused row always matches its item's flag.
        if (item.isSelect)
            holder.setImageResource(R.id.report_cb_other, R.drawable.icon_cb_selected_green)
        else
            holder.setImageResource(R.id.report_cb_other, R.drawable.icon_cb_unselect)
        holder.setText(R.id.report_tv_content,item.reportType)
    }

}
