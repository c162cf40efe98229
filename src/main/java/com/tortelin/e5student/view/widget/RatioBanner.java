package com.tortelin.e5student.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * A ConvenientBanner whose height follows its width at a fixed width:height ratio (2:1), so banner
 * images keep their shape on every screen width.
 */
public class RatioBanner extends ConvenientBanner {

    private static final float RATIO = 2f;

    public RatioBanner(Context context) {
        super(context);
    }

    public RatioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified or zero width, the height spec from the parent is kept.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED && width > 0) {
            // Truncated to int: a width of 1080 gives 540, and 1081 also gives 540.
            int height = (int) (width / RATIO);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
