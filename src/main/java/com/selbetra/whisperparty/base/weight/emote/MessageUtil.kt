/*
 * Replaces emoji characters in text with image spans from EmojiManager, scaled to 60 % of their
 * intrinsic size. One path decorates the newly typed part of an Editable in place; the other
 * builds a SpannableString from a whole string and sets it on a TextView. Both find emojis with
 * EmojiManager's shared pattern and skip matches that get no drawable.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

/**
 * 表情文字处理：把文字中的表情换成表情图
 */
object MessageUtil {

    /**
     * 60 % of the 64 px intrinsic size.
     */
    private const val DEF_SCALE = 0.6f

    /**
     * 表情图，按scale缩放表情的原始大小；不是表情时返回null
     */
    fun getEmotDrawable(context: Context, text: String, scale: Float): Drawable? {
        val drawable = EmojiManager.getDrawable(context, text) ?: return null
        // Bounds are scaled and truncated: 64 × 0.6 = 38.4, so the drawable is 38 × 38 px.
        drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
        return drawable
    }

    /**
     * 输入框中新输入的部分（start起count个字符）里的表情换成表情图
     */
    fun replaceEmoticons(context: Context, editable: Editable, start: Int, count: Int) {
        // Nothing happens for an empty range or one that runs past the text's end, so subSequence
        // cannot throw.
        if (count <= 0 || editable.length < start + count) return
        // Only the new characters are scanned, so text before them is not searched again.
        val text = editable.subSequence(start, start + count).toString()
        val matcher = EmojiManager.getPattern().matcher(text)
        while (matcher.find()) {
            val d = getEmotDrawable(context, matcher.group(), DEF_SCALE) ?: continue
            // Match offsets are relative to the scanned substring, so start is added to place each
            // span in the full Editable.
            editable.setSpan(
                ImageSpan(d, ImageSpan.ALIGN_BOTTOM),
                start + matcher.start(),
                start + matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 文字显示到TextView，其中的表情显示为表情图（align为ImageSpan的对齐方式）
     */
    fun identifyFaceExpression(context: Context, textView: View, value: String?, align: Int) {
        // Null input shows as empty text.
        val text = value ?: ""
        val spannable = SpannableString(text)
        val matcher = EmojiManager.getPattern().matcher(text)
        while (matcher.find()) {
            val d = getEmotDrawable(context, matcher.group(), DEF_SCALE) ?: continue
            // Spans are placed at the match offsets in the same string, and only a TextView
            // receives the result; any other view is left unchanged.
            spannable.setSpan(ImageSpan(d, align), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (textView as? TextView)?.text = spannable
    }
}
