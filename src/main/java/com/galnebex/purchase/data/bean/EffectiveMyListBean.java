/*
 * Models a whole response envelope: a "data" list of brand entries, an int "result" and a
 * "message" string, all mapped by Gson. Each DataBean holds four strings: brandImg, brandName,
 * areaName and brandId. Both levels implement Parcelable, so the envelope can be written to a
 * Parcel as one unit: the list first through DataBean.writeToParcel, then result, then message.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EffectiveMyListBean implements Parcelable {

    @SerializedName("data")
    private List<DataBean> data;
    /**
     * Passed along as received; nothing in this class interprets it, and it reads 0 when the key
     * is missing.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public EffectiveMyListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor must read in the same order: data list, then result, then message.
        // Reading message before result, for example, would throw the rest of the parcel out of
        // step.
        dest.writeTypedList(this.data);
        dest.writeInt(this.result);
        dest.writeString(this.message);
    }

    protected EffectiveMyListBean(Parcel in) {
        this.data = in.createTypedArrayList(DataBean.CREATOR);
        this.result = in.readInt();
        this.message = in.readString();
    }

    public static final Creator<EffectiveMyListBean> CREATOR = new Creator<EffectiveMyListBean>() {
        @Override
        public EffectiveMyListBean createFromParcel(Parcel source) {
            return new EffectiveMyListBean(source);
        }

        @Override
        public EffectiveMyListBean[] newArray(int size) {
            return new EffectiveMyListBean[size];
        }
    };

    /**
     * One brand entry. brandId is kept as a string, unlike the int id in EffectiveListBean, so it
     * is passed along as text without any numeric parsing.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("brandImg")
        private String brandImg;
        @SerializedName("brandName")
        private String brandName;
        @SerializedName("areaName")
        private String areaName;
        @SerializedName("brandId")
        private String brandId;

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All four fields are strings, so null values survive the round trip through
            // writeString and readString.
            dest.writeString(this.brandImg);
            dest.writeString(this.brandName);
            dest.writeString(this.areaName);
            dest.writeString(this.brandId);
        }

        protected DataBean(Parcel in) {
            this.brandImg = in.readString();
            this.brandName = in.readString();
            this.areaName = in.readString();
            this.brandId = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
