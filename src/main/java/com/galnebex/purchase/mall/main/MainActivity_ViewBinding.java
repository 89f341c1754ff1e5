/*
 * Butter Knife binding for MainActivity: the constructor looks up required views by id, casts them
 * into the activity's fields, wires all four tab buttons to onViewClicked through debouncing
 * listeners, builds the tab list and resolves the primary color. unbind reverses this once,
 * nulling the fields and removing the listeners before delegating to the base binding.
 */
package com.galnebex.purchase.mall.main;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private MainActivity target;

    private View homeButtonView;
    private View categoryButtonView;
    private View inventoryButtonView;
    private View myButtonView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // The base binding handles the shared activity views first.
        super(target, source);

        this.target = target;

        target.mGroupMenu = Utils.findRequiredViewAsType(source, R.id.group_menu, "field 'mGroupMenu'", LinearLayout.class);
        target.mBadgeLayout = Utils.findRequiredViewAsType(source, R.id.badge_inventory, "field 'mBadgeLayout'", BadgeLayout.class);
        View view;
        // The home button is looked up once and serves both the mBtnHome field and the click
        // listener; a missing required view makes the lookup throw.
        view = Utils.findRequiredView(source, R.id.btn_home, "field 'mBtnHome' and method 'onViewClicked'");
        target.mBtnHome = Utils.castView(view, R.id.btn_home, "field 'mBtnHome'", AppCompatTextView.class);
        homeButtonView = view;
        // Every button's listener calls the same onViewClicked, which branches on the view id; the
        // debouncing base filters clicks that follow too closely after an earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The category, inventory and my buttons are only wired for clicks here; they reach the
        // activity as fields only through the list below.
        view = Utils.findRequiredView(source, R.id.btn_category, "method 'onViewClicked'");
        categoryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_inventory, "method 'onViewClicked'");
        inventoryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my, "method 'onViewClicked'");
        myButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list order home, category, inventory, my defines the indices that selectTab loops
        // over and onTabEvent uses.
        target.mTextViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'mTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.btn_category, "field 'mTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.btn_inventory, "field 'mTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'mTextViews'", AppCompatTextView.class));
        Context context = source.getContext();
        // Resolved once at bind time; init applies this value to the badge stroke and primary
        // color.
        target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupMenu = null;
        target.mBadgeLayout = null;
        target.mBtnHome = null;
        target.mTextViews = null;

        // Removing the listeners stops late clicks from reaching a destroyed activity; the saved
        // views are needed because the target's fields are already nulled.
        homeButtonView.setOnClickListener(null);
        homeButtonView = null;
        categoryButtonView.setOnClickListener(null);
        categoryButtonView = null;
        inventoryButtonView.setOnClickListener(null);
        inventoryButtonView = null;
        myButtonView.setOnClickListener(null);
        myButtonView = null;

        super.unbind();
    }
}
