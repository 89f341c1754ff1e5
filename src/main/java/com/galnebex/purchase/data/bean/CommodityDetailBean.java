/*
 * Holds the full detail of one commodity as Gson reads it from JSON, and parcels all of it so the
 * detail can be handed between Android components. The top-level bean mixes strings and doubles
 * with seven typed lists, one nested object and a list of integer tags. The nested classes
 * describe SKU price rows, property values, supply messages, promotions and reduction rules. Each
 * class's writeToParcel and Parcel constructor form a private wire format, with the same fields,
 * types and order on both sides. Nested lists are handed to each element class's writer and
 * CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailBean implements Parcelable {

    /**
     * The element type must be a Parcelable with a CREATOR, because writeTypedList and
     * createTypedArrayList below depend on both. The same holds for every typed list in this
     * class.
     */
    @SerializedName("skuList")
    private List<CommoditySkuBean> skuList;
    @SerializedName("itemSkuPropertyValueVOS")
    private List<ItemSkuPropertyValueVOSBean> itemSkuPropertyValueVOS;
    @SerializedName("itemSupplyPropertyItemVOS")
    private List<ItemSupplyPropertyItemVOSBean> itemSupplyPropertyItemVOS;
    @SerializedName("itemPurchaseType")
    private String itemPurchaseType;
    /**
     * Two price pairs are kept, bottomPrice/peakPrice and bottomPriceOfDaily/peakPriceOfDaily. All
     * four are doubles that default to 0.0 when the JSON omits them. This bean does not check that
     * bottom is at most peak.
     */
    @SerializedName("bottomPriceOfDaily")
    private double bottomPriceOfDaily;
    @SerializedName("peakPriceOfDaily")
    private double peakPriceOfDaily;
    @SerializedName("promotionList")
    private List<PromotionBean> promotionList;
    @SerializedName("bottomPrice")
    private double bottomPrice;
    @SerializedName("peakPrice")
    private double peakPrice;
    @SerializedName("mainImg")
    private String mainImg;
    @SerializedName("sendWay")
    private String sendWay;
    /**
     * Each element nests its own list of price rows, so this field carries two levels of typed
     * lists in the parcel.
     */
    @SerializedName("itemSkuVOS")
    private List<ItemSkuVOSBean> itemSkuVOS;
    @SerializedName("id")
    private String id;
    @SerializedName("prCouponByItemMsg")
    private List<CouponBean> prCouponByItemMsg;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("title")
    private String title;
    @SerializedName("prActivityReducMsg")
    private List<PrActivityReducMsgBean> prActivityReducMsg;
    /**
     * A single nested object, not a list. It is parcelled with writeParcelable, which records the
     * class name before the contents, so null is allowed and comes back as null.
     */
    @SerializedName("itemGiftRuleDTO")
    private ItemGiftRuleDTOBean itemGiftRuleDTO;
    @SerializedName("supplierId")
    private String supplierId;
    /**
     * Gson converts each JSON number to an Integer. A fractional value makes the parse fail.
     */
    @SerializedName("tags")
    private List<Integer> tags;
    /**
     * Gson fills this from the top-level supplierName key only. Each price row has its own
     * supplierName, read from the same key at its own level.
     */
    @SerializedName("supplierName")
    private String supplierName;

    public List<CommoditySkuBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<CommoditySkuBean> skuList) {
        this.skuList = skuList;
    }

    public List<ItemSkuPropertyValueVOSBean> getItemSkuPropertyValueVOS() {
        return itemSkuPropertyValueVOS;
    }

    public void setItemSkuPropertyValueVOS(List<ItemSkuPropertyValueVOSBean> itemSkuPropertyValueVOS) {
        this.itemSkuPropertyValueVOS = itemSkuPropertyValueVOS;
    }

    public List<ItemSupplyPropertyItemVOSBean> getItemSupplyPropertyItemVOS() {
        return itemSupplyPropertyItemVOS;
    }

    public void setItemSupplyPropertyItemVOS(List<ItemSupplyPropertyItemVOSBean> itemSupplyPropertyItemVOS) {
        this.itemSupplyPropertyItemVOS = itemSupplyPropertyItemVOS;
    }

    public String getItemPurchaseType() {
        return itemPurchaseType;
    }

    public void setItemPurchaseType(String itemPurchaseType) {
        this.itemPurchaseType = itemPurchaseType;
    }

    public double getBottomPriceOfDaily() {
        return bottomPriceOfDaily;
    }

    public void setBottomPriceOfDaily(double bottomPriceOfDaily) {
        this.bottomPriceOfDaily = bottomPriceOfDaily;
    }

    public double getPeakPriceOfDaily() {
        return peakPriceOfDaily;
    }

    public void setPeakPriceOfDaily(double peakPriceOfDaily) {
        this.peakPriceOfDaily = peakPriceOfDaily;
    }

    public List<PromotionBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionBean> promotionList) {
        this.promotionList = promotionList;
    }

    public double getBottomPrice() {
        return bottomPrice;
    }

    public void setBottomPrice(double bottomPrice) {
        this.bottomPrice = bottomPrice;
    }

    public double getPeakPrice() {
        return peakPrice;
    }

    public void setPeakPrice(double peakPrice) {
        this.peakPrice = peakPrice;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getSendWay() {
        return sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public List<ItemSkuVOSBean> getItemSkuVOS() {
        return itemSkuVOS;
    }

    public void setItemSkuVOS(List<ItemSkuVOSBean> itemSkuVOS) {
        this.itemSkuVOS = itemSkuVOS;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CouponBean> getPrCouponByItemMsg() {
        return prCouponByItemMsg;
    }

    public void setPrCouponByItemMsg(List<CouponBean> prCouponByItemMsg) {
        this.prCouponByItemMsg = prCouponByItemMsg;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PrActivityReducMsgBean> getPrActivityReducMsg() {
        return prActivityReducMsg;
    }

    public void setPrActivityReducMsg(List<PrActivityReducMsgBean> prActivityReducMsg) {
        this.prActivityReducMsg = prActivityReducMsg;
    }

    public ItemGiftRuleDTOBean getItemGiftRuleDTO() {
        return itemGiftRuleDTO;
    }

    public void setItemGiftRuleDTO(ItemGiftRuleDTOBean itemGiftRuleDTO) {
        this.itemGiftRuleDTO = itemGiftRuleDTO;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public CommodityDetailBean() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three lists, a string, two doubles, a list, two doubles, two strings,
        // a list, a string, a list, three strings, a list, the gift object, a string, tags, and a
        // string. The constructor must follow this exact sequence. A mismatch usually misreads
        // values instead of failing at once.
        dest.writeTypedList(this.skuList);
        dest.writeTypedList(this.itemSkuPropertyValueVOS);
        dest.writeTypedList(this.itemSupplyPropertyItemVOS);
        dest.writeString(this.itemPurchaseType);
        dest.writeDouble(this.bottomPriceOfDaily);
        dest.writeDouble(this.peakPriceOfDaily);
        dest.writeTypedList(this.promotionList);
        dest.writeDouble(this.bottomPrice);
        dest.writeDouble(this.peakPrice);
        dest.writeString(this.mainImg);
        dest.writeString(this.sendWay);
        dest.writeTypedList(this.itemSkuVOS);
        dest.writeString(this.id);
        dest.writeTypedList(this.prCouponByItemMsg);
        dest.writeString(this.brandId);
        dest.writeString(this.categoryId);
        dest.writeString(this.title);
        dest.writeTypedList(this.prActivityReducMsg);
        // flags is passed on so the nested object is written with the same flags as this bean.
        dest.writeParcelable(this.itemGiftRuleDTO, flags);
        dest.writeString(this.supplierId);
        // Written with writeList, which tags each Integer with its type, rather than
        // writeTypedList, because Integer is not Parcelable.
        dest.writeList(this.tags);
        dest.writeString(this.supplierName);
    }

    protected CommodityDetailBean(Parcel in) {
        // Reads mirror writeToParcel one to one. Each createTypedArrayList gets the element
        // class's CREATOR and returns null where a null list was written.
        this.skuList = in.createTypedArrayList(CommoditySkuBean.CREATOR);
        this.itemSkuPropertyValueVOS = in.createTypedArrayList(ItemSkuPropertyValueVOSBean.CREATOR);
        this.itemSupplyPropertyItemVOS = in.createTypedArrayList(ItemSupplyPropertyItemVOSBean.CREATOR);
        this.itemPurchaseType = in.readString();
        this.bottomPriceOfDaily = in.readDouble();
        this.peakPriceOfDaily = in.readDouble();
        this.promotionList = in.createTypedArrayList(PromotionBean.CREATOR);
        this.bottomPrice = in.readDouble();
        this.peakPrice = in.readDouble();
        this.mainImg = in.readString();
        this.sendWay = in.readString();
        this.itemSkuVOS = in.createTypedArrayList(ItemSkuVOSBean.CREATOR);
        this.id = in.readString();
        this.prCouponByItemMsg = in.createTypedArrayList(CouponBean.CREATOR);
        this.brandId = in.readString();
        this.categoryId = in.readString();
        this.title = in.readString();
        this.prActivityReducMsg = in.createTypedArrayList(PrActivityReducMsgBean.CREATOR);
        // The class loader lets readParcelable find the class named by writeParcelable and its
        // CREATOR. A null object comes back as null.
        this.itemGiftRuleDTO = in.readParcelable(ItemGiftRuleDTOBean.class.getClassLoader());
        this.supplierId = in.readString();
        // A fresh list is always created before readList fills it. After unparcelling, tags is
        // never null, even when null was written.
        this.tags = new ArrayList<>();
        in.readList(this.tags, Integer.class.getClassLoader());
        this.supplierName = in.readString();
    }

    /**
     * The top-level CREATOR. newArray supplies typed arrays when an array of detail beans is
     * unparcelled.
     */
    public static final Creator<CommodityDetailBean> CREATOR = new Creator<CommodityDetailBean>() {
        @Override
        public CommodityDetailBean createFromParcel(Parcel source) {
            return new CommodityDetailBean(source);
        }

        @Override
        public CommodityDetailBean[] newArray(int size) {
            return new CommodityDetailBean[size];
        }
    };

    /**
     * Wraps one image URL read from the key imgUrl. Its parcel form is just that string, and null
     * is allowed.
     */
    public static class ImageBean implements Parcelable {

        @SerializedName("imgUrl")
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public ImageBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A single string, read back by the single readString in the constructor.
            dest.writeString(this.imgUrl);
        }

        protected ImageBean(Parcel in) {
            this.imgUrl = in.readString();
        }

        public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel source) {
                return new ImageBean(source);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };
    }

    /**
     * One SKU property value name for each element of itemSkuPropertyValueVOS. Its parcel form is
     * one string.
     */
    public static class ItemSkuPropertyValueVOSBean implements Parcelable {

        @SerializedName("skuPropertyValueName")
        private String skuPropertyValueName;

        public String getSkuPropertyValueName() {
            return skuPropertyValueName;
        }

        public void setSkuPropertyValueName(String skuPropertyValueName) {
            this.skuPropertyValueName = skuPropertyValueName;
        }

        public ItemSkuPropertyValueVOSBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.skuPropertyValueName);
        }

        protected ItemSkuPropertyValueVOSBean(Parcel in) {
            this.skuPropertyValueName = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild the property values
         * in order.
         */
        public static final Creator<ItemSkuPropertyValueVOSBean> CREATOR = new Creator<ItemSkuPropertyValueVOSBean>() {
            @Override
            public ItemSkuPropertyValueVOSBean createFromParcel(Parcel source) {
                return new ItemSkuPropertyValueVOSBean(source);
            }

            @Override
            public ItemSkuPropertyValueVOSBean[] newArray(int size) {
                return new ItemSkuPropertyValueVOSBean[size];
            }
        };
    }

    /**
     * Groups price detail rows under one skuNameCommon. It is an element of the outer itemSkuVOS
     * list and the parent of its own row list, so parcelling nests two levels of typed lists.
     */
    public static class ItemSkuVOSBean implements Parcelable {

        @SerializedName("itemPriceDetailVOList")
        private List<ItemPriceDetailVOListBean> itemPriceDetailVOList;
        @SerializedName("skuNameCommon")
        private String skuNameCommon;

        public List<ItemPriceDetailVOListBean> getItemPriceDetailVOList() {
            return itemPriceDetailVOList;
        }

        public void setItemPriceDetailVOList(List<ItemPriceDetailVOListBean> itemPriceDetailVOList) {
            this.itemPriceDetailVOList = itemPriceDetailVOList;
        }

        public String getSkuNameCommon() {
            return skuNameCommon;
        }

        public void setSkuNameCommon(String skuNameCommon) {
            this.skuNameCommon = skuNameCommon;
        }

        public ItemSkuVOSBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The row list is written before the name, and the constructor reads them in that
            // order. Each row is written by ItemPriceDetailVOListBean.writeToParcel.
            dest.writeTypedList(this.itemPriceDetailVOList);
            dest.writeString(this.skuNameCommon);
        }

        protected ItemSkuVOSBean(Parcel in) {
            // Rebuilds the rows through their CREATOR. The result is null if a null list was
            // written.
            this.itemPriceDetailVOList = in.createTypedArrayList(ItemPriceDetailVOListBean.CREATOR);
            this.skuNameCommon = in.readString();
        }

        public static final Creator<ItemSkuVOSBean> CREATOR = new Creator<ItemSkuVOSBean>() {
            @Override
            public ItemSkuVOSBean createFromParcel(Parcel source) {
                return new ItemSkuVOSBean(source);
            }

            @Override
            public ItemSkuVOSBean[] newArray(int size) {
                return new ItemSkuVOSBean[size];
            }
        };

        /**
         * One price row carrying three counts, a total price, ids and texts as strings, and an
         * activity type. skuNameCommon and supplierName also appear on parent levels. Gson fills
         * each level from the key at that level, so the copies are independent.
         */
        public static class ItemPriceDetailVOListBean implements Parcelable {

            @SerializedName("itemCount")
            private int itemCount;
            /**
             * Gson matches only the exact key inventoryX. The same applies to supplierIdX below.
             */
            @SerializedName("inventoryX")
            private int inventoryX;
            @SerializedName("skuNumber")
            private int skuNumber;
            /**
             * totalPrice is a double, unlike the string newPrice in PromotionBean. A missing key
             * leaves 0.0.
             */
            @SerializedName("totalPrice")
            private double totalPrice;
            @SerializedName("skuNameCommon")
            private String skuNameCommon;
            @SerializedName("supplyMsg")
            private String supplyMsg;
            @SerializedName("itemId")
            private String itemId;
            @SerializedName("supplyPropertyItemId")
            private String supplyPropertyItemId;
            @SerializedName("supplierIdX")
            private String supplierIdX;
            @SerializedName("supplierName")
            private String supplierName;
            @SerializedName("activityId")
            private String activityId;
            /**
             * An int copied as read. This bean does not interpret it, and a missing key leaves 0.
             */
            @SerializedName("activityType")
            private int activityType;
            @SerializedName("inventoryId")
            private String inventoryId;

            public int getItemCount() {
                return itemCount;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public int getInventoryX() {
                return inventoryX;
            }

            public void setInventoryX(int inventoryX) {
                this.inventoryX = inventoryX;
            }

            public int getSkuNumber() {
                return skuNumber;
            }

            public void setSkuNumber(int skuNumber) {
                this.skuNumber = skuNumber;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getSkuNameCommon() {
                return skuNameCommon;
            }

            public void setSkuNameCommon(String skuNameCommon) {
                this.skuNameCommon = skuNameCommon;
            }

            public String getSupplyMsg() {
                return supplyMsg;
            }

            public void setSupplyMsg(String supplyMsg) {
                this.supplyMsg = supplyMsg;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getSupplyPropertyItemId() {
                return supplyPropertyItemId;
            }

            public void setSupplyPropertyItemId(String supplyPropertyItemId) {
                this.supplyPropertyItemId = supplyPropertyItemId;
            }

            public String getSupplierIdX() {
                return supplierIdX;
            }

            public void setSupplierIdX(String supplierIdX) {
                this.supplierIdX = supplierIdX;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getInventoryId() {
                return inventoryId;
            }

            public void setInventoryId(String inventoryId) {
                this.inventoryId = inventoryId;
            }

            public ItemPriceDetailVOListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Three ints and a double come first, 4 + 4 + 4 + 8 = 20 bytes. Then come seven
                // strings, an int and a final string. The constructor reads the same sequence. If
                // activityType moved on one side only, inventoryId would be read from the wrong
                // bytes.
                dest.writeInt(this.itemCount);
                dest.writeInt(this.inventoryX);
                dest.writeInt(this.skuNumber);
                dest.writeDouble(this.totalPrice);
                dest.writeString(this.skuNameCommon);
                dest.writeString(this.supplyMsg);
                dest.writeString(this.itemId);
                dest.writeString(this.supplyPropertyItemId);
                dest.writeString(this.supplierIdX);
                dest.writeString(this.supplierName);
                dest.writeString(this.activityId);
                dest.writeInt(this.activityType);
                dest.writeString(this.inventoryId);
            }

            protected ItemPriceDetailVOListBean(Parcel in) {
                // Reads mirror writeToParcel call for call, ints with readInt, the double with
                // readDouble and strings with readString.
                this.itemCount = in.readInt();
                this.inventoryX = in.readInt();
                this.skuNumber = in.readInt();
                this.totalPrice = in.readDouble();
                this.skuNameCommon = in.readString();
                this.supplyMsg = in.readString();
                this.itemId = in.readString();
                this.supplyPropertyItemId = in.readString();
                this.supplierIdX = in.readString();
                this.supplierName = in.readString();
                this.activityId = in.readString();
                this.activityType = in.readInt();
                this.inventoryId = in.readString();
            }

            /**
             * Used by the parent's createTypedArrayList to rebuild each price row in order.
             */
            public static final Creator<ItemPriceDetailVOListBean> CREATOR = new Creator<ItemPriceDetailVOListBean>() {
                @Override
                public ItemPriceDetailVOListBean createFromParcel(Parcel source) {
                    return new ItemPriceDetailVOListBean(source);
                }

                @Override
                public ItemPriceDetailVOListBean[] newArray(int size) {
                    return new ItemPriceDetailVOListBean[size];
                }
            };
        }
    }

    /**
     * One supply message string for each element of itemSupplyPropertyItemVOS. Its parcel form is
     * that single string.
     */
    public static class ItemSupplyPropertyItemVOSBean implements Parcelable {

        @SerializedName("supplyMsg")
        private String supplyMsg;

        public String getSupplyMsg() {
            return supplyMsg;
        }

        public void setSupplyMsg(String supplyMsg) {
            this.supplyMsg = supplyMsg;
        }

        public ItemSupplyPropertyItemVOSBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.supplyMsg);
        }

        protected ItemSupplyPropertyItemVOSBean(Parcel in) {
            this.supplyMsg = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild the supply messages.
         */
        public static final Creator<ItemSupplyPropertyItemVOSBean> CREATOR = new Creator<ItemSupplyPropertyItemVOSBean>() {
            @Override
            public ItemSupplyPropertyItemVOSBean createFromParcel(Parcel source) {
                return new ItemSupplyPropertyItemVOSBean(source);
            }

            @Override
            public ItemSupplyPropertyItemVOSBean[] newArray(int size) {
                return new ItemSupplyPropertyItemVOSBean[size];
            }
        };
    }

    /**
     * Holds one double, fullMoney, and five strings. Only fullMoney is numeric. reduc and the
     * other strings keep the server's text exactly.
     */
    public static class PrActivityReducMsgBean implements Parcelable {

        /**
         * Gson fills this from a JSON number or a numeric string. A missing key leaves 0.0.
         */
        @SerializedName("fullMoney")
        private double fullMoney;
        @SerializedName("idX")
        private String idX;
        @SerializedName("reduc")
        private String reduc;
        @SerializedName("reducId")
        private String reducId;
        @SerializedName("reducName")
        private String reducName;
        @SerializedName("reducType")
        private String reducType;

        public double getFullMoney() {
            return fullMoney;
        }

        public void setFullMoney(double fullMoney) {
            this.fullMoney = fullMoney;
        }

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public String getReduc() {
            return reduc;
        }

        public void setReduc(String reduc) {
            this.reduc = reduc;
        }

        public String getReducId() {
            return reducId;
        }

        public void setReducId(String reducId) {
            this.reducId = reducId;
        }

        public String getReducName() {
            return reducName;
        }

        public void setReducName(String reducName) {
            this.reducName = reducName;
        }

        public String getReducType() {
            return reducType;
        }

        public void setReducType(String reducType) {
            this.reducType = reducType;
        }

        public PrActivityReducMsgBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The double is written first, so the constructor must call readDouble before its five
            // readString calls. Starting with readString would misread those 8 bytes as string
            // data.
            dest.writeDouble(this.fullMoney);
            dest.writeString(this.idX);
            dest.writeString(this.reduc);
            dest.writeString(this.reducId);
            dest.writeString(this.reducName);
            dest.writeString(this.reducType);
        }

        protected PrActivityReducMsgBean(Parcel in) {
            this.fullMoney = in.readDouble();
            this.idX = in.readString();
            this.reduc = in.readString();
            this.reducId = in.readString();
            this.reducName = in.readString();
            this.reducType = in.readString();
        }

        /**
         * Used by the outer constructor to rebuild prActivityReducMsg element by element.
         */
        public static final Creator<PrActivityReducMsgBean> CREATOR = new Creator<PrActivityReducMsgBean>() {
            @Override
            public PrActivityReducMsgBean createFromParcel(Parcel source) {
                return new PrActivityReducMsgBean(source);
            }

            @Override
            public PrActivityReducMsgBean[] newArray(int size) {
                return new PrActivityReducMsgBean[size];
            }
        };
    }

    /**
     * activityType is an int, while newPrice and skuNumber are strings. A JSON number for newPrice
     * such as 9.9 is kept as the text "9.9". skuNumber is a String here but an int in
     * ItemPriceDetailVOListBean, so the two are not compared without a conversion.
     */
    public static class PromotionBean implements Parcelable {

        @SerializedName("activityType")
        private int activityType;
        @SerializedName("activityId")
        private String activityId;
        @SerializedName("provinces")
        private String provinces;
        @SerializedName("activityName")
        private String activityName;
        @SerializedName("newPrice")
        private String newPrice;
        @SerializedName("skuNumber")
        private String skuNumber;

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getProvinces() {
            return provinces;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public PromotionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int, then five strings, matching the constructor below call for call.
            dest.writeInt(this.activityType);
            dest.writeString(this.activityId);
            dest.writeString(this.provinces);
            dest.writeString(this.activityName);
            dest.writeString(this.newPrice);
            dest.writeString(this.skuNumber);
        }

        protected PromotionBean(Parcel in) {
            // Reads the int first, then the strings in write order. Strings come back as null
            // where null was written.
            this.activityType = in.readInt();
            this.activityId = in.readString();
            this.provinces = in.readString();
            this.activityName = in.readString();
            this.newPrice = in.readString();
            this.skuNumber = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild promotionList in
         * order.
         */
        public static final Creator<PromotionBean> CREATOR = new Creator<PromotionBean>() {
            @Override
            public PromotionBean createFromParcel(Parcel source) {
                return new PromotionBean(source);
            }

            @Override
            public PromotionBean[] newArray(int size) {
                return new PromotionBean[size];
            }
        };
    }
}
