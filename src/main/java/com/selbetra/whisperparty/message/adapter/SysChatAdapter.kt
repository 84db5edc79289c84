/*
 * Renders the system chat list, where each SysChatBean picks a layout by its itemType and convert
 * fills that layout from the matching attachment class. Every row first sets a timestamp, which is
 * hidden when the previous row in data has the identical message time. Gift secretary and draw
 * assistant rows share one layout. For those rows, convert splits textContent into nickname, room
 * and gift parts. showText then strips the ${ } markers found by findTag and passes the cleaned
 * text, with one colour rule per tag, to setRichText, which spans every occurrence. The image row
 * loads its bitmap asynchronously, so it tags its view with the url to ignore results meant for a
 * recycled holder.
 */
package com.selbetra.whisperparty.message.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.message.bean.SysChatBean
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.ContentMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftSecretaryMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.ImgTxtMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.LevelUpAttachment
import com.selbetra.whisperparty.room.attach.attachment.PrizePackAttachment
import com.google.android.material.imageview.ShapeableImageView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Starts with no data list, so rows only appear once items are supplied through the base adapter.
 */
class SysChatAdapter :
    BaseMultiItemQuickAdapter<SysChatBean, BaseViewHolder>(null) {

    /**
     * Each registered type maps to one layout. GIFT_SECRETARY_MSG and DRAW_ASSISTANT_MSG both use
     * gift_secretary_msg, so their two branches in convert address the same view ids.
     */
    init {
        addItemType(NewAttachment.PRIZE_PACK_PUSH, R.layout.sys_prize_pack)
        addItemType(NewAttachment.LEVEL_UP, R.layout.sys_level_up)
        addItemType(NewAttachment.CONTENT_MSG, R.layout.sys_content_msg)
        addItemType(NewAttachment.IMAGE_TEXT_MSG, R.layout.sys_img_txt_msg)
        addItemType(NewAttachment.IMAGE_MSG, R.layout.sys_img_msg)
        addItemType(NewAttachment.GIFT_SECRETARY_MSG, R.layout.gift_secretary_msg)
        addItemType(NewAttachment.DRAW_ASSISTANT_MSG, R.layout.gift_secretary_msg)
    }

    override fun convert(holder: BaseViewHolder, item: SysChatBean) {

        holder.setText(R.id.sys_chat_time, TimeUtils.millis2String(item.message.time))

        // Consecutive rows with the exact same millisecond time show a single header: for times
        // 1000, 1000, 2000 the second row hides sys_chat_time while the first and third show it.
        // Position 0 always shows its time. Visibility is set in every branch because holders are
        // recycled and would otherwise keep the previous row's state.
        if (holder.layoutPosition != 0) {
            val lastTime = data[holder.layoutPosition - 1].message.time
            if (lastTime == item.message.time) {
                holder.setGone(R.id.sys_chat_time, true)
            } else {
                holder.setGone(R.id.sys_chat_time, false)
            }
        } else {
            holder.setGone(R.id.sys_chat_time, false)
        }

        when (item.itemType) {
            // 礼包消息 自定义消息
            NewAttachment.PRIZE_PACK_PUSH -> {
                // The cast assumes itemType agrees with the attachment class; a mismatch throws
                // ClassCastException, which only the two try blocks below catch. With a null
                // prizePackPushMsg nothing in the row is set.
                val itemAttachment = item.message.attachment as PrizePackAttachment
                val prizePack = itemAttachment.prizePackPushMsg
                prizePack?.let {
                    ImageLoadUtil.loadParamsImage(
                        it.pic,
                        holder.getView(R.id.sys_gift_bag_iv), 48f
                    )
                    holder.setText(R.id.sys_gift_bag_title_content, it.name)
                    holder.setText(R.id.sys_gift_bag_content, it.remark)
                }
            }
            // 升级消息 自定义消息
            NewAttachment.LEVEL_UP -> {
                val itemAttachment = item.message.attachment as LevelUpAttachment
                val levelUp = itemAttachment.levelUpMsg
                levelUp?.let {
                    ImageLoadUtil.loadParamsImage(
                        it.url,
                        holder.getView(R.id.sys_level_up_iv), 48f
                    )
                    // The level name is inserted into a fixed sentence rather than shown on its
                    // own.
                    holder.setText(R.id.sys_level_up_content, "恭喜您升到${it.name}级！")
                }
            }
            // 文字消息
            NewAttachment.CONTENT_MSG -> {
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ${item.message.pushPayload}".loge("push")
                val itemAttachment = item.message.attachment as ContentMsgAttachment
                val content = itemAttachment.contentMsg
                content?.let {
                    holder.setText(R.id.sys_content_title, it.title)
                    holder.setText(R.id.sys_content_content, it.content)
                    // StringUtils.isEmpty treats null and "" alike, so a missing title collapses
                    // the title view. sys_item_v is shown only when skipValue is non-empty.
                    if (StringUtils.isEmpty(it.title)) {
                        holder.setGone(R.id.sys_content_title, true)
                    } else {
                        holder.setGone(R.id.sys_content_title, false)
                    }

                    if (StringUtils.isEmpty(it.skipValue)) {
                        holder.setGone(R.id.sys_item_v, true)
                    } else {
                        holder.setGone(R.id.sys_item_v, false)
                    }
                }
            }
            // 图片消息
            NewAttachment.IMAGE_MSG -> {
                val itemAttachment = item.message.attachment as ImgMsgAttachment
                val imgMsg = itemAttachment.imgMsg
                imgMsg?.let {
                    val sysImgIv = holder.getView<ShapeableImageView>(R.id.sys_img_riv)
                    // The url is stored in the view's tag under the view's own id. Rebinding the
                    // recycled view to another url overwrites the tag, so a late callback for the
                    // old url fails the check in onResourceReady.
                    sysImgIv.setTag(R.id.sys_img_riv, imgMsg.attach)
                    // The bitmap is decoded at most 375dp square with all variants disk-cached. It
                    // arrives asynchronously and is set on the view captured at bind time only if
                    // that view is still bound to the same url.
                    ImageLoadUtil.loadUrl2Bitmap(
                        context,
                        imgMsg.attach, DiskCacheStrategy.ALL,
                        SizeUtils.dp2px(375f), SizeUtils.dp2px(375f),
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                if (sysImgIv.getTag(R.id.sys_img_riv) == imgMsg.attach) {
                                    // The bitmap's corners are rounded with radius 20 before
                                    // display, instead of relying on the view's shape.
                                    sysImgIv.setImageBitmap(ImageUtils.toRoundCorner(resource, 20f))
                                }
                            }

                            // No placeholder is applied on clear; the view keeps whatever bitmap
                            // it already holds.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }
                    )
                    if (StringUtils.isEmpty(imgMsg.skipValue)) {
                        holder.setGone(R.id.sys_item_v, true)
                    } else {
                        holder.setGone(R.id.sys_item_v, false)
                    }
                }
            }
            // 图文消息
            NewAttachment.IMAGE_TEXT_MSG -> {
                val itemAttachment = item.message.attachment as ImgTxtMsgAttachment
                val imgTxt = itemAttachment.imgTxtMsg
                imgTxt?.let {
                    ImageLoadUtil.loadParamsImage(
                        imgTxt.attach,
                        holder.getView(R.id.sys_it_iv), 345f, 94f
                    )
                    holder.setText(R.id.sys_it_title, imgTxt.title)
                        .setText(R.id.sys_it_content, imgTxt.content)
                    if (StringUtils.isEmpty(imgTxt.title)) {
                        holder.setGone(R.id.sys_it_title, true)
                    } else {
                        holder.setGone(R.id.sys_it_title, false)
                    }
                    if (StringUtils.isEmpty(imgTxt.skipValue)) {
                        holder.setGone(R.id.sys_item_v, true)
                    } else {
                        holder.setGone(R.id.sys_item_v, false)
                    }

                }
            }
            NewAttachment.GIFT_SECRETARY_MSG -> {
                val itemAttachment = item.message.attachment as GiftSecretaryMsgAttachment
                // All parsing of textContent runs inside try, so a string that does not fit the
                // expected shape resets the row instead of aborting the bind.
                try {
                    val msg = itemAttachment.giftPrivateChatMsg
                    if (msg != null) {
                        // A null gift turns into the text "null" through toString and is still
                        // passed to the loader.
                        ImageLoadUtil.loadParamsImage(
                            msg.gift?.picUrl.toString(),
                            holder.getView<ImageView>(R.id.gift_secretary_iv),
                            60f
                        )

                        if (msg.textContent != null) {
                            // textContent is split by position. nickname is everything before the
                            // first 在, with ${ and } removed. room runs from that 在 through the
                            // first 出 inclusive, and gift is the remainder. For "${A}在房间出${B}",
                            // roomStart is 4 and roomEnd is 7, giving A, 在房间出 and ${B}. If 在 is
                            // absent, indexOf returns -1, substring(0, -1) throws, and the catch
                            // below runs.
                            val roomStart = msg.textContent.indexOf("在")
                            var nickname = msg.textContent.substring(0, roomStart)
                            nickname = nickname.replace("\${", "").replace("}", "")
                            holder.setText(R.id.gift_secretary_nick, nickname)
                            val roomEnd = msg.textContent.indexOf("出")
                            var room = msg.textContent.substring(roomStart, roomEnd + 1)
                            // Only the tagged parts of room turn grey; the rest keeps the view's
                            // default colour.
                            showText(room,holder.getView<TextView>(R.id.gift_secretary_room),"#8d8d8d")
                            var gift = msg.textContent.substring(roomEnd + 1, msg.textContent.length)
                            showText(gift,holder.getView<TextView>(R.id.gift_secretary_gift),"#FE85D2")
                        }
                        // The three trailing views are shown only when additionalConfig.isSkipRoom
                        // is exactly true; a null config hides them.
                        if (msg.additionalConfig?.isSkipRoom == true) {
                            holder.setGone(R.id.gift_secretary_v, false).setGone(R.id.gift_secretary_end, false).setGone(R.id.gift_secretary_go, false)
                        } else {
                            holder.setGone(R.id.gift_secretary_v, true).setGone(R.id.gift_secretary_end, true).setGone(R.id.gift_secretary_go, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any exception the three text views are blanked and the trailing views
                    // hidden, so no content from a previous binding of this holder remains.
                    holder.setText(R.id.gift_secretary_nick, "").setText(R.id.gift_secretary_room, "").setText(R.id.gift_secretary_gift, "")
                    holder.setGone(R.id.gift_secretary_v, true).setGone(R.id.gift_secretary_end, true).setGone(R.id.gift_secretary_go, true)
                }
            }
            NewAttachment.DRAW_ASSISTANT_MSG -> {
                val itemAttachment = item.message.attachment as DrawMsgAttachment
                try {
                    val msg = itemAttachment.message
                    if (msg != null) {
                        ImageLoadUtil.loadParamsImage(
                            msg.prizeImgUrl.toString(),
                            holder.getView<ImageView>(R.id.gift_secretary_iv),
                            60f
                        )

                        if (msg.textContent != null) {
                            val roomStart = msg.textContent.indexOf("在")
                            var nickname = msg.textContent.substring(0, roomStart)
                            nickname = nickname.replace("\${", "").replace("}", "")
                            holder.setText(R.id.gift_secretary_nick, nickname)
                            // Unlike the gift secretary branch, room ends at the last ) rather
                            // than at 出. Any ) inside the gift part therefore pulls that text into
                            // room, and the gift part is only what follows the final ). If there
                            // is no ), roomEnd is -1 and substring(roomStart, 0) throws for any
                            // roomStart above 0.
                            val roomEnd = msg.textContent.lastIndexOf(")")
                            var room = msg.textContent.substring(roomStart, roomEnd + 1)
                            showText(room,holder.getView<TextView>(R.id.gift_secretary_room),"#8d8d8d")
                            var gift = msg.textContent.substring(roomEnd + 1, msg.textContent.length)
                            showText(gift,holder.getView<TextView>(R.id.gift_secretary_gift),"#FFA800")
                        }
                        // The trailing views depend only on whether roomId is non-null, not on a
                        // config flag.
                        if (msg.roomId != null) {
                            holder.setGone(R.id.gift_secretary_v, false).setGone(R.id.gift_secretary_end, false).setGone(R.id.gift_secretary_go, false)
                        } else {
                            holder.setGone(R.id.gift_secretary_v, true).setGone(R.id.gift_secretary_end, true).setGone(R.id.gift_secretary_go, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.setText(R.id.gift_secretary_nick, "").setText(R.id.gift_secretary_room, "").setText(R.id.gift_secretary_gift, "")
                    holder.setGone(R.id.gift_secretary_v, true).setGone(R.id.gift_secretary_end, true).setGone(R.id.gift_secretary_go, true)
                }
            }

        }

    }


    /**
     * 去掉 ${ } 标记后显示文本，标记内的文字用 colorStr 着色
     */
    private fun showText(textContent: String, tv: TextView,colorStr:String) {
        // When no tag is found, the text is shown as is without coloring.
        var list: List<String> = findTag(textContent)

        val newList = mutableListOf<Pair<String, Pair<String, Any?>>>()

        if (list.isNotEmpty()) {
            // Every $, { and } anywhere in the text is removed, not only tag delimiters. "a${b}c"
            // becomes "abc", while findTag has already returned ["b"], so the tag text can be
            // located in the stripped string.
            var str = textContent.replace("[\${]".toRegex(), "")
            str = str.replace("[}]".toRegex(), "")



            // The loop variable shadows the stripped str only inside the loop; setRichText
            // receives the stripped text. Each tag gets its own text_color rule.
            for (str in list) {
                // Color.parseColor throws IllegalArgumentException on a malformed string. The
                // callers in convert pass fixed hex values, and they catch exceptions around these
                // calls.
                val p: Pair<String, Pair<String, Any?>> = Pair.create(str, Pair.create("text_color", Color.parseColor(colorStr)))
                newList.add(p)
            }
            setRichText(str, newList, tv)
        } else {
            tv.text = textContent
        }
    }

    /**
     * 查找 ${ } 之间的字符
     */
    private fun findTag(content: String): List<String> {
        val list = mutableListOf<String>()
        // The pattern is a class of $ or {, then a lazy run, then }, so each match ends at the
        // nearest following }. substring(2, length - 1) drops the first two characters and the
        // closing brace: "${ab}" yields "ab".
        val pattern = Pattern.compile("[\${].*?[}]")
        val matcher = pattern.matcher(content)
        // Tags are collected in order of appearance, and duplicates are kept.
        while (matcher.find()) {
            val str = matcher.group(0)
            if (str != null) {
                list.add(str.substring(2,str.length-1))
            }
        }
        return list
    }

    /**
     * 列表中的每项，key 要匹配的文字，value 当前key 对应的某种格式类型 与 设置对应 格式的参数
     * @param str 用于显示的文本内容
     * @param list 用于设置的文本样式配置
     * @param tv 显示控件
     */
    private fun setRichText(str: String, list: List<Pair<String, Pair<String, Any?>>>, tv: TextView) {
        // The matcher runs over the same text that ss wraps, so match offsets index ss directly.
        val sourceStr = str
        val ss = SpannableString(str)
        for (p in list) {
            try {
                // 要匹配的文字
                val key = p.first
                // 字体样式
                val value = p.second

                // 匹配
                val pattern: Pattern = Pattern.compile(Pattern.quote(key))
                // Pattern.quote makes the key literal, so regex metacharacters in a name are not
                // interpreted. A key that occurs twice gets two spans, because a new span object
                // is created for each match.
                val matcher: Matcher = pattern.matcher(sourceStr)
                var span: Any? = null
                while (matcher.find()) {
                    // Only text_color is handled. Any other type logs and leaves span null, so no
                    // span is set for that key.
                    when (value.first) {
                        "text_color" -> {
                            span = ForegroundColorSpan(value.second as Int)
                        }
                        else -> {
                            "scrollText: 未支持的span 类型".loge()
                        }
                    }
                    if (span != null) {
                        // SPAN_INCLUSIVE_INCLUSIVE marks exactly the matched range,
                        // matcher.start() to matcher.end().
                        ss.setSpan(
                            span, matcher.start(), matcher.end(),
                            SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure for one key is logged, and the remaining keys are still applied.
                e.printStackTrace()
                "setRichText:正则匹配失败${p.first}, ${e.localizedMessage}".loge()
            }
        }
        // The spanned text replaces the TextView's content only after every rule has been tried.
        tv.text = ss
    }
}
