/*
 * Carries one preview entry: an image URL or local resource id, the shared-element transition name
 * and a view type. PreviewActivity builds instances from JSON with Gson and passes each one to its
 * fragment as a Parcelable. The view type goes back in the activity's result.
 */
package com.galnebex.purchase.mall.preview;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewItem implements Parcelable {

    /**
     * Result-Intent key under which PreviewActivity returns the shown item's view type.
     */
    public static final String EXTRA_CURRENT_VIEW_TYPE = "current_view_type";

    private int viewType;

    private String transitionName;

    private int localResId;

    private String url;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }

    public int getLocalResId() {
        return localResId;
    }

    public void setLocalResId(int localResId) {
        this.localResId = localResId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PreviewItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor below, which reads the fields in the same
        // order.
        dest.writeInt(this.localResId);
        dest.writeString(this.url);
        dest.writeString(this.transitionName);
        dest.writeInt(this.viewType);
    }

    protected PreviewItem(Parcel in) {
        this.localResId = in.readInt();
        this.url = in.readString();
        this.transitionName = in.readString();
        this.viewType = in.readInt();
    }

    /**
     * Android uses this to rebuild items from a Parcel, such as fragment arguments.
     */
    public static final Creator<PreviewItem> CREATOR = new Creator<PreviewItem>() {
        public PreviewItem createFromParcel(Parcel source) {
            return new PreviewItem(source);
        }

        public PreviewItem[] newArray(int size) {
            return new PreviewItem[size];
        }
    };
}
