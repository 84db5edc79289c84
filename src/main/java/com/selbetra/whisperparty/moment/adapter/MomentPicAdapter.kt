/*
 * Shows the picture grid of a moment, one image cell per ResBean, and opens a full-screen viewer
 * over all pictures when a cell is tapped. Each bind looks at the whole adapter list, not only the
 * item. The list size picks the cell shape, and the URL suffix picks between GIF and static
 * loading. The tap handler rebuilds the viewer list from the current data at click time. So a list
 * changed after binding is still shown in full.
 */
package com.selbetra.whisperparty.moment.adapter

import android.graphics.Color
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.ScreenAdaptationUtils
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.moment.bean.ResBean
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.XPopup

class MomentPicAdapter(data: MutableList<ResBean>) :
    BaseQuickAdapter<ResBean, BaseViewHolder>(R.layout.item_moment_pic, data) {
    override fun convert(holder: BaseViewHolder, item: ResBean) {
        // Only the URL suffix is checked, so the GIF badge shows only for URLs ending exactly in
        // ".gif".
        if (item.resUrl.endsWith(".gif")) {
            holder.setGone(R.id.moment_pic_gif, false)
        } else {
            holder.setGone(R.id.moment_pic_gif, true)
        }
        val itemIv = holder.getView<ShapeableImageView>(R.id.moment_pic_iv)
        val lp = itemIv.layoutParams
        var itemWidth = 0
        var itemHeight = 0
        // `data` is the adapter's whole list. With 2 or 4 pictures, cells use width
        // getWidth(161.0) and a fixed 105 dp height. Any other count (1, 3, 5…) uses square cells
        // of width getWidth(103.0). For example, 4 pictures give four 161-based cells, and 3 give
        // three squares.
        if (data.size == 2 || data.size == 4) {
            itemWidth = ScreenAdaptationUtils.getWidth(161.0)
            itemHeight = SizeUtils.dp2px(105f)
            if (item.resUrl.endsWith(".gif")) {
                ImageLoadUtil.loadGif(item.resUrl, itemIv)
            } else {
                // The third argument is half the computed cell width. If getWidth returns 300,
                // 150f is passed.
                ImageLoadUtil.loadParamsImage(item.resUrl, itemIv, (itemWidth / 2).toFloat(), 105f)
            }
        } else {
            itemWidth = ScreenAdaptationUtils.getWidth(103.0)
            itemHeight = itemWidth
            if (item.resUrl.endsWith(".gif")) {
                ImageLoadUtil.loadGif(item.resUrl, itemIv)
            } else {
                ImageLoadUtil.loadParamsImage(item.resUrl, itemIv, (itemWidth / 2).toFloat())
            }
        }
        // Width and height are written on every bind. A recycled view therefore takes the size
        // chosen for the current list, not a size left from an earlier bind.
        lp.width = itemWidth
        lp.height = itemHeight
        itemIv.layoutParams = lp
        itemIv.clickWithTrigger {
            // URLs go through ImageLoadUtil.urlTransform before reaching the viewer, in list
            // order. The indices then match the adapter positions.
            val lookList = mutableListOf<Any>()
            for (resBean in data) {
                lookList.add(ImageLoadUtil.urlTransform(resBean.resUrl))
            }
            if (CollectionUtils.isNotEmpty(lookList)) {
                // The XPopup image viewer opens on the tapped view at holder.layoutPosition. It
                // pages through lookList over a dark background, using XSmartGlideImageLoader to
                // load each picture.
                XPopup.Builder(context)
                    .asImageViewer(
                        itemIv,
                        holder.layoutPosition,
                        lookList,
                        false,
                        true,
                        -1,
                        -1,
                        -1,
                        false,
                        Color.rgb(32, 36, 46),
                        null,
                        XSmartGlideImageLoader(),
                        null
                    )
                    .show()
            }
        }
    }
}
