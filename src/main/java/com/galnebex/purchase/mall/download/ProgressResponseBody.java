/*
 * Wraps an OkHttp response body so that reading its content reports progress to a listener. Type
 * and length come from the wrapped body. source() wraps the body's source only once, and every
 * read through it passes the url, the running byte total, the length and a done flag to the
 * listener.
 */
package com.galnebex.purchase.mall.download;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @Description: 包含下载进度的ResponseBody
 */
public final class ProgressResponseBody extends ResponseBody {

    private final String url;
    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody body, ProgressListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is cached so that repeated calls return the same buffered source and the byte
        // count does not start over.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            long totalBytesRead = 0;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks the end of the stream. It is not added to the total, and the
                // listener gets done = true with the final total: for two reads of 1024 bytes the
                // totals are 1024, then 2048, then done at 2048.
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
                if (listener != null) {
                    listener.update(url, totalBytesRead, body.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }


    /**
     * 回调接口
     */
    public interface ProgressListener {

        void update(String url, long bytesRead, long contentLength, boolean done);
    }
}
