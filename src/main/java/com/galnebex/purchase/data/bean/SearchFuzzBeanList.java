/*
 * Holds a list of SearchFuzzBean entries, each carrying only a title, as Gson builds it from the
 * list key. writeToParcel hands the list to writeTypedList, which calls each entry's
 * writeToParcel. The Parcel constructor rebuilds the list through SearchFuzzBean.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFuzzBeanList implements Parcelable {

    @SerializedName("list")
    private List<SearchFuzzBean> list;

    public List<SearchFuzzBean> getList() {
        return list;
    }

    public void setList(List<SearchFuzzBean> list) {
        this.list = list;
    }

    public SearchFuzzBeanList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and read back as null, while an empty list comes back
        // empty, so callers can still tell the two apart.
        dest.writeTypedList(this.list);
    }

    protected SearchFuzzBeanList(Parcel in) {
        this.list = in.createTypedArrayList(SearchFuzzBean.CREATOR);
    }

    public static final Creator<SearchFuzzBeanList> CREATOR = new Creator<SearchFuzzBeanList>() {
        @Override
        public SearchFuzzBeanList createFromParcel(Parcel source) {
            return new SearchFuzzBeanList(source);
        }

        @Override
        public SearchFuzzBeanList[] newArray(int size) {
            return new SearchFuzzBeanList[size];
        }
    };

    /**
     * One entry with a single title String; a null title round-trips as null.
     */
    public static class SearchFuzzBean implements Parcelable {

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public SearchFuzzBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
        }

        protected SearchFuzzBean(Parcel in) {
            this.title = in.readString();
        }

        /**
         * The outer constructor uses this for every element, so renaming it or making it
         * non-public breaks unparcelling of the whole list.
         */
        public static final Creator<SearchFuzzBean> CREATOR = new Creator<SearchFuzzBean>() {
            @Override
            public SearchFuzzBean createFromParcel(Parcel source) {
                return new SearchFuzzBean(source);
            }

            @Override
            public SearchFuzzBean[] newArray(int size) {
                return new SearchFuzzBean[size];
            }
        };
    }
}
