/*
 * Holds a result code, a message and a list of ReduceRuleBean entries, each tying an itemId and
 * skuId to a reduceDetailId, a reduceName and a reduceMoney amount, all as Gson reads them from
 * JSON. Both levels are Parcelable: the outer writeToParcel writes result, message and then the
 * list through writeTypedList, which delegates to each entry's writeToParcel, and the outer Parcel
 * constructor reads them back in that order, rebuilding entries with ReduceRuleBean.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReduceRuleBeanList implements Parcelable {

    /**
     * result and message are stored without interpretation; this class never checks result before
     * the list is read.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    /**
     * Null when the JSON omits the key; parceling keeps null as null and an empty list as an empty
     * list.
     */
    @SerializedName("reduceRuleBeans")
    private List<ReduceRuleBean> reduceRuleBeans;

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

    public List<ReduceRuleBean> getReduceRuleBeans() {
        return reduceRuleBeans;
    }

    public void setReduceRuleBeans(List<ReduceRuleBean> reduceRuleBeans) {
        this.reduceRuleBeans = reduceRuleBeans;
    }

    public ReduceRuleBeanList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.message);
        // The list goes last, after the int and the string, and the constructor reads it last too;
        // moving it would shift every slot.
        dest.writeTypedList(this.reduceRuleBeans);
    }

    protected ReduceRuleBeanList(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        // createTypedArrayList reads the count and rebuilds each entry through ReduceRuleBean's
        // Parcel constructor, returning an ArrayList, or null if a null list was written.
        this.reduceRuleBeans = in.createTypedArrayList(ReduceRuleBean.CREATOR);
    }

    public static final Creator<ReduceRuleBeanList> CREATOR = new Creator<ReduceRuleBeanList>() {
        @Override
        public ReduceRuleBeanList createFromParcel(Parcel source) {
            return new ReduceRuleBeanList(source);
        }

        @Override
        public ReduceRuleBeanList[] newArray(int size) {
            return new ReduceRuleBeanList[size];
        }
    };

    /**
     * One rule entry, parceled as string, string, double, string, string.
     */
    public static class ReduceRuleBean implements Parcelable {

        @SerializedName("itemId")
        private String itemId;
        @SerializedName("reduceDetailId")
        private String reduceDetailId;
        /**
         * A double, so the amount is held as a binary fraction and parceled bit for bit; adding
         * such amounts, for example 0.1 + 0.2, gives 0.30000000000000004 rather than exactly 0.3.
         */
        @SerializedName("reduceMoney")
        private double reduceMoney;
        @SerializedName("reduceName")
        private String reduceName;
        @SerializedName("skuId")
        private String skuId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getReduceDetailId() {
            return reduceDetailId;
        }

        public void setReduceDetailId(String reduceDetailId) {
            this.reduceDetailId = reduceDetailId;
        }

        public double getReduceMoney() {
            return reduceMoney;
        }

        public void setReduceMoney(double reduceMoney) {
            this.reduceMoney = reduceMoney;
        }

        public String getReduceName() {
            return reduceName;
        }

        public void setReduceName(String reduceName) {
            this.reduceName = reduceName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public ReduceRuleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.itemId);
            dest.writeString(this.reduceDetailId);
            dest.writeDouble(this.reduceMoney);
            dest.writeString(this.reduceName);
            dest.writeString(this.skuId);
        }

        /**
         * Reads the same five slots writeToParcel writes, in the same order.
         */
        protected ReduceRuleBean(Parcel in) {
            this.itemId = in.readString();
            this.reduceDetailId = in.readString();
            this.reduceMoney = in.readDouble();
            this.reduceName = in.readString();
            this.skuId = in.readString();
        }

        /**
         * Referenced by the outer constructor to rebuild each list element.
         */
        public static final Creator<ReduceRuleBean> CREATOR = new Creator<ReduceRuleBean>() {
            @Override
            public ReduceRuleBean createFromParcel(Parcel source) {
                return new ReduceRuleBean(source);
            }

            @Override
            public ReduceRuleBean[] newArray(int size) {
                return new ReduceRuleBean[size];
            }
        };
    }
}
