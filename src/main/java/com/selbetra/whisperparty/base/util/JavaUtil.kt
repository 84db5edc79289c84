/*
 * Number text helpers: lenient string-to-long parsing and full decimal printing of doubles.
 */
package com.selbetra.whisperparty.base.util

import java.math.BigDecimal

object JavaUtil {

    /**
     * 字符串转 long，空或不是整数时为 0
     */
    fun str2long(str: String?): Long {
        // Null, blank, decimal or out-of-range text gives 0, for example " 12 " gives 12 and "1.5"
        // gives 0.
        return str?.trim()?.toLongOrNull() ?: 0L
    }

    /**
     * 大数字完整显示，不用科学计数法，去掉末尾的 0，e.g. 1.0E7 -> "10000000", 12.50 -> "12.5"
     */
    fun transBigNum(num: Double): String {
        val text = BigDecimal.valueOf(num).stripTrailingZeros().toPlainString()
        return if (text == "0.0") "0" else text
    }
}
