/*
 * Holds one picture to share, the file it was saved to and the address it came from, through plain
 * getters and setters.
 */
package com.galnebex.share;

import java.io.File;

/**
 * A picture to share: the downloaded file, and the address it came from.
 */
public class ShareParams {

    private File file;
    private String url;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
