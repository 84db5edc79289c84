/*
 * Checks a phone number against one precompiled regex: 11 digits, a leading 1, and a second digit
 * from 3 to 9.
 */
package com.selbetra.whisperparty.base.util

object NetWorkUtil {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /**
     * 是否是手机号：1 开头、第二位 3-9 的 11 位数字
     */
    fun checkPhoneNum(phone: String): Boolean = PHONE.matches(phone)
}
