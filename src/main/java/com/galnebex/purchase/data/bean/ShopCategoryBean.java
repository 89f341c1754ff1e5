/*
 * Holds a two-level category tree from JSON: a list of ListEntity categories, each with an id, a
 * name and a list of ChildrenEntity subcategories. Parcelling recurses. The outer writeTypedList
 * calls each category's writeToParcel, which writes id and name and then its own children with
 * writeTypedList. The Parcel constructors read back along the same path through the CREATOR
 * fields. The tree stops at two levels, because ChildrenEntity has no children list.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCategoryBean implements Parcelable {

    @SerializedName("list")
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public ShopCategoryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked example: one category with two children is written as a count of 1, its id and
        // name, a count of 2, then id and name for each child.
        dest.writeTypedList(this.list);
    }

    protected ShopCategoryBean(Parcel in) {
        // createTypedArrayList calls ListEntity.CREATOR for each element, and that call reads the
        // category's children before the next category starts.
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
    }

    public static final Creator<ShopCategoryBean> CREATOR = new Creator<ShopCategoryBean>() {
        @Override
        public ShopCategoryBean createFromParcel(Parcel source) {
            return new ShopCategoryBean(source);
        }

        @Override
        public ShopCategoryBean[] newArray(int size) {
            return new ShopCategoryBean[size];
        }
    };

    public static class ListEntity implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Null when the JSON has no children key; null and empty lists both survive a parcel round
         * trip as they were.
         */
        @SerializedName("children")
        private List<ChildrenEntity> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            // Children are written last, after id and name, so the constructor must read the two
            // Strings before the list.
            dest.writeTypedList(this.children);
        }

        protected ListEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.children = in.createTypedArrayList(ChildrenEntity.CREATOR);
        }

        /**
         * Passed to createTypedArrayList by ShopCategoryBean's Parcel constructor.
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
         * A leaf category with only id and name; both are Strings, so a one-sided reorder would
         * swap them silently.
         */
        public static class ChildrenEntity implements Parcelable {

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ChildrenEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
            }

            protected ChildrenEntity(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
            }

            /**
             * Used by ListEntity's Parcel constructor to rebuild its children list.
             */
            public static final Creator<ChildrenEntity> CREATOR = new Creator<ChildrenEntity>() {
                @Override
                public ChildrenEntity createFromParcel(Parcel source) {
                    return new ChildrenEntity(source);
                }

                @Override
                public ChildrenEntity[] newArray(int size) {
                    return new ChildrenEntity[size];
                }
            };
        }
    }
}
