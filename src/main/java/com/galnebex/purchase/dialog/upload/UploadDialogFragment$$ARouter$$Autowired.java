/*
 * Fills UploadDialogFragment's uploadListJson from its arguments bundle under the key
 * upload_list_json, so the fragment must already have arguments set; it also fetches the
 * SerializationService through ARouter into a field.
 */
package com.galnebex.purchase.dialog.upload;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadDialogFragment substitute = (UploadDialogFragment)target;
    substitute.uploadListJson = substitute.getArguments().getString("upload_list_json");
  }
}
