/*
 * Binds one achievement row. The background, the progress drawable, the bar range and the
 * "process/total" label all depend on comparing process with totalProcess, while the icon and name
 * come straight from the item. Each view is fetched with getViewOrNull, so a layout that lacks one
 * of them just skips that step.
 */
package com.selbetra.whisperparty.room.dialog

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.Achievements

class ActivityAdapter(layoutResId: Int): BaseQuickAdapter<Achievements, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Achievements) {
        //根布局
        val rootView = holder.getViewOrNull<ConstraintLayout>(R.id.item_activity_root)
        //图标
        val image = holder.getViewOrNull<ImageView>(R.id.item_activity_image)
        //成就名称
        val name = holder.getViewOrNull<TextView>(R.id.item_activity_name)
        //成就完成进度文字
        val progressTv = holder.getViewOrNull<TextView>(R.id.item_activity_progress_tv)
        //成就完成进度
        val progress = holder.getViewOrNull<ProgressBar>(R.id.item_activity_progress)
        if (rootView != null) {
            //成就进度未完成、已完成背景区别
            val backBg = if (item.process == item.totalProcess) {
                R.drawable.shape_bg_mic_progress_finish
            } else {
                R.drawable.shape_bg_mic_progress
            }
            rootView.setBackgroundResource(backBg)
        }
        //图标
        item.icon?.let {
            ImageLoadUtil.loadImage(image, it)
        }
        name?.text = item.name

        //进度条样式，完成颜色区别
        if (progress != null) {
            // This is the same equality test as the background, so the bar colour and the row
            // background always switch together.
            val progressBg = if (item.process == item.totalProcess) {
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.progress_drawable_bright_bg
                )
            } else {
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.progress_drawable_blue_bg
                )
            }
            progress.progressDrawable = progressBg
        }
        //进度条最大值
        progress?.max = item.totalProcess.toInt()
        //进度条文字
        progressTv?.text = "${item.process}/${item.totalProcess}"
        //进度条
        progress?.progress = item.process.toInt()
    }
}
