/*
 * Connects a NormalListViewHolder to its inflated row with ButterKnife: the constructor finds the
 * checkbox by id and stores it on the holder, and unbind clears it again.
 */
package com.galnebex.purchase.dialog.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class NormalListAdapter$NormalListViewHolder_ViewBinding implements Unbinder {
  private NormalListAdapter.NormalListViewHolder target;

  @UiThread
  public NormalListAdapter$NormalListViewHolder_ViewBinding(NormalListAdapter.NormalListViewHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalListAdapter.NormalListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
  }
}
