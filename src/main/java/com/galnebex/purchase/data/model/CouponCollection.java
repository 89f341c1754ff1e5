/*
 * Holds coupons grouped under string keys, together with a list of reduce rules, and moves both
 * through an Android Parcel. Writing stores the map as its size, followed by key and typed-list
 * pairs, and then the rule list. The Parcel constructor reads the same sequence back into a new
 * HashMap, whose iteration order need not match the original map's.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCollection implements Parcelable {
    private Map<String, List<CouponBean>> couponMap;

    private List<ReduceRuleBeanList.ReduceRuleBean> reduceRuleBeans;

    public Map<String, List<CouponBean>> getCouponMap() {
        return couponMap;
    }

    public void setCouponMap(Map<String, List<CouponBean>> couponMap) {
        this.couponMap = couponMap;
    }

    public List<ReduceRuleBeanList.ReduceRuleBean> getReduceRuleBeans() {
        return reduceRuleBeans;
    }

    public void setReduceRuleBeans(List<ReduceRuleBeanList.ReduceRuleBean> reduceRuleBeans) {
        this.reduceRuleBeans = reduceRuleBeans;
    }

    public CouponCollection() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // couponMap must be set before parceling, because the default constructor leaves it null
        // and size() on null throws NullPointerException. The count written first tells the reader
        // how many key/list pairs follow.
        dest.writeInt(this.couponMap.size());
        for (Map.Entry<String, List<CouponBean>> entry : this.couponMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
        // A null reduceRuleBeans is allowed here: writeTypedList records a null marker, and
        // createTypedArrayList turns it back into null.
        dest.writeTypedList(this.reduceRuleBeans);
    }

    protected CouponCollection(Parcel in) {
        int couponMapSize = in.readInt();
        // Sized from the count written first. For example, a map with 3 keys gives 3 rounds of
        // readString followed by createTypedArrayList.
        this.couponMap = new HashMap<>(couponMapSize);
        for (int i = 0; i < couponMapSize; i++) {
            String key = in.readString();
            ArrayList<CouponBean> value = in.createTypedArrayList(CouponBean.CREATOR);
            this.couponMap.put(key, value);
        }
        // Must come after the map loop, matching the order of writeToParcel.
        this.reduceRuleBeans = in.createTypedArrayList(ReduceRuleBeanList.ReduceRuleBean.CREATOR);
    }

    public static final Parcelable.Creator<CouponCollection> CREATOR = new Parcelable.Creator<CouponCollection>() {
        @Override
        public CouponCollection createFromParcel(Parcel source) {
            return new CouponCollection(source);
        }

        @Override
        public CouponCollection[] newArray(int size) {
            return new CouponCollection[size];
        }
    };
}
