/*
 * Captures one commodity row's bean, its supplier remark, its holder and two indexes when the
 * listener is built. Every later click reports those fixed values, not ones looked up at click
 * time.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.view.View;

import com.galnebex.purchase.data.bean.cart.CommodityBean;

// Forwards a click on a commodity item to the adapter together with the captured item state.
public final class SubmitOrderCommodityClickListener implements View.OnClickListener {
   private final SubmitOrderCommodityAdapter adapter;
   private final CommodityBean bean;
   private final SubmitOrderSupplierRemark supplierRemark;
   private final SubmitOrderCommodityHolder holder;
   private final int position;
   /**
    * Two separate int indexes are stored and forwarded in this order, so swapping the constructor
    * arguments would silently swap them in the handler.
    */
   private final int index;

   public SubmitOrderCommodityClickListener(SubmitOrderCommodityAdapter adapter, CommodityBean bean, SubmitOrderSupplierRemark supplierRemark, SubmitOrderCommodityHolder holder, int position, int index) {
      this.adapter = adapter;
      this.bean = bean;
      this.supplierRemark = supplierRemark;
      this.holder = holder;
      this.position = position;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      // Calls a static method on the adapter, passing the adapter explicitly and the clicked view
      // last. The listener itself holds no logic.
      SubmitOrderCommodityAdapter.onCommodityClicked(this.adapter, this.bean, this.supplierRemark, this.holder, this.position, this.index, view);
   }
}
