/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry serves here.
 * Alipay is billing and can't be reached: payV2 answers, without a payment, the result the SDK
 * gives when the payment did not go through because the user left it (resultStatus "6001").
 * Only a test may make it answer otherwise, through setResultStatusForTest (for example "9000",
 * paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.support.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The SDK's result status for a payment that the user left, so nothing was paid. */
    private static final String RESULT_NOT_PAID = "6001";

    private static volatile String sTestResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Makes every following payV2 answer the given result status; null goes back to not paid.
     * For tests only.
     */
    @VisibleForTesting
    public static void setResultStatusForTest(String resultStatus) {
        sTestResultStatus = resultStatus;
    }

    /**
     * @param orderInfo the signed order string from the shop's server
     * @param showLoading whether the SDK shows its own loading view
     * @return resultStatus, result and memo, as the SDK gives them
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Alipay's payV2 shows its cashier and blocks until the user finishes, so it must not run
        // on the main thread. This one returns at once and ignores orderInfo and showLoading.
        String status = sTestResultStatus != null ? sTestResultStatus : RESULT_NOT_PAID;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
