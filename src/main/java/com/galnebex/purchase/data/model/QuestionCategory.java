/*
 * Holds one question category, an id and a name with a select flag, filled by Gson from the JSON
 * keys in the SerializedName annotations and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step, each handling select, then
 * categoryId, then categoryName. A Parcel carries no field names, so reordering one side shifts
 * every later read.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestionCategory implements Parcelable {

    @SerializedName("select")
    private boolean select;
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("categoryName")
    private String categoryName;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public QuestionCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 or 0, and the reader counts any non-zero byte as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
    }

    protected QuestionCategory(Parcel in) {
        this.select = in.readByte() != 0;
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
    }

    /**
     * The platform finds this static field by name to rebuild instances and arrays.
     */
    public static final Creator<QuestionCategory> CREATOR = new Creator<QuestionCategory>() {
        @Override
        public QuestionCategory createFromParcel(Parcel source) {
            return new QuestionCategory(source);
        }

        @Override
        public QuestionCategory[] newArray(int size) {
            return new QuestionCategory[size];
        }
    };
}
