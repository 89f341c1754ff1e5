/*
 * Mutable result holder. valid is fixed by the constructor, while success, type and message are
 * set afterwards through setters.
 */
package com.galnebex.purchase.bean;

public final class ResponseInfo {
    private boolean success;
    private String type;
    private String message;
    private boolean valid;

    /**
     * success starts as false, and type and message are null until set.
     */
    public ResponseInfo(boolean valid) {
        this.valid = valid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
