/*
 * After the base binding runs, loads the material_area and sale_material string resources into the
 * activity's two fields, reading them through the resources of the source view's context.
 */
package com.galnebex.purchase.mall.campaign.material;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public class MaterialAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public MaterialAreaActivity_ViewBinding(MaterialAreaActivity target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mMaterialArea = res.getString(R.string.material_area);
    target.mSaleMaterial = res.getString(R.string.sale_material);
  }
}
