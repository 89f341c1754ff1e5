/*
 * Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves here:
 * names the group of each list position and makes the header view drawn for it. A position whose
 * name is null belongs to the group above it; a non-null name different from the group above
 * starts a new group.
 */
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
