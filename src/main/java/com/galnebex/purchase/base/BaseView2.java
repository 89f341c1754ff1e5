package com.galnebex.purchase.base;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * The base methods of views
 *
 *
 */
public interface BaseView2 {

    /**
     * Checks if this view is still active.
     *
     * @return {@code true} if it is still active, otherwise {@code false}.
     */
    boolean isActive();

    /**
     * Sets the 'loading' state of current view to the given value.
     *
     * @param blockingState whether current status is blocking process.
     */
    void setLoadingState(boolean loadingState, boolean blockingState);

    /**
     * Shows the message with the given message content.
     *
     * @param messageRes the message to be shown.
     */
    void showMessageRes(@StringRes int messageRes);

    /**
     * Shows the given message content.
     *
     * @param message the message to be shown.
     */
    void showMessage(@NonNull CharSequence message);

    /**
     * Close the current view
     */
    void finish();
}
