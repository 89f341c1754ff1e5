/*
 * Represents one cart item decoded from JSON. It holds an id, name and image, an optional gift
 * rule, its SKU entries, reduction entries and gift entries, and two boolean flags. It implements
 * Parcelable, for moving it between Android components, and Serializable, which its nested element
 * types also implement. The Parcel layout mixes strings, a nested Parcelable written with its
 * class info, three typed lists and two bytes. The Parcel constructor must read them in the same
 * order.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommodityBean implements Parcelable, Serializable {

    @SerializedName("itemId")
    private String itemId;
    @SerializedName("giftRuleBean")
    private GiftRuleBean giftRuleBean;
    @SerializedName("skuList")
    private List<SkuSpecBean> skuList;
    /**
     * Both booleans default to false when the JSON omits their key.
     */
    @SerializedName("showGift")
    private boolean showGift;
    @SerializedName("chooseGift")
    private boolean chooseGift;
    @SerializedName("reduceList")
    private List<ReduceBean> reduceList;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("itemImg")
    private String itemImg;
    @SerializedName("giftList")
    private List<GiftBean> giftList;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public GiftRuleBean getGiftRuleBean() {
        return giftRuleBean;
    }

    public void setGiftRuleBean(GiftRuleBean giftRuleBean) {
        this.giftRuleBean = giftRuleBean;
    }

    public List<SkuSpecBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuSpecBean> skuList) {
        this.skuList = skuList;
    }

    public boolean isShowGift() {
        return showGift;
    }

    public void setShowGift(boolean showGift) {
        this.showGift = showGift;
    }

    public boolean isChooseGift() {
        return chooseGift;
    }

    public void setChooseGift(boolean chooseGift) {
        this.chooseGift = chooseGift;
    }

    public List<ReduceBean> getReduceList() {
        return reduceList;
    }

    public void setReduceList(List<ReduceBean> reduceList) {
        this.reduceList = reduceList;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    public CommodityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        // writeParcelable stores the class name before the fields, so a null giftRuleBean is
        // allowed and reads back as null; the reader must supply a class loader that can resolve
        // GiftRuleBean.
        dest.writeParcelable(this.giftRuleBean, flags);
        dest.writeTypedList(this.skuList);
        // Each flag is written as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.showGift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chooseGift ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.reduceList);
        dest.writeString(this.itemName);
        dest.writeString(this.itemImg);
        dest.writeTypedList(this.giftList);
    }

    protected CommodityBean(Parcel in) {
        this.itemId = in.readString();
        // Passes GiftRuleBean's own class loader so the class named in the parcel can be found
        // when the object is rebuilt.
        this.giftRuleBean = in.readParcelable(GiftRuleBean.class.getClassLoader());
        this.skuList = in.createTypedArrayList(SkuSpecBean.CREATOR);
        this.showGift = in.readByte() != 0;
        this.chooseGift = in.readByte() != 0;
        this.reduceList = in.createTypedArrayList(ReduceBean.CREATOR);
        this.itemName = in.readString();
        this.itemImg = in.readString();
        this.giftList = in.createTypedArrayList(GiftBean.CREATOR);
    }

    public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
        @Override
        public CommodityBean createFromParcel(Parcel source) {
            return new CommodityBean(source);
        }

        @Override
        public CommodityBean[] newArray(int size) {
            return new CommodityBean[size];
        }
    };
}
