/*
 * An edit field inside a TextInputLayout that shows one hint while it is empty and unfocused, and
 * another once it is focused or has text. On attach it walks up the parents to find the
 * TextInputLayout and installs its own focus listener. Any listener set from outside is kept
 * inside that wrapper and called first, so focus changes still reach client code. Detaching
 * removes the wrapper, and a later attach installs it again.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galnebex.common.util.EditTextUtils;

public class HintTextInputEditText extends TextInputEditText
{

    /**
     * Found on the first attach and kept across later attaches. While it is null the hint methods
     * do nothing.
     */
    TextInputLayout textInputLayout;

    private String normalHint;

    private String focusHint;

    /**
     * Runs the wrapped client listener first, then picks the hint from the new focus and whether
     * the text is empty.
     */
    private FocusListenerWrapper focusListener = new FocusListenerWrapper()
    {
        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
            super.onFocusChange(v, hasFocus);
            if (textInputLayout != null)
            {
                if (!hasFocus && EditTextUtils.isEmpty(HintTextInputEditText.this))
                {
                    updateNormalHint();
                } else
                {
                    updateFocusHint();
                }
            }
        }
    };

    public HintTextInputEditText(Context context)
    {
        super(context);
    }

    public HintTextInputEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HintTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (textInputLayout == null)
        {
            textInputLayout = findTextInputLayout();
            if (textInputLayout != null)
            {
                setOnFocusChangeListener(focusListener);

                // Both are called, but their conditions exclude each other, so only the hint that
                // fits the current state is set.
                updateNormalHint();
                updateFocusHint();
            }
        } else
        {
            setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // null goes straight to the superclass. The wrapper is unhooked but keeps its client
        // listener for the next attach.
        setOnFocusChangeListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    private TextInputLayout findTextInputLayout()
    {
        View currentView = this;
        // Climbs the parents until it finds a TextInputLayout. Returns null once a parent is not a
        // View, such as the view root.
        while (true)
        {
            if (currentView.getParent() instanceof View)
            {
                if (currentView.getParent() instanceof TextInputLayout)
                {
                    return (TextInputLayout) currentView.getParent();
                } else
                {
                    currentView = (View) currentView.getParent();
                }
            } else
            {
                return null;
            }
        }
    }

    public void setNormalHint(String hint)
    {
        // An equal value, including null matching null, changes nothing.
        if (TextUtils.equals(hint, this.normalHint))
        {
            return;
        }
        this.normalHint = hint;
        updateNormalHint();
    }

    public void setFocusHint(String hint)
    {
        if (TextUtils.equals(hint, this.focusHint))
        {
            return;
        }
        this.focusHint = hint;
        updateFocusHint();
    }

    final void updateNormalHint()
    {
        if (textInputLayout == null)
        {
            return;
        }

        if (!hasFocus() && EditTextUtils.isEmpty(this))
        {
            textInputLayout.setHint(normalHint);
        }
    }

    final void updateFocusHint()
    {
        if (textInputLayout == null)
        {
            return;
        }

        if (hasFocus() || !EditTextUtils.isEmpty(this))
        {
            // Showing the focus hint also clears any error on this field.
            setError(null);
            textInputLayout.setHint(focusHint);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l)
    {
        // Only the wrapper or null reaches the superclass. Any other listener becomes the
        // wrapper's delegate, so the hint logic stays in place. focusListener is null while the
        // superclass constructor runs, so a listener set then is dropped.
        if ((l instanceof FocusListenerWrapper) || l == null)
        {
            super.setOnFocusChangeListener(l);
        } else
        {
            if (focusListener != null)
            {
                focusListener.setOnFocusChangeListener(l);
            }
        }
    }

    class FocusListenerWrapper implements OnFocusChangeListener
    {
        private OnFocusChangeListener wrappedListener;

        void setOnFocusChangeListener(View.OnFocusChangeListener wrappedListener)
        {
            this.wrappedListener = wrappedListener;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
            if (wrappedListener != null)
            {
                wrappedListener.onFocusChange(v, hasFocus);
            }
        }
    }
}
