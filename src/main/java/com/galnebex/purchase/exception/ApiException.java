/*
 * Unchecked exception carrying a numeric result code along with its message.
 */
package com.galnebex.purchase.exception;

import java.util.Locale;

public final class ApiException extends RuntimeException {
    private final int result;

    public ApiException(String message, int result) {
        super(message);
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Formats with the default locale; for example, result 3 and message "x" give "api error:
        // result: 3;message: x".
        return String.format(Locale.getDefault(), "api error: result: %d;message: %s", result, getMessage());
    }

}
