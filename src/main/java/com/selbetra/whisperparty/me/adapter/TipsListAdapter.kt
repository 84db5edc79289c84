/*
 * Lists label groups, each a parent name above a LabelsView of sub-labels, for picking personal
 * tags. selectList is shared by every group and changed in place. mSelectNum counts selections and
 * caps them at 7, and callBack gets the count and the shared list after each accepted toggle.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.me.bean.TipsBean
import com.hjq.toast.Toaster

class TipsListAdapter(
    data: MutableList<TipsBean>,
    var selectList: MutableList<Int>,
    var callBack: ((select: Int, labels: MutableList<Int>) -> Unit)?
) : BaseQuickAdapter<TipsBean, BaseViewHolder>(R.layout.item_tips_list, data) {

    /**
     * Running count of selections; it starts at 0 and moves by one per accepted toggle.
     */
    var mSelectNum: Int = 0

    override fun convert(holder: BaseViewHolder, item: TipsBean) {
        holder.setText(R.id.item_tv_tip_father, item.parentLabel.name)
        val checkList = arrayListOf<Int>()
        // The provider runs once per sub-label. It records the positions whose id is already in
        // selectList and returns the name as the label text.
        holder.getView<LabelsView>(R.id.item_lv_tips).setLabels(item.subLabelList) { _, position, data ->
            if (selectList.size > 0) {
                for (select in selectList) {
                    if (select == data.id) {
                        checkList.add(position)
                    }
                }
            }
            data.name
        }
        // Preselects the matched positions; nothing is set when none match.
        if (checkList.isNotEmpty()) {
            holder.getView<LabelsView>(R.id.item_lv_tips).setSelects(checkList)
        }
        holder.getView<LabelsView>(R.id.item_lv_tips).setOnSelectChangeIntercept(object :
            LabelsView.OnSelectChangeIntercept {
            override fun onIntercept(
                label: TextView?,
                data: Any?,
                oldSelect: Boolean,
                newSelect: Boolean,
                position: Int
            ): Boolean {
                // With 7 already chosen, a new selection is refused: returning true intercepts the
                // change, so only the toast appears and nothing is recorded. Deselecting still
                // works at the cap.
                if (mSelectNum == 7 && newSelect) {
                    Toaster.show("亲，个性标签最多选择7个~")
                    return true
                } else if (newSelect) {
                    mSelectNum++
                    selectList.add(item.subLabelList[position].id)
                } else {
                    mSelectNum--
                    selectList.remove(item.subLabelList[position].id)
                }
                callBack?.invoke(mSelectNum, selectList)
                // Returning false lets LabelsView apply the toggle after the count and list are
                // updated.
                return false
            }
        })
    }
}
