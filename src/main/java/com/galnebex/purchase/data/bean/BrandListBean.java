/*
 * Wraps a list of brand entries from the JSON key list so the whole list can travel in a Bundle or
 * Intent as one Parcelable. The outer writeToParcel hands each element to BrandBean.writeToParcel
 * through writeTypedList. The outer Parcel constructor rebuilds the elements through
 * BrandBean.CREATOR, so both classes must keep their write and read orders matched. Every
 * BrandBean field, the ids included, is a String, so values keep the text the server sent.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListBean implements Parcelable {

    @SerializedName("list")
    private List<BrandBean> list;

    public List<BrandBean> getList() {
        return list;
    }

    public void setList(List<BrandBean> list) {
        this.list = list;
    }

    public BrandListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a count and then each element behind a presence marker. A null
        // list is written as -1 and read back as null, and a null element comes back as null.
        dest.writeTypedList(this.list);
    }

    protected BrandListBean(Parcel in) {
        this.list = in.createTypedArrayList(BrandBean.CREATOR);
    }

    /**
     * Android rebuilds the bean through a public static field named exactly CREATOR. If the field
     * is renamed, unparcelling fails.
     */
    public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
        @Override
        public BrandListBean createFromParcel(Parcel source) {
            return new BrandListBean(source);
        }

        @Override
        public BrandListBean[] newArray(int size) {
            return new BrandListBean[size];
        }
    };

    public static class BrandBean implements Parcelable {

        @SerializedName("brandName")
        private String brandName;
        @SerializedName("id")
        private String id;
        @SerializedName("brandImg")
        private String brandImg;
        @SerializedName("firstCategoryId")
        private String firstCategoryId;
        @SerializedName("secondCategoryId")
        private String secondCategoryId;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public String getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(String firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public String getSecondCategoryId() {
            return secondCategoryId;
        }

        public void setSecondCategoryId(String secondCategoryId) {
            this.secondCategoryId = secondCategoryId;
        }

        public BrandBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings go out in declaration order, and the Parcel constructor reads them back
            // in the same order. Because all five are strings, a swapped pair would not fail. It
            // would quietly put, for example, the id into brandName.
            dest.writeString(this.brandName);
            dest.writeString(this.id);
            dest.writeString(this.brandImg);
            dest.writeString(this.firstCategoryId);
            dest.writeString(this.secondCategoryId);
        }

        protected BrandBean(Parcel in) {
            this.brandName = in.readString();
            this.id = in.readString();
            this.brandImg = in.readString();
            this.firstCategoryId = in.readString();
            this.secondCategoryId = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor. newArray supplies typed arrays
         * when an array of brands is unparcelled.
         */
        public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
            @Override
            public BrandBean createFromParcel(Parcel source) {
                return new BrandBean(source);
            }

            @Override
            public BrandBean[] newArray(int size) {
                return new BrandBean[size];
            }
        };
    }
}
