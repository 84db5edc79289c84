/*
 * A stand-in for HighlightPro's HighlightParameter (com.hyy.highlightpro), written from the app's
 * calls: which view to highlight, in what shape and padding, and the tips view beside it.
 */
package com.hyy.highlightpro.parameter

import android.view.View
import com.hyy.highlightpro.shape.RectShape

class HighlightParameter private constructor(
    val highlightViewId: Int,
    val tipsView: View?,
    val constraints: List<Constraints>,
    val highlightShape: RectShape,
    val highlightHorizontalPadding: Float,
    val highlightVerticalPadding: Float,
    val marginOffset: MarginOffset
) {
    class Builder {
        private var highlightViewId = View.NO_ID
        private var tipsView: View? = null
        private var constraints: List<Constraints> = emptyList()
        private var highlightShape = RectShape()
        private var horizontalPadding = 0f
        private var verticalPadding = 0f
        private var marginOffset = MarginOffset()

        fun setHighlightViewId(id: Int) = apply { highlightViewId = id }
        fun setTipsView(view: View) = apply { tipsView = view }
        fun setConstraints(constraints: List<Constraints>) = apply { this.constraints = constraints }
        fun setHighlightShape(shape: RectShape) = apply { highlightShape = shape }
        fun setHighlightHorizontalPadding(padding: Float) = apply { horizontalPadding = padding }
        fun setHighlightVerticalPadding(padding: Float) = apply { verticalPadding = padding }
        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }

        fun build() = HighlightParameter(
            highlightViewId, tipsView, constraints, highlightShape,
            horizontalPadding, verticalPadding, marginOffset
        )
    }
}
