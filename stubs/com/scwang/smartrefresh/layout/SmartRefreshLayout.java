/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
 * which no registry serves here. A working pull-to-refresh layout written for this app: its first
 * child is the content; pulling down at the top of the content opens the header and refreshes,
 * pulling up at its end (or scrolling to its end while auto load more is on) opens the footer and
 * loads more. It calls the listeners and moves the header and footer through the RefreshState
 * values, and finishRefresh / finishLoadmore close them again.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private static DefaultRefreshFooterCreater sFooterCreater;

    /** Sets the maker of the footer that every refresh layout without its own footer gets. */
    public static void setDefaultRefreshFooterCreater(@NonNull DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    private final int mTouchSlop;
    private final int mDefaultHeight;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight;
    private int mFooterHeight;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;
    private boolean mLoadmoreFinished = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private RefreshState mState = RefreshState.None;
    /** How far the content is moved: above 0 pulled down (header open), below 0 pulled up. */
    private int mSpinner;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDragStartSpinner;
    private boolean mDragging;
    private boolean mDraggingDown;

    private ValueAnimator mAnimator;

    /**
     * A kernel with no methods, so a header or footer handed it here can't move the layout or ask
     * anything of it, as the library's kernel lets them.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadmore();
                }
            };

    /**
     * The list in the content, told of its scrolls directly: a RecyclerView moves its children, not
     * its own scroll position, and the view tree passes its scroll-changed report on only when it
     * draws, which a window without a surface never does.
     */
    private RecyclerView mScrollingList;

    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkAutoLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // No attributes are read from attrs here, unlike the library, which takes its enable
        // switches and drag settings from XML attributes.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    // region layout

    @Override
    protected void onFinishInflate() {
        // Children are not checked for RefreshHeader or RefreshFooter here, so one declared in XML
        // is taken as content or left as a plain child. The library takes such children as its
        // header and footer.
        super.onFinishInflate();
        findContent();
        ensureFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findContent();
        ensureFooter();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
        mScrollingList = findList(mContent);
        if (mScrollingList != null) {
            mScrollingList.addOnScrollListener(mListScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (mScrollingList != null) {
            mScrollingList.removeOnScrollListener(mListScrollListener);
            mScrollingList = null;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    private void findContent() {
        if (mContent != null && mContent.getParent() == this) {
            return;
        }
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeaderOrFooter(child)) {
                mContent = child;
                return;
            }
        }
    }

    /** The first RecyclerView in the view's tree, the view itself included. */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private void ensureFooter() {
        // Without a footer maker set, no footer is made here, and no header is ever made by
        // default. The library falls back to its own default header and footer.
        if (mFooter == null && sFooterCreater != null) {
            setRefreshFooter(sFooterCreater.createRefreshFooter(getContext(), this));
        }
    }

    private boolean isHeaderOrFooter(View child) {
        return (mHeader != null && child == mHeader.getView())
                || (mFooter != null && child == mFooter.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findContent();
        int width = 0;
        int height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));

        if (mHeader != null) {
            mHeaderHeight = measureEdge(mHeader.getView(), widthMeasureSpec);
            if (!mHeaderInitialized) {
                mHeaderInitialized = true;
                mHeader.onInitialized(mKernel, mHeaderHeight, mHeaderHeight);
            }
        }
        if (mFooter != null) {
            mFooterHeight = measureEdge(mFooter.getView(), widthMeasureSpec);
            if (!mFooterInitialized) {
                mFooterInitialized = true;
                mFooter.onInitialized(mKernel, mFooterHeight, mFooterHeight);
            }
        }
    }

    private int measureEdge(View view, int widthMeasureSpec) {
        LayoutParams lp = view.getLayoutParams();
        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.width);
        int childHeightSpec = lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(childWidthSpec, childHeightSpec);
        int measured = view.getMeasuredHeight();
        return measured > 0 ? measured : mDefaultHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            int contentTop = top + lp.topMargin;
            mContent.layout(contentLeft, contentTop, contentLeft + mContent.getMeasuredWidth(),
                    contentTop + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(left, top - mHeaderHeight, left + header.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + mFooterHeight);
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // endregion

    // region header and footer

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        mHeaderInitialized = false;
        addEdgeView(header);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        mFooterInitialized = false;
        addEdgeView(footer);
        footer.setLoadmoreFinished(mLoadmoreFinished);
        footer.getView().setVisibility(mEnableLoadmore ? VISIBLE : GONE);
        return this;
    }

    private void addEdgeView(RefreshInternal edge) {
        View view = edge.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams source = view.getLayoutParams();
        int height = source != null ? source.height : LayoutParams.WRAP_CONTENT;
        // Added after the content, so the content stays the first child.
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, height));
        findContent();
    }

    // endregion

    // region settings

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        if (mFooter != null) {
            mFooter.getView().setVisibility(enable ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (mFooter != null) {
            mFooter.setLoadmoreFinished(finished);
        }
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            closeLoading(true);
        }
        return this;
    }

    // endregion

    // region refresh and load more

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    setState(RefreshState.PullDownToRefresh);
                    startRefresh();
                }
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            setState(RefreshState.RefreshFinish);
            int delay = mHeader != null ? mHeader.onFinish(this, success) : 0;
            // The header closes here right after its own onFinish delay. The library's
            // finishRefresh(boolean) also keeps the header open until about a second has passed
            // since refreshing began.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.RefreshFinish) {
                        animateSpinner(0, new Runnable() {
                            @Override
                            public void run() {
                                setState(RefreshState.None);
                            }
                        });
                    }
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            closeLoading(success);
        }
        return this;
    }

    private void closeLoading(boolean success) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setState(RefreshState.LoadFinish);
        int delay = mFooter != null ? mFooter.onFinish(this, success) : 0;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.LoadFinish) {
                    animateSpinner(0, new Runnable() {
                        @Override
                        public void run() {
                            setState(RefreshState.None);
                        }
                    });
                }
            }
        }, Math.max(0, delay));
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mHeader != null) {
            mHeader.onReleased(this, mHeaderHeight, mHeaderHeight);
        }
        animateSpinner(mHeader != null ? mHeaderHeight : 0, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.RefreshReleased) {
                    return;
                }
                setState(RefreshState.Refreshing);
                if (mHeader != null) {
                    mHeader.onStartAnimator(SmartRefreshLayout.this, mHeaderHeight, mHeaderHeight);
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh(true);
                }
            }
        });
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && !mLoadmoreFinished && mLoadmoreListener != null
                && mState == RefreshState.None;
    }

    private void startLoading() {
        setState(RefreshState.LoadReleased);
        animateSpinner(mFooter != null ? -mFooterHeight : 0, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.LoadReleased) {
                    return;
                }
                setState(RefreshState.Loading);
                if (mFooter != null) {
                    mFooter.onStartAnimator(SmartRefreshLayout.this, mFooterHeight, mFooterHeight);
                }
                if (mLoadmoreListener != null) {
                    mLoadmoreListener.onLoadmore(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void checkAutoLoadmore() {
        if (mEnableAutoLoadmore && canLoadmore() && !mDragging && mContent != null
                && !canScrollAny(mContent, 1) && canScrollAny(mContent, -1)) {
            setState(RefreshState.PullUpToLoad);
            startLoading();
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    // endregion

    // region moving

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner > 0 && mHeader != null && mHeaderHeight > 0) {
            float percent = spinner / (float) mHeaderHeight;
            if (dragging) {
                mHeader.onPulling(percent, spinner, mHeaderHeight, mHeaderHeight);
            } else {
                mHeader.onReleasing(percent, spinner, mHeaderHeight, mHeaderHeight);
            }
        }
    }

    private void applySpinner() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        // Header and footer always move along with the content here, while the library places them
        // by their spinner style, such as fixed behind or scaled.
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(0, mSpinner));
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(Math.min(0, mSpinner));
        }
    }

    private void animateSpinner(int target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            mAnimator = null;
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Pulls come only from touch events here, while the library also takes nested scrolls from
        // content that sends them.
        if (!isEnabled() || mContent == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                super.dispatchTouchEvent(event);
                // Kept, so the following moves come here even if no child takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startDragIfPulled(event)) {
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    // The content follows half the finger's travel here with no limit, unlike the
                    // library, which damps the pull and caps it at a multiple of the header
                    // height.
                    int offset = (int) ((event.getY() - mDragStartY) * DRAG_RATE) + mDragStartSpinner;
                    if (mDraggingDown) {
                        offset = Math.max(0, offset);
                        moveSpinner(offset, true);
                        if (offset > 0) {
                            setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh
                                    : RefreshState.PullDownToRefresh);
                        }
                    } else {
                        offset = Math.min(0, offset);
                        moveSpinner(offset, true);
                        if (offset < 0) {
                            setState(-offset >= mFooterHeight ? RefreshState.ReleaseToLoad
                                    : RefreshState.PullUpToLoad);
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean startDragIfPulled(MotionEvent event) {
        if (mState != RefreshState.None) {
            return false;
        }
        float dy = event.getY() - mDownY;
        float dx = event.getX() - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        float x = mDownX - mContent.getLeft() - mContent.getTranslationX();
        float y = mDownY - mContent.getTop() - mContent.getTranslationY();
        if (dy > 0 && mEnableRefresh && !canScrollAt(mContent, -1, x, y)) {
            mDraggingDown = true;
        } else if (dy < 0 && mEnableLoadmore && !mLoadmoreFinished && mLoadmoreListener != null
                && !canScrollAt(mContent, 1, x, y)) {
            mDraggingDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mDragStartY = event.getY();
        mDragStartSpinner = mSpinner;
        return true;
    }

    private void release() {
        if (mSpinner > 0) {
            if (mState == RefreshState.ReleaseToRefresh) {
                startRefresh();
            } else {
                setState(RefreshState.PullDownCanceled);
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                    }
                });
            }
        } else if (mSpinner < 0) {
            if (mState == RefreshState.ReleaseToLoad) {
                startLoading();
            } else {
                setState(RefreshState.PullUpCanceled);
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                    }
                });
            }
        } else {
            setState(RefreshState.None);
        }
    }

    /** Whether the view, or a child of it under the point, can still scroll in the direction. */
    private static boolean canScrollAt(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScrollAt(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view or any visible child of it can still scroll in the direction. */
    private static boolean canScrollAny(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollAny(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // endregion
}
