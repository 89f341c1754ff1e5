/*
 * Butter Knife binder for CountChangeDialogFragment. The constructor looks up the edit field and
 * four buttons in the inflated view, routes each button's clicks to onViewClicked, and loads the
 * three warning strings into the fragment's fields. unbind() undoes this and may run only once: it
 * drops the fragment reference, clears the edit field and removes each click listener.
 */
package com.galnebex.purchase.widget.countchange;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public final class CountChangeDialogFragment_ViewBinding implements Unbinder {

    private CountChangeDialogFragment target;
    private View cancelButton;
    private View confirmButton;
    private View subButton;
    private View addButton;

    /**
     * Required lookups fail with a message naming the field or method when the id is absent from
     * the layout.
     */
    @UiThread public CountChangeDialogFragment_ViewBinding(CountChangeDialogFragment target, View source) {
        this.target = target;
        target.mEditNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'mEditNumber'", AppCompatEditText.class);

        this.cancelButton = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        // Debouncing listeners drop a repeat click that arrives before the previous one is
        // handled, so one quick double tap cannot run confirm twice.
        this.cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        this.confirmButton = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        this.confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        this.subButton = Utils.findRequiredView(source, R.id.btn_sub, "method 'onViewClicked'");
        this.subButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.addButton = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        this.addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // Strings are read through the view's context; they fill the fields marked with
        // @BindString.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mEmptyWarning = res.getString(R.string.edit_buy_number_empty_warning);
        target.mMinWarning = res.getString(R.string.edit_buy_number_min_warning);
        target.mMaxWarning = res.getString(R.string.edit_buy_number_max_warning);
    }

    @Override public void unbind() {
        CountChangeDialogFragment target = this.target;
        // A second unbind fails at once because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditNumber = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // keeping it reachable.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        this.confirmButton.setOnClickListener(null);
        this.confirmButton = null;
        this.subButton.setOnClickListener(null);
        this.subButton = null;
        this.addButton.setOnClickListener(null);
        this.addButton = null;
    }
}
