/*
 * ViewPager whose touch dispatch discards IllegalArgumentException and
 * ArrayIndexOutOfBoundsException from the standard handling and reports that event as not consumed
 * by returning false; other exceptions and normal results pass through unchanged.
 */
package com.tortelin.e5student.ui.preview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GFViewPager extends ViewPager {
    public GFViewPager(Context context) {
        super(context);
    }

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
        }
        return false;
    }

}
