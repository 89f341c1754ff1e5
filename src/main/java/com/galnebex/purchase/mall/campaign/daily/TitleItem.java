/*
 * Header entry for the daily-grab list that holds only a drawable resource id. Being a Parcelable,
 * it can sit in the same List<Parcelable> as the commodity beans. writeToParcel and the Parcel
 * constructor write and read that single int, so the two must stay in matching order.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

final class TitleItem implements Parcelable {
    @DrawableRes
    private int titleRes;

    TitleItem(int titleRes) {
        this.titleRes = titleRes;
    }

    int getTitleRes() {
        return titleRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleRes);
    }

    protected TitleItem(Parcel in) {
        this.titleRes = in.readInt();
    }

    public static final Creator<TitleItem> CREATOR = new Creator<TitleItem>() {
        @Override
        public TitleItem createFromParcel(Parcel source) {
            return new TitleItem(source);
        }

        @Override
        public TitleItem[] newArray(int size) {
            return new TitleItem[size];
        }
    };
}
