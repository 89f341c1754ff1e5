/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
 * serves here. A working date picker written for this app: show() opens a dialog with one wheel
 * (NumberPicker) for each column the type enables (year, month, day, hour, minute, second), kept
 * inside the range, with the labels after them; confirming hands the picked date to the
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    };

    private final Builder builder;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        // Starts at the current time, clamped into the range. Android-PickerView's builder can
        // also preset a date, but this Builder has no setter for one.
        selected.setTimeInMillis(clamp(Calendar.getInstance()).getTimeInMillis());
        Context context = builder.context;
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = null;
            if (!builder.type[i]) {
                continue;
            }
            final NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker view, int oldValue, int newValue) {
                    setField(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                }
            });
            pickers[i] = picker;
            columns.addView(picker);
            String label = builder.labels[i];
            if (!TextUtils.isEmpty(label)) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                columns.addView(labelView);
            }
        }
        updatePickers();
        // A plain AlertDialog holding NumberPickers. Android-PickerView draws its own wheel
        // columns in a bottom panel instead.
        dialog = new AlertDialog.Builder(context)
                .setView(columns)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.listener != null) {
                            // The view argument is always null here. Android-PickerView passes the
                            // view that was given to show(View), and this class has no such
                            // overload.
                            builder.listener.onTimeSelect(selected.getTime(), null);
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Sets one field, keeping the day inside its month and the date inside the range. */
    private void setField(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        selected.setTimeInMillis(clamp(selected).getTimeInMillis());
        updatePickers();
    }

    private Calendar clamp(Calendar calendar) {
        if (builder.startDate != null && calendar.before(builder.startDate)) {
            return (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && calendar.after(builder.endDate)) {
            return (Calendar) builder.endDate.clone();
        }
        return calendar;
    }

    private void updatePickers() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (builder.startDate != null && sameAbove(builder.startDate, i)) {
                min = Math.max(min, builder.startDate.get(field));
            }
            if (builder.endDate != null && sameAbove(builder.endDate, i)) {
                max = Math.min(max, builder.endDate.get(field));
            }
            picker.setMinValue(0);
            picker.setMaxValue(Math.max(min, max) + offset);
            picker.setMinValue(min + offset);
            picker.setValue(selected.get(field) + offset);
        }
    }

    /** Whether the selected date equals the bound in every column before the given one. */
    private boolean sameAbove(Calendar bound, int column) {
        for (int i = 0; i < column; i++) {
            if (selected.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean centerLabel = true;
        private Calendar startDate;
        private Calendar endDate;
        private final String submitText = "确定";
        private final String cancelText = "取消";

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which columns show: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[] {year, month, day, hours, mins, seconds};
            return this;
        }

        /** Whether only the middle row shows the label; the labels always follow the wheels here. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
