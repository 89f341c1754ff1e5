/*
 * Runs the downloads for the dialog and reports progress to its view. startDownload builds one
 * request per URL and merges them on an IO thread. Results are delivered on the main thread, and
 * each saved file is registered with the media store. attach separately listens for byte-progress
 * events from the event bus and forwards them as a percentage. The finished flag is shared between
 * the two streams.
 */
package com.galnebex.purchase.dialog.download;

import io.reactivex.Observable;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.NetworkProgressEvent;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class DownloadPresenter extends BasePresenter<DownloadContract.View2> implements DownloadContract.Presenter {

    /**
     * Number of files finished in the current run; startDownload resets it.
     */
    private int mProgress = 0;
    /**
     * One item per URL, in input order; each gets its file only once its download succeeds.
     */
    private List<DownloadItem> downloadItems = new ArrayList<>();
    /**
     * Set when the merged download completes. It is passed along with byte events so the view can
     * ignore late ones.
     */
    private boolean finished = false;// 下载完成了

    /**
     * Compared with "video" to choose .mp4 and the video scan path; any other value is handled as
     * an image.
     */
    private String downloadType = "";

    DownloadPresenter(PurchaseRepository repository)  {
        super(repository);
    }

    @Override
    public void setDownloadType(String download_type) {
        this.downloadType = download_type;
    }

    @Override
    public void attach(DownloadContract.View2 view) {
        // The base attach runs first so getView() is usable below. The subscription keeps only the
        // first progress event in each 100 ms window and delivers it on the main thread.
        super.attach(view);

        // 以EventBus方式监听
        EventBus.getDefault().toObservable(NetworkProgressEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .throttleFirst(100L, TimeUnit.MILLISECONDS)
                .subscribe(new BaseSubscriber<NetworkProgressEvent>(this) {
                    @Override
                    public void onNext(NetworkProgressEvent event) {
                        super.onNext(event);

                        // For example, 512 of 2048 bytes gives 0.25 × 100 = 25.
                        int progress = Math.round((event.getBytesRead() * 1.0f / event.getContentLength()) * 100f);


                        getView().onFileProgress(progress, event.getContentLength(), event.getBytesRead(), finished);
                    }

                    @Override protected boolean shouldShowLoading() {
                        return false;
                    }
                });

    }

    @Override
    public void startDownload(List<String> images) {

        // An empty list returns without resetting state or touching the view.
        if (CollectionUtils.isEmpty(images)) {
            return;
        }

        // Resetting per run keeps counts and items from an earlier call out of this one.
        finished = false;
        downloadItems.clear();
        mProgress = 0;

        List<Observable<DownloadItem>> obs = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            final String url = images.get(i);

            // 下载的文件，如果本地有，则会直接覆盖
            String fileName = TextUtils.equals(downloadType, "video") ? "material" + System.currentTimeMillis() + i + ".mp4" : "material" + System.currentTimeMillis() + i + ".jpg";
            final File file = new File(KeyboardUtils.getStorageDir(getView().getContext(), "MaterialDownloads"), fileName); // 注意文件路径
            if (file.exists()) {
                file.delete();
            }

            final DownloadItem item = new DownloadItem();
            item.setUrl(url);
            downloadItems.add(item);

            // The last argument is true only when exactly one URL is given. The map attaches the
            // returned file to this URL's item.
            obs.add(getRepository().downloadFile(url, file, images.size() == 1 ? true : false)
                    .map(f -> attachFile(item, f))
                    .toObservable());
        }

        // merge subscribes to every request at once and emits items in completion order, not URL
        // order. The whole stream fails on the first error.
        Observable.merge(obs)
                .doOnSubscribe(this::addDisposable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DownloadItem>(this) {

                    @Override
                    public void onNext(DownloadItem item) {
                        super.onNext(item);
                        onItemDownloaded(item);
                    }

                    void onItemDownloaded(DownloadItem item) {
                        // Counts completions, so it gives the number of files done regardless of
                        // which URL finished.
                        mProgress++;
                        addToGallery(item);
                        // Single-file runs skip count updates; their progress comes only from byte
                        // events.
                        if (images.size() != 1) {
                            getView().updateItemProgress(mProgress);
                        }
                    }

                    @Override public void onComplete() {
                        super.onComplete();
                        finished = true;
                        List<DownloadItem> downloadItemList = new ArrayList<>();
                        // Only items whose file was attached are passed on.
                        for (DownloadItem item : downloadItems) {
                            if (item.getFile() != null) {
                                downloadItemList.add(item);
                            }
                        }
                        getView().onDownloadFinished(downloadItemList);
                        getView().showMessageRes(R.string.download_success_finish);
                    }

                    @Override public void onError(Throwable throwable) {
                        // The view is told of the failure, a message is shown and the dialog is
                        // closed.
                        super.onError(throwable);
                        getView().onDownloadError();
                        getView().showMessageRes(R.string.download_error);
                        getView().finish();
                    }
                });
    }

    /**
     * Runs inside each request's map, so the item has its file before onNext sees it.
     */
    private static DownloadItem attachFile(DownloadItem item, File f) {
        item.setFile(f);
        return item;
    }

    /**
     * Registers a saved file with the system media scanner. Videos are sent by URI, while images
     * first get a MediaStore row.
     */
    private void addToGallery(DownloadItem item) {

        File file = item.getFile();

        if(TextUtils.equals(downloadType, "video")) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri;
            // From API 24, a FileProvider content URI with read and write grants replaces the file
            // URI.
            if (Build.VERSION.SDK_INT >= 24) {
                contentUri = FileProvider.getUriForFile(getView().getContext(), "com.galnebex.purchase.provider",  file);
                mediaScanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                contentUri = Uri.fromFile(file);
            }
            mediaScanIntent.setData(contentUri);
            getView().getContext().sendBroadcast(mediaScanIntent);
        } else {
            Intent mediaScanIntentStrong = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            ContentValues newValues = new ContentValues();
            // The new row records the absolute path and a JPEG type; the URI returned by insert is
            // then broadcast for scanning.
            newValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            newValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri newUri = getView().getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
            mediaScanIntentStrong.setData(newUri);
            getView().getContext().sendBroadcast(mediaScanIntentStrong);
        }
    }
}
