/*
 * Holds the fixed list of emoji characters for the emoji panel and gives, by index or by text, the
 * emoji's text and a Drawable that draws its glyph. getPattern compiles one regex matching any
 * listed emoji, caching it after the first call; MessageUtil uses it to find emojis in text and
 * sizes the drawables from their 64 px intrinsic size.
 */
package com.selbetra.whisperparty.base.weight.emote

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import java.util.regex.Pattern

/**
 * 表情管理：表情面板的69个表情，每个的文字（一个Unicode表情）和显示用的Drawable
 */
object EmojiManager {

    /**
     * The intrinsic size in pixels of every emoji drawable, before any scaling by callers.
     */
    private const val SIZE_PX = 64

    private val emojis = listOf(
        "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
        "😗", "😙", "😚", "🙂", "🤗", "🤩", "🤔", "🤨", "😐", "😑", "😶", "🙄", "😏", "😣",
        "😥", "😮", "🤐", "😯", "😪", "😫", "😴", "😌", "😛", "😜", "😝", "🤤", "😒", "😓",
        "😔", "😕", "🙃", "🤑", "😲", "🙁", "😖", "😞", "😟", "😤", "😢", "😭", "😦", "😧",
        "😨", "😩", "🤯", "😬", "😰", "😱", "😳", "🤪", "😵", "😡", "😠", "🤬", "😷"
    )

    /**
     * Cached regex, built on the first getPattern call.
     */
    private var pattern: Pattern? = null

    /**
     * Compiling the pattern here keeps that cost off the first text scan.
     */
    fun init(context: Context) {
        getPattern()
    }

    /**
     * 匹配文字中的表情
     */
    fun getPattern(): Pattern {
        // Each emoji is quoted so its characters match literally, and the alternatives are joined
        // with |, so a match is exactly one listed emoji.
        return pattern ?: Pattern.compile(emojis.joinToString("|") { Pattern.quote(it) }).also { pattern = it }
    }

    /**
     * An index outside the list gives an empty string instead of throwing.
     */
    fun getDisplayText(index: Int): String = emojis.getOrElse(index) { "" }

    /**
     * An out-of-range index gives empty text, which is not in the list, so the result is null.
     */
    fun getDisplayDrawable(context: Context, index: Int): Drawable? = getDrawable(context, getDisplayText(index))

    /**
     * 表情文字的Drawable，不是表情时返回null
     */
    fun getDrawable(context: Context, text: String): Drawable? =
        if (text in emojis) EmojiDrawable(text) else null

    /**
     * Draws the emoji's own glyph, centred in its bounds.
     */
    private class EmojiDrawable(private val text: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            // The glyph takes 80 % of the bounds' height, leaving a small margin.
            paint.textSize = bounds.height() * 0.8f
            // The ascent is negative and the descent positive, so this puts the text's vertical
            // middle on the centre: ascent -40 and descent 10 put the baseline 15 px below the
            // centre.
            val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, bounds.exactCenterX(), y, paint)
        }

        override fun getIntrinsicWidth() = SIZE_PX

        override fun getIntrinsicHeight() = SIZE_PX

        override fun setAlpha(alpha: Int) {
            // Alpha and colour filter go straight to the paint, so they apply on the next draw.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
