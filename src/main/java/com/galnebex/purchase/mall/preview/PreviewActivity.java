/*
 * Shows a swipeable full-screen pager of preview images and plays a shared-element transition in
 * and out of it. onCreate works out the page to show and postpones the enter transition. It then
 * parses the JSON item list and builds one PreviewFragment per item for the adapter, and the
 * starting fragment resumes the transition once its image has loaded. The page listener, the
 * shared-element callback and the result sent back on exit all share currentPosition.
 */
package com.galnebex.purchase.mall.preview;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/activity/com/galnebex/purchase/mall/preview")
public final class PreviewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    PreviewPagerAdapter pagerAdapter;
    @Inject
    Gson gson;

    public static final String EXTRA_PREVIEW_ITEM_LIST = "preview_item_list";
    public static final String EXTRA_STARTING_POSITION = "starting_position";
    public static final String EXTRA_OFFSET_POSITION = "offset_position";
    public static final String EXTRA_CURRENT_POSITION = "album_current_position";

    private List<PreviewItem> previewItems = new ArrayList<>();
    private List<PreviewFragment> fragments = new ArrayList<>();
    /**
     * Page index in the pager. At first launch it equals startingPosition minus offsetPosition.
     */
    private int currentPosition;
    /**
     * Set only in finishAfterTransition. Until then mCallback leaves the shared-element mapping
     * untouched.
     */
    private boolean exiting;

    /**
     * 从前一个页面传递过来的预览图片列表参数
     */
    @Autowired(name = EXTRA_PREVIEW_ITEM_LIST)
    String previewItemList;
    /**
     * 起始的位置，即点击哪个局部图片而跳转到预览界面的对应预览项，即预览是从第几张开始的
     */
    @Autowired(name = EXTRA_STARTING_POSITION)
    int startingPosition;
    /**
     * offsetPosition为偏移量
     */
    @Autowired(name = EXTRA_OFFSET_POSITION)
    int offsetPosition;

    /**
     * Chooses which view flies back to the caller. As the enter callback, Android also consults it
     * for the return transition.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (!exiting) {
                return;
            }

            ImageView sharedView = fragments.get(currentPosition).getSharedImageView();
            // With no visible image, both collections are emptied so the return runs without a
            // shared element.
            if (sharedView == null) {
                names.clear();
                sharedElements.clear();
            } else if (startingPosition != currentPosition + offsetPosition) {
                names.clear();
                names.add(sharedView.getTransitionName());
                sharedElements.clear();
                sharedElements.put(sharedView.getTransitionName(), sharedView);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void preInit() {
        super.preInit();
        ResourceUtils.hideSystemUi(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // At first launch the page comes from the caller's indices, e.g. startingPosition 5
            // with offsetPosition 2 opens page 3.
            currentPosition = startingPosition - offsetPosition;
        } else {
            // After recreation, the page saved in onSaveInstanceState is restored instead.
            currentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The enter transition waits until the starting PreviewFragment has loaded its image
            // and starts it.
            supportPostponeEnterTransition();
            setEnterSharedElementCallback(mCallback);
        }

        initView();
        loadPreviewItems();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ResourceUtils.hideSystemUi(this);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition);
    }

    private void initView() {
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with swipes so the callback and the result see the
                // page on screen.
                currentPosition = position;
            }
        });
    }

    private void loadPreviewItems() {
        previewItems.clear();
        // previewItemList must hold a JSON array of PreviewItem objects. The TypeToken keeps the
        // list's element type for Gson.
        List<PreviewItem> list = gson.fromJson(previewItemList, new TypeToken<List<PreviewItem>>(){}.getType());
        previewItems.addAll(list);
        fragments.clear();
        for (int i = 0; i < previewItems.size(); i++) {
            // Each fragment is built through its ARouter route and receives its item, its page
            // index and both caller indices, so it can tell whether it is the starting page.
            PreviewFragment albumFragment =
                    (PreviewFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/preview")
                            .withParcelable(PreviewFragment.EXTRA_PREVIEW_ITEM, previewItems.get(i))
                            .withInt(PreviewFragment.EXTRA_STARTING_POSITION, startingPosition)
                            .withInt(PreviewFragment.EXTRA_ALBUM_IMAGE_POSITION, i)
                            .withInt(PreviewFragment.EXTRA_OFFSET_POSITION, offsetPosition)
                            .navigation();
            fragments.add(albumFragment);
        }
        pagerAdapter.setData(fragments);
        mViewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void finishAfterTransition() {
        // Must be set before super.finishAfterTransition so that mCallback remaps the shared
        // element during the return.
        exiting = true;
        Intent data = new Intent();
        data.putExtra(EXTRA_STARTING_POSITION, startingPosition);
        data.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
        data.putExtra(EXTRA_OFFSET_POSITION, offsetPosition);
        // Requires a non-empty previewItems, since currentPosition indexes it.
        data.putExtra(PreviewItem.EXTRA_CURRENT_VIEW_TYPE, previewItems.get(currentPosition).getViewType());

        setResult(Activity.RESULT_OK, data);
        super.finishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        // On Lollipop and later the support call reaches finishAfterTransition above, which sets
        // the result. Older versions finish with no result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            supportFinishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }
}
