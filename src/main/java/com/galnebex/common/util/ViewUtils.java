/*
 * Works out where a nested view lies inside one of its ancestors, counting layout positions,
 * scrolling and view translations along the chain.
 */
package com.galnebex.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * View geometry helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Writes into {@code out} the bounds of {@code descendant} in the coordinates of
     * {@code parent}, taking scrolling and translations in between into account.
     */
    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        if (descendant != parent) {
            // The loop below adds the translationX/Y of every view from the descendant up to, but
            // not including, the parent.
            parent.offsetDescendantRectToMyCoords(descendant, out);
            float tx = 0f;
            float ty = 0f;
            View v = descendant;
            // Walks getParent() until it reaches parent, so descendant must really lie inside
            // parent.
            while (v != parent) {
                tx += v.getTranslationX();
                ty += v.getTranslationY();
                v = (View) v.getParent();
            }
            // Sums the translations first and rounds once, so fractions from several levels aren't
            // lost by rounding each one.
            out.offset(Math.round(tx), Math.round(ty));
        }
    }
}
