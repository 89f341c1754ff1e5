/*
 * Looks up seven row views by id in the source view and stores them in a
 * SubmitOrderCommodityHolder, then clears them on unbind. The constructor fills the holder's
 * fields right away, so those views are usable from then until unbind. unbind may run only once; a
 * second call throws.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class SubmitOrderCommodityHolder_ViewBinding implements Unbinder {
   /**
    * This field is non-null from construction until the first unbind. Setting it to null is how a
    * repeated unbind is detected.
    */
   private SubmitOrderCommodityHolder mTarget;

   @UiThread
   public SubmitOrderCommodityHolder_ViewBinding(SubmitOrderCommodityHolder target, View source) {
      this.mTarget = target;
      // Each lookup throws an exception naming the field if the id is missing from the layout or
      // the view has another type. The layout and the holder's fields must therefore stay in step.
      target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
      target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
      target.mTvFullGift = Utils.findRequiredViewAsType(source, R.id.tv_full_gift, "field 'mTvFullGift'", AppCompatTextView.class);
      target.mTvGiftInfo = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'mTvGiftInfo'", AppCompatTextView.class);
      target.mTvChooseGift = Utils.findRequiredViewAsType(source, R.id.tv_choose_gift, "field 'mTvChooseGift'", AppCompatTextView.class);
      target.mLinearSpec = Utils.findRequiredViewAsType(source, R.id.linear_spec, "field 'mLinearSpec'", LinearLayout.class);
      target.mRelativeGift = Utils.findRequiredViewAsType(source, R.id.relative_gift, "field 'mRelativeGift'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SubmitOrderCommodityHolder target = this.mTarget;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping these references lets the row's views be released even if the holder object
         // stays reachable.
         this.mTarget = null;
         target.mImageview = null;
         target.mTextTitle = null;
         target.mTvFullGift = null;
         target.mTvGiftInfo = null;
         target.mTvChooseGift = null;
         target.mLinearSpec = null;
         target.mRelativeGift = null;
      }
   }
}
