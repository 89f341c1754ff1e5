/*
 * Models a list of transaction entries plus a total count, filled by Gson from JSON and made
 * parcelable for passing between components. The list is written first, through each ListBean's
 * writeToParcel, then total, and the Parcel constructor reads them back in that order with
 * ListBean.CREATOR. This ListBean is a separate class from the ListBean nested in
 * StarTaskDetailOrderListBean, and references inside this file resolve to this one.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeDetailListBean implements Parcelable {

    /**
     * Null and empty survive parceling distinctly: null writes -1 and reads back null, while empty
     * writes 0 and reads back an empty ArrayList.
     */
    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("total")
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public TradeDetailListBean() {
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

    protected TradeDetailListBean(Parcel in) {
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<TradeDetailListBean> CREATOR = new Creator<TradeDetailListBean>() {
        @Override
        public TradeDetailListBean createFromParcel(Parcel source) {
            return new TradeDetailListBean(source);
        }

        @Override
        public TradeDetailListBean[] newArray(int size) {
            return new TradeDetailListBean[size];
        }
    };

    /**
     * Each entry has nine fields of mixed types; spend, recharge and money are strings, so the
     * JSON text is carried unchanged.
     */
    public static class ListBean implements Parcelable {

        /**
         * mark and changeType are int codes; a JSON entry lacking either key leaves it at 0.
         */
        @SerializedName("mark")
        private int mark;
        @SerializedName("createdMonth")
        private String createdMonth;
        @SerializedName("spend")
        private String spend;
        @SerializedName("recharge")
        private String recharge;
        @SerializedName("typeName")
        private String typeName;
        /**
         * created is a long and createdMonth is a separate string. This class does not derive one
         * from the other, so both must come from the JSON.
         */
        @SerializedName("created")
        private long created;
        @SerializedName("unifiedNo")
        private String unifiedNo;
        @SerializedName("changeType")
        private int changeType;
        @SerializedName("money")
        private String money;

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public String getCreatedMonth() {
            return createdMonth;
        }

        public void setCreatedMonth(String createdMonth) {
            this.createdMonth = createdMonth;
        }

        public String getSpend() {
            return spend;
        }

        public void setSpend(String spend) {
            this.spend = spend;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public String getUnifiedNo() {
            return unifiedNo;
        }

        public void setUnifiedNo(String unifiedNo) {
            this.unifiedNo = unifiedNo;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence is int, four strings, long, string, int, string, and ListBean(Parcel)
            // mirrors it. Since most fields are strings, swapping two string writes would not
            // fail, but would exchange their values on the receiving side.
            dest.writeInt(this.mark);
            dest.writeString(this.createdMonth);
            dest.writeString(this.spend);
            dest.writeString(this.recharge);
            dest.writeString(this.typeName);
            dest.writeLong(this.created);
            dest.writeString(this.unifiedNo);
            dest.writeInt(this.changeType);
            dest.writeString(this.money);
        }

        /**
         * createTypedArrayList calls this once per element; if it read fewer values than
         * writeToParcel wrote, the next element would start mid-record.
         */
        protected ListBean(Parcel in) {
            this.mark = in.readInt();
            this.createdMonth = in.readString();
            this.spend = in.readString();
            this.recharge = in.readString();
            this.typeName = in.readString();
            this.created = in.readLong();
            this.unifiedNo = in.readString();
            this.changeType = in.readInt();
            this.money = in.readString();
        }

        /**
         * The outer constructor passes this CREATOR to createTypedArrayList; newArray returns a
         * null-filled array of the given size.
         */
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
