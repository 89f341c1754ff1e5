/*
 * A PIN-style entry that draws its row of cells itself and keeps the typed characters in
 * codeBuffer, not in the EditText's own text. Each text change is appended to codeBuffer up to
 * length, the field's text is then cleared, and onDraw paints the cell borders plus a digit or a
 * dot for each buffered character. Deletes arrive as DEL key events, which the wrapped
 * InputConnection also makes from deleteSurroundingText, and onKeyDown removes the last character.
 * Listeners hear each change, and once the buffer reaches length the complete listener is called
 * in place of the inputing one.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class PsdInputBox extends AppCompatEditText {

    private Paint dotPaint;
    private Paint textPaint;
    private Paint borderPaint;
    private int normalBorderColor,focusBorderColor;
    private Rect textBounds;
    /**
     * Cell count and pixel sizes. onMeasure may change cellSize and cellGap in place to fit the
     * width.
     */
    private int length,cellSize,cellGap;
    private int textSize,textColor;
    private boolean showText,autoFocus;

    // 监听 编辑器 的输入事件
    private OnInputCompleteListener inputCompleteListener;
    /**
     * Gets the current code after appends, deletes and clearAll.
     */
    private OnInputingListener inputingListener;
    // 监听edit输入删除事件
    private OnKeyListener watchDeleteListener;
    // 密码序列
    private StringBuilder codeBuffer;
    /**
     * Cell rectangles, rebuilt on every draw. onDraw reads them by character index.
     */
    private List<Rect> rectList;

    public PsdInputBox(Context context) {
        // This constructor skips readAttributes, so the int fields stay 0. With length 0 no cells
        // are drawn and no character is kept.
        super(context);
        init();
    }

    public PsdInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readAttributes must run before init, because init reads autoFocus.
        readAttributes(context,attrs);
        init();
    }

    public PsdInputBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
        init();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
       // Attributes are read by index. Defaults are blue text, a gray border, a blue focus border,
       // 14sp text, a 1dp gap, 40dp cells, 6 cells, dots instead of text, and no auto focus.
       TypedArray typedArray = context.obtainStyledAttributes(attrs,com.galnebex.purchase.ResourceIds.Styleable.PsdInputBox);

        textColor = typedArray.getColor(2,Color.BLUE);
        normalBorderColor = typedArray.getColor(0,Color.GRAY);
        focusBorderColor = typedArray.getColor(1,Color.BLUE);
        textSize = typedArray.getDimensionPixelSize(3, spToPx(context, 14f));
        cellGap = typedArray.getDimensionPixelSize(4, dpToPx(context,1f));
        cellSize = typedArray.getDimensionPixelSize(5, dpToPx(context,40f));
        length = typedArray.getInteger(6,6);
        showText = typedArray.getBoolean(7,false);
        autoFocus = typedArray.getBoolean(8,false);

        typedArray.recycle();
    }

    private void init() {
        borderPaint = new Paint();
        textPaint = new Paint();
        dotPaint = new Paint();
        textBounds = new Rect();
        codeBuffer = new StringBuilder();
        rectList = new ArrayList<>();

        setBackgroundColor(Color.WHITE);
        setLongClickable(false);
        // Selection, long press and the cursor are off, because the field's own text is emptied
        // after each change and only the drawn cells show input.
        setTextIsSelectable(false);
        setCursorVisible(false);

        if (autoFocus) {
            // Runs 200 ms later, not in the constructor. showSoftInput then makes the view
            // focusable, focuses it and forces the keyboard open.
            new Handler().postDelayed(this::showSoftInput,200L);
        }
    }

    private void showSoftInput() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        InputMethodManager manager = ((InputMethodManager) (getContext().getSystemService(Context.INPUT_METHOD_SERVICE)));
        if (manager == null) {
            return;
        }

        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // 缩小格子，避免输入框超出可用宽度
        while(length*(cellGap+cellSize)+cellGap>width) {
            if (cellSize <= 20 && cellGap <= 10) {
                break;
            }
            if (cellSize > 20) {
                cellSize --;
            }
            if (cellGap > 10) {
                cellGap--;
            }
        }

        // Then widens the gaps until the row is within 10 px of the width. Example: width 300,
        // cells of 40 and a gap of 1 grow to a gap of 8, since 6*48+8 = 296 is the first value not
        // below 290.
        while(length*(cellGap+cellSize)+cellGap<width-10) {
            cellGap++;
        }

        switch (mode) {
            case View.MeasureSpec.AT_MOST:
                // Under AT_MOST the height becomes one cell plus a gap above and below. Exact and
                // unspecified heights are kept. The width always takes the spec size.
                height = cellSize + cellGap * 2;
                break;
            case View.MeasureSpec.EXACTLY:
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * 绘制边框和输入内容
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cell i runs from i*(cellSize+cellGap)+cellGap to (i+1)*(cellSize+cellGap) across, and
        // from cellGap to cellSize+cellGap down. With cells of 40 and a gap of 8, cell 1 spans 56
        // to 96.
        rectList.clear();
        for(int i=0;i<length;i++){
            Rect rect = new Rect(i*(cellSize+cellGap)+cellGap, cellGap, (i+1)*(cellSize+cellGap),cellSize+cellGap);
            Log.d("Rect--->","left:"+(i*(cellSize+cellGap)+cellGap)+"top:"+(cellGap)+"right:"+((i+1)*(cellSize+cellGap)+cellGap)+"bottom:"+(cellSize+cellGap));
            rectList.add(rect);

            // 当前已有输入密码，边框使用焦点颜色
            if (codeBuffer.length() >= i) {
                drawFocusBorder(1,  rect, canvas);
            } else {
                drawNormalBorder(1, rect, canvas);
            }
        }

        // 根据buffer中字符依次绘制文字
        if (codeBuffer != null) {
            for (int i = 0; i < codeBuffer.length(); i++) {
                Rect rect = rectList.get(i);
                drawDigit(canvas, rect,  codeBuffer.substring(i,i+1));
            }
        }
    }

    private void drawDigit(Canvas canvas, Rect rect, String text) {
        if(showText){
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(text, 0, 1, textBounds);
            Log.d("Rect--->drawText","x:"+ rect.centerX()+"y:"+rect.centerY());

            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Centres the glyph vertically. top is negative, so subtracting half of top plus
            // bottom moves the baseline below the cell centre.
            int baseline = rect.centerY() - (fontMetrics.top + fontMetrics.bottom) / 2;

            // x is moved left by a third of textSize to roughly centre one character.
            canvas.drawText(text, rect.centerX()-(textSize /3), baseline, textPaint);
        }else{
            Log.d("Rect--->drawText","x:"+ rect.centerX()+"y:"+rect.centerY());
            // Hidden mode draws a dot whose radius is a third of textSize: 42 px text gives a
            // radius of 14.
            canvas.drawCircle(rect.centerX(),rect.centerY(),textSize /3,dotPaint);
        }
    }

    /**
     * 绘制外部边框，也就是未输入时的样式
     *
     * @param rect
     * @param canvas
     */
    private void drawNormalBorder(float width, Rect rect, Canvas canvas) {
        borderPaint.setColor(normalBorderColor);
        borderPaint.setStrokeWidth(width);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, borderPaint);
    }

    /**
     * 绘制当前已经输入文字的边框样式
     * @param width
     * @param rect
     * @param canvas
     */
    private void drawFocusBorder(float width, Rect rect, Canvas canvas) {
        borderPaint.setColor(focusBorderColor);
        borderPaint.setStrokeWidth(width);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, borderPaint);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Log.e("onFocusChanged: ",""+focused);
    }

    /**
     * 输入每个字符时回调
     * @param text
     * @param start
     * @param lengthBefore
     * @param lengthAfter
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // 当edittext初始化时会调用到此方法，判空处理
        if (codeBuffer == null) {
            return;
        }
        boolean needListener = false;

        // Only while the buffer has room, and at most the free slots are taken. Example: length 6
        // with 4 buffered and a new text of 3 characters appends the first 2.
        if (codeBuffer.length() < length) {
            needListener = true;
            codeBuffer.append(text, 0, Math.min(text.length(), length - codeBuffer.length()));
        }

        // 清空编辑框自身的文本，输入内容保存在codeBuffer中
        if (text.toString().length() != 0) {
            // setText calls this method again with empty text. That appends nothing, but if the
            // buffer still has room a listener is called with the unchanged code before the outer
            // call's listener runs.
            setText("");
        }

        // 调用监听的触发
        if (needListener) {
            // Once the buffer is full the complete listener is used. If none is set, the inputing
            // listener gets the full code instead.
            if (codeBuffer.length() == length && inputCompleteListener != null) {
                // 输入完成
                inputCompleteListener.onInputComplete(codeBuffer.toString());
            } else {
                // 输入中
                if (inputingListener != null) {
                    inputingListener.onInputing(codeBuffer.toString());
                }
            }
        }
    }

    /**
     * 按键按下事件
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 删除事件
        if (keyCode == KeyEvent.KEYCODE_DEL && codeBuffer.length() > 0) {
            // The last character is removed before the superclass sees the key. On an empty buffer
            // only the superclass handles it.
            delete();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * dp转px的方法
     */
    private int dpToPx(Context context, float dp) {

        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 1 dp at density 1.5 gives 1.5 + 0.5 = 2 px.
        return (int) (dp * density + 0.5f);
    }

    private int spToPx(Context context, float sp) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }


    public void setOnInputCompleteListener(OnInputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }


    public void setOnInputingListener(OnInputingListener onInputingListener) {
        this.inputingListener = onInputingListener;
    }


    /**
     * 清除全部
     */
    public void clearAll() {
        // An empty buffer returns early, so no listener is called.
        if (codeBuffer.length() == 0) {
            return;
        }
        codeBuffer.delete(0, codeBuffer.length());
        // 触发输入中的状态监听事件
        if (inputingListener != null) {
            inputingListener.onInputing(codeBuffer.toString());
        }
        invalidate();
    }

    public void setPayNumber(String number){
        // Goes through onTextChanged like typed input, so only as many characters as there are
        // free cells are kept, and listeners fire.
        setText(number);
    }

    /**
     * 删除最后一位
     */
    public void delete() {
        // Expects a non-empty buffer, as onKeyDown checks before calling it.
        codeBuffer.delete(codeBuffer.length() - 1, codeBuffer.length());
        if (inputingListener != null) {
            inputingListener.onInputing(codeBuffer.toString());
        }
        invalidate();
    }

    /**
     * 当密码输入达到设定长度时，回调此接口
     */
    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }

    /**
     * 输入中监听
     */
    public interface OnInputingListener {
        void onInputing(String code);
    }

    public String getCode() {
        return codeBuffer.toString();
    }



    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper turns text-based deletes from the keyboard into DEL key events.
        return new DeleteKeyInputConnection(super.onCreateInputConnection(outAttrs),true);
    }

    public void setWatchDeleteEvent(OnKeyListener listener) {
        watchDeleteListener = listener;
    }

    /**
     * 获取输入事件的onKeyDown
     */
    private class DeleteKeyInputConnection extends InputConnectionWrapper{

        public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // 将按键事件通知给监听者
            if (watchDeleteListener != null) {
                // The watcher sees each key event first, including the DEL events made below. Its
                // return value is ignored.
                watchDeleteListener.onKey(PsdInputBox.this, event.getKeyCode(),event);
            }

           return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // 将删除操作转换为删除键的按下和抬起事件
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            if (beforeLength == 1 && afterLength != 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

             if (beforeLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            if (afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

}
