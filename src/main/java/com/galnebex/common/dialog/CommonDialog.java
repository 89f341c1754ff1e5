/*
 * Keeps the wanted width, height and gravity in fields and writes them into the window's layout
 * params whenever one changes. onStart writes them once more, so values set before the dialog
 * opens still take effect when it shows. Subclasses change size and position only through these
 * setters, which share applyWindowLayout.
 */
package com.galnebex.common.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose window size and position are set in code: by default it wraps its content and
 * sits in the middle of the screen. Sizes are pixels or
 * {@link ViewGroup.LayoutParams#MATCH_PARENT} / {@link ViewGroup.LayoutParams#WRAP_CONTENT}.
 */
public class CommonDialog extends AppCompatDialog {

    private int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;

    public CommonDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public void setDialogWidth(int width) {
        this.dialogWidth = width;
        applyWindowLayout();
    }

    public void setDialogHeight(int height) {
        this.dialogHeight = height;
        applyWindowLayout();
    }

    /**
     * Package-private, so only dialogs in this package can move the window.
     */
    void setGravity(int gravity) {
        this.gravity = gravity;
        applyWindowLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyWindowLayout();
    }

    /**
     * Writes the size and position into the window; a full-width dialog loses the window's side
     * padding so it really reaches the edges.
     */
    void applyWindowLayout() {
        // While getWindow is null the values just stay in the fields, and onStart applies them
        // later.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        params.gravity = gravity;
        window.setAttributes(params);
        // Only the left and right padding is cleared; top and bottom keep what the decor view had.
        // Setting the width back from MATCH_PARENT does not restore the side padding.
        if (dialogWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            window.getDecorView().setPadding(0, window.getDecorView().getPaddingTop(), 0,
                    window.getDecorView().getPaddingBottom());
        }
    }
}
