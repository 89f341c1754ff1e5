/*
 * Copies routing arguments into a CommodityDetailDialogFragment. inject reads the target's
 * arguments bundle by key and assigns itemId, clearData and typeAddInventory, logging an error
 * when itemId comes back null. It calls getArguments() directly, so it must run only after the
 * fragment's arguments have been set.
 */
package com.galnebex.purchase.dialog.commodity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommodityDetailDialogFragment substitute = (CommodityDetailDialogFragment)target;
        substitute.itemId = substitute.getArguments().getString("itemId");
        if (null == substitute.itemId) {
            Log.e("ARouter::", "The field 'mItemId' is null, in class '" + CommodityDetailDialogFragment.class.getName() + "!");
        }
        substitute.clearData = substitute.getArguments().getString("clear_data");
        substitute.typeAddInventory = substitute.getArguments().getString("type_add_inventory");
    }
}
