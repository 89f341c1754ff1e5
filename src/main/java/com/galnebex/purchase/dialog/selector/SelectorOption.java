/*
 * One selectable option with a display name, an integer type and a text form of that type. It is
 * filled from JSON through Gson keys and passed between components as a Parcelable.
 */
package com.galnebex.purchase.dialog.selector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 选项类
 */
public class SelectorOption implements Parcelable {

    @SerializedName("itemName")
    private String itemName;
    @SerializedName("type")
    private int type;
    @SerializedName("typeStr")
    private String typeStr;

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public int getType() {
        return type;
    }

    /**
     * Sets the type and returns the same instance so calls can be chained. For example, new
     * SelectorOption().withType(2) yields that same object with type 2.
     */
    public SelectorOption withType(int type) {
        this.type = type;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format; the Parcel constructor reads itemName, type
        // and typeStr in the same order.
        dest.writeString(this.itemName);
        dest.writeInt(this.type);
        dest.writeString(this.typeStr);
    }

    public SelectorOption() {
    }

    protected SelectorOption(Parcel in) {
        this.itemName = in.readString();
        this.type = in.readInt();
        this.typeStr = in.readString();
    }

    public static final Creator<SelectorOption> CREATOR = new Creator<SelectorOption>() {
        @Override
        public SelectorOption createFromParcel(Parcel source) {
            return new SelectorOption(source);
        }

        @Override
        public SelectorOption[] newArray(int size) {
            return new SelectorOption[size];
        }
    };
}
