/*
 * Lets the user report the logistics company and one or more tracking numbers for a refund. The
 * return address is shown only for refund type 2. The company comes from a lazily built
 * single-choice dialog, and tracking numbers come from typing or from ZXing scans. Extra rows are
 * inflated into a container and mirrored, in the same order, by logisticsNumberViewHolders. Scan
 * results are routed back to a row by its index. confirm checks that the company and every number
 * are filled, joins the numbers with commas and passes them with refundNo to the presenter;
 * onDeliverSuccess closes the activity.
 */
package com.galnebex.purchase.mall.service.deliver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.selector.OptionWrapper;
import com.galnebex.purchase.dialog.selector.SelectorOption;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsContract.DeliverGoodsPresenter;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsContract.DeliverGoodsView;
import com.galnebex.purchase.mall.service.list.LogisticsConstants;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Des - 上报物流单号
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/service/deliver")
public final class DeliverGoodsFragment extends BaseFragment implements DeliverGoodsView {

    // filled by DeliverGoodsFragment$$ARouter$$Autowired
    @Autowired(name = "refund_no")
    String refundNo;

    @Autowired(name = "type_refund")
    int refundType;

    @Autowired(name = "key_return_address")
    String returnAddress;

    @BindView(R.id.linear_return_address)
    LinearLayout mLinearReturnAddress;
    @BindView(R.id.tv_receiver_name)
    AppCompatTextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    AppCompatTextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    AppCompatTextView mTvReceiverAddress;
    @BindView(R.id.view_divide_return_address)
    View mViewDivideReturnAddress;
    @BindView(R.id.relative_logistics_company)
    RelativeLayout mRelativeLogisticsCompany;
    @BindView(R.id.iv_arrow_logistics_company)
    AppCompatImageView mIvArrowLogisticsCompany;
    @BindView(R.id.tv_logistics_company_title)
    AppCompatTextView mTvLogisticsCompanyTitle;
    @BindView(R.id.tv_logistics_company_value)
    AppCompatTextView mTvLogisticsCompanyValue;
    @BindView(R.id.edit_logistics_number_value)
    AppCompatEditText mEditLogisticsNumberValue;
    @BindView(R.id.iv_right_logistics_number_scan)
    AppCompatImageView mIvRightLogisticsNumberScan;
    @BindView(R.id.relative_logistics_number)
    RelativeLayout mRelativeLogisticsNumber;
    @BindView(R.id.linear_logistics_number_add)
    LinearLayout mLinearLogisticsNumberAdd;
    @BindView(R.id.btn_add_logistics_number)
    AppCompatTextView mBtnAddLogisticsNumber;

    /**
     * Set from outside this class, since nothing here assigns it; the company selection is stored
     * on it rather than in the fragment.
     */
    DeliverGoodsPresenter presenter;

    /**
     * Company names; entry i is paired with LogisticsConstants.logisticsCompanyCodes[i] in
     * initLogisticsCompanies.
     */
    @BindArray(R.array.logistics_company) String[] mArrayLogisticsCompany;

    @BindString(R.string.logistics_company_hint) String mLogisticsCompanyHint;
    @BindString(R.string.logistics_number_hint) String mLogisticsNumberHint;
    @BindString(R.string.logistics_number_add_hint) String mLogisticsNumberAddHint;

    /**
     * Element i is always the holder for child i of mLinearLogisticsNumberAdd, because rows are
     * added and removed in both places together; scan routing relies on this.
     */
    List<LogisticsNumberViewHolder> logisticsNumberViewHolders = new ArrayList<>();

    private SingleSelectorDialogFragment logisticsCompanyDialog;
    private List<SelectorOption> logisticsCompanies = new ArrayList<>();

    @Override protected boolean useToolbar() {
        return true;
    }
    @Override protected int getLayoutId() {
        return R.layout.fragment_deliver_goods;
    }

    /**
     * Example: returnAddress "Ann,555,Main St" with refundType 2 gives name "Ann", phone "555" and
     * address "Main St". Fewer than three parts, or any other type, hides the block and its
     * divider.
     */
    @Override protected void initView2(@Nullable Bundle savedInstanceState) {
        // returnAddress is "name,phone,address"
        if (refundType == 2
                && !TextUtils.isEmpty(returnAddress)) {
            String[] components = returnAddress.split(",");
            if (components.length >= 3) {
                mTvReceiverName.setText(components[0]);
                mTvReceiverPhone.setText(components[1]);
                mTvReceiverAddress.setText(components[2]);

                mLinearReturnAddress.setVisibility(View.VISIBLE);
                mViewDivideReturnAddress.setVisibility(View.VISIBLE);
            } else {
                mLinearReturnAddress.setVisibility(View.GONE);
                mViewDivideReturnAddress.setVisibility(View.GONE);
            }
        } else {
            mLinearReturnAddress.setVisibility(View.GONE);
            mViewDivideReturnAddress.setVisibility(View.GONE);
        }
    }

    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Fills the option list once; the dialog later gets this same list.
        initLogisticsCompanies();
    }

    @Override protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick({
            R.id.relative_logistics_company,
            R.id.iv_right_logistics_number_scan,
            R.id.btn_add_logistics_number
    }) void onItemClick(View V) {
        switch (V.getId()) {
            case R.id.relative_logistics_company:
                showLogisticsCompanySelector();
                break;

            case R.id.iv_right_logistics_number_scan:
                // -1 marks the main tracking-number field, so the result is written into
                // mEditLogisticsNumberValue.
                new IntentIntegrator(getActivity())
                        .addExtra("scan_item_index", -1)
                        .setCaptureActivity(QRCodeScanActivity.class).initiateScan();
                break;

            case R.id.btn_add_logistics_number:
                addLogisticsNumberView();
                break;
        }
    }

    /**
     * Called by DeliverGoodsActivity. parseActivityResult returns null when the request code is
     * not ZXing's, and those results go to super.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            // Null contents means the user left the scanner without a code.
            if (result.getContents() == null) {
                Logger.i("cancel");
            } else {
                String code = result.getContents();

                // -1 means the main logistics number field, otherwise an added row
                int scanItemIndex = data.getIntExtra("scan_item_index", -1);
                if (scanItemIndex == -1)
                    mEditLogisticsNumberValue.setText(code);
                else
                    logisticsNumberViewHolders.get(scanItemIndex).mEditLogisticsNumberValue.setText(code);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for every item, including unhandled ones, so no item falls through to other
     * handlers.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;

            case R.id.menu_confirm:
                confirm();
                break;
        }
        return true;
    }

    /**
     * 展示物流公司选择框 {@link SingleSelectorDialogFragment}
     */
    private void showLogisticsCompanySelector() {
        // Built once and reused, so its items, title and listener are set only on first open.
        if (logisticsCompanyDialog == null) {
            logisticsCompanyDialog = (SingleSelectorDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/view/selector/single").navigation();

            logisticsCompanyDialog.setItems(logisticsCompanies)
                    .setTitle(mLogisticsCompanyHint)
                    .setOnSelectListener(this::onLogisticsCompanySelected);
        }

        logisticsCompanyDialog.show(getChildFragmentManager(), logisticsCompanyDialog.getTag());
    }

    /**
     * The chosen option is kept on the presenter, which confirm checks; the label is shown here
     * and the dialog is closed.
     */
    private void onLogisticsCompanySelected(OptionWrapper wrapper) {
        presenter.setLogisticsCompanySelector(wrapper.getOption());
        mTvLogisticsCompanyValue.setText(wrapper.getOption().getItemName());
        logisticsCompanyDialog.dismiss();
    }

    private void addLogisticsNumberView() {
        // The view is inflated with no parent and appended, so its child index equals the holder's
        // position added below.
        View logisticsNumberView = getLayoutInflater().inflate(R.layout.item_logistics_number_add, null);
        mLinearLogisticsNumberAdd.addView(logisticsNumberView);

        LogisticsNumberViewHolder holder = new LogisticsNumberViewHolder(logisticsNumberView);
        logisticsNumberViewHolders.add(holder);

        // Each listener holds its holder, not a fixed index, so it still finds the correct row
        // after earlier rows are removed.
        holder.mIvDelete.setOnClickListener(v -> removeLogisticsNumber(holder, v));
        holder.mEditLogisticsNumberValue.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // The clear icon is visible only while the field has text.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    holder.mIvClearText.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvClearText.setVisibility(View.INVISIBLE);
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        holder.mIvClearText.setOnClickListener(v -> clearLogisticsNumber(holder, v));
        holder.mIvRightLogisticsNumberScan.setOnClickListener(v -> scanLogisticsNumber(holder, v));
    }

    private void removeLogisticsNumber(LogisticsNumberViewHolder holder, View anchor) {
        // The index is looked up at click time, and the same index removes both the view and the
        // holder, keeping the two in step.
        int index = logisticsNumberViewHolders.indexOf(holder);
        mLinearLogisticsNumberAdd.removeViewAt(index);

        logisticsNumberViewHolders.remove(index);
    }

    /**
     * Clearing the text also hides the clear icon through the row's TextWatcher.
     */
    private static void clearLogisticsNumber(LogisticsNumberViewHolder holder, View anchor) {
        holder.mEditLogisticsNumberValue.setText("");
    }

    private void scanLogisticsNumber(LogisticsNumberViewHolder holder, View anchor) {
        // The row's current position is sent with the scan so onActivityResult can write the code
        // back into this row.
        int index = logisticsNumberViewHolders.indexOf(holder);

        new IntentIntegrator(getActivity())
                .addExtra("scan_item_index", index)
                .setCaptureActivity(QRCodeScanActivity.class).initiateScan();
    }

    /**
     * Checks run in order: company, main number, then each added row. The first empty one shows
     * its hint and stops, so nothing is submitted.
     */
    private void confirm() {
        if (presenter.getLogisticsCompanySelector() == null) {
            showMessage(mLogisticsCompanyHint);
            return;
        }

        // Example: main "A1" with rows "B2" and "C3" builds "A1,B2,C3". With no added rows no
        // comma is appended, giving "A1".
        StringBuilder deliveryNo = new StringBuilder();
        String mainLogisticsNumber = mEditLogisticsNumberValue.getText().toString();
        if (!TextUtils.isEmpty(mainLogisticsNumber)) {
            deliveryNo.append(mainLogisticsNumber);
            if (!logisticsNumberViewHolders.isEmpty())
                deliveryNo.append(",");
        } else {
            showMessage(mLogisticsNumberHint);
            return;
        }

        for (LogisticsNumberViewHolder holder : logisticsNumberViewHolders) {
            String logisticsNumber = holder.mEditLogisticsNumberValue.getText().toString();

            if (!TextUtils.isEmpty(logisticsNumber)) {
                deliveryNo.append(logisticsNumber);
            } else {
                showMessage(mLogisticsNumberAddHint);
                return;
            }

            // A comma is added after every row except the last, so the string never ends in a
            // comma.
            if (logisticsNumberViewHolders.indexOf(holder) != logisticsNumberViewHolders.size() - 1)
                deliveryNo.append(",");
        }

        // Validation has passed by this point; the presenter gets the comma-joined numbers and the
        // refund number.
        presenter.submitDelivery(deliveryNo.toString(), refundNo);
    }

    private void initLogisticsCompanies() {
        // Assumes logisticsCompanyCodes has at least as many entries as the name array; a shorter
        // code array throws ArrayIndexOutOfBoundsException.
        for (int i = 0 ; i < mArrayLogisticsCompany.length ; i++) {
            SelectorOption option = new SelectorOption();
            option.setItemName(mArrayLogisticsCompany[i]);
            option.setTypeStr(LogisticsConstants.logisticsCompanyCodes[i]);

            logisticsCompanies.add(option);
        }
    }

    /**
     * Called by the presenter once delivery is reported; closing the activity removes this screen.
     */
    @Override public void onDeliverSuccess() {
        getActivity().finish();
    }

    /**
     * Holds the views of one added row, matched by position in logisticsNumberViewHolders.
     */
    class LogisticsNumberViewHolder {
        @BindView(R.id.iv_delete)
        AppCompatImageView mIvDelete;
        @BindView(R.id.edit_logistics_number_value)
        AppCompatEditText mEditLogisticsNumberValue;
        @BindView(R.id.iv_right_logistics_number_scan)
        AppCompatImageView mIvRightLogisticsNumberScan;
        @BindView(R.id.iv_clear_text)
        AppCompatImageView mIvClearText;

        LogisticsNumberViewHolder(View view) {
            // ButterKnife finds this holder's matching ViewBinding class and fills the four fields
            // from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
