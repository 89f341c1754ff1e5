/*
 * Turns a peek height into a fixed dialog height on top of CommonBottomSheetDialog, which already
 * places the sheet at the bottom across the full width.
 */
package com.galnebex.common.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.ViewGroup;

/**
 * A bottom sheet dialog that shows at most a given height of its content when it opens.
 */
public class BottomDialog extends CommonBottomSheetDialog {

    public BottomDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    /**
     * How high the sheet opens, in pixels; -1 (or any negative value) lets the content decide.
     */
    public void setPeekHeight(int peekHeight) {
        // Every negative value maps to WRAP_CONTENT, so -1 never becomes MATCH_PARENT. Zero and up
        // are taken as pixels.
        setDialogHeight(peekHeight < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : peekHeight);
    }
}
