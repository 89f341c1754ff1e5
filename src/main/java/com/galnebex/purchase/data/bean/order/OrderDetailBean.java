/*
 * Holds one order's detail as received in JSON and passes it between Android components. Gson
 * fills the fields through their SerializedName keys, so any key missing from the response leaves
 * its field at 0, false or null. The two nested types carry each line item and each logistics
 * entry, and the package and card lists reuse element types from OrderDetailPackageBean. For
 * parceling, writeToParcel writes every field in one fixed order and the protected Parcel
 * constructor reads them back in that same order, with CREATOR as the entry point Android uses to
 * rebuild the object.
 */
package com.galnebex.purchase.data.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The parcel format has no field names or tags: each value is identified only by its position, so
 * adding, removing or reordering a field must be done at the same spot in both writeToParcel and
 * the Parcel constructor, or every later field is read from the wrong bytes. Example: if
 * writeToParcel skipped supplierName, the constructor would read the int written for isProprietary
 * as supplierName's string, and every field after it would shift.
 */
public class OrderDetailBean implements Parcelable {

    /**
     * Gson matches the SerializedName key in the JSON, not the Java field name, so the field can
     * be renamed without changing parsing as long as the annotation stays.
     */
    @SerializedName("logisticNo")
    private String logisticNo;
    @SerializedName("secondaryOrderNo")
    private String secondaryOrderNo;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("supplierName")
    private String supplierName;
    /**
     * Kept as an int flag rather than a boolean; the bean passes the server's number through
     * unchanged and checks no range.
     */
    @SerializedName("isProprietary")
    private int isProprietary;
    /**
     * Amounts are doubles both in JSON parsing and in the parcel, where writeDouble and readDouble
     * carry the exact bit pattern, so a value survives a parcel round trip without rounding.
     */
    @SerializedName("receivedPrice")
    private double receivedPrice;
    @SerializedName("receiveAddress")
    private String receiveAddress;
    /**
     * Time values are longs copied as-is from JSON; a response without this key leaves 0, which
     * cannot be told apart from a real zero.
     */
    @SerializedName("acceptOrderTime")
    private long acceptOrderTime;
    @SerializedName("logisticsCode")
    private String logisticsCode;
    @SerializedName("parentOrderNo")
    private String parentOrderNo;
    @SerializedName("sendAddress")
    private String sendAddress;
    @SerializedName("supStatus")
    private int supStatus;
    /**
     * Free text that stays null when the key is absent; writeString and readString carry a null
     * through the parcel as null.
     */
    @SerializedName("baoguanMsg")
    private String baoguanMsg;
    @SerializedName("couponMoney")
    private double couponMoney;
    @SerializedName("secondaryStatus")
    private int secondaryStatus;
    @SerializedName("receivablePrice")
    private double receivablePrice;
    /**
     * Held as a String; the bean never parses or validates it.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("shippingTime")
    private long shippingTime;
    @SerializedName("qingguanStatus")
    private int qingguanStatus;
    @SerializedName("qingguanMsg")
    private String qingguanMsg;
    @SerializedName("receptionTime")
    private long receptionTime;
    @SerializedName("created")
    private long created;
    @SerializedName("updated")
    private long updated;
    @SerializedName("payTime")
    private long payTime;
    /**
     * This is the only boolean field, and the parcel code writes it as a single byte, so it needs
     * its own encoding step in both directions.
     */
    @SerializedName("hasRemind")
    private boolean hasRemind;
    /**
     * This is null, not empty, when the JSON has no item key, so check for null before iterating
     * it. When the key is present, Gson builds the list as an ArrayList of ItemEntity.
     */
    @SerializedName("item")
    private List<ItemEntity> item;
    /**
     * Entries of the nested LogisticsMsgEntity type; like item, it stays null when the key is
     * missing and keeps that null across a parcel round trip.
     */
    @SerializedName("logisticMsg")
    private List<LogisticsMsgEntity> logisticMsg;
    @SerializedName("sendWay")
    private int sendWay;
    @SerializedName("isReplaceOrder")
    private int isReplaceOrder;
    /**
     * A long passed through unchanged; nothing in this class reads it or compares it with the
     * other time fields.
     */
    @SerializedName("orderSucRefundTo")
    private long orderSucRefundTo;
    @SerializedName("sysDate")
    private long sysDate;
    /**包裹列表*/
    @SerializedName("list")
    private List<OrderDetailPackageBean> list;
    /**1: 分包裹发货*/
    @SerializedName("portionSend")
    private int portionSend;
    /**使用的授权卡*/
    @SerializedName("useCardList")
    private List<OrderDetailPackageBean.UseCardBean> useCardList;
    /**买家留言*/
    @SerializedName("remark")
    private String remark;
    /**运费*/
    @SerializedName("logisticsPrice")
    private double logisticsPrice;
    /**满减金额*/
    @SerializedName("reduceMoney")
    private double reduceMoney;
    /**平台优惠券金额*/
    @SerializedName("ptCouponMoney")
    private double ptCouponMoney;


    /**
     * Returns the stored value directly with no clock lookup, so it is whatever the JSON or the
     * last setSysDate supplied, or 0.
     */
    public long getSysDate() {
        return sysDate;
    }

    public void setSysDate(long sysDate) {
        this.sysDate = sysDate;
    }

    public long getOrderSucRefundTo() {
        return orderSucRefundTo;
    }

    public void setOrderSucRefundTo(long orderSucRefundTo) {
        this.orderSucRefundTo = orderSucRefundTo;
    }

    public int getIsReplaceOrder() {
        return isReplaceOrder;
    }

    public void setIsReplaceOrder(int isReplaceOrder) {
        this.isReplaceOrder = isReplaceOrder;
    }

    public String getQingguanMsg() {
        return qingguanMsg;
    }

    public void setQingguanMsg(String qingguanMsg) {
        this.qingguanMsg = qingguanMsg;
    }

    public int getSendWay() {
        return sendWay;
    }

    public void setSendWay(int sendWay) {
        this.sendWay = sendWay;
    }

    /**
     * Gson reads and writes the field itself, not this getter, so the is-prefixed name has no
     * effect on the JSON key, which stays hasRemind.
     */
    public boolean isHasRemind() {
        return hasRemind;
    }

    public void setHasRemind(boolean hasRemind) {
        this.hasRemind = hasRemind;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public String getSecondaryOrderNo() {
        return secondaryOrderNo;
    }

    public void setSecondaryOrderNo(String secondaryOrderNo) {
        this.secondaryOrderNo = secondaryOrderNo;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getIsProprietary() {
        return isProprietary;
    }

    public void setIsProprietary(int isProprietary) {
        this.isProprietary = isProprietary;
    }

    public double getReceivedPrice() {
        return receivedPrice;
    }

    public void setReceivedPrice(double receivedPrice) {
        this.receivedPrice = receivedPrice;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public long getAcceptOrderTime() {
        return acceptOrderTime;
    }

    public void setAcceptOrderTime(long acceptOrderTime) {
        this.acceptOrderTime = acceptOrderTime;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public int getSupStatus() {
        return supStatus;
    }

    public void setSupStatus(int supStatus) {
        this.supStatus = supStatus;
    }

    public String getBaoguanMsg() {
        return baoguanMsg;
    }

    public void setBaoguanMsg(String baoguanMsg) {
        this.baoguanMsg = baoguanMsg;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getSecondaryStatus() {
        return secondaryStatus;
    }

    public void setSecondaryStatus(int secondaryStatus) {
        this.secondaryStatus = secondaryStatus;
    }

    public double getReceivablePrice() {
        return receivablePrice;
    }

    public void setReceivablePrice(double receivablePrice) {
        this.receivablePrice = receivablePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(long shippingTime) {
        this.shippingTime = shippingTime;
    }

    public int getQingguanStatus() {
        return qingguanStatus;
    }

    public void setQingguanStatus(int qingguanStatus) {
        this.qingguanStatus = qingguanStatus;
    }

    public long getReceptionTime() {
        return receptionTime;
    }

    public void setReceptionTime(long receptionTime) {
        this.receptionTime = receptionTime;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    /**
     * Returns the list object held by this bean, not a copy, so adding to or removing from the
     * result changes this bean and what a later writeToParcel sends.
     */
    public List<ItemEntity> getItem() {
        return item;
    }

    /**
     * Stores the given reference as-is; null is accepted and is parceled back as null.
     */
    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public List<LogisticsMsgEntity> getLogisticMsg() {
        return logisticMsg;
    }

    public void setLogisticMsg(List<LogisticsMsgEntity> logisticMsg) {
        this.logisticMsg = logisticMsg;
    }

    /**
     * Returns the held package list reference, which is null when the response had no list key.
     */
    public List<OrderDetailPackageBean> getList() {
        return list;
    }

    public void setList(List<OrderDetailPackageBean> list) {
        this.list = list;
    }

    /**
     * No value range is enforced, so whatever int the server sent, including 0 when the key is
     * missing, is returned as-is.
     */
    public int getPortionSend() {
        return portionSend;
    }

    public void setPortionSend(int portionSend) {
        this.portionSend = portionSend;
    }

    /**
     * The element type is the UseCardBean nested in OrderDetailPackageBean, so this list is
     * parceled through that nested type's CREATOR.
     */
    public List<OrderDetailPackageBean.UseCardBean> getUseCardList() {
        return useCardList;
    }

    public void setUseCardList(List<OrderDetailPackageBean.UseCardBean> useCardList) {
        this.useCardList = useCardList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }

    public void setLogisticsPrice(double logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public double getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(double reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public double getPtCouponMoney() {
        return ptCouponMoney;
    }

    public void setPtCouponMoney(double ptCouponMoney) {
        this.ptCouponMoney = ptCouponMoney;
    }

    /**
     * Gives Gson and callers a way to build an empty bean; every field starts at 0, false or null
     * until it is set.
     */
    public OrderDetailBean() {
    }

    /**
     * One line item of the order, parsed from the item array and parceled as an element when the
     * outer bean writes its item list. It follows the same positional rule as the outer class: its
     * writeToParcel and Parcel constructor handle the same eighteen fields in the same order.
     */
    public static class ItemEntity implements Parcelable {
        @SerializedName("freight")
        private double freight;
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("itemPurchaseType")
        private String itemPurchaseType;
        @SerializedName("itemSkuId")
        private String itemSkuId;
        @SerializedName("price")
        private double price;
        @SerializedName("producedDate")
        private long producedDate;
        /**
         * quantity and specsQuantity are separate ints, and this class never combines them with
         * each other or with price.
         */
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("receivablePrice")
        private double receivablePrice;
        @SerializedName("receivedPrice")
        private double receivedPrice;
        @SerializedName("secondaryOrderNo")
        private String secondaryOrderNo;
        @SerializedName("specsMsg")
        private String specsMsg;
        @SerializedName("specsQuantity")
        private int specsQuantity;
        @SerializedName("itemImg")
        private String itemImg;
        @SerializedName("afterStatus")
        private int afterStatus;
        @SerializedName("refundNo")
        private String refundNo;
        @SerializedName("refundType")
        private int refundType;
        /**
         * Held as an int flag and passed through without a range check.
         */
        @SerializedName("isGiving")
        private int isGiving;

        public int getIsGiving() {
            return isGiving;
        }

        public void setIsGiving(int isGiving) {
            this.isGiving = isGiving;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public int getAfterStatus() {
            return afterStatus;
        }

        public void setAfterStatus(int afterStatus) {
            this.afterStatus = afterStatus;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPurchaseType() {
            return itemPurchaseType;
        }

        public void setItemPurchaseType(String itemPurchaseType) {
            this.itemPurchaseType = itemPurchaseType;
        }

        public String getItemSkuId() {
            return itemSkuId;
        }

        public void setItemSkuId(String itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getProducedDate() {
            return producedDate;
        }

        public void setProducedDate(long producedDate) {
            this.producedDate = producedDate;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getReceivablePrice() {
            return receivablePrice;
        }

        public void setReceivablePrice(double receivablePrice) {
            this.receivablePrice = receivablePrice;
        }

        public double getReceivedPrice() {
            return receivedPrice;
        }

        public void setReceivedPrice(double receivedPrice) {
            this.receivedPrice = receivedPrice;
        }

        public String getSecondaryOrderNo() {
            return secondaryOrderNo;
        }

        public void setSecondaryOrderNo(String secondaryOrderNo) {
            this.secondaryOrderNo = secondaryOrderNo;
        }

        public String getSpecsMsg() {
            return specsMsg;
        }

        public void setSpecsMsg(String specsMsg) {
            this.specsMsg = specsMsg;
        }

        public int getSpecsQuantity() {
            return specsQuantity;
        }

        public void setSpecsQuantity(int specsQuantity) {
            this.specsQuantity = specsQuantity;
        }

        /**
         * Lets Gson and callers build an item with every field at its default, alongside the
         * Parcel constructor used for unparceling.
         */
        public ItemEntity() {
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors, which fits here because
         * every field is a primitive or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the eighteen fields in declaration order, each with its typed write; the
            // flags argument is not consulted.
            dest.writeDouble(this.freight);
            dest.writeString(this.itemId);
            dest.writeString(this.itemName);
            dest.writeString(this.itemPurchaseType);
            dest.writeString(this.itemSkuId);
            dest.writeDouble(this.price);
            dest.writeLong(this.producedDate);
            dest.writeInt(this.quantity);
            dest.writeDouble(this.receivablePrice);
            dest.writeDouble(this.receivedPrice);
            dest.writeString(this.secondaryOrderNo);
            dest.writeString(this.specsMsg);
            dest.writeInt(this.specsQuantity);
            dest.writeString(this.itemImg);
            dest.writeInt(this.afterStatus);
            dest.writeString(this.refundNo);
            dest.writeInt(this.refundType);
            dest.writeInt(this.isGiving);
        }

        /**
         * Reads back in exactly the order writeToParcel used. A mismatch in type or position here
         * corrupts this item and every later value in the enclosing parcel, including the outer
         * bean's fields that follow the item list.
         */
        protected ItemEntity(Parcel in) {
            this.freight = in.readDouble();
            this.itemId = in.readString();
            this.itemName = in.readString();
            this.itemPurchaseType = in.readString();
            this.itemSkuId = in.readString();
            this.price = in.readDouble();
            this.producedDate = in.readLong();
            this.quantity = in.readInt();
            this.receivablePrice = in.readDouble();
            this.receivedPrice = in.readDouble();
            this.secondaryOrderNo = in.readString();
            this.specsMsg = in.readString();
            this.specsQuantity = in.readInt();
            this.itemImg = in.readString();
            this.afterStatus = in.readInt();
            this.refundNo = in.readString();
            this.refundType = in.readInt();
            this.isGiving = in.readInt();
        }

        /**
         * Android looks this field up by the name CREATOR when rebuilding an ItemEntity, and the
         * outer constructor passes it to createTypedArrayList, so it must stay public, static,
         * final and named exactly so.
         */
        public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
            @Override
            public ItemEntity createFromParcel(Parcel source) {
                return new ItemEntity(source);
            }

            @Override
            public ItemEntity[] newArray(int size) {
                // Returns a new array of the requested size whose slots are all null.
                return new ItemEntity[size];
            }
        };
    }

    /**
     * One logistics entry. All five fields are Strings and travel through the parcel with
     * writeString and readString in declaration order.
     */
    public static class LogisticsMsgEntity implements Parcelable {
        /**
         * Declared as a String, not a collection, so its content is kept as one piece of text.
         */
        @SerializedName("list")
        private String list;
        @SerializedName("logisticNo")
        private String logisticNo;
        @SerializedName("logisticsCode")
        private String logisticsCode;
        @SerializedName("logisticsName")
        private String logisticsName;
        @SerializedName("logisticsPhone")
        private String logisticsPhone;

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public void setLogisticNo(String logisticNo) {
            this.logisticNo = logisticNo;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsPhone() {
            return logisticsPhone;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            this.logisticsPhone = logisticsPhone;
        }

        /**
         * Returns 0 because the entry holds only Strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The no-argument constructor for Gson and callers; all five Strings start as null.
         */
        public LogisticsMsgEntity() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five Strings in declaration order; null values are written as null and
            // read back as null.
            dest.writeString(this.list);
            dest.writeString(this.logisticNo);
            dest.writeString(this.logisticsCode);
            dest.writeString(this.logisticsName);
            dest.writeString(this.logisticsPhone);
        }

        /**
         * Must read list, logisticNo, logisticsCode, logisticsName and logisticsPhone in this
         * order to match writeToParcel.
         */
        protected LogisticsMsgEntity(Parcel in) {
            this.list = in.readString();
            this.logisticNo = in.readString();
            this.logisticsCode = in.readString();
            this.logisticsName = in.readString();
            this.logisticsPhone = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each
         * logistics entry.
         */
        public static final Creator<LogisticsMsgEntity> CREATOR = new Creator<LogisticsMsgEntity>() {
            @Override
            public LogisticsMsgEntity createFromParcel(Parcel source) {
                return new LogisticsMsgEntity(source);
            }

            @Override
            public LogisticsMsgEntity[] newArray(int size) {
                return new LogisticsMsgEntity[size];
            }
        };
    }

    /**
     * Returns 0, meaning the parcel is declared to carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all thirty-eight fields in their declared order, so the Parcel constructor below
        // can mirror this method line for line; the flags argument is not used.
        dest.writeString(this.logisticNo);
        dest.writeString(this.secondaryOrderNo);
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
        dest.writeInt(this.isProprietary);
        dest.writeDouble(this.receivedPrice);
        dest.writeString(this.receiveAddress);
        dest.writeLong(this.acceptOrderTime);
        dest.writeString(this.logisticsCode);
        dest.writeString(this.parentOrderNo);
        dest.writeString(this.sendAddress);
        dest.writeInt(this.supStatus);
        dest.writeString(this.baoguanMsg);
        dest.writeDouble(this.couponMoney);
        dest.writeInt(this.secondaryStatus);
        dest.writeDouble(this.receivablePrice);
        dest.writeString(this.id);
        dest.writeLong(this.shippingTime);
        dest.writeInt(this.qingguanStatus);
        dest.writeString(this.qingguanMsg);
        dest.writeLong(this.receptionTime);
        dest.writeLong(this.created);
        dest.writeLong(this.updated);
        dest.writeLong(this.payTime);
        // No boolean write is used here, so true becomes byte 1 and false becomes byte 0; the
        // constructor turns any nonzero byte back into true.
        dest.writeByte(this.hasRemind ? (byte) 1 : (byte) 0);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // through its own writeToParcel, so a null item list comes back null rather than empty.
        dest.writeTypedList(this.item);
        dest.writeTypedList(this.logisticMsg);
        dest.writeInt(this.sendWay);
        dest.writeInt(this.isReplaceOrder);
        dest.writeLong(this.orderSucRefundTo);
        dest.writeLong(this.sysDate);
        // The package elements write themselves through OrderDetailPackageBean's writeToParcel, so
        // that class's write and read must also match, or the fields after this list are misread.
        dest.writeTypedList(this.list);
        dest.writeInt(this.portionSend);
        dest.writeTypedList(this.useCardList);
        dest.writeString(this.remark);
        dest.writeDouble(this.logisticsPrice);
        dest.writeDouble(this.reduceMoney);
        dest.writeDouble(this.ptCouponMoney);
    }

    /**
     * Rebuilds a bean from a parcel made by writeToParcel, reading each value with the matching
     * typed read in the same order. It is protected, so code outside this package and its
     * subclasses gets instances through CREATOR.
     */
    protected OrderDetailBean(Parcel in) {
        this.logisticNo = in.readString();
        this.secondaryOrderNo = in.readString();
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        this.isProprietary = in.readInt();
        this.receivedPrice = in.readDouble();
        this.receiveAddress = in.readString();
        this.acceptOrderTime = in.readLong();
        this.logisticsCode = in.readString();
        this.parentOrderNo = in.readString();
        this.sendAddress = in.readString();
        this.supStatus = in.readInt();
        this.baoguanMsg = in.readString();
        this.couponMoney = in.readDouble();
        this.secondaryStatus = in.readInt();
        this.receivablePrice = in.readDouble();
        this.id = in.readString();
        this.shippingTime = in.readLong();
        this.qingguanStatus = in.readInt();
        this.qingguanMsg = in.readString();
        this.receptionTime = in.readLong();
        this.created = in.readLong();
        this.updated = in.readLong();
        this.payTime = in.readLong();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.hasRemind = in.readByte() != 0;
        // createTypedArrayList reads the size written by writeTypedList and builds each element
        // with ItemEntity.CREATOR; a size of -1 yields null, so a null list stays null.
        this.item = in.createTypedArrayList(ItemEntity.CREATOR);
        this.logisticMsg = in.createTypedArrayList(LogisticsMsgEntity.CREATOR);
        this.sendWay = in.readInt();
        this.isReplaceOrder = in.readInt();
        this.orderSucRefundTo = in.readLong();
        this.sysDate = in.readLong();
        // Relies on OrderDetailPackageBean exposing a CREATOR, the counterpart of the
        // writeTypedList call for list.
        this.list = in.createTypedArrayList(OrderDetailPackageBean.CREATOR);
        this.portionSend = in.readInt();
        // Uses the CREATOR of the nested UseCardBean type, matching the element type of
        // useCardList.
        this.useCardList = in.createTypedArrayList(OrderDetailPackageBean.UseCardBean.CREATOR);
        this.remark = in.readString();
        this.logisticsPrice = in.readDouble();
        this.reduceMoney = in.readDouble();
        // This final read pairs with the final writeDouble, so a field added after it must also be
        // written last.
        this.ptCouponMoney = in.readDouble();
    }

    /**
     * The entry point Android uses to rebuild an OrderDetailBean from a parcel; it must keep the
     * name CREATOR and stay public, static and final.
     */
    public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            // Returns a null-filled array of the requested size, used when an array of these beans
            // is read from a parcel.
            return new OrderDetailBean[size];
        }
    };
}
