/*
 * Lays the content out with a StaticLayout at the inner width to count its lines. If the width is
 * unknown, expanding is off, or the text fits in maxLine lines, the plain text is shown. Otherwise
 * the collapsed state cuts the last visible line to make room for "..." plus the expand label. The
 * expanded state shows all the text followed by the contract label. Each label is a ClickableSpan
 * that switches status and rebuilds.
 */
package com.selbetra.whisperparty.moment.view.text

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.selbetra.whisperparty.R

/**
 * 动态正文：超过 ep_max_line 行时收起并在末尾显示"全文"，点开后显示全部并在末尾显示"收起"。
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Full original text. show() rebuilds the displayed text from this and from status.
     */
    private var content: CharSequence = ""
    private var status = StatusType.STATUS_CONTRACT
    private val maxLine: Int
    private val expandText: String
    private val contractText: String
    private val needExpand: Boolean
    private val needContract: Boolean
    private val expandColor: Int
    private val contractColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        maxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, 4)
        expandText = a.getString(R.styleable.ExpandableTextView_ep_expand_text) ?: "全文"
        contractText = a.getString(R.styleable.ExpandableTextView_ep_contract_text) ?: "收起"
        needExpand = a.getBoolean(R.styleable.ExpandableTextView_ep_need_expand, true)
        needContract = a.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, true)
        expandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, Color.parseColor("#5C7CFA"))
        contractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, Color.parseColor("#5C7CFA"))
        a.recycle()
        // Makes the label spans clickable; onTouchEvent below limits touch handling to those
        // spans.
        movementMethod = LinkMovementMethod.getInstance()
    }

    // 只有按在"全文"/"收起"上才由正文处理，其余的点击交给所在的行
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layout = layout ?: return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Maps the touch point to a character offset by removing padding and adding scroll,
            // the same way LinkMovementMethod maps it.
            val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
            // Returning false on a down outside any span means the rest of that gesture never
            // reaches this view, so the parent row handles it.
            if ((text as? Spanned)?.getSpans(offset, offset, ClickableSpan::class.java).isNullOrEmpty()) return false
        }
        return super.onTouchEvent(event)
    }

    fun setContent(content: String?) {
        this.content = content ?: ""
        // New content always starts collapsed, even if the previous content was expanded.
        status = StatusType.STATUS_CONTRACT
        show()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so show() runs after layout, when the width is final. A change to the height
        // alone triggers no rebuild.
        if (w != oldw) post { show() }
    }

    private fun show() {
        // Before the first layout the width is 0, so the raw content shows until onSizeChanged
        // rebuilds it.
        val width = width - paddingLeft - paddingRight
        if (width <= 0 || !needExpand) {
            text = content
            return
        }
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
        if (layout.lineCount <= maxLine) {
            text = content
            return
        }
        val sb = SpannableStringBuilder()
        if (status == StatusType.STATUS_CONTRACT) {
            // 留出"...全文"的位置
            val tail = "...$expandText"
            // Starts from the end of the last allowed line (index 3 when maxLine is 4) and drops
            // one character at a time until that line plus the tail fits the width.
            var end = layout.getLineEnd(maxLine - 1)
            val lineStart = layout.getLineStart(maxLine - 1)
            while (end > lineStart && paint.measureText(content, lineStart, end) + paint.measureText(tail) > width) end--
            sb.append(content.subSequence(0, end).trimEnd('\n')).append("...")
            appendAction(sb, expandText, expandColor, StatusType.STATUS_EXPAND)
        } else {
            sb.append(content)
            // A space separates the label from the text. With needContract off, the expanded state
            // offers no way back.
            if (needContract) appendAction(sb.append(" "), contractText, contractColor, StatusType.STATUS_CONTRACT)
        }
        text = sb
    }

    private fun appendAction(sb: SpannableStringBuilder, label: String, color: Int, next: StatusType) {
        val start = sb.length
        sb.append(label)
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Applies the status captured when the span was built and rebuilds, so each tap
                // flips between the two states.
                status = next
                show()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, sb.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
