/*
 * Shows an error message on a single text view and exposes the presenter that
 * ErrorReportFragmentInjector places in its field.
 */
package com.galnebex.purchase.mall.error;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import butterknife.BindView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;

public class ErrorReportFragment extends BaseFragment implements ErrorReportContract.View {

    @BindView(R.id.text_info)
    AppCompatTextView mTextInfo;

    /**
     * Set only by ErrorReportFragmentInjector.injectPresenter. It stays null until that runs.
     */
    ErrorReportContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error_report;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

        // Reads the "errorMessage" key that ErrorReportActivity sets. A null or empty value leaves
        // mTextInfo untouched.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("errorMessage"))) {
            mTextInfo.setText(getArguments().getString("errorMessage"));
        }
    }

    @Override
    protected Presenter getPresenter() {
        // Returns the injected presenter, or null if injection has not happened yet.
        return presenter;
    }
}
