/*
 * Carries a suggestion's text content, a category id and a url string. Gson sends these as JSON,
 * and Android passes the object between components as a Parcelable.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SuggestionRequest implements Parcelable {

    @SerializedName("url")
    private String url;
    /**
     * categoryId is an int, so an unset category goes out as 0. A null String, by contrast, would
     * be left out of the JSON under Gson's default settings.
     */
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("content")
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SuggestionRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is String, int, String. The constructor mirrors it, reading the int between
        // the two strings.
        dest.writeString(this.url);
        dest.writeInt(this.categoryId);
        dest.writeString(this.content);
    }

    protected SuggestionRequest(Parcel in) {
        this.url = in.readString();
        this.categoryId = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<SuggestionRequest> CREATOR = new Creator<SuggestionRequest>() {
        @Override
        public SuggestionRequest createFromParcel(Parcel source) {
            return new SuggestionRequest(source);
        }

        @Override
        public SuggestionRequest[] newArray(int size) {
            return new SuggestionRequest[size];
        }
    };
}
