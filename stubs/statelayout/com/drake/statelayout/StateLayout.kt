/*
 * A stand-in for StateLayout (com.drake.statelayout), written from the app's calls: a FrameLayout
 * that shows either its content (its XML children) or its error view (app:error_layout, declared
 * in res/values/attrs_statelayout.xml), handing the error view to the onError block each time it
 * is shown.
 */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selbetra.whisperparty.R

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val errorLayout: Int
    private var errorView: View? = null
    private var onError: (View.(Any?) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        errorLayout = a.getResourceId(R.styleable.StateLayout_error_layout, View.NO_ID)
        a.recycle()
    }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    fun showError(tag: Any? = null) {
        val view = errorView ?: LayoutInflater.from(context).inflate(errorLayout, this, false).also {
            errorView = it
            addView(it)
        }
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (getChildAt(i) == view) View.VISIBLE else View.GONE
        }
        onError?.invoke(view, tag)
    }

    fun showContent() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (getChildAt(i) == errorView) View.GONE else View.VISIBLE
        }
    }
}
