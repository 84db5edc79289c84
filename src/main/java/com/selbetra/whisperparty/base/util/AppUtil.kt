/*
 * Small helpers: counts shortened with the ten-thousand unit w, the packaged channel name read
 * from manifest metadata, and random alphanumeric strings drawn from SecureRandom.
 */
package com.selbetra.whisperparty.base.util

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom

object AppUtil {

    private val WAN = BigDecimal(10000)
    private const val RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * 数值缩写：小于一万原样显示 (至多两位小数)，一万及以上以 "w" 为单位保留一位小数，多余的位舍去。
     * e.g. 1050 -> "1050", 35.8 -> "35.8", 12345 -> "1.2w", 100000 -> "10w".
     */
    fun getNumericAbbreviation(num: Number): String = abbreviate(num, 1)

    /**
     * 同 getNumericAbbreviation，一万及以上保留两位小数，e.g. 12345 -> "1.23w"。
     */
    fun getNumericAbbreviationFormat(num: Number): String = abbreviate(num, 2)

    private fun abbreviate(num: Number, wScale: Int): String {
        // Going through toString keeps a Double's printed digits, so 35.8 stays 35.8 and not its
        // binary expansion.
        val value = if (num is BigDecimal) num else BigDecimal(num.toString())
        val shown = if (value.abs() < WAN) {
            value.setScale(2, RoundingMode.DOWN)
        } else {
            // Dividing by 10000 only shifts the decimal point, so divide without a scale is exact;
            // 12345 gives 1.2345, then 1.2 at scale 1 or 1.23 at scale 2, and DOWN truncates
            // toward zero, so -12345 gives -1.2w.
            value.divide(WAN).setScale(wScale, RoundingMode.DOWN)
        }
        // 100000 gives 10.0, which stripTrailingZeros turns into 1E+1 and toPlainString prints as
        // 10; zero is written as 0 directly.
        val text = if (shown.signum() == 0) "0" else shown.stripTrailingZeros().toPlainString()
        return if (value.abs() < WAN) text else text + "w"
    }

    /**
     * 渠道名：打包时写入的渠道，读不到时为空字符串
     */
    fun getChannelNameByWalle(context: Context): String {
        val info = context.packageManager.getApplicationInfo(
            context.packageName, android.content.pm.PackageManager.GET_META_DATA
        )
        // No metadata bundle, or no CHANNEL entry in it, gives the empty string.
        return info.metaData?.getString("CHANNEL").orEmpty()
    }

    /**
     * 随机字符串 (字母和数字)，长度 length
     */
    fun randomGen(length: Int): String {
        val sb = StringBuilder(length)
        repeat(length) { sb.append(RANDOM_CHARS[random.nextInt(RANDOM_CHARS.length)]) }
        return sb.toString()
    }
}
