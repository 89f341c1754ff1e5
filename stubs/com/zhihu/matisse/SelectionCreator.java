/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves here: the settings of one
 * image choice. forResult opens the system's picker (ACTION_GET_CONTENT) for the chosen kinds,
 * allowing several images when more than one may be picked; the result comes back to the
 * fragment's onActivityResult, where Matisse.obtainPathResult reads it.
 */
package com.zhihu.matisse;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {

    private final Fragment fragment;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private int maxSelectable = 1;

    SelectionCreator(Fragment fragment) {
        this.fragment = fragment;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** The picker's theme; the system's picker uses its own. */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    /** Whether picked images are numbered; the system's picker shows its own marks. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Whether the picker offers the camera; the system's picker decides that itself. */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** How large thumbnails are; the system's picker draws its own. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public void forResult(int requestCode) {
        if (fragment.getContext() != null) {
            Matisse.sContext = fragment.getContext().getApplicationContext();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
