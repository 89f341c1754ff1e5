/*
 * Holds one page of material search results that Gson fills from JSON with the keys list and
 * total, and passes it between Android components as a Parcelable. Each ListBean entry carries
 * share text, a jump URL, picture and video URLs and a collapsed flag. The outer object carries
 * the entries and a total count. Writing goes through the outer fields and then through each
 * entry's ListBean.writeToParcel. Reading rebuilds them in the same order through the two CREATOR
 * objects, so in each class the field order in writeToParcel must match the order in its Parcel
 * constructor.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialSearchResult implements Parcelable {

    /**
     * Gson fills this from the JSON key list. It stays null when the key is absent, and that null
     * comes back as null after a parcel round trip.
     */
    @SerializedName("list")
    private List<ListBean> list;
    /**
     * Read from the key total and stored apart from list, so nothing keeps it equal to
     * list.size(). It is 0 when the key is missing.
     */
    @SerializedName("total")
    private int total;

    /**
     * Returns the stored list itself, not a copy, so any edit by the caller changes this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * All fields start at Java defaults: a null list and a total of 0.
     */
    public MaterialSearchResult() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, as a count followed by each ListBean, and total goes last. The
        // constructor below must read in this same order, or total would be taken from the list's
        // bytes.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected MaterialSearchResult(Parcel in) {
        // Uses ListBean.CREATOR to rebuild each entry. It returns null when a null list was
        // written, so callers of getList must allow for null.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.total = in.readInt();
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild the class from a
     * parcel. It only forwards to the protected constructor.
     */
    public static final Creator<MaterialSearchResult> CREATOR = new Creator<MaterialSearchResult>() {
        @Override
        public MaterialSearchResult createFromParcel(Parcel source) {
            return new MaterialSearchResult(source);
        }

        @Override
        public MaterialSearchResult[] newArray(int size) {
            // Returns an array of the given size with every slot null. For example, size 3 gives
            // three nulls for the framework to fill.
            return new MaterialSearchResult[size];
        }
    };

    /**
     * One material entry in the result list. Every field maps to the JSON key of the same name.
     */
    public static class ListBean implements Parcelable {

        @SerializedName("shareType")
        private int shareType;
        @SerializedName("jumpUrl")
        private String jumpUrl;
        @SerializedName("tagLinkType")
        private int tagLinkType;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareContent")
        private String shareContent;
        @SerializedName("collapsed")
        private boolean collapsed;
        @SerializedName("proportion")
        private String proportion;
        /**
         * Parcelled with writeStringList and read back with createStringArrayList, so a null list
         * comes back null.
         */
        @SerializedName("picUrlList")
        private List<String> picUrlList;
        @SerializedName("shareVideoUrl")
        private String shareVideoUrl;
        @SerializedName("shareVideoPicUrl")
        private String shareVideoPicUrl;
        @SerializedName("id")
        private String id;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getTagLinkType() {
            return tagLinkType;
        }

        public void setTagLinkType(int tagLinkType) {
            this.tagLinkType = tagLinkType;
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

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public void setShareVideoUrl(String shareVideoUrl) {
            this.shareVideoUrl = shareVideoUrl;
        }

        public String getShareVideoPicUrl() {
            return shareVideoPicUrl;
        }

        public void setShareVideoPicUrl(String shareVideoPicUrl) {
            this.shareVideoPicUrl = shareVideoPicUrl;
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
            dest.writeInt(this.shareType);
            dest.writeString(this.jumpUrl);
            dest.writeInt(this.tagLinkType);
            dest.writeString(this.shareTitle);
            dest.writeString(this.shareContent);
            // Parcel has no boolean write here, so true is stored as byte 1 and false as 0. The
            // reader treats any non-zero byte as true.
            dest.writeByte(this.collapsed ? (byte) 1 : (byte) 0);
            dest.writeString(this.proportion);
            dest.writeStringList(this.picUrlList);
            dest.writeString(this.shareVideoUrl);
            dest.writeString(this.shareVideoPicUrl);
            dest.writeString(this.id);
        }

        /**
         * Reads the eleven values in exactly the order writeToParcel wrote them: int, string, int,
         * two strings, byte, string, string list, three strings. Adding a field to one method but
         * not the other shifts every later value.
         */
        protected ListBean(Parcel in) {
            this.shareType = in.readInt();
            this.jumpUrl = in.readString();
            this.tagLinkType = in.readInt();
            this.shareTitle = in.readString();
            this.shareContent = in.readString();
            this.collapsed = in.readByte() != 0;
            this.proportion = in.readString();
            this.picUrlList = in.createStringArrayList();
            this.shareVideoUrl = in.readString();
            this.shareVideoPicUrl = in.readString();
            this.id = in.readString();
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
