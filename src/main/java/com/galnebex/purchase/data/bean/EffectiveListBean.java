/*
 * Wraps a JSON list of entries with a "total" count, where each entry has an int id plus title,
 * profile and picUrl strings, and makes both levels Parcelable. The outer writeToParcel writes the
 * list through ListEntity.writeToParcel and then total. The outer Parcel constructor reads them
 * back in that order, using ListEntity.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EffectiveListBean implements Parcelable {

    @SerializedName("list")
    private List<ListEntity> list;
    /**
     * Comes straight from the JSON and is never computed from list.size(); it defaults to 0 when
     * absent.
     */
    @SerializedName("total")
    private int total;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public EffectiveListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected EffectiveListBean(Parcel in) {
        // ListEntity here means this class's own nested type, not CouponCountBean.ListEntity; each
        // outer class declares its own type of that name.
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<EffectiveListBean> CREATOR = new Creator<EffectiveListBean>() {
        @Override
        public EffectiveListBean createFromParcel(Parcel source) {
            return new EffectiveListBean(source);
        }

        @Override
        public EffectiveListBean[] newArray(int size) {
            return new EffectiveListBean[size];
        }
    };

    /**
     * One authorized zone; its id opens the zone's detail.
     */
    public static class ListEntity implements Parcelable {

        /**
         * Because id is an int, Gson fails to parse the response when the JSON id has a fraction
         * or lies outside the int range; it does not truncate the value.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("profile")
        private String profile;
        @SerializedName("picUrl")
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id first as an int, then the three strings in the order title, profile,
            // picUrl, matching the reads in the constructor.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.profile);
            dest.writeString(this.picUrl);
        }

        protected ListEntity(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.profile = in.readString();
            this.picUrl = in.readString();
        }

        /**
         * The outer createTypedArrayList call uses this to build each element of the list.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
