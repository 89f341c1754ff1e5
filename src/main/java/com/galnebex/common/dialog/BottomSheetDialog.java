/*
 * Adds nothing to BottomDialog: it sits at the bottom at full width and takes its opening height
 * from setPeekHeight.
 */
package com.galnebex.common.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

/**
 * The bottom sheet dialog the app's bottom sheet fragments show their content in.
 */
public class BottomSheetDialog extends BottomDialog {

    public BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
}
