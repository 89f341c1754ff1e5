/*
 * Shows the single address row of the order submission screen, choosing one of three row layouts.
 * Callers configure it through chained setters for address type, address info, arrow visibility
 * and whether saved info is shown. getItemViewType turns addressType and showAddressInfo into a
 * view type, createAddressViewHolder inflates the matching row, and bindAddressViewHolder fills it
 * from addressInfo. The setters only change fields and do not notify, so the list shows new state
 * only after a rebind.
 */
package com.galnebex.purchase.mall.order.submit;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.util.AppUtils;

public final class OrderAddressAdapter extends BaseDelegateAdapter<BaseViewHolder> {

  /**
   * Selects the row kind in getItemViewType: 1 is the domestic case, 2 and 3 both give the
   * cross-border row, and any other value falls back to the base class.
   */
  private int addressType;
  private ReceiverAddressBean.AddressInfoBean addressInfo;
  private boolean showRightArrow;
  private boolean showNameWarning;
  private boolean showAddressInfo;

  ReceiverAddressBean.AddressInfoBean getAddressInfo() {
    return addressInfo;
  }

  public void setShowRightArrow(boolean showRightArrow) {
    this.showRightArrow = showRightArrow;
  }

  private void setShowNameWarning(boolean show) {
    showNameWarning = show;
  }

  /**
   * Also derives the name warning, which turns on only for a non-null address whose received user
   * name is null or empty; a null address turns it off.
   */
  OrderAddressAdapter setAddressInfo(ReceiverAddressBean.AddressInfoBean addressInfo) {
    this.addressInfo = addressInfo;
    // 用户名为空，显示警告
    setShowNameWarning(this.addressInfo != null && TextUtils.isEmpty(addressInfo.getReceivedUserName()));
    return this;
  }

  OrderAddressAdapter setShowAddressInfo(boolean show) {
    // Both branches return this so calls can be chained, e.g.
    // setAddressType(1).setShowAddressInfo(true).
    if (show == showAddressInfo) return this;
    showAddressInfo = show;
    return this;
  }

  OrderAddressAdapter setAddressType(int addressType) {
    if (this.addressType == addressType) return this;
    this.addressType = addressType;
    return this;
  }

  OrderAddressAdapter(Context context) {
    super(context);
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
    // One item per section, followed by a bottom margin of the shared pro divide offset.
    layoutHelper.setMarginBottom(AppUtils.getProDivideOffset());
    return layoutHelper;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createAddressViewHolder(parent, viewType);
  }

  public BaseViewHolder createAddressViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:// 国内 填写收货地址
        return new DomesticAddViewHolder(mLayoutInflater.inflate(R.layout.item_add_address, parent, false));
      case 1:// 跨境 填写收货地址
        CrossBorderAddViewHolder holder = new CrossBorderAddViewHolder(mLayoutInflater.inflate(R.layout.item_commonly_address, parent, false));
        // A holder is created once per view type and then reused, so visibility set here holds for
        // every later bind: the cross-border row shows the ID card number and the info row hides
        // it.
        holder.mTextIdcard.setVisibility(View.VISIBLE);
        return holder;
      case 2:
        AddressInfoViewHolder addrHolder = new AddressInfoViewHolder(mLayoutInflater.inflate(R.layout.item_address_info, parent, false));
        addrHolder.mTextIdcard.setVisibility(View.GONE);
        return addrHolder;
    }

    // An unknown view type, such as one from the base class when addressType is not 1, 2 or 3,
    // yields null.
    return null;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
    bindAddressViewHolder((BaseViewHolder) viewHolder, i);
  }

  public void bindAddressViewHolder(BaseViewHolder viewHolder, int i) {
    // Dispatches on the same type getItemViewType computed, so each cast below matches the holder
    // created for that type.
    switch (getItemViewType(i)) {
      case 0:// 国内 填写收货地址
        DomesticAddViewHolder addViewHolder = (DomesticAddViewHolder) viewHolder;
        setChildClickListener(addViewHolder.mBtnAddress, i);

        break;
      case 1:// 跨境 填写收货地址
        CrossBorderAddViewHolder holder = (CrossBorderAddViewHolder) viewHolder;

        setChildClickListener(holder.mBtnAddress, i);
        setChildClickListener(holder.mRelativeAddressInfo, i);
        // Without address info only the add button is visible; with it the block shows the masked
        // ID number, phone, name and an address built by joining province, city, area and detail
        // with no separator.
        if (addressInfo != null) {
          holder.mRelativeAddressInfo.setVisibility(View.VISIBLE);
          holder.mTextIdcard.setText(AppUtils.maskIdentityNumber(addressInfo.getIdcard()));
          holder.mTextPhone.setText(addressInfo.getCellPhone());
          holder.mTextTitle.setText(addressInfo.getReceivedUserName());
          String address = addressInfo.getProvinceName() + addressInfo.getCityName() + addressInfo.getAreaName() + addressInfo.getAddrDetail();
          holder.mTextAddress.setText(address);
        } else {
          holder.mRelativeAddressInfo.setVisibility(View.GONE);
        }
        break;
      case 2:
        AddressInfoViewHolder addrHolder = (AddressInfoViewHolder) viewHolder;
        // Clicks on the address block are wired only when the arrow is shown.
        if (showRightArrow) {
          setChildClickListener(addrHolder.mRelativeAddressInfo, i);
          addrHolder.mImgViewRight.setVisibility(View.VISIBLE);
        } else {
          addrHolder.mImgViewRight.setVisibility(View.GONE);
        }
        addrHolder.mTextPhone.setText(addressInfo.getCellPhone());
        addrHolder.mTextTitle.setText(addressInfo.getReceivedUserName());
        String address = addressInfo.getProvinceName() + addressInfo.getCityName() + addressInfo.getAreaName() + addressInfo.getAddrDetail();
        addrHolder.mTextAddress.setText(address);

        /*** 显示姓名警告 ***/
        addrHolder.mLinearAddrWarning.setVisibility(showNameWarning ? View.VISIBLE : View.GONE);
        // Fresh parameters are built on each bind, so rules from an earlier bind do not linger on
        // the reused phone view. With the warning shown the phone is centred; otherwise it sits
        // after the title, using END_OF from API 17 and RIGHT_OF below it, with a big_padding left
        // margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (showNameWarning) {
          params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.addRule(RelativeLayout.END_OF, R.id.text_title);
          } else {
            params.addRule(RelativeLayout.RIGHT_OF, R.id.text_title);
          }
          params.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.big_padding);
        }

        addrHolder.mTextPhone.setLayoutParams(params);
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: addressType 1 with showAddressInfo false gives type 0 and the domestic add row;
    // addressType 3 gives type 1 whatever showAddressInfo is.
    switch (addressType) {
      case 1:
        return showAddressInfo ? 2 : 0;
      case 2:
      case 3:
        return 1;
    }

    return super.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    // The adapter always renders exactly one row, matching its SingleLayoutHelper.
    return 1;
  }

  class DomesticAddViewHolder extends BaseViewHolder {
    @BindView(R.id.btn_address)
    AppCompatTextView mBtnAddress;

    DomesticAddViewHolder(View itemView) {
      super(itemView);
    }
  }

  class CrossBorderAddViewHolder extends BaseViewHolder {
    @BindView(R.id.btn_address)
    AppCompatTextView mBtnAddress;
    @BindView(R.id.imageview)
    AppCompatImageView mImageview;
    @BindView(R.id.text_title)
    AppCompatTextView mTextTitle;
    @BindView(R.id.text_phone)
    AppCompatTextView mTextPhone;
    @BindView(R.id.text_idcard)
    AppCompatTextView mTextIdcard;
    @BindView(R.id.text_address)
    AppCompatTextView mTextAddress;
    @BindView(R.id.relative_address_info)
    RelativeLayout mRelativeAddressInfo;

    CrossBorderAddViewHolder(View itemView) {
      super(itemView);
    }
  }

  class AddressInfoViewHolder extends BaseViewHolder {
    @BindView(R.id.imageview)
    AppCompatImageView mImageview;
    @BindView(R.id.text_title)
    AppCompatTextView mTextTitle;
    @BindView(R.id.text_phone)
    AppCompatTextView mTextPhone;
    @BindView(R.id.text_idcard)
    AppCompatTextView mTextIdcard;
    @BindView(R.id.text_address)
    AppCompatTextView mTextAddress;
    @BindView(R.id.imgview_right)
    AppCompatImageView mImgViewRight;
    @BindView(R.id.relative_address_info)
    RelativeLayout mRelativeAddressInfo;
    @BindView(R.id.linear_addr_warning)
    LinearLayout mLinearAddrWarning;

    AddressInfoViewHolder(View itemView) {
      super(itemView);
    }
  }

}
