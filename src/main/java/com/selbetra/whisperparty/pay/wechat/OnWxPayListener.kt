/*
 * Callback contract delivering a WeChat payment result as an integer code and a message.
 */
package com.selbetra.whisperparty.pay.wechat

interface OnWxPayListener {

    /**
     * 微信支付回调
     */
    fun onWeChatPay(code: Int, msg: String)
}
