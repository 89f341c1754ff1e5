/*
 * Hosts the checkout for one order. It passes the routed order number and amount on to a routed
 * PayCashierFragment and shows that fragment first. Back presses and up-navigation both go through
 * the fragment's confirmExit. While that shows its dialog, the default behaviour runs only if the
 * user confirms, through the super-calling helpers passed in as Runnables.
 */
package com.galnebex.purchase.mall.pay.cashier;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * Description:    支付收银台页面
 */
@Route(path = "/activity/com/galnebex/purchase/mall/pay/cashier")
public class PayCashierActivity extends BaseActivity {
    private PayCashierFragment fragment;

    @Autowired(name = "orderno")
    String mOrderNo;
    @Autowired(name = "money")
    Double mMoney;

    @Override
    protected void init() {
        super.init();
        fragment = (PayCashierFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/pay/cashier")
                .withString("orderno", mOrderNo)
                .withDouble("money", mMoney)
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    /**
     * Calls the inherited handler directly, so running it from the dialog does not re-enter the
     * override and prompt again.
     */
    private void superNavigateUp() {
        super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // confirmExit returns false once the payment is over, and then the default up-navigation
        // runs at once.
        return fragment.confirmExit(this::superNavigateUp) || super.onSupportNavigateUp();
    }

    private void superBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A false result means no dialog was shown, so the default back handling runs now rather
        // than after a confirmation.
        if (!fragment.confirmExit(this::superBackPressed)) {
            super.onBackPressed();
        }
    }

}
