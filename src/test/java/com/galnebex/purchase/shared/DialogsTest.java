/*
 * Builds each shared dialog through its ARouter fragment route with the arguments a caller would
 * pass, shows it over the upload test screen, and drives it by clicking views by id or text. Each
 * dialog's listener or callback appends to a local list or array, and the assertions read that
 * list. Work the dialogs do asynchronously, such as uploading to or downloading from the local
 * ShopServer, is awaited with AppDriver.waitFor. The gallery is faked through Robolectric's record
 * of activities started for a result, and the media scan is checked through the app's recorded
 * broadcasts.
 */
package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.launch;
import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SelectorOption;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.UploadTestActivity;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import com.galnebex.shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J97-J101 and the upload test screen. The dialogs are built with the route and arguments their
 * callers (refund, register, material, cart screens) give them, and shown over the app's upload
 * test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Before
    public void freshScreens() {
        Session.freshApp();
    }

    /**
     * Every dialog test starts here: the returned FragmentActivity supplies the fragment manager
     * that the dialogs are shown with, and it also receives the gallery result.
     */
    private static FragmentActivity host() {
        return launch(UploadTestActivity.class, new Intent());
    }

    /**
     * Writes a real 40x40 PNG into the cache directory, so that the upload and picture dialogs get
     * a readable, non-empty image file. Each call overwrites the same file.
     */
    private static File photo() {
        File file = new File(app().getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked so that the helper can be called inline in
            // tests that declare no exceptions.
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Answers the gallery the picture dialog opened, as a user picking the file (or backing out) does. */
    private static void answerGallery(Activity activity, int resultCode, File picked) {
        // The picture dialog must already have asked for content; the assertion fails if the next
        // activity started for a result is anything but a GET_CONTENT pick.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A null file sends no data intent, which is what a cancelled pick delivers; otherwise the
        // data is a file URI of the picked photo.
        shadowOf(activity).receiveResult(gallery.intent, resultCode,
                picked == null ? null : new Intent().setData(Uri.fromFile(picked)));
        // Idles so that the dialog and the screen can handle the result before the caller asserts.
        AppDriver.idle(300);
    }

    /** J99 on the upload test screen: a photo chosen from the album enables uploading it. */
    @Test
    public void photoFromAlbumEnablesUpload() {
        FragmentActivity screen = host();
        AppDriver.clickText(app().getString(R.string.select_picture));
        show("picture dialog");
        AppDriver.clickText(app().getString(R.string.choose_from_album));
        // Chooses the album, then answers the pick with RESULT_OK and a freshly written photo.
        answerGallery(screen, Activity.RESULT_OK, photo());
        assertTrue(AppDriver.find(R.id.btn_upload).isEnabled());
    }

    /** J97: the upload dialog sends each photo to the server and reports the uploaded files. */
    @Test
    public void uploadDialogUploads() {
        AppDriver.logIn();
        FragmentActivity screen = host();
        // A one-element JSON array: the photo's absolute path, an uploadType and a tag. One entry
        // means the finish listener should report exactly one file.
        String json = "[{\"filePath\":\"" + photo().getAbsolutePath() + "\",\"uploadType\":\"xiaodian-user\",\"tag\":\"0-0\"}]";
        // The cast relies on this route resolving to an UploadDialogFragment instance; navigation
        // returns the fragment itself, not a started screen.
        UploadDialogFragment dialog = (UploadDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/upload")
                .withString("upload_list_json", json)
                .navigation();
        List<Object> done = new ArrayList<>();
        // The listener appends the whole reported list, so done.size() equals the number of files
        // the dialog reports.
        dialog.setFinishListener(done::addAll);
        dialog.show(screen.getSupportFragmentManager(), dialog.getTag());
        // The upload runs asynchronously, so the test polls until the listener has added something
        // before it asserts on the count.
        AppDriver.waitFor("the upload", () -> !done.isEmpty());
        show("upload dialog");
        assertEquals(1, done.size());
    }

    /** J98: the download dialog saves each image, registers it in the gallery and reports the saved files. */
    @Test
    public void downloadDialogSaves() {
        // A null type leaves DOWNLOAD_TYPE unset in effect, which is the image case.
        List<DownloadItem> saved = download(null);
        show("download dialog");
        // A length above zero shows that bytes from the server were written, not just that a file
        // was named.
        assertTrue(saved.get(0).getFile().length() > 0);
        assertTrue(scanBroadcast());
    }

    /** J98 for a video: the saved video is registered in the gallery too. */
    @Test
    public void downloadDialogRegistersVideo() {
        List<DownloadItem> saved = download("video");
        // The served URL ends in .png, yet the test expects an .mp4 name, so the saved extension
        // is expected to follow the video type, not the URL.
        assertTrue(saved.get(0).getFile().getName().endsWith(".mp4"));
        assertTrue(scanBroadcast());
    }

    /**
     * Shared by both download tests: one URL on the local ShopServer, wrapped as a one-element
     * JSON list, and an optional type. Returns once the callback has reported at least one saved
     * item.
     */
    private List<DownloadItem> download(String type) {
        FragmentActivity screen = host();
        String url = "http://127.0.0.1:" + ShopServer.port() + "/img/milk-ff9800.png";
        DownloadImgDialogFragment dialog = (DownloadImgDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/download")
                .withString("download_list_json", "[\"" + url + "\"]")
                .withString("DOWNLOAD_TYPE", type)
                .navigation();
        List<DownloadItem> saved = new ArrayList<>();
        dialog.setListener(new DownloadImgDialogFragment.DownloadCallback() {
            @Override
            public void onDownloadCompleted(List<DownloadItem> files) {
                saved.addAll(files);
            }

            @Override
            public void onDownloadFailed() {
            }
        });
        dialog.show(screen.getSupportFragmentManager(), dialog.getTag());
        AppDriver.waitFor("the download", () -> !saved.isEmpty());
        return saved;
    }

    /**
     * True if the app sent any media-scanner scan broadcast. It does not check which file was
     * named.
     */
    private static boolean scanBroadcast() {
        return shadowOf(app()).getBroadcastIntents().stream()
                .anyMatch(intent -> android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()));
    }

    /** J100: + twice from 1 and confirm gives 3. */
    @Test
    public void quantityDialogCounts() {
        FragmentActivity screen = host();
        // Maximum 5, starting at 1, so two steps up to 3 stay within the limit.
        CountChangeDialogFragment dialog = countDialog(screen, 5);
        // A one-element array lets the lambda write the reported count. The starting 0 is not a
        // value the dialog can report here, because the minimum is 1.
        float[] count = {0};
        dialog.setOnCountChangeListener(c -> count[0] = c);
        AppDriver.click(R.id.btn_add);
        AppDriver.click(R.id.btn_add);
        show("quantity");
        AppDriver.click(R.id.btn_confirm);
        // The delta of 0 demands exactly 3: 1 plus two steps of 1.
        assertEquals(3f, count[0], 0f);
    }

    /**
     * Max, min and current are set before show, so the dialog opens at 1 within [1, max]. It is
     * shown under its own dialog name, and the caller gets it after a short idle.
     */
    private static CountChangeDialogFragment countDialog(FragmentActivity screen, float max) {
        CountChangeDialogFragment dialog = (CountChangeDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/widget/countchange")
                .navigation();
        dialog.setMaxCount(max);
        dialog.setMinCount(1);
        dialog.setCurrentCount(1);
        dialog.show(screen.getSupportFragmentManager(), dialog.getDialogName());
        AppDriver.idle(300);
        return dialog;
    }

    /** J101: the single and the cascading selector report the option shown, the alert its button. */
    @Test
    public void selectorsAndAlertReportChoice() {
        FragmentActivity screen = host();
        SelectorOption refuse = option("拒收");
        SelectorOption broken = option("破损");
        List<String> picked = new ArrayList<>();
        SingleSelectorDialogFragment single = (SingleSelectorDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/view/selector/single").navigation();
        // No selected index is set, so the first option, "拒收", is the one expected on confirm.
        single.setItems(Arrays.asList(refuse, broken)).setTitle("退款原因")
                .setOnSelectListener(option -> picked.add(option.getOption().getItemName()));
        single.show(screen.getSupportFragmentManager(), single.getTag());
        AppDriver.idle(300);
        show("single selector");
        AppDriver.click(R.id.btn_confirm);
        // Dismissed so that the next dialog's confirm button, which has the same id btn_confirm,
        // is the only one left to click.
        single.dismiss();

        // One first-level entry with one second-level entry, so the only possible selection is
        // "食品" plus "乳品". The listener joins the two names into "食品乳品".
        CascadeSelectorData.FirstLevelItem food = new CascadeSelectorData.FirstLevelItem();
        food.setName("食品");
        CascadeSelectorData.FirstLevelItem.SecondLevelItem milk = new CascadeSelectorData.FirstLevelItem.SecondLevelItem();
        milk.setName("乳品");
        food.setSecondLevelItems(Arrays.asList(milk));
        CascadeSelectorData data = new CascadeSelectorData();
        data.setFirstLevelItems(Arrays.asList(food));
        MultiSelectorDialogFragment multi = (MultiSelectorDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/selector/multi").navigation();
        multi.setTitle("请选择店铺类型");
        multi.setSelector(data).setOnSelectListener(items -> picked.add(items.getSelectedFirst().getName()
                + items.getSelectedSecond().getName()));
        multi.show(screen.getSupportFragmentManager(), multi.getDialogName());
        AppDriver.idle(300);
        show("multi selector");
        AppDriver.click(R.id.btn_confirm);
        multi.dismiss();

        AlertDialogFragment alert = (AlertDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
        alert.setTitle("提示");
        alert.setMessage("确定撤销申请吗？");
        // The positive button's listener records "confirmed", and the button is then clicked by
        // its label text.
        alert.setPositiveButton(R.string.confirm, (d, w) -> picked.add("confirmed"));
        alert.show(screen.getSupportFragmentManager(), alert.getDialogName());
        AppDriver.idle(300);
        show("alert");
        AppDriver.clickText(app().getString(R.string.confirm));
        // The exact list and its order show that each dialog reported once, in the order the
        // dialogs were shown.
        assertEquals(Arrays.asList("拒收", "食品乳品", "confirmed"), picked);
    }

    /** J101: after the options are replaced by fewer, confirm reports the last one, which the wheel shows. */
    @Test
    public void singleSelectorReportsShownOptionOfShorterList() {
        FragmentActivity screen = host();
        SelectorOption refuse = option("拒收");
        SelectorOption broken = option("破损");
        List<String> picked = new ArrayList<>();
        SingleSelectorDialogFragment single = (SingleSelectorDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/view/selector/single").navigation();
        // Three options with index 2 ("延迟") selected. After the list is replaced by two options,
        // index 2 no longer exists, and the expected report is index 1, "破损", the last option of
        // the shorter list.
        single.setItems(Arrays.asList(refuse, broken, option("延迟"))).setSelectedIndex(2)
                .setOnSelectListener(option -> picked.add(option.getOption().getItemName()));
        single.show(screen.getSupportFragmentManager(), single.getTag());
        AppDriver.idle(300);
        single.setItems(Arrays.asList(refuse, broken));
        AppDriver.click(R.id.btn_confirm);
        assertEquals(Arrays.asList("破损"), picked);
    }

    /**
     * Only the item name is set, because that is all the listeners read back.
     */
    private static SelectorOption option(String name) {
        SelectorOption option = new SelectorOption();
        option.setItemName(name);
        return option;
    }

    /** J100's rules: no step past the maximum (with the app's warning); an emptied count falls back to the minimum. */
    @Test
    public void quantityRules() {
        FragmentActivity screen = host();
        // Maximum 2, starting at 1: the first add reaches 2 and the second add must be refused.
        CountChangeDialogFragment dialog = countDialog(screen, 2);
        float[] count = {0};
        dialog.setOnCountChangeListener(c -> count[0] = c);
        AppDriver.click(R.id.btn_add);
        AppDriver.click(R.id.btn_add);
        assertEquals("2", AppDriver.<TextView>find(R.id.edit_number).getText().toString());
        // The latest toast must mention the maximum, 2. The toast text is also used as the failure
        // message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("2"));
        // Clearing the field must restore the minimum, 1, and confirm then reports 1.
        AppDriver.type(R.id.edit_number, "");
        assertEquals("1", AppDriver.<TextView>find(R.id.edit_number).getText().toString());
        AppDriver.click(R.id.btn_confirm);
        assertEquals(1f, count[0], 0f);
    }

    /** J99's rule: backing out of the album closes the picture dialog with nothing chosen. */
    @Test
    public void albumBackedOutSelectsNothing() {
        FragmentActivity screen = host();
        AppDriver.clickText(app().getString(R.string.select_picture));
        AppDriver.clickText(app().getString(R.string.choose_from_album));
        answerGallery(screen, Activity.RESULT_CANCELED, null);
        // The album option's text is gone from every shown view, which means the picture dialog
        // has closed.
        assertNull(AppDriver.findText(app().getString(R.string.choose_from_album)));
    }
}
