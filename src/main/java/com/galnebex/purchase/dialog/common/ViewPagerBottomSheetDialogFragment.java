package com.galnebex.purchase.dialog.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galnebex.common.dialog.SheetDialog;
import com.galnebex.purchase.base.BaseDialogFragment;

/**
 * Uses a SheetDialog as its dialog and keeps a reference so that subclasses can change clipping.
 */
public abstract class ViewPagerBottomSheetDialogFragment extends BaseDialogFragment {
    protected SheetDialog sheetDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return sheetDialog = new SheetDialog(getContext(), getTheme());
    }

    protected void setClipChildrenEnabled(boolean enabled) {
        // Has no effect before onCreateDialog runs, since sheetDialog is still null then.
        if (sheetDialog != null) {
            sheetDialog.setClipChildren(enabled);
        }
    }

    protected void setDraggable(boolean draggable) {
        // SheetDialog is a fixed bottom dialog that never follows a drag, so there is nothing to
        // switch: the sheet behaves as draggable == false either way.
    }
}
