/*
 * Clickable span that restyles its text only when given a color, applying that color and the
 * chosen underline flag.
 */
package com.selbetra.whisperparty.base.weight

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class OriginalDrawStatusClickSpan(private val mColor: Int?, private val isUnderlineText: Boolean) : ClickableSpan() {
    constructor()  : this(null, true)
    constructor(integer: Int?) : this(integer, true)

    /**
     * Without super, a null color leaves the paint untouched, with no default link color or
     * underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        mColor?.let {
            ds.color = it
            ds.isUnderlineText = isUnderlineText
        }
    }
}
