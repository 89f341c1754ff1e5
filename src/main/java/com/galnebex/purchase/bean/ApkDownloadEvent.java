/*
 * Serializable result record holding a success flag and an apkFile string, which Gson binds to
 * keys of the same names.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApkDownloadEvent implements Serializable {

    @SerializedName("apkFile")
    private String apkFile;
    @SerializedName("success")
    private boolean success;

    public String getApkFile() {
        return apkFile;
    }

    public void setApkFile(String apkFile) {
        this.apkFile = apkFile;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Sets only success; apkFile stays null until setApkFile is called.
     */
    public ApkDownloadEvent(boolean success) {
        this.success = success;
    }
}
