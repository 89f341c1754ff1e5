/*
 * Holds a gift rule record and a gift item record that Gson decodes from JSON, and lets both be
 * passed between Android components as Parcelables. Gson matches each JSON key to the field with
 * the same @SerializedName. Each class writes its fields to a Parcel in one fixed order, and its
 * Parcel constructor reads them back in that same order. Its static CREATOR is what the platform
 * calls to rebuild an instance. The nested class is parceled on its own with its own CREATOR, and
 * none of the outer fields refer to it.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * All five fields are Strings, so a JSON key missing from the payload leaves its field null, and
 * null comes back as null after a Parcel round trip.
 */
public class ItemGiftRuleDTOBean implements Parcelable {

    @SerializedName("giftRuleTitle")
    private String giftRuleTitle;
    @SerializedName("giftRuleName")
    private String giftRuleName;
    @SerializedName("id")
    private String id;
    @SerializedName("giftType")
    private String giftType;
    /**
     * fullNum is kept as text exactly as received; nothing here parses it as a number.
     */
    @SerializedName("fullNum")
    private String fullNum;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getFullNum() {
        return fullNum;
    }

    public void setFullNum(String fullNum) {
        this.fullNum = fullNum;
    }

    /**
     * Public no-argument constructor, which Gson can use before it fills the fields by reflection.
     */
    public ItemGiftRuleDTOBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order giftRuleTitle, giftRuleName, id, giftType, fullNum must match the reads
        // in the Parcel constructor one for one. All five are Strings and nothing checks them, so
        // swapping two lines on only one side would silently put each value into the wrong field.
        dest.writeString(this.giftRuleTitle);
        dest.writeString(this.giftRuleName);
        dest.writeString(this.id);
        dest.writeString(this.giftType);
        dest.writeString(this.fullNum);
    }

    protected ItemGiftRuleDTOBean(Parcel in) {
        this.giftRuleTitle = in.readString();
        this.giftRuleName = in.readString();
        this.id = in.readString();
        this.giftType = in.readString();
        this.fullNum = in.readString();
    }

    /**
     * Required by the Parcelable contract; the platform looks up this static field by name and
     * calls createFromParcel for single objects and newArray for typed arrays.
     */
    public static final Creator<ItemGiftRuleDTOBean> CREATOR = new Creator<ItemGiftRuleDTOBean>() {
        @Override
        public ItemGiftRuleDTOBean createFromParcel(Parcel source) {
            return new ItemGiftRuleDTOBean(source);
        }

        @Override
        public ItemGiftRuleDTOBean[] newArray(int size) {
            return new ItemGiftRuleDTOBean[size];
        }
    };

    public static class ItemGiftDTOListBean implements Parcelable {

        @SerializedName("mainImg")
        private String mainImg;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("skuNameCommon")
        private String skuNameCommon;
        /**
         * giftNum is the only primitive here: a missing key leaves it 0 rather than null, and it
         * is parceled with writeInt and readInt instead of the String calls.
         */
        @SerializedName("giftNum")
        private int giftNum;
        @SerializedName("giftType")
        private String giftType;
        @SerializedName("fullPrice")
        private String fullPrice;
        @SerializedName("fullNum")
        private String fullNum;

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

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(String fullPrice) {
            this.fullPrice = fullPrice;
        }

        public String getFullNum() {
            return fullNum;
        }

        public void setFullNum(String fullNum) {
            this.fullNum = fullNum;
        }

        public ItemGiftDTOListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mainImg);
            dest.writeString(this.itemName);
            dest.writeString(this.skuNameCommon);
            // giftNum goes in as an int at the fourth position, and the constructor must read it
            // with readInt at the same position, or every later String read would start at the
            // wrong offset.
            dest.writeInt(this.giftNum);
            dest.writeString(this.giftType);
            dest.writeString(this.fullPrice);
            dest.writeString(this.fullNum);
        }

        protected ItemGiftDTOListBean(Parcel in) {
            this.mainImg = in.readString();
            this.itemName = in.readString();
            this.skuNameCommon = in.readString();
            this.giftNum = in.readInt();
            this.giftType = in.readString();
            this.fullPrice = in.readString();
            this.fullNum = in.readString();
        }

        public static final Creator<ItemGiftDTOListBean> CREATOR = new Creator<ItemGiftDTOListBean>() {
            @Override
            public ItemGiftDTOListBean createFromParcel(Parcel source) {
                return new ItemGiftDTOListBean(source);
            }

            @Override
            public ItemGiftDTOListBean[] newArray(int size) {
                return new ItemGiftDTOListBean[size];
            }
        };
    }
}
