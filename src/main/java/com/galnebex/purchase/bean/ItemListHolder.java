/*
 * Serializable wrapper of a list of OauthZoneItem under the Gson key "items". The constructor and
 * setter keep the caller's list itself, not a copy, so later changes to that list show through
 * getItems.
 */
package com.galnebex.purchase.bean;

import com.galnebex.purchase.data.model.OauthZoneItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemListHolder implements Serializable {

    @SerializedName("items")
    private List<OauthZoneItem> items;

    public List<OauthZoneItem> getItems() {
        return items;
    }

    public void setItems(List<OauthZoneItem> items) {
        this.items = items;
    }

    public ItemListHolder(List<OauthZoneItem> items) {
        this.items = items;
    }
}
