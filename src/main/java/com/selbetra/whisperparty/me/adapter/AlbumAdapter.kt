/*
 * Shows album photos where each row is either an add-photo entry or an uploaded picture with a
 * review-status overlay. Delete buttons appear only while edit mode is on. setEditMode stores the
 * flag and rebinds every row so convert can read it.
 */
package com.selbetra.whisperparty.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.login.bean.Annex

class AlbumAdapter(data: MutableList<Annex>) : BaseQuickAdapter<Annex, BaseViewHolder>(R.layout.item_album, data) {

    private var isEditMode: Boolean = false

    /**
     * Rebinds all rows because each row reads isEditMode during convert.
     */
    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Annex) {

        // The add entry shows neither delete button nor mask, whatever the edit mode.
        if (item.isAdd) {
            holder.setGone(R.id.album_iv_del, true)
                .setGone(R.id.album_mask, true).setImageResource(R.id.album_iv, R.drawable.icon_circle_img_add)
        } else {
            if (isEditMode) {
                holder.setGone(R.id.album_iv_del, false)
            } else {
                holder.setGone(R.id.album_iv_del, true)
            }
            ImageLoadUtil.loadParamsImage(item.attach, holder.getView<ImageView>(R.id.album_iv), 100f)
            // 审核状态：0 审核中，1 通过，2 不通过
            when (item.status) {
                0 -> {
                    holder.setGone(R.id.album_mask, false).setText(R.id.album_mask, "审核中")
                }
                1 -> {
                    holder.setGone(R.id.album_mask, true)
                }
                2 -> {
                    holder.setGone(R.id.album_mask, false).setText(R.id.album_mask, "审核不通过")
                }
            }
        }


    }
}
