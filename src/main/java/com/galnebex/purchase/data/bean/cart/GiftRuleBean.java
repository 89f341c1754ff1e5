/*
 * A gift rule decoded from JSON, with a numeric id, a related item id, a list of item ids and
 * three title or name strings. CommodityBean writes it to a Parcel through writeParcelable, and
 * SupplierBean writes it inside a typed list. Both rebuild it through CREATOR, and it is also
 * Serializable for Java serialization.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftRuleBean implements Parcelable, Serializable {

    /**
     * A plain string list, parceled with writeStringList and rebuilt by createStringArrayList as
     * an ArrayList; a null list stays null.
     */
    @SerializedName("itemIdList")
    private List<String> itemIdList;
    /**
     * Unlike the id fields in ReduceBean and SkuSpecBean, this id is an int, so a missing key
     * yields 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("complexGiftTitle")
    private String complexGiftTitle;
    @SerializedName("giftRuleTitle")
    private String giftRuleTitle;
    @SerializedName("giftRuleName")
    private String giftRuleName;

    public List<String> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getComplexGiftTitle() {
        return complexGiftTitle;
    }

    public void setComplexGiftTitle(String complexGiftTitle) {
        this.complexGiftTitle = complexGiftTitle;
    }

    public String getGiftRuleTitle() {
        return giftRuleTitle;
    }

    public void setGiftRuleTitle(String giftRuleTitle) {
        this.giftRuleTitle = giftRuleTitle;
    }

    public String getGiftRuleName() {
        return giftRuleName;
    }

    public void setGiftRuleName(String giftRuleName) {
        this.giftRuleName = giftRuleName;
    }

    public GiftRuleBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string list goes first and id second, so the reader must consume the list before the
        // int; reading the int first would take the list count as the id.
        dest.writeStringList(this.itemIdList);
        dest.writeInt(this.id);
        dest.writeString(this.itemId);
        dest.writeString(this.complexGiftTitle);
        dest.writeString(this.giftRuleTitle);
        dest.writeString(this.giftRuleName);
    }

    protected GiftRuleBean(Parcel in) {
        this.itemIdList = in.createStringArrayList();
        this.id = in.readInt();
        this.itemId = in.readString();
        this.complexGiftTitle = in.readString();
        this.giftRuleTitle = in.readString();
        this.giftRuleName = in.readString();
    }

    public static final Creator<GiftRuleBean> CREATOR = new Creator<GiftRuleBean>() {
        @Override
        public GiftRuleBean createFromParcel(Parcel source) {
            return new GiftRuleBean(source);
        }

        @Override
        public GiftRuleBean[] newArray(int size) {
            return new GiftRuleBean[size];
        }
    };
}
