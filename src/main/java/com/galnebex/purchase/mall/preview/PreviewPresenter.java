/*
 * Saves a preview image when the user asks. A timestamped file is created in app storage and the
 * repository downloads the URL into it. On success the file is recorded in MediaStore and a
 * media-scan broadcast is sent. BaseSubscriber sees both outcomes before the messages shown here.
 */
package com.galnebex.purchase.mall.preview;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;

import javax.inject.Inject;

public class PreviewPresenter extends BasePresenter<PreviewContract.PreviewView> implements PreviewContract.PreviewPresenterContract {

    @Inject
    public PreviewPresenter(PurchaseRepository repository) {
        super(repository);
    }

    /**
     * Creates a new file and downloads url into it through the repository. It then shows the
     * outcome and registers the file with MediaStore. The callable runs on the subscribing thread;
     * the download answers on an io thread, so the outcome is handed back to the main thread.
     */
    public void saveImage(String url) {
        // createImageFile runs when the Single is subscribed, not when saveImage is called.
        Single.fromCallable(() -> createImageFile())
                .flatMap(imageFile -> startDownload(url, imageFile))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<File>(this) {
                    @Override
                    public void onSuccess(File imageFile) {
                        super.onSuccess(imageFile);
                        getView().showMessageRes(R.string.save_image_success);

                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // Inserts a MediaStore row with the file's path and a JPEG type. The scan
                        // broadcast then carries the Uri of the new row.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.ImageColumns.DATA, imageFile.getAbsolutePath());
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                        Uri uri = getView().getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.setData(uri);
                        getView().getContext().sendBroadcast(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in file creation or in the download also ends here.
                        super.onError(e);
                        getView().showMessageRes(R.string.save_image_failed);
                    }
                });
    }

    private File createImageFile() {
        // Names differ per millisecond, so two saves in the same millisecond share one name.
        String imageFileName = "commodity" + System.currentTimeMillis() + ".jpg";
        // Needs the view attached, since its context locates the storage directory.
        File storageDir = KeyboardUtils.getStorageDir(getView().getContext(), "ExampleStore");
        File image = new File(storageDir, imageFileName);
        // Deletes any file already under this name so the download starts from no file.
        if (image.exists()) {
            image.delete();
        }
        return image;
    }

    private SingleSource<File> startDownload(String url, File image) {
        return getRepository().downloadFile(url, image, false);
    }
}
