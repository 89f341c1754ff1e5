/*
 * Presets CommonDialog for bottom sheets: the constructor turns on cancel-on-outside-touch, full
 * width and bottom gravity. Each of those setters writes the window layout at once.
 */
package com.galnebex.common.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * A dialog that sits at the bottom of the screen across its full width, as high as its content
 * unless a height is set. Touching outside it closes it.
 */
public class CommonBottomSheetDialog extends CommonDialog {

    public CommonBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        // MATCH_PARENT also makes applyWindowLayout strip the window's left and right padding.
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Height of the sheet in pixels, or MATCH_PARENT (-1) for the whole screen.
     */
    public void setHeight(int height) {
        setDialogHeight(height);
    }
}
