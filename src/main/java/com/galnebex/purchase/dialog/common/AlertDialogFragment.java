/*
 * Wraps an AppCompat AlertDialog in a dialog fragment that ARouter can reach by path. The title,
 * message, button texts and listeners live in fields, so they can be set before the dialog exists,
 * and each setter also pushes its value to the live dialog once onCreateDialog has built it.
 * onCreateDialog fills in defaults and builds the dialog. A show listener then colors the buttons
 * and makes links in the message clickable, and releaseResources strips the button listeners.
 */
package com.galnebex.purchase.dialog.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.Button;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Route(path = "/fragment/com/galnebex/purchase/dialog/common/alert")
public class AlertDialogFragment extends BaseDialogFragment {
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Null until set. onCreateDialog replaces an empty value with the define string.
     */
    String positiveText;
    String negativeText;
    private AlertDialog dialog;
    private CharSequence mTitle;
    private CharSequence mMessage;

    public AlertDialogFragment() {
        // The left button text defaults to the cancel string, so a negative button appears unless
        // this text is set to empty.
        negativeText = ResourceUtils.getString(R.string.cancel);
    }

    public AlertDialogFragment setTitle(@StringRes int title) {
        return setTitle(ResourceUtils.getString(title));
    }

    /**
     * 控制弹窗内title内容
     */
    public AlertDialogFragment setTitle(String title) {
        this.mTitle = title;
        // Before onCreateDialog runs, dialog is null and only the field is stored; onCreateDialog
        // reads the field later.
        if (dialog != null) {
            dialog.setTitle(title);
        }
        return this;
    }

    public AlertDialogFragment setTitle(CharSequence title) {
        this.mTitle = title;
        if (dialog != null) {
            dialog.setTitle(title);
        }
        return this;
    }

    public AlertDialogFragment setMessage(@StringRes int message) {
        return setMessage(ResourceUtils.getString(message));
    }

    /**
     * 控制弹窗内message内容
     */
    public AlertDialogFragment setMessage(CharSequence message) {
        this.mMessage = message;
        if (dialog != null) {
            dialog.setMessage(message);
        }
        return this;
    }

    /**
     * 控制弹窗内message内容
     */
    public AlertDialogFragment setMessage(String message) {
        this.mMessage = message;
        if (dialog != null) {
            dialog.setMessage(message);
        }
        return this;
    }

    /**
     * 控制弹窗内右侧按钮文字内容
     */
    public void setPositiveText(String text) {
        // Keeps the current listener, so only the label changes.
        setPositiveButton(text, positiveListener);
    }

    /**
     * 控制弹窗内左侧按钮文字内容
     */
    public void setNegativeText(String text) {
        setNegativeButton(text, negativeListener);
    }

    /**
     * 监听右侧按钮
     */
    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        // Keeps the current label. If no label was set, onCreateDialog supplies the define string
        // later.
        setPositiveButton(positiveText, positiveListener);
    }

    /**
     * 监听左侧按钮
     */
    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        // Keeps the current label, which is the cancel string unless it has been changed.
        setNegativeButton(negativeText, negativeListener);
    }

    public void setPositiveButton(String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        if (dialog != null) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, this.positiveText, this.positiveListener);
        }
    }

    public void setPositiveButton(@StringRes int positiveText, DialogInterface.OnClickListener positiveListener) {
        setPositiveButton(ResourceUtils.getString(positiveText), positiveListener);
    }

    public void setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeListener) {
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        if (dialog != null) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, this.negativeText, this.negativeListener);
        }
    }

    public void setNegativeButton(@StringRes int negativeText, DialogInterface.OnClickListener negativeListener) {
        setNegativeButton(ResourceUtils.getString(negativeText), negativeListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mTitle).setMessage(mMessage);

        // This check runs before the listener check, so the field holds the define string
        // afterwards even when no positive button is added.
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = ResourceUtils.getString(R.string.define);
        }
        // Without a positive listener no positive button is shown, even if a label was set. For
        // example, if only setPositiveText("OK") is called, no OK button appears.
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeListener == null) {
            // The default left action just dismisses. It is stored in the field, so initViews and
            // later setters reuse it.
            negativeListener = (dialog, which) -> dismissDialog(dialog, which);
        }
        // An empty negative text hides the button. With the constructor default, a fragment with
        // no setters called shows one cancel button that dismisses the dialog.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        dialog = builder.create();
        // Button styling waits for the show listener, because the dialog's buttons are only
        // available once it is shown.
        dialog.setOnShowListener(dialog -> onDialogShow(dialog));
        return dialog;
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        // The positive button is null when no positive listener was given; the null checks below
        // cover that case.
        Button btn1 = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);//确定按钮
        Button btn2 = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);//取消按钮
        if (null != btn1) {
            btn1.setTextColor(getResources().getColor(R.color.primary));
        }
        if (null != btn2) {
            btn2.setTextColor(getResources().getColor(R.color.primary_gray));
        }
        // Reflection reads the dialog's private mAlert field, then its mMessageView. It calls
        // every public method whose name contains setMovementMethod with LinkMovementMethod, so
        // links in the message respond to taps. The runtime class of dialog must declare mAlert
        // itself. If a field is not found, the error is printed and the dialog still shows, with
        // its buttons already colored.
        try {
            Field mAlertField = dialog.getClass().getDeclaredField("mAlert");
            mAlertField.setAccessible(true);
            Object mAlert = mAlertField.get(dialog);
            Field messageExtField = mAlert.getClass().getDeclaredField("mMessageView");
            messageExtField.setAccessible(true);
            Object messageView = messageExtField.get(mAlert);
            Method[] methods = messageView.getClass().getMethods();
            for (Method method : methods) {
                if (method.getName().contains("setMovementMethod")) {
                    method.invoke(messageView, LinkMovementMethod.getInstance());
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Reapplies the stored state only when the dialog already exists, and resets a button only
        // when its listener is set.
        if (dialog != null) {
            if (positiveListener != null) {
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (null != negativeListener) {
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setTitle(mTitle);
            dialog.setMessage(mMessage);
        }
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        // Replaces the texts and listeners of all three buttons with null, so the dialog stops
        // referring to the caller's callbacks.
        if (getDialog() instanceof AlertDialog) {
            AlertDialog alertDialog = (AlertDialog) getDialog();
            positiveListener = null;
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, null, positiveListener);
            positiveListener = null;
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, null, positiveListener);
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, null, (DialogInterface.OnClickListener) null);
        }
    }
}
