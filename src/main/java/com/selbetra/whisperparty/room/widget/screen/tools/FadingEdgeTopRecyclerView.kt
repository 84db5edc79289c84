/*
 * A RecyclerView whose bottom fading edge always reports zero strength, so only the top edge can
 * fade.
 */
package com.selbetra.whisperparty.room.widget.screen.tools

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 继承 RecyclerView 实现一个底部渐变为空的 RecyclerView
 */
class FadingEdgeTopRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun getBottomFadingEdgeStrength(): Float = 0f
}
