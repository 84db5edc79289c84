/*
 * Shows room mic seats as avatar cells with a seat label and tracks which seats are chosen as gift
 * recipients. selectedMap, keyed by seat position with that seat's user id as value, holds the
 * selection. The select and clear methods write the map and notify, and convert reads it to set
 * the avatar stroke and the label color. getSelectUserIds turns the map into the recipient id
 * list.
 */
package com.selbetra.whisperparty.room.widget.giftpanel.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.google.android.material.imageview.ShapeableImageView

import java.util.concurrent.ConcurrentHashMap

class GiftPanelMicAdapter :
    BaseQuickAdapter<RoomMicInfo, BaseViewHolder>(R.layout.item_gift_member) {

    /**
     * The setter ignores an unchanged value, so only a real mode change triggers a full redraw.
     */
    var isAllMicMode = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    //key为麦位序号，value为用户userId
    val selectedMap = ConcurrentHashMap<Int, Long>()

    /**
     * Every bind sets both the selected and unselected looks, so a recycled view never keeps an
     * old highlight.
     */
    override fun convert(holder: BaseViewHolder, item: RoomMicInfo) {
        val selectColor = if (selectedMap[item.position] != null) {
            ContextCompat.getColorStateList(context, R.color.appColor)
        } else {
            ContextCompat.getColorStateList(context, R.color.transparent)
        }
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
        ivAvatar.strokeColor = selectColor
        // A null avatar is passed on as an empty string before the URL transform.
        val avatarUrl = ImageLoadUtil.urlTransform(item.userinfo?.avatar ?: "")
        // The suffix check ignores case; WebP URLs get a transformation that also applies
        // CenterInside to WebP drawables, and other URLs load without the fade animation.
        if (avatarUrl.endsWith("webp", true)) {
            Glide.with(ivAvatar)
                .load(avatarUrl)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(CenterInside())
                )
                .into(ivAvatar)
        } else {
            Glide.with(ivAvatar)
                .load(avatarUrl)
                .dontAnimate()
                .into(ivAvatar)
        }
        val tvMic = holder.getView<TextView>(R.id.tv_mic)
        tvMic.text = "${item.position}麦"
        if (selectedMap[item.position] != null) {
            tvMic.isSelected = true
            tvMic.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            tvMic.isSelected = false
            tvMic.setTextColor(Color.parseColor("#C2C2C2"))
        }
    }

    /**
     * Compares counts only, so 3 seats with 3 map entries gives true, even if an entry belongs to
     * a seat no longer in data.
     */
    fun isAllMicSelect() = data.size == selectedMap.size

    /**
     * Writing by seat position overwrites existing entries, so repeated calls add no duplicates;
     * each row is notified on its own.
     */
    fun selectAllMic() {
        data.forEachIndexed { index, item ->
            selectedMap[item.position] = item.getUserId()
            notifyItemChanged(index)
        }
    }

    /**
     * Matches on the string form of the id, so "1001" selects every seat whose user id prints as
     * 1001. Existing selections are kept, and a null id changes nothing.
     */
    fun selectSingleMic(userId: String?) {
        userId ?: return
        data.forEach {
            if (it.getUserId().toString() == userId) {
                selectedMap[it.position] = it.getUserId()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The order follows the map's iteration, not seat order.
     */
    fun getSelectUserIds() = selectedMap.values.toList()

    fun cleanSelectMic() {
        selectedMap.clear()
        notifyDataSetChanged()
    }
}
