/*
 * Builds a PopupWindow through a Builder: setView and setWidthAndHeight only record values, and
 * builder() creates the window and applies them in one step.
 */
package com.selbetra.whisperparty.base.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 通用 PopupWindow：内容为 setView 的 view，点外面消失
 */
class CommonPopupWindow private constructor(context: Context) : PopupWindow(context) {

    class Builder(private val context: Context) {
        private var view: View? = null
        /**
         * The size stays wrap content unless setWidthAndHeight is called.
         */
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT

        fun setView(view: View): Builder = apply { this.view = view }

        fun setWidthAndHeight(width: Int, height: Int): Builder = apply {
            this.width = width
            this.height = height
        }

        /**
         * Focusable and outside-touchable with a non-null transparent background let a touch
         * outside the window dismiss it; if setView was never called, the content view is null.
         */
        fun builder(): CommonPopupWindow = CommonPopupWindow(context).apply {
            contentView = view
            width = this@Builder.width
            height = this@Builder.height
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
