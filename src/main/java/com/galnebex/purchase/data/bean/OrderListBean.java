/*
 * Models a page of orders that Gson fills from JSON and that nests three levels deep. The page
 * holds ListEntity orders, each order holds OrderSecondaryListEntity sub-orders with supplier
 * fields, and each sub-order holds ItemEntity goods lines. All four classes are Parcelable, and
 * each writeToParcel writes its own fields and calls writeTypedList for the level below, so
 * writing the page once serialises the whole tree. Reading runs the same path through the nested
 * CREATOR objects, so every constructor must read exactly what its writeToParcel wrote, in the
 * same order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListBean implements Parcelable {

    /**
     * The orders on this page. Null when the JSON lacks the key.
     */
    @SerializedName("list")
    private List<ListEntity> list;
    /**
     * Set only from JSON or setTotal, and not checked against list.size().
     */
    @SerializedName("total")
    private int total;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public OrderListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the orders before total, and the constructor reads them in the same order. Each
        // order writes its sub-orders, which write their items, so the full tree is serialised by
        // this one call.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected OrderListBean(Parcel in) {
        // Rebuilds each order through ListEntity.CREATOR. A null list written above comes back as
        // null.
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            // Returns an array with every slot null for the framework to fill.
            return new OrderListBean[size];
        }
    };

    /**
     * One order. Its fields map to the JSON keys of the same name.
     */
    public static class ListEntity implements Parcelable {

        /**
         * The sub-orders of this order. They are written first in writeToParcel, so they must also
         * be read first.
         */
        @SerializedName("orderSecondaryList")
        private List<OrderSecondaryListEntity> orderSecondaryList;
        @SerializedName("status")
        private int status;
        @SerializedName("orderNo")
        private String orderNo;
        /**
         * payPrice and logisticsPrice are doubles, and writeDouble and readDouble keep all 64
         * bits, so a round trip returns exactly the same value.
         */
        @SerializedName("payPrice")
        private double payPrice;
        @SerializedName("logisticsPrice")
        private double logisticsPrice;
        /**
         * sysDate and payEndTime are stored and parcelled as received. Nothing in this class
         * converts or compares them.
         */
        @SerializedName("sysDate")
        private long sysDate;
        @SerializedName("payEndTime")
        private long payEndTime;
        @SerializedName("sendWay")
        private int sendWay;

        public List<OrderSecondaryListEntity> getOrderSecondaryList() {
            return orderSecondaryList;
        }

        public void setOrderSecondaryList(List<OrderSecondaryListEntity> orderSecondaryList) {
            this.orderSecondaryList = orderSecondaryList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getLogisticsPrice() {
            return logisticsPrice;
        }

        public void setLogisticsPrice(double logisticsPrice) {
            this.logisticsPrice = logisticsPrice;
        }

        public long getSysDate() {
            return sysDate;
        }

        public void setSysDate(long sysDate) {
            this.sysDate = sysDate;
        }

        public long getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(long payEndTime) {
            this.payEndTime = payEndTime;
        }

        public int getSendWay() {
            return sendWay;
        }

        public void setSendWay(int sendWay) {
            this.sendWay = sendWay;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel layout: sub-order list, status, orderNo, payPrice, logisticsPrice, sysDate,
            // payEndTime, sendWay. The list comes first and has variable length, so the reader can
            // reach status only after it has consumed every nested sub-order and item.
            dest.writeTypedList(this.orderSecondaryList);
            dest.writeInt(this.status);
            dest.writeString(this.orderNo);
            dest.writeDouble(this.payPrice);
            dest.writeDouble(this.logisticsPrice);
            dest.writeLong(this.sysDate);
            dest.writeLong(this.payEndTime);
            dest.writeInt(this.sendWay);
        }

        protected ListEntity(Parcel in) {
            // Rebuilds the sub-orders, and through them their items, before reading any scalar
            // field. This mirrors the write order above.
            this.orderSecondaryList = in.createTypedArrayList(OrderSecondaryListEntity.CREATOR);
            this.status = in.readInt();
            this.orderNo = in.readString();
            this.payPrice = in.readDouble();
            this.logisticsPrice = in.readDouble();
            this.sysDate = in.readLong();
            this.payEndTime = in.readLong();
            this.sendWay = in.readInt();
        }

        /**
         * Used both by the framework and by the outer createTypedArrayList to rebuild each order.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };

        /**
         * One sub-order of an order, carrying supplier fields, status values and its item lines.
         */
        public static class OrderSecondaryListEntity implements Parcelable {

            @SerializedName("secondaryOrderNo")
            private String secondaryOrderNo;
            /**
             * A boolean from JSON, parcelled as byte 1 or 0.
             */
            @SerializedName("hasRemind")
            private boolean hasRemind;
            @SerializedName("secondaryStatus")
            private int secondaryStatus;
            @SerializedName("portionSend")
            private int portionSend;
            @SerializedName("supplierName")
            private String supplierName;
            /**
             * isProprietary and qingguanStatus are ints kept as received. Nothing in this class
             * interprets them.
             */
            @SerializedName("isProprietary")
            private int isProprietary;
            @SerializedName("qingguanStatus")
            private int qingguanStatus;
            /**
             * The item lines of this sub-order. They are written after the scalar fields and
             * before supplierId, so supplierId sits after the whole item list in the parcel.
             */
            @SerializedName("item")
            private List<ItemEntity> item;
            @SerializedName("supplierId")
            private String supplierId;

            public String getSecondaryOrderNo() {
                return secondaryOrderNo;
            }

            public void setSecondaryOrderNo(String secondaryOrderNo) {
                this.secondaryOrderNo = secondaryOrderNo;
            }

            public boolean isHasRemind() {
                return hasRemind;
            }

            public void setHasRemind(boolean hasRemind) {
                this.hasRemind = hasRemind;
            }

            public int getSecondaryStatus() {
                return secondaryStatus;
            }

            public void setSecondaryStatus(int secondaryStatus) {
                this.secondaryStatus = secondaryStatus;
            }

            public int getPortionSend() {
                return portionSend;
            }

            public void setPortionSend(int portionSend) {
                this.portionSend = portionSend;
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

            public int getQingguanStatus() {
                return qingguanStatus;
            }

            public void setQingguanStatus(int qingguanStatus) {
                this.qingguanStatus = qingguanStatus;
            }

            public List<ItemEntity> getItem() {
                return item;
            }

            public void setItem(List<ItemEntity> item) {
                this.item = item;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public OrderSecondaryListEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order: secondaryOrderNo, hasRemind as a byte, secondaryStatus,
                // portionSend, supplierName, isProprietary, qingguanStatus, item list, supplierId.
                dest.writeString(this.secondaryOrderNo);
                // true becomes 1 and false becomes 0. The constructor turns any non-zero byte back
                // into true.
                dest.writeByte(this.hasRemind ? (byte) 1 : (byte) 0);
                dest.writeInt(this.secondaryStatus);
                dest.writeInt(this.portionSend);
                dest.writeString(this.supplierName);
                dest.writeInt(this.isProprietary);
                dest.writeInt(this.qingguanStatus);
                dest.writeTypedList(this.item);
                dest.writeString(this.supplierId);
            }

            protected OrderSecondaryListEntity(Parcel in) {
                this.secondaryOrderNo = in.readString();
                this.hasRemind = in.readByte() != 0;
                this.secondaryStatus = in.readInt();
                this.portionSend = in.readInt();
                this.supplierName = in.readString();
                this.isProprietary = in.readInt();
                this.qingguanStatus = in.readInt();
                // The item list is read after qingguanStatus and before supplierId, matching the
                // write order. Each item is rebuilt through ItemEntity.CREATOR.
                this.item = in.createTypedArrayList(ItemEntity.CREATOR);
                this.supplierId = in.readString();
            }

            /**
             * ListEntity's constructor uses this CREATOR to rebuild each sub-order.
             */
            public static final Creator<OrderSecondaryListEntity> CREATOR = new Creator<OrderSecondaryListEntity>() {
                @Override
                public OrderSecondaryListEntity createFromParcel(Parcel source) {
                    return new OrderSecondaryListEntity(source);
                }

                @Override
                public OrderSecondaryListEntity[] newArray(int size) {
                    return new OrderSecondaryListEntity[size];
                }
            };

            /**
             * One goods line in a sub-order. Its fields map to the JSON keys of the same name,
             * with ints and doubles defaulting to 0 and strings to null when a key is missing.
             */
            public static class ItemEntity implements Parcelable {

                /**
                 * An int rather than a boolean, parcelled with writeInt, so any value the server
                 * sends comes through unchanged.
                 */
                @SerializedName("isGiving")
                private int isGiving;
                @SerializedName("price")
                private double price;
                @SerializedName("itemImg")
                private String itemImg;
                @SerializedName("itemName")
                private String itemName;
                @SerializedName("specsMsg")
                private String specsMsg;
                /**
                 * quantity and afterStatus are ints written with writeInt. Neither is range
                 * checked here, so negative values pass through.
                 */
                @SerializedName("quantity")
                private int quantity;
                @SerializedName("afterStatus")
                private int afterStatus;
                /**
                 * itemId and itemSkuId are kept as strings, so an id keeps any leading zeros
                 * exactly as sent.
                 */
                @SerializedName("itemId")
                private String itemId;
                @SerializedName("itemSkuId")
                private String itemSkuId;

                public int getIsGiving() {
                    return isGiving;
                }

                public void setIsGiving(int isGiving) {
                    this.isGiving = isGiving;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getItemImg() {
                    return itemImg;
                }

                public void setItemImg(String itemImg) {
                    this.itemImg = itemImg;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getSpecsMsg() {
                    return specsMsg;
                }

                public void setSpecsMsg(String specsMsg) {
                    this.specsMsg = specsMsg;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public int getAfterStatus() {
                    return afterStatus;
                }

                public void setAfterStatus(int afterStatus) {
                    this.afterStatus = afterStatus;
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

                public ItemEntity() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Write order: isGiving, price, itemImg, itemName, specsMsg, quantity,
                    // afterStatus, itemId, itemSkuId. The Parcel constructor below reads the same
                    // nine values in the same order.
                    dest.writeInt(this.isGiving);
                    dest.writeDouble(this.price);
                    dest.writeString(this.itemImg);
                    dest.writeString(this.itemName);
                    dest.writeString(this.specsMsg);
                    dest.writeInt(this.quantity);
                    dest.writeInt(this.afterStatus);
                    dest.writeString(this.itemId);
                    dest.writeString(this.itemSkuId);
                }

                protected ItemEntity(Parcel in) {
                    // Mirrors writeToParcel field by field. In this leaf class, adding a field
                    // means adding one write and one read at the same position in both methods.
                    this.isGiving = in.readInt();
                    this.price = in.readDouble();
                    this.itemImg = in.readString();
                    this.itemName = in.readString();
                    this.specsMsg = in.readString();
                    this.quantity = in.readInt();
                    this.afterStatus = in.readInt();
                    this.itemId = in.readString();
                    this.itemSkuId = in.readString();
                }

                /**
                 * OrderSecondaryListEntity's constructor uses this CREATOR to rebuild each item
                 * line.
                 */
                public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
                    @Override
                    public ItemEntity createFromParcel(Parcel source) {
                        return new ItemEntity(source);
                    }

                    @Override
                    public ItemEntity[] newArray(int size) {
                        // Returns an array of nulls of the requested length.
                        return new ItemEntity[size];
                    }
                };
            }
        }
    }
}
