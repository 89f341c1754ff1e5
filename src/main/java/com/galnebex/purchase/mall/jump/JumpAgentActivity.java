/*
 * Handles taps on push notifications. On each resume it asks XGPushManager for the click result,
 * parses the result's custom content JSON into NotificationCustomContentBean with the injected
 * Gson, and routes by category. If there is no click result or no content, the activity finishes.
 * If the main activity is not open, it opens main first and routes from that navigation's arrival
 * callback, so the target screen lands above main. Each successful route finishes this activity on
 * arrival, and an unknown category finishes it at once.
 */
package com.galnebex.purchase.mall.jump;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.bean.NotificationCustomContentBean;
import com.galnebex.purchase.mall.scheme.SchemeRouter;
import com.galnebex.purchase.util.ActivityStack;
import com.galnebex.purchase.util.AppUtils;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

/**
 * 处理信鸽推送事件的 Activity
 */
public class JumpAgentActivity extends BaseActivity {

    /**
     * Set by JumpAgentInjector, and it must be set before onResume runs because fromJson is called
     * on it there.
     */
    Gson gson;

    @Override protected int getLayoutId() {
        return R.layout.activity_scheme;
    }

    @Override protected void onResume() {
        super.onResume();

        // Called in onResume and paired with onActivityStoped in onPause. It returns null when the
        // activity was not opened from a notification click, and the outer else branch then just
        // finishes.
        XGPushClickedResult xgPushClickedResult = XGPushManager.onActivityStarted(this);

        if (xgPushClickedResult != null) {
            final String customContent = xgPushClickedResult.getCustomContent();

            // Gson returns null for null or empty content, and the check below treats that as
            // nothing to route.
            final NotificationCustomContentBean contentBean =
                    gson.fromJson(customContent, NotificationCustomContentBean.class);

            if (contentBean != null) {
                // The main route is checked in ActivityStack so that a running main screen is not
                // opened again; in that case the target screen opens directly above it.
                if (ActivityStack.isActivityOpen("/activity/com/galnebex/purchase/mall/main")) {
                    routeByCategory(contentBean);
                } else {
                    AppUtils.openMainActivity(new NavCallback() {
                        @Override public void onArrival(Postcard postcard) {
                            routeByCategory(contentBean);
                            // In this branch the activity also finishes as soon as main arrives,
                            // in addition to the finish that each route's own callback issues.
                            finish();
                        }
                    });
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 根据通知跳转到不同的地方
     *
     * @param bean {@link NotificationCustomContentBean}
     */
    private void routeByCategory(NotificationCustomContentBean bean) {
        // Categories are compared as strings. 1 opens an order detail with the code as the
        // secondary order number; 2 opens a refund detail with the code and the refund type; 3
        // opens the coupon list; 4 opens a message page. Any other value, including null, finishes
        // the activity.
        if (TextUtils.equals(String.valueOf(1), bean.getCategory())) {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/order/detail")
                    .withString("secondary_order_no", bean.getCode())
                    .navigation(this, new NavCallback() {
                        @Override public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        } else if (TextUtils.equals(String.valueOf(2), bean.getCategory())) {
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/service/detail")
                    .withString("refund_no", bean.getCode())
                    .withInt("type_refund", bean.getRefundType())
                    .navigation(this, new NavCallback() {
                        @Override public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        } else if (TextUtils.equals(String.valueOf(3), bean.getCategory())) {
            // A code of "1" opens the coupon list on tab index 1; any other code opens it on its
            // default tab.
            if (TextUtils.equals("1", bean.getCode())) {
                // 打开 我的优惠券列表，且切换到下标为 1 的 tab
                ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/main/my/coupon")
                        .withInt("current_tab_index", 1)
                        .navigation(this, new NavCallback() {
                            @Override public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
            } else {
                // 打开 我的优惠券列表
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/coupon").navigation(this, new NavCallback() {
                    @Override public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
        } else if (TextUtils.equals(String.valueOf(4), bean.getCategory())) {
            // 打开消息详情页面
            Postcard postcard = SchemeRouter.routeFromString(
                    "http://cdn.shop.example/AppPage/setting/messages.html?id=" +
                            bean.getCode());
            // The notification code is appended to a fixed message page address, and SchemeRouter
            // turns that address into a route. A null postcard means no route matched, so the
            // activity just finishes.
            if (postcard != null) {
                postcard.navigation(this, new NavCallback() {
                    @Override public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // Pairs with the onActivityStarted call in onResume.
        XGPushManager.onActivityStoped(this);
    }
}
