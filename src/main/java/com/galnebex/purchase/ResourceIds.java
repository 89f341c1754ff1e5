/*
 * Re-exports two R.styleable arrays under ResourceIds.Styleable. Both fields hold the same array
 * objects as R, not copies, and the private constructors prevent instances.
 */
package com.galnebex.purchase;

/**
 * Styleable arrays that the custom widgets read their attributes from, declared in
 * res/values/attrs_widget.xml.
 */
public final class ResourceIds {

    public static final class Styleable {

        public static final int[] PsdInputBox = R.styleable.PsdInputBox;

        public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;

        private Styleable() {
        }
    }

    private ResourceIds() {
    }
}
