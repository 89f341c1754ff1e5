/*
 * Binds the fragment's RecyclerView on top of the base fragment's bindings. The super constructor
 * binds the base views first. unbind clears this class's field and then lets the base class
 * release its own. A second unbind throws before reaching super.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class AuthorizationCardListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AuthorizationCardListFragment target;

  @UiThread
  public AuthorizationCardListFragment_ViewBinding(AuthorizationCardListFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks R.id.listview or that view is not a RecyclerView.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuthorizationCardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    super.unbind();
  }
}
