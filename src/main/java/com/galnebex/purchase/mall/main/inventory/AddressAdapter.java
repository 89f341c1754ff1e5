/*
 * Shows one receiver address as a one-item section of a vlayout delegate list. A caller supplies
 * the bean through setAddressInfo, and onCreateViewHolder inflates item_address_info with the
 * ID-card line hidden. onBindViewHolder then fills in the name, the phone and a joined address
 * string. The row is counted even before any address is set.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;

public final class AddressAdapter extends BaseDelegateAdapter<BaseViewHolder> {
    private ReceiverAddressBean.AddressInfoBean addressInfo;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindAddressInfo((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAddressInfoViewHolder(parent, viewType);
    }

    /**
     * Only stores the bean and returns the adapter for chaining; it does not itself trigger a
     * rebind.
     */
    AddressAdapter setAddressInfo(ReceiverAddressBean.AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
        return this;
    }

    AddressAdapter(final Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out this section as a single item, which matches getItemCount
        // returning 1.
        return new SingleLayoutHelper();
    }

    public BaseViewHolder createAddressInfoViewHolder(ViewGroup parent, int viewTyp) {
        AddressInfoViewHolder viewHolder = new AddressInfoViewHolder(mLayoutInflater.inflate(R.layout.item_address_info, parent, false));
        // GONE means the ID-card line takes no space. The bound field is read right after
        // construction, so the @BindView fields must be filled by the time the constructor
        // returns.
        viewHolder.mTextIdcard.setVisibility(View.GONE);
        return viewHolder;
    }

    public void bindAddressInfo(final BaseViewHolder viewHolder, int position) {
        // With no address set, the row keeps whatever the inflated layout or an earlier bind left
        // in it.
        if (addressInfo == null) {
            return;
        }
        AddressInfoViewHolder addressInfoViewHolder = (AddressInfoViewHolder) viewHolder;
        setItemClickListener(addressInfoViewHolder.itemView, position);
        addressInfoViewHolder.mTextPhone.setText(addressInfo.getCellPhone());
        addressInfoViewHolder.mTextTitle.setText(addressInfo.getReceivedUserName());
        // The parts are joined with no separator, so "P", "C", "A" and "12 Elm St" become "PCA12
        // Elm St". A null part is appended as the text "null".
        StringBuilder builder = new StringBuilder().append(addressInfo.getProvinceName())
                .append(addressInfo.getCityName())
                .append(addressInfo.getAreaName())
                .append(addressInfo.getAddrDetail());
        addressInfoViewHolder.mTextAddress.setText(builder);
    }

    @Override
    public int getItemCount() {
        return 1;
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

        AddressInfoViewHolder(View view) {
            super(view);
        }
    }
}
