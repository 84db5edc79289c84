/*
 * Binds chat-card photo slots. Every slot except the fifth loads its photo, and a tap opens a
 * full-screen XPopup viewer over all items' photos, starting at the tapped position. The fifth
 * slot becomes a tip that opens the home page of the user held in uid.
 */
package com.selbetra.whisperparty.message.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.bean.ChatPhoto
import com.lxj.xpopup.XPopup

class ChatCardPhotoAdapter(
    data: MutableList<ChatPhoto>,
    uid: Long?
) : BaseQuickAdapter<ChatPhoto, BaseViewHolder>(
    R.layout.item_chat_card_photo,
    data
) {
    /**
     * Set from the constructor and read only when the tip is tapped, so changing it later changes
     * which home page the tip opens.
     */
    var uid: Long? = null

    init {
        this.uid = uid
    }

    override fun convert(holder: BaseViewHolder, item: ChatPhoto) {
        // The fifth slot shows a tip leading to the user's home page instead of a photo
        if (holder.layoutPosition == 4) {
            holder.setGone(R.id.item_chat_card_tip, false)
                .setGone(R.id.end_v, true)
                .setGone(R.id.item_chat_card_photo, true)
            holder.getView<View>(R.id.item_chat_card_tip)
                .clickWithTrigger {
                    // Together with the inner check, this opens the home page only when uid is
                    // non-null and not 0; a null or 0 uid makes the tap do nothing.
                    if (null == uid || uid != 0L) {
                        if (null != uid) {
                            MeModuleProvider.startHomePage(context, uid!!)
                        }
                    }
                }
        } else {
            // A recycled holder may have been the tip slot, so every visibility is set explicitly
            // here.
            holder.setGone(R.id.item_chat_card_tip, true)
                .setGone(R.id.item_chat_card_photo, false)
                .setGone(R.id.end_v, false)
            ImageLoadUtil.loadParamsImage(
                item.attach.toString(),
                holder.getView<ImageView>(R.id.item_chat_card_photo),
                55f
            )

            holder.getView<View>(R.id.item_chat_card_photo)
                .clickWithTrigger {
                    // The viewer list is rebuilt on each tap from the whole data list, with each
                    // attach string passed through urlTransform. Its indices therefore match
                    // adapter positions, and the tapped holder's layoutPosition picks the first
                    // image shown.
                    val lookList: ArrayList<Any> = ArrayList()
                    for (chatPhoto in data) {
                        lookList.add(ImageLoadUtil.urlTransform(chatPhoto.attach.toString()))
                    }

                    if (CollectionUtils.isNotEmpty(lookList)) {
                        XPopup.Builder(context)
                            .asImageViewer(
                                holder.getView<ImageView>(R.id.item_chat_card_photo),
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
}
