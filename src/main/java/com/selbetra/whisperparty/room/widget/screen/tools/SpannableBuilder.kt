/*
 * Builds styled text for a TextView in a single SpannableStringBuilder, with every append
 * returning this for chaining and null inputs ignored. Each image is one "-" character covered by
 * a CustomImageSpan or AutoWidthImageSpan, and the clickable variants add a ClickableSpan over the
 * same character. The textView is passed only to URL-based spans so they can refresh it when their
 * image arrives. As usual on Android, the click spans respond only if the TextView has a link
 * movement method.
 */
package com.selbetra.whisperparty.room.widget.screen.tools

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * TextView span builder支持图文混排的SpannableStringBuilder
 */
class SpannableBuilder(val textView: TextView) {

    private val builder: SpannableStringBuilder = SpannableStringBuilder()

    fun append(text: CharSequence?): SpannableBuilder {
        if (text == null) {
            return this
        }
        builder.append(text)
        return this
    }

    fun append(drawable: String?, width: Int, height: Int): SpannableBuilder {
        if (drawable == null) {
            return this
        }
        val start = builder.length
        // A single placeholder character gives the image span a range; the span draws the image in
        // its place.
        builder.append("-")
        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after this character falls outside the
        // span's exclusive end, so later appends do not join the image.
        builder.setSpan(CustomImageSpan(ColorDrawable(Color.TRANSPARENT), textView, drawable, width, height),
            start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(drawable: Drawable?, width: Int, height: Int): SpannableBuilder {
        if (drawable == null) {
            return this
        }
        // Bounds are set here because CustomImageSpan(drawable) uses them as-is for its size and
        // drawing.
        drawable.setBounds(0, 0, width, height)
        val start = builder.length
        builder.append("-")
        builder.setSpan(CustomImageSpan(drawable), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(drawable: Drawable?, width: Int, height: Int, index: Int): SpannableBuilder {
        if (drawable == null) {
            return this
        }
        drawable.setBounds(0, 0, width, height)
        // The index must lie in 0..length, or SpannableStringBuilder throws; inserting shifts
        // later text and spans right by one. For example, "ab" at index 1 becomes "a-b" with the
        // image over 1..2.
        builder.insert(index, "-")
        builder.setSpan(CustomImageSpan(drawable), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(drawable: Drawable?, width: Int, height: Int, index: Int, onClickListener: View.OnClickListener): SpannableBuilder {
        if (drawable == null) return this
        drawable.setBounds(0, 0, width, height)
        builder.insert(index, "-")
        builder.setSpan(CustomImageSpan(drawable), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.onClick(widget)
            }
        }, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(drawable: Drawable?, width: Int, height: Int, onClickListener: View.OnClickListener): SpannableBuilder {
        if (drawable == null) return this
        drawable.setBounds(0, 0, width, height)
        val start = builder.length
        builder.append("-")
        builder.setSpan(CustomImageSpan(drawable), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.onClick(widget)
            }
        }, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun append(drawable: Drawable?, height: Int, onClickListener: View.OnClickListener): SpannableBuilder {
        if (drawable == null) return this
        val start = builder.length
        builder.append("-")
        builder.setSpan(AutoWidthImageSpan(drawable, height), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.onClick(widget)
            }
        }, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Each non-null span object covers only the newly appended text: at length 5, appending "hi"
     * spans 5..7. Passing a span object that is already attached moves it rather than copying it.
     */
    fun append(text: CharSequence?, vararg what: Any?): SpannableBuilder {
        if (text == null) {
            return this
        }
        val start = builder.length
        builder.append(text)
        for (i in what.indices) {
            if (what[i] == null) {
                continue
            }
            builder.setSpan(what[i], start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun setSpan(start: Int, end: Int, vararg whats: Any): SpannableBuilder {
        for (onceWhat in whats) {
            builder.setSpan(onceWhat, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Covers the current content 0..length; text appended later falls outside because the end is
     * exclusive.
     */
    fun setSpan(vararg whats: Any): SpannableBuilder {
        return setSpan(0, builder.length, *whats)
    }

    fun length(): Int {
        return builder.length
    }

    /**
     * Returns the live builder itself, so later append calls still change the returned text.
     */
    fun build(): SpannableStringBuilder {
        return builder
    }
}
