/*
 * Collects the options for a date picker and builds a TimePickerView from them. Each setter stores
 * one value and returns the builder, so calls can be chained, and build passes all stored values,
 * with null for any not set, to a new TimePickerView.
 */
package com.selbetra.whisperparty.base.weight.pickerview.builder

import android.content.Context
import com.selbetra.whisperparty.base.weight.pickerview.listener.OnTimeSelectListener
import com.selbetra.whisperparty.base.weight.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * 日期选择器的构建：标题、确定按钮文字、可选范围
 */
class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {

    private var title: String? = null
    private var submitText: String? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    fun setTitleText(title: String): TimePickerBuilder = apply { this.title = title }

    fun setSubmitText(text: String): TimePickerBuilder = apply { submitText = text }

    /**
     * 可选的日期范围 (含两端)
     */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder = apply {
        // Either end may be null, and TimePickerView sets a limit only for the ends that are not
        // null.
        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * Each call builds a new view and a new dialog from the current values.
     */
    fun build(): TimePickerView = TimePickerView(context, listener, title, submitText, startDate, endDate)
}
