/*
 * Holds a list of shareable material entries decoded by Gson from the JSON "list" array. Each
 * entry has a numeric type, a list of picture URLs, a share title and content, video and
 * video-picture URLs, an id and a collapsed flag. The outer class parcels the entries with
 * writeTypedList and rebuilds them through ListBean.CREATOR. Each ListBean writes eight values in
 * a fixed order that its Parcel constructor reads back one for one.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialListBean implements Parcelable {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public MaterialListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected MaterialListBean(Parcel in) {
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<MaterialListBean> CREATOR = new Creator<MaterialListBean>() {
        @Override
        public MaterialListBean createFromParcel(Parcel source) {
            return new MaterialListBean(source);
        }

        @Override
        public MaterialListBean[] newArray(int size) {
            return new MaterialListBean[size];
        }
    };

    public static class ListBean implements Parcelable {

        /**
         * type is an int that defaults to 0 when absent; its meaning is not interpreted here.
         */
        @SerializedName("type")
        private int type;
        /**
         * A plain list of Strings, so it is parceled with writeStringList rather than
         * writeTypedList.
         */
        @SerializedName("picUrlList")
        private List<String> picUrlList;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareContent")
        private String shareContent;
        /**
         * collapsed is read from JSON when the key is present and otherwise starts false. The
         * setter can change it after decoding, and the current value is what gets parceled.
         */
        @SerializedName("collapsed")
        private boolean collapsed;
        @SerializedName("id")
        private String id;
        @SerializedName("shareVideoPicUrl")
        private String shareVideoPicUrl;
        @SerializedName("shareVideoUrl")
        private String shareVideoUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public boolean isCollapsed() {
            return collapsed;
        }

        public void setCollapsed(boolean collapsed) {
            this.collapsed = collapsed;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareVideoPicUrl() {
            return shareVideoPicUrl;
        }

        public void setShareVideoPicUrl(String shareVideoPicUrl) {
            this.shareVideoPicUrl = shareVideoPicUrl;
        }

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public void setShareVideoUrl(String shareVideoUrl) {
            this.shareVideoUrl = shareVideoUrl;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is type, picUrlList, shareTitle, shareContent, collapsed, id,
            // shareVideoPicUrl, shareVideoUrl; the constructor below must keep the same sequence
            // and types.
            dest.writeInt(this.type);
            // writeStringList writes a count followed by each String, and createStringArrayList
            // reads them back into a new ArrayList; a null list is restored as null.
            dest.writeStringList(this.picUrlList);
            dest.writeString(this.shareTitle);
            dest.writeString(this.shareContent);
            // The flag travels as one byte: true is written as 1 and false as 0.
            dest.writeByte(this.collapsed ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
            dest.writeString(this.shareVideoPicUrl);
            dest.writeString(this.shareVideoUrl);
        }

        protected ListBean(Parcel in) {
            this.type = in.readInt();
            this.picUrlList = in.createStringArrayList();
            this.shareTitle = in.readString();
            this.shareContent = in.readString();
            // Any nonzero byte reads back as true, so a written 1 restores true and a written 0
            // restores false.
            this.collapsed = in.readByte() != 0;
            this.id = in.readString();
            this.shareVideoPicUrl = in.readString();
            this.shareVideoUrl = in.readString();
        }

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
