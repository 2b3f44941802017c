// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask). The served SDK hands a real payment to Alipay's
// app or its web cashier on the internet, which can't be reached here, so this stand-in pays nothing: every payment
// ends as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call, then answers unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
