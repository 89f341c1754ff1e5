/*
 * Declares a Parcelable with no fields and a nested ListBean that carries a single title String
 * from JSON. The outer class writes nothing and reads nothing, so parceling it produces an empty
 * instance. ListBean is parceled on its own with its own CREATOR, and no outer field holds it.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MaterialNavigationBean implements Parcelable {

    public MaterialNavigationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, and the Parcel constructor reads none, which keeps the two sides aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MaterialNavigationBean(Parcel in) {
    }

    public static final Creator<MaterialNavigationBean> CREATOR = new Creator<MaterialNavigationBean>() {
        @Override
        public MaterialNavigationBean createFromParcel(Parcel source) {
            return new MaterialNavigationBean(source);
        }

        @Override
        public MaterialNavigationBean[] newArray(int size) {
            return new MaterialNavigationBean[size];
        }
    };

    public static class ListBean implements Parcelable {

        /**
         * title is null when the JSON key is missing, and it round-trips through writeString and
         * readString unchanged.
         */
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
        }

        protected ListBean(Parcel in) {
            this.title = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
