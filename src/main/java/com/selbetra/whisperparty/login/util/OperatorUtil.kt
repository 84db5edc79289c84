/*
 * Answers two questions for one-key login through the system TelephonyManager: whether the SIM is
 * ready, and which of three carriers its operator code belongs to, with every unlisted code mapped
 * to 0.
 */
package com.selbetra.whisperparty.login.util

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils

/**
 * SIM 卡与运营商信息（一键登录用）
 */
object OperatorUtil {

    /**
     * A getter rather than a cached value, so each call fetches the service anew from the
     * application context.
     */
    private val telephony: TelephonyManager
        get() = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * 是否有可用的 SIM 卡
     */
    fun hasSim(): Boolean = telephony.simState == TelephonyManager.SIM_STATE_READY

    /**
     * 运营商类型：1 中国移动，2 中国联通，3 中国电信，0 其他或无卡（按 SIM 卡的 MCC+MNC）
     */
    fun cellularOperatorType(): Int = when (telephony.simOperator) {
        "46000", "46002", "46004", "46007", "46008" -> 1
        "46001", "46006", "46009" -> 2
        "46003", "46005", "46011" -> 3
        else -> 0
    }
}
