/*
 * Pairs a JSON list of categories with one string named original and parcels both together.
 * writeToParcel writes the list first and original second, and the Parcel constructor reads them
 * in that order. Each CategoryBean holds four strings, id, categoryName, categoryImg and parentId,
 * and is parcelled through its own CREATOR. Keeping the ids as strings means they keep the
 * server's exact text.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListBean implements Parcelable {

    @SerializedName("list")
    private List<CategoryBean> list;
    @SerializedName("original")
    private String original;

    public List<CategoryBean> getList() {
        return list;
    }

    public void setList(List<CategoryBean> list) {
        this.list = list;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public CategoryListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createTypedArrayList consumes exactly the count and elements that writeTypedList
        // produced. That is why the constructor's next readString lands on original. If the two
        // lines were swapped on only one side, the list count would be read from the string's
        // bytes.
        dest.writeTypedList(this.list);
        dest.writeString(this.original);
    }

    protected CategoryListBean(Parcel in) {
        // Returns null when a null list was written, and an empty ArrayList when an empty one was
        // written.
        this.list = in.createTypedArrayList(CategoryBean.CREATOR);
        this.original = in.readString();
    }

    public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
        @Override
        public CategoryListBean createFromParcel(Parcel source) {
            return new CategoryListBean(source);
        }

        @Override
        public CategoryListBean[] newArray(int size) {
            return new CategoryListBean[size];
        }
    };

    public static class CategoryBean implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("categoryImg")
        private String categoryImg;
        @SerializedName("parentId")
        private String parentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryImg() {
            return categoryImg;
        }

        public void setCategoryImg(String categoryImg) {
            this.categoryImg = categoryImg;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public CategoryBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings in declaration order. A swap between id and parentId would not fail on
            // read; the two values would quietly trade places.
            dest.writeString(this.id);
            dest.writeString(this.categoryName);
            dest.writeString(this.categoryImg);
            dest.writeString(this.parentId);
        }

        protected CategoryBean(Parcel in) {
            // Mirrors writeToParcel field for field.
            this.id = in.readString();
            this.categoryName = in.readString();
            this.categoryImg = in.readString();
            this.parentId = in.readString();
        }

        /**
         * Used by the outer constructor to rebuild each category in order.
         */
        public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
            @Override
            public CategoryBean createFromParcel(Parcel source) {
                return new CategoryBean(source);
            }

            @Override
            public CategoryBean[] newArray(int size) {
                return new CategoryBean[size];
            }
        };
    }
}
