/*
 * Models a list of detail entries plus summary strings and a total count, filled by Gson from JSON
 * and sent between components as a Parcelable. The outer writeToParcel emits each list element
 * through DetailListBean's own writeToParcel, then the scalars. The Parcel constructor reads them
 * back in that order, using DetailListBean.CREATOR for the elements. total is a separate value
 * from the JSON and is not derived from the list size.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarEquityListBean implements Parcelable {

    @SerializedName("detailList")
    private List<DetailListBean> detailList;
    @SerializedName("marketValue")
    private String marketValue;
    @SerializedName("statCloudCoin")
    private String statCloudCoin;
    /**
     * Nothing here ties total to detailList; with total 25 and three entries in detailList, both
     * values pass through unchanged.
     */
    @SerializedName("total")
    private int total;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public String getStatCloudCoin() {
        return statCloudCoin;
    }

    public void setStatCloudCoin(String statCloudCoin) {
        this.statCloudCoin = statCloudCoin;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public StarEquityListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null detailList, -1 is written and the Parcel constructor gets null back; an empty
        // list writes 0 and returns an empty ArrayList.
        dest.writeTypedList(this.detailList);
        dest.writeString(this.marketValue);
        dest.writeString(this.statCloudCoin);
        dest.writeInt(this.total);
    }

    protected StarEquityListBean(Parcel in) {
        // Must come first because writeToParcel wrote the list before the strings;
        // createTypedArrayList calls DetailListBean.CREATOR once per element.
        this.detailList = in.createTypedArrayList(DetailListBean.CREATOR);
        this.marketValue = in.readString();
        this.statCloudCoin = in.readString();
        this.total = in.readInt();
    }

    public static final Creator<StarEquityListBean> CREATOR = new Creator<StarEquityListBean>() {
        @Override
        public StarEquityListBean createFromParcel(Parcel source) {
            return new StarEquityListBean(source);
        }

        @Override
        public StarEquityListBean[] newArray(int size) {
            return new StarEquityListBean[size];
        }
    };

    /**
     * Each entry has a cause string, a long value, an int type code and a coin amount kept as a
     * string, so the JSON text is not reformatted.
     */
    public static class DetailListBean implements Parcelable {

        @SerializedName("changeCause")
        private String changeCause;
        @SerializedName("auditTime")
        private long auditTime;
        @SerializedName("changeType")
        private int changeType;
        @SerializedName("changeCoin")
        private String changeCoin;

        public String getChangeCause() {
            return changeCause;
        }

        public void setChangeCause(String changeCause) {
            this.changeCause = changeCause;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public String getChangeCoin() {
            return changeCoin;
        }

        public void setChangeCoin(String changeCoin) {
            this.changeCoin = changeCoin;
        }

        public DetailListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, long, int, string, and DetailListBean(Parcel) must read the
            // same sequence. Elements lie back to back in one Parcel, so a mismatch would misread
            // every element after the first as well.
            dest.writeString(this.changeCause);
            dest.writeLong(this.auditTime);
            dest.writeInt(this.changeType);
            dest.writeString(this.changeCoin);
        }

        protected DetailListBean(Parcel in) {
            this.changeCause = in.readString();
            this.auditTime = in.readLong();
            this.changeType = in.readInt();
            this.changeCoin = in.readString();
        }

        public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
            @Override
            public DetailListBean createFromParcel(Parcel source) {
                return new DetailListBean(source);
            }

            @Override
            public DetailListBean[] newArray(int size) {
                return new DetailListBean[size];
            }
        };
    }
}
