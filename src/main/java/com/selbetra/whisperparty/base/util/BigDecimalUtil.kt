package com.selbetra.whisperparty.base.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的十进制运算。Each number goes through its decimal string, so 0.1 * 3 gives 0.3 and not
 * 0.30000000000000004.
 */
object BigDecimalUtil {

    /** 除法未给精度时保留的小数位 */
    private const val DEF_DIV_SCALE = 10

    private fun Number.decimal(): BigDecimal = if (this is BigDecimal) this else BigDecimal(toString())

    /**
     * 乘法
     */
    fun mul(v1: Number, v2: Number): Double {
        return v1.decimal().multiply(v2.decimal()).toDouble()
    }

    /**
     * 除法，结果四舍五入到 scale 位小数
     */
    fun divide(v1: Number, v2: Number, scale: Int = DEF_DIV_SCALE): Double {
        return v1.decimal().divide(v2.decimal(), scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 整数除法，结果四舍五入到 scale 位小数，e.g. divideInt(500, 2000, 4) = 0.25
     */
    fun divideInt(v1: Int, v2: Int, scale: Int): Double {
        return divide(v1, v2, scale)
    }

    /**
     * v1 是否大于 v2 (两个数字字符串比较)，相等时为 false。A text that is not a number counts as 0.
     */
    fun compareTo(v1: String?, v2: String?): Boolean {
        val d1 = v1?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val d2 = v2?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return d1 > d2
    }
}
