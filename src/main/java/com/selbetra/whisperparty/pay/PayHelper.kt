package com.selbetra.whisperparty.pay

import android.app.Activity
import com.selbetra.whisperparty.pay.ali.AliPay
import com.selbetra.whisperparty.pay.ali.OnAliPayListener
import com.selbetra.whisperparty.pay.wechat.OnWxPayListener
import com.selbetra.whisperparty.pay.wechat.WxPay

object PayHelper {

    /**
     * 微信支付
     */
    const val PAY_WX = 0

    /**
     * 支付宝支付
     */
    const val PAY_ALI = 1

    /**
     * 去支付
     *
     * @param payType 支付类型
     * @param activity Activity
     * @param aliListener Ali支付请求后返回的结果
     * @param orderInfo 支付宝支付后台返回的参数
     * @param appId 微信APP_ID
     * @param packageValue 微信支付Package
     * @param sign 微信支付签名
     * @param partnerId 微信支付商家号
     * @param prepayId 微信支付订单号
     * @param nonceStr 微信支付随机字符串
     * @param timestamp 微信支付时间戳
     * @param wxListener 微信支付请求后返回的结果
     */
    fun goPay(
        payType: Int,
        activity: Activity,
        orderInfo: String? = "",
        aliListener: OnAliPayListener? = null,
        appId: String? = "",
        packageValue: String? = "",
        sign: String? = "",
        partnerId: String? = "",
        prepayId: String? = "",
        nonceStr: String? = "",
        timestamp: String? = "",
        wxListener: OnWxPayListener? = null

    ) {
        // Any payType other than PAY_WX or PAY_ALI reaches the empty branch. Nothing is started
        // and neither listener is called.
        when (payType) {
            //去微信支付
            PAY_WX -> {
                // Without an app id no WeChat request is built. The call returns silently and
                // wxListener is never notified.
                if (appId.isNullOrEmpty()) return
                WxPay.Builder(activity).appId(appId).packageValue(packageValue)
                    .sign(sign).partnerId(partnerId).prepayId(prepayId).nonceStr(nonceStr)
                    .timeStamp(timestamp).listener(wxListener).build()
            }

            //去支付宝支付
            PAY_ALI -> {
                // A null or empty orderInfo ends the call silently, and aliListener is never
                // called.
                if (orderInfo.isNullOrEmpty()) return
                AliPay.Builder(activity).orderInfo(orderInfo).listener(aliListener).build()
            }

            else -> {}
        }
    }
}
