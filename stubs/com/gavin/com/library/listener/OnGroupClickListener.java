/*
 * Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves here:
 * told when a drawn group header is tapped, with the group's first position and the id of the
 * view of the header under the tap (the header's own id where no inner view with an id is there).
 */
package com.gavin.com.library.listener;

public interface OnGroupClickListener {

    void onClick(int position, int id);
}
