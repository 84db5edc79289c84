/*
 * Binds the picture slots of the moment composer. Each MomentSendPicBean is either the add slot or
 * a chosen picture. A picture comes from a remote attach string or a local file, and that choice
 * decides which views show and how the image is loaded.
 */
package com.selbetra.whisperparty.moment.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.moment.bean.MomentSendPicBean

class MomentSendPicAdapter(data: MutableList<MomentSendPicBean>) :
    BaseQuickAdapter<MomentSendPicBean, BaseViewHolder>(R.layout.item_moment_send_pic, data) {
    override fun convert(holder: BaseViewHolder, item: MomentSendPicBean) {
        // The add slot shows its background and plus icon and hides the delete button. Picture
        // slots do the reverse.
        if (item.isAdd) {
            holder.setGone(R.id.album_iv_del, true)
                .setGone(R.id.item_add_bg, false)
                .setGone(R.id.item_add, false)
        } else {
            holder.setGone(R.id.item_add_bg, true)
                .setGone(R.id.item_add, true)
            // attach is checked first, through its string form. When it is non-empty it wins over
            // file, even if file is also set.
            if (!StringUtils.isEmpty(item.attach.toString())) {
                holder.setGone(R.id.album_iv_del, false)
                ImageLoadUtil.loadParamsImage(item.attach.toString(), holder.getView<ImageView>(
                    R.id.album_iv
                ), 100f)
            } else if (item.file != null) {
                holder.setGone(R.id.album_iv_del, false)
                ImageLoadUtil.loadFile(item.file!!, holder.getView<ImageView>(R.id.album_iv))
            }
        }
    }
}
