/*
 * Renders comments under a square post. Each row shows the author name and comment text, styled by
 * two kinds of spans. Mentioned users get colored clickable "@nick" ranges, and emoji codes found
 * by EmojiManager's pattern become inline drawables. Both branches build a SpannableString over
 * the same content and finish by setting a LinkMovementMethod. If any span step throws, the catch
 * shows the raw text instead.
 */
package com.selbetra.whisperparty.moment.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.base.weight.emote.EmojiManager
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.moment.bean.SquareComment

class SquareCommentAdapter(data: MutableList<SquareComment>) :
    BaseQuickAdapter<SquareComment, BaseViewHolder>(R.layout.item_square_comment, data) {
    override fun convert(holder: BaseViewHolder, item: SquareComment) {
        val atSign = "@"
        if (item.fromUser != null) {
            // The nick gets a full-width colon appended, and nothing is written when fromUser is
            // null.
            holder.setText(R.id.item_comment_user, item.fromUser.nick + "：")
        }
        val itemContentTv = holder.getView<TextView>(R.id.item_comment_content)
        try {
            // The mention branch runs only when atUserList is non-empty. Otherwise only emoji
            // spans are applied, at a larger scale.
            if (CollectionUtils.isNotEmpty(item.atUserList)){
                val spannableString =
                    SpannableString(item.content)
                val atUserList = item.atUserList
                if (atUserList != null) {
                    for (commentUser in atUserList) {
                        // Only the first occurrence of "@" + nick is styled. For content "hi @ab
                        // ok" and nick "ab", the span covers 3 to 6. If the text is absent,
                        // indexOf gives -1, setSpan throws, and the catch shows plain text.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#28D6D0")),
                            item.content.indexOf(atSign + commentUser.nick),
                            item.content.indexOf(atSign + commentUser.nick) + (atSign + commentUser.nick).length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The click span covers the same range as the color span. Its handler only
                        // writes a log line.
                        spannableString.setSpan(
                            object : OriginalDrawStatusClickSpan() {
                                override fun onClick(widget: View) {
                                    //以下为@的点击事件
                                    "@的点击事件".loge("moment")
                                }
                            },
                            item.content.indexOf(atSign + commentUser.nick),
                            item.content.indexOf(atSign + commentUser.nick) + (atSign + commentUser.nick).length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Each pattern match is looked up with getEmotDrawable at scale 0.3f.
                        // Matches without a drawable stay as plain text.
                        val matcher =
                            EmojiManager.getPattern().matcher(item.content)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            val emot = item.content.substring(start, end)
                            val d =
                                MessageUtil.getEmotDrawable(context, emot, 0.3f)
                            if (d != null) {
                                val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
                                spannableString.setSpan(
                                    span, start, end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                itemContentTv.text = spannableString
                // LinkMovementMethod is what lets the clickable spans receive taps in the
                // TextView.
                itemContentTv.movementMethod = LinkMovementMethod.getInstance()
            } else {
                val spannableString =
                    SpannableString(item.content)
                val matcher =
                    EmojiManager.getPattern().matcher(item.content)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val emot = item.content.substring(start, end)
                    val d =
                        MessageUtil.getEmotDrawable(context, emot, 0.4f)
                    if (d != null) {
                        val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
                        spannableString.setSpan(
                            span, start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                itemContentTv.text = spannableString
                itemContentTv.movementMethod = LinkMovementMethod.getInstance()
            }

        } catch (e: Exception) {
            // Any exception while building spans falls back to the unstyled content, so the row
            // still shows text.
            itemContentTv.text = item.content
            e.printStackTrace()
        }
    }
}
