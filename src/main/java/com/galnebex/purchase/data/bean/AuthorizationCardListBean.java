/*
 * Parcelable wrapper around a list of AuthorizationCardBean entries, which Gson fills from the
 * JSON key "list". The outer class parcels only that list, and each entry parcels its own nine
 * fields through its own CREATOR, so the bean can be passed between Android components. Writing
 * and reading must keep the same field order at both levels, because a Parcel stores values by
 * position only.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorizationCardListBean implements Parcelable {

    @SerializedName("list")
    private List<AuthorizationCardBean> list;

    public List<AuthorizationCardBean> getList() {
        return list;
    }

    public void setList(List<AuthorizationCardBean> list) {
        this.list = list;
    }

    /**
     * No-arg constructor for Gson and for filling through setters.
     */
    public AuthorizationCardListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each entry through its writeToParcel; a null list is written as null and read
        // back as null.
        dest.writeTypedList(this.list);
    }

    protected AuthorizationCardListBean(Parcel in) {
        // The entry CREATOR rebuilds each element, so this read must mirror writeTypedList above.
        this.list = in.createTypedArrayList(AuthorizationCardBean.CREATOR);
    }

    /**
     * Found by name by the Parcelable contract; newArray serves typed array creation.
     */
    public static final Creator<AuthorizationCardListBean> CREATOR = new Creator<AuthorizationCardListBean>() {
        @Override
        public AuthorizationCardListBean createFromParcel(Parcel source) {
            return new AuthorizationCardListBean(source);
        }

        @Override
        public AuthorizationCardListBean[] newArray(int size) {
            return new AuthorizationCardListBean[size];
        }
    };

    /**
     * One card entry with two int fields and seven strings, as Gson reads them from JSON keys of
     * the same names.
     */
    public static class AuthorizationCardBean implements Parcelable {

        /**
         * An int rather than a boolean, so it holds whatever number the JSON gives and defaults to
         * 0.
         */
        @SerializedName("isStop")
        private int isStop;
        @SerializedName("img")
        private String img;
        @SerializedName("brandsImg")
        private String brandsImg;
        @SerializedName("name")
        private String name;
        @SerializedName("cardMoney")
        private String cardMoney;
        @SerializedName("brandsId")
        private String brandsId;
        @SerializedName("supplierId")
        private String supplierId;
        @SerializedName("brandsName")
        private String brandsName;
        /**
         * Numeric here, unlike brandsId and supplierId, which are strings.
         */
        @SerializedName("id")
        private int id;

        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBrandsImg() {
            return brandsImg;
        }

        public void setBrandsImg(String brandsImg) {
            this.brandsImg = brandsImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardMoney() {
            return cardMoney;
        }

        public void setCardMoney(String cardMoney) {
            this.cardMoney = cardMoney;
        }

        public String getBrandsId() {
            return brandsId;
        }

        public void setBrandsId(String brandsId) {
            this.brandsId = brandsId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getBrandsName() {
            return brandsName;
        }

        public void setBrandsName(String brandsName) {
            this.brandsName = brandsName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public AuthorizationCardBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are among the fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is isStop, then seven strings from img to brandsName, then id; the Parcel
            // constructor reads exactly this sequence.
            dest.writeInt(this.isStop);
            dest.writeString(this.img);
            dest.writeString(this.brandsImg);
            dest.writeString(this.name);
            dest.writeString(this.cardMoney);
            dest.writeString(this.brandsId);
            dest.writeString(this.supplierId);
            dest.writeString(this.brandsName);
            dest.writeInt(this.id);
        }

        protected AuthorizationCardBean(Parcel in) {
            // Each read must match the write order above; an extra or missing string would shift
            // id and every later value into the wrong field.
            this.isStop = in.readInt();
            this.img = in.readString();
            this.brandsImg = in.readString();
            this.name = in.readString();
            this.cardMoney = in.readString();
            this.brandsId = in.readString();
            this.supplierId = in.readString();
            this.brandsName = in.readString();
            this.id = in.readInt();
        }

        /**
         * Lets the outer list rebuild entries through createTypedArrayList, and lets an entry be
         * unparceled on its own.
         */
        public static final Creator<AuthorizationCardBean> CREATOR = new Creator<AuthorizationCardBean>() {
            @Override
            public AuthorizationCardBean createFromParcel(Parcel source) {
                return new AuthorizationCardBean(source);
            }

            @Override
            public AuthorizationCardBean[] newArray(int size) {
                return new AuthorizationCardBean[size];
            }
        };
    }
}
