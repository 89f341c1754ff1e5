/*
 * Tracks every CompoundButton found under the group, at inflation and as children are added,
 * including children of nested layouts, by giving each one the same listener. When a button
 * becomes checked, the group unchecks every other button by walking the whole tree, records the
 * checked id and tells its own listener. A flag stops the uncheck calls it makes itself from
 * re-entering that logic. The checked button is found by view id, so each tracked button gets a
 * generated id when it has none.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A radio group whose buttons may sit anywhere inside it, also in nested layouts (rows of a
 * grid). Checking one button unchecks the others, and the listener hears the id of the button
 * checked. Unchecking a button in code leaves the others as they are.
 */
public class ARadioGroup extends LinearLayout {

    /**
     * Told the id of the button that was just checked.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(ARadioGroup group, @IdRes int checkedId);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    @IdRes
    private int checkedId = View.NO_ID;
    /**
     * True while uncheckAllBut runs, so the unchecked callbacks it causes are ignored.
     */
    private boolean updating;
    /**
     * One shared instance is set on every tracked button, replacing any listener set on that
     * button earlier.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = this::onChildCheckedChanged;

    public ARadioGroup(Context context) {
        this(context, null);
    }

    public ARadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Catches direct children added after construction; nested layouts get their own hierarchy
        // listener in track.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                track(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Scans from the group itself so buttons inflated from XML, at any depth, are tracked.
        track(this);
    }

    /**
     * Watches every button at or below {@code view}; nested layouts added later are watched as
     * they come.
     */
    private void track(View view) {
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            if (button.getId() == View.NO_ID) {
                // Buttons are told apart by id, so one without an id gets a generated one.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // Only the first checked button found sets the starting id, and no listener is told
            // about it.
            if (button.isChecked() && checkedId == View.NO_ID) {
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The group's own hierarchy listener is set in the constructor, so only nested layouts
            // get a new one here.
            if (group != this) {
                group.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        track(child);
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    private void onChildCheckedChanged(CompoundButton button, boolean isChecked) {
        if (updating) {
            return;
        }
        // An uncheck from outside only clears the stored id when it was the checked button,
        // leaving the rest untouched.
        if (!isChecked) {
            if (button.getId() == checkedId) {
                checkedId = View.NO_ID;
            }
            return;
        }
        updating = true;
        uncheckAllBut(this, button.getId());
        updating = false;
        // Stored after the others are unchecked, so the listener sees the final state.
        checkedId = button.getId();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private static void uncheckAllBut(View view, @IdRes int keepId) {
        if (view instanceof CompoundButton) {
            // Buttons are compared by id, so any other button sharing the kept id also stays
            // checked.
            if (view.getId() != keepId) {
                ((CompoundButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckAllBut(group.getChildAt(i), keepId);
            }
        }
    }
}
