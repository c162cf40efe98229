// Stand-in for the ProperRatingBar library: a row of five stars of which the first `rating` are
// filled; only the members this app calls.
package io.techery.properratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProperRatingBar extends LinearLayout {
    private static final int TICKS = 5;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        // The library's XML attributes are not read here; there are always five stars.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TICKS; i++) {
            addView(new TextView(context));
        }
        setRating(0);
    }

    /** Fills the first rating stars (clamped to 0..5). */
    public void setRating(int rating) {
        int filled = Math.max(0, Math.min(TICKS, rating));
        for (int i = 0; i < TICKS; i++) {
            TextView star = (TextView) getChildAt(i);
            star.setText(i < filled ? "★" : "☆");
            star.setTextColor(i < filled ? Color.rgb(255, 180, 0) : Color.LTGRAY);
        }
    }
}
