/*
 * Holds one server reply that Gson fills from JSON keys matching the annotations. A key missing
 * from the reply leaves its field at Java's default, 0 for result and null for message and data.
 */
package com.galnebex.purchase.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's envelope: result 1 is success, otherwise message says why; data is the payload.
 */
public class BaseBean<T> implements Serializable {

    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
