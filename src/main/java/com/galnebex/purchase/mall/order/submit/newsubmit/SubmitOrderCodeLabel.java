/*
 * Holds an item count and a money string that can be written to an Android Parcel and rebuilt from
 * one.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderCodeLabel implements Parcelable {
  /**
   * Both fields are package-private and have no accessors, so only code in this package can read
   * or set the count and amount.
   */
  int totalNum;
  String totalMoney;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The int is written before the string. The Parcel constructor must read them in the same
    // order, or the values come back shifted or corrupted.
    dest.writeInt(this.totalNum);
    dest.writeString(this.totalMoney);
  }

  public SubmitOrderCodeLabel() {
  }

  protected SubmitOrderCodeLabel(Parcel in) {
    this.totalNum = in.readInt();
    this.totalMoney = in.readString();
  }

  public static final Creator<SubmitOrderCodeLabel> CREATOR =
      new Creator<SubmitOrderCodeLabel>() {
        @Override
        public SubmitOrderCodeLabel createFromParcel(Parcel source) {
          return new SubmitOrderCodeLabel(source);
        }

        @Override
        public SubmitOrderCodeLabel[] newArray(int size) {
          return new SubmitOrderCodeLabel[size];
        }
      };
}
