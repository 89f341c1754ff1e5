/*
 * Five order-list tab titles; each array index is the pager position of its tab.
 */
package com.galnebex.purchase.mall.order;

public interface OrderStatusTitles {
    String[] tabTitles = {
            "全部",
            "待付款",
            "待发货",
            "待收货",
            "已完成"
    };
}
