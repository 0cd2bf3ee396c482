package com.brilevik.shipper.pay;

import android.text.TextUtils;

/**
 * 支付宝同步返回结果
 * PayTask.pay returns text of the form resultStatus={9000};memo={...};result={...}. Only the
 * status is read by AliPay; it stays null when the text has no resultStatus part.
 */
public class AliPayResult {
    private static final String KEY_RESULT_STATUS = "resultStatus={";

    private String resultStatus;

    public AliPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // The parts are separated by "};", so a ';' inside memo or result does not split a part.
        for (String part : rawResult.split("\\};")) {
            if (part.startsWith(KEY_RESULT_STATUS)) {
                String value = part.substring(KEY_RESULT_STATUS.length());
                // The last part keeps its closing brace.
                if (value.endsWith("}")) {
                    value = value.substring(0, value.length() - 1);
                }
                resultStatus = value;
            }
        }
    }

    /**
     * 9000 paid, 8000 being processed, 6001 cancelled by the user, 6002 network error, 4000 failed.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
