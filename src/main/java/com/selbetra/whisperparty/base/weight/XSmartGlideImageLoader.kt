package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

/**
 * 大图浏览 (XPopup 图片查看器) 的图片加载，交给 Glide；点图片关闭
 */
class XSmartGlideImageLoader : XPopupImageLoader {

    override fun loadImage(
        position: Int, uri: Any, popupView: ImageViewerPopupView,
        snapshot: PhotoView, progressBar: ProgressBar
    ): View {
        val photoView = PhotoView(popupView.context)
        progressBar.visibility = View.VISIBLE
        Glide.with(photoView).load(uri).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                return false
            }
        }).into(photoView)
        photoView.setOnClickListener { popupView.dismiss() }
        return photoView
    }

    override fun loadSnapshot(uri: Any, snapshot: PhotoView, srcView: ImageView?) {
        Glide.with(snapshot).load(uri).into(snapshot)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        return try {
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            null
        }
    }
}
