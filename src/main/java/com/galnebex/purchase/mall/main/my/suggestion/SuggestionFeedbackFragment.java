/*
 * Builds a feedback form from four adapters stacked on one RecyclerView: a title, six selectable
 * question categories, a text body and up to five photos. Submitting reads the first selected
 * category and the text. Photos that still hold a local path are first sent through an upload
 * dialog, tagged with their list index. When the upload finishes, those entries take the returned
 * URL and the submit runs again, so they then reach the presenter as URLs. Tapping a photo opens a
 * preview activity with a shared-element transition, and mCallback remaps the returning element
 * when the user paged to another photo.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.UploadFileBean;
import com.galnebex.purchase.data.bean.request.SuggestionRequest;
import com.galnebex.purchase.data.model.QuestionCategory;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadItem;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.preview.PreviewItem;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/suggestion")
public final class SuggestionFeedbackFragment extends BaseFragment implements SuggestionContract.View {

    /**
     * The adapters, presenter and Gson are set from outside through the injector's static methods
     * before use. The four adapters are added to one DelegateAdapter in field order, and the
     * position arithmetic in mCallback depends on that order.
     */
    QuestionTitleAdapter titleAdapter;
    QuestionTypeAdapter typeAdapter;
    SuggestionContentAdapter contentAdapter;
    PhotoAdapter photoAdapter;
    SuggestionPresenter presenter;
    Gson gson;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindString(R.string.page_info_error)
    String mPageInfoError;
    @BindString(R.string.official_website_unstable)
    String mOfficialWebsiteUnstable;
    @BindString(R.string.pay_meet_problem)
    String mPayMeetProblem;
    @BindString(R.string.discuss_feature)
    String mDiscussFeature;
    @BindString(R.string.account_problem)
    String mAccountProblem;
    @BindString(R.string.other)
    String mOther;
    @BindString(R.string.select_question_type_toast)
    String mSelectQuestionTypeToast;
    @BindString(R.string.feedback_success)
    String mFeedbackSuccess;
    @BindString(R.string.suggestion_dialog_tips)
    String mSuggestionDialogTips;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suggestion_feedback;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers mCallback as the host activity's exit callback, so the shared-element mapping
        // runs through it both when leaving for the preview and when coming back.
        getActivity().setExitSharedElementCallback(mCallback);
    }


    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initQuestionTypes();
    }

    /**
     * Fills the category adapter with six fixed entries, IDs 1 to 6 in display order, labelled
     * from the bound strings, so the string binding must have run first or the labels are null.
     * Only the first entry starts selected, so a fresh form can be submitted as category 1 without
     * touching the list.
     */
    private void initQuestionTypes() {
        List<QuestionCategory> categories = new ArrayList<>();
        QuestionCategory first = new QuestionCategory();
        first.setSelect(true);
        first.setCategoryId(1);
        first.setCategoryName(mPageInfoError);
        categories.add(first);

        QuestionCategory second = new QuestionCategory();
        second.setSelect(false);
        second.setCategoryId(2);
        second.setCategoryName(mOfficialWebsiteUnstable);
        categories.add(second);

        QuestionCategory third = new QuestionCategory();
        third.setSelect(false);
        third.setCategoryId(3);
        third.setCategoryName(mPayMeetProblem);
        categories.add(third);

        QuestionCategory fourth = new QuestionCategory();
        fourth.setSelect(false);
        fourth.setCategoryId(4);
        fourth.setCategoryName(mDiscussFeature);
        categories.add(fourth);

        QuestionCategory fifth = new QuestionCategory();
        fifth.setSelect(false);
        fifth.setCategoryId(5);
        fifth.setCategoryName(mAccountProblem);
        categories.add(fifth);

        QuestionCategory sixth = new QuestionCategory();
        sixth.setSelect(false);
        sixth.setCategoryId(6);
        sixth.setCategoryName(mOther);
        categories.add(sixth);

        typeAdapter.setCategories(categories);
    }

    private void setupRecyclerView() {
        // RecyclerView
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(titleAdapter);
        delegateAdapter.addAdapter(typeAdapter);
        delegateAdapter.addAdapter(contentAdapter);
        delegateAdapter.addAdapter(photoAdapter);
        mRecyclerView.setAdapter(delegateAdapter);

        // Clicks inside category and photo rows arrive as a Pair of the clicked view and its
        // position within that adapter.
        typeAdapter.addChildClickConsumer(pair -> onTypeSelected(pair));

        photoAdapter.addChildClickConsumer(pair -> onPhotoAction(pair));

    }

    /**
     * Radio-style selection: every category is cleared, then the one at the clicked position is
     * marked, so after a click exactly one is selected. Clicks on any other child view are
     * ignored.
     */
    private void onTypeSelected(Pair pair) {
        int position = (int) pair.second;
        switch (((View) pair.first).getId()) {
            case R.id.checkbox_question:
                for (QuestionCategory category : typeAdapter.getCategories()) {
                    category.setSelect(false);
                }
                typeAdapter.getCategories().get(position).setSelect(true);
                typeAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private PictureDialogFragment pictureDialog;

    /**
     * Dispatches photo-row clicks by the clicked view's id. The add cell sits at index
     * photos.size(), one past the last photo. With 3 photos, a click at position 3 opens the
     * picker; with 5 photos the add action never fires.
     */
    private void onPhotoAction(Pair pair) {

        int position = (int) pair.second;
        switch (((View) pair.first).getId()) {
            case R.id.relative_item:
                if (photoAdapter.getPhotos().size() < 5 && position == photoAdapter.getPhotos().size()) {
                    openPicturePicker();
                }
                break;
            case R.id.iv_delete:
                // Delete acts only when the position refers to a real photo, not the add cell;
                // later photos shift down one index.
                if (position < photoAdapter.getPhotos().size()) {
                    photoAdapter.getPhotos().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_photo:
                // The transition name is the photo's URL, or its local path when it has no URL
                // yet, followed by the transition suffix and the position. For position 2 it is
                // source + suffix + "2". The preview items below use the same rule, so each name
                // matches the preview's item.
                String transitionName;
                if (!TextUtils.isEmpty(photoAdapter.getPhotos().get(((int) pair.second)).getUrl())) {
                    transitionName = photoAdapter.getPhotos().get(((int) pair.second)).getUrl();
                } else {
                    transitionName = photoAdapter.getPhotos().get(((int) pair.second)).getOriginal();
                }
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                        (View) pair.first, transitionName + mTransitionWithPic + pair.second);

                // Every photo becomes a preview item, so the preview can page through all of them.
                // starting_position marks the tapped one, and offset_position is sent as 0, so in
                // mCallback exitPosition equals the returned current position.
                List<PreviewItem> previewItems = new ArrayList<>();
                for (int i = 0; i < photoAdapter.getPhotos().size(); i++) {
                    PreviewItem previewItem = new PreviewItem();
                    String name;
                    if (!TextUtils.isEmpty(photoAdapter.getPhotos().get(i).getUrl())) {
                        previewItem.setUrl(photoAdapter.getPhotos().get(i).getUrl());
                        name = photoAdapter.getPhotos().get(i).getUrl() + mTransitionWithPic + (i + 0);
                    } else {
                        previewItem.setUrl(photoAdapter.getPhotos().get(i).getOriginal());
                        name = photoAdapter.getPhotos().get(i).getOriginal() + mTransitionWithPic + (i + 0);
                    }
                    previewItem.setTransitionName(name);
                    previewItems.add(previewItem);
                }

                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
                        .withInt("starting_position", (Integer) pair.second)
                        .withInt("offset_position", 0)
                        .withString("preview_item_list", gson.toJson(previewItems))
                        .withOptionsCompat(options)
                        .navigation(getActivity());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_confirm_submit)
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_submit:
                submitFeedback();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the first selected category. The starting value of 1 is replaced whenever a selection
     * exists; with none selected, a toast is shown and nothing is sent.
     */
    private void submitFeedback() {
        boolean hasSelected = false;
        int categoryId = 1;
        for (QuestionCategory category : typeAdapter.getCategories()) {
            if (category.isSelect()) {
                hasSelected = true;
                categoryId = category.getCategoryId();
                break;
            }
        }
        if (!hasSelected) {
            showMessage(mSelectQuestionTypeToast);
            return;
        }
        SuggestionRequest request = new SuggestionRequest();
        request.setCategoryId(categoryId);
        request.setContent(contentAdapter.getContent());

        // Splits the photos into two groups. Entries with a local path still need uploading and
        // are tagged with their index as a string, for example "3" for the fourth photo. Entries
        // without a local path contribute their URL.
        List<String> photoUrls = new ArrayList<>();
        List<UploadItem> uploadItems = new ArrayList<>();
        for (UploadFileBean photo : photoAdapter.getPhotos()) {
            if (!TextUtils.isEmpty(photo.getOriginal())) {
                UploadItem uploadItem = new UploadItem();
                uploadItem.setFilePath(photo.getOriginal());
                uploadItem.setUploadType("xiaodian-feedback");
                // The tag is the index that indexOf finds for this photo; onUploadFinished matches
                // it against list positions.
                uploadItem.setTag(String.valueOf(photoAdapter.getPhotos().indexOf(photo)));
                uploadItems.add(uploadItem);
            } else {
                photoUrls.add(photo.getUrl());
            }
        }
        // A pending upload defers the submit: the dialog uploads the files, and onUploadFinished
        // calls this method again. The request goes to the presenter with the URL list only when
        // nothing is left to upload.
        if (!CollectionUtils.isEmpty(uploadItems)) {
            showUploadDialog(uploadItems);
        } else {
            presenter.submitRequest(request, photoUrls);
        }
    }

    /**
     * The picker may select only as many images as there are free slots; with 2 photos it allows
     * 3. The dialog is created once and reused, but its limit and callback are reset on each open
     * so they reflect the current count.
     */
    private void openPicturePicker() {
        int maxSelectable = 5 - photoAdapter.getPhotos().size();
        if (pictureDialog == null) {
            pictureDialog = (PictureDialogFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/picture").navigation();
            pictureDialog.setStartMode(1);
        }
        pictureDialog.setMaxSelectable(maxSelectable);
        pictureDialog.setCallback(new PictureDialogFragment.PictureSelectCallback() {
            @Override
            public void onPathsSelected(List<String> paths) {
                // Picked paths are appended as new photo entries; picker errors are ignored.
                photoAdapter.addPhotos(AppUtils.toUploadFiles(paths, 1));
            }

            @Override
            public void onError(@Nullable String message) {
            }
        });
        pictureDialog.show(getChildFragmentManager(), pictureDialog.getDialogName());
    }


    /**
     * Keeps the returned extras for mCallback. It then postpones the activity's enter transition
     * until the RecyclerView's next pre-draw, so the target photo view is laid out before the
     * transition starts. The listener removes itself, so it runs only once per return.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityReenter(int resultCode, Intent data) {
        reenterBundle = new Bundle(data.getExtras());
        getActivity().postponeEnterTransition();
        mRecyclerView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        mRecyclerView.requestLayout();
                        getActivity().startPostponedEnterTransition();
                        return true;
                    }
                });
        mRecyclerView.invalidate();
    }

    /**
     * Non-null only from a reenter until the next shared-element mapping; it tells mCallback
     * whether this mapping is a return from the preview.
     */
    private Bundle reenterBundle;
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // On return, if the user paged away from the tapped photo, the mapping is replaced
            // with the photo now shown. For example, tapping position 1 and returning with current
            // 3 and offset 0 gives exitPosition 3, which differs from 1. The name becomes photo
            // 3's URL or path + suffix + "3", the same name its preview item was given.
            if (reenterBundle != null) {
                // startPosition -> offsetPosition + currentPosition
                int startPosition = reenterBundle.getInt("starting_position");
                int currentPosition = reenterBundle.getInt("album_current_position");
                int offsetPosition = reenterBundle.getInt("offset_position");
                int exitPosition = currentPosition + offsetPosition;
                if (startPosition != exitPosition) {

                    String exitName = !TextUtils.isEmpty(photoAdapter.getPhotos().get(currentPosition).getUrl()) ?
                            photoAdapter.getPhotos().get(currentPosition).getUrl() :
                            photoAdapter.getPhotos().get(currentPosition).getOriginal();
                    exitName = exitName + mTransitionWithPic + exitPosition;

                    // 找到当前需要退出的成员
                    PhotoAdapter.PhotoViewHolder vh = (PhotoAdapter.PhotoViewHolder) mRecyclerView.findViewHolderForAdapterPosition(
                            typeAdapter.getItemCount() + titleAdapter.getItemCount() + contentAdapter.getItemCount() + currentPosition + offsetPosition);
                    AppCompatImageView child = null;
                    if (vh != null) {
                        child = vh.mIvPhoto;
                    }
                    // If that row is off screen, no view holder exists and the default mapping is
                    // kept.
                    if (child != null) {
                        // 把退出的TransitionName替换原来位置的TransitionName
                        names.clear();
                        names.add(exitName);
                        sharedElements.clear();
                        sharedElements.put(exitName, child);
                    }
                }
                // Cleared so that a later exit from this screen takes the non-reentering branch.
                reenterBundle = null;
            } else {
                // Not reentering: add the transition names of the status and navigation bar.
                View navigationBar = getActivity().findViewById(android.R.id.navigationBarBackground);
                View statusBar = getActivity().findViewById(android.R.id.statusBarBackground);
                // Either bar view can be absent from the window, so each is added only if found.
                if (navigationBar != null) {
                    names.add(navigationBar.getTransitionName());
                    sharedElements.put(navigationBar.getTransitionName(), navigationBar);
                }
                if (statusBar != null) {
                    names.add(statusBar.getTransitionName());
                    sharedElements.put(statusBar.getTransitionName(), statusBar);
                }
            }
        }
    };

    @BindDimen(R.dimen.primary_margin)
    int mPrimaryMargin;
    @BindString(R.string.transition_with_pic)
    String mTransitionWithPic;

    /**
     * Passes the pending items to the upload dialog as JSON, shows it as a child of this fragment
     * and waits for its finish listener.
     */
    private void showUploadDialog(List<UploadItem> uploadItems) {
        UploadDialogFragment uploadDialog = (UploadDialogFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/upload")
                .withString("upload_list_json", gson.toJson(uploadItems))
                .navigation();
        uploadDialog.setFinishListener(uploadFileBeans -> onUploadFinished(uploadDialog, uploadFileBeans));
        uploadDialog.show(getChildFragmentManager(), uploadDialog.getTag());
    }

    /**
     * Writes each uploaded result back to the photo whose index equals its tag; for example, tag
     * "2" updates photo 2. The returned URL replaces the local path, and the path and tag are
     * cleared, so the following submitFeedback reports that photo as a URL. dismiss is called only
     * while the dialog is still added.
     */
    private void onUploadFinished(UploadDialogFragment uploadDialog, List mutableList) {
        for (UploadFileBean mutable : (List<UploadFileBean>) mutableList) {
            for (int i = 0; i < photoAdapter.getPhotos().size(); i++) {
                if (TextUtils.equals(String.valueOf(i), mutable.getTag())) {
                    photoAdapter.getPhotos().get(i).setUrl(mutable.getUrl());
                    photoAdapter.getPhotos().get(i).setOriginal("");
                    photoAdapter.getPhotos().get(i).setTag("");
                    break;
                }
            }
        }
        submitFeedback();
        if (uploadDialog.isAdded()) {
            uploadDialog.dismiss();
        }
    }

    /**
     * Called by the presenter once the request completes; shows the success message and closes the
     * screen.
     */
    @Override
    public void showFeedbackSuccess() {
        showMessage(mFeedbackSuccess);
        finish();
    }
}
