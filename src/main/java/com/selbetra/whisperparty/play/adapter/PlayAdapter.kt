/*
 * Binds PlayItemBean entries into cells with an image, a title and a red marker. The image goes to
 * the animated WebP loader or to the plain loader depending on the file extension, and the
 * marker's visibility comes from a flag stored in MMKVHelper.playData.
 */
package com.selbetra.whisperparty.play.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.play.bean.PlayItemBean

/**
 * 玩adapter
 */
class PlayAdapter(data: MutableList<PlayItemBean>) :
    BaseQuickAdapter<PlayItemBean, BaseViewHolder>(R.layout.item_play, data) {

    override fun convert(holder: BaseViewHolder, item: PlayItemBean) {
        // The extension check ignores case, so ".WEBP" also takes the animated path.
        if (item.picUrl.toString().endsWith(".webp", true)) {
            ImageLoadUtil.loadWebpAnimation(
                item.picUrl.toString(),
                holder.getView(R.id.item_play_iv)
            )
        } else {
            ImageLoadUtil.loadParamsImage(
                item.picUrl.toString(),
                holder.getView(R.id.item_play_iv),
                70f
            )
        }
        holder.setText(R.id.item_play_tv, item.bannerName.toString())
        // setGone hides the marker when the stored boolean under the detailSkipType text is true;
        // a null detailSkipType looks up the key "null".
        holder.setGone(
            R.id.item_play_red,
            MMKVHelper.playData.getBoolean(item.detailSkipType.toString())
        )
    }


}
