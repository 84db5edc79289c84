/*
 * Receives the intent the WeChat SDK delivers after a payment, lets IWXAPI dispatch it to onReq or
 * onResp, and closes after the first response.
 */
package com.selbetra.whisperparty.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selbetra.whisperparty.pay.wechat.WxPay
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果页：微信支付完成后由微信启动，把结果交给 WxPay 后关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WxPay.appId)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest delivery before that delivery is
        // handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPay.onResult(resp.errCode, resp.errStr ?: "")
        }
        // Finishes on every response, including null or non-payment ones, which are not forwarded;
        // a null errStr reaches WxPay as an empty string.
        finish()
    }
}
