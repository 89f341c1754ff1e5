/*
 * Holds a gift offer as Gson decodes it from JSON, and lets it travel between Android components
 * in a Parcel. The outer bean carries a list of rule beans, and each rule bean carries a list of
 * gift item beans. Parceling therefore recurses through three levels, using writeTypedList going
 * out and createTypedArrayList with each nested type's CREATOR coming back. Each writeToParcel
 * writes its fields in one fixed order, and the matching protected Parcel constructor reads them
 * back in that same order. The two must always change together, or every later field is read from
 * the wrong bytes.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftListBean implements Parcelable {

    /**
     * Gson fills this from the annotated JSON key and leaves it null when the key is absent. That
     * null survives parceling: writeTypedList records a null list as a marker, and
     * createTypedArrayList turns the marker back into null.
     */
    @SerializedName("itemGiftRuleBeanList")
    private List<ItemGiftRuleBean> itemGiftRuleBeanList;
    @SerializedName("giftType")
    private String giftType;
    @SerializedName("supplierId")
    private String supplierId;
    /**
     * A primitive int, so a missing JSON key leaves 0 rather than null. The rule beans below map a
     * key of the same name to a String instead, so the two values must be read and compared by
     * different means.
     */
    @SerializedName("fullNum")
    private int fullNum;
    @SerializedName("id")
    private String id;

    public List<ItemGiftRuleBean> getItemGiftRuleBeanList() {
        return itemGiftRuleBeanList;
    }

    public void setItemGiftRuleBeanList(List<ItemGiftRuleBean> itemGiftRuleBeanList) {
        this.itemGiftRuleBeanList = itemGiftRuleBeanList;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public int getFullNum() {
        return fullNum;
    }

    public void setFullNum(int fullNum) {
        this.fullNum = fullNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gson can call this no-argument constructor before it sets fields by reflection. Keep it if
     * other constructors are added.
     */
    public GiftListBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, which holds for every field of this
        // bean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first, so it must stay first in the constructor below.
        // writeTypedList hands each element to its own writeToParcel, so the rule beans and their
        // item beans are flattened in place.
        dest.writeTypedList(this.itemGiftRuleBeanList);
        dest.writeString(this.giftType);
        dest.writeString(this.supplierId);
        dest.writeInt(this.fullNum);
        dest.writeString(this.id);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: list, giftType, supplierId, fullNum, id.
     * Swapping two String reads would still run but would silently exchange their values. Moving
     * the int among the Strings would misread everything after it.
     */
    protected GiftListBean(Parcel in) {
        this.itemGiftRuleBeanList = in.createTypedArrayList(ItemGiftRuleBean.CREATOR);
        this.giftType = in.readString();
        this.supplierId = in.readString();
        this.fullNum = in.readInt();
        this.id = in.readString();
    }

    /**
     * When unparceling, Android looks up the public static final field named CREATOR.
     * createFromParcel delegates to the protected constructor, and newArray serves typed arrays.
     */
    public static final Creator<GiftListBean> CREATOR = new Creator<GiftListBean>() {
        @Override
        public GiftListBean createFromParcel(Parcel source) {
            return new GiftListBean(source);
        }

        @Override
        public GiftListBean[] newArray(int size) {
            return new GiftListBean[size];
        }
    };

    /**
     * One rule inside the offer, pairing a fullNum value kept as a String with the gift items it
     * lists.
     */
    public static class ItemGiftRuleBean implements Parcelable {

        @SerializedName("itemGiftVOBeans")
        private List<ItemGiftVOBean> itemGiftVOBeans;
        @SerializedName("fullNum")
        private String fullNum;

        public List<ItemGiftVOBean> getItemGiftVOBeans() {
            return itemGiftVOBeans;
        }

        public void setItemGiftVOBeans(List<ItemGiftVOBean> itemGiftVOBeans) {
            this.itemGiftVOBeans = itemGiftVOBeans;
        }

        public String getFullNum() {
            return fullNum;
        }

        public void setFullNum(String fullNum) {
            this.fullNum = fullNum;
        }

        public ItemGiftRuleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The item list goes before fullNum, which is the order the Parcel constructor reads.
            dest.writeTypedList(this.itemGiftVOBeans);
            dest.writeString(this.fullNum);
        }

        protected ItemGiftRuleBean(Parcel in) {
            // ItemGiftVOBean.CREATOR builds each element. That class's write and read orders must
            // also agree, or this list will not come back intact.
            this.itemGiftVOBeans = in.createTypedArrayList(ItemGiftVOBean.CREATOR);
            this.fullNum = in.readString();
        }

        public static final Creator<ItemGiftRuleBean> CREATOR = new Creator<ItemGiftRuleBean>() {
            @Override
            public ItemGiftRuleBean createFromParcel(Parcel source) {
                return new ItemGiftRuleBean(source);
            }

            @Override
            public ItemGiftRuleBean[] newArray(int size) {
                return new ItemGiftRuleBean[size];
            }
        };
    }

    /**
     * One gift item. All nine fields come from JSON and can also be changed through setters before
     * the bean is parceled.
     */
    public static class ItemGiftVOBean implements Parcelable {

        @SerializedName("chooseNum")
        private int chooseNum;
        @SerializedName("selected")
        private boolean selected;
        @SerializedName("itemInventory")
        private int itemInventory;
        @SerializedName("mainImg")
        private String mainImg;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("skuNameCommon")
        private String skuNameCommon;
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("itemSkuId")
        private String itemSkuId;
        @SerializedName("giftRuleId")
        private String giftRuleId;

        public int getChooseNum() {
            return chooseNum;
        }

        public void setChooseNum(int chooseNum) {
            this.chooseNum = chooseNum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getItemInventory() {
            return itemInventory;
        }

        public void setItemInventory(int itemInventory) {
            this.itemInventory = itemInventory;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSkuNameCommon() {
            return skuNameCommon;
        }

        public void setSkuNameCommon(String skuNameCommon) {
            this.skuNameCommon = skuNameCommon;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemSkuId() {
            return itemSkuId;
        }

        public void setItemSkuId(String itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public String getGiftRuleId() {
            return giftRuleId;
        }

        public void setGiftRuleId(String giftRuleId) {
            this.giftRuleId = giftRuleId;
        }

        public ItemGiftVOBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.chooseNum);
            // selected is packed into a single byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.itemInventory);
            dest.writeString(this.mainImg);
            dest.writeString(this.itemName);
            dest.writeString(this.skuNameCommon);
            dest.writeString(this.itemId);
            dest.writeString(this.itemSkuId);
            dest.writeString(this.giftRuleId);
        }

        /**
         * Reads chooseNum as an int, selected as a byte, and itemInventory as an int, then the six
         * Strings in write order. The widths must match the writes, or all later reads shift.
         */
        protected ItemGiftVOBean(Parcel in) {
            this.chooseNum = in.readInt();
            // Any non-zero byte reads as true, so a written 1 comes back as true and a written 0
            // comes back as false.
            this.selected = in.readByte() != 0;
            this.itemInventory = in.readInt();
            this.mainImg = in.readString();
            this.itemName = in.readString();
            this.skuNameCommon = in.readString();
            this.itemId = in.readString();
            this.itemSkuId = in.readString();
            this.giftRuleId = in.readString();
        }

        public static final Creator<ItemGiftVOBean> CREATOR = new Creator<ItemGiftVOBean>() {
            @Override
            public ItemGiftVOBean createFromParcel(Parcel source) {
                return new ItemGiftVOBean(source);
            }

            @Override
            public ItemGiftVOBean[] newArray(int size) {
                return new ItemGiftVOBean[size];
            }
        };
    }
}
