/*
 * Unchecked exception whose message is the pay_error string resource, looked up at construction.
 */
package com.galnebex.purchase.exception;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;

public final class PayException extends RuntimeException {
    public PayException() {
        super(ResourceUtils.getString(R.string.pay_error));
    }
}
