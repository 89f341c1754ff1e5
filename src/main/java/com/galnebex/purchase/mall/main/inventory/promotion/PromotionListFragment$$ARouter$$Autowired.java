/*
 * Copies the fragment's launch arguments into its supplierId, reduceType, reduceId and reduceName
 * fields, and logs an error when either of the two required string arguments is absent.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PromotionListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PromotionListFragment substitute = (PromotionListFragment)target;
        // Reads the fragment's arguments bundle directly, so inject must run after the arguments
        // are set and before these fields are read.
        substitute.supplierId = substitute.getArguments().getString("type_supplier_id");
        if (null == substitute.supplierId) {
            Log.e("ARouter::", "The field '" + "mSupplierId" + "' is null, in class '" + PromotionListFragment.class.getName() + "!");
        }

        // Bundle.getInt yields 0 when the key is missing, so reduceType then becomes 0 and the
        // fragment shows the full-reduction icon.
        substitute.reduceType = substitute.getArguments().getInt("type_reduce_type");
        substitute.reduceId = substitute.getArguments().getString("type_reduce_id");
        if (null == substitute.reduceId) {
            Log.e("ARouter::", "The field '" + "mReduceId" + "' is null, in class '" + PromotionListFragment.class.getName() + "!");
        }

        substitute.reduceName = substitute.getArguments().getString("type_reduce_name");
    }
}
