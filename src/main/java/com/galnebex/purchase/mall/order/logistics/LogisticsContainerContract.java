/*
 * Presenter contract for the logistics container, binding the generic Presenter to
 * LogisticsContainerView.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.galnebex.purchase.base.Presenter;

public interface LogisticsContainerContract extends Presenter<LogisticsContainerView> {
}
