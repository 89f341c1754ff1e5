/*
 * Shows a block of text cut to a set number of lines, which the user can expand or collapse by
 * tapping, with an animated change in height. init reads the attributes during construction, and
 * onFinishInflate looks up the two child TextViews, so the layout must supply the expandable_text
 * and expand_collapse children. setText marks a measure as pending. The next onMeasure finds the
 * full text height, decides whether the toggle label is needed and records the collapsed height.
 * onClick flips the state and runs an ExpandAnimation between those heights, holding back touches
 * until it ends and then telling the listener the new state.
 */
package com.galnebex.purchase.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;

/**
 * 可扩展展开收起的TextView
 *
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "ExpandableTextView";
    /**
     * 根据情况控制文字的最大显示行数
     */
    private int maxCollapsedLines;
    /**
     * 动画持续时间
     */
    private int animDuration;
    /**
     * 是否收起
     */
    private boolean mCollapsed = true;
    /**
     * 收起时文本的alpha值
     */
    private float collapsedAlpha;
    /**
     * Called only when an expand or collapse animation ends, never by setCollapsed.
     */
    private OnExpandStateChangeListener expandStateListener;
    /**
     * When non-null, onClick stores the new collapsed flag in it under the key mPosition.
     */
    private SparseBooleanArray collapsedStates;
    private int mPosition;
    /**
     * setText sets this and the next onMeasure clears it, so the two-pass measure with line
     * counting runs once per text change.
     */
    private boolean pendingMeasure;
    /**
     * True from a click until the animation ends. onInterceptTouchEvent reads it to take every
     * touch in the meantime.
     */
    private boolean mAnimating;
    /**
     * Height of this layout minus the content TextView's height, captured after a collapsed
     * layout. The animation subtracts it to turn a layout height into a max height for the text.
     */
    private int heightOffset;
    /**
     * 收起情况下的高度
     */
    private int collapsedHeight;
    /**
     * 展开情况下的高度
     */
    private int fullTextHeight;
    /**
     * ImageView指示展开情况下的图标
     */
    private Drawable expandIndicator;
    /**
     * ImageView指示收起情况下的图标
     */
    private Drawable collapseIndicator;
    /**
     * Label and colour pairs for the toggle TextView, picked by mCollapsed in setCollapsed,
     * onClick and initViews.
     */
    private String collapsedText;
    private String expandedText;
    private int expandedColor;
    private int collapsedColor;
    /**
     * 显示内容文字的TextView
     */
    protected AppCompatTextView contentText;
    /**
     * 展开、收起文字的TextView
     */
    protected AppCompatTextView expandCollapseText;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ExpandableTextView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param attrs    属性集合
     * @param defStyle Style
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * 设置视图方向
     *
     * @param orientation 方向
     */
    @Override
    public void setOrientation(int orientation) {
        // Only horizontal is rejected. init forces vertical so the toggle label sits below the
        // text.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * 设置折叠状态
     *
     * @param expand 真，假
     */
    public void setCollapsed(boolean expand) {
        // The argument is stored as mCollapsed unchanged, so true means collapsed.
        mCollapsed = expand;
        //重置为自适应高度
        contentText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Drops the fixed height that ExpandAnimation wrote into this layout, so the next measure
        // sizes it from its content again.
        this.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //文本展开 or 折叠切换
        expandCollapseText.setText(mCollapsed ? collapsedText : expandedText);
        expandCollapseText.setTextColor(mCollapsed ? collapsedColor : expandedColor);
        this.requestLayout();
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing when the text fits within maxCollapsedLines, because onMeasure then
        // leaves the toggle GONE.
        if (View.VISIBLE != expandCollapseText.getVisibility()) {
            return;
        }
        mCollapsed = !mCollapsed;
        expandCollapseText.setText(mCollapsed ? collapsedText : expandedText);
        expandCollapseText.setTextColor(mCollapsed ? collapsedColor : expandedColor);
        if (collapsedStates != null) {
            collapsedStates.put(mPosition, mCollapsed);
        }
        mAnimating = true;

        // Collapsing animates to the collapsedHeight recorded by onMeasure. Expanding adds the
        // part of the text still hidden, fullTextHeight minus the current text height. Example: a
        // layout of 200 with text of 160 out of a full 400 ends at 200 + 400 - 160 = 440.
        Animation expandCollapseAnimation = mCollapsed ? new ExpandAnimation(ExpandableTextView.this, getHeight(), collapsedHeight) : new ExpandAnimation(ExpandableTextView.this, getHeight(), getHeight() + fullTextHeight - contentText.getHeight());
        expandCollapseAnimation.setFillAfter(true);
        expandCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //当显示collapsedAlpha, 平缓过度
                applyAlphaAnimation(contentText, collapsedAlpha);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing drops the fill-after transform. The end height stays because
                // applyTransformation already wrote it into the layout params.
                ExpandableTextView.this.clearAnimation();
                mAnimating = false;
                if (expandStateListener != null) {
                    expandStateListener.onExpandStateChanged(contentText, mCollapsed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Stops an animation still running from an earlier tap, so the new one starts from the
        // current height.
        ExpandableTextView.this.clearAnimation();
        ExpandableTextView.this.startAnimation(expandCollapseAnimation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating, every touch is intercepted, so children get no taps in the middle of a
        // transition.
        if (mAnimating) {
            return true;
        }
        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no text change pending, or while hidden, a plain measure is enough and the stored
        // heights are kept.
        if (!pendingMeasure || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        pendingMeasure = false;
        // First pass: hide the toggle and lift the line limit so the text measures at full length
        // and its line count is real.
        expandCollapseText.setVisibility(View.GONE);
        contentText.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentText.getLineCount() <= maxCollapsedLines) {
            //what about we don't do anything?
            return;
        }
        // Needs the Layout built by the measure just done.
        fullTextHeight = getTextHeight(contentText);
        // When expanded, the limit stays lifted and the text keeps its full height.
        if (mCollapsed) {
            contentText.setMaxLines(maxCollapsedLines);
        }
        //显示TextView
        expandCollapseText.setVisibility(View.VISIBLE);

        // Second pass with the limit and the toggle applied, so getMeasuredHeight gives the
        // collapsed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mCollapsed) {
            // Posted because the child heights are known only after layout. The offset is the part
            // of this layout not taken by the text, such as the toggle.
            contentText.post(new Runnable() {
                @Override
                public void run() {
                    heightOffset = getHeight() - contentText.getHeight();
                }
            });
            // The collapse animation ends at this height.
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Listener for callbacks when the expand state of the TextView changed
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapsed animation has been finished
         *
         * @param textView    - The TextView
         * @param isCollapsed - True if the TextView has been collapsed
         */
        void onExpandStateChanged(TextView textView, boolean isCollapsed);
    }

    /**
     * TextView设置展开或者关闭触发方法
     *
     * @param listener listener回调
     */
    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }

    public void setText(@Nullable CharSequence text) {
        // The flag is set before the text, so the next onMeasure counts lines again. Empty or null
        // text hides the whole view.
        pendingMeasure = true;
        contentText.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Nullable
    public CharSequence getText() {
        // Before inflation finishes the children have not been looked up, so an empty string is
        // returned.
        if (contentText == null) {
            return "";
        }
        return contentText.getText();
    }

    /**
     * 初始化操作
     *
     * @param attrs 属性集合
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.galnebex.purchase.ResourceIds.Styleable.ExpandableTextView);
        //最大折叠显示的行数
        maxCollapsedLines = typedArray.getInt(0, 8);
        //动画持续时间
        animDuration = typedArray.getInt(1, 300);
        //alpha值
        collapsedAlpha = typedArray.getFloat(2, 0.7f);
        //展开收起图标
        expandIndicator = typedArray.getDrawable(3);
        collapseIndicator = typedArray.getDrawable(4);
        //展开和收起文本
        collapsedText = typedArray.getString(5);
        expandedText = typedArray.getString(6);
        //文本颜色
        collapsedColor = typedArray.getColor(7, ResourceUtils.getColor(R.color.phone_blue));
        expandedColor = typedArray.getColor(8, ResourceUtils.getColor(R.color.phone_blue));

        typedArray.recycle();
        this.setOrientation(LinearLayout.VERTICAL);
        // Starts GONE. setText shows it once there is non-empty text.
        this.setVisibility(GONE);
    }

    /**
     * 初始化TextView
     */
    private void initViews() {
        // The casts need both children to be AppCompatTextView with these ids. The text and the
        // toggle share one click handler.
        contentText = (AppCompatTextView) findViewById(R.id.expandable_text);
        contentText.setOnClickListener(this);
        expandCollapseText = (AppCompatTextView) findViewById(R.id.expand_collapse);
        expandCollapseText.setText(mCollapsed ? collapsedText : expandedText);
        expandCollapseText.setOnClickListener(this);
    }

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * The top of the line after the last is the bottom of the last line; the compound paddings are
     * added to it. Needs a Layout, so it is called only after a measure.
     */
    private static int getTextHeight(@NonNull TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
    }

    /**
     * 设置View的透明度
     *
     * @param view   目标View
     * @param mAlpha 透明度
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyAlphaAnimation(View view, float mAlpha) {
        // From Honeycomb on, the view alpha is set directly. Before that, a zero-length fill-after
        // AlphaAnimation holds the value.
        if (ExpandableTextView.isHoneycombOrLater()) {
            view.setAlpha(mAlpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(mAlpha, mAlpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * 展开或收起的动画
     */
    class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;
        private final View mTargetView;

        /**
         * 构造方法
         *
         * @param target      执行动画的View
         * @param startHeight 开始高度
         * @param endHeight   结束高度
         */
        public ExpandAnimation(View target, int startHeight, int endHeight) {
            mTargetView = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear step between the two heights. From 200 to 440 at an interpolated time of 0.5
            // it gives 320.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            // Caps the text at the layout height minus heightOffset, so the text grows or shrinks
            // along with the layout.
            contentText.setMaxHeight(newHeight - heightOffset);

            //为了保证过渡更加平缓, 开始有个collapsedAlpha 进度, 结束进度是alpha
            if (Float.compare(collapsedAlpha, 1.0f) != 0) {
                applyAlphaAnimation(contentText, collapsedAlpha + interpolatedTime * (1 - collapsedAlpha));
            }

            // Writing the height into the layout params makes the size change real, not just
            // drawn.
            mTargetView.getLayoutParams().height = newHeight;
            mTargetView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
