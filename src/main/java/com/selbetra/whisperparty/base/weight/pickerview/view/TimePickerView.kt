/*
 * Wraps a platform DatePickerDialog that is built once in the constructor from an optional title,
 * button text and date range. Confirming reads the picker's year, month and day into a Calendar at
 * midnight and passes its Date and the DatePicker to the listener. setDate moves the selection,
 * and show displays the same dialog each time.
 */
package com.selbetra.whisperparty.base.weight.pickerview.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.selbetra.whisperparty.base.weight.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * 日期选择弹窗 (年月日)。Confirming hands the picked day, at 00:00, to the listener together with
 * the picker view.
 */
class TimePickerView(
    context: Context,
    private val listener: OnTimeSelectListener,
    title: String?,
    submitText: String?,
    startDate: Calendar?,
    endDate: Calendar?
) {

    private val dialog = DatePickerDialog(context)

    init {
        title?.let { dialog.setTitle(it) }
        // The limits are epoch milliseconds, so only Calendars that are not null restrict the
        // range.
        startDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        endDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        // Without custom text, the button uses the platform's OK string.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText ?: context.getString(android.R.string.ok)) { _, _ ->
            val picker = dialog.datePicker
            val picked = Calendar.getInstance().apply {
                // clear resets every field first, so the time of day is 00:00:00.000 and only the
                // picked date remains; DatePicker months start at 0, as Calendar's do.
                clear()
                set(picker.year, picker.month, picker.dayOfMonth)
            }
            listener.onTimeSelect(picked.time, picker)
        }
    }

    /** 选中的日期 */
    fun setDate(date: Calendar) {
        // Year, month and day are copied from the Calendar, whose 0-based month matches the
        // dialog's.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }

    fun show() {
        dialog.show()
    }
}
