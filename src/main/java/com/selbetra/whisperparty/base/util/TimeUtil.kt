/*
 * Turns timestamps into display texts for feeds, list headers and chat messages. Each public
 * formatter picks its pattern from the elapsed time or from the calendar-day distance that daysAgo
 * computes, using the device's time zone and calendar days. A new Calendar and SimpleDateFormat
 * are created on every call, so the object holds no mutable state.
 */
package com.selbetra.whisperparty.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间显示。All texts use the device's time zone and calendar days.
 */
object TimeUtil {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE

    /**
     * SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing one between
     * threads; Locale.CHINA fixes the locale used for formatting.
     */
    private fun pattern(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** 相差的日历天数，0 为今天，1 为昨天 */
    private fun daysAgo(millis: Long, now: Long = System.currentTimeMillis()): Int {
        val day = Calendar.getInstance().apply { timeInMillis = millis; startOfDay() }
        val today = Calendar.getInstance().apply { timeInMillis = now; startOfDay() }
        // Both values are midnights, and the extra hour before integer division keeps days that
        // daylight saving shortens or lengthens counted whole: a 23-hour gap gives (23 + 1) / 24 =
        // 1, and a 25-hour gap gives 26 / 24 = 1.
        return ((today.timeInMillis - day.timeInMillis + HOUR) / (24 * HOUR)).toInt()
    }

    private fun Calendar.startOfDay() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Compares only the calendar year, so a moment on 31 December from last year is not this year
     * even if it was minutes ago.
     */
    private fun isThisYear(millis: Long): Boolean {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR) == year
    }

    /**
     * 是否是今天
     */
    fun isToday(millis: Long): Boolean = daysAgo(millis) == 0

    /**
     * 动态、评论的时间：刚刚 / x分钟前 / x小时前 / 昨天 HH:mm / MM-dd / yyyy-MM-dd
     */
    fun format(date: Date): String {
        val millis = date.time
        // A time in the future makes diff negative, which falls into the first branch and shows
        // 刚刚.
        val diff = System.currentTimeMillis() - millis
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            // By this branch diff is at least one hour, and integer division rounds down, so 150
            // minutes ago shows 2小时前.
            isToday(millis) -> "${diff / HOUR}小时前"
            daysAgo(millis) == 1 -> pattern("昨天 HH:mm", date)
            isThisYear(millis) -> pattern("MM-dd", date)
            else -> pattern("yyyy-MM-dd", date)
        }
    }

    /**
     * 列表的日期分组标题：今天 / 昨天 / MM月dd日 / yyyy年MM月dd日
     */
    fun getTimeShowString(millis: Long): String {
        val date = Date(millis)
        return when {
            isToday(millis) -> "今天"
            daysAgo(millis) == 1 -> "昨天"
            isThisYear(millis) -> pattern("MM月dd日", date)
            else -> pattern("yyyy年MM月dd日", date)
        }
    }

    /**
     * 不带"今天"字样的时间：今天只显示 HH:mm，其它同 getTimeShowString；withTime 为 true 时其它日期也带 HH:mm
     */
    fun getTimeShowNoDay(millis: Long, withTime: Boolean): String {
        val date = Date(millis)
        // Today shows only the clock time; earlier days use the same day labels as
        // getTimeShowString.
        if (isToday(millis)) return pattern("HH:mm", date)
        val day = getTimeShowString(millis)
        // With withTime, a day label and the clock time are joined by a space, e.g. 昨天 08:30.
        return if (withTime) "$day ${pattern("HH:mm", date)}" else day
    }

    /**
     * 毫秒换算成秒，不足一秒的部分四舍五入，e.g. 1500 -> 2
     */
    fun getSecondsByMilliseconds(millis: Long): Long = (millis + 500) / 1000

    /**
     * 聊天消息时间：HH:mm / 昨天 HH:mm / MM-dd HH:mm / yyyy-MM-dd HH:mm
     */
    fun getChatTime(millis: Long): String {
        val date = Date(millis)
        return when {
            // Unlike format, chat times keep HH:mm on every branch, so messages from earlier days
            // still show their time of day.
            isToday(millis) -> pattern("HH:mm", date)
            daysAgo(millis) == 1 -> pattern("昨天 HH:mm", date)
            isThisYear(millis) -> pattern("MM-dd HH:mm", date)
            else -> pattern("yyyy-MM-dd HH:mm", date)
        }
    }
}
