/*
 * Holds the single lookup that reads an OrderActivity's support FragmentManager, which
 * FragmentManagerFactory calls.
 */
package com.galnebex.purchase.mall.order.all;

import android.support.v4.app.FragmentManager;

public abstract class OrderActivityFragments {
    static FragmentManager fragmentManagerOf(OrderActivity orderActivity) {
        return orderActivity.getSupportFragmentManager();
    }
}
