/*
 * Drives looping by wrapping the pages in a LoopAdapter that repeats them many times and starting
 * in the middle of that long range. The pager itself works in these repeated positions, while
 * public positions are converted: setCurrentItem picks the nearest repeated copy and page change
 * listeners are wrapped to receive positions modulo the real count. A posted Runnable moves one
 * page ahead every interval while looping; touches, detaching and data changes pause or reschedule
 * it. The page dots are drawn over the children in dispatchDraw from the real count and real
 * current position. The indicator flag switches the adapter's looping, so dots, looping and auto
 * paging go on and off together.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A pager for banners. Given its pages wrapped in {@link e}, it shows dots for the pages at the
 * bottom, pages on by itself every few seconds, and loops: after the last page comes the first
 * again, in both directions. Page change listeners and {@link #setCurrentItem(int)} use the
 * positions of the wrapped adapter (0 to its count - 1).
 *
 * <p>Without the indicator ({@code setHasIndicator(false)}, e.g. for the guide pages) it is a
 * plain pager: no looping and no paging by itself.
 */
public class BannerViewPager extends ViewPager {

    /**
     * Delay between automatic page moves, in milliseconds.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000L;

    /**
     * Also sets the LoopAdapter's looping, in setAdapter and setHasIndicator.
     */
    private boolean hasIndicator = true;
    /**
     * True from ACTION_DOWN to ACTION_UP or ACTION_CANCEL; autoPlay doesn't move pages while it is
     * set.
     */
    private boolean touching;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps each caller's listener to its wrapper so removeOnPageChangeListener can find what was
     * actually added.
     */
    private final Map<OnPageChangeListener, OnPageChangeListener> wrappedListeners = new HashMap<>();
    /**
     * The adapter loopObserver is registered on, kept so it can be unregistered when the adapter
     * is replaced.
     */
    private PagerAdapter observedAdapter;
    /**
     * Looping state at the last check, so a data change recenters only when looping has just
     * turned on.
     */
    private boolean wasLooping;

    private final DataSetObserver loopObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            boolean looping = isLooping();
            if (looping && !wasLooping) {
                // E.g. the pages grow from 1 to 3: looping starts and the pager jumps to middle()
                // = 1500, so it can go back as well as forward.
                BannerViewPager.super.setCurrentItem(((LoopAdapter) getAdapter()).middle(), false);
            }
            wasLooping = looping;
            // A data change can start or stop looping, so the timer is set up again.
            scheduleAutoPlay();
        }
    };

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Skipped while touching or detached, but scheduleAutoPlay below still rearms the
            // timer.
            if (isLooping() && !touching && isAttachedToWindow()) {
                // Calls super to move one position in the repeated range; going through the
                // override would convert the position again.
                BannerViewPager.super.setCurrentItem(getCurrentItem() + 1, true);
            }
            scheduleAutoPlay();
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Shows the page dots and makes the pager loop and page by itself (true, the default), or
     * makes it a plain pager (false).
     */
    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopAdapter) {
            ((LoopAdapter) adapter).setLooping(hasIndicator);
            // Setting the adapter again makes the pager read the new count and start over on the
            // first page.
            setAdapter(adapter);
        }
        invalidate();
    }

    public boolean hasIndicator() {
        return hasIndicator;
    }

    private boolean isLooping() {
        PagerAdapter adapter = getAdapter();
        // isLooping on the adapter is false with fewer than two pages, so a single banner never
        // loops.
        return adapter instanceof LoopAdapter && ((LoopAdapter) adapter).isLooping();
    }

    /**
     * Number of pages of the wrapped adapter.
     */
    public int getRealCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopAdapter) {
            return ((LoopAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * The position in the wrapped adapter of the page shown.
     */
    public int getRealCurrentItem() {
        int count = getRealCount();
        // While looping the position is in the repeated range, e.g. 1502 with 3 pages gives page
        // 2; when not looping it is already a real position.
        return count == 0 ? 0 : getCurrentItem() % count;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // Set before super.setAdapter so the pager reads the right count from the start.
        if (adapter instanceof LoopAdapter) {
            ((LoopAdapter) adapter).setLooping(hasIndicator);
        }
        // Stops listening to the old adapter so its changes no longer move or time this pager.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(loopObserver);
            observedAdapter = null;
        }
        super.setAdapter(adapter);
        if (adapter instanceof LoopAdapter) {
            adapter.registerDataSetObserver(loopObserver);
            observedAdapter = adapter;
        }
        wasLooping = isLooping();
        if (adapter instanceof LoopAdapter && ((LoopAdapter) adapter).isLooping()) {
            // Starts in the middle of the loop, on the first page, so it can go either way.
            super.setCurrentItem(((LoopAdapter) adapter).middle(), false);
        }
        scheduleAutoPlay();
    }

    /**
     * Shows the page at position {@code item} of the wrapped adapter, taking the shortest way.
     */
    @Override
    public void setCurrentItem(int item) {
        // Converted into the repeated range so the pager scrolls only a short way instead of to
        // the start of the range.
        super.setCurrentItem(toVirtual(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toVirtual(item), smoothScroll);
    }

    private int toVirtual(int item) {
        int count = getRealCount();
        // Without looping the pager's positions are the real ones, so no conversion.
        if (!isLooping() || count == 0) {
            return item;
        }
        int current = getCurrentItem();
        int base = current - current % count;
        // Adds the page's offset to the start of the current round; the double modulo also wraps
        // negatives, e.g. item -1 with 3 pages gives 2.
        int target = base + ((item % count) + count) % count;
        // Of the two nearest copies of the page, takes the closer one.
        if (target - current > count / 2 && target - count >= 0) {
            // E.g. 5 pages, current 1500 (page 0), item 4: target 1504 is 4 ahead, more than 2, so
            // 1499 is used, one step back.
            target -= count;
        } else if (current - target > count / 2) {
            target += count;
        }
        return target;
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Each listener is wrapped so it receives real positions instead of repeated ones.
        OnPageChangeListener wrapped = new RealPositionListener(listener);
        wrappedListeners.put(listener, wrapped);
        super.addOnPageChangeListener(wrapped);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener wrapped = wrappedListeners.remove(listener);
        // Falls back to the listener itself when no wrapper is recorded for it.
        super.removeOnPageChangeListener(wrapped != null ? wrapped : listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // Rearms on release so a page stays a full interval after the touch before auto
            // paging.
            scheduleAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void scheduleAutoPlay() {
        // Removes a pending run first, so only one autoPlay is ever posted.
        removeCallbacks(autoPlay);
        if (isLooping() && getRealCount() > 1) {
            postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer that onDetachedFromWindow removed.
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restoring state can change the page, so the interval starts over.
        super.onRestoreInstanceState(state);
        scheduleAutoPlay();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getRealCount();
        if (!hasIndicator || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3f * density;
        float gap = 8f * density;
        // Distance from the first dot's center to the last; e.g. density 2 gives radius 6px, step
        // 28px, and 3 dots span 56px.
        float totalWidth = (count - 1) * (gap + 2 * radius);
        // The pager scrolls its canvas; the dots stay put on screen.
        float startX = getScrollX() + getWidth() / 2f - totalWidth / 2f;
        // Dots sit 10dp above the bottom edge.
        float y = getHeight() - 10f * density;
        int current = getRealCurrentItem();
        for (int i = 0; i < count; i++) {
            // The current page's dot is solid white, the rest half-transparent white.
            dotPaint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(startX + i * (gap + 2 * radius), y, radius, dotPaint);
        }
    }

    /**
     * Passes the wrapped adapter's positions to a page change listener.
     */
    private final class RealPositionListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        RealPositionListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        private int real(int position) {
            int count = getRealCount();
            // Same mapping as getRealCurrentItem, so listeners and the dots agree on the page.
            return isLooping() && count > 0 ? position % count : position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            listener.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Redraws so the dots move to the newly selected page.
            invalidate();
            listener.onPageSelected(real(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Wraps the adapter of the banner's pages. While looping it repeats the pages many times over,
     * so the pager can go on past the last page in either direction; each repeated position is
     * built by the wrapped adapter at position % count.
     */
    public static class LoopAdapter extends PagerAdapter {
        /**
         * How many times the pages are repeated while looping.
         */
        private static final int LOOPS = 1000;

        /**
         * The banner's own adapter; its pages are built at real positions only.
         */
        private final PagerAdapter adapter;
        private boolean looping = true;

        public LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Forwards the wrapped adapter's changes so the pager sees the new repeated count.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
        }

        public PagerAdapter getAdapter() {
            return adapter;
        }

        void setLooping(boolean looping) {
            // Notifies only on a real change, since each notify makes the pager rebuild its pages.
            if (this.looping != looping) {
                this.looping = looping;
                notifyDataSetChanged();
            }
        }

        boolean isLooping() {
            return looping && adapter.getCount() > 1;
        }

        int getRealCount() {
            return adapter.getCount();
        }

        int middle() {
            int count = adapter.getCount();
            // LOOPS / 2 is taken first, so the result is a multiple of the count and lands on page
            // 0, e.g. 500 * 3 = 1500 for 3 pages.
            return count == 0 ? 0 : LOOPS / 2 * count;
        }

        private int real(int position) {
            int count = adapter.getCount();
            return isLooping() && count > 0 ? position % count : position;
        }

        @Override
        public int getCount() {
            // E.g. 3 pages give 3000 positions while looping and 3 otherwise.
            return isLooping() ? adapter.getCount() * LOOPS : adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, real(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, real(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, real(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return adapter.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(real(position));
        }

        @Override
        public float getPageWidth(int position) {
            // Each repeated position takes the width of its real page.
            return adapter.getPageWidth(real(position));
        }
    }
}
