/*
 * Fills a SubmitOrderSpecHolder with five text views, two colours and three hint strings at
 * construction. Views are looked up by id in the source view. Colours are resolved through
 * ContextCompat and strings through the source view's Resources. unbind clears only the views and
 * may run once.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class SubmitOrderSpecHolder_ViewBinding implements Unbinder {
   private SubmitOrderSpecHolder mTarget;

   @UiThread
   public SubmitOrderSpecHolder_ViewBinding(SubmitOrderSpecHolder target, View source) {
      this.mTarget = target;
      // A missing id or a view of another type throws, with the field name in the message.
      target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
      target.mTvSpecNum = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'mTvSpecNum'", AppCompatTextView.class);
      target.mTvCommoditySpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec_price, "field 'mTvCommoditySpecPrice'", AppCompatTextView.class);
      target.mTvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'", AppCompatTextView.class);
      target.mTvCommodityStatus = Utils.findRequiredViewAsType(source, R.id.tv_commodity_status, "field 'mTvCommodityStatus'", AppCompatTextView.class);
      // Colours and strings are taken from the source view's context, so they follow that
      // context's configuration, such as its locale.
      Context context = source.getContext();
      Resources resources = context.getResources();
      // These are resolved colour ints, which bindSpec passes straight to setTextColor.
      target.mBodyTextColor = ContextCompat.getColor(context, R.color.body_text);
      target.mCaptionTextColor = ContextCompat.getColor(context, R.color.caption_text);
      target.mOutOfStockHint = resources.getString(R.string.outof_stock_hint);
      target.mFailureHint = resources.getString(R.string.failure_hint);
      target.mOutOfBoundsHint = resources.getString(R.string.outof_bounds_hint);
   }

   @Override
   @CallSuper
   public void unbind() {
      SubmitOrderSpecHolder target = this.mTarget;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // mTarget is set to null first, so a second unbind throws. Only the view references are
         // cleared; the colour ints and hint strings stay on the holder.
         this.mTarget = null;
         target.mTvSpec = null;
         target.mTvSpecNum = null;
         target.mTvCommoditySpecPrice = null;
         target.mTvCommodityPrice = null;
         target.mTvCommodityStatus = null;
      }
   }
}
