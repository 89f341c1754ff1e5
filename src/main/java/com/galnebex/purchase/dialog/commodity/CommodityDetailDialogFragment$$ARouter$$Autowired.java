package com.galnebex.purchase.dialog.commodity;

import android.util.Log;

import com.alibaba.android.arouter.d.d.e;
import com.alibaba.android.arouter.d.e.h;
import com.alibaba.android.arouter.e.a_2;

public class CommodityDetailDialogFragment$$ARouter$$Autowired implements h {
    private e serializationService;

    @Override public void inject(Object target) {
        // Fills fields from the fragment arguments. Only a missing itemId is logged. The other two
        // stay null, which matches neither "clear" nor "add_inventory".
        serializationService = a_2.aQ().f(e.class);
        CommodityDetailDialogFragment substitute = (CommodityDetailDialogFragment)target;
        substitute.itemId = substitute.getArguments().getString("itemId");
        if (null == substitute.itemId) {
            Log.e("ARouter::", "The field 'mItemId' is null, in class '" + CommodityDetailDialogFragment.class.getName() + "!");
        }
        substitute.clearData = substitute.getArguments().getString("clear_data");
        substitute.typeAddInventory = substitute.getArguments().getString("type_add_inventory");
    }
}
