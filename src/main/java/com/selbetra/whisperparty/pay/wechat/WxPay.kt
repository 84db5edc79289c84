/*
 * The builder fills a PayReq, and build() sends it right away. The pending listener and appId are
 * kept in the companion object, so only one payment is tracked at a time, and a new pay() replaces
 * the earlier listener. If WeChat can't be started, the listener is answered at once with
 * ERR_COMM; otherwise the answer arrives later through onResult.
 */
package com.selbetra.whisperparty.pay.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：build 后调起微信；无法调起时立即回调 -1，否则结果由 WXPayEntryActivity 回调 OnWxPayListener
 */
class WxPay private constructor(private val activity: Activity, private val req: PayReq) {

    companion object {
        // the pending payment's app id and listener, read by WXPayEntryActivity
        internal var appId: String? = null
        private var listener: OnWxPayListener? = null

        /**
         * WXPayEntryActivity hands WeChat's answer on here; the listener is answered once.
         */
        internal fun onResult(code: Int, msg: String) {
            val l = listener
            // Cleared before the call, so a repeated result is dropped, and a listener that starts
            // a new payment inside its callback keeps the new listener.
            listener = null
            l?.onWeChatPay(code, msg)
        }
    }

    private fun pay(onWxPayListener: OnWxPayListener?) {
        appId = req.appId
        // Stored before the checks because the failure branches below answer through onResult,
        // which reads this field.
        listener = onWxPayListener
        val api = WXAPIFactory.createWXAPI(activity, req.appId, true)
        // Registers the app id with the SDK before the install check and the send.
        api.registerApp(req.appId)
        if (!api.isWXAppInstalled) {
            onResult(BaseResp.ErrCode.ERR_COMM, "微信未安装")
        } else if (!api.sendReq(req)) {
            onResult(BaseResp.ErrCode.ERR_COMM, "调起微信支付失败")
        }
    }

    class Builder(private val activity: Activity) {
        private val req = PayReq()
        private var listener: OnWxPayListener? = null

        fun appId(appId: String) = apply { req.appId = appId }

        fun packageValue(packageValue: String?) = apply { req.packageValue = packageValue }

        fun sign(sign: String?) = apply { req.sign = sign }

        fun partnerId(partnerId: String?) = apply { req.partnerId = partnerId }

        fun prepayId(prepayId: String?) = apply { req.prepayId = prepayId }

        fun nonceStr(nonceStr: String?) = apply { req.nonceStr = nonceStr }

        fun timeStamp(timeStamp: String?) = apply { req.timeStamp = timeStamp }

        fun listener(listener: OnWxPayListener?) = apply { this.listener = listener }

        fun build(): WxPay = WxPay(activity, req).also { it.pay(listener) }
    }
}
