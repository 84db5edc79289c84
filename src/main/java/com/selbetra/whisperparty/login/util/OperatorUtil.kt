package com.selbetra.whisperparty.login.util

import com.blankj.utilcode.util.PhoneUtils

/**
 * 手机卡运营商：一键登录需要可用的 SIM 卡
 */
object OperatorUtil {

    fun hasSim(): Boolean = PhoneUtils.isSimCardReady()

    /**
     * 1 中国移动，2 中国联通，3 中国电信；无卡或其他运营商为 0
     */
    fun cellularOperatorType(): Int = when (PhoneUtils.getSimOperatorByMnc()) {
        "中国移动" -> 1
        "中国联通" -> 2
        "中国电信" -> 3
        else -> 0
    }
}
