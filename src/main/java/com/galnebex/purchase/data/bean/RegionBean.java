/*
 * Holds three flat lists of provinces, cities and areas from JSON, and parcels them in a fixed
 * order: provinces, then cities, then areas. Each nested type writes its own fields and exposes a
 * CREATOR, which the outer Parcel constructor passes to createTypedArrayList to rebuild its list.
 * The lists are linked only by ids: a CityBean's provinceId names a ProvinceBean id, and an
 * AreaBean's cityId names a CityBean id. Nothing here checks that those ids exist or nests the
 * lists.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionBean implements Parcelable {

    /**
     * Each list is independent; null, empty and filled lists are all allowed.
     */
    @SerializedName("provinceList")
    private List<ProvinceBean> provinceList;
    @SerializedName("cityList")
    private List<CityBean> cityList;
    @SerializedName("areaList")
    private List<AreaBean> areaList;

    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Returns the stored reference, so edits made through it change this bean.
     */
    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaBean> areaList) {
        this.areaList = areaList;
    }

    public RegionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked example: 2 provinces, an empty city list and a null area list are written as a
        // count of 2 with two province records, then a count of 0, then -1. The constructor reads
        // these back as a list of 2, an empty list and null.
        dest.writeTypedList(this.provinceList);
        dest.writeTypedList(this.cityList);
        dest.writeTypedList(this.areaList);
    }

    protected RegionBean(Parcel in) {
        // The read order must match the write order above; swapping two lines would feed city
        // records to the province reader.
        this.provinceList = in.createTypedArrayList(ProvinceBean.CREATOR);
        this.cityList = in.createTypedArrayList(CityBean.CREATOR);
        this.areaList = in.createTypedArrayList(AreaBean.CREATOR);
    }

    /**
     * Android finds this public static field by name when it rebuilds a RegionBean from a Parcel.
     */
    public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel source) {
            return new RegionBean(source);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };

    /**
     * One area row, linked upward by cityId, with id as its own key.
     */
    public static class AreaBean implements Parcelable {

        @SerializedName("areaName")
        private String areaName;
        @SerializedName("cityId")
        private int cityId;
        @SerializedName("id")
        private int id;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public AreaBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // cityId and id are adjacent ints, so reordering them on only one side would swap
            // their values without any error.
            dest.writeString(this.areaName);
            dest.writeInt(this.cityId);
            dest.writeInt(this.id);
        }

        protected AreaBean(Parcel in) {
            this.areaName = in.readString();
            this.cityId = in.readInt();
            this.id = in.readInt();
        }

        /**
         * Passed to createTypedArrayList by RegionBean's Parcel constructor, so it has to stay
         * public and static.
         */
        public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
            @Override
            public AreaBean createFromParcel(Parcel source) {
                return new AreaBean(source);
            }

            @Override
            public AreaBean[] newArray(int size) {
                return new AreaBean[size];
            }
        };
    }

    /**
     * One city row, linked upward by provinceId.
     */
    public static class CityBean implements Parcelable {

        @SerializedName("cityName")
        private String cityName;
        @SerializedName("id")
        private int id;
        @SerializedName("provinceId")
        private int provinceId;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public CityBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id and provinceId are both ints, so a one-sided reorder would swap them silently;
            // for example, city 12 in province 3 would come back as city 3 in province 12.
            dest.writeString(this.cityName);
            dest.writeInt(this.id);
            dest.writeInt(this.provinceId);
        }

        protected CityBean(Parcel in) {
            this.cityName = in.readString();
            this.id = in.readInt();
            this.provinceId = in.readInt();
        }

        public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
            @Override
            public CityBean createFromParcel(Parcel source) {
                return new CityBean(source);
            }

            @Override
            public CityBean[] newArray(int size) {
                return new CityBean[size];
            }
        };
    }

    /**
     * One province row; other beans point at it through its id.
     */
    public static class ProvinceBean implements Parcelable {

        @SerializedName("id")
        private int id;
        @SerializedName("provinceName")
        private String provinceName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public ProvinceBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unlike the other two row types, ProvinceBean writes its int before its String, and
            // its constructor follows that order.
            dest.writeInt(this.id);
            dest.writeString(this.provinceName);
        }

        protected ProvinceBean(Parcel in) {
            this.id = in.readInt();
            this.provinceName = in.readString();
        }

        public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
            @Override
            public ProvinceBean createFromParcel(Parcel source) {
                return new ProvinceBean(source);
            }

            @Override
            public ProvinceBean[] newArray(int size) {
                return new ProvinceBean[size];
            }
        };
    }
}
