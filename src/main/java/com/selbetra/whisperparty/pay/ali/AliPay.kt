/*
 * Building an AliPay starts the payment at once. The order string goes to the SDK's PayTask on a
 * new thread, and the three keys of the result map are posted to the main thread for the listener,
 * with missing keys passed as empty strings.
 */
package com.selbetra.whisperparty.pay.ali

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付：build 后在子线程调起支付，结果在主线程回调 OnAliPayListener
 * (resultStatus, result, memo)
 */
class AliPay private constructor(
    private val activity: Activity,
    private val orderInfo: String,
    private val listener: OnAliPayListener?
) {

    private fun pay() {
        // payV2 blocks until the cashier returns, so it must not run on the main thread
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // Posting to the main looper lets the listener update views directly.
            Handler(Looper.getMainLooper()).post {
                listener?.onAliPay(
                    result["resultStatus"] ?: "",
                    result["result"] ?: "",
                    result["memo"] ?: ""
                )
            }
        }.start()
    }

    class Builder(private val activity: Activity) {
        private var orderInfo: String = ""
        private var listener: OnAliPayListener? = null

        //支付宝支付后台返回的订单参数
        fun orderInfo(orderInfo: String) = apply { this.orderInfo = orderInfo }

        fun listener(listener: OnAliPayListener?) = apply { this.listener = listener }

        /**
         * build() both creates and starts the payment, so each call starts a separate payment.
         */
        fun build(): AliPay = AliPay(activity, orderInfo, listener).also { it.pay() }
    }
}
