/*
 * Renders a list of receiver addresses as rows in a vlayout delegate adapter, highlighting the row
 * whose id matches the selected id and marking the default address. Two modes shape each row when
 * its holder is created: idcardMode 2 shows the masked ID card line, and pageStyle 1 shows the
 * single edit label, while other styles show the bottom bar with edit and delete. Row clicks and
 * clicks on edit, delete and the default checkbox are reported through the base adapter's
 * listeners with the row position.
 */
package com.galnebex.purchase.mall.address;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class AddressAdapter extends BaseDelegateAdapter<AddressAdapter.AddressViewHolder> {
    /**
     * Only 2 shows the ID card line; any other value hides it.
     */
    private int idcardMode = 1;
    private int pageStyle = 1;

    private String selectedId;
    private List<ReceiverAddressBean.AddressInfoBean> addresses = new ArrayList<>();

    @ColorInt
    private int selectedColor;
    @ColorInt
    private int primaryColor;
    @ColorInt
    private int grayColor;

    AddressAdapter(Context context) {
        super(context);
        // The colours are read once here, so later row binds reuse them without going back to the
        // resources.
        selectedColor = mContext.getResources().getColor(R.color.bg_address_selected);
        primaryColor = mContext.getResources().getColor(R.color.primary);
        grayColor = mContext.getResources().getColor(R.color.primary_gray);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class AddressViewHolder extends BaseViewHolder {

        @BindView(R.id.relative_info)
        RelativeLayout mRelativeInfo;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_idcard)
        AppCompatTextView mTextIdcard;
        @BindView(R.id.text_phone)
        AppCompatTextView mTextPhone;
        @BindView(R.id.text_adress)
        AppCompatTextView mTextAddress;
        @BindView(R.id.checkbox_default)
        AppCompatCheckBox mCheckboxDefault;
        @BindView(R.id.btn_edit)
        AppCompatTextView mBtnEdit;
        @BindView(R.id.tv_edit)
        AppCompatTextView mTvEdit;
        @BindView(R.id.btn_delete)
        AppCompatTextView mBtnDelete;
        @BindView(R.id.relative_bottom)
        RelativeLayout mRelativeBottom;

        AddressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    void setIdcardMode(int idcardMode) {
        this.idcardMode = idcardMode;
        notifyDataSetChanged();
    }

    void setPageStyle(int style) {
        pageStyle = style;
        notifyDataSetChanged();
    }

    List<ReceiverAddressBean.AddressInfoBean> getAddresses() {
        return addresses;
    }

    /**
     * Stores the given list itself and does not refresh the adapter, so callers refresh after
     * setting it; getAddresses returns this same list.
     */
    AddressAdapter setAddresses(List<ReceiverAddressBean.AddressInfoBean> addresses) {
        this.addresses = addresses;
        return this;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressViewHolder holder = new AddressViewHolder(
                mLayoutInflater.inflate(R.layout.item_adress_manager, parent, false));
        // Visibility is set once per holder from the modes in force when it is created; binding
        // does not change it.
        if (idcardMode == 2) {
            holder.mTextIdcard.setVisibility(View.VISIBLE);
        } else {
            holder.mTextIdcard.setVisibility(View.GONE);
        }
        if (pageStyle == 1) {
            holder.mTvEdit.setVisibility(View.VISIBLE);
            holder.mRelativeBottom.setVisibility(View.GONE);
        } else {
            holder.mTvEdit.setVisibility(View.GONE);
            holder.mRelativeBottom.setVisibility(View.VISIBLE);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        ReceiverAddressBean.AddressInfoBean bean = addresses.get(position);
        // TextUtils.equals is null-safe, so a null selectedId matches only an address whose id is
        // also null.
        if (TextUtils.equals(selectedId, bean.getId())) {
            holder.itemView.setBackgroundColor(selectedColor);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.base_white_button_backgroup);
        }
        holder.mTextIdcard.setText(AppUtils.maskIdentityNumber(bean.getIdcard()));
        holder.mTextPhone.setText(bean.getCellPhone());
        holder.mTextTitle.setText(bean.getReceivedUserName());
        // The parts are joined with no separator, so province, city, area and detail run together
        // as one string.
        String address = bean.getProvinceName() + bean.getCityName() + bean.getAreaName() + bean.getAddrDetail();
        holder.mTextAddress.setText(address);

        // Listeners are attached again on every bind, so the position they report follows the row
        // now shown rather than the one a recycled holder showed before.
        setItemClickListener(holder.itemView, position);
        setChildClickListener(holder.mTvEdit, position);
        setChildClickListener(holder.mBtnEdit, position);
        setChildClickListener(holder.mBtnDelete, position);
        setChildClickListener(holder.mCheckboxDefault, position);

        // 设置默认地址可否点击
        holder.mCheckboxDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    updateCheckState(buttonView, isChecked);
                }
        );

        // 设置默认地址样式
        holder.mTextPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                bean.getDefaultAddr() == 1 ? R.drawable.icon_addr_default : 0, 0);
        // The check listener is attached before this call, so when the state changes it disables a
        // checked box and enables an unchecked one; tapping the current default cannot uncheck it.
        holder.mCheckboxDefault.setChecked(bean.getDefaultAddr() == 1);
        holder.mCheckboxDefault.setText(bean.getDefaultAddr() == 1 ? R.string.default_addr : R.string.set_default);
        holder.mCheckboxDefault.setTextColor(bean.getDefaultAddr() == 1 ? primaryColor : grayColor);
    }

    /**
     * Called from the checkbox listener: a checked box becomes unclickable and disabled, and an
     * unchecked box becomes clickable and enabled again.
     */
    private static void updateCheckState(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            buttonView.setClickable(false);
            buttonView.setEnabled(false);
        } else {
            buttonView.setClickable(true);
            buttonView.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return addresses == null || addresses.isEmpty() ? 0 : addresses.size();
    }
}
