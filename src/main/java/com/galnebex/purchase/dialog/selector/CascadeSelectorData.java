/*
 * Models a three-level cascading selection tree that is read from JSON through Gson and passed
 * between Android components as a Parcelable. The root holds the first-level items, each
 * first-level item holds its second-level items, and each of those holds its third-level items,
 * under the JSON keys "first", "second" and "third". Each level writes its own fields and then its
 * child list, so flattening the root walks the whole tree depth first. Each Parcel constructor
 * rebuilds its level by reading the same fields in the same order, using the child type's CREATOR
 * for the list.
 */
package com.galnebex.purchase.dialog.selector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 三级联动选择器数据
 */
public class CascadeSelectorData implements Parcelable {

    /**
     * Maps the JSON key "first" and stays null when that key is absent and the setter is never
     * called.
     */
    @SerializedName("first")
    private List<FirstLevelItem> firstLevelItems;

    public List<FirstLevelItem> getFirstLevelItems() {
        return firstLevelItems;
    }

    public void setFirstLevelItems(List<FirstLevelItem> firstLevelItems) {
        this.firstLevelItems = firstLevelItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null from createTypedArrayList, so
        // null and empty lists stay distinct across a parcel.
        dest.writeTypedList(this.firstLevelItems);
    }

    public CascadeSelectorData() {
    }

    protected CascadeSelectorData(Parcel in) {
        // Must stay in step with writeToParcel, where the list is the only value this level
        // writes.
        this.firstLevelItems = in.createTypedArrayList(FirstLevelItem.CREATOR);
    }

    /**
     * Required by Parcelable so Parcel and Bundle can rebuild the root through the protected
     * constructor.
     */
    public static final Creator<CascadeSelectorData> CREATOR = new Creator<CascadeSelectorData>() {
        @Override
        public CascadeSelectorData createFromParcel(Parcel source) {
            return new CascadeSelectorData(source);
        }

        @Override
        public CascadeSelectorData[] newArray(int size) {
            return new CascadeSelectorData[size];
        }
    };

    /**
     * One top-level choice with its id, display name and nested second-level choices.
     */
    public static class FirstLevelItem implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("second")
        private List<SecondLevelItem> secondLevelItems;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SecondLevelItem> getSecondLevelItems() {
            return secondLevelItems;
        }

        public void setSecondLevelItems(List<SecondLevelItem> secondLevelItems) {
            this.secondLevelItems = secondLevelItems;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, name, list is the parcel format. The constructor below reads in the
            // same order, and reordering only one side would shift every value after it.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeTypedList(this.secondLevelItems);
        }

        public FirstLevelItem() {
        }

        /**
         * For example, a parcel holding "1", "A" and then two children yields id "1", name "A" and
         * a list of two SecondLevelItem objects rebuilt by their CREATOR.
         */
        protected FirstLevelItem(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.secondLevelItems = in.createTypedArrayList(SecondLevelItem.CREATOR);
        }

        public static final Creator<FirstLevelItem> CREATOR = new Creator<FirstLevelItem>() {
            @Override
            public FirstLevelItem createFromParcel(Parcel source) {
                return new FirstLevelItem(source);
            }

            @Override
            public FirstLevelItem[] newArray(int size) {
                return new FirstLevelItem[size];
            }
        };

        /**
         * Second-level choice whose firstId carries its parent's id from the JSON key "firstId".
         */
        public static class SecondLevelItem implements Parcelable {

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("firstId")
            private String firstId;
            @SerializedName("third")
            private List<ThirdLevelItem> thirdLevelItems;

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

            public List<ThirdLevelItem> getThirdLevelItems() {
                return thirdLevelItems;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the parent id between id and name, which is not the order the fields are
                // declared in. The constructor reads id, firstId and name in exactly this order.
                dest.writeString(this.id);
                dest.writeString(this.firstId);
                dest.writeString(this.name);
                dest.writeTypedList(this.thirdLevelItems);
            }

            public SecondLevelItem() {
            }

            protected SecondLevelItem(Parcel in) {
                this.id = in.readString();
                this.firstId = in.readString();
                this.name = in.readString();
                this.thirdLevelItems = in.createTypedArrayList(ThirdLevelItem.CREATOR);
            }

            public static final Creator<SecondLevelItem> CREATOR = new Creator<SecondLevelItem>() {
                @Override
                public SecondLevelItem createFromParcel(Parcel source) {
                    return new SecondLevelItem(source);
                }

                @Override
                public SecondLevelItem[] newArray(int size) {
                    return new SecondLevelItem[size];
                }
            };

            /**
             * Leaf level with no child list; secondId holds the parent's id from the JSON key
             * "secondId".
             */
            public static class ThirdLevelItem implements Parcelable {

                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                @SerializedName("secondId")
                private String secondId;

                public String getName() {
                    return name;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Uses the same id, parent id, name order as the level above, mirrored by the
                    // Parcel constructor.
                    dest.writeString(this.id);
                    dest.writeString(this.secondId);
                    dest.writeString(this.name);
                }

                public ThirdLevelItem() {
                }

                protected ThirdLevelItem(Parcel in) {
                    this.id = in.readString();
                    this.secondId = in.readString();
                    this.name = in.readString();
                }

                public static final Creator<ThirdLevelItem> CREATOR = new Creator<ThirdLevelItem>() {
                    @Override
                    public ThirdLevelItem createFromParcel(Parcel source) {
                        return new ThirdLevelItem(source);
                    }

                    @Override
                    public ThirdLevelItem[] newArray(int size) {
                        return new ThirdLevelItem[size];
                    }
                };
            }
        }
    }
}
