/*
 * Copies four routing arguments from a CouponDialogFragment's argument Bundle into its annotated
 * string fields and logs an error for each missing one. The keys must match the fragment's
 * @Autowired names exactly, including the camel-case itemId next to the snake-case others.
 */
package com.galnebex.purchase.dialog.coupon;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponDialogFragment substitute = (CouponDialogFragment)target;
    // getArguments() must be non-null before inject runs. Without a Bundle, this call throws a
    // NullPointerException.
    substitute.mPrtomotionJson = substitute.getArguments().getString("promotion_json");
    
    // A missing key only logs. The field stays null, and injection continues with the next key.
    if (null == substitute.mPrtomotionJson) {
      Log.e("ARouter::", "The field 'mPrtomotionJson' is null, in class '" + CouponDialogFragment.class.getName() + "!");
    }
    
    substitute.mBrandId = substitute.getArguments().getString("brand_id");
    
    if (null == substitute.mBrandId) {
      Log.e("ARouter::", "The field 'mBrandId' is null, in class '" + CouponDialogFragment.class.getName() + "!");
    }
    
    substitute.mItemId = substitute.getArguments().getString("itemId");
    
    if (null == substitute.mItemId) {
      Log.e("ARouter::", "The field 'mItemId' is null, in class '" + CouponDialogFragment.class.getName() + "!");
    }
    
    substitute.mItemTypeId = substitute.getArguments().getString("item_type_id");
    
    if (null == substitute.mItemTypeId) {
      Log.e("ARouter::", "The field 'mItemTypeId' is null, in class '" + CouponDialogFragment.class.getName() + "!");
    }
    
  }
}
