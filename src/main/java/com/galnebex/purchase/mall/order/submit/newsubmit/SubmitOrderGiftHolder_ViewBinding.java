/*
 * Fills a SubmitOrderGiftHolder's two text views from the source view when constructed and clears
 * them on unbind. unbind may run only once; a second call throws.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class SubmitOrderGiftHolder_ViewBinding implements Unbinder {
   private SubmitOrderGiftHolder mTarget;

   @UiThread
   public SubmitOrderGiftHolder_ViewBinding(SubmitOrderGiftHolder target, View source) {
      this.mTarget = target;
      // If either id is missing or is not a text view, the lookup throws with the field name in
      // its message, so a mismatched layout fails at bind time.
      target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", AppCompatTextView.class);
      target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'mTvGiftNum'", AppCompatTextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SubmitOrderGiftHolder target = this.mTarget;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.mTarget = null;
         target.mTvGift = null;
         target.mTvGiftNum = null;
      }
   }
}
