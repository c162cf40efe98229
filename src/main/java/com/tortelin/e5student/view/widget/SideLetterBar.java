/*
 * Draws the 28 index labels in equal vertical slots and maps the y position of each touch to one
 * slot. A touch on a new slot sets mChoose, notifies the listener, updates the overlay and
 * redraws, and onDraw then paints that label darker and bold. Lifting or cancelling the touch
 * resets the choice to -1, hides the overlay and redraws.
 */
package com.tortelin.e5student.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside the city list: 定位, 热门 and A to Z. Touching or sliding over it reports
 * the letter under the finger and shows it in the overlay TextView until the finger lifts.
 */
public class SideLetterBar extends View {

    /**
     * The array order is both the drawing order and the slot index, and the listener receives
     * exactly these strings.
     */
    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * -1 means no label is chosen. Any other value is an index into LETTERS.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint();
    private OnLetterChangedListener mOnLetterChangedListener;
    private TextView mOverlay;

    public SideLetterBar(Context context) {
        super(context);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * The TextView that shows the chosen letter in large while the bar is touched.
     */
    public void setOverlay(TextView overlay) {
        this.mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.mOnLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: on a 560 px bar each slot is 20 px. On a 570 px bar the slots are also
        // 20 px, and the last 10 px stay empty.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#5c5c5c") : Color.parseColor("#8c8c8c"));
            mPaint.setTypeface(i == mChoose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float xPos = width / 2f;
            // Text is drawn on its baseline, so each label sits at the bottom of its slot. On the
            // 560 px bar, slot 0 ends at y 20 and slot 1 at y 40.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final int oldChoose = mChoose;
        int height = getHeight();
        // Uses the full height rather than the drawn slot height. With 560 px, y 105 gives
        // 105/560*28 = 5.25, which is slot 5, "D". Touches above or below the bar are clamped to
        // the first or last slot.
        int c = height <= 0 ? 0 : (int) (event.getY() / height * LETTERS.length);
        if (c < 0) {
            c = 0;
        } else if (c >= LETTERS.length) {
            c = LETTERS.length - 1;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of slot is reported, so sliding within one slot does not repeat
                // the callback.
                if (oldChoose != c) {
                    mChoose = c;
                    if (mOnLetterChangedListener != null) {
                        mOnLetterChangedListener.onLetterChanged(LETTERS[c]);
                    }
                    if (mOverlay != null) {
                        mOverlay.setVisibility(VISIBLE);
                        mOverlay.setText(LETTERS[c]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Always returns true, so the bar keeps receiving the move, up and cancel events of a
        // gesture it started.
        return true;
    }

    /**
     * Told the letter now under the finger.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
