/*
 * Wraps the JSON list of cards, each with a name, two amounts as text, an id, and two flags with a
 * text for the none-selected case. The whole list can be parcelled as one piece. The selected and
 * showSelectNone flags are parcelled along with the server data. A change made through setSelected
 * therefore survives when the list is parcelled and rebuilt. Both the outer and the inner
 * write/read pairs must keep the same field order and types.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CanUseAuthorizationCardListBean implements Parcelable {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CanUseAuthorizationCardListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and comes back as null. Otherwise each ListBean is
        // written by its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    protected CanUseAuthorizationCardListBean(Parcel in) {
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<CanUseAuthorizationCardListBean> CREATOR = new Creator<CanUseAuthorizationCardListBean>() {
        @Override
        public CanUseAuthorizationCardListBean createFromParcel(Parcel source) {
            return new CanUseAuthorizationCardListBean(source);
        }

        @Override
        public CanUseAuthorizationCardListBean[] newArray(int size) {
            return new CanUseAuthorizationCardListBean[size];
        }
    };

    public static class ListBean implements Parcelable {

        @SerializedName("name")
        private String name;
        /**
         * Both amounts are Strings, so a JSON number such as 50 is stored as the text "50" and
         * never rounded.
         */
        @SerializedName("canUseMoney")
        private String canUseMoney;
        /**
         * If the JSON omits this key, it stays false, Java's default. The same holds for
         * showSelectNone.
         */
        @SerializedName("selected")
        private boolean selected;
        @SerializedName("showSelectNone")
        private boolean showSelectNone;
        @SerializedName("noSelectContent")
        private String noSelectContent;
        @SerializedName("cardMoney")
        private String cardMoney;
        @SerializedName("id")
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCanUseMoney() {
            return canUseMoney;
        }

        public void setCanUseMoney(String canUseMoney) {
            this.canUseMoney = canUseMoney;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isShowSelectNone() {
            return showSelectNone;
        }

        public void setShowSelectNone(boolean showSelectNone) {
            this.showSelectNone = showSelectNone;
        }

        public String getNoSelectContent() {
            return noSelectContent;
        }

        public void setNoSelectContent(String noSelectContent) {
            this.noSelectContent = noSelectContent;
        }

        public String getCardMoney() {
            return cardMoney;
        }

        public void setCardMoney(String cardMoney) {
            this.cardMoney = cardMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.canUseMoney);
            // Each flag goes out as one byte, 1 for true and 0 for false. The constructor reads
            // any nonzero byte as true, so true comes back as 1 != 0.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showSelectNone ? (byte) 1 : (byte) 0);
            dest.writeString(this.noSelectContent);
            dest.writeString(this.cardMoney);
            dest.writeString(this.id);
        }

        protected ListBean(Parcel in) {
            // Reads mirror writeToParcel exactly: two strings, two flag bytes, then three strings.
            // A new field must be added at the same position in both methods.
            this.name = in.readString();
            this.canUseMoney = in.readString();
            this.selected = in.readByte() != 0;
            this.showSelectNone = in.readByte() != 0;
            this.noSelectContent = in.readString();
            this.cardMoney = in.readString();
            this.id = in.readString();
        }

        /**
         * The outer constructor passes this to createTypedArrayList to rebuild each list element
         * in order.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
