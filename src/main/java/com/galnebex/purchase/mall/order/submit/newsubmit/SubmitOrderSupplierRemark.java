/*
 * Pairs a free-text remark with the supplier it belongs to, so the pair can travel in an Android
 * Parcel. Both fields are reached through getters and setters, and the no-argument constructor
 * leaves both null.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnebex.purchase.data.bean.cart.SupplierBean;

public class SubmitOrderSupplierRemark implements Parcelable {
  private String remark;
  private SupplierBean supplier;

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public SupplierBean getSupplier() {
    return supplier;
  }

  public void setSupplier(SupplierBean supplier) {
    this.supplier = supplier;
  }

  public SubmitOrderSupplierRemark() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.remark);
    // The supplier is written as a nested Parcelable, a form that can also encode null. It must
    // come after the remark to match the read order.
    dest.writeParcelable(this.supplier, flags);
  }

  protected SubmitOrderSupplierRemark(Parcel in) {
    this.remark = in.readString();
    // SupplierBean's class loader is passed so the nested object can be recreated. This read order
    // must mirror writeToParcel.
    this.supplier = in.readParcelable(SupplierBean.class.getClassLoader());
  }

  public static final Creator<SubmitOrderSupplierRemark> CREATOR =
      new Creator<SubmitOrderSupplierRemark>() {
        @Override
        public SubmitOrderSupplierRemark createFromParcel(Parcel source) {
          return new SubmitOrderSupplierRemark(source);
        }

        @Override
        public SubmitOrderSupplierRemark[] newArray(int size) {
          return new SubmitOrderSupplierRemark[size];
        }
      };
}
