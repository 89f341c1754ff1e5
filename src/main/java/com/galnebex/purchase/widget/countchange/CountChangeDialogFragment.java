/*
 * Dialog for editing a numeric amount with minus and plus buttons and a text field; it keeps the
 * value inside a range and reports it through OnCountChangeListener on confirm. Every change goes
 * through setCount, which clamps currentCount and rewrites the field. The text watcher feeds typed
 * values back into setCount and is attached only between onResume and onPause. The plus and minus
 * checks show a warning with the limit instead of leaving the range.
 */
package com.galnebex.purchase.widget.countchange;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.math.MathUtils;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.EditTextUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.util.SimpleTextWatcher;

import java.util.Locale;

@Route(path = "/fragment/com/galnebex/purchase/widget/countchange")
public final class CountChangeDialogFragment extends BaseDialogFragment {

    /**
     * Filled from string resources by the view binding; the min and max warnings are format
     * strings that take the formatted limit.
     */
    @BindString(R.string.edit_buy_number_empty_warning) String mEmptyWarning;
    @BindString(R.string.edit_buy_number_min_warning) String mMinWarning;
    @BindString(R.string.edit_buy_number_max_warning) String mMaxWarning;

    @BindView(R.id.edit_number) AppCompatEditText mEditNumber;

    /**
     * Range and step are floats, but mFormat shows no decimals, so a value of 2.5 is displayed
     * rounded.
     */
    private float maxCount = 10000;
    private float minCount = 0;
    private float currentCount = minCount;
    private float step = 1;
    private String mFormat = "%.0f";

    private OnCountChangeListener countChangeListener;

    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // An empty field counts as minCount. Clearing it writes the minimum back, unless the
            // value already equals the minimum; then the field stays empty and confirm() warns.
            float result = minCount;
            if (!TextUtils.isEmpty(s)) {
                result = Float.parseFloat(s.toString());
            }
            // This check also ends the loop: setCount rewrites the text, which fires this watcher
            // again with the value just stored.
            if (result == currentCount) return;
            // 仅用于弹出越界提示
            isWithinRange();
            setCount(result);
        }
    };

    public CountChangeDialogFragment setOnCountChangeListener(OnCountChangeListener listener) {
        this.countChangeListener = listener;
        return this;
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_count_change;
    }

    @Override protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 设置最大值
     * @param maxCount 最大值
     */
    public void setMaxCount(float maxCount) {
        if (this.maxCount < minCount) {
            throw new IllegalArgumentException("max count < min count");
        }
        this.maxCount = maxCount;
        // Re-clamps the current value into the new range; lowering the max to 5 turns a current 8
        // into 5.
        setCount(currentCount);
    }

    /**
     * 设置最小值
     * @param minCount 最小值
     */
    public void setMinCount(float minCount) {
        if (maxCount < this.minCount) {
            throw new IllegalArgumentException("max count < min count");
        }
        this.minCount = minCount;
        // Re-clamps the current value; raising the min to 3 turns a current 1 into 3.
        setCount(currentCount);
    }

    public void setCurrentCount(float currCount) {
        setCount(currCount);
    }

    @Override public void onResume() {
        super.onResume();
        // The field is filled before the watcher is attached, so this text change does not pass
        // back through it.
        setCount(currentCount);
        mEditNumber.addTextChangedListener(textWatcher);
    }

    @Override public void onPause() {
        super.onPause();
        if (mEditNumber != null) {
            // The null check covers a view that is already unbound.
            mEditNumber.removeTextChangedListener(textWatcher);
        }
    }

    @OnClick({ R.id.btn_cancel, R.id.btn_confirm, R.id.btn_sub, R.id.btn_add })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss(); break;
            case R.id.btn_confirm:
                confirm(); break;
            case R.id.btn_sub:
                decrement(); break;
            case R.id.btn_add:
                increment(); break;
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (countChangeListener != null) {
            countChangeListener = null;
        }
    }

    private void decrement() {
        if (!canDecrement()) return;
        // Runs only after canDecrement passed, so the result stays at or above minCount: with min
        // 0, step 1 and current 1 it becomes 0, and a second press shows the min warning.
        currentCount -= step;
        setCount(currentCount);
    }

    private void increment() {
        if (!canIncrement()) return;
        // Runs only after canIncrement passed, so current + step never goes past maxCount.
        currentCount += step;
        setCount(currentCount);
    }

    private void confirm() {
        // An empty field is rejected first; otherwise the stored value is re-clamped, reported and
        // the dialog closed.
        if (EditTextUtils.isEmpty(mEditNumber)) {
            showMessage(mEmptyWarning);
            return;
        }
        setCount(currentCount);
        if (countChangeListener != null) {
            countChangeListener.onCountChange(currentCount);
        }
        dismiss();
    }

    private void setCount(float currentCount) {
        // Clamps into [minCount, maxCount]; 12000 with the default max becomes 10000.
        this.currentCount = MathUtils.clamp(currentCount, minCount, maxCount);
        if (mEditNumber != null) {
            mEditNumber.setText(String.format(Locale.getDefault(), mFormat, this.currentCount));
            // The caret moves to the end so further typing appends.
            mEditNumber.setSelection(mEditNumber.getText().length());
        }
    }

    private boolean canIncrement() {
        if (currentCount + step > maxCount) {
            showMessage(String.format(Locale.getDefault(), mMaxWarning,
                String.format(Locale.getDefault(), mFormat, maxCount)));
            return false;
        }
        return true;
    }

    private boolean canDecrement() {
        if (currentCount - step < minCount) {
            showMessage(String.format(Locale.getDefault(), mMinWarning,
                String.format(Locale.getDefault(), mFormat, minCount)));
            return false;
        }
        return true;
    }

    private boolean isWithinRange() {
        // canIncrement runs first, and only when it fails (after showing the max warning) is
        // canDecrement evaluated and able to show the min warning.
        return !(canIncrement() || canDecrement());
    }

    public interface OnCountChangeListener {
        void onCountChange(float count);
    }
}
