/*
 * Marker view interface for the logistics container, adding nothing to BaseView.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.galnebex.purchase.base.BaseView;

public interface LogisticsContainerView extends BaseView {
}
