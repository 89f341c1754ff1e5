/*
 * Drives the commodity search screen: a search box above two recycler lists. One list shows recent
 * and hot keywords, swapped for an empty-result header plus suggested keywords when a search finds
 * nothing; the other shows fuzzy matches while typing. Typed text goes to the presenter as it
 * changes, and every submit, whether from the keyboard or a tapped keyword, funnels through
 * onEditorAction into presenter.onSearchSubmitted. Text set from code goes through setSearchText,
 * which uses shouldTriggerSearch to suppress the fuzzy lookup. The adapters and presenter must be
 * injected before initView2, which uses them directly.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.SearchFuzzBeanList;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.util.SimpleTextWatcher;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchCompleteAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchEmptyAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchFuzzAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchKeyAdapter;

import java.util.Arrays;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/commodity/search")
public class CommoditySearchFragment extends BaseFragment implements View.OnTouchListener,
    CommoditySearchContract.View2 {
  /**
   * These strings are filled by the generated view binding, so they hold values only after
   * binding.
   */
  @BindString(R.string.recent_search) String mRecentSearch;
  @BindString(R.string.hot_search) String mHotSearch;
  @BindString(R.string.try_other_search_key) String mTryOtherSearchKey;
  @BindString(R.string.clear_recent_search) String mClearRecentSearch;
  @BindString(R.string.define) String mComfirm;
  @BindString(R.string.transioton_name_search) String mTransitionNameSearch;

  CommoditySearchCompleteAdapter completeAdapter;
  CommoditySearchKeyAdapter recentAdapter;
  CommoditySearchFuzzAdapter fuzzAdapter;
  CommoditySearchKeyAdapter hotAdapter;
  CommoditySearchKeyAdapter tryOtherAdapter;
  CommoditySearchEmptyAdapter emptyAdapter;
  /**
   * Set by CommoditySearchFragmentInjector, which casts whatever object it is given to this
   * contract.
   */
  CommoditySearchContract.Presenter presenter;
  @Override protected int getLayoutId() {
    return R.layout.fragment_commodity_search;
  }

  @Override protected boolean useToolbar() {
    return true;
  }

  @Override protected boolean shouldDisplayHomeAsUp() {
    return false;
  }

  @BindView(R.id.edit_search) AppCompatEditText mEditSearch;
  @BindView(R.id.list_search) RecyclerView mListSearch;
  @BindView(R.id.list_fuzz_search) RecyclerView mListFuzzSearch;

  /**
   * Filled from the arguments by the ARouter autowired injector, and overwritten whenever a
   * keyword is picked or a new intent arrives.
   */
  @Autowired(name = "search_key")
  String searchKey;

  /**
   * Clear-text icon shown at the right of the box while it has text; onTouch uses its width to
   * detect taps on it.
   */
  private Drawable mDrawable;
  private DelegateAdapter searchDelegateAdapter;
  private DelegateAdapter fuzzDelegateAdapter;
  private AlertDialogFragment clearRecentDialog;
  // indicates whether the empty-result list is shown instead of the keyword list
  private boolean isEmptyResultShown;
  // indicate if searching should be triggered at the time point of text changed.
  // its effect last until a text change is detected.
  private boolean shouldTriggerSearch = true;
  /**
   * Left-hand search icon, kept whether or not the box has text.
   */
  private Drawable searchIcon;

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    mEditSearch.requestFocus();
    mEditSearch.setOnTouchListener(this);
    mDrawable = ResourceUtils.getDrawable(R.drawable.icon_clear_text);
    searchIcon = ResourceUtils.getDrawable(R.drawable.icon_search);
    // Compound drawables draw nothing without bounds, so both icons get bounds equal to their
    // minimum size.
    int w = mDrawable.getMinimumWidth();
    int h = mDrawable.getMinimumHeight();
    mDrawable.setBounds(0,0,w,h);
    searchIcon.setBounds(0, 0, searchIcon.getMinimumWidth(), searchIcon.getMinimumHeight());
    // Transition names exist only from API 21; the name lets the box take part in a shared-element
    // transition.
    if (Build.VERSION.SDK_INT >= 21) {
      mEditSearch.setTransitionName(mTransitionNameSearch);
    }

    // Runs before the text watcher is attached, so filling the box here makes no presenter call.
    if (!TextUtils.isEmpty(searchKey)) {
      setSearchText(searchKey);
    }

    // Each list gets its own VirtualLayoutManager and DelegateAdapter; the search list's adapter
    // set is swapped later by showEmptyState and showKeywordList.
    VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
    mListSearch.setLayoutManager(manager);
    VirtualLayoutManager fuzzManager = new VirtualLayoutManager(getContext());
    searchDelegateAdapter = new DelegateAdapter(manager);
    fuzzDelegateAdapter = new DelegateAdapter(fuzzManager);

    mListFuzzSearch.setLayoutManager(fuzzManager);
    // A fuzzy row click passes its position, which is looked up in the adapter's current results.
    fuzzAdapter.addItemClickConsumer(this::onFuzzItemClicked);
    fuzzDelegateAdapter.addAdapter(fuzzAdapter);
    mListFuzzSearch.setAdapter(fuzzDelegateAdapter);

    // Only the recent section shows a clear button, and its child clicks go to onClearClicked.
    recentAdapter.addChildClickConsumer(this::onClearClicked);
    recentAdapter.setClearVisible(true);
    recentAdapter.setTitle(mRecentSearch);
    recentAdapter.addItemClickConsumer(this::onRecentItemClicked);
    hotAdapter.addItemClickConsumer(this::onHotItemClicked);
    tryOtherAdapter.addItemClickConsumer(this::onTryOtherItemClicked);
    hotAdapter.setTitle(mHotSearch);
    tryOtherAdapter.setTitle(mTryOtherSearchKey);
    // Starts in keyword mode with recent above hot, matching isEmptyResultShown being false.
    searchDelegateAdapter.setAdapters(Arrays.asList(new DelegateAdapter.Adapter[]{recentAdapter, hotAdapter}));
    mListSearch.setAdapter(searchDelegateAdapter);
    mEditSearch.addTextChangedListener(new SimpleTextWatcher(){
      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // An empty box resets to the keyword lists and drops the clear icon. Non-empty text shows
        // the clear icon and, unless the change came through setSearchText, asks the presenter for
        // fuzzy matches on the trimmed text.
        if (EditTextUtils.isEmpty(mEditSearch)) {
          clearText();
          showKeywordList();
        } else {
          mEditSearch.setCompoundDrawables(searchIcon, null, mDrawable, null);
          if (shouldTriggerSearch) {
            presenter.onSearchTextChanged(mEditSearch.getText().toString().trim());
          }
          // Re-arms lookups after every non-empty change; the empty branch above leaves the flag
          // as it is.
          shouldTriggerSearch = true;
        }
      }
    });
    mEditSearch.setOnEditorActionListener(this::onEditorAction);
  }

  /**
   * Takes the tapped fuzzy title and fills the box without a lookup. It then fires the keyboard
   * search action, so the pick is submitted through the same path as a typed query.
   */
  private void onFuzzItemClicked(Integer integer) {
    searchKey = fuzzAdapter.getFuzzResults().get(integer).getTitle();
    setSearchText(searchKey);
    mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  /**
   * Reacts only to the clear button; the dialog is built on first use and then reused, keeping its
   * message and confirm handler.
   */
  private void onClearClicked(Pair<View, Integer> viewIntegerPair) {
    if (viewIntegerPair.first.getId() == R.id.btn_clear) {
      if (clearRecentDialog == null) {
        clearRecentDialog = (AlertDialogFragment) ARouter.getInstance().build(
            "/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
        clearRecentDialog.setMessage(mClearRecentSearch);
        clearRecentDialog.setPositiveButton(mComfirm, this::onClearConfirmed);
      }
      clearRecentDialog.show(getChildFragmentManager(), clearRecentDialog.getDialogName());
    }
  }

  /**
   * The recent list here changes only when the presenter later calls showRecentKeys.
   */
  private void onClearConfirmed(DialogInterface dialog, int which) {
    presenter.clearRecentKeys();
  }

  /**
   * Same path as a fuzzy pick, using the tapped row of the recent list; the hot and try-other
   * handlers below do the same.
   */
  private void onRecentItemClicked(Integer integer) {
    searchKey = recentAdapter.getKeys().get(integer).getKey();
    setSearchText(searchKey);
    mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  private void onHotItemClicked(Integer integer) {
    searchKey = hotAdapter.getKeys().get(integer).getKey();
    setSearchText(searchKey);
    mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  private void onTryOtherItemClicked(Integer integer) {
    searchKey = tryOtherAdapter.getKeys().get(integer).getKey();
    setSearchText(searchKey);
    mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  /**
   * Returns false for other actions or an empty box, so the default handling applies. Otherwise it
   * drops focus, submits the trimmed text, hides the keyboard, and returns true to consume the
   * action.
   */
  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (EditTextUtils.isEmpty(mEditSearch)) {
        return false;
      }
      mEditSearch.clearFocus();
      presenter.onSearchSubmitted(mEditSearch.getText().toString().trim());
      KeyboardUtils.hideKeyboard(mEditSearch.getWindowToken(), getActivity());
      return true;
    }
    return false;
  }

  /**
   * Fills both keyword sections at start; try-other keys load only when the empty state is
   * entered.
   */
  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadRecentKeys();
    presenter.loadHotKeys();
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_cancel, menu);
  }

  /**
   * The cancel item closes the host activity after any exit transition; other items get the
   * default handling.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_cancel) {
      ActivityCompat.finishAfterTransition(getActivity());
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * searchKey becomes null if the extra is missing, leaving the box unchanged. Unlike the first
   * fill, the watcher is attached now, so setSearchText is what keeps this key from starting a
   * fuzzy lookup.
   */
  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    searchKey = intent.getStringExtra("search_key");
    if (!TextUtils.isEmpty(searchKey)) {
      setSearchText(searchKey);
    }
  }

  @Override public void showRecentKeys(List<CommoditySearchKeyAdapter.KeyItem> keys) {
    recentAdapter.setKeys(keys);
  }

  @Override public void showHotKeys(List<CommoditySearchKeyAdapter.KeyItem> keys) {
    hotAdapter.setKeys(keys);
  }

  @Override public void showTryOtherKeys(List<CommoditySearchKeyAdapter.KeyItem> keys) {
    tryOtherAdapter.setKeys(keys);
  }

  /**
   * The guard stops repeated empty results from rebuilding the sections or reloading suggestions.
   * The first call switches to the empty header plus try-other keywords and requests those
   * keywords.
   */
  @Override public void showEmptyState() {
    if (isEmptyResultShown) {
      return;
    }
    isEmptyResultShown = true;
    searchDelegateAdapter.setAdapters(Arrays.asList(new DelegateAdapter.Adapter[]{emptyAdapter, tryOtherAdapter}));
    presenter.loadTryOtherKeys();
  }

  /**
   * Acts only in empty-result mode, restoring the recent and hot sections.
   */
  @Override public void showKeywordList() {
    if (!isEmptyResultShown) {
      return;
    }
    isEmptyResultShown = false;
    searchDelegateAdapter.setAdapters(Arrays.asList(new DelegateAdapter.Adapter[]{recentAdapter, hotAdapter}));
  }

  /**
   * Non-empty results swap the keyword list for the fuzzy list. An empty result still replaces the
   * fuzzy rows but leaves which list is visible unchanged.
   */
  @Override public void showFuzzResult(SearchFuzzBeanList list) {
    if (list.getList().size() > 0) {
      hideSearchList();
      showFuzzList();
    }
    fuzzAdapter.setFuzzResults(list.getList());
  }

  /**
   * Clears shouldTriggerSearch before setText so the watcher skips the fuzzy lookup, then moves
   * the cursor to the end; searchKey must be non-null or length() throws.
   */
  private void setSearchText(String searchKey) {
    shouldTriggerSearch = false;
    mEditSearch.setText(searchKey);
    mEditSearch.setSelection(searchKey.length());
  }

  /**
   * Clears the box when a touch lifts within the icon's width of the right padding edge. For
   * example, with width 600, right padding 20 and icon width 40, any x above 540 counts. Always
   * returns false, so the edit text still handles the touch for focus and cursor.
   */
  @Override public boolean onTouch(View v, MotionEvent event) {
    if (!mDrawable.isVisible()) return false;
    if (mDrawable == null ) return false;
    // 如果右側有圖片繪示且與觸摸位置距離小於圖片右側與控件右側的距離,即點擊位置落在圖片内則視爲點擊了圖片
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (event.getX() > mEditSearch.getWidth() - mEditSearch.getPaddingRight() - mDrawable.getIntrinsicWidth()) {
        // Emptying the text runs the watcher's empty branch, which hides the fuzzy list and the
        // clear icon.
        mEditSearch.setText("");
      }
    }
    return false;
  }

  /**
   * The isShown checks skip redundant changes; isShown is also false while an ancestor is hidden.
   */
  public void showFuzzList() {
    if (!mListFuzzSearch.isShown()) {
      mListFuzzSearch.setVisibility(View.VISIBLE);
    }
  }

  public void hideFuzzList() {
    if (mListFuzzSearch.isShown()) {
      mListFuzzSearch.setVisibility(View.GONE);
    }
  }

  public void showSearchList() {
    if (!mListSearch.isShown()) {
      mListSearch.setVisibility(View.VISIBLE);
    }
  }

  public void hideSearchList() {
    if (mListSearch.isShown()) {
      mListSearch.setVisibility(View.GONE);
    }
  }

  /**
   * Returns to keyword mode: fuzzy list hidden, keyword list visible, and only the search icon on
   * the left.
   */
  public void clearText() {
    hideFuzzList();
    showSearchList();
    mEditSearch.setCompoundDrawables(searchIcon, null, null, null);
  }
}
