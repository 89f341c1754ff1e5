/*
 * Carries a list of hot search words decoded from the JSON "list" array and parcels it as a typed
 * list of KeyWordBean entries that each hold one string. The outer class writes the list with
 * writeTypedList and rebuilds it with KeyWordBean.CREATOR, so each element puts its single field
 * into the Parcel.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyWordListBean implements Parcelable {

    @SerializedName("list")
    private List<KeyWordBean> list;

    public List<KeyWordBean> getList() {
        return list;
    }

    public void setList(List<KeyWordBean> list) {
        this.list = list;
    }

    public KeyWordListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1 and read back as null, while an empty list stays
        // empty.
        dest.writeTypedList(this.list);
    }

    protected KeyWordListBean(Parcel in) {
        this.list = in.createTypedArrayList(KeyWordBean.CREATOR);
    }

    public static final Creator<KeyWordListBean> CREATOR = new Creator<KeyWordListBean>() {
        @Override
        public KeyWordListBean createFromParcel(Parcel source) {
            return new KeyWordListBean(source);
        }

        @Override
        public KeyWordListBean[] newArray(int size) {
            return new KeyWordListBean[size];
        }
    };

    public static class KeyWordBean implements Parcelable {

        /**
         * hotWord is the only field, and it is null when the JSON entry lacks the key.
         */
        @SerializedName("hotWord")
        private String hotWord;

        public String getHotWord() {
            return hotWord;
        }

        public void setHotWord(String hotWord) {
            this.hotWord = hotWord;
        }

        public KeyWordBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes just one String, matched by the single readString in the Parcel constructor.
            dest.writeString(this.hotWord);
        }

        protected KeyWordBean(Parcel in) {
            this.hotWord = in.readString();
        }

        public static final Creator<KeyWordBean> CREATOR = new Creator<KeyWordBean>() {
            @Override
            public KeyWordBean createFromParcel(Parcel source) {
                return new KeyWordBean(source);
            }

            @Override
            public KeyWordBean[] newArray(int size) {
                return new KeyWordBean[size];
            }
        };
    }
}
