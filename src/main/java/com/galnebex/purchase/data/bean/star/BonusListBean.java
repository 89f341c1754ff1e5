/*
 * Models a bonus list: DetailListBean entries, reward and used money as Strings, and an int total.
 * Gson fills the fields by their annotated keys and builds each list element as a DetailListBean.
 * The Parcelable methods then pass the whole tree between Android components. The list is written
 * through each element's own writeToParcel and rebuilt through DetailListBean.CREATOR.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusListBean implements Parcelable {

    /**
     * detailList is null, not empty, when the JSON has no detailList key, so code iterating it
     * must handle null.
     */
    @SerializedName("detailList")
    private List<DetailListBean> detailList;
    @SerializedName("rewardMoney")
    private String rewardMoney;
    @SerializedName("useMoney")
    private String useMoney;
    /**
     * total is an int separate from the list, and nothing here ties it to detailList.size().
     */
    @SerializedName("total")
    private int total;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(String useMoney) {
        this.useMoney = useMoney;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BonusListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count, or -1 for a null list, and then writes each
        // element through DetailListBean.writeToParcel. createTypedArrayList in the constructor
        // reads that count back, so a null list stays null and an empty list stays empty.
        dest.writeTypedList(this.detailList);
        dest.writeString(this.rewardMoney);
        dest.writeString(this.useMoney);
        dest.writeInt(this.total);
    }

    protected BonusListBean(Parcel in) {
        // This call must pass DetailListBean.CREATOR, the creator of the element type. It must
        // also run first, because the list was written first.
        this.detailList = in.createTypedArrayList(DetailListBean.CREATOR);
        this.rewardMoney = in.readString();
        this.useMoney = in.readString();
        this.total = in.readInt();
    }

    public static final Creator<BonusListBean> CREATOR = new Creator<BonusListBean>() {
        @Override
        public BonusListBean createFromParcel(Parcel source) {
            return new BonusListBean(source);
        }

        @Override
        public BonusListBean[] newArray(int size) {
            return new BonusListBean[size];
        }
    };

    /**
     * Static nested class, so Gson and the CREATOR can construct entries without an outer
     * BonusListBean.
     */
    public static class DetailListBean implements Parcelable {

        @SerializedName("changeCause")
        private String changeCause;
        /**
         * auditTime is a long, written with writeLong and read with readLong. Narrowing it to int
         * on only one side would misalign the two fields after it.
         */
        @SerializedName("auditTime")
        private long auditTime;
        @SerializedName("changeType")
        private int changeType;
        @SerializedName("changeMoney")
        private String changeMoney;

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

        public String getChangeMoney() {
            return changeMoney;
        }

        public void setChangeMoney(String changeMoney) {
            this.changeMoney = changeMoney;
        }

        public DetailListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is changeCause, auditTime, changeType, changeMoney. The Parcel constructor
            // reads the same four types in the same order.
            dest.writeString(this.changeCause);
            dest.writeLong(this.auditTime);
            dest.writeInt(this.changeType);
            dest.writeString(this.changeMoney);
        }

        protected DetailListBean(Parcel in) {
            this.changeCause = in.readString();
            this.auditTime = in.readLong();
            this.changeType = in.readInt();
            this.changeMoney = in.readString();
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
