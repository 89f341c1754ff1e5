/*
 * Dialog fragment base that swaps the default dialog for a BottomSheetDialog themed with
 * BaseBottomSheetDialogStyle, and keeps it for subclasses.
 */
package com.galnebex.purchase.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galnebex.common.dialog.BottomSheetDialog;
import com.galnebex.purchase.R;

public abstract class BaseBottomSheetDialogFragment extends BaseDialogFragment {

    /**
     * Null until onCreateDialog runs; it is reassigned each time the dialog is created.
     */
    protected BottomSheetDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new BottomSheetDialog(getContext(), R.style.BaseBottomSheetDialogStyle);
        return dialog;
    }
}
