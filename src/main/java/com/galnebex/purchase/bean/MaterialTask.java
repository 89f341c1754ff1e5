/*
 * Serializable bundle of a MaterialRequest, an int index and a categoryIds string, which Gson
 * binds to the keys "request", "index" and "categoryIds".
 */
package com.galnebex.purchase.bean;

import com.galnebex.purchase.data.bean.request.MaterialRequest;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaterialTask implements Serializable {

    @SerializedName("request")
    private MaterialRequest request;
    @SerializedName("index")
    private int index;
    @SerializedName("categoryIds")
    private String categoryIds;

    public MaterialRequest getRequest() {
        return request;
    }

    public void setRequest(MaterialRequest request) {
        this.request = request;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * Accepts any CharSequence but stores a String: a StringBuilder holding "3,7" is saved as
     * "3,7", and null stays null. The parameter order is categoryIds, index, request, which
     * differs from the field order.
     */
    public MaterialTask(CharSequence categoryIds, int index, MaterialRequest request) {
        this.categoryIds = categoryIds == null ? null : categoryIds.toString();
        this.index = index;
        this.request = request;
    }
}
