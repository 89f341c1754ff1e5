/*
 * Decodes a material category response with a numeric result, a message and a two-level category
 * tree. Each top-level DataBean holds a title, an id, an isRead flag and its own list of
 * SonMaterialTypesBean children. Parceling walks the tree from the top down: the outer class
 * writes result, message and then the DataBean list, and each DataBean writes its child list in
 * the middle of its own fields. Each Parcel constructor reads in the matching order using the next
 * level's CREATOR, so a change to a field's position or type must be made in both writeToParcel
 * and the Parcel constructor of that class.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialCategoryResult implements Parcelable {

    /**
     * result is an int that defaults to 0 when absent; nothing here interprets its value.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public MaterialCategoryResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // result, message and data are written in this order, matching the Parcel constructor.
        dest.writeInt(this.result);
        dest.writeString(this.message);
        dest.writeTypedList(this.data);
    }

    protected MaterialCategoryResult(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<MaterialCategoryResult> CREATOR = new Creator<MaterialCategoryResult>() {
        @Override
        public MaterialCategoryResult createFromParcel(Parcel source) {
            return new MaterialCategoryResult(source);
        }

        @Override
        public MaterialCategoryResult[] newArray(int size) {
            return new MaterialCategoryResult[size];
        }
    };

    public static class DataBean implements Parcelable {

        /**
         * isRead is carried as an int, not a boolean, so whatever number the JSON holds is kept as
         * is.
         */
        @SerializedName("isRead")
        private int isRead;
        @SerializedName("title")
        private String title;
        /**
         * A missing "sonMaterialTypes" key leaves this null, and getSonMaterialTypes returns it
         * unchanged, so callers see null rather than an empty list.
         */
        @SerializedName("sonMaterialTypes")
        private List<SonMaterialTypesBean> sonMaterialTypes;
        @SerializedName("id")
        private String id;

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SonMaterialTypesBean> getSonMaterialTypes() {
            return sonMaterialTypes;
        }

        public void setSonMaterialTypes(List<SonMaterialTypesBean> sonMaterialTypes) {
            this.sonMaterialTypes = sonMaterialTypes;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isRead);
            dest.writeString(this.title);
            // The child list sits between title and id. The constructor reads it at that same
            // third position, so the element count and every child's fields are consumed before id
            // is read.
            dest.writeTypedList(this.sonMaterialTypes);
            dest.writeString(this.id);
        }

        protected DataBean(Parcel in) {
            this.isRead = in.readInt();
            this.title = in.readString();
            // SonMaterialTypesBean.CREATOR rebuilds each child; a null child list round-trips as
            // null and an empty one as empty.
            this.sonMaterialTypes = in.createTypedArrayList(SonMaterialTypesBean.CREATOR);
            this.id = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * A child category node with the same isRead, title and id fields as its parent but no
         * further children, so the tree stops at two levels.
         */
        public static class SonMaterialTypesBean implements Parcelable {

            @SerializedName("isRead")
            private int isRead;
            @SerializedName("title")
            private String title;
            @SerializedName("id")
            private String id;

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public SonMaterialTypesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // One int and then two Strings, read back in the same order by the constructor
                // below.
                dest.writeInt(this.isRead);
                dest.writeString(this.title);
                dest.writeString(this.id);
            }

            protected SonMaterialTypesBean(Parcel in) {
                this.isRead = in.readInt();
                this.title = in.readString();
                this.id = in.readString();
            }

            /**
             * Passed to createTypedArrayList by the parent DataBean constructor.
             */
            public static final Creator<SonMaterialTypesBean> CREATOR = new Creator<SonMaterialTypesBean>() {
                @Override
                public SonMaterialTypesBean createFromParcel(Parcel source) {
                    return new SonMaterialTypesBean(source);
                }

                @Override
                public SonMaterialTypesBean[] newArray(int size) {
                    return new SonMaterialTypesBean[size];
                }
            };
        }
    }
}
