/*
 * Applies one clipping flag to the content view, to every ancestor ViewGroup above it and to the
 * content's first child. The flag is written again after setContentView and in onStart, so views
 * added or attached after setClipChildren still receive the current value.
 */
package com.galnebex.common.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A bottom sheet dialog for pager content, whose children may be allowed to draw outside their
 * bounds (badges on tabs, for instance).
 */
public class SheetDialog extends CommonBottomSheetDialog {

    private boolean clipChildren = true;

    public SheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    /**
     * Whether the content and the dialog's frames around it clip their children to their bounds.
     */
    public void setClipChildren(boolean clipChildren) {
        this.clipChildren = clipChildren;
        applyClipChildren();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        applyClipChildren();
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyClipChildren();
    }

    private void applyClipChildren() {
        View content = findViewById(android.R.id.content);
        View view = content;
        // Climbs through getParent until the parent is not a View, which ends the walk at the
        // root. For a child to draw outside its bounds, every enclosing group must stop clipping,
        // so the whole chain gets the flag.
        while (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(clipChildren);
            ((ViewGroup) view).setClipToPadding(clipChildren);
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        // The content's first child gets clipChildren only, not clipToPadding. A content view that
        // is missing, empty or whose first child is not a ViewGroup leaves it alone.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                && ((ViewGroup) content).getChildAt(0) instanceof ViewGroup) {
            ((ViewGroup) ((ViewGroup) content).getChildAt(0)).setClipChildren(clipChildren);
        }
    }
}
