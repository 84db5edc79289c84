/*
 * Callback contract through which an Alipay payment result reaches the caller as three strings.
 */
package com.selbetra.whisperparty.pay.ali

interface OnAliPayListener {

    /**
     * 支付宝支付回调
     */
    fun onAliPay(status: String, json: String, description: String)
}
