/*
 * Wraps a focusable PopupWindow that is built through PopupWindowBuilder, which collects the
 * content view and its size before create. Taps outside the window close it.
 */
package com.tortelin.e5student.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow made with a builder: the content view and its size, shown under an anchor.
 */
public class CustomPopWindow {
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context, View view, int width, int height) {
        mPopupWindow = new PopupWindow(view, width, height, true);
        // The background is transparent; with a background set and outside touches allowed, a tap
        // outside dismisses the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private Context mContext;
        private View mView;
        private int mWidth;
        private int mHeight;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        /**
         * Takes pixels or a LayoutParams constant such as WRAP_CONTENT; without this call both
         * values stay 0.
         */
        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(mContext, mView, mWidth, mHeight);
        }
    }
}
