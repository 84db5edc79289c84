/* Stand-in for the Alipay app payment SDK (com.alipay.sdk:alipaysdk-android, not served): a billing
 * stand-in. There is no Alipay cashier here, so no order is ever paid: payV2 answers resultStatus
 * 4000 (payment failed), or 4001 for an empty order. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean empty = orderInfo == null || orderInfo.isEmpty();
        result.put("resultStatus", empty ? "4001" : "4000");
        result.put("result", "");
        result.put("memo", empty ? "order info is empty" : "unpaid: no Alipay cashier here");
        return result;
    }
}
